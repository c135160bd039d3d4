/*
 * Presenter for the in-meeting screen. It turns user actions into calls on MeetingMgrV2, CallMgrV2
 * and VideoMgr, and reports results back through the view with toasts or updateView codes. It also
 * drives a proximity-sensor wake lock: registerSenor creates the sensor manager, sensor and wake
 * lock, onSensorChanged acquires or releases the lock, and detachView unregisters and drops them.
 * registerSenor must therefore run before reflushSensor or the sensor callback can do anything.
 * Chairman state lives in MeetingController and in the encrypted preference key meeting_chairman,
 * which requestChairman and releaseTheHost both write.
 */
package com.talnolin.cloundlink.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.ecterminalsdk.base.TsdkDeviceState;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDeviceStateNotify;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.manager.AudioRouteManager;
import com.talnolin.cloundlink.manager.SwitchAudioRouteManager;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.common.constant.Constant;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.Platform;
import com.talnolin.cloundlink.widget.CloudLinkDialog;

public class SponsorMeetingPresenter extends BaseConfPresenter
        implements SponsorMeetingContract.SponsorPresenter, SensorEventListener
{
    public static final String TAG = "SponsorMeetingPresenter";

    /**
     * Level and flags passed to PowerManager.newWakeLock in registerSenor.
     */
    public final int LEVEL_AND_FLAGS = 32;

    /**
     * Created by registerSenor and set back to null by detachView; onSensorChanged does nothing
     * while it is null.
     */
    public PowerManager.WakeLock wakeLock = null;

    public SensorManager sensorManager;

    public Sensor mSensor;

    public SponsorMeetingContract.SponsorMeetingView meetingView;

    public CloudLinkDialog releaseChairmanDialog;

    /**
     * Set through setOpenVideo and copied into MeetingController.isVideoOpen by switchCamera
     * before the camera is switched.
     */
    public boolean isOpenVideo;

    public SponsorMeetingPresenter(
            SponsorMeetingContract.SponsorMeetingView sponsorMeetingView, Context context)
    {
        super(sponsorMeetingView, context);
        this.meetingView = sponsorMeetingView;
    }

    private void releaseChairmanDialog()
    {
        // The dialog is created once and then reused. If it is already showing, the call returns,
        // so repeated taps don't stack dialogs. The message and both buttons are set again before
        // each show.
        if (releaseChairmanDialog == null)
        {
            releaseChairmanDialog = new CloudLinkDialog(context);
        }
        if (releaseChairmanDialog.isShowing())
        {
            return;
        }
        releaseChairmanDialog.setStr_message(
                context.getString(R.string.cloudLink_meeting_releaseChairmanTip),
                null);
        releaseChairmanDialog.setYes(context.getString(R.string.cloudLink_sure),
                null, () ->
                {
                    LogUtil.showTaggedLog(TAG, "releaseChairmanDialog Yes");
                    releaseTheHost();
                    releaseChairmanDialog.dismiss();
                });
        releaseChairmanDialog.setNo(context.getString(R.string.cloudLink_cancel),
                null, () ->
                {
                    LogUtil.showTaggedLog(TAG, "releaseChairmanDialog No");
                    releaseChairmanDialog.dismiss();
                });
        releaseChairmanDialog.show();
    }

    private void releaseTheHost()
    {
        // Only a zero result clears the chairman flag; any other result leaves local state
        // untouched.
        int result = MeetingMgrV2.getInstance().releaseChairman();
        if (result == 0)
        {
            MeetingController.getInstance().setChairman(false);
            // Overwrites the chairman password that requestChairman saved under the same key.
            EncryptedSPTool.putString("meeting_chairman", Constant.TEMP_CONF_INFO);
            // In an SVC large conference, an active member watch is cancelled by broadcasting
            // sponsor_meeting_watch_member and clearing the watch state in MeetingController.
            if (MeetingController.getInstance().isSvcBigConf()
                    && MeetingController.getInstance().isWatchMember())
            {
                LocalBroadcast.getInstance().sendBroadcast("sponsor_meeting_watch_member", null);
                MeetingController.getInstance().setWatchMember(false);
                MeetingController.getInstance().setWatchingMember(null);
            }
        }
    }

    /**
     * 将view添加到container中（一个view只有一个父view）
     *
     * @param vGroup
     * @param child
     */
    public void addSurfaceView(ViewGroup vGroup, SurfaceView child)
    {
        if (child == null || vGroup == null)
        {
            LogUtil.showTaggedJsonLog(TAG, "LocalHideView",
                    "addSurfaceView view == null");
            return;
        }

        // Handles three cases. With no parent, vGroup is emptied and the child added. With a
        // different parent, both groups are emptied and the child moved. If the child is already
        // in vGroup, nothing is re-added. In every case the child is hidden first, and both vGroup
        // and child end up VISIBLE.
        ViewGroup viewParent = (ViewGroup) child.getParent();
        child.setVisibility(View.GONE);
        if (viewParent == null)
        { // surfaceView从容器中删除
            vGroup.removeAllViews();
            vGroup.addView(child);
        }
        else if (vGroup != viewParent)
        {
            vGroup.removeAllViews();
            viewParent.removeAllViews();
            vGroup.addView(child);
        }
        vGroup.setVisibility(View.VISIBLE);
        child.setVisibility(View.VISIBLE);
        LogUtil.showTaggedJsonLog(TAG, "LocalHideView",
                "localHideView  add localHideView");
    }

    @Override
    public boolean closeOrOpenCamera(boolean open, int cameraIndex)
    {
        LogUtil.showTaggedJsonLog(TAG, "closeOrOpenCamera2", open,
                LogUtil.getInstance().getSimpleExtraInfo());
        // A conference call ID of 0 makes the method return false. Otherwise it returns true, even
        // if the camera call fails or throws.
        int confID = MeetingMgrV2.getInstance().getCurrentConferenceCallID();
        if (confID == 0)
        {
            return false;
        }
        try
        {
            // When open is true, closeCamera is called, and when it is false, openCamera is
            // called. The view gets code 22 with the same open flag only after the manager call
            // returns true.
            if (open)
            {
                if (CallMgrV2.getInstance().closeCamera(confID))
                {
                    mView.updateView(22, open, "");
                }
            }
            else if (CallMgrV2.getInstance().openCamera(confID, cameraIndex))
            {
                // cameraIndex is passed to setVideoOrient unchanged here, whereas the
                // three-argument overload maps it to 0 or 1.
                VideoMgr.getInstance().setVideoOrient(confID, cameraIndex);
                mView.updateView(22, open, "");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void closeOrOpenFloat(boolean openFloat)
    {
        if (openFloat)
        {
            meetingView.openFloat();
        }
        else
        {
            meetingView.closeFloat();
        }
    }

    @Override
    public void detachView()
    {
        if (sensorManager != null)
        {
            // Stops sensor callbacks first, then releases the lock if it is held and nulls it, so
            // a late onSensorChanged returns early.
            sensorManager.unregisterListener(this);
        }
        if (wakeLock != null)
        {
            if (wakeLock.isHeld())
            {
                wakeLock.release();
            }
            wakeLock = null;
        }
        super.detachView();
    }

    @Override
    public boolean floatIsClose()
    {
        if (meetingView != null)
        {
            return meetingView.floatIsClose();
        }
        // Without a view, floatIsClose reports false.
        return false;
    }

    @Override
    public SurfaceView getHideVideoView()
    {
        return VideoMgr.getInstance().getLocalHideView();
    }

    public void handUpSelf(boolean isHandUp)
    {
        // Without a self member, nothing is sent and no toast is shown.
        Member selfMember = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (selfMember == null)
        {
            return;
        }
        int result = MeetingMgrV2.getInstance().handup(isHandUp, selfMember);
        LogUtil.showTaggedJsonLog(TAG, "handUpSelf()",
                "isHandUp is " + isHandUp + "; result is " + result);
        // The toast depends on direction and result: 0 gives the success toast, 67109018 shows
        // nothing, and any other code gives the failure toast. Raising a hand has an extra toast
        // for 67109039.
        if (isHandUp)
        {
            switch (result)
            {
                case 0:
                    mView.showCustomToast(R.string.cloudLink_meeting_handupSuccess);
                    break;
                case 67109039:
                    mView.showCustomToast(
                            R.string.cloudLink_meeting_notChainmanHandupFail);
                    break;
                case 67109018:
                    break;
                default:
                    mView.showCustomToast(R.string.cloudLink_meeting_handupFail);
                    break;
            }
        }
        else
        {
            switch (result)
            {
                case 0:
                    mView.showCustomToast(R.string.cloudLink_meeting_handDownSuccess);
                    break;
                case 67109018:
                    break;
                default:
                    mView.showCustomToast(
                            R.string.cloudLink_meeting_cancelHandupFail);
                    break;
            }
        }
    }

    @Override
    public void locVideoToVoice()
    {
        // Uses the call ID held by CallMgrV2, not the conference ID, and removes video from that
        // call with delVideo.
        TsdkCall call = TsdkManager.getInstance()
                .getCallManager()
                .getCallByCallId(CallMgrV2.getInstance().getCallId());
        if (call == null)
        {
            LogUtil.showTaggedLog(TAG, "locVideoToVoice: call is null");
            return;
        }
        call.delVideo();
    }

    /**
     * 静音/解静音自己
     */
    public boolean muteSelf(boolean isMute)
    {
        Member selfMember = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (selfMember == null)
        {
            LogUtil.showTaggedLog(TAG, "Mute fail self = null");
            return false;
        }
        // Returns true only when muteAttendee returns 0, and only then is the view updated with
        // code 13 and the mute flag.
        int result = MeetingMgrV2.getInstance().muteAttendee(selfMember, isMute);
        if (result == 0)
        {
            mView.updateView(13, isMute, "");
        }
        return result == 0;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
        LogUtil.showTaggedLog(TAG, "onAccuracyChanged");
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        if (wakeLock == null)
        {
            LogUtil.showTaggedJsonLog(TAG, "onSensorChanged", "wakeLock is null");
            return;
        }
        float[] values = event.values;
        Sensor sensor = event.sensor;
        // Only proximity events are handled. A reading of exactly 0.0 acquires the lock if it is
        // not held yet; any other reading releases it if it is held. For example, readings 0.0,
        // 0.0, 5.0 give one acquire and one release.
        if (values != null && sensor.getType() == Sensor.TYPE_PROXIMITY)
        {
            if (values[0] == 0.0)
            {
                if (wakeLock.isHeld())
                {
                    return;
                }
                wakeLock.acquire(); // 申请设备电源锁
            }
            else
            {
                if (!wakeLock.isHeld())
                {
                    return;
                }
                // Turning off reference counting makes this single release free the lock, however
                // many acquires came before it.
                wakeLock.setReferenceCounted(false);
                wakeLock.release(); // 释放设备电源锁
            }
        }
    }

    public void recordConf()
    {
        MeetingController.getInstance().isChairman();
    }

    @Override
    public void reflushSensor()
    {
        // Does nothing until registerSenor has set sensorManager.
        if (sensorManager != null)
        {
            sensorManager.registerListener(this,
                    mSensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void registerSenor()
    {
        // Fills sensorManager, wakeLock and mSensor, which the other sensor methods rely on, and
        // registers this presenter for proximity events at normal delay.
        PowerManager powerManager = (PowerManager) context.getSystemService(
                Context.POWER_SERVICE);
        sensorManager = (SensorManager) context.getSystemService(
                Context.SENSOR_SERVICE);
        wakeLock = powerManager.newWakeLock(LEVEL_AND_FLAGS, "MyPower");
        // 距离感应器
        mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorManager.registerListener(this,
                mSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void releaseChairman()
    {
        releaseChairmanDialog();
    }

    @Override
    public void requestChairman(String chairmanPwd)
    {
        LogUtil.showTaggedLog(TAG, "requestChairman");

        // Result 67109022 clears the chairman flag and shows a failure toast. Result 0 stores the
        // password in encrypted preferences. Any other result changes nothing.
        int result = MeetingMgrV2.getInstance().requestChairman(chairmanPwd);
        if (result == 67109022)
        {
            MeetingController.getInstance().setChairman(false);
            meetingView.showCustomToast(
                    R.string.cloudLink_meeting_requestChairmanFailed);
        }
        else if (result == 0)
        { // 主席密码保存
            EncryptedSPTool.putString("meeting_chairman", chairmanPwd);
        }
    }

    public int sendAuxData()
    {
        LogUtil.showTaggedLog(TAG, "sendAuxData: screen share");
        // Screen sharing starts on the current conference call. The method returns -1 when no call
        // matches; otherwise it returns the SDK result and shows a toast for any nonzero value.
        int confId = MeetingMgrV2.getInstance().getCurrentConferenceCallID();
        TsdkCall tsdkCall = TsdkManager.getInstance()
                .getCallManager()
                .getCallByCallId(confId);
        if (tsdkCall == null)
        {
            meetingView.showCustomToast(R.string.cloudLink_meeting_shareFailed);
            LogUtil.showTaggedJsonLog(TAG, "sendAuxData",
                    "send aux data failed. tsdkCall = null");
            return -1;
        }
        int result = tsdkCall.startAuxData();
        if (result != 0)
        {
            LogUtil.showTaggedJsonLog(TAG,
                    "sendAuxData",
                    "send aux data exception result = " + result);
            meetingView.showCustomToast(R.string.cloudLink_share_state_exception);
        }
        return result;
    }

    @Override
    public void setAutoRotation(Object call, boolean isEnableRotation, int rotation)
    {
        VideoMgr.getInstance()
                .setAutoRotation(call, isEnableRotation, rotation);
    }

    public void setConfSubtitle(boolean subtitle)
    {
        // The manager receives the inverse of subtitle. subtitle also picks the toast pair: true
        // gives the disabled and disable-failed texts, false gives the enabled and enable-failed
        // texts.
        int result = MeetingMgrV2.getInstance().setConfSubtitle(!subtitle);
        if (result == 0)
        {
            mView.showCustomToast(subtitle ?
                                          R.string.cloudLink_meeting_caption_disabled :
                                          R.string.cloudLink_meeting_caption_enabled);
        }
        else
        {
            mView.showCustomToast(subtitle ?
                                          R.string.cloudLink_meeting_disabled_caption_failed :
                                          R.string.cloudLink_meeting_caption_enable_failed);
        }
    }

    /**
     * 延迟添加主控摄像头预览画面
     *
     * @param vGroup
     */
    @Override
    public void setHideViewContainer(ViewGroup vGroup)
    {
        // The hide view is added 100 ms later on the UI thread. vGroup is captured, so a null
        // group is caught by addSurfaceView when the task runs.
        Platform.runUiDelay(() -> addSurfaceView(vGroup, getHideVideoView()), 100);
    }

    /**
     * 设置是否打开视频
     *
     * @param isOpenVideo
     */
    public void setOpenVideo(boolean isOpenVideo)
    {
        this.isOpenVideo = isOpenVideo;
        LogUtil.showTaggedJsonLog(TAG, "setOpenVideo  isOpenVideo : ",
                isOpenVideo);
    }

    public void showAudioBitStream()
    {
        showBitStream(true);
    }

    public void showBitStream(boolean isAudio)
    {
        mView.showStreamDialog(isAudio);
    }

    /**
     * 切换摄像头
     */
    public void switchCamera()
    {
        LogUtil.showTaggedLog(TAG, "switchCamera");
        int confId = MeetingMgrV2.getInstance().getCurrentConferenceCallID();
        int callId = CallMgrV2.getInstance().getCallId();

        // Keep the controller's video state in line with this presenter's.
        if (isOpenVideo != MeetingController.getInstance().isVideoOpen)
        {
            MeetingController.getInstance().isVideoOpen = isOpenVideo;
        }
        if (!MeetingController.getInstance().isVideoOpen)
        {
            LogUtil.showTaggedLog(TAG, "Don't switch when the camera is off");
            return;
        }
        // Conference ID 0 switches the single call by callId. If both IDs are 0, nothing happens
        // and cameraIndex is not toggled.
        if (confId == 0)
        { // 单呼
            if (callId != 0)
            {
                // cameraIndex is a boolean toggled before use, with true mapping to camera 0 and
                // false to 1. For example, false becomes true and camera 0 is requested.
                MeetingController.getInstance().cameraIndex = !MeetingController.getInstance().cameraIndex;
                CallMgrV2.getInstance()
                        .switchCamera(callId,
                                MeetingController.getInstance().cameraIndex ?
                                        0 :
                                        1);
            }
        }
        else
        {
            MeetingController.getInstance().cameraIndex = !MeetingController.getInstance().cameraIndex;
            CallMgrV2.getInstance()
                    .switchCamera(confId,
                            MeetingController.getInstance().cameraIndex ?
                                    0 :
                                    1);
        }
    }

    /**
     * 同步状态
     */

    @Override
    public void syncState(TsdkOnEvtDeviceStateNotify.Param param)
    {
        //获取指定呼叫的当前设备状态。
        LogUtil.showTaggedLog(TAG, "Switching SC State obj = " + param);
        // Camera state 1 opens the camera at the reported index and sets orientation 0 for index 0
        // and 1 for any other index. Any other state closes the camera.
        TsdkDeviceState deviceState = param.getDeviceState();
        int cameraState = deviceState.getCameraState();
        if (cameraState == 1)
        { // 0x01 打开
            LogUtil.showTaggedJsonLog(TAG, "Switching SC State", "open camera");
            CallMgrV2.getInstance()
                    .openCamera(param.getCallId(),
                            deviceState.getCameraIndex());
            VideoMgr.getInstance()
                    .setVideoOrient(param.getCallId(),
                            deviceState.getCameraIndex() == 0 ? 0 : 1);
        }
        else
        {
            LogUtil.showTaggedJsonLog(TAG, "Switching SC State", "close camera");
            CallMgrV2.getInstance().closeCamera(param.getCallId());
        }

        // Mic state 1 counts as open, so the mic is muted for every other value. The view then
        // gets code 13 with the muted flag, as muteSelf does.
        boolean isMicOpen = deviceState.getMicState() == 1;
        CallMgrV2.getInstance().muteMic(param.getCallId(), !isMicOpen);
        mView.updateView(13,
                !isMicOpen,
                "");

        // 首先先判断是否有过设置音频路由，
        boolean isSetting = SwitchAudioRouteManager.Companion.getInstance()
                .isSettingAudioRoute();
        boolean isVideo = SwitchAudioRouteManager.Companion.getInstance()
                .getIsvideo();
        boolean headsetPlug = SwitchAudioRouteManager.Companion.getInstance()
                .getHeadsetPlug();
        new AudioRouteManager.Builder().setHasSetting(isSetting)
                .setIsVideo(isVideo)
                .setHeadsetPlug(headsetPlug)
                .build();

    }

    /**
     * Overload for a given call ID. It uses the same open/close mapping as the conference version,
     * but orientation is 1 for any nonzero cameraIndex and 0 otherwise. Exceptions are logged, and
     * nothing is returned.
     */
    public void closeOrOpenCamera(boolean open, int callId, int cameraIndex)
    {
        LogUtil.showTaggedJsonLog(TAG, "closeOrOpenCamera1", open,
                LogUtil.getInstance().getSimpleExtraInfo());
        try
        {
            if (open)
            {
                if (CallMgrV2.getInstance().closeCamera(callId))
                {
                    mView.updateView(22, open, "");
                }
            }
            else if (CallMgrV2.getInstance().openCamera(callId, cameraIndex))
            {
                mView.updateView(22, open, "");
                VideoMgr.getInstance().setVideoOrient(callId, cameraIndex != 0 ? 1 : 0);
            }
        }
        catch (Exception e)
        {
            LogUtil.showTaggedLog(TAG, "closeCallOrOpenLocalVideo: " + e.getMessage());
        }
    }

}
