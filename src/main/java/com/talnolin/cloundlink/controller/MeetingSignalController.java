/*
 * Shows a dialog with live call-quality figures and refreshes it once a second while it is
 * visible. initView must run first: it stores the context and creates the LoopHandler, and
 * showDialog, dismissDialog and the loop all use them. showDialog builds the dialog and starts the
 * loop. Each tick calls refreshAux, which reads the quality of the current call, turns it into a
 * map through QosInfoProvideUtil and pushes that map into the dialog. The loop stops when a
 * pending tick is removed, by the dialog's No action or by dismissDialog.
 */
package com.talnolin.cloundlink.controller;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.huawei.ecterminalsdk.base.TsdkCallStreamInfo;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingSignalController;
import com.talnolin.cloundlink.modulev2.utils.QosInfoProvideUtil;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.widget.StreamInfoDialog;

import java.lang.ref.WeakReference;
import java.util.Map;

public class MeetingSignalController implements IMeetingSignalController {
    public static final String TAG = "MeetingSignalController";
    public Context mContext;

    public static final int REFRESH_AUX_LOOP_WHAT = 0x10;

    public Handler loopHandler;
    public StreamInfoDialog dialog;

    public IAuxChangeListener auxChangeListener;

    /**
     * Audio mode the current dialog was built with; refreshAux compares the listener's current
     * mode against it.
     */
    public boolean lastAudioState = false;

    /**
     * Looks up the stream quality, preferring CallMgrV2's call id and falling back to the
     * conference call id when that id is 0 or its quality is null. Returns null, after logging,
     * when neither gives a result.
     */
    private TsdkCallStreamInfo getQosInfo() {
        int callId = CallMgrV2.getInstance().getCallId();
        if (callId == 0) {
            callId = MeetingMgrV2.getInstance().getCurrentConferenceCallID();
            if (callId == 0) {
                LogUtil.showTaggedJsonLog(TAG, "getQosInfo", new Object[]{"CallId is null"});
                return null;
            } else {
                return CallMgrV2.getInstance().getCallQuality(callId);
            }
        } else {

            // A non-zero call id can still have no quality data, so the conference call is tried
            // as a second source.
            TsdkCallStreamInfo mQosInfo = CallMgrV2.getInstance().getCallQuality(callId);
            if (mQosInfo == null) {
                mQosInfo = CallMgrV2.getInstance().getCallQuality(MeetingMgrV2.getInstance().getCurrentConferenceCallID());
                if (mQosInfo == null) {
                    LogUtil.showTaggedJsonLog(TAG, "getQosInfo", new Object[]{"mQosInfo is null"});
                    return null;
                }
            }
            return mQosInfo;
        }
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Removes the pending tick so the loop stops while no dialog is shown.
            loopHandler.removeMessages(REFRESH_AUX_LOOP_WHAT);
        }
    }

    @Override
    public void initView(Context context) {
        this.mContext = context;
        // The no-argument Handler constructor binds to the calling thread's Looper, so initView
        // must run on a thread that has one, normally the main thread.
        loopHandler = new LoopHandler(this);
    }

    @Override
    public void onScreenRotation(boolean audio, boolean port) {
        if (mContext == null) {
            return;
        }
        // Rebuilds the dialog for the new orientation only if one is already on screen.
        if (dialog != null && dialog.isShowing()) {
            showDialog(audio, port);
        }
    }

    @Override
    public void refreshAux() {
        if (dialog != null && dialog.isShowing()) {
            // This local shadows the field of the same name and holds the listener's current mode,
            // or false when no listener is set.
            boolean lastAudioState;
            if (auxChangeListener != null) {
                lastAudioState = auxChangeListener.isAudio();
            } else {
                lastAudioState = false;
            }
            // A switch between audio and video closes the dialog, because it was laid out for the
            // other mode.
            if (lastAudioState != this.lastAudioState) {
                dismissDialog();
            }
            final boolean isAux = auxChangeListener != null && auxChangeListener.isAux();
            final boolean isSvc = auxChangeListener != null && auxChangeListener.isSvc();
            // The quality object may be null when no call id resolves.
            QosInfoProvideUtil.provideQosToMap(getQosInfo(), isSvc, map -> {
                dialog.refresh((Map<String, Object>) map, isAux);
                return null;
            });
        }
    }

    @Override
    public void setAuxChangeListener(IAuxChangeListener auxChangeListener) {
        this.auxChangeListener = auxChangeListener;
    }

    @Override
    public void showDialog(boolean audio, boolean port) {
        if (mContext == null) {
            return;
        }
        // Closes any dialog already shown, so only one exists at a time.
        dismissDialog();
        dialog = new StreamInfoDialog(mContext, audio, port);

        // The No action removes every pending message, so the refresh loop ends with the dialog.
        dialog.setNo(() -> {
            dialog.dismiss();
            loopHandler.removeCallbacksAndMessages(null);
        });
        lastAudioState = audio;
        dialog.show();
        // Skips starting a second loop when a tick is already queued, for example when the dialog
        // is rebuilt on rotation.
        if (loopHandler.hasMessages(REFRESH_AUX_LOOP_WHAT)) {
            return;
        }
        loopHandler.sendEmptyMessage(REFRESH_AUX_LOOP_WHAT);
    }

    @Override
    public void theme(int style) {

    }

    /**
     * Holds the controller weakly so that queued ticks do not keep it in memory. Once it has been
     * collected, the loop stops on its own.
     */
    public static class LoopHandler extends Handler {
        public WeakReference<MeetingSignalController> reference;

        public LoopHandler(MeetingSignalController controller) {
            reference = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MeetingSignalController controller = reference == null ? null : reference.get();
            if (controller != null) {
                controller.refreshAux();
                // Rescheduling comes after refreshAux, so a dismissDialog inside it does not end
                // the loop. Later ticks do nothing while no dialog is showing.
                sendEmptyMessageDelayed(REFRESH_AUX_LOOP_WHAT, 1000);
            }
        }
    }
}
