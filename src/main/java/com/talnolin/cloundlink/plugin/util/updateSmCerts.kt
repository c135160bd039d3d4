package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.plugin.HwInitUtil
import com.talnolin.cloundlink.utils.LogUtil
import java.io.File

/**
 * Swaps in the unpacked smDir certificate directory; returns false, deleting nothing, if unZipDir
 * lacks it.
 */
suspend fun updateSmCerts(unZipDir: String): Boolean {
    val rootDirFrom = unZipDir + File.separator + HwInitUtil.smDir
    if (FileTools.isDir(rootDirFrom)) {
        // Cleared first; nothing restores it if moveDir then returns false.
        FileTools.deleteDir(CertificateUpdateUtil.smCertificateDir)
        val result = FileTools.moveDir(rootDirFrom, CertificateUpdateUtil.smCertificateDir)
        LogUtil.showTaggedLog(
            CertificateUpdateUtil.TAG,
            if (result) "The national secret certificate has been successfully updated" else "National secret certificate update failed"
        )
        return result
    }
    return false
}
