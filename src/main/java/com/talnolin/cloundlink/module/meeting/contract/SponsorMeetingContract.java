/*
 * Contract for the screen that starts a meeting. Its view extends BaseConfView with
 * floating-window control and a hidden container. Its presenter handles the hidden video view,
 * device-state sync, sensors and rotation, chairman rights and the camera.
 */
package com.talnolin.cloundlink.module.meeting.contract;

import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.ecterminalsdk.base.TsdkOnEvtDeviceStateNotify;
import com.talnolin.cloundlink.base.BaseContract;
import com.talnolin.cloundlink.utils.Constant;

/**
 * 发起会议
 */

public interface SponsorMeetingContract {

    interface SponsorMeetingView extends BaseConfContract.BaseConfView {


        void closeFloat();

        void openFloat();

        FrameLayout getHideContainer();

        boolean floatIsClose();

        /**
         * Redeclared with the same signature as in BaseConfView, so it adds no new requirement.
         */
        @Override
        void handleChairmanResult(Constant.ParticipantEvent event, String userName, int res);
    }

    interface SponsorPresenter extends BaseContract.BasePresenter {
        void setHideViewContainer(ViewGroup videoContainer);
        void syncState(TsdkOnEvtDeviceStateNotify.Param state);
        SurfaceView getHideVideoView();

        /**
         * Both the view and the presenter declare floatIsClose, so either side can be asked for
         * the floating-window state.
         */
        boolean floatIsClose();
        void closeOrOpenFloat(boolean open);

        void registerSenor();

        void setAutoRotation(Object event, boolean landscape, int scene);

        void reflushSensor();

        //请求主席权限
        void requestChairman(String chairmanPwd);
        //释放主席权限
        void releaseChairman();

        boolean closeOrOpenCamera(boolean isClose, int state);
        void locVideoToVoice();
    }

}
