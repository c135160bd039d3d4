/*
 * Declares the view and presenter contracts for an SVC video fragment. The view adds nothing to
 * the base view, while the presenter takes one container or four containers plus a root view,
 * auto-rotation per stream id, and surface views to add into a container.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.view.SurfaceView;
import android.view.ViewGroup;

import com.talnolin.cloundlink.base.BaseContract;

public interface SVCVideoFragmentContract {
    interface SVCVideoFragmentView extends BaseContract.BaseView {

    }

    interface SVCVideoFragmentPresenter extends BaseContract.BasePresenter {
        void setVideoContainer(ViewGroup container);

        void setVideoContainer(ViewGroup videoContainerOne, ViewGroup videoContainerTwo
                , ViewGroup videoContainerThree, ViewGroup videoContainerFour,
                               ViewGroup rootView);

        void setAutoRotation(Object activity, boolean isAutoRotate, int streamId);

        void addSurfaceView(ViewGroup videoContainer, SurfaceView videoView);
    }
}
