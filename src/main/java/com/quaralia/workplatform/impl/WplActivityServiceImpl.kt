/*
 * Implements the context hook: a non-null context is replaced by what LanguageUtil.wrap returns,
 * and null is returned unchanged.
 */
package com.quaralia.workplatform.impl

import android.content.Context
import com.quaralia.ui.baseactivity.service.IBaseActivityServiceProvider
import unnamed.LanguageUtil

/**
 * 语言处理接入
 */
class WplActivityServiceImpl : IBaseActivityServiceProvider {

    override fun wrapContext(context: Context?): Context? {
        context?.let {
            return LanguageUtil.wrap(it)
        }
        return context
    }

}
