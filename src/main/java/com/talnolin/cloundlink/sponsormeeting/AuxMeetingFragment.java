/*
 * Shows a meeting's auxiliary video stream as one page of SponsorMeetingActivity. getInstance
 * stores the call info as an argument, and the base class calls getData and initView when the view
 * is first inflated. lazyLoad runs each time the page becomes visible: it creates the presenter on
 * the first run, then re-binds the video container, float window, rotation and tap handler. For
 * SVC calls it also asks the meeting manager to watch the selected attendee's aux stream. While
 * the page is visible, a local-broadcast receiver re-binds the container whenever the
 * add-local-view action arrives.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkWatchSvcAttendees;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.manager.ProvideCallInfoManager;
import com.talnolin.cloundlink.module.meeting.contract.AuxMeetingFragmentContract;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.SvcWatchStatus;
import com.talnolin.cloundlink.presenter.AuxMeetingFragmentPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.widget.ZoomLayout;

import java.util.Objects;

import unnamed.ToastHelper;

public class AuxMeetingFragment extends LazyloadFragment implements AuxMeetingFragmentContract.AuxMeetingFragmentView {
    public static final String TAG = "AuxMeetingFragment";
    public static final String EXTRA_CALL_INFO = "call_info";
    public AuxMeetingFragmentPresenter presenter;
    public FrameLayout auxVideo;
    public MyTsdkCallInfo myTsdkCallInfo;
    /**
     * Main-looper handler that moves broadcast handling onto the UI thread before the presenter
     * touches auxVideo.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The only action this fragment listens for; the receiver is registered while the page is
     * visible and removed when it is hidden or destroyed.
     */
    public String[] broadcastNames = {"com.talnolin.cloundlink.call.addlocalview"};
    public LocalBroadcastReceiver receiver = new LocalBroadcastReceiver() {
        @Override
        public void onReceive(String action, Object object) {
            switch (action) {
                case "com.talnolin.cloundlink.call.addlocalview":
                    LogUtil.showTaggedLog(TAG, "onReceive: ADD_LOCAL_VIEW");
                    // Re-binds the aux container with no float window. The work is posted to the
                    // main looper so the views are changed on the UI thread, whichever thread
                    // delivered the broadcast.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            presenter.setDataVideoContainer(getActivity(), null, auxVideo);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };
    public ZoomLayout zoomLayout;

    /**
     * Throws NullPointerException when the fragment is detached, and ClassCastException unless the
     * host is SponsorMeetingActivity.
     */
    private FrameLayout getFloatWindow() {
        return ((SponsorMeetingActivity) Objects.requireNonNull(getActivity())).getFloatWindow();
    }

    /**
     * Stores the call info as a serializable argument that getData reads back under the same key.
     * lazyLoad dereferences that info, so instances should be created here.
     */
    public static AuxMeetingFragment getInstance(MyTsdkCallInfo myTsdkCallInfo) {
        AuxMeetingFragment auxMeetingFragment = new AuxMeetingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CALL_INFO, myTsdkCallInfo);
        auxMeetingFragment.setArguments(bundle);
        return auxMeetingFragment;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_aux_meeting;
    }

    /**
     * 开启辅流选看最小分辨率
     */
    private void watchSvcAttendees() {
        LogUtil.showLog(TAG + " 辅流选看最小分辨率");

        // A user id of 0 means there is no attendee to watch, so the method returns before the
        // watch status is changed.
        int watchSingleUserId = MeetingMgrV2.getInstance().getWatchSingleUserId(null);
        if (watchSingleUserId == 0) {
            LogUtil.showLog(TAG + " 辅流选看最小分辨率失败 number = " + watchSingleUserId);
            return;
        }

        TsdkWatchSvcAttendees watchSvcAttendees = new TsdkWatchSvcAttendees();
        // The watch status is switched to AUX_DATA before the request is sent and stays set even
        // if the request fails.
        MeetingController.getInstance().setSvcWatchStatus(SvcWatchStatus.AUX_DATA);
        // getVideoSize(1) returns a two-element array, read as width and then height.
        int[] vidoeSize = MeetingController.getInstance().getVideoSize(1);
        watchSvcAttendees.setWidth(vidoeSize[0]);
        watchSvcAttendees.setHeight(vidoeSize[1]);
        // The label id comes from the current call's SSRC; when there is no current call, the
        // request still goes out without a label.
        TsdkCallInfo callInfo = ProvideCallInfoManager.getInstance().getCurrentCallInfo();
        if (callInfo != null) {
            watchSvcAttendees.setLableId(MeetingController.getInstance().getSSrc(callInfo));
        }else {
            LogUtil.showTaggedLog(TAG, "callInfo is null");
        }
        // A non-zero result is only logged; nothing is retried or rolled back.
        int result = MeetingMgrV2.getInstance().watchAuxSingleSvcAttendee(watchSvcAttendees, watchSingleUserId);
        if (result != 0) {
            LogUtil.d(TAG, TAG + " watchSvcAttendee fail result : " + result);
        }
    }

    @Override
    public void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // myTsdkCallInfo stays null when no arguments were set, and lazyLoad then fails at
            // isSVC().
            myTsdkCallInfo = (MyTsdkCallInfo) bundle.getSerializable(EXTRA_CALL_INFO);
        }
    }

    @Override
    public void initView(View view) {
        auxVideo = view.findViewById(R.id.aux_video);
        zoomLayout = view.findViewById(R.id.zoom_layout);

        //辅流缩放的提示信息 只弹出一次
        if(MeetingController.getInstance().isShowAuxZoomTips()){
            ToastHelper.show(getString(R.string.cloudLink_aux_zoom_tips));
            MeetingController.getInstance().setShowAuxZoomTips(false);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {
        // Calls setRemote(false) on the host activity every time this page loads.
        if (getActivity() != null && getActivity() instanceof SponsorMeetingActivity) {
            ((SponsorMeetingActivity) getActivity()).setRemote(false);
        }
        // The presenter is created on the first load only. Later loads reuse it but still re-bind
        // the container, rotation and tap handler, because lazyLoad runs again each time the page
        // becomes visible.
        if (presenter == null) {
            presenter = new AuxMeetingFragmentPresenter((SponsorMeetingActivity) getActivity(),
                    getContext());
            int orientation = getResources().getConfiguration().orientation;
            presenter.setDataVideoContainer(getActivity(), getFloatWindow(), auxVideo);
            presenter.setAutoRotation(auxVideo, false, orientation);
            // A tap on the aux video asks the activity to show its label; a NullPointerException
            // from a detached fragment is logged and ignored.
            auxVideo.setOnClickListener(v -> {
                try {
                    ((SponsorMeetingActivity) getActivity()).showLabel();
                } catch (NullPointerException e) {
                    LogUtil.showTaggedLog(TAG, "" + e);
                }
            });
        } else {
            int orientation = getResources().getConfiguration().orientation;
            presenter.setDataVideoContainer(getActivity(), getFloatWindow(), auxVideo);
            presenter.setAutoRotation(auxVideo, false, orientation);
            auxVideo.setOnClickListener(v -> {
                try {
                    ((SponsorMeetingActivity) getActivity()).showLabel();
                } catch (NullPointerException e) {
                }
            });
        }

        // Only SVC calls send an explicit watch request for the aux stream.
        if(myTsdkCallInfo.isSVC()){
            watchSvcAttendees();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Zoom is reset when the configuration changes and again on resume; zoomLayout stays null
        // until initView has run.
        if (zoomLayout != null){
            zoomLayout.resetView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here too, which covers a fragment destroyed while still visible, when no
        // setUserVisibleHint(false) came first.
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first and may call lazyLoad, so the receiver is registered only after the
        // container has been bound.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
        } else {
            LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (zoomLayout != null){
            zoomLayout.resetView();
        }
    }
}
