package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.SdkHelpUtil

/**
 * Suspend wrapper over the SDK certificate check, always called with true.
 */
suspend fun verifyCerts(): Boolean {
    return SdkHelpUtil.certsValidation(true)
}
