/*
 * Places the camera SurfaceViews held by the VideoMgr singleton into the ViewGroups a fragment
 * supplies, and takes them out again. VideoMgr owns the local view, the list of remote views and
 * the group recorded for the local view. Every placement goes through addSurfaceView, which first
 * detaches the view from its current parent by clearing all of that parent's children. The
 * overloads of setVideoContainer pick which group each view lands in, and removeVideo empties
 * those groups.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.view.SurfaceView;
import android.view.ViewGroup;

import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.utils.LogUtil;

import java.util.ArrayList;

public class SVCVideoFragmentPresenter implements SVCVideoFragmentContract.SVCVideoFragmentPresenter {
    public static final String TAG = SVCVideoFragmentPresenter.class.getSimpleName();

    /**
     * Indices into the remote view list; the five-group setVideoContainer puts index 0, 1 and 2
     * into its third, fourth and fifth arguments.
     */
    public static final int SVC_VIDEO_B = 0;
    public static final int SVC_VIDEO_C = 1;
    public static final int SVC_VIDEO_D = 2;

    public SVCVideoFragmentPresenter() {
    }

    @Override
    public void addSurfaceView(ViewGroup viewGroup, SurfaceView surfaceView) {
        if (surfaceView == null) {
            return;
        }
        // A view can have only one parent, so it is detached before being added; the old parent's
        // other children are cleared too.
        if (surfaceView.getParent() != null) {
            ViewGroup covView = (ViewGroup) surfaceView.getParent();
            // Already in the target group: returning keeps it from being removed and added again.
            if (covView == viewGroup) {
                return;
            }
            covView.removeAllViews();
        }
        // A null target still detaches the view from its old parent before returning.
        if (viewGroup == null) {
            return;
        }
        viewGroup.addView(surfaceView);
    }

    @Override
    public void detachView() {
        LogUtil.showTaggedLog(TAG, "detachView");
    }

    public SurfaceView getLocalVideoView() {
        return VideoMgr.getInstance().getLocalVideoView();
    }

    public ArrayList<SurfaceView> getSvcRemoteVideoView() {
        return VideoMgr.getInstance().getSvcViewList();
    }

    public void removeSurfaceView(SurfaceView surfaceView) {
        if (surfaceView == null) {
            return;
        }
        if (surfaceView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) surfaceView.getParent();
            viewGroup.removeAllViews();
        }
    }


    public void removeVideo(boolean isRemoveLocal) {
        ArrayList<SurfaceView> arrayList = getSvcRemoteVideoView();
        LogUtil.showTaggedJsonLog(TAG, "removeVideo", isRemoveLocal);
        // The recorded local group is dropped whether or not the local view itself is removed.
        VideoMgr.getInstance().clearLocGroup();
        if (isRemoveLocal) {
            removeSurfaceView(VideoMgr.getInstance().getLocalVideoView());
        }
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                SurfaceView view = arrayList.get(i);
                removeSurfaceView(view);
            }
        }
    }

    @Override
    public void setAutoRotation(Object render, boolean localMirror, int backgroundColor) {
        VideoMgr.getInstance().setAutoRotation(render, localMirror, backgroundColor);
    }

    @Override
    public void setVideoContainer(ViewGroup localViewGroup, ViewGroup svcMainViewGroup, ViewGroup ViewGroup1, ViewGroup ViewGroup2, ViewGroup ViewGroup3) {
        ArrayList<SurfaceView> arrayList = getSvcRemoteVideoView();
        // The local view goes into the main SVC group, which is also stored in VideoMgr so
        // removeVideo can clear it later.
        if (svcMainViewGroup != null) {
            addSurfaceView(svcMainViewGroup, VideoMgr.getInstance().getLocalVideoView());
            VideoMgr.getInstance().setLocGroup(svcMainViewGroup);
        }

        if (arrayList != null && arrayList.size() > 0) {
            LogUtil.showTaggedResultLog(TAG, "svcRemoteVideoView size == ", arrayList.size());
            for (int i = 0; i < arrayList.size(); i++) {
                // Only three remote slots exist; with four remote views, index 3 matches no case
                // and stays unplaced.
                switch (i) {
                    case SVC_VIDEO_B:
                        addSurfaceView(ViewGroup1, arrayList.get(i));
                        break;
                    case SVC_VIDEO_C:
                        addSurfaceView(ViewGroup2, arrayList.get(i));
                        break;
                    case SVC_VIDEO_D:
                        addSurfaceView(ViewGroup3, arrayList.get(i));
                        break;
                }

            }
        }
    }

    public void setVideoContainer(ViewGroup localViewGroup, ViewGroup remoteViewGroup) {
        if (remoteViewGroup != null) {
            addSurfaceView(remoteViewGroup, VideoMgr.getInstance().getLocalVideoView());
        }
        if (localViewGroup != null) {
            addSurfaceView(localViewGroup, getLocalVideoView());
        }
    }

    @Override
    public void setVideoContainer(ViewGroup localViewGroup) {
        if (localViewGroup != null) {
            addSurfaceView(localViewGroup, getLocalVideoView());
        }
    }

    public void setVideoContainer(ViewGroup remoteViewGroup, int position) {
        // Throws if position is outside the remote list, or if the list is null.
        addSurfaceView(remoteViewGroup, getSvcRemoteVideoView().get(position));
    }
}
