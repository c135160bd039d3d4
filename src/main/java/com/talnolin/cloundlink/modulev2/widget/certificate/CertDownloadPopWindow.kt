/*
 * Popup that reports certificate file download progress, failure and completion, driven by
 * EventBus events. It registers for events once its views are bound and unregisters in onDestroy.
 * Dismissing it hands control back to CertDownloadPopHelp, which clears the shared reference.
 */
package com.talnolin.cloundlink.modulev2.widget.certificate

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.talnolin.cloundlink.R
import com.talnolin.cloundlink.modulev2.common.enums.CertsTriggerScenarioEnum
import com.talnolin.cloundlink.modulev2.common.event.CertificateUpdateCompletedEvent
import com.talnolin.cloundlink.modulev2.common.event.CertificateUpdateFailedEvent
import com.talnolin.cloundlink.modulev2.common.event.CertificateUpdatingEvent
import com.talnolin.cloundlink.utils.Platform
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

class CertDownloadPopWindow(ctx: Context) : BasePopupWindow(ctx) {

    private var ivClose: ImageView? = null
    private var tvDownloadStatus: TextView? = null
    private var tvContactAdmin: TextView? = null
    private var btnSure: Button? = null
    private var tvCountdownToMain: TextView? = null


    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_cert_dowload)
    }

    /**
     * Lets the helper destroy this window and drop its reference, so EventBus is unregistered on
     * each dismiss path and a later show creates a new popup.
     */
    override fun onDismiss() {
        super.onDismiss()
        CertDownloadPopHelp.getInstance().closeCertPop()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        ivClose = findViewById(R.id.iv_close)
        tvDownloadStatus = findViewById(R.id.tv_download_status)
        tvContactAdmin = findViewById(R.id.tv_contact_admin)
        btnSure = findViewById(R.id.btn_sure)
        tvCountdownToMain = findViewById(R.id.tv_countdown_to_main)

        ivClose?.setOnClickListener {
            dismiss()
        }

        // The confirm button goes through the helper rather than dismiss(). It is hidden while
        // downloading, so it can only be pressed after a failure or completion.
        btnSure?.setOnClickListener {
            CertDownloadPopHelp.getInstance().closeCertPop()
        }

        // The status text starts at 20 before any progress event has arrived.
        updating(20)

        // Registering after the views are bound means an early event finds them ready to update.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun updating(progress: Int){//更新证书 ,证书文件下载中
        tvDownloadStatus?.text = context.getString(R.string.cloudLink_cert_updating, progress)
        btnSure?.visibility = View.GONE
        }

    @SuppressLint("SetTextI18n")
    fun updateFailed(progress: Int){//更新证书 ,证书文件下载异常
        // The last progress is appended to the failure text, e.g. 45 gives the failure string
        // followed by (45%). The contact-admin hint and confirm button then become visible.
        tvDownloadStatus?.text = context.getString(R.string.cloudLink_cert_update_failed) + "（$progress%）"
        tvContactAdmin?.visibility = View.VISIBLE
        btnSure?.visibility = View.VISIBLE
    }

    private fun updateCompleted(ctse: CertsTriggerScenarioEnum){//更新证书 ,证书文件下载完成
        tvDownloadStatus?.text = context.getString(R.string.cloudLink_cert_update_completed)
        btnSure?.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCertUpdatingEvent(event: CertificateUpdatingEvent){
        // Events that arrive while the popup is not showing are dropped.
        Platform.runUi {
            if (isShowing()){
                updating(event.progress)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCertUpdateFailedEvent(event: CertificateUpdateFailedEvent){
        Platform.runUi {
            if (isShowing()){
                updateFailed(event.progress)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCertUpdateCompleteEvent(event: CertificateUpdateCompletedEvent){
        Platform.runUi {
            if (isShowing()){
                updateCompleted(event.triggerScene)
            }
        }
    }

}
