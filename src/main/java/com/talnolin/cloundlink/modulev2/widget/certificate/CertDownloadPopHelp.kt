/*
 * Keeps one shared download-progress popup. showCertPop builds it on the UI thread if none is held
 * and shows it centered, with outside taps and the back key ignored. closeCertPop dismisses it,
 * destroys it and forgets it, so the next show builds a new one.
 */
package com.talnolin.cloundlink.modulev2.widget.certificate

import android.content.Context
import android.view.Gravity
import com.talnolin.cloundlink.modulev2.utils.BackgroundTasks
import com.talnolin.cloundlink.utils.LogUtil

class CertDownloadPopHelp private constructor() {
    private var hintPop: CertDownloadPopWindow? = null
    private val TAG = CertDownloadPopHelp::class.java.simpleName

    private object Holder {
        val INSTANCE: CertDownloadPopHelp = CertDownloadPopHelp()
    }

    companion object {
        @JvmStatic
        fun getInstance(): CertDownloadPopHelp {
            return Holder.INSTANCE
        }
    }

    fun closeCertPop() {
        hintPop?.dismiss()
        hintPop?.onDestroy()
        hintPop = null
    }

    fun showCertPop(ctx: Context) {
        BackgroundTasks.getInstance().runOnUiThread {
            if (hintPop == null) {
                // ctx only matters when a window is built; a window still held keeps the context
                // it was created with.
                hintPop = CertDownloadPopWindow(ctx)
            }

            hintPop?.run {
                runCatching {
                    setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .setBackPressEnable(false)
                        .showPopupWindow()
                }.onFailure {
                    it.printStackTrace()
                    LogUtil.zzz(TAG, "showCertPop()", it.message)
                }
            }
        }
    }
}
