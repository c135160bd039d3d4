/*
 * Presenter for the audio/video screen. It chooses which VideoMgr surface (remote, local or SVC
 * big view) goes into which container, based on conference flags read from the MeetingController
 * singleton. It keeps no state of its own beyond a log tag. Every placement goes through
 * addSurfaceView, which pulls a surface out of its old parent so that each surface lives in one
 * container at a time. setAVCVideoContainer and setSVCVideoContainer are the entry points for the
 * two video modes, and removeSvcVideo detaches the SVC view again.
 */
package com.talnolin.cloundlink.presenter;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.talnolin.cloundlink.module.meeting.contract.RemoteFragmentContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.utils.UiUtils;
import com.talnolin.cloundlink.utils.LogUtil;

/**
 * 文件名称：RemoteFragmentPresenter
 * 功能描述：[音视频的Presenter]
 */
public class RemoteFragmentPresenter implements RemoteFragmentContract.RemoteFragmentPresenter
{
    public static final String TAG = "RemoteFragmentPresenter";

    /**
     * 解绑view
     * */
    @Override
    public void detachView()
    {
        LogUtil.showTaggedLog(TAG,"detachView");
    }

    /**
     * remove SC视频流
     * */
    public void removeSvcVideo(){
        removeSurfaceView(VideoMgr.getInstance().getSvcBigView());
    }

    /**
     * Detaches a surface by emptying its parent with removeAllViews, so any siblings in that
     * parent are removed too. A null view, or one without a parent, is left alone.
     */
    public void removeSurfaceView(SurfaceView view){
        if (view==null)
            return;
        if (view.getParent() != null)
        {
            ViewGroup vGroup = (ViewGroup) view.getParent();
            vGroup.removeAllViews();
        }
    }

    /**
     * Get RemoteView
     *
     * @return SurfaceView
     */
    public SurfaceView getRemoteVideoView()
    {
        return VideoMgr.getInstance().getRemoteVideoView();
    }

    public  SurfaceView getLocalVideoView(){
        return VideoMgr.getInstance().getLocalVideoView();
    }

    /**
     * 初始化视频容器
     * @param remoteVideocontainer
     * @param localVideocontainer
     */
    @Override
    public void setAVCVideoContainer(ViewGroup remoteVideocontainer, ViewGroup localVideocontainer,ViewGroup AUXLocalVideocontainer)
    {
        LogUtil.showTaggedLog(TAG,"setAVCVideoContainer");
        //是否会议中如果是需要显示用户列表,本地视频小窗
        if (MeetingController.getInstance().isConf){
            if (remoteVideocontainer != null)
            {
                //显示参会人员
                boolean isRemote = MeetingController.getInstance().conferenceRight || MeetingController.getInstance().isHasMember;
                if ((!isRemote) &&(UiUtils.isService3())){
                    LogUtil.showTaggedLog(TAG,"setAVCVideoContainer local");
                    //显示本端
                    AUXLocalVideocontainer.setVisibility(View.VISIBLE);
                    addSurfaceView(AUXLocalVideocontainer, getLocalVideoView());
                }else{
                    LogUtil.showTaggedLog(TAG,"setAVCVideoContainer remote");
                    // In the remote branch the AUX container is emptied and hidden, so the local
                    // view is not shown in two places.
                    AUXLocalVideocontainer.removeAllViews();
                    AUXLocalVideocontainer.setVisibility(View.GONE);
                    addSurfaceView(remoteVideocontainer, getRemoteVideoView());
                    // The local container only gets the local view while it is VISIBLE; a hidden
                    // or null container is skipped.
                    if (localVideocontainer!=null &&
                        localVideocontainer.getVisibility() == View.VISIBLE){
                        addSurfaceView(localVideocontainer, getLocalVideoView());
                    }
                }
            }
        }else {
            //非会议中全屏显示
            if (remoteVideocontainer != null)
            {
                addSurfaceView(remoteVideocontainer, getRemoteVideoView());
            }
            if (localVideocontainer!=null &&
                localVideocontainer.getVisibility() == View.VISIBLE){
                addSurfaceView(localVideocontainer, getLocalVideoView());
            }
        }
    }

    private void addSurfaceView(ViewGroup vGroup, SurfaceView child)
    {
        if (child == null)
        {
            LogUtil.showTaggedLog(TAG,"child == null");
            return;
        }

        // Follows the same one-parent rule as removeSurfaceView: the old parent is cleared
        // entirely, and re-adding to the current parent does nothing.
        if (child.getParent() != null)
        {
            ViewGroup container = (ViewGroup) child.getParent();
            if (vGroup == container)
            {
                LogUtil.showTaggedLog(TAG,"container == vGroup");
                return;
            }
            else
            {
                ((ViewGroup) child.getParent()).removeAllViews();
            }
        }
        if (vGroup == null){
            LogUtil.showTaggedLog(TAG,"container == null");
            return;
        }
        vGroup.addView(child);
    }

    @Override
    public void setSVCVideoContainer(ViewGroup remoteVideocontainer,ViewGroup localVideocontainer)
    {
        // The local view is placed first. The SVC big view then goes into the remote container
        // only when isRemote holds; otherwise the remote container is left as it is and only a log
        // line is written.
        if (localVideocontainer!=null &&
            localVideocontainer.getVisibility() == View.VISIBLE){
            addSurfaceView(localVideocontainer, getLocalVideoView());
        }
        if (remoteVideocontainer != null){
            boolean isRemote = MeetingController.getInstance().conferenceRight || MeetingController.getInstance().isHasMember;
            if (!isRemote){
                LogUtil.showTaggedLog(TAG,"setSVCVideoContainer local");
                //显示本端
            }else{
                LogUtil.showTaggedLog(TAG,"setSVCVideoContainer remote");
                addSurfaceView(remoteVideocontainer, VideoMgr.getInstance().getSvcBigView());
            }
        }
    }

    /**
     * Places the local camera view, not a remote one, into the given container.
     */
    public void setSVCVideoContainer(ViewGroup remoteVideocontainer)
    {
        if (remoteVideocontainer != null)
        {
            //显示本端
            addSurfaceView(remoteVideocontainer, getLocalVideoView());
        }
    }

    @Override
    public void setAutoRotation(Object call, boolean isEnableRotation, int rotation) {
        VideoMgr.getInstance().setAutoRotation(call,isEnableRotation,rotation);
    }
}
