package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.plugin.HwInitUtil
import java.io.File

/**
 * Device certificate folder
 */
val inCertificateDir: String by lazy(inCertificateDirDelegate())

private fun inCertificateDirDelegate() = InCertificateDirProvider

private object InCertificateDirProvider : () -> String {

    override fun invoke(): String {
        // Lives under the app files folder, which the backup copies from and rollback restores
        // into.
        return fileRootDir + File.separator + HwInitUtil.inDir
    }
}
