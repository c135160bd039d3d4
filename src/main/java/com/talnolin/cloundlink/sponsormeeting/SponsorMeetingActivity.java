/*
 * Runs the in-meeting screen for a conference or a point-to-point call, and isConf chooses which
 * branch of the camera, mute, exit and layout logic runs. Events come in two ways: as local
 * broadcasts listed in broadcastNames, which the receiver lambda dispatches, and as presenter
 * calls into updateView, which switches on an integer type and runs on the UI thread. A pager
 * shows a main video page, an extra page at index 0 while aux data exists, and member pages of
 * three. tempRedusChecked tracks the shown page so the floating local-video window opens or closes
 * per page. Minimizing packs the screen state into service intent extras, and initMiniData reads
 * them back later.
 */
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
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import com.huawei.ecterminalsdk.base.TsdkNotifyHandUpAttendee;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBaseInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDeviceStateNotify;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.ControlOperationsResults;
import com.talnolin.cloundlink.controller.MeetingTitleBarController;
import com.talnolin.cloundlink.manager.ProvideCallInfoManager;
import com.talnolin.cloundlink.manager.SwitchAudioRouteManager;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.utils.AppUtil;
import com.talnolin.cloundlink.modulev2.utils.BackgroundTasks;
import com.talnolin.cloundlink.presenter.BaseConfPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.widget.CustomToast;
import unnamed.AppContextHolder2;
import unnamed.ToastHelper;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import com.talnolin.cloundlink.listener.NoDoubleClickListener;
import com.talnolin.cloundlink.listener.OnDragTouchListener;
import com.talnolin.cloundlink.module.meeting.notification.CallFunc;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.service.AuxSendService;
import com.talnolin.cloundlink.utils.PhoneUtil;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCertVerifyFailedResult;
import com.talnolin.cloundlink.bean.LiveData.TsdkConferenceLiveData;
import com.talnolin.cloundlink.controller.MeetingSignalController;
import com.talnolin.cloundlink.modulev2.utils.DateUtils;
import com.talnolin.cloundlink.service.MinimizeService;
import com.talnolin.cloundlink.utils.DialogUtil;
import com.talnolin.cloundlink.utils.TimerUtil;
import com.talnolin.cloundlink.utils.constant.ConfConstant;
import android.content.IntentFilter;
import android.os.Build;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.talnolin.cloundlink.manager.AudioRouteManager;
import com.talnolin.cloundlink.permission.camera.CameraFactory;
import com.talnolin.cloundlink.permission.phone_state.PhoneStateFactory;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import java.util.Iterator;
import android.graphics.Point;
import android.view.Gravity;
import android.view.ViewGroup;
import com.huawei.ecterminalsdk.base.TsdkLableSsrcData;
import com.talnolin.cloundlink.bean.meeting.MeetingTitleInfoBean;
import com.talnolin.cloundlink.modulev2.utils.ListTools;
import com.talnolin.cloundlink.modulev2.utils.UiUtils;
import com.talnolin.cloundlink.utils.DateUtil;
import com.talnolin.cloundlink.utils.DeviceManager;
import com.talnolin.cloundlink.utils.MathUtil;
import com.talnolin.cloundlink.utils.ScreenUtil;
import com.talnolin.cloundlink.utils.contact.FirstLetterUtil;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import android.app.Activity;
import android.view.KeyEvent;
import com.allen.library.SuperButton;
import com.huawei.videoengine.HarmonyCaptureScreen;
import com.talnolin.cloundlink.modulev2.common.event.MeetingNoStreamDestroyEvent;
import org.greenrobot.eventbus.ThreadMode;
import android.content.pm.ActivityInfo;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintSet;
import com.talnolin.cloundlink.utils.MYSPUtils;
import com.talnolin.cloundlink.utils.SystemUtil;
import com.talnolin.cloundlink.utils.TimeSelectUtils;
import com.huawei.ecterminalsdk.base.TsdkonEvtAuditDir;
import android.util.Pair;
import com.talnolin.cloundlink.mvp.presenter.BasePresenterV2;

public class SponsorMeetingActivity extends BaseMvpActivityV2 implements SponsorMeetingContract.SponsorMeetingView, ViewPager.OnPageChangeListener, FloatNormalView.OnFloatClickListener {

    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();

    public static final int OVERLAY_PERMISSION_REQ_CODE = 1002;

    /**
     * Request code for the screen-capture intent. onActivityResult only handles results that carry
     * this code. confEnd and AuxDataStateRunnable pass it to finishActivity to close a capture
     * prompt that is still pending.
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

    /**
     * Video pager. initView registers this activity as its page-change listener, so onPageSelected
     * and onPageScrollStateChanged keep the indicator, tempRedusChecked and the float window in
     * step with it.
     */
    public CustomViewPager vedioVp;
    public RadioGroup rg;
    /**
     * rb1, rb2 and rb3 act as first, middle and last page marks. With more than two pages,
     * refreshIndicator checks rb3 only on the last page and rb2 on every page in between.
     */
    public RadioButton rb1;
    public RadioButton rb2;
    public RadioButton rb3;

    /**
     * Floating local-video window. initFloatWindow binds it to R.id.local_video, the same view as
     * localVideo, and makes it draggable. Its visibility is what floatIsClose reports.
     */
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
    /**
     * The aux-state and session-modified runnables set this to null so that initData builds a new
     * adapter and reattaches it. While it is non-null, initData only calls refreshAdapter on it.
     */
    public MySponsorPageAdapter adapter;

    public MyWindowManager myWindowManager;
    /**
     * Conference info read from the "my_conf_info" extra. onNewIntent and the rejoin broadcast
     * replace it. updataBaseInfo writes the subject into it, so it must be non-null by the time a
     * base-info event arrives.
     */
    public MyTsdkCallInfo myTsdkCallInfo;


    public SponsorMeetingPresenter mPresenter;

    /**
     * Set only by updateView type 12 when the data is a TsdkConference; the same object is also
     * pushed into MeetingController.
     */
    public TsdkConference tsdkConference;
    /**
     * Starts at 1, the value of Configuration.ORIENTATION_PORTRAIT. onConfigurationChanged
     * overwrites it with the current orientation, and the float sizing and title dialog read it.
     */
    public int mOrientation = 1;
    /**
     * Conference id as a string. initIntent copies it from my_conf_info, and updateView type 12
     * replaces it with the TsdkCall conf id or the conference handle. It is passed on to
     * ParticipantsActivityV2 and to updateView type 10.
     */
    public String confID;
    public LocalBroadcastManager localBroadcastManager;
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
    /**
     * Runnable handed to the scheduled executor. startTimer creates it if absent and stopTimer
     * drops it, so each timer start gets a fresh instance after a stop.
     */
    public MyScheduleThread myScheduleThread;
    /**
     * Intent used to start MinimizeService. It is kept so that confEnd can stop the same service
     * when the conference ends.
     */
    public Intent MinimizeService;
    /**
     * Compared against the stored "is_vmr_2.0_id" value. On a match (and when not
     * UIUtil.isService3), this number is shown as the meeting ID instead of the first part of the
     * dialled number.
     */
    public String vmrNumber;
    /**
     * Appended after "*" to the access number in updataBaseInfo. convertMeetingId then treats that
     * second part as the chairman password.
     */
    public String VMRPwd = "";

    /**
     * Chairman password dialog. showRequestChairmanDialog builds a new one unless one is already
     * showing. onResume, onActivityResult and a successful chairman request dismiss it.
     */
    public CloudLinkDialog LinkDialog;
    /**
     * Intent for AuxSendService. goBackgroundAndStartService builds it. minimize parks it in
     * MeetingController, and initMiniData takes it back and clears that slot, so it survives the
     * activity being recreated.
     */
    public Intent mAuxIntent;
    /**
     * Screen-capture grant from onActivityResult. It is handed to the capture-screen helper before
     * the presenter's sendAuxData starts sharing.
     */
    public Intent mData;
    public int mResultCode;

    /* Conf 状态的控制 */
    public boolean isConfConnect = false;
    /**
     * True for a multi-party conference, false for a point-to-point call. initIntent sets it from
     * my_conf_info, and initMiniData sets it from the "isConf" extra.
     */
    public boolean isConf = false;
    /**
     * Set by updateView type 14 and when aux data stops. showLabel starts the bar timer for a call
     * only when this is true, and setData(false, ...) places a new call only while it is false.
     */
    public boolean isCallConnect = false;
    /**
     * Confirmation dialog for replacing an ongoing share. It is created once and reused, and
     * AuxDataStateRunnable dismisses it when sharing ends.
     */
    public CloudLinkDialog shareCloudLinkDialog;

    /**
     * Passed to SponsorMorePopWindow. While it is true, closing the float also hides the local
     * video view, provided conferenceRight and isHasMember are both set.
     */
    public boolean isRemote = true;
    // 辅流状态变更
    public boolean AuxStateChange = false;

    /**
     * Reset to 0 when updateView type 14 reports a connected call.
     */
    public int currentMillers = 0;

    // 会议时长
    public int duration;
    /**
     * Float shown flag. closeOrOpenFloat sets it to match the float, but openFloat inverts its
     * current value instead of setting it.
     */
    public boolean showLocalVideo = true;

    //会议号
    public String meetingId = "";

    /**
     * Failure code carried through minimize in the "meeting_bfcp_error_code_flag" extra. When the
     * screen returns from minimize with 67109106, initMiniData shows the certificate-failed
     * dialog.
     */
    public int bfcpErrorCodeFlag = 0;

    /**
     * Time in ms of the last weak-network toast. The receiver shows that toast at most once per
     * 30000 ms.
     */
    public long mLastNetLevelToastTime;

    /**
     * Index of the pager page last shown. Without aux data the main page is 0; with aux data page
     * 0 is the extra page and the main page is 1. Float decisions and SponsorMorePopWindow read
     * it.
     */
    public int tempRedusChecked = 0;
    /**
     * Number of member pages after the main page. For n members with n greater than 1 it is (n -
     * 1) / 3 rounded up: 4 members give 1 page, 5 give 2, 8 give 3. refreshAdapter counts only
     * video members.
     */
    public int svcPages = 0;

    /**
     * Last mute state drawn on the mic controls. It is forwarded to the minimize and aux services
     * as the "isMute" extra and read back from it.
     */
    public boolean isMule;

    /**
     * Speaker volume from 0 to 100, seeded from CallMgrV2 in initView and stepped by 10 in
     * onKeyDown.
     */
    public int voiceNum;

    //    判断辅流是否结束
    public volatile boolean isAuxData = false;
    //自定义popWindow
    public SponsorMorePopWindow popWindow;
    /**
     * Set once a join result or restored mini data has been applied; the SVC watch-policy toast
     * only shows while it is true. It is cleared before finishing on "meeting_destory" and on call
     * end.
     */
    public boolean isEvtJoinConfResult = false;


    /**
     * Picker for extending the conference. onConfigurationChanged dismisses it if it is showing,
     * since the picker is built for the old layout.
     */
    public OptionsPickerView<Integer> pvTime;

    /**
     * Toggled when a subtitle switch result is 0, and set from subtitle status events only while
     * mIsConfSubtitleEnable is true. It is carried through minimize in the "isSubtitleEnable"
     * extra.
     */
    public boolean mIsSubtitleEnable;// 字幕显示

    public boolean mIsConfSubtitleEnable;//会议界面字幕开关

    /**
     * Actions registered with LocalBroadcast in registerBroadcast and unregistered with this same
     * array in onDestroy. A new case in the receiver lambda also needs its action added here, or
     * that case is never reached.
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
            "action_evt_svc_watch_policy_ind", "action_conf_rejoin",
            "com.talnolin.cloundlink.need_update_mute_state"};

    /**
     * Set once a member who broadcasts themselves has been seen. refreshMemberList compares it
     * with is_cancle_broading from the latest refresh to detect that the broadcast has ended.
     */
    public boolean cancle_broading = false;
    //会议主题
    public String meetingTitle = "";

    /**
     * Created in initSignalController. Its listener reads the voice layout visibility, the aux
     * flags and isSVCMeeting live, so no updates need to be pushed to it.
     */
    public IMeetingSignalController signalController;
    public IMeetingTitleController titleController;
    public CallInfo callInfo;

    public boolean flag = true;
    /**
     *  底部按钮：静音
     */

    public ImageView iv_mute_voice;


    /**
     * Separate from the receiver lambda: it is registered through androidx LocalBroadcastManager
     * and only for WATCH_MYSELF_CAMERA_STATE.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (Objects.equals(intent.getAction(), Constant.WATCH_MYSELF_CAMERA_STATE)) {

                    // Type 22 redraws the camera button with the inverse of isVideoOpen and passes
                    // the open state to the presenter.
                    updateView(22, !MeetingController.getInstance().isVideoOpen, "");

                }
            }
        }
    }


    // 定时切换底部工具栏和头部视图的显示
    public class MyScheduleThread extends Thread {
        public String threadName;

        /**
         * Takes the thread name; the executor in startTimer only calls run on this object and
         * never starts it as a thread.
         */
        public MyScheduleThread(String threadName) {
            this.threadName = threadName;
        }

