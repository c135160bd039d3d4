package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delete the certificate download zip package and decompression file
 */
suspend fun delCertDownloadUnzipDir(): Boolean = withContext(Dispatchers.IO) {
    // Clears what is inside certsDownloadDir, using deleteAllInDir rather than the deleteDir call
    // used for the backup folder.
    val res = FileTools.deleteAllInDir(certsDownloadDir)
    LogUtil.zzz(TAG, if (res) "The certificate download compression package and decompression file have been deleted" else "Failed to delete certificate download compression package and decompression file")
    res
}
