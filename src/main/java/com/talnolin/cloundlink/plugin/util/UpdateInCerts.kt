package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.plugin.HwInitUtil
import com.talnolin.cloundlink.utils.LogUtil
import java.io.File

/**
 * Update device certificates.
 * @param unZipDir Specified decompression path
 */
internal suspend fun CertificateUpdateUtil.updateInCerts(unZipDir: String): Boolean {
    val inCertDownLoadDir = unZipDir + File.separator + HwInitUtil.inDir
    // If the package has no device certificate directory, the result is false and the current
    // certificates stay as they are.
    return if (FileTools.isDir(inCertDownLoadDir)) {
        // The current certificates are replaced only once new ones exist.
        FileTools.deleteDir(inCertificateDir)
        val isMove = FileTools.moveDir(inCertDownLoadDir, inCertificateDir)
        LogUtil.zzz(
            TAG,
            if (isMove) "Device certificate updated successfully" else "Device certificate update failed"
        )
        isMove
    } else false
}