        /**
         * The executor calls this 200 ms after startTimer, then every 5000 ms. The first run hides
         * the bars and stops the timer. A later run with bars shown hides them and stops the
         * timer; with bars hidden it shows them and leaves the timer running, so the next run
         * hides them 5 s later.
         */
        public void run() {
            runOnUiThread(() -> {

                if (isFirstStart) {
                    hideButton();
                    isFirstStart = false;
                    stopTimer();
                } else {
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

    public boolean isSVCMeeting = false;

    // 会议内本地广播处理
    public LocalBroadcastReceiver receiver = (s, o) -> {
        // Dispatches on the action string; the second argument carries each action's payload.
        // Cases that touch views wrap that work in runOnUiThread, and a return inside a case
        // leaves the lambda, just as break does.
        LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "BroadcastReceiver:" + s);
        switch (s) {
            case "meeting_destory":
                // Finishes only while this activity is on top of the task and MeetingController
                // reports no conference result error.
                if (AppUtil.isActivityTop(SponsorMeetingActivity.class, AppContextHolder2.getContext())
                        && !MeetingController.getInstance().isConfResultError()) {
                    isEvtJoinConfResult = false;
                    finish();
                }
                break;
            case "com.talnolin.cloundlink.conf.conf_call_failed":
                // The payload is an Integer failure code; showConfFailed maps it to a dialog, and
                // a null payload shows nothing.
                runOnUiThread(() -> {
                    if (o != null) {
                        showConfFailed((Integer) o);
                    }
                });
                break;
            case "action_update_local_camera_status":
                try {
                    // Everywhere in this class the camera index maps cameraIndex true to 0 and
                    // false to 1. Here the current call's camera stream is reset with that index.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        int callId = ProvideCallInfoManager.getInstance().getCurrentCallInfo().getCallId();
                        VideoMgr.getInstance()
                                .resetCameraStream(callId, !MeetingController.getInstance().cameraIndex ? 1 : 0);
                    });
                } catch (Exception e) {
                    LogUtil.showTaggedJsonLog(SponsorMeetingActivity.TAG, "ACTION_UPDATE_LOCAL_CAMERA_STATUS",
                            new Object[] { e.getMessage() });
                }
                break;
            case "action_evt_svc_watch_policy_ind":
                try {
                    runOnUiThread(() -> {
                        // Shows nothing before the join result or when the conference has no
                        // chairman. A non-chairman whose role is not 1 gets the big-conference
                        // hint; everyone else gets the chairman hint. Both stay for 8000 ms.
                        if (isEvtJoinConfResult && MeetingController.getInstance().isHasChairman()) {
                            if (!MeetingController.getInstance().isChairman()
                                    && MeetingController.getInstance().getCurrentMeetingUserRole() != 1) {
                                CustomToast.showLongToast(this, R.string.cloudLink_svc_big_conf_hint, 8000);
                            } else {
                                CustomToast.showLongToast(this, R.string.cloudLink_svc_big_conf_chairman_hint, 8000);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.showTaggedJsonLog(SponsorMeetingActivity.TAG, "ACTION_EVT_SVC_WATCH_POLICY_IND",
                            new Object[] { e.getMessage() });
                }
                break;
            case "com.talnolin.cloundlink.evt_lock_screen_notification":
                // All three must hold: the "is_close_video" setting is on, the participants screen
                // is not open, and the screen is off.
                if (EncryptedSPTool.getBoolean("is_close_video") && !Constant.IS_SHOW_PARTICIPANTS
                        && UIUtil.isScreenOff()) {
                    this.mPresenter.closeOrOpenCamera(true, !MeetingController.getInstance().cameraIndex ? 1 : 0);
                    LogUtil.showTaggedJsonLog(SponsorMeetingActivity.TAG, "onReceive()", new Object[] { "The screen is off" });
                }
                break;
            case "com.talnolin.cloundlink.call.end":
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_CALL_END:  \u4f1a\u8bae\u5df2\u7ed3\u675f");
                isEvtJoinConfResult = false;
                runOnUiThread(() -> finish());
                break;
            case "com.talnolin.cloundlink.joinconfsuccess__FINISH_SPONSOR":
                finish();
                break;
            case "com.talnolin.cloundlink.call.route.change":
                runOnUiThread(() -> {
                    LogUtil.d(SponsorMeetingActivity.TAG, "ACTION_CALL_ROUTE_CHANGE" + String.valueOf(o));
                    updateTsDkMobileAudioRoute(SwitchAudioRouteManager.Companion.getInstance().getAudioRoute());
                });
                break;
            case "sponsor_meeting_watch_member":
                // A Member payload selects that member and clears any passive watch. Any other
                // payload cancels the selection. onPageSelected is called directly, so only the
                // indicator, tempRedusChecked and the float are updated; the pager move itself
                // comes from watchAttendee's scroll.
                MeetingController.getInstance().setSelectMember(true);
                if (o instanceof Member) {
                    Member member = (Member) o;
                    LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "\u9009\u770b number == " + member.getUserId());
                    MeetingController.getInstance().setWatchMember(true);
                    MeetingController.getInstance().setWatchingMember(member);
                    MeetingController.getInstance().setIsPassiveWatchingMember(null);
                    watchAttendee(member, true);
                    // With aux data, the page index is refreshed only when the pager is off page
                    // 0. For example, tempRedusChecked 2 becomes 1, and 0 stays as it is.
                    if (isAuxData) {
                        if (tempRedusChecked != 0) {
                            onPageSelected(1);
                        }
                        break;
                    }
                    onPageSelected(0);
                    break;
                }
                LogUtil.showTaggedLog("SPONSOR_MEETING_WATCH_MEMBER", "\u53d6\u6d88\u9009\u770b");
                MeetingController.getInstance().setWatchMember(false);
                MeetingController.getInstance().setWatchingMember(null);
                watchAttendee(null, true);
                break;
            case "sponsor_meeting_broad_member":
                MeetingController.getInstance().setSelectMember(true);
                // In SVC mode, a Member payload becomes the watched member and any other payload
                // clears watch_member; either way the pager returns to the main page. In non-SVC
                // mode a stop is only handled for exactly two members: the other member is
                // re-watched without scrolling.
                if (isSVCMeeting) {
                    if (o instanceof Member) {
                        Member member = (Member) o;
                        LogUtil.showTaggedLog(SponsorMeetingActivity.TAG,
                                "\u5e7f\u64ad number == " + LogUtil.commonDisplay(member.getNumber()));
                        watch_member = member;
                        watchAttendee(member, true);
                    } else {
                        LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "\u53d6\u6d88\u5e7f\u64ad");
                        watch_member = null;
                    }
                    scrolltomain();
                    break;
                }
                if (svcMemberList.size() == 2) {
                    for (Member member : svcMemberList) {
                        if (!member.isSelf()) {
                            LogUtil.showLog("AVC2\u4eba\u53d6\u6d88\u5e7f\u64ad");
                            watchAttendee(member, false);
                        }
                    }
                }
                break;
            case "sponsor_meeting_roll_member":
                MeetingController.getInstance().setSelectMember(true);
                // Roll-call: a Member payload is watched with a scroll to the main page, and any
                // other payload clears the watch.
                if (o instanceof Member) {
                    watchAttendee((Member) o, true);
                    break;
                }
                watchAttendee(null, true);
                break;
            case "com.talnolin.cloundlink.call.mediaconnected":
                runOnUiThread(new MediaConnectedRunnable(this, o));
                break;
            case "com.talnolin.cloundlink.conf.requestchairmanresult": {
                // The payload must be a ChairmanResult, and a result of 0 means success. Only
                // success sets the chairman flag; the failure path returns without changing it.
                ControlOperationsResults.ChairmanResult result = (ControlOperationsResults.ChairmanResult) o;
                if (result.getResult() != 0) {
                    handleChairmanResult(Constant.ParticipantEvent.REQUEST_CHAIRMAN_FAILED, result.getName(),
                            result.getResult());
                    return;
                }
                handleChairmanResult(Constant.ParticipantEvent.REQUEST_CHAIRMAN_SUCCESS, result.getName(),
                        result.getResult());
                MeetingController.getInstance().setChairman(true);
                break;
            }
            case "com.talnolin.cloundlink.conf.releasechairmanresult": {
                // A failed release keeps the chairman flag true; only a result of 0 clears it.
                ControlOperationsResults.ChairmanResult result = (ControlOperationsResults.ChairmanResult) o;
                if (result.getResult() != 0) {
                    MeetingController.getInstance().setChairman(true);
                    handleChairmanResult(Constant.ParticipantEvent.RELEASE_CHAIRMAN_FAILED, result.getName(),
                            result.getResult());
                    return;
                }
                MeetingController.getInstance().setChairman(false);
                handleChairmanResult(Constant.ParticipantEvent.RELEASE_CHAIRMAN_SUCCESS, result.getName(),
                        result.getResult());
                break;
            }
            case "com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL": {
                int netLevel = (Integer) o;
                LogUtil.showTaggedJsonLog(SponsorMeetingActivity.TAG, "onBroadcastReceiver()",
                        new Object[] { "video netLevel: " + netLevel });
                // The title, presenter and signal icon update only while MeetingController has a
                // network. updateNetworkQuality runs before mCurrentNetLevel is overwritten, so it
                // still compares against the previous level.
                if (MeetingController.getInstance().isHaveNet()) {
                    IMeetingTitleController titleController = this.titleController;
                    if (titleController != null) {
                        titleController.updateNetworkQuality(netLevel, false);
                    }
                    BaseConfPresenter mPresenter = this.mPresenter;
                    if (mPresenter != null) {
                        mPresenter.updateNetworkQuality(netLevel);
                    }
                    updateNetworkQuality(netLevel, false);
                    MeetingTitleBarController.mCurrentNetLevel = netLevel;
                }
                // A toast for levels 3 and below, at most once every 30000 ms. For example, level
                // 2 at 0 s shows it, level 3 at 20 s does not, and level 1 at 31 s shows it again.
                if (System.currentTimeMillis() - mLastNetLevelToastTime > 30000L && netLevel <= 3) {
                    mLastNetLevelToastTime = System.currentTimeMillis();
                    runOnUiThread(() -> ToastHelper.show(getResources().getString(R.string.cloudLink_net_work_weak)));
                    MyTsdkCallInfo myTsdkCallInfo = this.myTsdkCallInfo;
                    if (myTsdkCallInfo != null && !TextUtils.isEmpty(myTsdkCallInfo.getSubject())) {
                        this.titleController.setTitleInfoVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case "com.talnolin.cloundlink.nostreamduration": {
                // At 30 or more, a conference is left or the call is ended, and
                // IS_NO_STREAM_DURATION is stored, which makes leaveConfSuccess return early.
                // Below 30, values divisible by 10 (0, 10, 20) only show a toast.
                int noStreamDuration = (Integer) o;
                LogUtil.showTaggedLog("\u65e0\u7801\u6d41--\u89c6\u9891\uff1a", Integer.valueOf(noStreamDuration));
                if (noStreamDuration >= 30) {
                    runOnUiThread(() -> {
                        if (isConf) {
                            EncryptedSPTool.putBoolean(Constant.IS_NO_STREAM_DURATION, true);
                            this.mPresenter.leaveConf();
                        } else if (callInfo != null) {
                            EncryptedSPTool.putBoolean(Constant.IS_NO_STREAM_DURATION, true);
                            CallMgrV2.getInstance().endCall(callInfo.getCallID());
                        }
                        MeetingController.getInstance().isVideoOpen = true;
                    });
                    break;
                }
                if (noStreamDuration % 10 == 0) {
                    runOnUiThread(() -> ToastHelper.show(getResources().getString(R.string.cloudLink_no_stream_duration_time)));
                }
                break;
            }
            case "com.talnolin.cloundlink.checkinresult":
                runOnUiThread(() -> ToastHelper.show(getResources().getString(R.string.cloudLink_meeting_confCheckInSuccess)));
                break;
            case "com.talnolin.cloundlink.backtodesk":
                // Minimizes only when not sharing, the screen is on and finishSp is not set.
                // Without overlay permission the camera is closed first, and because
                // skipPermissionDialog is true, minimize then does nothing further.
                if (!MeetingController.getInstance().isAux() && !UIUtil.isScreenOff()
                        && !MeetingController.getInstance().finishSp) {
                    if (!Settings.canDrawOverlays(this)) {
                        mandatoryCloseCamera();
                    }
                    // The service type follows the layout: "video_voice_layout_call" while the
                    // voice layout is visible, "video_call" otherwise. initMiniData later compares
                    // the type against the first of these.
                    minimize(rlVoice.getVisibility() == View.VISIBLE ? "video_voice_layout_call" : "video_call", false, true);
                }
                break;
            case "com.talnolin.cloundlink.conf.dateconferenceauxdatastate":
                runOnUiThread(new AuxDataStateRunnable(this, o));
                break;
            case "com.talnolin.cloundlink.conf.confbaseinfo":
                // The payload must be a TsdkOnEvtConfBaseInfoInd; updataBaseInfo checks its nested
                // fields for null before using them.
                updataBaseInfo((TsdkOnEvtConfBaseInfoInd) o);
                break;
            case "com.talnolin.cloundlink.mutesuccessandupdateui":
                // The payload is a Boolean, passed as closeVoiceUI's isAuxData argument.
                runOnUiThread(() -> closeVoiceUI((Boolean) o));
                break;
            case "com.talnolin.cloundlink.call_state_idle":
                // The flag passed to the presenter is true for a conference and false for a call.
                // A call without callInfo only logs.
                if (isConf) {
                    this.mPresenter.endMobileCall(true);
                    break;
                }
                if (callInfo != null) {
                    this.mPresenter.endMobileCall(false);
                    break;
                }
                LogUtil.e(SponsorMeetingActivity.TAG, "tv_mute callInfo is null");
                break;
            case "com.talnolin.cloundlink.call_state_ringing":
                if (isConf) {
                    this.mPresenter.receivedMobileCall(true, false);
                    break;
                }
                if (callInfo != null) {
                    this.mPresenter.receivedMobileCall(false, false);
                    break;
                }
                LogUtil.e(SponsorMeetingActivity.TAG, "tv_mute callInfo is null");
                break;
            case "com.talnolin.cloundlink.has_handup_member":
                // Toasts only for another attendee raising a hand, that is with isSelf not 1 and
                // isHandup equal to 1.
                if (o instanceof TsdkNotifyHandUpAttendee) {
                    runOnUiThread(() -> {
                        TsdkNotifyHandUpAttendee attendee = (TsdkNotifyHandUpAttendee) o;
                        if (attendee.getStatusInfo().getIsSelf() != 1 && attendee.getStatusInfo().getIsHandup() == 1) {
                            ToastHelper.show(attendee.getBaseInfo().getDisplayName()
                                    + getString(R.string.cloudLink_meeting_raiseHanding));
                        }
                    });
                }
                break;
            case "com.talnolin.cloundlink.change_sc":
                runOnUiThread(() -> {
                    if (o instanceof TsdkOnEvtDeviceStateNotify.Param) {
                        this.mPresenter.syncState((TsdkOnEvtDeviceStateNotify.Param) o);
                    }
                });
                break;
            case "com.talnolin.cloundlink.need_update_mute_state":
                runOnUiThread(new MuteStateRunnable(this, o));
                break;
            case "com.talnolin.cloundlink.call.addlocalview":
                runOnUiThread(new AddLocalViewRunnable(this));
                break;
            case "com.talnolin.cloundlink.evt_meeting_subtitle_switch": {
                // A result of 0 flips mIsSubtitleEnable; any other result leaves it and the UI
                // unchanged.
                int result = (Integer) o;
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_MEETING_SUBTITLE_SWITCH result = " + result);
                if (result == 0) {
                    mIsSubtitleEnable ^= true;
                    SponsorMeetingActivity activity = this;
                    runOnUiThread(() -> activity.refreshMorePopView());
                }
                break;
            }
            case "com.talnolin.cloundlink.evt_meeting_subtitle_enable": {
                int enable = (Integer) o;
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_EVT_MEETING_SUBTITLE_ENABLE enable = " + enable);
                // Only 1 counts as enabled; every other value disables conference subtitles.
                mIsConfSubtitleEnable = enable == 1;
                SponsorMeetingActivity activity = this;
                runOnUiThread(() -> activity.refreshMorePopView());
                break;
            }
            case "com.talnolin.cloundlink.evt_meeting_subtitle_status": {
                // Ignored while conference subtitles are disabled. A status that matches the
                // current state also returns, so the popup is refreshed only on a real change.
                if (!mIsConfSubtitleEnable) {
                    return;
                }
                int status = (Integer) o;
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_EVT_MEETING_SUBTITLE_STATUS status = " + status);
                boolean enable = status == 1;
                if (enable == mIsSubtitleEnable) {
                    return;
                }
                mIsSubtitleEnable = enable;
                SponsorMeetingActivity activity = this;
                runOnUiThread(() -> activity.refreshMorePopView());
                break;
            }
            case "session_modified_refresh":
                runOnUiThread(new SessionModifiedRunnable(this));
                break;
            case "action_conf_rejoin": {
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_CONF_REJOIN" + String.valueOf(o));
                // The rejoin flag is cleared here only without aux data; AuxDataStateRunnable
                // clears it in the aux case. The payload is the call id as an Integer.
                if (!isAuxData && MeetingController.getInstance().isReJoinConf()) {
                    MeetingController.getInstance().setReJoinConf(false);
                }
                TsdkCall callByCallId = TsdkManager.getInstance().getCallManager().getCallByCallId((Integer) o);
                // Builds a fresh conference info from the call. Integer.parseInt requires the conf
                // id to be a decimal string; otherwise it throws NumberFormatException.
                MyTsdkCallInfo info = new MyTsdkCallInfo(callByCallId.getCallInfo().getConfId(), "",
                        callByCallId.getCallInfo().getPeerNumber(), true,
                        callByCallId.getCallInfo().getIsSvcCall() != 0,
                        Integer.parseInt(callByCallId.getCallInfo().getConfId()),
                        callByCallId.getCallInfo().getSsrcTableStart(),
                        callByCallId.getCallInfo().getSsrcTableEnd(), callByCallId.getCallInfo().getCallId());
                this.myTsdkCallInfo = info;
                break;
            }
            case "com.talnolin.cloundlink.sc":
            default:
                break;
        }
    };

    /**
     * handler
     */
    public Handler handler = new Handler();

    /**
     * Posted by setMemberMute to apply the start-up mute state. In a conference it does nothing
     * while the screen is restored from minimize, except for the phone-call check below.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (isConf) {

                LogUtil.showTaggedLog(TAG, "handler set conf mute");

                if (!isMiniback()) {
                    Member member = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
                    // The "<account>_AUDIO" preference holds the user's audio choice for that
                    // login account.
                    boolean isAudio = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
                    LogUtil.showTaggedLog(TAG, "local isAudio = " + isAudio);
                    MeetingMgrV2 meetingMgrV2 = MeetingMgrV2.getInstance();
                    if (MeetingController.getInstance().isSponsorConf()) {
                        // In a sponsored conference the attendee is unmuted when the chairman flag
                        // is set, or when the first-mic state was not muted, the audio preference
                        // is on and the member is not muted. Otherwise the attendee is muted.
                        if ((!isFirstMic && isAudio && !member.isMute()) || MeetingController.getInstance().isChairman()) {
                            meetingMgrV2.muteAttendee(member, false);
                        } else {
                            meetingMgrV2.muteAttendee(member, true);
                        }
                    } else {
                        if (MeetingController.getInstance().isChairman()) {
                            meetingMgrV2.muteAttendee(member, false);
                        } else {
                            meetingMgrV2.muteAttendee(member, true);
                        }
                    }
                    // Cleared so that later member refreshes do not apply the sponsor rules again.
                    MeetingController.getInstance().setSponsorConf(false);
                }
                // A phone call already in progress is reported to the presenter as a conference
                // mobile call.
                if (PhoneUtil.isTelephonyCalling()) {
                    mPresenter.receivedMobileCall(true, true);
                }
            } else {
                CallFunc callFunc = CallFunc.getInstance();
                boolean isAudio = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
                boolean isMute = true;
                // A call defaults to muted. In a sponsored call it stays muted only if the
                // first-mic state was muted or the audio preference is off.
                if (MeetingController.getInstance().isSponsorConf()) {
                    isMute = isFirstMic || !isAudio;
                }
                // The mute flag and icon change only if CallMgrV2.muteMic reports success.
                if (callInfo != null && CallMgrV2.getInstance().muteMic(callInfo.getCallID(), isMute)) {
                    callFunc.setMuteStatus(isMute);
                    updateView(13, isMute, "");
                }
            }
        }
    };
    /**
     * In SVC mode, closeOrOpenFloat reopens the camera for an empty float only while this is
     * false, and then sets it. updateConfView sets it up front for non-sponsored conferences.
     */
    public boolean floatIsReopen = false;
    /**
     * Captured once from the first type 10 or 13 updateView in a conference, and only while
     * conferenceRight and isOnBaseInfoDo are set. The runnable then uses it as the initial mute
     * state.
     */
    public boolean isFirstMic = false;

    /**
     * Stays 0 until isFirstMic has been captured, then becomes 1, so that capture happens at most
     * once per activity.
     */
    public int index = 0;
    public boolean isClickMini = false;

    /**
     * Builds the SVC adapter from a copy of svcMemberList, so later list changes do not reach it.
     * Page count: 1 member gives 0 pages, otherwise (n - 1) / 3 rounded up. For example, 7 members
     * give 6 / 3 = 2 pages. The caller, initData, attaches the adapter to the pager.
     */
    private void SvcMeetingInit() {
        LogUtil.showTaggedLog(TAG, "SvcMeetingInit: ---start---");
        //加载数据 svcMemberList
        List<Member> mlist = new ArrayList<>(svcMemberList);
        if (mlist.size() > 0) {
            if (mlist.size() == 1) {
                svcPages = 0;
            } else {
                if ((mlist.size() - 1) % 3 == 0) {
                    svcPages = (mlist.size() - 1) / 3;
                } else {
                    svcPages = (mlist.size() - 1) / 3 + 1;
                }
            }
            adapter = new MySponsorPageAdapter(getSupportFragmentManager(), isAuxData, mlist, svcPages, true, myTsdkCallInfo, watch_member);
        } else {
            // With no members the adapter gets an empty list and 0 pages.
            adapter = new MySponsorPageAdapter(getSupportFragmentManager(), isAuxData, new ArrayList<Member>(), 0, true, myTsdkCallInfo, watch_member);
        }

    }



    /**
     * Snapshot of the last video-member list. refreshMemberList rebuilds the SVC pages only when
     * the current list differs from it.
     */
    public List<Member> tempList = new ArrayList<>();
    /**
     * Reset at the start of each refreshSvcMemberList, and set when a member in that refresh is
     * broadcasting themselves.
     */
    public boolean is_cancle_broading = false;
    public List<Member> svcVideoMemberList = new ArrayList<>();
    /**
     * Page index at the start of a drag, or -1 when no drag is in progress.
     */
    public int tempSelect = -1;


    //初始化视图
    private void initAuditDirView(){

            // Swaps to the audit footer, hides the normal footer and More, and shows the
            // cancel-speak button.
            LogUtil.showLog("更新单向直播UI");

            rl_footer_audit_dir.setVisibility(View.VISIBLE);
            rlFooter.setVisibility(View.GONE);

            tvMore.setVisibility(View.GONE);

            UIUtil.setVisibility(this, R.id.tv_audit_dir_cancel_speak, true);

            // Lifts rlBottomView by its own height plus 15 px. getHeight returns 0 before the view
            // is laid out, which leaves a margin of only 15.
            int heigt = rlBottomView.getHeight();
            ConstraintLayout.LayoutParams llBottom = (ConstraintLayout.LayoutParams) rlBottomView.getLayoutParams();
            llBottom.setMargins(15, 0, 0, heigt + 15);
            rlBottomView.setLayoutParams(llBottom);
    }

    //单向直播取消发言
    private void auditDirCancelSpeak(boolean isRequestPermitPublic) {
        // switchAuditSitesDir(0) asks to stop speaking, and a result of 0 counts as success. On
        // success the camera is closed, the footers are swapped back and the float is closed.
        // isRequestPermitPublic only controls the toasts: user taps pass true, and server
        // indications (updateView type 101) pass false.
        int result = MeetingMgrV2.getInstance().switchAuditSitesDir(0);
        LogUtil.showTaggedResultLog("auditDirSpeak", "单向直播取消发言", result);
        if (result == 0) {
            MeetingController.getInstance().isAuditDirSpeak = false;
            rlFooter.setVisibility(View.GONE);
            mPresenter.closeOrOpenCamera(true, (MeetingController.getInstance().cameraIndex ? 0 : 1));
            MeetingController.getInstance().meetingBottomChanged(View.GONE);

            rl_footer_audit_dir.setVisibility(View.VISIBLE);

            closeFloat();

            if (isRequestPermitPublic) {
                ToastHelper.show(getString(R.string.cloudLink_meeting_auditDirCancelSpeakSuccess));
            }
        } else if (isRequestPermitPublic) {
            ToastHelper.show(getString(R.string.cloudLink_meeting_auditDirCancelSpeakFail));
        }
    }

    //单向直播申请发言
    private void auditDirSpeak(boolean isRequestPermitPublic) {
        //申请单向直播发言
        int result = MeetingMgrV2.getInstance().switchAuditSitesDir(1);
        // On a result of 0 the normal footer replaces the audit footer. The camera is opened only
        // if the video flag is on. The success toast is skipped when the screen was restored from
        // minimize.
        LogUtil.showTaggedResultLog("auditDirSpeak", "单向直播申请发言", result);
        if (result == 0) {
            tvMore.setVisibility(View.GONE);
            UIUtil.setVisibility(this, R.id.tv_audit_dir_cancel_speak, true);
            MeetingController.getInstance().isAuditDirSpeak = true;
            rlFooter.setVisibility(View.VISIBLE);
            MeetingController.getInstance().meetingBottomChanged(View.VISIBLE);

            rl_footer_audit_dir.setVisibility(View.GONE);

            if (MeetingController.getInstance().isVideoOpen) {
                openCamera();
            }

            if (!isMiniback() && isRequestPermitPublic) {
                ToastHelper.show(getString(R.string.cloudLink_meeting_auditDirSpeakSuccess));
            }
        } else if (isRequestPermitPublic) {
            ToastHelper.show(getString(R.string.cloudLink_meeting_auditDirSpeakFail));
        }
    }

    //超链会场关闭摄像头
    private void closeCamera() {

        // Acts only while the video flag is off. A conference closes by camera index; a call also
        // needs callInfo for its call id, and without it the method only logs.
        if (!MeetingController.getInstance().isVideoOpen) {
            if (isConf) {
                mPresenter.closeOrOpenCamera(true, (MeetingController.getInstance().cameraIndex ? 0 : 1));
            } else {
                if(null == callInfo){
                    LogUtil.e(TAG,"closeCamera is callInfo null");
                    return;
                }
                mPresenter.closeOrOpenCamera(true, callInfo.getCallID(), (MeetingController.getInstance().cameraIndex ? 0 : 1));
            }
        }
    }

    /**
     * Shows or hides the floating local-video window and keeps showLocalVideo and
     * isFloatWindowOpen in step. While minimized it does nothing unless sharing is active. Any
     * exception is logged and swallowed, so a failure leaves the float half updated.
     */
    final void closeOrOpenFloat(boolean isClose) {
        LogUtil.showTaggedJsonLog(TAG, "closeOrOpenFloat", new Object[]{LogUtil.getInstance().getSimpleExtraInfo()});

        if (MeetingController.getInstance().isMinimize() && !MeetingController.getInstance().isAux()) return;

        try {
            if (isClose) {
                LogUtil.showTaggedLog(TAG, "closeOrOpenFloat close");
                rootFloatView.setVisibility(View.GONE);
                if (VideoMgr.getInstance().getLocalVideoView() != null) {
                    // setZOrderMediaOverlay(false) drops the local surface's media layer back
                    // below the others while the float is hidden.
                    VideoMgr.getInstance().getLocalVideoView().setZOrderMediaOverlay(false);
                }
                showLocalVideo = false;
                MeetingController.getInstance().isFloatWindowOpen = false;

                // The local view is hidden only for a remote view where conferenceRight and
                // isHasMember are both set.
                if (MeetingController.getInstance().conferenceRight && MeetingController.getInstance().isHasMember
                        && VideoMgr.getInstance().getLocalVideoView() != null && isRemote) {
                    VideoMgr.getInstance().getLocalVideoView().setVisibility(View.GONE);
                }
            } else {
                LogUtil.showTaggedLog(TAG, "closeOrOpenFloat open");
                rootFloatView.setVisibility(View.VISIBLE);

                // The float must be visible before setFloatWandH, which returns early for a hidden
                // float.
                setFloatWandH();
                if (VideoMgr.getInstance().getLocalVideoView() != null) {
                    VideoMgr.getInstance().getLocalVideoView().setZOrderMediaOverlay(true);
                }
                // Tells other components that the float is now visible.
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.float_visibility", null);

                showLocalVideo = true;
                MeetingController.getInstance().isFloatWindowOpen = true;

                if (MeetingController.getInstance().conferenceRight && MeetingController.getInstance().isHasMember
                        && VideoMgr.getInstance().getLocalVideoView() != null) {
                    VideoMgr.getInstance().getLocalVideoView().setVisibility(View.VISIBLE);
                }

                if (MeetingController.getInstance().isVideoOpen) {

                    // An empty float while the video flag is on means no local surface is
                    // attached, so the camera is reopened. In SVC mode this happens only once,
                    // guarded by floatIsReopen.
                    if(rootFloatView.getChildCount() == 0){
                        if (isSVCMeeting){
                            if (!floatIsReopen){
                                reopenCamera();
                                floatIsReopen = true;
                            }
                        }else {

                            reopenCamera();
                        }

                    }

                }

                if (MeetingController.getInstance().isVideoOpen && isAuxBack()) {
                    // Clearing the "aux" extra makes isAuxBack false from now on, so this reopen
                    // runs once after returning from sharing.
                    getIntent().putExtra("aux", false);
                    reopenCamera();
                }

                //防止横竖屏切换
                if (mOrientation == Configuration.ORIENTATION_LANDSCAPE && !isLocWindHorizontal()) {
                    // Re-sizes when the screen is landscape but the float is still
                    // portrait-shaped, for example after a rotation while it was hidden.
                    setFloatWandH();
                }
            }
        } catch (Exception e) {

            LogUtil.showTaggedJsonLog(TAG, "closeOrOpenFloat", new Object[]{"error = " + e.getMessage()});
        }
    }

    /**
     * The parameter shadows the field. With true, and when the "howl_auto_mute" preference is on
     * (default true), the closed-mic icon is drawn on whichever mic control is visible and the
     * mute state is stored. With false, only the "na" toast shows.
     */
    private void closeVoiceUI(boolean isAuxData) {
        if (isAuxData) {
            if (EncryptedSPTool.getBoolean("howl_auto_mute", true)) {
                Drawable drawable = ContextCompat.getDrawable(SponsorMeetingActivity.this, R.drawable.ic_mic_close);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                if (rlVoice.getVisibility() == View.VISIBLE) {
                    iv_mute_voice.setImageResource(R.drawable.ic_mic_close);
                } else {
                    tvMute.setCompoundDrawables(null, drawable, null, null);
                }
                // In this class isVoiceOpen true goes together with the closed-mic icon (see
                // initMiniData and updateView 21).
                MeetingController.getInstance().isVoiceOpen = true;
                CallFunc.getInstance().setMuteStatus(true);
                ToastHelper.show(getString(R.string.cloudLink_mine_howlautomutetoast));
            }
        } else {
            ToastHelper.show(getString(R.string.cloudLink_mine_howlautomutetoastna));
        }
    }

    /**
     * Shows the meeting ID from a dialled number of the form "id*password". For example,
     * "123456*7890" shows "123456" through UIUtil.splitString, and in the VMR case "7890" is
     * stored as the chairman password. An empty input is ignored.
     */
    private void convertMeetingId(String confNumber) {
        if (TextUtils.isEmpty(confNumber)) {
            return;
        }
        if (!isMiniback() && !isAuxBack()) {
            // split("\\*") splits on a literal asterisk. A number without "*" gives one element,
            // and that element is used as the ID.
            String[] split = confNumber.split("\\*");
            // The chairman branch needs a password part. Apart from that, both branches show the
            // same IDs; only the non-chairman branch guards split[1] with a length check.
            if (split.length > 1 && MeetingController.getInstance().isChairman()) {
                if (isConf) {
                    // VMR case: not UIUtil.isService3 and the stored VMR id equals vmrNumber. In
                    // that case vmrNumber is shown, or the dialled ID if vmrNumber is empty.
                    if (!UIUtil.isService3() && EncryptedSPTool.getString("is_vmr_2.0_id").equals(vmrNumber)) {
                        if (TextUtils.isEmpty(vmrNumber)) {
                            titleController.displayMeetingId("ID: " + UIUtil.splitString(split[0]));
                        } else {
                            titleController.displayMeetingId("ID: " + UIUtil.splitString(vmrNumber));
                            MeetingController.getInstance().setChairmanPwd(split[1]);
                        }
                    } else {
                        titleController.displayMeetingId("ID: " + UIUtil.splitString(split[0]));
                    }
                } else {
                    // Calls show the number without the "ID: " prefix.
                    titleController.displayMeetingId(UIUtil.splitString(split[0]));
                }
            } else {

                if (isConf) {
                    if (!UIUtil.isService3() && EncryptedSPTool.getString("is_vmr_2.0_id").equals(vmrNumber)) {
                        if (TextUtils.isEmpty(vmrNumber)) {
                            titleController.displayMeetingId("ID: " + UIUtil.splitString(split[0]));
                        } else {
                            titleController.displayMeetingId("ID: " + UIUtil.splitString(vmrNumber));
                            if (split.length > 1) {
                                MeetingController.getInstance().setChairmanPwd(split[1]);
                            }
                        }
                    } else {
                        titleController.displayMeetingId("ID: " + UIUtil.splitString(split[0]));
                    }
                } else {
                    titleController.displayMeetingId(UIUtil.splitString(split[0]));
                }
            }
        } else {
            // When restored from minimize or sharing, the ID already formatted before leaving is
            // read back from the "SponsorMeetingConfID" extra.
            titleController.displayMeetingId(getIntent().getStringExtra("SponsorMeetingConfID"));
        }
    }

    /**
     * Returns the peer display name, or the peer number when the name is empty, and "" for a null
     * call.
     */
    private String getDisplayName(CallInfo callInfo) {
        return callInfo == null ? "" : (TextUtils.isEmpty(callInfo.getPeerDisplayName()) ? callInfo.getPeerNumber() : callInfo.getPeerDisplayName());
    }

    private String getPeerNumber(CallInfo callInfo) {
        return callInfo == null ? "" : callInfo.getPeerNumber();
    }

    /**
     * Marks sharing active, moves the task to the background, closes the camera, then hands the
     * screen state to AuxSendService and finishes. The extra keys must match the ones initMiniData
     * reads.
     */
    private void goBackgroundAndStartService() {
        LogUtil.d("enter goBackgroundAndStartService()");

        MeetingController.getInstance().setAux(true);
        moveTaskToBack(true);
        mPresenter.closeOrOpenCamera(true, (MeetingController.getInstance().cameraIndex ? 0 : 1));
        mAuxIntent = new Intent(SponsorMeetingActivity.this, AuxSendService.class);
        mAuxIntent.putExtra("type", "video_call");
        mAuxIntent.putExtra("isConf", isConf);
        mAuxIntent.putExtra("isSVC", isSVCMeeting);
        mAuxIntent.putExtra("callInfo", callInfo);
        mAuxIntent.putExtra("isHasAux", isAuxData);
        mAuxIntent.putExtra("isConfConnect", isConfConnect);
        mAuxIntent.putExtra("called_name", getIntent().getStringExtra("called_name"));
        mAuxIntent.putExtra("isMute", isMule);
        mAuxIntent.putExtra("SponsorMeetingConfID", titleController.getMeetingId());
        mAuxIntent.putExtra("voice_display_name", tvVoiceDisplayName.getText().toString());
        mAuxIntent.putExtra("voice_number", tvVoiceUserNumber.getText().toString());
        if (isSVCMeeting && watch_member != null) {
            mAuxIntent.putExtra("watchMember", watch_member);
        }

        // Elapsed time in seconds, from the title's hour, minute and second strings, which must be
        // decimal digits or null. For example, "01", "02", "03" give 3600 + 120 + 3 = 3723.
        long seconds = 0;//秒
        seconds = titleController.getSeconds() == null ? 0 : Long.parseLong(titleController.getSeconds());
        long minutes = 0;//分
        minutes = titleController.getMinutes() == null ? 0 : Long.parseLong(titleController.getMinutes());
        long hours = 0;//时
        hours = titleController.getHours() == null ? 0 : Long.parseLong(titleController.getHours());

        minutes *= 60;
        hours *= 3600;

        seconds += (minutes + hours);
        // A zero total, for example before the title timer has ticked, falls back to the "time"
        // extra this screen was started with.
        if (seconds == 0) {

            mAuxIntent.putExtra("time", getIntent().getLongExtra("time", 0));
        } else {
            mAuxIntent.putExtra("time", seconds);
        }
        mAuxIntent.putExtra("my_conf_info", myTsdkCallInfo);
        mAuxIntent.putExtra("isSubtitleEnable", mIsSubtitleEnable);
        mAuxIntent.putExtra("isConfSubtitleEnable", mIsConfSubtitleEnable);
        mAuxIntent.putExtra("isSubtitleShowing", mSubtitleView.isEnable());
        mAuxIntent.putExtra("isConfControlEnable", mConfControl.getVisibility() == View.VISIBLE);
        // startForegroundService requires the service to call startForeground soon after it
        // starts.
        startForegroundService(mAuxIntent);
        finish();
        LogUtil.d("leave goBackgroundAndStartService()");
    }

    /**
     * Only acts when any bar is visible. Once isShowBar is false, the next timer tick shows the
     * bars again.
     */
    private void hideButton() {
        //隐藏ActionBar\Footer
        if ((titleController.getTitleVisibility() == View.VISIBLE)
                || rlFooter.getVisibility() == View.VISIBLE
                || rl_footer_audit_dir.getVisibility() == View.VISIBLE) {

            titleController.setTitleVisibility(View.GONE);
            rlFooter.setVisibility(View.GONE);
            MeetingController.getInstance().meetingBottomChanged(View.GONE);
            rl_footer_audit_dir.setVisibility(View.GONE);
            ivVoiceSetting.setVisibility(View.GONE);
            iv_keyboard.setVisibility(View.GONE);
            isShowBar = false;
        }
    }

    /**
     * The float is the same R.id.local_video view as localVideo. OnDragTouchListener lets the user
     * drag it, and setFloatWandH later snaps it back to the bottom-right corner.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initFloatWindow() {
        myWindowManager = MyWindowManager.getInstance();

        rootFloatView = findViewById(R.id.local_video);
        rootFloatView.setOnTouchListener(new OnDragTouchListener());
    }

    private void initListener() {

        // NoDoubleClickListener ignores rapid repeat taps, so only one participants screen is
        // started.
        tvParticipants.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                jumpParticipants(false);
            }
        });





        // Returns true when the conference is a big SVC one, the user is not chairman and the
        // pager is past the main page (index 1 or more, or 2 or more with aux data). The hint
        // toast shows only when canScrollDistance is negative.
        vedioVp.setCanRightScrollListener((canScrollDistance) -> {
            boolean currentItemIsContark = vedioVp.getCurrentItem() >= (isAuxData ? 2 : 1);
            boolean isTisGestures = MeetingController.getInstance().isSvcBigConf()
                    && !MeetingController.getInstance().isChairman()
                    && currentItemIsContark;
            if (isTisGestures && canScrollDistance < 0) {
                CustomToast.showToast(SponsorMeetingActivity.this, R.string.cloudLink_svc_big_conf_hint, 1800);
            }
            return isTisGestures;
        });
    }

    /**
     * Restores the screen from the extras written by minimize or goBackgroundAndStartService, then
     * rebuilds the conference or call UI 200 ms later. It ends by setting isEvtJoinConfResult so
     * that SVC toasts can show.
     */
    private void initMiniData() {
        isConf = getIntent().getBooleanExtra("isConf", false);
        isSVCMeeting = getIntent().getBooleanExtra("isSVC", false);

        try {
            // Certificate-failed dialog after minimize. Confirming clears the stored certificate
            // keys, rebroadcasts the failed protocol type if one was stored, ends the call and
            // finishes.
            bfcpErrorCodeFlag = getIntent().getIntExtra("meeting_bfcp_error_code_flag", 0);
            //显示会议证书校验失败对话框
            if (isMiniback() && bfcpErrorCodeFlag == 67109106) {
                DialogUtil.tipsDialog(this,
                        getString(R.string.cloudLink_conf_certificate_failed), getString(R.string.cloudLink_sure),
                        () -> {
                            // This key is filled by onStop from "cert_bfcp_failed_protocol_type",
                            // so it holds the type recorded before the screen was minimized; -1
                            // means none.
                            int protocolType = EncryptedSPTool.getInt("meeting_cert_protocol_type", -1);
                            EncryptedSPTool.remove("cert_bfcp_key");
                            EncryptedSPTool.remove("cert_bfcp_failed_protocol_type");
                            EncryptedSPTool.remove("meeting_cert_protocol_type");
                            //获取临时证书类型，发出证书校验失败广播
                            if (protocolType != -1) {
                                TsdkOnEvtCertVerifyFailedResult.Param param = new TsdkOnEvtCertVerifyFailedResult.Param();
                                param.failedProtocolType = protocolType;
                                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.certs_verify_failed", param);
                            }
                            MeetingMgrV2.getInstance().setCallEnded();
                            finish();
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.showTaggedJsonLog(TAG, "initMiniData()", new Object[]{e.getMessage()});
        }

        // The aux state comes from MeetingMgrV2, not from the "isHasAux" extra.
        this.isAuxData = MeetingMgrV2.getInstance().isAuxData();

        // The intent parked by minimize is taken back, and the controller slot is cleared so that
        // it is used only once.
        mAuxIntent = MeetingController.getInstance().getAuxServiceIntent();
        isFirstStart = false;

        // Reset so the minimize flag no longer reads as clicked once the screen is back.
        MeetingController.getInstance().setAuxServiceIntent(null);
        EncryptedSPTool.putBoolean("is_minimize_click", false);


        if (MeetingMgrV2.getInstance().isFlag()) {
            rlFooter.setVisibility(View.GONE);
            MeetingController.getInstance().meetingBottomChanged(View.GONE);
        }
        // Conference restore: takes callInfo and the connection flag from the extras, then
        // publishes the current conference to TsdkConferenceLiveData.
        if (isConf) {
            CallInfo callInfo = (CallInfo) getIntent().getSerializableExtra("callInfo");
            if (callInfo != null) {
                this.callInfo = callInfo;
            }
            this.isConfConnect = getIntent().getBooleanExtra("isConfConnect", false);

            TsdkConferenceLiveData.getInstance().setValue(MeetingMgrV2.getInstance().getCurrentConference());


            // After 200 ms: connect the UI (updateView 12), apply the phone-call state, and notify
            // a state update. Then either init the video window (non-SVC) or re-watch the stored
            // member (SVC), restore the timer and re-enter audit speaking.
            TimerUtil.delay(200, () -> {
                rlFooter.setVisibility(View.VISIBLE);
                if (MeetingMgrV2.getInstance().getCurrentConference() == null) {
                    LogUtil.showLog("MeetingMgr.getInstance().getCurrentConference() = null");
                    return;
                }
                updateView(12, false, MeetingMgrV2.getInstance().getCurrentConference());

                updateSystemCallStatus();

                //通知会议状态更新
                if (MeetingMgrV2.getInstance().getCurrentConference() != null) {
                    String confId = "" + MeetingMgrV2.getInstance().getCurrentConference().getHandle();
                    LogUtil.showTaggedJsonLog(TAG, "initMiniData", new Object[]{LogUtil.getInstance().getSimpleExtraInfo()});
                    MeetingMgrV2.getInstance().getConfNotification().onConfEventNotify(ConfConstant.CONF_EVENT.STATE_UPDATE, confId);
                }

                if (!isSVCMeeting) {
                    VideoMgr.getInstance().initVideoWindow(
                            MeetingMgrV2.getInstance().getCurrentConference().getCall().getCallInfo().getCallId());
                } else if (MeetingController.getInstance().getWatchingMember() != null) {
                    watchAttendee(MeetingController.getInstance().getWatchingMember(), true);
                }

                // The elapsed time comes from meetingStartTime in ms. For example, a start 90000
                // ms ago gives setOldTime(90).
                if (MeetingController.getInstance().meetingStartTime != 0) {
                    titleController.setOldTime((System.currentTimeMillis() - MeetingController.getInstance().meetingStartTime) / 1000);
                }

                titleController.updateTime();
                titleController.startTimer();


                if (MeetingMgrV2.getInstance().isFlag() && MeetingController.getInstance().isAuditDirSpeak) {
                    auditDirSpeak(true);
                }
            });
        } else {
            // Call restore: the float is closed when tempFloat is 2 (the value closeFloat stores),
            // and the camera follows the video flag.
            callInfo = (CallInfo) getIntent().getSerializableExtra("callInfo");
            if (callInfo != null) {
                VideoMgr.getInstance().initVideoWindow(callInfo.getCallID());
            }

            closeOrOpenFloat(MeetingController.getInstance().getTempFloat() == 2);

            if (callInfo == null) {
                LogUtil.e(TAG, "initMiniData callInfo is null");
                return;
            }

            mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);

            TsdkConferenceLiveData.getInstance().setValue(MeetingMgrV2.getInstance().getCurrentConference());


            // After 200 ms: re-show the add-video prompt if it was pending, connect the call UI,
            // redraw the mute state from the "isMute" extra, choose the voice or video layout, and
            // restore names and timer.
            TimerUtil.delay(200, () -> {
                if (MeetingController.getInstance().isShowRequestAddVideo()) {
                    LogUtil.showLog("isShowRequestAddVideo=" + MeetingController.getInstance().isShowRequestAddVideo());
                    requestAddVideo(callInfo);
                }
                rlFooter.setVisibility(View.VISIBLE);
                updateView(14, false, callInfo);
                isMule = getIntent().getBooleanExtra("isMute", false);

                updateView(10, isMule, null);

                updateSystemCallStatus();

                if ("video_voice_layout_call".equals(getIntent().getStringExtra("type"))) {
                    setLayoutToVoice();
                } else {
                    setLayoutToVideo();
                }

                String calledName = getIntent().getStringExtra("called_name");

                if (callInfo == null) {
                    LogUtil.e(TAG, "runOnUiThread callInfo is null");
                    return;
                }
                // The name order is the "called_name" extra, then the peer display name, then the
                // peer number.
                if (TextUtils.isEmpty(calledName)) {
                    if (TextUtils.isEmpty(callInfo.getPeerDisplayName())) {
                        calledName = callInfo.getPeerNumber();
                    } else {
                        calledName = callInfo.getPeerDisplayName();
                    }

                }

                tv_name.setText(UIUtil.formName(calledName));
                tvVoiceDisplayName.setText(getIntent().getStringExtra("voice_display_name"));
                tvVoiceUserNumber.setText(getIntent().getStringExtra("voice_number"));
                setVoiceBackground(calledName);


                titleController.setOldTime(getIntent().getLongExtra("time", 0L));
                titleController.updateTime();
                titleController.startTimer();
                // Resumes a voice-to-video upgrade that was requested while minimized, using the
                // call CallMgrV2 reports as current.
                if (getIntent().getBooleanExtra("is_voice_to_video_form_minimize", false)) {
                    int CallId = CallMgrV2.getInstance().getCallId();
                    TsdkCall item = TsdkManager.getInstance().getCallManager().getCallByCallId(CallId);
                    CallMgrV2.getInstance().handleOpenVideoReq(item, null);
                }

                // The closed-mic icon turns grey while a phone call is in progress. The icon goes
                // to whichever mic control the visible layout shows.
                if (MeetingController.getInstance().isVoiceOpen) {
                    Drawable nav_up;
                    if (!PhoneUtil.isTelephonyCalling()) {
                        nav_up = ContextCompat.getDrawable(SponsorMeetingActivity.this, R.drawable.ic_mic_close);
                    } else {
                        nav_up = ContextCompat.getDrawable(SponsorMeetingActivity.this, R.drawable.ic_mic_close_gray);
                    }

                    if (nav_up != null) {
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    }
                    if (rlVoice.getVisibility() == View.VISIBLE) {
                        iv_mute_voice.setImageDrawable(nav_up);
                    } else {
                        tvMute.setCompoundDrawables(null, nav_up, null, null);
                    }
                } else {
                    Drawable nav_up = ContextCompat.getDrawable(SponsorMeetingActivity.this, R.drawable.ic_mic);
                    if (nav_up != null) {
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    }
                    if (rlVoice.getVisibility() == View.VISIBLE) {
                        iv_mute_voice.setImageDrawable(nav_up);
                    } else {
                        tvMute.setCompoundDrawables(null, nav_up, null, null);
                    }
                }
            });
        }

        // Subtitle state carried through minimize. The subtitle view is shown again only if it was
        // showing before.
        mIsSubtitleEnable = getIntent().getBooleanExtra("isSubtitleEnable", false);
        mIsConfSubtitleEnable = getIntent().getBooleanExtra("isConfSubtitleEnable", false);

        if (getIntent().getBooleanExtra("isSubtitleShowing", false)) {
            mSubtitleView.show();
        }

        isEvtJoinConfResult = true;
    }

    private void initSignalController() {
        signalController = new MeetingSignalController();
        signalController.initView(this);
        // The listener reads live activity state each time it is asked, so the signal controller
        // always sees the current layout and aux state.
        signalController.setAuxChangeListener(new IMeetingSignalController.IAuxChangeListener() {
            @Override
            public boolean isAudio() {
                return rlVoice.getVisibility() == View.VISIBLE;
            }

            @Override
            public boolean isAux() {
                return isAuxData || MeetingController.getInstance().isAux() ;
            }

            @Override
            public boolean isSvc() {
                return isSVCMeeting;
            }
        });
    }

    /**
     * Builds the title bar inside clVideo and routes its buttons: exit, minimize, camera switch,
     * call-waiting timer text and title info.
     */
    private void initTitleController() {
        titleController = new MeetingTitleBarController(this);
        titleController.inflaterRoot(clVideo);
        titleController.setTitleClickListener(new IMeetingTitleController.TitleClickListener() {
            @Override
            public void exit() {
                // Leaving a conference is refused with a toast while sharing; otherwise the
                // presenter shows the leave sheet. A call is ended directly, and only if callInfo
                // exists.
                LogUtil.userAction("点击右上角离会");

                if (isConf) {
                    if (MeetingController.getInstance().isAux() ) {
                        ToastHelper.show(getResources().getString(R.string.cloudLink_meeting_auxingError));
                    } else {
                        mPresenter.showLandLeaveConfBottomSheetDialog();
                    }
                } else {
                    if (callInfo != null) {
                        CallMgrV2.getInstance().endCall(callInfo.getCallID());
                    }
                }

                //重置SurFace 显示状态
                MeetingController.getInstance().isVideoOpen = true;
            }

            @Override
            public void minimizeClick() {
                minimize("video_call", true, false);
            }

            @Override
            public void switchCameraClick() {
                if (mPresenter != null) {
                    LogUtil.userAction("user click switchCamera");
                    mPresenter.switchCamera();
                }
            }

            // Shows the call-waiting label followed by h:m:s, each part formatted by
            // DateUtils.unitFormat.
            @Override
            public void timerCall(int h,int m,int s) {
                String label = getResources().getString(R.string.cloudLink_meeting_callWaiting);
                String time= DateUtils.unitFormat(h) + ":" + DateUtils.unitFormat(m) + ":" + DateUtils.unitFormat(s);
                String method = label+" "+time;
                tv_method.setText(method);
            }

            @Override
            public void titleInfoClick() {
                showTitleInfoDialog(false);
            }

        });
    }


    private boolean isAuxBack() {
        return getIntent().getBooleanExtra("aux", false);
    }

    /**
     * 强制关闭摄像头
     */
    private void mandatoryCloseCamera() {
        // Unlike closeCamera, this closes the camera whatever the video flag says. A call without
        // callInfo only logs.
        if (isConf) {
            mPresenter.closeOrOpenCamera(true, !MeetingController.getInstance().cameraIndex ? 1 : 0);
        } else {
            if (callInfo == null) {
                LogUtil.e(TAG, "closeCamera is callInfo null");
                return;
            }
            mPresenter.closeOrOpenCamera(true, callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
        }
    }


    /**
     * Needs overlay permission. Without it, a permission dialog opens unless skipPermissionDialog
     * is true, and nothing else happens. With permission, it hands the screen state to
     * MinimizeService, parks mAuxIntent in the controller and finishes.
     */
    @SuppressLint("NewApi")
    private void minimize(String type, boolean finishDirectly, boolean skipPermissionDialog) {
        if (Settings.canDrawOverlays(this)) {
            // Returns immediately while isClickMini is true.
            if (isClickMini) return;
            LogUtil.userAction("点击最小化");

            EncryptedSPTool.putBoolean("is_minimize_click", true);
            mini.setEnabled(false);

            EncryptedSPTool.putBoolean("is_close_video", false);

            // Set before the service starts, so closeOrOpenFloat ignores further calls for as long
            // as the screen is minimized and not sharing.
            MeetingController.getInstance().setMinimize(true);

            MinimizeService = new Intent(SponsorMeetingActivity.this, MinimizeService.class);
            MinimizeService.putExtra("type", type);

            MinimizeService.putExtra("isConf", isConf);
            MinimizeService.putExtra("isSVC", isSVCMeeting);
            MinimizeService.putExtra("callInfo", callInfo);
            MinimizeService.putExtra("isHasAux", isAuxData);
            MinimizeService.putExtra("isConfConnect", isConfConnect);
            MinimizeService.putExtra("called_name", getIntent().getStringExtra("called_name"));
            MinimizeService.putExtra("isMute", isMule);
            MinimizeService.putExtra("SponsorMeetingConfID", titleController.getMeetingId());
            MinimizeService.putExtra("voice_display_name", tvVoiceDisplayName.getText().toString());
            MinimizeService.putExtra("voice_number", tvVoiceUserNumber.getText().toString());
            if (isSVCMeeting && watch_member != null) {
                MinimizeService.putExtra("watchMember", watch_member);
            }
            // The same hours-minutes-seconds total as in goBackgroundAndStartService. For example,
            // "00", "05", "10" give 0 + 300 + 10 = 310 seconds, and 0 falls back to the "time"
            // extra.
            long time = 0;
            time = titleController.getSeconds() == null ? 0 : Long.parseLong(titleController.getSeconds());
            time = time + ((titleController.getMinutes() == null ? 0 : Long.parseLong(titleController.getMinutes()) * 60L));
            time = time + ((titleController.getHours() == null ? 0 : Long.parseLong(titleController.getHours()) * 60L) * 60L);

            if (time == 0) {
                time = getIntent().getLongExtra("time", 0L);
                MinimizeService.putExtra("time", time);
            } else {
                MinimizeService.putExtra("time", time);
            }
            MinimizeService.putExtra("my_conf_info",myTsdkCallInfo);

            MinimizeService.putExtra("isSubtitleEnable", mIsSubtitleEnable);
            MinimizeService.putExtra("isConfSubtitleEnable", mIsConfSubtitleEnable);
            MinimizeService.putExtra("isSubtitleShowing", mSubtitleView.isEnable());
            MinimizeService.putExtra("isConfControlEnable", mConfControl.getVisibility() == View.VISIBLE);
            MinimizeService.putExtra("meeting_bfcp_error_code_flag", bfcpErrorCodeFlag);

            startForegroundService(MinimizeService);

            // initMiniData reads this intent back, so the aux service intent survives the finish.
            MeetingController.getInstance().setAuxServiceIntent(mAuxIntent);
            // Both branches finish; the non-direct one also turns off the exit transition with
            // overridePendingTransition(0, 0).
            if (finishDirectly) {
                finish();
            } else {
                finish();
                overridePendingTransition(0, 0);
            }
        } else {
            if (!skipPermissionDialog) {
                showOpenPermissionDialog();
            }
        }
    }

    /**
     * Decides on resume whether the float shows. Audit-direction conferences, aux data,
     * conferences and calls each have their own rule, and in the last three a tempFloat of 2 keeps
     * it closed.
     */
    private void onResumeCloseOrOpenFloat() {
        // Audit-direction mode opens the float when not speaking, or when speaking while on the
        // main page (page 1 with aux, page 0 without); it closes in the remaining cases.
        if (MeetingMgrV2.getInstance().isFlag()) {
            if (!MeetingController.getInstance().isAuditDirSpeak) {
                closeOrOpenFloat(false);
            } else if (isAuxData && tempRedusChecked == 1 && MeetingController.getInstance().isAuditDirSpeak) {
                //如果正在共享 且当前正在首页 并且说话
                closeOrOpenFloat(false);
            } else if (!isAuxData && tempRedusChecked == 0 && MeetingController.getInstance().isAuditDirSpeak) {
                closeOrOpenFloat(false);
            } else {
                closeOrOpenFloat(true);
            }
        } else if (isAuxData) {
            // With aux data the float opens only on the main page, 1, and not after closeFloat
            // stored 2.
            if (MeetingController.getInstance().getTempFloat() != 2 && tempRedusChecked == 1) {
                closeOrOpenFloat(false);
            } else {
                closeOrOpenFloat(true);
            }
        } else if (isConf) {
            // A conference on page 0 opens the float if it was open before, or if there are at
            // least two members and tempFloat is not 2.
            if (MeetingController.getInstance().isFloatWindowOpen && tempRedusChecked == 0) {
                closeOrOpenFloat(false);
            } else if (MeetingController.getInstance().getTempFloat() != 2 && tempRedusChecked == 0 && svcMemberList != null && svcMemberList.size() > 1) {
                closeOrOpenFloat(false);
            } else {
                closeOrOpenFloat(true);
            }
        } else {
            // A call keeps the float closed after closeFloat or in the voice layout.
            if (MeetingController.getInstance().getTempFloat() == 2 || rlVoice.getVisibility() == View.VISIBLE) {
                closeOrOpenFloat(true);
            } else {
                closeOrOpenFloat(false);

            }
        }
    }

    /**
     * Acts only while the video flag is on; a call without callInfo is skipped without logging.
     */
    private void openCamera() {
        if (MeetingController.getInstance().isVideoOpen) {
            if (isConf) {
                mPresenter.closeOrOpenCamera(false, !MeetingController.getInstance().cameraIndex ? 1 : 0);
            } else {
                if (callInfo != null) {
                    mPresenter.closeOrOpenCamera(false, callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
                }
            }
        }
    }

    /**
     * Total pages = 1 main + 1 if aux + svcPages. Below 2 all marks hide, exactly 2 shows two,
     * more shows three. For example, aux with 2 member pages gives 4, so all three show.
     */
    private void rbGoneOrVisible() {
        int total = 1;
        if (isAuxData) {
            total = total + 1;
        }
        total = total + svcPages;
        if (total < 2) {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.GONE);
        } else if (total == 2) {
            rb1.setVisibility(View.VISIBLE);
            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.GONE);
        } else {
            rb1.setVisibility(View.VISIBLE);
            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Synchronized so that two refreshes cannot interleave on the member lists. A null members
     * argument leaves both lists empty and skips every other step.
     */
    private synchronized void refreshSvcMemberList(final List<Member> members) {
        is_cancle_broading = false;
        svcMemberList.clear();
        svcVideoMemberList.clear();
        if (members != null) {
            boolean isscvView = false;
            int videoCount = 0;
            for (Member member : members) {
                if (null != member) {
                    // Only members with IN_CONF status go into the lists; the self check below
                    // still runs for members in any status.
                    if (member.getStatus() == ConfConstant.ParticipantStatus.IN_CONF) {
                        svcMemberList.add(member);
                        if (!member.getIsAudio()) {//视频与会人
                            svcVideoMemberList.add(member);
                            videoCount++;
                        }
                        // Records whether the member being watched is still in the conference,
                        // matched by number.
                        if (!isscvView && MeetingController.getInstance().isWatchMember() && member.getNumber() != null && MeetingController.getInstance().getWatchingMember() != null && MeetingController.getInstance().getWatchingMember().getNumber() != null && member.getNumber().equals(MeetingController.getInstance().getWatchingMember().getNumber())) {
                            isscvView = true;
                        }

                        // A self-broadcasting member scrolls to the main page only when it is new,
                        // meaning no earlier one was stored or its number differs. watch_member
                        // and both broadcast flags are set on every refresh.
                        if (member.isBroadcastSelf()) {
                            if (temp_broad_member == null || !temp_broad_member.getNumber().equals(member.getNumber())) {
                                temp_broad_member = member;
                                LogUtil.showTaggedLog(TAG, "scrolltomain");
                                scrolltomain();
                            }
                            watch_member = member;
                            is_cancle_broading = true;
                            cancle_broading = true;
                            LocalBroadcast.getInstance().sendBroadcast("sponsor_meeting_reflushed", watch_member);
                        }
                    }
                    // The chairman flag, mute sync, audit footer and popup are refreshed from the
                    // user's own entry.
                    if (member.isSelf()) {
                        refreshDataForSelf(member);
                        refreshMorePopView();
                    }
                }
            }
            // Count of non-audio members in the conference.
            MeetingController.getInstance().videoJoinMeeting = videoCount;
            // If the watched member has gone and more than two members remain, watching is
            // cancelled everywhere, HwInitUtil included.
            if (!isscvView && MeetingController.getInstance().isWatchMember() && members.size() > 2) {
                MeetingController.getInstance().setWatchMember(false);
                MeetingController.getInstance().setWatchingMember(null);
                HwInitUtil.getInstance().setMember(null);
            }
        }
    }


    /**
     * Rebuilds the page data in place. It filters out members not in the conference, counts video
     * members for the page count, clamps the shown page, and pushes everything to the adapter.
     */
    private void refreshAdapter() {
        LogUtil.showTaggedLog(TAG, "refreshAdapter");
        List<Member> list = new ArrayList<Member>(svcMemberList);
        boolean flag = false;
        int totalSize = list.size();
        int personSize = totalSize;
        // Members not in the conference are removed from the copy. Audio-only members stay in the
        // list but do not count as persons.
        for (Iterator<Member> iterator = list.iterator(); iterator.hasNext(); ) {
            Member str = iterator.next();
            if (str.getStatus() != ConfConstant.ParticipantStatus.IN_CONF) {
                personSize--;
                iterator.remove();
            } else {
                if (str.getIsAudio()) {
                    personSize--;
                } else {
                    if (!flag && watch_member != null && watch_member.getNumber().equals(str.getNumber())) {
                        flag = true;
                    }
                }
            }
        }
        // watch_member is dropped when it is not among the video members and more than two members
        // remain.
        if (!flag && list.size() > 2) {
            watch_member = null;
        }
        // Pages from video members only. For example, 5 video and 2 audio members give personSize
        // 5, then 4 after removing the main person, and 4 / 3 rounded up is 2 pages.
        if (personSize > 0) {
            if (personSize == 1) {
                svcPages = 0;
            } else {
                personSize -= 1;
                int mod = personSize % 3;
                if (mod == 0) {
                    svcPages = personSize / 3;
                } else {
                    svcPages = personSize / 3 + 1;
                }
            }
            // tempRedusChecked is capped at svcPages plus 1, or plus 2 with aux data, before the
            // indicator is redrawn.
            int totalPage = svcPages + (isAuxData ? 2 : 1);
            if (tempRedusChecked > totalPage) {
                tempRedusChecked = totalPage;
            }
            refreshIndicator(tempRedusChecked);
        }
        // Non-SVC conferences never have member pages, so the count is forced to 0 after the
        // indicator is updated.
        svcPages = isSVCMeeting ? svcPages : 0;

        adapter.refreshMemberListAndPage(isAuxData, list, svcPages, isSVCMeeting, myTsdkCallInfo, watch_member);

        rbGoneOrVisible();
    }


    /**
     * Applies the user's own member entry: chairman flag from the role, cancelling a watch in a
     * big SVC conference once the role is not chairman, mic icon, one-time mute sync, and the
     * audit footer.
     */
    private void refreshDataForSelf(final Member member) {
        if (member.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
            MeetingController.getInstance().setChairman(true);
        } else {
            MeetingController.getInstance().setChairman(false);
        }
        //取消会控停画面
        if (member.getRole() != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN && MeetingController.getInstance().isSvcBigConf() && MeetingController.getInstance().isWatchMember()) {
            // The broadcast goes out before the controller flags are cleared, so receivers still
            // see the old watch state.
            LocalBroadcast.getInstance().sendBroadcast("sponsor_meeting_watch_member", null);
            MeetingController.getInstance().setWatchMember(false);
            MeetingController.getInstance().setWatchingMember(null);
        }
        updateView(10, member.isMute(), confID);
        // The voice state is synced once, since setMemberMute sets hasSyncVoiceState. For a
        // non-sponsored conference the sync also waits for isOnBaseInfoDo.
        if (!MeetingController.getInstance().isSponsorConf()) {
            if (!MeetingController.getInstance().hasSyncVoiceState && MeetingController.getInstance().isOnBaseInfoDo) {
                setMemberMute(member);
            }
        } else {
            if (!MeetingController.getInstance().hasSyncVoiceState) {
                setMemberMute(member);
            }
        }
        // In audit-direction mode the audit footer replaces the normal one until the user speaks;
        // 8 is View.GONE.
        if (MeetingMgrV2.getInstance().isFlag() && !MeetingController.getInstance().isAuditDirSpeak) {
            rl_footer_audit_dir.setVisibility(View.VISIBLE);
            rlFooter.setVisibility(View.GONE);
            MeetingController.getInstance().meetingBottomChanged(8);
        }
    }

    /**
     * viewNum is 2 with aux data, else 1. For example, aux with 1 member page gives 3 pages:
     * position 0 checks rb1, 2 checks rb3, and 1 checks rb2. Exactly 2 pages use rb1 and rb2;
     * fewer hide the group.
     */
    private void refreshIndicator(int tempRedusChecked) {
        int viewNum = isAuxData ? 2 : 1;
        if (viewNum + svcPages > 2) {
            rg.setVisibility(View.VISIBLE);
            if (tempRedusChecked == 0) {
                rb1.setChecked(true);
                rb2.setChecked(false);
            } else if (tempRedusChecked == (viewNum + svcPages) - 1) {
                rb3.setChecked(true);
            } else {
                rb2.setChecked(true);
            }
        } else if (viewNum + svcPages == 2) {
            rg.setVisibility(View.VISIBLE);
            if (tempRedusChecked == 0) {
                rb1.setChecked(true);
                rb2.setChecked(false);
            } else {
                rb1.setChecked(false);
                rb2.setChecked(true);
            }
        } else {
            rg.setVisibility(View.GONE);
        }
    }


    /**
     * The popup is refreshed only while it is showing; the subtitle view always follows
     * mIsSubtitleEnable.
     */
    private void refreshMorePopView() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.refreshView();
            popWindow.setSubtitleStatus(mIsConfSubtitleEnable, mIsSubtitleEnable);
        }
        if (mSubtitleView != null) {
            mSubtitleView.setSubtitleEnable(mIsSubtitleEnable);
        }
    }


    /**
     * Registers two receivers: LocalReceiver through LocalBroadcastManager, and the receiver
     * lambda through LocalBroadcast for broadcastNames. onDestroy unregisters both.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.WATCH_MYSELF_CAMERA_STATE);
        localReceiver = new LocalReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);
        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
    }

    /**
     * Dismisses the popup and drops it, so the next More tap builds a fresh one with current
     * state.
     */
    private void releasePopping() {
        if (popWindow != null) {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            }
            popWindow = null;
        }
    }


    private void replaceAuxData() {
        if (shareCloudLinkDialog == null) {
            shareCloudLinkDialog = new CloudLinkDialog(this);
        }
        shareCloudLinkDialog.setStr_message(getResources().getString(R.string.cloudLink_meeting_replaceAux), null);
        // Confirming goes on to the overlay and capture permission flow, as a new share does.
        shareCloudLinkDialog.setYes(getString(R.string.cloudLink_sure), null, () -> {
            shareCloudLinkDialog.dismiss();
            requestPermission();
        });
        shareCloudLinkDialog.setNo(getString(R.string.cloudLink_cancel), null, () -> {
            shareCloudLinkDialog.dismiss();
        });
        if (!shareCloudLinkDialog.isShowing()) {
            shareCloudLinkDialog.show();
        }
    }


    /**
     * Shows the add-video prompt and marks it pending, so initMiniData can show it again after a
     * restore. Accepting requires camera and phone-state permission, and a denied permission goes
     * to permissionReconfirm. Declining replies false to the call.
     */
    private void requestAddVideo(final CallInfo callInfo) {
        LogUtil.showTaggedLog("isShowRequestAddVideo", LogUtil.getInstance().getSimpleExtraInfo());
        MeetingController.getInstance().setShowRequestAddVideo(true);

        DialogUtil.requestAddVideo(this, getString(R.string.cloudLink_meeting_request_open_camera), view -> {
            checkPermission(()->{
                DialogUtil.cancelRequestAddVideo();
                MeetingController.getInstance().setShowRequestAddVideo(false);
                LogUtil.showLog("同意");
                frbg.setVisibility(View.GONE);
                if (callInfo == null) {
                    LogUtil.e(TAG, "requestAddVideo callInfo is null");
                    return;
                }
                VideoMgr.getInstance().initVideoWindow(callInfo.getCallID());
                TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(callInfo.getCallID());
                // The reply waits 500 ms after initVideoWindow. It then switches to the video
                // layout, rebuilds the audio route for video and opens the camera.
                TimerUtil.delay(500, () -> {
                    if (call != null) {
                        call.replyAddVideo(true);
                        isVoice2Video = true;
                        initData();
                        setLayoutToVideo();
                        MeetingController.getInstance().isVideo = true;
                        MeetingController.getInstance().isVideoOpen = true;
                        setLayoutToVideo();
                        SwitchAudioRouteManager.Companion.getInstance().setIsvideo(true);
                        new AudioRouteManager.Builder()
                                .setHasSetting(SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute())
                                .setIsVideo(true)
                                .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                                .build();

                        mPresenter.closeOrOpenCamera(false, callInfo.getCallID(), MeetingController.getInstance().cameraIndex ? 0 : 1);
                    }
                });
                // The mic icon is redrawn as closed if the voice flag is off.
                if (!MeetingController.getInstance().isVoiceOpen) {
                    Drawable down = ContextCompat.getDrawable(this, R.drawable.ic_mic_close);
                    if (down != null) {
                        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                    }
                    tvMute.setCompoundDrawables(null, down, null, null);
                }
            }, this::permissionReconfirm, new Class[]{ CameraFactory.class, PhoneStateFactory.class});
        }, view -> {
            MeetingController.getInstance().setShowRequestAddVideo(false);
            LogUtil.showLog("拒绝");
            if (callInfo != null) {
                TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(callInfo.getCallID());
                if (call != null) {
                    call.replyAddVideo(false);
                    isVoice2Video = false;
                }
            }
        });

        // Asks for portrait; setRequestedOrientation drops this during a non-SVC conference.
        setHorizontal(false);
    }

    /**
     * 展示辅流
     */
    private void requestPermission() {
        // Needs API 23 or higher; below that nothing happens. Overlay permission is needed before
        // the screen-capture request; without it the permission dialog opens instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(SponsorMeetingActivity.this)) {
                requestCapturePermission();
            } else {
                showOpenPermissionDialog();

            }
        }
    }


    /**
     * Jumps to page 0 with no animation and checks only rb1.
     */
    final void scrollToFirstPage() {
        LogUtil.showTaggedLog(TAG, "共享共享共享scrollToFirstPage: vedioVp = " + vedioVp);
        vedioVp.setCurrentItem(0, false);
        rb1.setChecked(true);
        rb2.setChecked(false);
        rb3.setChecked(false);
    }


    /**
     * With aux data and the pager off page 0, goes to main page 1. Otherwise goes to page 0; when
     * coming from another page, the adapter is reattached and notified so the pages rebuild. rb3
     * is always unchecked.
     */
    private void scrolltomain() {
        if (isAuxData && tempRedusChecked != 0) {
            LogUtil.showLog("有辅流 scrolltomain = 1");
            tempRedusChecked = 1;// aux out
            vedioVp.setCurrentItem(1);
            rb2.setChecked(true);
            rb1.setChecked(false);
        } else {
            LogUtil.showLog("没辅流 scrolltomain = 0");
            if (tempRedusChecked != 0) {
                vedioVp.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            vedioVp.setCurrentItem(0);
            tempRedusChecked = 0;
            rb2.setChecked(false);
            rb1.setChecked(true);
        }
        rb3.setChecked(false);
    }

    /**
     * The route is recorded as the user's choice only when the switch succeeds.
     */
    private void setAudioRoute(TsdkMobileAuidoRoute audioRoute) {
        boolean scuccess = SwitchAudioRouteManager.Companion.getInstance().setAudioRoute(audioRoute);
        if (scuccess) {
            LogUtil.d("setUserSettingAudioRoute", "用户设置声音路由为 = " + audioRoute);
            SwitchAudioRouteManager.Companion.getInstance().setUserSettingAudioRoute(audioRoute);
            SwitchAudioRouteManager.Companion.getInstance().setSettingAudioRoute(true);
        }
    }

    /**
     * With success false (not yet connected) it fills the calling screen and places the call
     * unless isCallConnect is set. With success true and a connected conference it shows the
     * meeting ID. Either way it may start the bar timer and rebuild the pages after an aux change.
     */
    private void setData(boolean success, Object object) {
        if (!success) {
            iv_keyboard.setVisibility(View.GONE);
            tvParticipants.setVisibility(View.GONE);
            ivVoiceSetting.setVisibility(View.GONE);
            titleController.setTimer("");
            titleController.displayMeetingCount("");
            String name = getIntent().getStringExtra("called_name");
            if (name != null && !TextUtils.isEmpty(name)) {
                titleController.displayMeetingName(String.format(getString(R.string.cloudLink_meeting_calllWith), name));
                tv_name.setText(UIUtil.formName(name));
            } else if (callInfo != null) {
                titleController.displayMeetingName(String.format(getString(R.string.cloudLink_meeting_calllWith), getDisplayName(callInfo)));
                tv_name.setText(TextUtils.isEmpty(callInfo.getPeerDisplayName()) ? callInfo.getPeerNumber() : callInfo.getPeerDisplayName());
            }
            String callNumber = getIntent().getStringExtra("video_call_num");
            // The call is placed to the "video_call_num" extra. Its display name is "called_name",
            // or "voice_call_num" when that is empty.
            if (!isCallConnect) {
                CallMgrV2.getInstance().startCall(callNumber, true, TextUtils.isEmpty(getIntent().getStringExtra("called_name")) ? getIntent().getStringExtra("voice_call_num") : getIntent().getStringExtra("called_name"));
            }
            // The ID comes from the dialled number, then the peer number, and finally vmrNumber in
            // the VMR case.
            if (callNumber != null && !TextUtils.isEmpty(callNumber)) {
                titleController.displayMeetingId(UIUtil.splitString(callNumber));
            } else if (callInfo != null) {
                titleController.displayMeetingId(UIUtil.splitString(callInfo.getPeerNumber()));
            } else {
                if (!UIUtil.isService3() && EncryptedSPTool.getString("is_vmr_2.0_id").equals(vmrNumber)) {
                    titleController.displayMeetingId(UIUtil.splitString(vmrNumber));
                }
            }
            titleController.setExitText(getString(R.string.cloudLink_meeting_hangUp));
            tvSpeaker.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.GONE);
            String speak = getString(R.string.cloudLink_meeting_callings) + (TextUtils.isEmpty(name) ? getDisplayName(callInfo) : name);
            tvTip.setText(speak);
            // The calling background is not shown when restored from minimize.
            if (!isMiniback()) {
                frbg.setVisibility(View.VISIBLE);
            }
            setVoiceBackground(name);

        } else {
            if (isConfConnect) {
                if (object != null) {
                    if (object instanceof TsdkCall) {
                        TsdkCall call = (TsdkCall) object;
                        convertMeetingId(call.getCallInfo().getPeerNumber());
                    } else if (object instanceof TsdkConference) {
                        TsdkConference tsdkConference = (TsdkConference) object;
                        String peerNumber = tsdkConference.getCall().getCallInfo().getPeerNumber();
                        String vmr_acceddnumber = EncryptedSPTool.getString("vmr_acceddnumber");
                        LogUtil.showTaggedLog(TAG, "etData()");
                        // A conference number that contains the stored VMR access number is not
                        // shown, and neither is one after restore, which initMiniData already
                        // handled.
                        if (!TextUtils.isEmpty(peerNumber) && !peerNumber.contains(vmr_acceddnumber) && !isMiniback()) {
                            convertMeetingId(tsdkConference.getCall().getCallInfo().getPeerNumber());
                        }
                    }
                }
                tvTip.setVisibility(View.GONE);
            }
        }

        // Only before the first timer tick, and only for a connected state.
        if (isFirstStart && success) {
            showLabel();
            titleController.startTimer();
        }
        // Set by onConfigurationChanged while aux data exists, so the pages rebuild after
        // rotation.
        if (AuxStateChange) {
            LogUtil.showTaggedLog(TAG, "initData: AuxStateChange");
            initData();
        }
    }


    /**
     * Recurses through child views and enables only the leaf views; the ViewGroups themselves keep
     * their enabled state.
     */
    private void setEnable(View view, Boolean isEnable){
        if(view instanceof ViewGroup){
            for (int i=0;i<((ViewGroup)view).getChildCount();i++){
                View child = ((ViewGroup)view).getChildAt(i);
                setEnable(child,isEnable);
            }

        }else {
            view.setEnabled(isEnable);
        }
    }

    /**
     * Picks the float's placeholder background for the current orientation.
     */
    private void setFloatBG(){
        if(rootFloatView != null){
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE){
                rootFloatView.setBackgroundResource(R.mipmap.camerablack2);
            }else {
                rootFloatView.setBackgroundResource(R.mipmap.camera_default);
            }
        }
    }
    /**
     * While the float is visible and tvMore is bound, resets its size for the current orientation.
     * 500 ms later it moves the float to x = display width minus its width minus dp2ps(10), and y
     * = display height minus its height minus dp2ps(90).
     */
    private void setFloatWandH(){
        if (tvMore != null) {

            LogUtil.showTaggedJsonLog(TAG, "setFloatWandH", "VideoMgr", "setFloatWandH: " + mOrientation);
            // This return leaves the whole method, so a hidden float also skips the delayed move.
            if (rootFloatView == null || rootFloatView.getVisibility() != View.VISIBLE) {
                return;
            }
            LogUtil.showTaggedJsonLog(TAG,"setFloatWandH","restLocWindow");
            UIUtil.runUI(()->{
                if (mOrientation == Configuration.ORIENTATION_LANDSCAPE){
                    restLocWindow(true);
                    setFloatBG();
                }else {
                    restLocWindow(false);
                    setFloatBG();
                }
            });
        }
        TimerUtil.delay(500,()->{
            if(rootFloatView != null){
                Point point = new Point();
                getWindow().getWindowManager().getDefaultDisplay().getSize(point);
                float localX = point.x - rootFloatView.getWidth() - ScreenUtil.dp2ps(this,10);
                float localY = point.y - rootFloatView.getHeight() - ScreenUtil.dp2ps(this,90);
                LogUtil.showTaggedJsonLog(TAG,"rootFloatView",mOrientation+"", "x="+localX+",y="+localY);
                rootFloatView.animate().x(localX).y(localY).setDuration(0).start();
            }
                });
    }

    /**
     * Decides how the start-up mute state is applied, then marks the voice state as synced so
     * refreshDataForSelf calls it only once.
     */
    private void setMemberMute(Member member) {
        if (member == null) {
            LogUtil.showTaggedJsonLog(TAG, "setMemberMute", "member is null");
            return;
        }
        LogUtil.showTaggedLog(TAG, "setMemberMute");
        // Despite its name, isMute holds the "<account>_AUDIO" preference.
        boolean isMute = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
        boolean isInitiate= EncryptedSPTool.getBoolean("initiate_vmr", false);
        // Sponsored conferences that need special handling: the chairman was requested, the
        // preference differs from the member's mute, or "initiate_vmr" is set. With a phone call
        // in progress and a conference present, the presenter handles it; otherwise the sponsor
        // flag is just cleared.
        if (MeetingController.getInstance().isSponsorConf() && (MeetingController.getInstance().hasReqChairMan || isMute != member.isMute() || isInitiate)) {
            if(PhoneUtil.isTelephonyCalling() && MeetingMgrV2.getInstance().getCurrentConference() != null){
                mPresenter.receivedMobileCall(true, true);
            }else {
                MeetingController.getInstance().setSponsorConf(false);
            }
        } else {
            // All other cases apply the runnable's rules on the main thread.
            handler.post(runnable);
        }
        MeetingController.getInstance().hasSyncVoiceState = true;
    }

    /**
     * Tints the voice avatar background from the name's first letter. An empty name leaves it
     * unchanged.
     */
    private void setVoiceBackground(String name){
        if (!TextUtils.isEmpty(name)) {
            String firstLetter = FirstLetterUtil.getFirstLetter(name);
            // The level is the lower-case first letter's char code times 10; for example, "a"
            // gives 97 * 10 = 970.
            int i = firstLetter.toLowerCase().charAt(0)*10;
            bg_icon.setImageResource(R.drawable.profile_image_bg);
            bg_icon.setImageLevel(i);
        }
    }

    /**
     * Copies the first two label SSRC entries as the table start and end into the conference info,
     * and only if that info exists.
     */
    private void setWatchLableSsrc() {
        LogUtil.showTaggedLog(TAG, "setWatchLableSsrc");
        if (myTsdkCallInfo != null) {
            if (ListTools.isThan(MeetingController.getInstance().getSvcLableSsrc(), 0)) {
                TsdkLableSsrcData tsdkLableSsrcDataStart = (TsdkLableSsrcData) MeetingController.getInstance().getSvcLableSsrc().get(0);
                myTsdkCallInfo.setSsrcTableStart(tsdkLableSsrcDataStart.getLableSsrcData());
                TsdkLableSsrcData tsdkLableSsrcDataEnd = (TsdkLableSsrcData) MeetingController.getInstance().getSvcLableSsrc().get(1);
                myTsdkCallInfo.setSsrcTableEnd(tsdkLableSsrcDataEnd.getLableSsrcData());
            }
        }
    }

    private void showButton() {
        // Acts when the title or footer is hidden or, in a conference, the voice setting icon is
        // hidden.
        if ((titleController.getTitleVisibility() == View.GONE || rlFooter.getVisibility() == View.GONE) || (isConf && ivVoiceSetting.getVisibility() == View.GONE)) {
            titleController.setTitleVisibility(View.VISIBLE);
            // The footer comes back only while isShowButtomBar is set. In audit-direction mode the
            // normal footer shows only while speaking, otherwise the audit footer.
            if(isShowButtomBar) {
                if (!MeetingMgrV2.getInstance().isFlag()) {
                    rlFooter.setVisibility(View.VISIBLE);
                    MeetingController.getInstance().meetingBottomChanged(View.VISIBLE);
                } else {
                    if (MeetingController.getInstance().isAuditDirSpeak) {
                        rlFooter.setVisibility(View.VISIBLE);
                        MeetingController.getInstance().meetingBottomChanged(View.VISIBLE);
                    } else {
                        rl_footer_audit_dir.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (isConf) {
                ivVoiceSetting.setVisibility(View.VISIBLE);
                iv_keyboard.setVisibility(View.VISIBLE);
            }
            isShowBar = true;
        }
        // With the bottom bar suppressed (see isShowConfControl), the footer is hidden even when
        // the block above did nothing.
        if(!isShowButtomBar){
            rlFooter.setVisibility(View.GONE);
            MeetingController.getInstance().meetingBottomChanged(View.GONE);
        }
    }

    /**
     * Shows the dialog for a failed conference start and leaves the call once it is confirmed.
     *
     * @param isCertFailedInd the failure indication code
     */
    private void showConfFailed(int isCertFailedInd) {
        String bfcpTsdkMsg = "";
        // This code is also stored in bfcpErrorCodeFlag so minimize carries it along. Confirming
        // clears the certificate keys, rebroadcasts the stored failed protocol type if it is not
        // -1, ends the call and finishes.
        if (isCertFailedInd == 67109106) {
            bfcpErrorCodeFlag = isCertFailedInd;
            bfcpTsdkMsg = getString(R.string.cloudLink_conf_certificate_failed);
            DialogUtil.tipsDialog(SponsorMeetingActivity.this, bfcpTsdkMsg, getString(R.string.cloudLink_sure), () -> {
                int failedProtocolType = EncryptedSPTool.getInt("cert_bfcp_failed_protocol_type",-1);
                EncryptedSPTool.remove("cert_bfcp_key");
                EncryptedSPTool.remove("cert_bfcp_failed_protocol_type");
                EncryptedSPTool.remove("meeting_cert_protocol_type");
                if(failedProtocolType != -1){
                    TsdkOnEvtCertVerifyFailedResult.Param param = new TsdkOnEvtCertVerifyFailedResult.Param();
                    param.failedProtocolType = failedProtocolType;
                    LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.certs_verify_failed", param);
                }
                MeetingMgrV2.getInstance().setCallEnded();
                finish();
            });
        } else {
            // 67109107 and 67109108 get their own messages. Any other code leaves the message
            // empty, and no dialog is shown.
            switch(isCertFailedInd){
                case 67109107:
                    bfcpTsdkMsg = getString(R.string.cloudLink_conf_bfcp_failed);
                    break;
                case 67109108:
                    bfcpTsdkMsg = getString(R.string.cloudLink_conf_control_failed);
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(bfcpTsdkMsg)) {
                DialogUtil.tipsDialog(SponsorMeetingActivity.this, bfcpTsdkMsg, getString(R.string.cloudLink_sure), () -> {
                    MeetingMgrV2.getInstance().setCallEnded();
                    finish();
                });
            }
        }
    }

    /**
     * Does nothing if the dialog is already showing; otherwise builds a new one with a password
     * field.
     */
    private void showRequestChairmanDialog() {
        if (LinkDialog != null) {
            if (LinkDialog.isShowing()) {
                return;
            }
        }
        LinkDialog = new CloudLinkDialog(this);
        LinkDialog.setStr_message(getString(R.string.cloudLink_meeting_chairmanpwd), Gravity.START);
        LinkDialog.editText_message(true, getString(R.string.cloudLink_login_inputPwd));
        LinkDialog.setYes(getString(R.string.cloudLink_sure), null, () -> {
            // An empty password sends the value from MathUtil.getRandom6Int() instead.
            mPresenter.requestChairman(TextUtils.isEmpty(LinkDialog.getEditTextMessage()) ? MathUtil.getRandom6Int() : LinkDialog.getEditTextMessage());
            LinkDialog.dismiss();
        });
        LinkDialog.setNo(getString(R.string.cloudLink_cancel), null, () -> LinkDialog.dismiss());
        LinkDialog.show();
    }

    /**
     * Builds the info bean and asks the presenter to show it. The presenter gets type 4 with
     * conference fields or type 2 with call fields, plus the orientation and the isShare flag.
     */
    private void showTitleInfoDialog(boolean isShare) {
        LogUtil.showTaggedLog(TAG, "showTitleInfoDialog" + isShare);
        MeetingTitleInfoBean meetingTitleInfoBean = new MeetingTitleInfoBean();
        boolean isLandscape;
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }
        if (isConf) {
            meetingTitleInfoBean.setSubject(MeetingMgrV2.getInstance().getSubject());
            // The shown conf ID is vmrNumber in the VMR case when it is not empty, and
            // MeetingController's conf id otherwise.
            if(!UIUtil.isService3() && EncryptedSPTool.getString("is_vmr_2.0_id").equals(vmrNumber)) {
                if (TextUtils.isEmpty(vmrNumber)){
                    LogUtil.showTaggedLog("showTitleInfoDialog","vmrNumber is empty "+ MeetingController.getInstance().getConfId());
                    meetingTitleInfoBean.setConfID(MeetingController.getInstance().getConfId());
                }else{
                    meetingTitleInfoBean.setConfID(vmrNumber);
                    LogUtil.showTaggedLog("showTitleInfoDialog","vmrNumber" +vmrNumber);
                }
            }else{
                LogUtil.showTaggedLog("showTitleInfoDialog","MeetingController.getInstance().getConfID()" +MeetingController.getInstance().getConfId());
                meetingTitleInfoBean.setConfID(MeetingController.getInstance().getConfId());
            }
            meetingTitleInfoBean.setTime(DateUtil.fromMeetingTime(MeetingController.getInstance().getStartTime(), MeetingController.getInstance().getEndTime()));
            meetingTitleInfoBean.setChairmanPwd(MeetingController.getInstance().getChairmanPwd());
            meetingTitleInfoBean.setGuestPwd(MeetingController.getInstance().getGuestPwd());
            meetingTitleInfoBean.setScheduleUserName(MeetingController.getInstance().getScheduleUserName());
            LogUtil.showTaggedLog(TAG, "showTitleInfoDialog_isConf_bean" + meetingTitleInfoBean.toString());
            mPresenter.meetingTitleInfoDialog(4, isLandscape, meetingTitleInfoBean, isShare);
        } else {
            meetingTitleInfoBean.setSubject(titleController.getMeetingName());
            meetingTitleInfoBean.setTerminal(MeetingController.getInstance().getTerminal());
            LogUtil.showTaggedLog(TAG, "showTitleInfoDialog_!isConf_bean" + meetingTitleInfoBean.toString());
            mPresenter.meetingTitleInfoDialog(2, isLandscape, meetingTitleInfoBean, isShare);
        }
    }

    /**
     * Starts the timer that shows or hides the title and bottom bars.
     */
    private void startTimer() {
        // Stopping first means at most one executor runs. Runs start 200 ms after the call, then
        // 5000 ms apart.
        stopTimer();
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }
        if (myScheduleThread == null) {
            myScheduleThread = new MyScheduleThread("BottomLabel");
        }
        scheduledExecutorService.scheduleWithFixedDelay(myScheduleThread, 200L, 5000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Stops the bar timer.
     */
    private void stopTimer() {
        // shutdownNow cancels the pending runs; the next startTimer creates a new executor and
        // runnable.
        if (myScheduleThread != null) {
            myScheduleThread.interrupt();
            myScheduleThread = null;
        }
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    /**
     * Applies a conference base-info event: the ID from the access number, the subject, and the
     * title bar buttons. Null checks on the event, param and confBaseInfo return early with a log.
     */
    private void updataBaseInfo(TsdkOnEvtConfBaseInfoInd tsdkOnEvtConfBaseInfoInd) {
        if (tsdkOnEvtConfBaseInfoInd == null) {
            LogUtil.showLog("tsdkOnEvtConfBaseInfoInd is null");
            return;
        }
        if (tsdkOnEvtConfBaseInfoInd.param == null ) {
            LogUtil.showLog("tsdkOnEvtConfBaseInfoInd.param is null");
            return;
        }
        if (tsdkOnEvtConfBaseInfoInd.param.confBaseInfo == null) {
            LogUtil.showLog("tsdkOnEvtConfBaseInfoInd.param.confBaseInfo is null");
            return;
        }
        String meetingLabel;
        // The label has the form "access*VMRPwd", which convertMeetingId splits into ID and
        // password.
        meetingLabel = tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getAccessNumber() + "*" + VMRPwd;
        // Written before the UI update, so the subject check after a weak-network toast already
        // sees it.
        myTsdkCallInfo.setSubject(tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getSubject());
        UIUtil.runUI(() -> {
            convertMeetingId(meetingLabel);
            titleController.displayMeetingName(tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getSubject());
            titleController.setEnabledMinBtn(true);
            titleController.showMinBtn();
            titleController.setTitleInfoVisibility(View.VISIBLE);
            titleController.setCameraBtnVisibility();
            MeetingController.getInstance().setJoinConfSuccess(true);
            rlFooter.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Changes the watched member and tells the adapter and other listeners through the
     * watchattendee broadcast; a null member cancels. hasScroll first returns the pager to the
     * main page.
     */
    private void watchAttendee(Member member, boolean hasScroll) {
        if (hasScroll) {
            scrolltomain();
        }
        // A member with the same user id as the one already watched returns without broadcasting.
        if (this.watch_member != null && member != null) {
            if (member.getUserId() == watch_member.getUserId()) {
                return;
            }
        }
        this.watch_member = member;
        // The adapter must already exist; initData creates it.
        this.adapter.setWatchMember(member);
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.hwcloudlink.watchattendee", member);
    }

    /**
     * With isConf true the icon always updates. With false it updates only when netLevel differs
     * from mCurrentNetLevel; for example, a current 4 and a new 4 skip it. Callers in this class
     * pass false and store the new level afterwards.
     */
    private void updateNetworkQuality(int netLevel,boolean isConf ) {

        LogUtil.showTaggedLog("update Network Quality sp","current NetLevel: "+MeetingTitleBarController.mCurrentNetLevel+" net Level: "+netLevel);
        if(ivMeetingSignal == null){
            return;
        }
        if(isConf) {
            UiUtils.setNetLevel(netLevel, ivMeetingSignal);
        }else {
            if(MeetingTitleBarController.mCurrentNetLevel != netLevel) {
                UiUtils.setNetLevel(netLevel, ivMeetingSignal);
            }
        }
    }


    /**
     * During a phone call, updateView type 200 greys the mic and disables the audio controls. A
     * call without callInfo only logs. Without a phone call nothing changes.
     */
    private void updateSystemCallStatus(){
        if (PhoneUtil.isTelephonyCalling() ) {
            if (isConf) {
                if (!DeviceManager.isSilentState) {
                    updateView(200, !DeviceManager.isSilentState,"");
                } else {
                    updateView( 200,  DeviceManager.isSilentState,"");
                }
            } else {
                if (callInfo != null){
                    if (!DeviceManager.isSilentState) {
                        updateView(200, !DeviceManager.isSilentState,"");
                    } else {
                        updateView( 200,  DeviceManager.isSilentState,"");
                    }
                }else{
                    LogUtil.e(TAG,"tv_mute callInfo is null");
                }
            }
        }
    }

    @Override
    public void auxFailed(int reason){
        // Reasons 1 to 8 map to their own messages; any other reason shows the generic share
        // failure.
        switch (reason){
            case 1:
                runOnUiThread(() -> ToastHelper.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_1)));
                break;
            case 2:
                runOnUiThread(() ->  ToastHelper.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_2)));
                break;
            case 3:
                runOnUiThread(() -> ToastHelper.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_3)));
                break;
            case 4:
                runOnUiThread(() -> ToastHelper.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_4)));
                break;
            case 5:
                runOnUiThread(() -> ToastHelper.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_5)));
                break;
            case 6:
                runOnUiThread(() -> ToastHelper.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_6)));
                break;
            case 7:
                runOnUiThread(() ->  ToastHelper.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_7)));
                break;
            case 8:
                runOnUiThread(() ->  ToastHelper.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_8)));
                break;
            default:
                runOnUiThread(() -> ToastHelper.show(getString(R.string.cloudLink_meeting_shareFailed)));
                break;
        }
    }

    @Override
    public void closeFloat() {

        // Unlike closeOrOpenFloat, this ignores the minimize state and does not change the surface
        // z-order.
        rootFloatView.setVisibility(View.GONE);
        if(MeetingController.getInstance().conferenceRight && MeetingController.getInstance().isHasMember && VideoMgr.getInstance().getLocalVideoView() != null && isRemote){
            VideoMgr.getInstance().getLocalVideoView().setVisibility(View.GONE);
        }
        // Cleared, since the float window is now hidden.
        showLocalVideo = false;
        // Stores 2, the value onResume, onPageSelected, refreshMemberList and AuxDataStateRunnable
        // treat as "keep the float closed".
        MeetingController.getInstance().setTempFloat(2);
        MeetingController.getInstance().isFloatWindowOpen = false;
    }

    @Override
    public void confEnd() {
        // After 300 ms: stop MinimizeService if it was started, close any pending capture prompt,
        // and finish with a dialog-out animation.
        handler.postDelayed(() -> {
            hideLoading();
            if(MinimizeService != null) {
                stopService(MinimizeService);
            }
            finishActivity(CAPTURE_PERMISSION_REQ_CODE);
            finish();
            overridePendingTransition(0,R.anim.dialog_out_anim);
            // Without a network, a conference end also shows the TLS error dialog.
            if((MeetingController.getInstance().isNotHaveNet() && isConf)){
                showNoNetDialog(getString(R.string.cloudLink_meeting_tls_error));
            }
        }, 300);
    }

    @Override
    public void finish() {
        super.finish();
        LogUtil.UIAction("SponsorMeeting:finish()");
    }

    /**
     * True only for a laid-out float that is wider than it is tall; a view with width 0 counts as
     * not horizontal.
     */
    public boolean isLocWindHorizontal() {
        if (rootFloatView != null) {
            return rootFloatView.getWidth() > 0
                    && rootFloatView.getWidth() > rootFloatView.getHeight();
        }
        LogUtil.zzz(TAG, "isLocWindHorizontal", new Object[]{"rootFloatView is null"});
        return false;
    }
    /**
     * True when the screen was started with "is_mini_back", that is, restored from minimize.
     */
    public boolean isMiniback() {
        Intent intent = getIntent();

        return intent.getBooleanExtra("is_mini_back", false);
    }

    /**
     * Binds the views and routes every click to viewClick, which ignores all clicks while the
     * calling tip is visible.
     */
    public void initViewClick(){

        vedioVp = findViewById(R.id.vedio_vp);
        tvMute = findViewById(R.id.tv_mute);
        tvSpeaker = findViewById(R.id.tv_speaker);
        tvVideo = findViewById(R.id.tv_video);
        tvShare = findViewById(R.id.tv_share);
        tvParticipants = findViewById(R.id.tv_participants);
        tvMore = findViewById(R.id.tv_more);
        tvTip = findViewById(R.id.tv_tip);
        localVideo = findViewById(R.id.local_video);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rg = findViewById(R.id.rg);
        ivVoiceSetting = findViewById(R.id.iv_voice_setting);
        clVideo = findViewById(R.id.cl_video);
        rlVoice = findViewById(R.id.rl_voice);
        rlFooter = findViewById(R.id.rl_footer);
        frbg = findViewById(R.id.frbg);
        iv_keyboard = findViewById(R.id.iv_keyboard);
        tv_name = findViewById(R.id.tv_name);
        tv_confId = findViewById(R.id.tv_confId);
        tv_method = findViewById(R.id.tv_method);
        lin_mute_voice = findViewById(R.id.lin_mute_voice);
        lin_speaker_voice = findViewById(R.id.lin_speaker_voice);
        tv_speaker_voice = findViewById(R.id.tv_speaker_voice);
        lin_voiceToVideo = findViewById(R.id.lin_voiceToVideo);
        iv_speaker_voice = findViewById(R.id.iv_speaker_voice);
        iv_mute_voice = findViewById(R.id.iv_mute_voice);
        rl_footer_audit_dir = findViewById(R.id.rl_footer_audit_dir);
        rlBottomView = findViewById(R.id.rlBottomView);
        linCallTool = findViewById(R.id.call_tool);
        linCallingTool = findViewById(R.id.lin_calling_tool);
        mini = findViewById(R.id.img_voice_minimize);
        ivMeetingSignal = findViewById(R.id.img_Meeting_Signal);
        ivScreenshots = findViewById(R.id.iv_screenshots);
        bg_icon = findViewById(R.id.bg_icon);
        tvVoiceDisplayName = findViewById(R.id.tv_voice_displayName);
        tvVoiceUserNumber = findViewById(R.id.tv_voice_userNumber);
        rlVoiceTitle = findViewById(R.id.rl_voice_title);
        hideVideoView = findViewById(R.id.hide_video_view);
        mSubtitleView = findViewById(R.id.rl_meeting_subtitle);
        mConfControl = findViewById(R.id.conf_control);
        final ImageView ivCenterRedCall = findViewById(R.id.iv_center_red_call);
        final TextView tvaudit = findViewById(R.id.tv_audit_dir_cancel_speak);
        final TextView tvSpeakAuditDir = findViewById(R.id.tv_speak_audit_dir);
        final SuperButton btn_voice_title_exit = findViewById(R.id.btn_voice_title_exit);
        final LinearLayout lin_voice_titleInfo = findViewById(R.id.lin_voice_titleInfo);
        ivScreenshots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(v);
            }
        });
        lin_voice_titleInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(lin_voice_titleInfo);
            }
        });
        btn_voice_title_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(btn_voice_title_exit);
            }
        });
        tvSpeakAuditDir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvSpeakAuditDir);
            }
        });
        tvaudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvaudit);
            }
        });
        lin_mute_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(lin_mute_voice);
            }
        });
        ivCenterRedCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(ivCenterRedCall);
            }
        });
        lin_voiceToVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(lin_voiceToVideo);
            }
        });
        iv_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(iv_keyboard);
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvShare);
            }
        });
        vedioVp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(vedioVp);
            }
        });
        ivVoiceSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(ivVoiceSetting);
            }
        });
        tvMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvMute);
            }
        });
        lin_speaker_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(lin_speaker_voice);
            }
        });
        tvSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvSpeaker);
            }
        });
        mini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(mini);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvMore);
            }
        });
        tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvVideo);
            }
        });
    }

    @Override
    public void isShowConfControl(boolean isShow) {
        // With true, the footer is allowed and isShowBar is false, so the first timer tick shows
        // the bars. With false, the footer is suppressed and showButton hides it at once.
        isShowButtomBar = isShow;
        isShowBar = !isShow;
        //show功能栏
        if(isShow)
        {
            showLabel();
        }else {
            showButton();
        }
    }

    /**
     * Opens the participants screen only when there are members.
     */
    public void jumpParticipants(boolean isAutoJump){
        if(svcMemberList != null && svcMemberList.size() > 0) {
            Intent intent= new Intent(this, ParticipantsActivityV2.class);
            intent.putExtra("conf_id", confID);
            intent.putExtra("watch_member", watch_member);
            intent.putExtra("is_video_conf", true);
            intent.putExtra("isAuxData", isAuxData);
            intent.putExtra("isAutoJump", isAutoJump);
            intent.putExtra("is_svc_meeting", isSVCMeeting);
            // While this is true, the lock-screen broadcast and onStop skip closing the camera.
            Constant.IS_SHOW_PARTICIPANTS = true;
            intent.putExtra("camera_index", !MeetingController.getInstance().cameraIndex ? 1 : 0);
            LogUtil.zzz("open ParticipantsActivity");
            // Results for this request code are not handled in onActivityResult; leaving this
            // screen also clears isInMeetingPage.
            startActivityForResult(intent, Constant.WATCH_ATTENDEE_REQUEST_CODE);
            //不在主会场
            MeetingController.getInstance().isInMeetingPage = false;
        }
    }

    @Override
    public void leaveConfSuccess() {
        // A no-stream leave returns here, so the receiver's own leave path is not followed by this
        // cleanup.
        if(EncryptedSPTool.getBoolean(Constant.IS_NO_STREAM_DURATION)){
            return;
        }
        Intent intent = new Intent("com.talnolin.cloundlink.login.refreshmeetings");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // Stops the share service and clears the aux flag before finishing.
        stopService(new Intent(SponsorMeetingActivity.this, AuxSendService.class)); // 销毁服务
        LogUtil.d(TAG, "stopService leaveConfSuccess: ");
        MeetingController.getInstance().setAux(false);
        finish();
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result dismisses the chairman dialog.
        if(LinkDialog != null && LinkDialog.isShowing()){LinkDialog.dismiss();}
        if (requestCode == CAPTURE_PERMISSION_REQ_CODE) {
            // A cancelled capture is ignored. An OK result with no data shows the aux error toast
            // for code 1.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if(data == null){
                ToastHelper.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_1));
                return;
            }
            LogUtil.zzz(TAG,"申请共享" + data);
            this.mResultCode = resultCode;
            this.mData = data;
            // The grant is passed to the capture-screen helper before sendAuxData starts sharing.
            HarmonyCaptureScreen.setProjectionResult(mResultCode, mData);
            mPresenter.sendAuxData();
        }
    }

    @Override
    public void onBackPressed() {
        // In a conference, back behaves like the exit button. For a call, the call is ended unless
        // the screen is minimized and not sharing, and the screen finishes either way.
        if(isConf){
            if(MeetingController.getInstance().isAux()) {
                ToastHelper.show(getResources().getString(R.string.cloudLink_meeting_auxingError));
            }else{
                mPresenter.showLandLeaveConfBottomSheetDialog();
            }
        }else{
            if(callInfo != null && (!MeetingController.getInstance().isMinimize() || MeetingController.getInstance().isAux())){
                CallMgrV2.getInstance().endCall(callInfo.getCallID());
            }
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reads the new orientation from resources and rotates the video to it.
        mOrientation = getResources().getConfiguration().orientation;
        VideoMgr.getInstance().changeRotation(mOrientation);
        LogUtil.zzz(TAG,"onConfigurationChanged", new Object[]{"" + mOrientation});
        if (signalController != null) {
            signalController.onScreenRotation(rlVoice.getVisibility() == View.VISIBLE, isAuxData || MeetingController.getInstance().isAux());
        }
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        }

        setFloatWandH();
        // Remembers the current page so that setData's rebuild and the indicator stay on it.
        tempRedusChecked = vedioVp.getCurrentItem();
        LogUtil.zzz(TAG,"onConfigurationChanged", new Object[]{"isAuxData == " + isAuxData + "AuxStateChange == " + AuxStateChange});
        // With aux data, AuxStateChange is set so that setData calls initData; without aux, only a
        // conference re-runs setData.
        if(isAuxData){
            AuxStateChange = true;
            setData(isConf,null);
        }else{
            if(isConf){
                setData(isConf,null);
            }
        }
        if(popWindow != null && popWindow.isShowing()){
            popWindow.dismiss();
        }
        // A title info dialog that was open is shown again 200 ms later in the new layout.
        if(mPresenter.isShow()){
            TimerUtil.delay(200, () -> showTitleInfoDialog(rlVoice.getVisibility() == View.VISIBLE));
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        releasePopping();

        // Both receivers are unregistered first, so no broadcast reaches views that are being torn
        // down.
        LocalBroadcast.getInstance().unRegisterBroadcast(this.receiver, this.broadcastNames);
        localBroadcastManager.unregisterReceiver(this.localReceiver);
        isSVCMeeting = false;

        MeetingController.getInstance().isVoicePage = false;
        MeetingController.getInstance().isVMR = false;

        // Detaching the presenter before super.onDestroy; the EventBus unregister comes last and
        // pairs with the register in initView.
        mPresenter.detachView();
        EncryptedSPTool.remove("initiate_vmr");
        if (myWindowManager != null) {
            myWindowManager.removeNormalView(this);
            myWindowManager = null;
        }

        if (titleController != null) {
            titleController.onDestroy();
        }
        EncryptedSPTool.remove("cert_bfcp_key");
        EncryptedSPTool.remove("cert_bfcp_failed_protocol_type");

        MeetingController.getInstance().setMeetingActivityIsFinish(true);
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Steps by 10. Volume down from below 10 sends 0 to the SDK but leaves voiceNum
            // unchanged; for example, 5 stays 5. Up from 95 goes to 100, from 85 to 95. super is
            // still called, so the system also sees the key.
            if (voiceNum >= 10) {
                voiceNum = voiceNum - 10;
                TsdkManager.getInstance().getCallManager().setSpeakVolume(voiceNum);
            } else {
                TsdkManager.getInstance().getCallManager().setSpeakVolume(0);
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (voiceNum <= 90) {
                voiceNum = voiceNum + 10;
            } else {
                voiceNum = 100;
            }
            TsdkManager.getInstance().getCallManager().setSpeakVolume(voiceNum);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetingNoStreamDestroyEvent(MeetingNoStreamDestroyEvent event){

        try {
            // Finishes on a no-stream event unless the activity is already finishing.
            if(!isFinishing()) {
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.zzz(TAG, "onMeetingNoStreamDestroyEvent()", new Object[]{e.getMessage()});
        }
    }//辅流服务

    /**
     * @param newState 0 -静止,1 -拖动的时候,2 -松手后惯性滑动的时候
     */
    @Override
    public void onPageScrollStateChanged(int newState) {
        // A drag remembers the starting page. When the pager settles on a different page the
        // adapter is notified; for example, a drag from 1 that ends on 2 notifies, and one that
        // returns to 1 does not.
        switch (newState) {
            case ViewPager.SCROLL_STATE_IDLE:
                //停止滑动
                manualDrag = false;
                if (adapter != null && vedioVp.getCurrentItem() != tempSelect) {
                    adapter.notifyDataSetChanged();
                }
                tempSelect = -1;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                //拖动
                manualDrag = true;
                tempSelect = vedioVp.getCurrentItem();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // isCanScroll is true only when the pager rests exactly on a page, with a pixel offset of
        // 0.
        if (positionOffsetPixels == 0) {
            MeetingController.getInstance().isCanScroll = true;
        } else {
            MeetingController.getInstance().isCanScroll = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (manualDrag) {
            LogUtil.userAction("滑动翻页,page=" + position);
        } else {
            LogUtil.userAction("非用户滑动翻页,page=" + position);
        }
        // A move back to a lower index that lands on a member page in a big SVC conference, for a
        // non-chairman, snaps back to the main page (1 with aux, 0 without) and returns without
        // updating the float.
        if (this.tempRedusChecked > position) {
            int hasRight = this.isAuxData ? 1 : 0;

            if (MeetingController.getInstance().isSvcBigConf() && !MeetingController.getInstance().isChairman() && position > hasRight) {
                LogUtil.showTaggedLog("onPageSelected", "大会模式禁止右划");
                if (this.isAuxData && this.tempRedusChecked != 0) {
                    this.tempRedusChecked = 1;
                    vedioVp.setCurrentItem(1, false);
                    rb2.setChecked(true);
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                } else {
                    this.tempRedusChecked = 0;
                    this.vedioVp.setCurrentItem(0, false);
                    rb2.setChecked(false);
                    rb1.setChecked(true);
                    rb3.setChecked(false);
                }
                return;
            }
        }
        // Records the page and redraws the indicator before the float decision.
        this.tempRedusChecked = position;
        this.refreshIndicator(position);
        // With aux data, page 1 opens the float unless it is audit-direction mode without speaking
        // or closeFloat stored 2, and every other page closes it.
        if (this.isAuxData) {
            if (position == 1) {
                if (MeetingMgrV2.getInstance().isFlag()) {
                    if (MeetingController.getInstance().isAuditDirSpeak) {
                        VideoMgr.getInstance().clearLocGroup();
                        closeOrOpenFloat(false);
                    } else {
                        closeOrOpenFloat(true);
                    }
                } else if (MeetingController.getInstance().getTempFloat() != 2) {
                    VideoMgr.getInstance().clearLocGroup();
                    closeOrOpenFloat(false);
                }
            } else {
                closeOrOpenFloat(true);
            }
        } else if (position == 0 && MeetingController.getInstance().getTempFloat() != 2) {
            // Without aux data, page 0 opens the float only when ListTools.isThan(svcMemberList,
            // 1) holds; other pages close it.
            VideoMgr.getInstance().clearLocGroup();
            if (ListTools.isThan(svcMemberList, 1)) {
                closeOrOpenFloat(false);
            } else {
                closeOrOpenFloat(true);
            }

        } else {
            closeOrOpenFloat(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.showTaggedLog(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.showTaggedLog(TAG, "onResume()");
        // finish only schedules the end of the activity, so the rest of onResume still runs.
        if (MeetingController.getInstance().finishSp) {//是否需要结束当前会议界面
            LogUtil.showTaggedLog(TAG, "onResume: finish");
            finish();
        }

        updateSystemCallStatus();

        // The float is decided before isInMeetingPage is set again.
        onResumeCloseOrOpenFloat();

        MeetingController.getInstance().isInMeetingPage = true;

        // For a conference the camera is reapplied from the video flag with the call id from
        // myTsdkCallInfo. In the restored case, a missing info only redraws the camera button.
        if (isConf) {//是会议
            if (!isMiniback() && !isAuxBack()) {
                mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, myTsdkCallInfo.getCallId(), MeetingController.getInstance().cameraIndex ? 0 : 1);
            } else {
                if (myTsdkCallInfo != null) {
                    LogUtil.showTaggedJsonLog(TAG, "onResume()", new Object[]{"closeOrOpenCamera = " + MeetingController.getInstance().isVideoOpen});
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, myTsdkCallInfo.getCallId(), MeetingController.getInstance().cameraIndex ? 0 : 1);
                } else {
                    updateView(22, !MeetingController.getInstance().isVideoOpen, null);
                }
            }
        }
        if (LinkDialog != null && LinkDialog.isShowing()) {
            LinkDialog.dismiss();
        }
        mPresenter.reflushSensor();
        // While sharing, the share service is stopped when the "is_close_aux" setting is true.
        if (MeetingController.getInstance().isAux() && (Boolean) MYSPUtils.get("is_close_aux", Boolean.FALSE)) {
            stopService(mAuxIntent);
            LogUtil.d(TAG, "onResume: stopService");
        }
        // A non-SVC conference resets the video rotation to 0 on every resume.
        if (!isSVCMeeting) {
            if (isConf) {
                VideoMgr.getInstance().changeRotation(0);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.showTaggedLog(TAG, "onNewIntent");

        // A different SVC flag in the new info switches mode. SVC forces portrait through super,
        // bypassing this class's filter, and resets the float to the portrait size. Otherwise the
        // info is replaced as it is, null included.
        if (intent != null && intent.getExtras() != null) {
            MyTsdkCallInfo myTsdkCallInfo1 = (MyTsdkCallInfo) intent.getExtras().getSerializable("my_conf_info");
            if (myTsdkCallInfo1 != null && (myTsdkCallInfo == null || (myTsdkCallInfo1.isSVC() != myTsdkCallInfo.isSVC()))) {
                this.myTsdkCallInfo = myTsdkCallInfo1;
                isSVCMeeting = myTsdkCallInfo1.isSVC();
                if (!isSVCMeeting && isConf) {
                    VideoMgr.getInstance().changeRotation(0);
                }
                if (isSVCMeeting) {
                    super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    restLocWindow(false);
                }
            } else {
                this.myTsdkCallInfo = myTsdkCallInfo1;
            }
        }
        // Re-enables every control in the audit footer and redraws the audio route.
        setEnable(rl_footer_audit_dir, true);
        updateTsDkMobileAudioRoute(SwitchAudioRouteManager.Companion.getInstance().getAudioRoute());
        LogUtil.showLog("收到会控结果回调");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is cleared after super fills it, so nothing saved by the views is restored on
        // recreation.
        outState.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the bar timer; onResume does not restart it.
        stopTimer();
        // Copies the failed protocol type to "meeting_cert_protocol_type", which initMiniData's
        // certificate dialog reads.
        int temp = EncryptedSPTool.getInt("cert_bfcp_failed_protocol_type", -1);
        if (temp != -1) {
            EncryptedSPTool.putInt("meeting_cert_protocol_type", temp);
        }
        isFirstStart = false;
        MeetingController.getInstance().isInMeetingPage = false;

        // With "is_close_video" set and the participants screen not open, the float closes, and a
        // conference that is sharing also closes the camera.
        if (EncryptedSPTool.getBoolean("is_close_video") && !Constant.IS_SHOW_PARTICIPANTS) {
            closeOrOpenFloat(true);

            if (isConf && MeetingController.getInstance().isAux()) {
                mPresenter.closeOrOpenCamera(true, !MeetingController.getInstance().cameraIndex ? 1 : 0);
            }
        }

    }

    @Override
    public void openFloat() {
        // Shows the float; the local view is shown only when conferenceRight and isHasMember are
        // set.
        rootFloatView.setVisibility(View.VISIBLE);
        if (MeetingController.getInstance().conferenceRight && MeetingController.getInstance().isHasMember && VideoMgr.getInstance().getLocalVideoView() != null)
            VideoMgr.getInstance().getLocalVideoView().setVisibility(View.VISIBLE);

        showLocalVideo = !showLocalVideo;
        LogUtil.showTaggedLog("openFloat", " rootFloatView.getChildCount()=" + rootFloatView.getChildCount());
        // An empty float while the video flag is on gets the camera reopened and the local surface
        // added again.
        if (MeetingController.getInstance().isVideoOpen && rootFloatView.getChildCount() == 0) {
            reopenCamera();
            mPresenter.addSurfaceView(localVideo, VideoMgr.getInstance().getLocalVideoView());
        }

        // Stores 1, replacing a 2 from closeFloat, so the other float rules may open it again.
        MeetingController.getInstance().setTempFloat(1);
        MeetingController.getInstance().isFloatWindowOpen = true;

        boolean flagHorizontal = (mOrientation == Configuration.ORIENTATION_LANDSCAPE);

        // Re-sizes when the float's shape no longer matches the screen orientation.
        if (flagHorizontal != isLocWindHorizontal()) {//小画面方向与屏幕方向不一致时重新设置宽高
            setFloatWandH();
        }
    }


    @Override
    public void postponeConf() {

        // Option values in minutes; the picker reports the chosen index as options1.
        List<Integer> minute2 = new TimeSelectUtils().getMinute2();

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // A choice of 0 minutes is rejected with a toast and postpone is not
            // called.
            if (minute2.get(options1) == 0) {
                showCustomToast(R.string.cloudLink_meeting_extendConfTimeErr);
            } else {
                // The value is stored in both duration and the controller before postpone is
                // requested.
                duration = minute2.get(options1);
                MeetingController.getInstance().duration = duration;
                MeetingMgrV2.getInstance().postpone(duration);
            }
        });
        pickerBuilder.setLabels(" " + getString(R.string.cloudLink_min), "", "");
        // Outside taps do not close the picker; five rows are visible.
        pickerBuilder.setOutSideCancelable(false);
        pickerBuilder.setTitleText(getResources().getString(R.string.cloudLink_meeting_selectConfAddTime));
        pickerBuilder.setSubmitText(getString(R.string.cloudLink_sure));
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.saveButtonBackground));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.contact_text));
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.isCenterLabel(true);

        pvTime = pickerBuilder.build();
        pvTime.setPicker(minute2);
        pvTime.show();
    }

    @Override
    public void refreshMemberList(List<Member> memberLists) {
        LogUtil.showTaggedJsonLog(TAG, "refreshMemberList", new Object[]{LogUtil.getInstance().getSimpleExtraInfo()});
        if (memberLists != null) {
            LogUtil.showTaggedLog(TAG + "refreshMemberList", "刷新与会者列表" + memberLists.size());
            // A single-member list is taken as the user's own, and its mute state redraws the mic.
            if (memberLists.size() == 1) {
                updateView(13, memberLists.get(0).isMute(), "");
            }
        } else {
            LogUtil.showTaggedLog("refreshMemberList", "与会者列表为空");
        }
        // The rest runs on the UI thread: rebuild the lists, update the title, detect a stopped
        // broadcast, rebuild the SVC pages on change, decide the float and sync the camera.
        runOnUiThread(() -> {

            refreshSvcMemberList(memberLists);

            try {
                titleController.displayMeetingName(meetingTitle);
                titleController.displayMeetingCount(String.valueOf(svcMemberList.size()));
                // When UIUtil.isService3 is true, the meeting number prefers MeetingMgrV2's peer
                // number and falls back to meetingId.
                if (UIUtil.isService3()) {
                        /*
                        tc端会议号优先通过peerNumber获取
                         */
                    String meetingNumber;
                    if (TextUtils.isEmpty(MeetingMgrV2.getInstance().getPeerNum())) {
                        meetingNumber = meetingId;
                        convertMeetingId(meetingNumber);
                    } else {
                        meetingNumber = MeetingMgrV2.getInstance().getPeerNum();
                        convertMeetingId(meetingNumber);
                    }
                }
            } catch (NullPointerException e) {
                // 标题控件未就绪时忽略
            }

            MeetingController.getInstance().setCancelBroadWatch(false);
            // The previous refresh saw a self-broadcasting member and this one did not, so the
            // broadcast has ended. The watch returns to the selected member, or to none.
            if (cancle_broading && !is_cancle_broading) {
                LogUtil.showTaggedLog(TAG, "被动取消广播");
                cancle_broading = false;//被动取消广播
                temp_broad_member = null;
                if (MeetingController.getInstance().isWatchMember()) {
                    LogUtil.showTaggedLog(TAG, "被动取消广播 选看");
                    watchAttendee(MeetingController.getInstance().getWatchingMember(), false);
                } else {
                    LogUtil.showTaggedLog(TAG, "被动取消广播 返回原广播之前对象");
                    watchAttendee(null, false);
                }
                MeetingController.getInstance().setCancelBroadWatch(true);
            }
            // The pages are rebuilt only when the video-member list changes, and only in SVC mode.
            if (!UIUtil.compareList(svcVideoMemberList, tempList)) {//防止多次刷新
                LogUtil.showTaggedLog("refreshMemberList", "与会者列表发生改变");
                tempList.clear();
                tempList.addAll(svcVideoMemberList);
                if (isSVCMeeting && svcMemberList != null) {
                    LogUtil.showTaggedLog(TAG, "refreshMemberList: initData ---------");
                    initData();
                }
            }
            //刷新或关闭小画面
            if (SystemUtil.isRunningForeground(this) && MeetingController.getInstance().isInMeetingPage && !MeetingMgrV2.getInstance().isFlag()) {
                // In the foreground on the meeting page outside audit mode, the float needs at
                // least two members. It opens only on the main page (1 with aux, 0 without) and
                // not after closeFloat stored 2.
                if (svcMemberList.size() > 1) {
                    if (isAuxData) { //有辅流
                        if (tempRedusChecked == 1 && MeetingController.getInstance().getTempFloat() != 2) {
                            closeOrOpenFloat(false);
                        } else {
                            closeOrOpenFloat(true);
                        }
                    } else if ((tempRedusChecked == 0) && MeetingController.getInstance().getTempFloat() != 2) {
                        closeOrOpenFloat(false);
                    } else {
                        closeOrOpenFloat(true);
                    }
                } else {
                    closeOrOpenFloat(true);
                }
            } else if (MeetingMgrV2.getInstance().isFlag() && MeetingController.getInstance().isInMeetingPage) {
                // In audit-direction mode the float opens only while speaking and on the main
                // page.
                if (isAuxData && tempRedusChecked == 1 && MeetingController.getInstance().isAuditDirSpeak) {
                    closeOrOpenFloat(false);
                } else if (!isAuxData && tempRedusChecked == 0 && MeetingController.getInstance().isAuditDirSpeak) {
                    closeOrOpenFloat(false);
                } else {
                    closeOrOpenFloat(true);
                }
            } else {
                closeOrOpenFloat(true);
            }
            if (MeetingController.getInstance().isVideoOpen)
                closeCamera();
            else
                openCamera();

            if (!UIUtil.isEmpty(MeetingMgrV2.getInstance().getSubject())) {
                meetingTitle = MeetingMgrV2.getInstance().getSubject();
                titleController.displayMeetingName(meetingTitle);
                // When UIUtil.isService3 is true and meetingId is empty, the current call's peer
                // number fills it.
                if (UIUtil.isService3() && TextUtils.isEmpty(meetingId)) {//会议号为空时从当前通话获取
                    String callInfoNumber = ProvideCallInfoManager.getInstance().getCurrentCallInfo().getPeerNumber();
                    if (!TextUtils.isEmpty(callInfoNumber)) {
                        meetingId = callInfoNumber;
                    }
                }
            }
        });

    }

    /**
     * 重新开启视频
     */
    public void reopenCamera() {
        // Closes and then opens the camera with the same index, restarting the local stream.
        LogUtil.showTaggedJsonLog(TAG, "reopenCamera", new Object[]{LogUtil.getInstance().getSimpleExtraInfo()});
        if (isConf) {
            mPresenter.closeOrOpenCamera(true, !MeetingController.getInstance().cameraIndex ? 1 : 0);
            mPresenter.closeOrOpenCamera(false, MeetingController.getInstance().cameraIndex ? 0 : 1);
        } else {
            // A call without callInfo uses call id 0.
            mPresenter.closeOrOpenCamera(true, callInfo == null ? 0 : callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
            mPresenter.closeOrOpenCamera(false, callInfo == null ? 0 : callInfo.getCallID(), MeetingController.getInstance().cameraIndex ? 0 : 1);
        }
    }

    public void requestCapturePermission() {
        // Below API 21 sharing is refused with a toast.
        if (Build.VERSION.SDK_INT < 21) {
            ToastHelper.show(getString(R.string.cloudLink_meeting_noShare));
            return;
        }
        // The system capture intent is started with CAPTURE_PERMISSION_REQ_CODE; onActivityResult
        // receives the grant.
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        captureIntent.setPackage(getPackageName());
        startActivityForResult(captureIntent, CAPTURE_PERMISSION_REQ_CODE);
    }

    /**
     * 设置小画面恢复默认
     */
    public void restLocWindow(boolean isHorizontal) {
        // Resets the float's layout params to the bottom-right corner of the parent. The size is
        // 160 by 90 through ScreenUtil.dp2ps when landscape and 90 by 160 otherwise, with a bottom
        // margin of 90 and a right margin of 10.
        if (rootFloatView != null) {
            LogUtil.showTaggedJsonLog(TAG, "restLocWindow()", new Object[]{"isHorizontal=" + isHorizontal});

            ConstraintLayout.LayoutParams params;
            if (isHorizontal) {
                params = new ConstraintLayout.LayoutParams(ScreenUtil.dp2ps(this, 160), ScreenUtil.dp2ps(this, 90));
            } else {
                params = new ConstraintLayout.LayoutParams(ScreenUtil.dp2ps(this, 90), ScreenUtil.dp2ps(this, 160));
            }
            params.bottomMargin = ScreenUtil.dp2ps(this, 90);
            params.rightMargin = ScreenUtil.dp2ps(this, 10);
            params.bottomToBottom = ConstraintSet.PARENT_ID;
            params.rightToRight = ConstraintSet.PARENT_ID;
            rootFloatView.setLayoutParams(params);
        }
    }


    public void setHorizontal(boolean isShow) {
        boolean isSVCMeeting = this.isSVCMeeting;
        // When showing: a non-SVC conference asks for landscape, a call for portrait, and SVC for
        // the user's choice. Otherwise it asks for portrait. Every request still goes through the
        // filter in setRequestedOrientation.
        if (isShow) {
            if (!isSVCMeeting) {
                if (isConf) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Switches to the video layout and leaves the voice page. After a restore the float goes back
     * to its earlier open state; otherwise it opens.
     */
    public void setLayoutToVideo() {
        signalController.dismissDialog();

        setHorizontal(true);
        rlVoice.setVisibility(View.GONE);
        MeetingController.getInstance().isVoicePage = false;
        clVideo.setVisibility(View.VISIBLE);
        if (isMiniback()) {
            closeOrOpenFloat(!MeetingController.getInstance().isFloatWindowOpen);
        } else {
            closeOrOpenFloat(false);
        }

    }

    /**
     * Switches to the voice layout, asks for portrait and closes the float.
     */
    public void setLayoutToVoice() {
        signalController.dismissDialog();

        setHorizontal(false);

        rlVoice.setVisibility(View.VISIBLE);
        MeetingController.getInstance().isVoicePage = true;
        clVideo.setVisibility(View.GONE);
        closeOrOpenFloat(true);
    }

    /**
     * Read when the float closes and passed to the More popup.
     */
    public void setRemote(boolean bool) {
        isRemote = bool;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // A non-SVC conference accepts only landscape and reverse landscape. The voice layout
        // accepts only portrait. Anything else goes through. For example, setHorizontal(false)
        // during a non-SVC conference asks for portrait and is ignored.
        if (isConf && !isSVCMeeting) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //会议横屏
                super.setRequestedOrientation(requestedOrientation);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                //反向横屏
                super.setRequestedOrientation(requestedOrientation);
            }
        } else if (rlVoice.getVisibility() == View.VISIBLE) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                //voice
                super.setRequestedOrientation(requestedOrientation);

            }
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }


    /**
     * Only shows or hides the subtitle view; mIsSubtitleEnable is not changed.
     */
    public void setSubtitleViewVisibility(boolean visibility) {
        if (visibility) {
            mSubtitleView.show();
        } else {
            mSubtitleView.hide();
        }
    }

    @Override
    public void showCustomToast(int code) {
        UiUtils.runUI(() -> ToastHelper.show(getString(code)));
    }

    public void showLabel() {
        // The timer starts for any conference, but for a point-to-point call only once it has
        // connected. Otherwise nothing happens.
        if (isConf) {
            startTimer();
        } else if (isCallConnect) {
            startTimer();
        }
    }

    @Override
    public void showNetConnectStatus(boolean flag) {
        // Online maps to 5 and offline to 0. The signal icon updates before mCurrentNetLevel, so
        // it compares against the old level.
        int netQuality = !flag ? 0 : 5;
        if (mPresenter != null) {
            mPresenter.updateNetworkQuality(netQuality);
        }
        //通话状态的信号值更新
        updateNetworkQuality(netQuality, false);
        //是否显示信号（是否在线）
        if (titleController != null) {
            titleController.updateNetworkQuality(netQuality, false);
        }

        MeetingTitleBarController.mCurrentNetLevel = netQuality;

    }

    @Override
    public void showStreamDialog(boolean isOpen) {
        if (signalController == null) {
            return;
        }
        // With aux data the dialog is always told sharing is on; otherwise it follows
        // MeetingController.isAux.
        if (isAuxData) {
            signalController.showDialog(isOpen, true);
        } else {
            boolean isOpenAux = MeetingController.getInstance().isAux();
            signalController.showDialog(isOpen, isOpenAux);

        }
    }

    @Override
    public void toBackStartService() {
        goBackgroundAndStartService();
    }

    @Override
    public void updateConfView(Pair<Integer, Integer> stringIntegerPair) {
        // Marked before the UI hop, so watch-policy toasts can show right away.
        isEvtJoinConfResult = true;
        updateViewEnable();
        runOnUiThread(() -> {
            // first == 1 means SVC, and the flag is copied into the conference info.
            isSVCMeeting = stringIntegerPair.first == 1;

            if (myTsdkCallInfo != null) {
                myTsdkCallInfo.setSVC(isSVCMeeting);
            }
            if (isConf) {
                if (myTsdkCallInfo == null) {
                    LogUtil.e(TAG, "initListener isConf myTsdkCallInfo is null ");
                    return;
                }
                // A sponsored conference keeps the current video flag when second is 1, and
                // otherwise takes the "<account>_VIDEO" preference. The flag is stored, the camera
                // follows it, and the float gets its placeholder when video is off.
                if (MeetingController.getInstance().isSponsorConf()) {
                    boolean isVideoOpen;
                    if (stringIntegerPair.second == 1) {
                        isVideoOpen = MeetingController.getInstance().isVideoOpen;
                    } else {
                        isVideoOpen = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant
                                .LOGIN_ACCOUNT) + "_VIDEO");
                    }
                    MeetingController.getInstance().isVideoOpen = isVideoOpen;
                    mPresenter.closeOrOpenCamera(!isVideoOpen, myTsdkCallInfo.getCallId(), !MeetingController
                            .getInstance().cameraIndex ? 1 : 0);
                    if (!isVideoOpen) {
                        setFloatBG();
                    }
                } else {
                    // Other conferences mark the float camera as reopened so that closeOrOpenFloat
                    // does not reopen it for SVC, then apply the video flag.
                    floatIsReopen = true;
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, myTsdkCallInfo.getCallId(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
                    setFloatBG();
                }
            }
        });
    }

    /**
     * 会议切换音频
     *
     * @param audioRoute 外放、蓝牙或听筒
     */
    @Override
    public void updateTsDkMobileAudioRoute(TsdkMobileAuidoRoute audioRoute) {
        // Routes other than loudspeaker or Bluetooth get the earpiece icon and label. One drawable
        // serves both tvSpeaker and iv_speaker_voice.
        LogUtil.zzz("updateTsDkMobileAudioRoute audioRoute = " + audioRoute);
        Drawable speeker;
        if (audioRoute == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER) {
            ivVoiceSetting.setBackgroundResource(R.drawable.ic_voice);
            speeker = ContextCompat.getDrawable(this, R.drawable.ic_speaker);
            tvSpeaker.setText(getResources().getString(R.string.cloudLink_meeting_speaker));
            tv_speaker_voice.setText(getResources().getString(R.string.cloudLink_meeting_speaker));
        } else if (audioRoute == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_BLUETOOTH) {
            ivVoiceSetting.setBackgroundResource(R.drawable.ic_bluetooth_default);
            speeker = ContextCompat.getDrawable(this, R.drawable.ic_baseline_bluetooth_connected_24);
            tvSpeaker.setText(getResources().getString(R.string.cloudLink_bluetooth));
            tv_speaker_voice.setText(getResources().getString(R.string.cloudLink_bluetooth));
        } else {
            ivVoiceSetting.setBackgroundResource(R.mipmap.mic);
            speeker = ContextCompat.getDrawable(this, R.drawable.ic_hearing_24);
            tvSpeaker.setText(getResources().getString(R.string.cloudLink_listen));
            tv_speaker_voice.setText(getResources().getString(R.string.cloudLink_listen));
        }
        if (speeker != null) {
            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
        }
        tvSpeaker.setCompoundDrawables(null, speeker, null, null);
        iv_speaker_voice.setImageDrawable(speeker);
    }

    @Override
    public void updateViewEnable() {
        // Runs on the UI thread; errors are logged and swallowed.
        runOnUiThread(() -> {
            try {
                if (titleController != null) {
                    titleController.showMinBtn();
                    titleController.setEnabledMinBtn(true);
                    titleController.setCameraBtnVisibility();
                }
                if (mConfControl != null) {
                    mConfControl.setVisibility(View.GONE);
                }
                if (mPresenter != null) {
                    mPresenter.dismissDialogKeyboard();
                }
            } catch (Exception e) {
                LogUtil.zzz(TAG, "updateViewEnable()", e.getMessage());
            }
        });
    }

    @Override
    public void updateView(int type, boolean isMute, Object data) {
        // Every type is handled on the UI thread, so callers on any thread can use this.
        runOnUiThread(() -> {
            LogUtil.zzz("updateView", "what=" + type + ",isShow=" + isMute);
            switch (type) {
                // Types 10 and 13 redraw the mic. During a phone call the grey icon shows and the
                // audio controls are disabled.
                case 13:
                case 10:
                    //麦克风状态更新
                    LogUtil.zzz("updateView", "what=" + type + ",isShow=" + isMute);
                    if (PhoneUtil.isTelephonyCalling()) {
                        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.ic_mic_close_gray);
                        isMule = isMute;
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());// 必须设置图片大小，否则不显示
                        tvMute.setCompoundDrawables(null, drawable2, null, null);
                        iv_mute_voice.setImageDrawable(drawable2);
                        tvMute.setEnabled(false);
                        lin_mute_voice.setEnabled(false);
                        tvSpeaker.setEnabled(false);
                        ivVoiceSetting.setEnabled(false);
                        tv_speaker_voice.setEnabled(false);

                    } else {
                        Drawable drawable2;
                        if (!isMute) {
                            drawable2 = ContextCompat.getDrawable(this, R.drawable.ic_mic);
                        } else {
                            drawable2 = ContextCompat.getDrawable(this, R.drawable.ic_mic_close);
                        }
                        tvMute.setEnabled(true);
                        lin_mute_voice.setEnabled(true);
                        tvSpeaker.setEnabled(true);
                        ivVoiceSetting.setEnabled(true);
                        tv_speaker_voice.setEnabled(true);
                        isMule = isMute;
                        if (drawable2 != null) {
                            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        tvMute.setCompoundDrawables(null, drawable2, null, null);
                        iv_mute_voice.setImageDrawable(drawable2);
                    }
                    // The first mic state in a conference becomes isFirstMic once, only while
                    // conferenceRight and isOnBaseInfoDo are set and the user is not logged out.
                    if (index == 0 && isConf && !EncryptedSPTool.getBoolean(Constant.IS_LOGOUT)) {
                        if (MeetingController.getInstance().conferenceRight) {
                            if (MeetingController.getInstance().isOnBaseInfoDo) {
                                isFirstMic = isMute;
                                index++;
                            }
                        }
                    }
                    break;
                // Type 200 always shows the grey icon and disables the audio controls.
                case 200:
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_mic_close_gray);
                    isMule = isMute;
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 必须设置图片大小，否则不显示
                    }
                    tvMute.setCompoundDrawables(null, drawable, null, null);
                    iv_mute_voice.setImageDrawable(drawable);
                    tvMute.setEnabled(false);
                    lin_mute_voice.setEnabled(false);
                    tvSpeaker.setEnabled(false);
                    ivVoiceSetting.setEnabled(false);
                    tv_speaker_voice.setEnabled(false);
                    break;
                // Type 201 draws the normal or closed icon and re-enables the audio controls.
                case 201:
                    Drawable drawable1;
                    if (!isMute) {
                        drawable1 = ContextCompat.getDrawable(this, R.drawable.ic_mic);
                    } else {
                        drawable1 = ContextCompat.getDrawable(this, R.drawable.ic_mic_close);
                    }
                    isMule = isMute;
                    if (drawable1 != null) {
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());// 必须设置图片大小，否则不显示
                    }
                    tvMute.setCompoundDrawables(null, drawable1, null, null);
                    iv_mute_voice.setImageDrawable(drawable1);
                    tvMute.setEnabled(true);
                    lin_mute_voice.setEnabled(true);
                    tvSpeaker.setEnabled(true);
                    ivVoiceSetting.setEnabled(true);
                    tv_speaker_voice.setEnabled(true);
                    break;
                // Type 22: isMute here means the camera is closed. The presenter is told the
                // inverse.
                case 22:
                    LogUtil.zzz(TAG, "UPDATE_VIDEO_STATUS " + isMute);
                    Drawable drawable4;
                    if (!isMute) {
                        drawable4 = ContextCompat.getDrawable(this, R.drawable.ic_camera_24dp_seletor);
                    } else {
                        drawable4 = ContextCompat.getDrawable(this, R.drawable.ic_camera_24dp_close_seletor);
                    }
                    if (drawable4 != null) {
                        drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());// 必须设置图片大小，否则不显示
                    }
                    tvVideo.setCompoundDrawables(null, drawable4, null, null);
                    mPresenter.setOpenVideo(!isMute);
                    if (titleController != null) {
                        titleController.setCameraBtnVisibility();
                    }
                    break;
                // Type 20 closes the float before prompting; a null data argument does nothing.
                case 20:
                    //被拨打方弹框选择是否加入视频通话
                    CallInfo info = (CallInfo) data;
                    if (info != null) {
                        closeOrOpenFloat(true);
                        requestAddVideo(info);
                    }
                    break;
                // Type 21 switches to the video layout, opens the camera for the call in data if
                // present, and hides the calling background.
                case 21:
                    //语音转视频，对方同意打开视频,会话界面打开摄像头
                    LogUtil.zzz("\u97f3\u9891\u8f6c\u89c6\u9891\uff0c\u5bf9\u65b9\u540c\u610f\u6253\u5f00\u89c6\u9891,\u4f1a\u8bdd\u754c\u9762\u6253\u5f00\u6444\u50cf\u5934");
                    lin_voiceToVideo.setEnabled(true);
                    initData();
                    setLayoutToVideo();
                    MeetingController.getInstance().isVideo = true;
                    MeetingController.getInstance().isVideoOpen = true;
                    LogUtil.zzz("!MeetingController.getInstance().isVoiceOpen = " + !MeetingController.getInstance().isVoiceOpen);
                    if (MeetingController.getInstance().isVoiceOpen) {
                        Drawable speeker = ContextCompat.getDrawable(this, R.drawable.ic_mic_close);
                        if (speeker != null) {
                            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        tvMute.setCompoundDrawables(null, speeker, null, null);
                    } else {
                        Drawable speeker = ContextCompat.getDrawable(this, R.drawable.ic_mic);
                        if (speeker != null) {
                            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        tvMute.setCompoundDrawables(null, speeker, null, null);
                    }
                    CallInfo callInfo1 = (CallInfo) data;
                    if (callInfo1 != null) {
                        mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, callInfo1.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
                    }
                    frbg.setVisibility(View.GONE);
                    break;
                // Type 23 re-enables the upgrade button and clears the voice-to-video flag after
                // the toast.
                case 23:
                    ToastHelper.show(UIUtil.getContext().getString(R.string.cloudLink_meeting_noAddView));
                    lin_voiceToVideo.setEnabled(true);
                    isVoice2Video = false;
                    break;
                // Type 101 carries an audit direction event. A missing event or param does
                // nothing, and the change is made without user toasts.
                case 101:
                    TsdkonEvtAuditDir auditdirObj = (TsdkonEvtAuditDir) data;
                    if (auditdirObj != null && auditdirObj.param != null) {
                        if (auditdirObj.param.directionType == 0) { //0:下麦 1：上麦
                            auditDirCancelSpeak(false);
                        } else {
                            auditDirSpeak(false);
                        }
                    }
                    break;
                // Type 19 drops the popup and any add-video prompt, then returns to the voice
                // layout with the mic icon from the voice flag.
                case 19: {
                    releasePopping();
                    DialogUtil.cancelRequestAddVideo();
                    lin_voiceToVideo.setVisibility(View.VISIBLE);
                    //挂断视频
                    MeetingController.getInstance().isVideo = false;
                    setLayoutToVoice();
                    if (MeetingController.getInstance().isVoiceOpen) {
                        Drawable speeker = ContextCompat.getDrawable(this, R.drawable.ic_mic_close);
                        if (speeker != null) {
                            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        iv_mute_voice.setImageDrawable(speeker);

                    } else {
                        Drawable speeker = ContextCompat.getDrawable(this, R.drawable.ic_mic);
                        if (speeker != null) {
                            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        iv_mute_voice.setImageDrawable(speeker);
                    }
                }
                    break;
                // Types 15 and 16 hide minimize, close the float and store the call from data.
                case 15:
                case 16:
                    mini.setVisibility(View.GONE);
                    titleController.hideMinBtn();
                    closeOrOpenFloat(true);
                    callInfo = (CallInfo) data;
                    break;
                // Type 14: data must be the connected CallInfo. It sets isCallConnect, fills the
                // calling screen with setData(false, ...), and then chooses the video or voice
                // layout.
                case 14:   //视频接通(不区分是会议还是call)
                {
                    rlFooter.setVisibility(View.VISIBLE);
                    LogUtil.zzz(TAG, "\u89c6\u9891\u901a\u9053\u5efa\u7acb updateView: UPDATE_CALL_CONNECT");
                    mini.setVisibility(View.VISIBLE);
                    if (!isConf) {
                        titleController.showMinBtn();
                        titleController.setEnabledMinBtn(true);
                    }
                    Drawable drawable3 = ContextCompat.getDrawable(this, R.drawable.mic_selector);
                    if (drawable3 != null) {
                        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());// 必须设置图片大小，否则不显示
                    }
                    tvMute.setCompoundDrawables(null, drawable3, null, null);
                    isCallConnect = true;
                    callInfo = (CallInfo) data;
                    // After a restore, the video flag already set keeps its value.
                    if (!isMiniback()) {
                        MeetingController.getInstance().isVideo = callInfo.isVideoCall();
                    }
                    tvTip.setVisibility(View.GONE);
                    setData(false, callInfo);
                    frbg.setVisibility(View.GONE);
                    currentMillers = 0;
                    titleController.setTimer("00:00");
                    // With "call_video_to_voice", the voice layout is used even for a video call.
                    boolean callVideoToVoice = getIntent().getBooleanExtra("call_video_to_voice", false);
                    if (MeetingController.getInstance().isVideo && !callVideoToVoice) {
                        initSenor();
                        setLayoutToVideo();
                        // Pages are built only for a call that is not the focus call.
                        if (!callInfo.isFocus()) { //判断Call是否是焦点Call
                            initData();
                        }

                    } else {
                        tv_confId.setText("");
                        tv_method.setVisibility(View.VISIBLE);
                        linCallTool.setVisibility(View.VISIBLE);
                        rlVoiceTitle.setVisibility(View.VISIBLE);
                        linCallingTool.setVisibility(View.GONE);
                        lin_voiceToVideo.setVisibility(View.VISIBLE);
                        setLayoutToVoice();
                    }
                }
                break;

                // Type 12 marks the conference connected and takes confID from a TsdkCall or a
                // TsdkConference; a conference is also stored in the controller. setData(true,
                // ...) then shows the ID.
                case 12: {
                    if (!isConf) {
                        titleController.showMinBtn();
                        titleController.setEnabledMinBtn(true);
                    }
                    isConfConnect = true;
                    if (data instanceof TsdkCall) {
                        TsdkCall tsdkCall = (TsdkCall) data;
                        confID = String.valueOf(tsdkCall.getCallInfo().getConfId());
                    } else if (data instanceof TsdkConference) {
                        TsdkConference tsdkConference = (TsdkConference) data;
                        confID = String.valueOf(tsdkConference.getHandle());
                        this.tsdkConference = tsdkConference;
                        MeetingController.getInstance().setConference(this.tsdkConference);
                    }
                    setData(true, data);
                }
                break;
                default:
                    break;
            }
        });
    }

    /**
     * Handles every bottom and title control by view id. All clicks are ignored while the calling
     * tip is visible.
     */
    public void viewClick(View v) {
        if (tvTip.getVisibility() == View.VISIBLE) {
            return;
        }
        int i = v.getId();
        // Voice-to-video needs camera and phone-state permission. The button stays disabled until
        // updateView 21 or 23 re-enables it.
        if (i == R.id.lin_voiceToVideo) { // 升级到视频会议
            checkPermission(() -> {
                if (callInfo != null) {
                    LogUtil.showLog("点击音频转视频");
                    lin_voiceToVideo.setEnabled(false);
                    isVoice2Video = true;
                    VideoMgr.getInstance().initVideoWindow(callInfo.getCallID());
                    initData();
                    TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(callInfo.getCallID());
                    if (call != null) {
                        call.addVideo();
                        ToastHelper.show(getString(R.string.cloudLink_meeting_waitingRemoteOpenCamera));
                    }
                } else {
                    LogUtil.e(TAG, "viewClick callInfo is null");
                }
            }, this::permissionReconfirm, new Class[]{CameraFactory.class, PhoneStateFactory.class});
        } else if (i == R.id.img_voice_minimize) { // 悬浮
            // The float is hidden first, and then the voice layout is minimized.
            rootFloatView.setVisibility(View.GONE);
            minimize("video_voice_layout_call", true, false);
        } else if (i == R.id.lin_mute_voice || i == R.id.tv_mute) { // 静音/取消静音
            // A conference mutes through the presenter; a call needs callInfo for its call id.
            if (isConf) {
                mPresenter.muteSelf();
            } else {
                if (callInfo != null) {
                    mPresenter.muteCall(callInfo.getCallID());
                } else {
                    LogUtil.e(TAG, "tv_mute callInfo is null");
                }
            }
        } else if (i == R.id.tv_more) { // 更多
            // Any open popup is replaced by a new one built from the current page, aux, remote,
            // SVC and member count.
            releasePopping();
            LogUtil.showTaggedJsonLog(TAG, "OnClick()",
                    new Object[]{"isChairman = " + MeetingController.getInstance().isChairman()});
            popWindow = new SponsorMorePopWindow(this, isConf, mPresenter, tempRedusChecked,
                    isAuxData, isRemote, isSVCMeeting, svcMemberList.size());
            popWindow.show();
            popWindow.setSubtitleStatus(mIsConfSubtitleEnable, mIsSubtitleEnable);
            popWindow.setPlaceSubtitleIsOpen(mSubtitleView.isEnable());
        } else if (i == R.id.tv_video) { // 摄像头
            LogUtil.showLog(TAG, "摄像头测试" + MeetingController.getInstance().isVideoOpen);
            // The flag is flipped first, so the camera is closed when it had been on. For example,
            // true becomes false, and closeOrOpenCamera gets true.
            MeetingController.getInstance().isVideoOpen = !MeetingController.getInstance().isVideoOpen;
            if (isConf) {
                if (callInfo == null) {
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, MeetingController.getInstance().cameraIndex ? 0 : 1);
                    LogUtil.showLog("摄像头开关 " + " isConf callInfo is null");
                } else {
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, MeetingController.getInstance().cameraIndex ? 0 : 1);
                }
                if (!MeetingController.getInstance().isVideoOpen) {
                    setFloatBG();
                }
            } else {
                if (callInfo != null) {
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
                }
                if (!MeetingController.getInstance().isVideoOpen) {
                    setFloatBG();
                }
            }
        } else if (i == R.id.lin_speaker_voice || i == R.id.tv_speaker || i == R.id.iv_voice_setting) { // 免提
            // The presenter picks the next route, and setAudioRoute records it only if the switch
            // succeeds.
            setAudioRoute(mPresenter.switchAudioRoute());
        } else if (i == R.id.tv_share) { // 共享辅流
            // A share in progress asks for replacement first; otherwise the permission flow
            // starts.
            if (isAuxData) {
                replaceAuxData();
            } else {
                requestPermission();
            }
        } else if (i == R.id.iv_keyboard) { // 键盘
            // The footer is suppressed before the dial keyboard opens.
            if (mPresenter != null) {
                isShowConfControl(false);
                mPresenter.showDialogKeyboard();
            }
        } else if (i == R.id.btn_voice_title_exit || i == R.id.iv_center_red_call) { // 红色挂断
            // Hang-up only ends a call that has callInfo.
            if (callInfo != null) {
                CallMgrV2.getInstance().endCall(callInfo.getCallID());
            }
        } else if (i == R.id.tv_speak_audit_dir) { //语音指引发言状态
            auditDirSpeak(true);
        } else if (i == R.id.tv_audit_dir_cancel_speak) { //语音指引取消发言状态
            auditDirCancelSpeak(true);
        } else if (i == R.id.lin_voice_titleInfo) { //标题信息
            showTitleInfoDialog(true);
        } else if (i == R.id.iv_screenshots) { //屏幕截图
            getScreenShotPower();
        }
    }

    private void initSenor() {
    }

    private void getScreenShotPower() {
    }

    @Override
    public BasePresenterV2 createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sponsor_meeting;
    }

    /**
     * Keeps the screen on over the lock screen and reads the meeting ("my_conf_info") or the
     * point-to-point call ("call_info") this screen was opened for.
     */
    @Override
    public void initIntent() {
        // Keeps the screen on, shows over the lock screen and turns the screen on. Conference
        // fields change only when "my_conf_info" is present.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        myTsdkCallInfo = (MyTsdkCallInfo) getIntent().getSerializableExtra("my_conf_info");
        if (myTsdkCallInfo != null) {
            isConf = myTsdkCallInfo.isConf();
            isSVCMeeting = myTsdkCallInfo.isSVC();
            confID = myTsdkCallInfo.getConfId();
        }
        // The key is "call_info"; the minimize and aux services pass "callInfo", which
        // initMiniData reads.
        callInfo = (CallInfo) getIntent().getSerializableExtra("call_info");
    }

    /**
     * Binds the views and controllers, then shows the restored (mini or aux back), connected
     * meeting or connected call state; the presenter is built here, not by createPresenter.
     */
    @Override
    public void initView() {
        initViewClick();
        // The presenter needs the views, and the controllers need the presenter and views;
        // initViewClick runs first for that reason.
        mPresenter = new SponsorMeetingPresenter(this, this);
        mPresenter.registerBroadcast();
        initTitleController();
        initSignalController();
        initFloatWindow();
        initListener();
        registerBroadcast();
        EventBus.getDefault().register(this);
        vedioVp.addOnPageChangeListener(this);
        MeetingController.getInstance().setMeetingActivityIsFinish(false);
        voiceNum = CallMgrV2.getInstance().getMediaSpeakVolume();
        // Restored screens rebuild from extras, a conference connects through updateView 12, and a
        // call through updateView 14; without either it starts calling.
        if (isMiniback() || isAuxBack()) {
            initMiniData();
        } else if (isConf) {
            updateView(12, false, MeetingMgrV2.getInstance().getCurrentConference());
        } else if (callInfo != null) {
            updateView(14, false, callInfo);
        } else {
            setData(false, null);
        }
        // The first tick, 200 ms later, hides the bars.
        startTimer();
    }

    /**
     * Builds the video pages when there is no adapter (first start or after an aux or session
     * change), otherwise refreshes the member pages in place.
     */
    @Override
    public void initData() {
        // Clears the aux-change mark so setData does not rebuild again.
        AuxStateChange = false;
        if (adapter != null) {
            refreshAdapter();
            return;
        }
        if (isSVCMeeting) {
            SvcMeetingInit();
        } else {
            svcPages = 0;
            // Non-SVC pages never include member pages.
            adapter = new MySponsorPageAdapter(getSupportFragmentManager(), isAuxData, new ArrayList<>(svcMemberList), 0, false, myTsdkCallInfo, watch_member);
        }
        // The pager is restored to tempRedusChecked without animation.
        vedioVp.setAdapter(adapter);
        vedioVp.setCurrentItem(tempRedusChecked, false);
        refreshIndicator(tempRedusChecked);
        rbGoneOrVisible();
    }

    /**
     * The floating local video window the video pages put the local view into.
     */
    public FrameLayout getFloatWindow() {
        return rootFloatView;
    }

    public Member getWatchMember() {
        return watch_member;
    }

    @Override
    public FrameLayout getHideContainer() {
        return hideVideoView;
    }

    @Override
    public boolean floatIsClose() {
        // Closed means anything but visible, so INVISIBLE also counts as closed.
        return rootFloatView.getVisibility() != View.VISIBLE;
    }

    @Override
    public void handleChairmanResult(Constant.ParticipantEvent event, String userName, int res) {
        // Runs on the UI thread. The release failure toast shows only on the meeting page.
        runOnUiThread(() -> {
            switch (event) {
                case RELEASE_CHAIRMAN_FAILED:
                    if (MeetingController.getInstance().isInMeetingPage) {
                        showCustomToast(R.string.cloudLink_meeting_releaseChairmanFailed);
                    }
                    break;
                case RELEASE_CHAIRMAN_SUCCESS:
                    // A successful release closes the leave sheet and clears the stored
                    // "meeting_chairman".
                    mPresenter.closeLeaveConfBottomSheetDialog();
                    showCustomToast(R.string.cloudLink_meeting_releaseChairmanSuccess);
                    EncryptedSPTool.putString("meeting_chairman", "");
                    break;
                case REQUEST_CHAIRMAN_FAILED:
                    // A failed request also clears the stored "meeting_chairman". With 67109017
                    // and isShowDialog false, no branch applies and nothing shows.
                    EncryptedSPTool.putString("meeting_chairman", "");
                    // 67109017: a chairman password is needed, so the password dialog opens.
                    if (res == 67109017 && MeetingController.getInstance().isShowDialog) {
                        showRequestChairmanDialog();
                    } else if (res == 67109022) {
                        showCustomToast(R.string.cloudLink_meeting_requestChairmanFailed);
                    } else if (res == 67109023) {
                        showCustomToast(R.string.cloudLink_meeting_requestChairmanPasswordFailed);
                    } else if (MeetingController.getInstance().isShowDialog) {
                        showCustomToast(R.string.cloudLink_meeting_releaseChairmanFailedPsw);
                    }
                    break;
                case REQUEST_CHAIRMAN_SUCCESS:
                    if (LinkDialog != null && LinkDialog.isShowing()) {
                        LinkDialog.dismiss();
                    }
                    showCustomToast(R.string.cloudLink_meeting_requestChairmanSuccess);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void watchText(String text) {
        Intent watchTextIntent = new Intent(this, WatchAllTextActivityV2.class);
        watchTextIntent.putExtra("all_text", text);
        startActivityForResult(watchTextIntent, 121);
    }

    @Override
    public void showCustomToast(String toast) {
        UiUtils.runUI(() -> ToastHelper.show(toast));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Static, holding the activity, and run through runOnUiThread on the media-connected
     * broadcast.
     */
    static class MediaConnectedRunnable implements Runnable {
        private final SponsorMeetingActivity activity;
        private final Object obj;

        MediaConnectedRunnable(SponsorMeetingActivity activity, Object obj) {
            this.activity = activity;
            this.obj = obj;
        }

        @Override
        public void run() {
            // The payload must be a CallInfo; it is logged before the null check on the activity's
            // callInfo.
            CallInfo callInfo = (CallInfo) obj;
            LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "CALL_MEDIA_CONNECTED: " + callInfo.isVideoCall());
            if (activity.callInfo == null) {
                LogUtil.e(SponsorMeetingActivity.TAG, "runOnUiThread callInfo is null");
                return;
            }

            // After a logout, the user's mute state is sent again as it stands.
            if (EncryptedSPTool.getBoolean(Constant.IS_LOGOUT)) {
                Member selfMember = com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2.getInstance().getCurrentConferenceSelf();
                if (selfMember != null) {
                    com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2.getInstance().muteAttendee(selfMember, selfMember.isMute());
                }
            }
            // The voice layout keeps the float closed.
            final int visibility = activity.rlVoice.getVisibility();
            if (visibility == View.VISIBLE) {
                activity.closeOrOpenFloat(true);
            }


            // Outside audit mode the footer shows (0 is View.VISIBLE). In audit mode the float
            // opens while speaking, unless aux data exists and page 0 is shown.
            if (!MeetingMgrV2.getInstance().isFlag()) {
                activity.rlFooter.setVisibility(View.VISIBLE);
                MeetingController.getInstance().meetingBottomChanged(0);
            } else {
                if (MeetingController.getInstance().isAuditDirSpeak
                        && (!MeetingMgrV2.getInstance().isFlag() || !activity.isAuxData || activity.tempRedusChecked != 0)
                ) {
                    activity.closeOrOpenFloat(false);
                } else {
                    activity.closeOrOpenFloat(true);
                }
            }

            // The camera is applied only when no voice-to-video upgrade is in progress.
            if (activity.callInfo != null && !activity.isVoice2Video) {
                activity.mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, activity.callInfo.getCallID(), MeetingController.getInstance().cameraIndex ? 0 : 1);
            }

            //显示标题栏计时器
            activity.titleController.setTitleVisibility(View.VISIBLE);
            // The title timer starts only for incoming or outgoing calls.
            if (MeetingController.getInstance().isCallComing() || MeetingController.getInstance().isCallOutGoing()) {
                activity.titleController.startTimer();
            }
        }
    }

    /**
     * Static, run on the aux-state broadcast; the payload must be a Boolean.
     */
    static class AuxDataStateRunnable implements Runnable {
        private final SponsorMeetingActivity activity;
        private final Object obj;

        AuxDataStateRunnable(SponsorMeetingActivity activity, Object obj) {
            this.activity = activity;
            this.obj = obj;
        }

        @Override
        public void run() {
            activity.isAuxData = (boolean) obj;
            // The indicator resets to the first mark, and scrollToFirstPage at the end agrees with
            // it.
            activity.rb1.setChecked(true);
            activity.rb2.setChecked(false);
            activity.rb3.setChecked(false);
            LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "是否有辅流 isAuxData= " + activity.isAuxData);
            // Aux start: the local group is cleared, the float closed, and the adapter rebuilt
            // with the extra page.
            if (activity.isAuxData) { // 改变成为辅流，放大
                VideoMgr.getInstance().clearLocGroup();

                activity.closeOrOpenFloat(true);
                activity.adapter = null;
                //判断是否为重新入会。
                if (!MeetingController.getInstance().isReJoinConf()) {
                    // A rejoin keeps the shown page; otherwise it resets to 0.
                    activity.tempRedusChecked = 0;
                }
                activity.initData();
            } else { // 没有辅流，正常
                activity.tvShare.setText(R.string.cloudLink_meeting_share);
                if (activity.shareCloudLinkDialog != null && activity.shareCloudLinkDialog.isShowing()) {
                    activity.shareCloudLinkDialog.dismiss();
                }

                // Aux end: the share label returns, a replace dialog closes, isCallConnect is set,
                // and the pages rebuild without the extra page.
                activity.isCallConnect = true;
                activity.adapter = null;
                activity.initData();
                // The float opens with at least two members on the meeting page, or in audit mode
                // while speaking. A tempFloat of 2 keeps it closed except when speaking in audit
                // mode.
                if (MeetingController.getInstance().getTempFloat() != 2) {
                    if (activity.svcMemberList != null && activity.svcMemberList.size() > 1 && MeetingController.getInstance().isInMeetingPage) {
                        if (MeetingMgrV2.getInstance().isFlag()) {
                            if (MeetingController.getInstance().isAuditDirSpeak) {
                                activity.closeOrOpenFloat(false);
                            } else {
                                activity.closeOrOpenFloat(true);
                            }
                        } else {
                            activity.closeOrOpenFloat(false);
                        }
                    } else {
                        if (MeetingMgrV2.getInstance().isFlag()) {
                            if (MeetingController.getInstance().isAuditDirSpeak && !(activity.isAuxData)) {
                                activity.closeOrOpenFloat(false);
                            } else {
                                activity.closeOrOpenFloat(true);
                            }
                        } else {
                            activity.closeOrOpenFloat(true);
                        }
                    }
                } else {
                    if (MeetingMgrV2.getInstance().isFlag()) {
                        if (MeetingController.getInstance().isAuditDirSpeak) {
                            activity.closeOrOpenFloat(false);
                        } else {
                            activity.closeOrOpenFloat(true);
                        }
                    } else {
                        activity.closeOrOpenFloat(true);
                    }


                }
            }

            // The rejoin flag is cleared either way, and any pending capture prompt is closed.
            MeetingController.getInstance().setReJoinConf(false);
            activity.finishActivity(CAPTURE_PERMISSION_REQ_CODE);

            activity.scrollToFirstPage();
        }
    }

    /**
     * Static, run when the mute state needs re-syncing; the payload must be the user's Member.
     */
    static class MuteStateRunnable implements Runnable {
        private final SponsorMeetingActivity activity;
        private final Object obj;

        MuteStateRunnable(SponsorMeetingActivity activity, Object obj) {
            this.activity = activity;
            this.obj = obj;
        }

        @Override
        public void run() {
            Member selfMember = (Member) obj;
            // The local mic is unmuted for the controller's call.
            CallMgrV2.getInstance().muteMic(MeetingController.getInstance().getCallId(), false);
            // When the controller state equals the member's, the opposite is sent. For example, a
            // mute state of true and a muted member send muteAttendee(member, false).
            if (MeetingController.getInstance().getMuteState() == selfMember.isMute()) {
                MeetingMgrV2.getInstance().muteAttendee(selfMember, !MeetingController.getInstance().getMuteState());
            }
        }
    }

    static class AddLocalViewRunnable implements Runnable {
        private final SponsorMeetingActivity activity;

        AddLocalViewRunnable(SponsorMeetingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The refresh mark is reset before the presenter attaches the hidden container.
            MeetingController.getInstance().setHasExecutedRefreshView(false);
            LogUtil.showTaggedLog("LocalHideView", "case BroadcastConstant.ACTION_ADD_LOCAL_VIEW 刷新本地画面");
            activity.mPresenter.setHideViewContainer(activity.hideVideoView);
        }
    }

    static class SessionModifiedRunnable implements Runnable {
        private final SponsorMeetingActivity activity;

        SessionModifiedRunnable(SponsorMeetingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Dropping the adapter makes initData build new pages for the modified session.
            activity.adapter = null;
            activity.initData();

        }
    }
}
