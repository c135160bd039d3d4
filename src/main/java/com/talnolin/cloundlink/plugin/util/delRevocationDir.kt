package com.talnolin.cloundlink.plugin.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delete the certificate download zip package, decompression file, certificate backup file
 */
suspend fun delRevocationDir(): Boolean = withContext(Dispatchers.IO) {
    // The backup is deleted first; the returned value is that of the download cleanup.
    delBackupDirCerts()
    delCertDownloadUnzipDir()
}
