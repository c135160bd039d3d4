/*
 * Two-button hint popup whose message, labels and click actions are filled in after creation by
 * CertUpdateHintPopHelp. Dismissing it hands control back to that helper, which clears its shared
 * reference.
 */
package com.talnolin.cloundlink.modulev2.widget.certificate

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talnolin.cloundlink.R
import razerdp.basepopup.BasePopupWindow

class CertUpdateHintPopWindow(ctx: Context) : BasePopupWindow(ctx) {

    private var tvMessage: TextView? = null
    private var tvNo: TextView? = null
    private var tvYes: TextView? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_certs_hint_pop)
    }

    override fun onDismiss() {
        super.onDismiss()
        CertUpdateHintPopHelp.getInstance().closeCertPop()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        tvMessage = findViewById(R.id.message)
        tvNo = findViewById(R.id.no)
        tvYes = findViewById(R.id.yes)
    }

    /**
     * Each setter does nothing if its view was not found, since the fields stay null until
     * onViewCreated binds them.
     */
    fun setMessage(msg: String) {
        tvMessage?.run {
            text = msg
        }
    }

    fun setNo(strNo: String) {
        tvNo?.run {
            text = strNo
        }
    }

    /**
     * Setting a listener replaces the view's previous one, so a reused window runs only the latest
     * callback.
     */
    fun setNoOnListener(onClickNo: () -> Unit) {
        tvNo?.run {
            setOnClickListener {
                onClickNo.invoke()
            }
        }
    }

    fun setYes(strYes: String) {
        tvYes?.run {
            text = strYes
        }
    }

    fun setYesOnListener(onClickYes: () -> Unit) {
        tvYes?.run {
            setOnClickListener {
                onClickYes.invoke()
            }
        }
    }
}
