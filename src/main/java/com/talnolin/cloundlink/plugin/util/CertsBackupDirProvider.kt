package com.talnolin.cloundlink.plugin.util

import java.io.File

/**
 * 证书备份文件夹
 */
val certsBackupDir: String by lazy(certsBackupDirDelegate())

private fun certsBackupDirDelegate() = CertsBackupDirProvider

private object CertsBackupDirProvider : () -> String {

    override fun invoke(): String {
        // Resolves to the app cache folder plus "/certsBackup", fixed after first read.
        return cacheRootDir + File.separator + "certsBackup"
    }
}
