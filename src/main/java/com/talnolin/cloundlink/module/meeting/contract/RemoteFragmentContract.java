/*
 * Pairs an empty view with a presenter that is given view containers in one of two forms, three
 * for AVC or two for SVC, and that receives rotation events.
 */
package com.talnolin.cloundlink.module.meeting.contract;

import android.view.ViewGroup;

import com.talnolin.cloundlink.base.BaseContract;

/**
 * 会议中的远端画面
 */
public interface RemoteFragmentContract {

    interface RemoteFragmentView extends BaseContract.BaseView {

    }

    interface RemoteFragmentPresenter extends BaseContract.BasePresenter {
        //添加AVC VideoView容器
        void setAVCVideoContainer(ViewGroup pointVideoRemote, ViewGroup remoteVoice, ViewGroup remoteVideo);
        //添加SVC多流VideoView容器
        void setSVCVideoContainer(ViewGroup videoContainer, ViewGroup dataContainer);

        void setAutoRotation(Object event, boolean landscape, int scene);

    }
}
