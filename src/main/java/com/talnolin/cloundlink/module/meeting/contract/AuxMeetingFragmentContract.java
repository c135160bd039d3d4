/*
 * Pairs an empty view interface with a presenter that gets a Context plus separate data and video
 * containers in one call, and rotation events with a landscape flag and an int scene.
 */
package com.talnolin.cloundlink.module.meeting.contract;

import android.content.Context;
import android.view.ViewGroup;

import com.talnolin.cloundlink.base.BaseContract;

/**
 * 接收双流
 */

public interface AuxMeetingFragmentContract {

    interface AuxMeetingFragmentView extends BaseContract.BaseView {

    }

    interface AuxMeetingFragmentPresenter extends BaseContract.BasePresenter {
        void setDataVideoContainer(Context context,ViewGroup dataContainer,ViewGroup videoContainer);
        void setAutoRotation(Object event, boolean landscape, int scene);
    }
}
