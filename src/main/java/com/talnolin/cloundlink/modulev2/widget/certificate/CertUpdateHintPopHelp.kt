/*
 * Shows one shared yes/no certificate prompt at a time, asking either whether to trust the current
 * certificate or whether to update to a new one. Both show methods run on the UI thread and reuse
 * the held window or build one. They overwrite its message, labels and click handlers, then show
 * it centered with a capped width, ignoring outside taps and the back key. A button press closes
 * and forgets the window before running the caller's callback.
 */
package com.talnolin.cloundlink.modulev2.widget.certificate

import android.content.Context
import android.view.Gravity
import com.talnolin.cloundlink.R
import com.talnolin.cloundlink.modulev2.utils.BackgroundTasks
import com.talnolin.cloundlink.modulev2.utils.ScreenUtils
import com.talnolin.cloundlink.utils.LogUtil

class CertUpdateHintPopHelp {
    private var hintPop: CertUpdateHintPopWindow? = null
    private val TAG = CertUpdateHintPopHelp::class.java.simpleName

    private object Holder {
        val INSTANCE: CertUpdateHintPopHelp = CertUpdateHintPopHelp()
    }

    companion object {
        @JvmStatic
        fun getInstance(): CertUpdateHintPopHelp {
            return Holder.INSTANCE
        }
    }

    /**
     * The window's onDismiss also calls this, so hintPop is null after any dismissal and the next
     * show builds a new window.
     */
    fun closeCertPop() {
        hintPop?.dismiss()
        hintPop?.onDestroy()
        hintPop = null
    }


    fun isShow(): Boolean{
        return if(hintPop == null){
            false
        } else{
            hintPop?.isShowing == true
        }
    }

    fun showCertWhetherTrust(
        ctx: Context,
        onClickTrust: () -> Unit,
        onClickDistrust: () -> Unit
    ) {
        BackgroundTasks.getInstance().runOnUiThread {
            // A window still held is reused, so the texts and handlers below replace whatever an
            // earlier call set. ctx is only used for a new window and for string lookups.
            if (hintPop == null) {
                hintPop = CertUpdateHintPopWindow(ctx)
            }

            hintPop?.run {
                runCatching {
                    setMessage(ctx.getString(R.string.cloudLink_cert_update_hint_current))
                    setYes(ctx.getString(R.string.cloudLink_trust_cert))
                    setNo(ctx.getString(R.string.cloudLink_distrust_cert))
                    // The window is closed first, so the callback can open another prompt without
                    // finding this one still held.
                    setYesOnListener {
                        closeCertPop()
                        onClickTrust.invoke()
                    }
                    setNoOnListener {
                        closeCertPop()
                        onClickDistrust.invoke()
                    }
                    setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .setBackPressEnable(false)
                        .setMaxWidth(ScreenUtils.dp2ps(ctx, 400f))
                        .showPopupWindow()
                }.onFailure {
                    it.printStackTrace()
                    LogUtil.zzz(TAG, "showCertWhetherTrust()", it.message.toString())
                }
            }
        }
    }

    fun showHasNewCertWhetherUpdate(
        ctx: Context,
        onClickTrust: () -> Unit,
        onClickDistrust: () -> Unit
    ) {
        BackgroundTasks.getInstance().runOnUiThread {
            if (hintPop == null) {
                hintPop = CertUpdateHintPopWindow(ctx)
            }

            hintPop?.run {
                runCatching {
                    setMessage(
                        msg = ctx.getString(R.string.cloudLink_has_new_available_cert_hint_whether_update)
                    )

                    setYes(ctx.getString(R.string.cloudLink_cert_tv_update))
                    setNo(ctx.getString(R.string.cloudLink_cert_tv_no_update))

                    // Same flow as showCertWhetherTrust. Here onClickTrust means the user chose to
                    // update, and onClickDistrust means they declined.
                    setYesOnListener {
                        closeCertPop()
                        onClickTrust.invoke()
                    }
                    setNoOnListener {
                        closeCertPop()
                        onClickDistrust.invoke()
                    }

                    setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .setBackPressEnable(false)
                        .setMaxWidth(ScreenUtils.dp2ps(ctx, 400f))
                        .showPopupWindow()
                }.onFailure {
                    it.printStackTrace()
                    LogUtil.zzz(TAG, "showHasNewCertWhetherUpdate()", it.message.toString())
                }
            }
        }
    }
}
