package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.plugin.HwInitUtil

/**
 * Computed once on first read, so HwInitUtil.context must be set before then.
 */
val cacheRootDir: String by lazy(cacheRootDirDelegate())

private fun cacheRootDirDelegate() = CacheRootDirProvider

private object CacheRootDirProvider : () -> String {
    override fun invoke(): String {
        return HwInitUtil.context.cacheDir.absolutePath
    }
}
