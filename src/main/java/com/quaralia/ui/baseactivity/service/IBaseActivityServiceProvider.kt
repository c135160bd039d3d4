/*
 * Declares one hook that maps a nullable Context to a replacement.
 */
package com.quaralia.ui.baseactivity.service

import android.content.Context
import unnamed.IProvider

interface IBaseActivityServiceProvider : IProvider {

    fun wrapContext(context: Context?): Context?

}
