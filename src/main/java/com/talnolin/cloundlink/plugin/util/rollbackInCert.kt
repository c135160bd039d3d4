package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.plugin.HwInitUtil
import com.talnolin.cloundlink.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Device certificate rollback
 */
suspend fun rollbackInCert(): Boolean = withContext(Dispatchers.IO) {
    // The current folder is removed first, so it is replaced by the backup rather than merged with
    // it.
    FileTools.deleteDir(inCertificateDir)
    // Moves the backup, so that device certificate backup is gone once this succeeds.
    val res = FileTools.moveDir(certsBackupDir + File.separator + HwInitUtil.inDir, inCertificateDir)
    LogUtil.zzz(TAG, if (res) "Device certificate rollback is complete" else "Device certificate rollback failed")
    res
}
