package com.talnolin.cloundlink.plugin.util

import java.io.File

/**
 * Certificate download and unzip folder
 */
val certsDownloadDir: String by lazy(certsDownloadDirDelegate())

private fun certsDownloadDirDelegate() = CertsDownloadDirProvider

private object CertsDownloadDirProvider : () -> String{

    override fun invoke(): String {
        // Resolves to the app cache folder plus "/certsDownload", fixed after the first read.
        return cacheRootDir + File.separator + "certsDownload"
    }
}
