package com.talnolin.cloundlink.sponsormeeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingSignalController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.widget.CloudLinkDialog;
import com.talnolin.cloundlink.widget.CustomViewPager;
import com.talnolin.cloundlink.widget.FloatNormalView;
import com.talnolin.cloundlink.widget.MeetingSubtitleView;
import com.talnolin.cloundlink.widget.MyWindowManager;
import com.talnolin.cloundlink.widget.SponsorMorePopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import unnamed.mi;
import unnamed.pd;

/**
 * This is the in-meeting screen. It holds its views and meeting state as public fields, reacts to
 * local broadcasts, and auto-hides the toolbars through a timer thread.
 */
public class SponsorMeetingActivity extends BaseMvpActivityV2 implements SponsorMeetingContract.SponsorMeetingView, ViewPager.i, FloatNormalView.OnFloatClickListener {

    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();

    /**
     * This must differ from CAPTURE_PERMISSION_REQ_CODE so the two permission results can be told
     * apart when they return to this activity.
     */
    public static final int OVERLAY_PERMISSION_REQ_CODE = 1002;

    /**
     * This must differ from OVERLAY_PERMISSION_REQ_CODE for the same reason.
     */
    public static final int CAPTURE_PERMISSION_REQ_CODE = 1003;

    public ImageView iv_keyboard;
    public FrameLayout frbg;
    public FrameLayout mConfControl;
    public ImageView ivMeetingSignal;

    public ImageView ivScreenshots;

    public LinearLayout linCallingTool;
    public LinearLayout lin_voiceToVideo;
    //扬声器
    public LinearLayout lin_speaker_voice;
    public ImageView iv_speaker_voice;
    //静音
    public LinearLayout lin_mute_voice;
    public TextView tvMute;

    public TextView tv_method;


    /* 判断是否以切换到视频会议*/
    public boolean isVoice2Video;


    /*底部工具栏*/
    public LinearLayout linCallTool; //整体的布局

    public FrameLayout rlBottomView;

    public ConstraintLayout rl_footer_audit_dir;

    /* video */
    public FrameLayout hideVideoView;

    public ConstraintLayout clVideo;
    public FrameLayout localVideo;

    public CustomViewPager vedioVp;
    public RadioGroup rg;
    public RadioButton rb1;
    public RadioButton rb2;
    public RadioButton rb3;

    public FrameLayout rootFloatView;

    //底部菜单栏中的"更多"
    public TextView tvMore;

    public TextView tv_confId;
    public TextView tv_name;

    /*底部布局 参会人、共享*/
    public TextView tvParticipants;
    public TextView tvShare;
    public TextView tvVideo;
    public TextView tvSpeaker;
    //底部菜单栏声音
    public TextView tv_speaker_voice;

    public ConstraintLayout rlFooter;
    public TextView tvTip;

    public ImageView mini;

    //    字幕布局
    public MeetingSubtitleView mSubtitleView;

    public ImageView bg_icon;

    /*
        音量调节布局
     */
    public RelativeLayout rlVoice;
    /*音量标题*/
    public RelativeLayout rlVoiceTitle;
    /*音量显示名*/
    public TextView tvVoiceDisplayName;
    /*音量电话号*/
    public TextView tvVoiceUserNumber;
    /*调节音量*/
    public ImageView ivVoiceSetting;

    public List<LazyloadFragment> fragments;
    public MySponsorPageAdapter adapter;

    public MyWindowManager myWindowManager;
    public MyTsdkCallInfo myTsdkCallInfo;


    public SponsorMeetingPresenter mPresenter;

    public TsdkConference tsdkConference;
    public int mOrientation = 1;
    public String confID;
    public pd localBroadcastManager;
    public LocalReceiver localReceiver;

    //    判断会议是否首次开启，如果首次开启隐藏摄像头图标等状态
    public boolean isFirstStart = true;
    //    判断是否显示底层工具栏和头部视图
    public boolean isShowBar = true;
    //判断远程视图是否显示底部工具栏
    public boolean isShowButtomBar = true;

    //查看的成员
    public Member watch_member;
    //广播的成员
    public Member temp_broad_member;

    //参会成员
    public List<Member> svcMemberList = new ArrayList<>();


    /*************************定时器******************************/
    public ScheduledExecutorService scheduledExecutorService;
    public MyScheduleThread myScheduleThread;
    public Intent MinimizeService;
    public String vmrNumber;
    public String VMRPwd = "";

    public CloudLinkDialog LinkDialog;
    public Intent mAuxIntent;
    public Intent mData;
    public int mResultCode;

    /* Conf 状态的控制 */
    public boolean isConfConnect = false;
    public boolean isConf = false;
    public boolean isCallConnect = false;
    public CloudLinkDialog shareCloudLinkDialog;

    public boolean isRemote = true;
    // 辅流状态变更
    public boolean AuxStateChange = false;

