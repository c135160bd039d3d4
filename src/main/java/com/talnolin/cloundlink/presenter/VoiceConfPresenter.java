/*
 * Turns in-meeting actions for a voice conference into calls on the meeting manager singleton:
 * raising or lowering a hand, muting oneself, taking or giving up the chairman role, and switching
 * captions. Each integer result code is then shown to the view as a toast or a view update.
 * Chairman request and release share one stored "meeting_chairman" entry: a successful request
 * writes the conference id, and a successful release clears it. syncState copies a device-state
 * notification onto the call manager's microphone mute.
 */
package com.talnolin.cloundlink.presenter;

import android.app.Activity;

import com.huawei.ecterminalsdk.base.TsdkDeviceState;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDeviceStateNotify;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.manager.AudioRouteManager;
import com.talnolin.cloundlink.manager.SwitchAudioRouteManager;
import com.talnolin.cloundlink.module.meeting.contract.BaseConfContract;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.widget.CloudLinkDialog;

/**
 * Voice presenter
 */
public class VoiceConfPresenter extends BaseConfPresenter {
    public static final String TAG = "VoiceConfPresenter";

    /**
     * Created on first use by releaseChairmanDialog and reused after that, so repeated calls never
     * stack a second dialog.
     */
    public CloudLinkDialog releaseChairmanDialog;

    public VoiceConfPresenter(BaseConfContract.BaseConfView view, Activity context) {
        super(view, context);
        // Sets mView again after the super constructor, so the view type this presenter calls is
        // the one passed here.
        mView = view;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    //上下架手
    public void handUpSelf(boolean isHandUp) {
        // Without a self member in the current conference there is nothing to raise a hand for, so
        // the method returns silently with no toast.
        Member mine = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (null == mine) {
            return;
        }
        int hand = 0;
        hand = MeetingMgrV2.getInstance().handup(isHandUp, mine);
        LogUtil.showTaggedJsonLog(TAG, "handUpSelf()", new Object[]{"isHandUp is " + isHandUp + "; result is " + hand});
        // The same result code means different things for raising and lowering, so each direction
        // has its own toast table. For example, raising with result 67109039 shows the
        // non-chairman failure toast, while lowering with that code falls through to the generic
        // cancel-failure toast.
        if (isHandUp) {
            if (hand == 0) {
                mView.showCustomToast(R.string.cloudLink_meeting_handupSuccess);
            } else if (hand == 67109018) {
                // already raised: no toast
            } else if (hand == 67109039) {
                mView.showCustomToast(R.string.cloudLink_meeting_notChainmanHandupFail);
            } else {
                mView.showCustomToast(R.string.cloudLink_meeting_handupFail);
            }
        } else {
            if (hand == 0) {
                mView.showCustomToast(R.string.cloudLink_meeting_handDownSuccess);
            } else if (hand == 67109018) {
                // no toast for this result
            } else {
                mView.showCustomToast(R.string.cloudLink_meeting_cancelHandupFail);
            }
        }
    }

    //静音通知
    public boolean muteSelf(boolean isMute) {
        boolean result = false;
        int ret = -1;
        // Returns false when the current conference has no self member, without calling the
        // manager.
        Member self = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (self == null) {
            LogUtil.showTaggedLog(TAG, "Mute fail self = null");
            return false;
        }
        ret = MeetingMgrV2.getInstance().muteAttendee(self, isMute);
        // The view is told about the new mute state only on success, so a failed request leaves
        // the on-screen state unchanged.
        if (0 == ret) {
            mView.updateView(13,  isMute, "");
        }
        result = (0 == ret) ? true : false;
        return result;
    }

    public void releaseChairman() {
        int ret;
        ret = MeetingMgrV2.getInstance().releaseChairman();
        // The stored chairman entry is cleared only when the release succeeds; on failure it still
        // holds the conference id written by requestChairman.
        if (ret == 0) {
            EncryptedSPTool.putString("meeting_chairman", "");
        }
    }

    public void releaseChairmanDialog() {
        if (releaseChairmanDialog == null) {
            releaseChairmanDialog = new CloudLinkDialog(context);
        }
        // Returning here stops a second tap from re-binding the buttons while the dialog is up.
        // When the dialog is not showing, the message and both button callbacks are set again
        // before each show.
        if (releaseChairmanDialog.isShowing()) {
            return;
        }
        releaseChairmanDialog.setStr_message(context.getString(R.string.cloudLink_meeting_releaseChairmanTip),
                null);
        releaseChairmanDialog.setYes(context.getString(R.string.cloudLink_sure), null, () -> {
            LogUtil.showTaggedLog(TAG, "releaseChairmanDialog Yes");
            // Only the confirm button actually releases the role; cancel just dismisses the
            // dialog.
            releaseChairman();
            releaseChairmanDialog.dismiss();

        });
        releaseChairmanDialog.setNo(context.getString(R.string.cloudLink_cancel), null, () -> {
            LogUtil.showTaggedLog(TAG, "releaseChairmanDialog No");
            releaseChairmanDialog.dismiss();
        });
        releaseChairmanDialog.show();
    }

    public void requestChairman(String vendorConfId) {
        int ret = 0;
        ret = MeetingMgrV2.getInstance().requestChairman(vendorConfId);
        // Only code 67109022 resets the controller's chairman flag and shows the failure toast.
        // Any other non-zero code is ignored, and success stores vendorConfId for a later release
        // to clear.
        if (ret == 67109022) {
            MeetingController.getInstance().setChairman(false);
            mView.showCustomToast(R.string.cloudLink_meeting_requestChairmanFailed);
        } else if (ret == 0) {
            EncryptedSPTool.putString("meeting_chairman", vendorConfId);
        }
    }

    /**
     * isEnable is the current caption state, and the call asks for the opposite. For example,
     * isEnable true sends false, and on success shows the "caption disabled" toast.
     */
    public void setConfSubtitle(boolean isEnable) {
        int ret = -1;
        ret = MeetingMgrV2.getInstance().setConfSubtitle(!isEnable);
        if (ret == 0) {
            mView.showCustomToast(isEnable ? R.string.cloudLink_meeting_caption_disabled : R.string.cloudLink_meeting_caption_enabled);
        } else {
            mView.showCustomToast(isEnable ? R.string.cloudLink_meeting_disabled_caption_failed : R.string.cloudLink_meeting_caption_enable_failed);
        }
    }

    /**
     * The microphone state is copied onto the call named in the notification: a mic state of 1
     * mutes it, and any other value unmutes it.
     */
    public void syncState(
            TsdkOnEvtDeviceStateNotify.Param paramDeviceState) {
        LogUtil.showTaggedLog(TAG, "Switching SC State obj = " + paramDeviceState);
        TsdkDeviceState deviceState = paramDeviceState.getDeviceState();
        int dwCallID = paramDeviceState.getCallId();
        // 同步麦克风静音状态
        CallMgrV2.getInstance().muteMic(dwCallID, deviceState.getMicState() == 1);
        // Builds an audio route manager from the route-switching singleton's current flags:
        // whether a route setting is in progress, whether the call is video, and whether a headset
        // is plugged in.
        new AudioRouteManager.Builder()
                .setHasSetting(SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute())
                .setIsVideo(SwitchAudioRouteManager.Companion.getInstance().getIsvideo())
                .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                .build();
    }
}
