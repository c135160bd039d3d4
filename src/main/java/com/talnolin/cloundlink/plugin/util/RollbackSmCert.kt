package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.plugin.HwInitUtil
import com.talnolin.cloundlink.utils.LogUtil
import java.io.File

/**
 * Roll back the national secret certificate.
 */
internal suspend fun CertificateUpdateUtil.rollbackSmCert(): Boolean {
    // The current directory is deleted before the backup is moved in. The result reflects only the
    // move.
    FileTools.deleteDir(smCertificateDir)
    val isMove = FileTools.moveDir(certsBackupDir + File.separator + HwInitUtil.smDir, smCertificateDir)
    LogUtil.zzz(
        TAG,
        if (isMove) "National secret certificate rollback completed" else "National secret certificate rollback failed"
    )
    return isMove
}