    public int currentMillers = 0;

    // 会议时长
    public int duration;
    public boolean showLocalVideo = true;

    //会议号
    public String meetingId = "";

    public int bfcpErrorCodeFlag = 0;

    public long mLastNetLevelToastTime;

    public int tempRedusChecked = 0;
    public int svcPages = 0;

    public boolean isMule;

    public int voiceNum;

    //    判断辅流是否结束
    public volatile boolean isAuxData = false;
    //自定义popWindow
    public SponsorMorePopWindow popWindow;
    public boolean isEvtJoinConfResult = false;


    public mi<Integer> pvTime;

    public boolean mIsSubtitleEnable;// 字幕显示

    public boolean mIsConfSubtitleEnable;//会议界面字幕开关

    /**
     * Intent actions are matched as exact strings, so each entry must equal the sender's action
     * character for character. Both fully qualified and short names appear here, and neither form
     * is rewritten.
     */
    public String[] broadcastNames = {"com.talnolin.cloundlink.call.route.change",
            "com.talnolin.cloundlink.checkinresult", "com.talnolin.cloundlink.call.devices.status.change",
            "sponsor_meeting_watch_member", "com.talnolin.cloundlink.call.mediaconnected",
            "com.talnolin.cloundlink.nostreamduration", "sponsor_meeting_broad_member", "sponsor_meeting_roll_member",
            "com.talnolin.cloundlink.conf.requestchairmanresult", "com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL",
            "com.talnolin.cloundlink.joinconfsuccess__FINISH_SPONSOR", "com.talnolin.cloundlink.backtodesk",
            "com.talnolin.cloundlink.conf.dateconferenceauxdatastate", "com.talnolin.cloundlink.conf.confbaseinfo",
            "com.talnolin.cloundlink.mutesuccessandupdateui", "com.talnolin.cloundlink.call_state_ringing",
            "com.talnolin.cloundlink.call_state_idle", "com.talnolin.cloundlink.call_state_offhook",
            "com.talnolin.cloundlink.call.end", "com.talnolin.cloundlink.has_handup_member",
            "com.talnolin.cloundlink.call.addlocalview", "com.talnolin.cloundlink.conf.releasechairmanresult",
            "com.talnolin.cloundlink.change_sc", "com.talnolin.cloundlink.evt_meeting_subtitle_switch",
            "com.talnolin.cloundlink.evt_meeting_subtitle_enable",
            "com.talnolin.cloundlink.evt_meeting_subtitle_status",
            "com.talnolin.cloundlink.evt_lock_screen_notification", "com.talnolin.cloundlink.conf.conf_call_failed",
            "session_modified_refresh", "meeting_destory", "action_update_local_camera_status",
            "action_evt_svc_watch_policy_ind", "action_conf_rejoin"};

    public boolean cancle_broading = false;
    //会议主题
    public String meetingTitle = "";

    public IMeetingSignalController signalController;
    public IMeetingTitleController titleController;
    public CallInfo callInfo;

    public boolean callConnection = false;
    public boolean flag = true;
    /**
     *  底部按钮：静音
     */

    public ImageView iv_mute_voice;


    /**
     * This is a non-static inner class, so it can call updateView on this activity. Each instance
     * keeps a reference to the activity for as long as it is registered.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored, as is any action other than the own-camera state change.
            if (intent != null) {
                if (Objects.equals(intent.getAction(), Constant.WATCH_MYSELF_CAMERA_STATE)) {

                    // Passes the opposite of the controller's current isVideoOpen value. The flag
                    // is read at the moment the broadcast arrives.
                    updateView(22, !MeetingController.getInstance().isVideoOpen, "");

                }
            }
        }
    }


    // 定时切换底部工具栏和头部视图的显示
    public class MyScheduleThread extends Thread {
        public String threadName;

        /**
         * The name is only stored in threadName; it is not passed to Thread, so the thread's own
         * name stays the default.
         */
        public MyScheduleThread(String threadName) {
            this.threadName = threadName;
        }

        /**
         * Views may only be changed on the main thread, so the whole body is posted there. This
         * lets the scheduler run the thread from any worker thread.
         */
        public void run() {
            runOnUiThread(() -> {

                // The first tick always hides the bars, whatever isShowBar holds, then stops the
                // timer. It clears isFirstStart so this branch runs only once.
                if (isFirstStart) {
                    hideButton();
                    isFirstStart = false;
                    stopTimer();
                } else {
                    // Later ticks toggle the bars. Shown bars are hidden and the timer stops.
                    // Hidden bars are shown and the timer keeps running, so the next tick hides
                    // them again.
                    if (isShowBar) {
                        hideButton();
                        stopTimer();
                    } else {
                        showButton();
                    }
                }

            });

        }
    }

    public boolean manualDrag = false;   // 悬浮窗，横竖屏处理标识


}
