package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.plugin.HwInitUtil
import com.talnolin.cloundlink.utils.LogUtil
import java.io.File

/**
 * Same delete-then-move steps for smRoot; returns false, deleting nothing, if unZipDir has no
 * smRoot directory.
 */
suspend fun updateSmRootCerts(unZipDir: String): Boolean {
    val rootDirFrom = unZipDir + File.separator + HwInitUtil.smRoot
    if (FileTools.isDir(rootDirFrom)) {
        // Deleted before the move is attempted.
        FileTools.deleteDir(CertificateUpdateUtil.smRootDir)
        val result = FileTools.moveDir(rootDirFrom, CertificateUpdateUtil.smRootDir)
        LogUtil.showTaggedLog(
            CertificateUpdateUtil.TAG,
            if (result) "smRoot certificate was updated successfully" else "smRoot certificate update failed"
        )
        return result
    }
    return false
}
