package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.plugin.HwInitUtil
import com.talnolin.cloundlink.utils.LogUtil
import java.io.File

/**
 * Swaps in the unpacked root certificate directory; returns false, deleting nothing, if unZipDir
 * lacks it.
 */
suspend fun updateRootCerts(unZipDir: String): Boolean {
    val rootDirFrom = unZipDir + File.separator + HwInitUtil.root
    if (FileTools.isDir(rootDirFrom)) {
        // Cleared first; nothing restores it if moveDir then returns false.
        FileTools.deleteDir(CertificateUpdateUtil.rootDir)
        val result = FileTools.moveDir(rootDirFrom, CertificateUpdateUtil.rootDir)
        LogUtil.showTaggedLog(
            CertificateUpdateUtil.TAG,
            if (result) "root certificate was updated successfully" else "root certificate update failed"
        )
        return result
    }
    return false
}
