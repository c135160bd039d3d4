package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.plugin.HwInitUtil
import com.talnolin.cloundlink.utils.LogUtil
import java.io.File

/**
 * Roll back the root certificate.
 */
internal suspend fun CertificateUpdateUtil.rollbackRootCert(): Boolean {
    // The current root directory is deleted before its backup is moved in.
    FileTools.deleteDir(rootDir)
    val isMoveRoot =
        FileTools.moveDir(certsBackupDir + File.separator + HwInitUtil.root, rootDir)
    LogUtil.zzz(TAG, if (isMoveRoot) "root certificate rollback completed" else "root certificate rollback failed")
    // The smRoot rollback runs even if the root rollback failed. The result is true only when both
    // moves succeed.
    FileTools.deleteDir(smRootDir)
    val isMoveSmRoot = FileTools.moveDir(
        certsBackupDir + File.separator + HwInitUtil.smRoot,
        smRootDir
    )
    LogUtil.zzz(
        TAG,
        if (isMoveSmRoot) "smRoot certificate rollback completed" else "smRoot certificate rollback failed"
    )
    return isMoveRoot && isMoveSmRoot
}
