package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delete backup folders
 */
suspend fun delBackupDirCerts(): Boolean = withContext(Dispatchers.IO) {
    // Removes the whole backup folder; the result is logged and returned unchanged.
    val res = FileTools.deleteDir(certsBackupDir)
    LogUtil.zzz(TAG, if (res) "The certificate backup directory has been deleted" else "Failed to delete certificate backup directory")
    res
}
