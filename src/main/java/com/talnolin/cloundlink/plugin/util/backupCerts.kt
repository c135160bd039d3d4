package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.plugin.HwInitUtil
import com.talnolin.cloundlink.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Back up the current certificate
 */
suspend fun backupCerts(): Boolean = withContext(Dispatchers.IO) {
    // Clear any earlier backup first so stale files are not mixed into this one.
    FileTools.deleteDir(certsBackupDir)
    // Each source folder is copied into a same-named subfolder of certsBackupDir, e.g.
    // inCertificateDir goes to certsBackupDir/inDir.
    val res1 = FileTools.copyDir(inCertificateDir, certsBackupDir + File.separator + HwInitUtil.inDir)
    LogUtil.zzz(TAG, if (res1) "The device certificate is successfully backed up" else "Device certificate backup failed")
    val res2 = FileTools.copyDir(rootDir, certsBackupDir + File.separator + HwInitUtil.root)
    LogUtil.zzz(TAG, if (res2) "root certificate is backed up successfully" else "root certificate backup failed")
    val res3 = FileTools.copyDir(smCertificateDir, certsBackupDir + File.separator + HwInitUtil.smDir)
    LogUtil.zzz(TAG, if (res3) "Successful backup of the national secret certificate" else "Failed to backup the national secret certificate")
    val res4 = FileTools.copyDir(smRootDir, certsBackupDir + File.separator + HwInitUtil.smRoot)
    LogUtil.zzz(TAG, if (res4) "smRoot certificate backup succeeded" else "smRoot certificate backup failed")
    // All four copies run even if one fails; true only when every copy succeeded.
    res1 && res2 && res3 && res4
}
