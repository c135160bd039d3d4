package com.talnolin.cloundlink.module.meeting.manger;

import android.view.SurfaceView;
import android.view.ViewGroup;

import com.huawei.ecterminalsdk.base.TsdkSvcWatchInfo;
import com.huawei.ecterminalsdk.base.TsdkVideoWndType;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.modulev2.common.constant.ConstantsV2;
import com.talnolin.cloundlink.plugin.HwInitUtil;

import java.util.ArrayList;

/** Holds the video views of the current call and passes camera and rotation settings to the SDK. */
public class VideoMgr {
    private static final VideoMgr INSTANCE = new VideoMgr();
    private int currentCallId;
    private int cameraIndex = 1;
    private int rotation;
    private SurfaceView localView, localHideView, remoteView, auxDataView, svcBigView;
    private final ArrayList<SurfaceView> svcViewList = new ArrayList<>();
    private ViewGroup locGroup;
    private TsdkSvcWatchInfo svcWatchInfo;

    public static VideoMgr getInstance() {
        return INSTANCE;
    }

    /** Makes the call current and creates its views (local, hidden local, remote, shared content, SVC). */
    public void initVideoWindow(int callId) {
        currentCallId = callId;
        getLocalVideoView();
        getLocalHideView();
        getRemoteVideoView();
        getAuxDataView();
        getSvcBigView();
    }

    public void setCurrentCallId(int callId) {
        currentCallId = callId;
    }

    private SurfaceView newView() {
        return new SurfaceView(HwInitUtil.getContext());
    }

    public SurfaceView getLocalVideoView() {
        if (localView == null) localView = newView();
        return localView;
    }

    public SurfaceView getLocalHideView() {
        if (localHideView == null) localHideView = newView();
        return localHideView;
    }

    public SurfaceView getRemoteVideoView() {
        if (remoteView == null) remoteView = newView();
        return remoteView;
    }

    public SurfaceView getAuxDataView() {
        if (auxDataView == null) auxDataView = newView();
        return auxDataView;
    }

    public SurfaceView getSvcBigView() {
        if (svcBigView == null) svcBigView = newView();
        return svcBigView;
    }

    /** One view per watched attendee of the last SVC watch indication. */
    public ArrayList<SurfaceView> getSvcViewList() {
        int count = svcWatchInfo == null ? 0 : svcWatchInfo.getTotalCount();
        while (svcViewList.size() < count) svcViewList.add(newView());
        while (svcViewList.size() > count) detach(svcViewList.remove(svcViewList.size() - 1));
        return svcViewList;
    }

    public void setSvcWatchIndUpdateSetAll(TsdkSvcWatchInfo info) {
        svcWatchInfo = info;
    }

    public void removeAllSvcVideoWindow() {
        for (SurfaceView view : svcViewList) detach(view);
        svcViewList.clear();
        svcWatchInfo = null;
    }

    public void setLocGroup(ViewGroup group) {
        locGroup = group;
    }

    public void clearLocGroup() {
        if (locGroup != null) {
            locGroup.removeAllViews();
            locGroup = null;
        }
    }

    private static void detach(SurfaceView view) {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Detaches and drops every view of the ended call. */
    public void clearCallVideo() {
        for (SurfaceView view : new SurfaceView[]{localView, localHideView, remoteView, auxDataView, svcBigView}) detach(view);
        localView = localHideView = remoteView = auxDataView = svcBigView = null;
        removeAllSvcVideoWindow();
        clearLocGroup();
        currentCallId = 0;
    }

    private TsdkCall getCall(int callId) {
        return TsdkManager.getInstance() == null ? null : TsdkManager.getInstance().getCallManager().getCallByCallId(callId);
    }

    /** Captures from the given camera (0 back, 1 front) at the current rotation. */
    public void setVideoOrient(int callId, int index) {
        cameraIndex = index;
        TsdkCall call = getCall(callId);
        if (call != null) call.setCaptureRotation(index, rotation);
    }

    public void openCamera(TsdkCall call, int index) {
        setVideoOrient(call.getCallInfo().getCallId(), index);
    }

    public void switchCamera(TsdkCall call, int index) {
        openCamera(call, index);
    }

    public void resetCameraStream(int callId, int index) {
        setVideoOrient(callId, index);
    }

    /** The SDK sends the default picture in place of the camera. */
    public void closeCamera(TsdkCall call) {
        call.setCameraPicture(ConstantsV2.BMP_FILE_PATH);
    }

    /** Turns the remote picture by the given rotation when rotation is enabled and a call is given. */
    public void setAutoRotation(Object call, boolean isEnableRotation, int rotation) {
        if (isEnableRotation && call instanceof TsdkCall) {
            ((TsdkCall) call).setDisplayRotation(TsdkVideoWndType.TSDK_E_VIDEO_WND_REMOTE, rotation);
        }
    }

    /** A landscape screen (Configuration.ORIENTATION_LANDSCAPE) captures at 90 degrees, any other at 0. */
    public void changeRotation(int orientation) {
        rotation = orientation == 2 ? 90 : 0;
        setVideoOrient(currentCallId, cameraIndex);
    }

    public void cleanOrientationListener() {
        rotation = 0;
    }
}
