/*
 * Presenter for the data-sharing screen. It takes the local camera view and the auxiliary data
 * view from the VideoMgr singleton and places them into containers supplied by the view, and it
 * forwards rotation settings to VideoMgr. setDataVideoContainer is the entry point. It uses two
 * placement helpers that differ in one way: whether a view already attached elsewhere is moved or
 * left where it is.
 */
package com.talnolin.cloundlink.presenter;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.talnolin.cloundlink.module.meeting.contract.AuxMeetingFragmentContract;
import com.talnolin.cloundlink.module.meeting.contract.BaseConfContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;

/**
 * 文件名称： AuxMeetingFragmentPresenter.java
 * 功能描述：[数据共享Aux的Presenter实现层]
 */
public class AuxMeetingFragmentPresenter extends BaseConfPresenter
        implements AuxMeetingFragmentContract.AuxMeetingFragmentPresenter
{

    public AuxMeetingFragmentContract.AuxMeetingFragmentView mView;

    public AuxMeetingFragmentPresenter(BaseConfContract.BaseConfView baseConfView, Context context)
    {
        super(baseConfView, context);
    }

    @Override
    public void detachView()
    {
        super.detachView();
    }

    public SurfaceView getAuxDataVideoView() {
        return VideoMgr.getInstance().getAuxDataView();
    }

    /**
     * Get local VideView
     *
     * @return SurfaceView
     */
    public SurfaceView getLocalVideoView()
    {
        return VideoMgr.getInstance().getLocalVideoView();
    }

    /**
     * 初始化视频容器
     * @param localVideocontainer
     * @param AuxVideoView
     */
    @Override
    public void setDataVideoContainer(Context context,ViewGroup localVideocontainer, ViewGroup AuxVideoView)
    {
        // Either container may be null, and each one is handled on its own, so passing only the
        // aux container still places the aux view.
        if (localVideocontainer != null)
        {
            // The local camera view goes through the helper that never moves it out of an existing
            // parent.
            addCameraSurfaceView(localVideocontainer,getLocalVideoView());

        }
        if (AuxVideoView != null)
        {
            addSurfaceView(AuxVideoView,getAuxDataVideoView());
        }
    }

    @Override
    public void setAutoRotation(Object call, boolean isEnableRotation, int rotation) {
        VideoMgr.getInstance().setAutoRotation(call,isEnableRotation,rotation);
    }



    /**
     * Moves the child into vGroup. If the child sits in another group, that group is emptied with
     * removeAllViews, which drops every child there and not only this one. If the child already
     * sits in vGroup, nothing changes, so repeated calls add no duplicate.
     */
    private void addSurfaceView(ViewGroup vGroup, SurfaceView child)
    {
        if (child == null)
        {
            return;
        }

        if (child.getParent() != null)
        {
            ViewGroup container = (ViewGroup) child.getParent();
            if (vGroup == container)
            {
                return;
            }
            else
            {
                ((ViewGroup) child.getParent()).removeAllViews();
            }
        }
        vGroup.addView(child);
    }

    /**
     * Adds the child only when it has no parent; a view already attached anywhere, even to a
     * different group, stays where it is.
     */
    private void addCameraSurfaceView(ViewGroup vGroup, SurfaceView child)
    {
        if (child == null)
        {
            return;
        }

        if (child.getParent() != null)
        {
            return;
        }
        vGroup.addView(child);
    }

}
