package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.plugin.HwInitUtil

/**
 * Computed once on first read, so HwInitUtil.context must be set before then.
 */
val fileRootDir: String by lazy(fileRootDirDelegate())

private fun fileRootDirDelegate() = FileRootDirProvider

private object FileRootDirProvider : () -> String{

    override fun invoke(): String {
        return HwInitUtil.context.filesDir.absolutePath
    }
}
