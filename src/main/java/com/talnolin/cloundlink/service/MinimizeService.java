/*
 * Keeps a small draggable overlay window on screen while a call or conference runs away from its
 * full-screen activity, showing a running elapsed-time clock and, for video types, the remote, SVC
 * or auxiliary video surfaces plus a hidden local surface. onCreate registers the local broadcast
 * receiver, takes a wake lock and prepares the overlay layout parameters. onStartCommand then
 * reads the call state from its Intent, sizes the window by type, shows it and goes foreground
 * unless auxiliary sharing is active. Broadcasts drive teardown, voice/video re-layout, SVC watch
 * refreshes, camera resets and muting around mobile phone calls. A tap on the window, or a
 * back-to-app broadcast, builds an Intent from the start Intent and current state to reopen the
 * call activity, then stops the service.
 */
package com.talnolin.cloundlink.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkWatchSvcAttendees;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.controller.MeetingTitleBarController;
import com.talnolin.cloundlink.manager.ProvideCallInfoManager;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.module.meeting.notification.CallFunc;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.SvcWatchStatus;
import com.talnolin.cloundlink.modulev2.utils.BackgroundTasks;
import com.talnolin.cloundlink.modulev2.utils.DateUtils;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.sponsormeeting.InvitedPointCallActivity;
import com.talnolin.cloundlink.sponsormeeting.SponsorMeetingActivity;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.DeviceManager;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.NotifyUtil;
import com.talnolin.cloundlink.utils.Platform;
import com.talnolin.cloundlink.utils.RomUtil;
import com.talnolin.cloundlink.utils.ScreenUtil;
import com.talnolin.cloundlink.utils.TimerUtil;
import com.talnolin.cloundlink.utils.UIUtil;

import java.util.List;

import unnamed.ToastHelper;
import unnamed.AppContextHolder2;

public class MinimizeService extends Service {
    public static final String TAG = "MinimizeService";
    /**
     * Shared by showFloatingWindow, the drag listener and the resize branches, so width and height
     * must be set before showFloatingWindow adds the window with them.
     */
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    /**
     * Root of the inflated overlay; replaced on every showFloatingWindow call, and removeView only
     * detaches it while it is shown.
     */
    public View floatWindow;
    public TextView tvTime;
    public FrameLayout hideView;
    public FrameLayout flRemoteVideo;
    /**
     * Chooses the meeting manager over the call manager in the mobile-call handlers and is
     * forwarded to the reopened activity.
     */
    public boolean isConf = false;
    /**
     * "voice_call" and "video_voice_layout_call" give the tall 90 by 160 voice layout; any other
     * value, null included, gives the wide 160 by 90 video layout. Only "voice_call" sends a tap
     * back to InvitedPointCallActivity.
     */
    public String type;
    /**
     * The start Intent is kept because layoutClick copies most of its forwarded extras from it.
     */
    public Intent dataIntent;
    /**
     * Elapsed call seconds, incremented by the one-second timer and handed back to the activity on
     * return.
     */
    public long time;
    public boolean isVoiceToVideo = false;
    public boolean isSVC = false;
    /**
     * Once true, layoutClick does nothing, so a tap during teardown cannot reopen the call screen.
     */
    public boolean isConfEnd = false;
    public boolean isHasAux = false;
    public TsdkCall tsdkCall;
    /**
     * Member whose SVC video is watched; when the start Intent has none, it comes from the
     * controller's voice watch member.
     */
    public Member temp_member;
    /**
     * Set by the rejoin broadcast and never cleared here; it makes conference-state updates
     * re-watch the stored member and makes layoutClick rebuild call info from the live call.
     */
    public boolean isRejoin = false;
    public int bfcpErrorCodeFlag = 0;
    private static final String MEETING_DESTORY = "meeting_destory";

    /**
     * The same array is passed to register and unregister, so a new action needs both an entry
     * here and a case in the receiver.
     */
    public String[] broadcastNames = {
            "com.talnolin.cloundlink.call.end",
            "com.talnolin.cloundlink.call.end.service",
            "com.talnolin.cloundlink.conf.dateconferenceauxdatastate",
            "com.talnolin.cloundlink.conf.confstateupdate",
            "com.talnolin.cloundlink.backtodesk",
            "com.talnolin.cloundlink.backtoapp",
            "com.talnolin.cloundlink.action_aux_stop",
            "com.talnolin.cloundlink.minimize_Service_voice_to_video",
            "com.talnolin.cloundlink.minimize_service_video_to_voice",
            "com.talnolin.cloundlink.mutesuccessandupdateui",
            "com.talnolin.cloundlink.call_state_offhook",
            "com.talnolin.cloundlink.call_state_idle",
            "com.talnolin.cloundlink.call_state_ringing",
            "com.talnolin.cloundlink.minimize_service_open_video",
            "com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL",
            "com.talnolin.cloundlink.aux_failed",
            "com.talnolin.cloundlink.bandChangedWatch",
            "action_conf_rejoin",
            "com.talnolin.cloundlink.call.addlocalview",
            "action_update_local_camera_status",
            MEETING_DESTORY
    };

    /**
     * Called once per registered action; cases that touch views hop to the UI thread through
     * Platform, UIUtil or BackgroundTasks.
     */
    public LocalBroadcastReceiver receiver = (action, data) -> {
        LogUtil.showTaggedLog(TAG, "receiver:" + action);
        switch (action) {
            case "com.talnolin.cloundlink.call.end":
            case "com.talnolin.cloundlink.call.end.service":
            // isConfEnd is set before the window goes so that no layoutClick can start an
            // activity; onDestroy calls removeView again, which does nothing once the window is
            // detached.
            case MEETING_DESTORY:
                isConfEnd = true;
                removeView();
                stopSelf();
                break;
            case "com.talnolin.cloundlink.conf.dateconferenceauxdatastate":
                // The sender must pass a Boolean, or this cast throws.
                isHasAux = (boolean) data;
                Platform.runUi(() -> {
                    if (!isSVC) {
                        addSurfaceView(flRemoteVideo, VideoMgr.getInstance().getRemoteVideoView());
                    } else {
                        addSurfaceView(flRemoteVideo, VideoMgr.getInstance().getSvcBigView());
                        watchSvcAttendees(temp_member);
                    }
                    // The aux surface is added after the main one, so in the FrameLayout it sits
                    // on top of the remote or SVC view.
                    if (isHasAux) {
                        stopService(new Intent(this, AuxSendService.class));
                        addSurfaceView(flRemoteVideo, VideoMgr.getInstance().getAuxDataView());
                    }
                });
                break;
            case "com.talnolin.cloundlink.conf.confstateupdate":
                // After a rejoin the stored member is re-watched instead of searching the member
                // list for the broadcaster.
                if (isRejoin) {
                    LogUtil.showTaggedLog(TAG, "watchSvcAttendee重新入会刷新选看");
                    watchSvcAttendees(temp_member);
                    break;
                }
                // Watches the first member flagged isBroadcastSelf; if no member is flagged, the
                // watched member stays as it was.
                List<Member> memberList = MeetingMgrV2.getInstance().getCurrentConferenceMemberList();
                for (Member member : memberList) {
                    if (member.isBroadcastSelf()) {
                        watchMember(member);
                        break;
                    }
                }
                break;
            case "com.talnolin.cloundlink.action_aux_stop":
            case "com.talnolin.cloundlink.backtoapp":
                // On these vendor ROMs a missing background-start permission shows a toast and
                // leaves without opening the activity.
                if (RomUtil.isMiui()) {
                    if (!RomUtil.canBackStartForXiaoMi(MinimizeService.this)) {
                        ToastHelper.show("需要开启后台弹出权限");
                        return;
                    }
                }
                if (RomUtil.isVivo()) {
                    if (!RomUtil.canBackStartForVivo(MinimizeService.this)) {
                        ToastHelper.show("需要开启后台弹出权限");
                        return;
                    }
                }
                layoutClick();
                break;
            // Registered but ignored, like the off-hook action below.
            case "com.talnolin.cloundlink.backtodesk":
                break;
            case "action_update_local_camera_status":
                try {
                    // The camera index is derived as in the rejoin case: cameraIndex true selects
                    // camera 0, false selects 1.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        TsdkCallInfo currentCallInfo = ProvideCallInfoManager.getInstance().getCurrentCallInfo();
                        int callId = currentCallInfo.getCallId();
                        VideoMgr.getInstance().resetCameraStream(callId, MeetingController.getInstance().cameraIndex ? 0 : 1);
                    });
                } catch (Exception e) {
                    LogUtil.showTaggedJsonLog(TAG, "ACTION_UPDATE_LOCAL_CAMERA_STATUS", e.getMessage());
                }
                break;
            case "com.talnolin.cloundlink.mutesuccessandupdateui":
                UIUtil.runUI(() -> {
                    // The preference defaults to true, so without a stored value the mic is marked
                    // muted in CallFunc and the auto-mute toast is shown.
                    if (EncryptedSPTool.getBoolean("howl_auto_mute", true)) {
                        MeetingController.getInstance().isVoiceOpen = true;
                        CallFunc.getInstance().setMuteStatus(true);
                        ToastHelper.show(getString(R.string.cloudLink_mine_howlautomutetoast));
                    } else {
                        ToastHelper.show(getString(R.string.cloudLink_mine_howlautomutetoastna));
                    }
                });
                break;
            case "com.talnolin.cloundlink.call_state_offhook":
                break;
            case "com.talnolin.cloundlink.call_state_idle":
                endMobileCall();
                break;
            case "com.talnolin.cloundlink.call_state_ringing":
                receivedMobileCall();
                break;
            case "com.talnolin.cloundlink.minimize_Service_voice_to_video":
                // The flag reaches the activity as is_voice_to_video_form_minimize, then the
                // window is closed by reopening the activity.
                isVoiceToVideo = true;
                UIUtil.runUI(this::layoutClick);
                break;

            case "com.talnolin.cloundlink.minimize_service_video_to_voice":
                // Switches to the tall voice layout: remove the window, change the type, resize to
                // 90 by 160, then show a freshly inflated window.
                UIUtil.runUI(() -> {
                    removeView();
                    type = "video_voice_layout_call";
                    layoutParams.width = ScreenUtil.dp2ps(this, 90);
                    layoutParams.height = ScreenUtil.dp2ps(this, 160);
                    showFloatingWindow();
                });

                break;
            case "com.talnolin.cloundlink.minimize_service_open_video":
                UIUtil.runUI(() -> {
                    TsdkCall temp = (TsdkCall) data;
                    if (temp != null) {
                        // Acts only when the call info reports isFocus 0; it then switches to the
                        // wide video layout and opens camera 1 with orientation 1.
                        if (temp.getCallInfo() != null && temp.getCallInfo().getIsFocus() == 0) {
                            removeView();
                            type = "video_call";
                            layoutParams.width = ScreenUtil.dp2ps(this, 160);
                            layoutParams.height = ScreenUtil.dp2ps(this, 90);
                            showFloatingWindow();
                            MeetingController.getInstance().isFloatWindowOpen = true;
                            MeetingController.getInstance().isVideoOpen = true;

                            CallMgrV2.getInstance().openCamera(temp.getCallInfo().getCallId(), 1);
                            VideoMgr.getInstance().setVideoOrient(temp.getCallInfo().getCallId(), 1);
                        }
                    }

                });
                break;
            case "com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL":
                // The payload must be an Integer; it is stored in a static field of the title-bar
                // controller rather than shown here.
                int netLevel = (int) data;
                LogUtil.showTaggedResultLog(TAG, "net state Level = ", netLevel);
                MeetingTitleBarController.mCurrentNetLevel = netLevel;
                break;
            case "com.talnolin.cloundlink.bandChangedWatch":
                int[] currentVideoSize = MeetingController.getInstance().getVideoSize(1);
                // Re-watches only when the width differs from the last stored size; the first
                // event, with bandVideoSize still null, always re-watches. With 640 stored, a new
                // width of 640 returns early and 1280 re-watches.
                if (this.bandVideoSize != null) {
                    if (this.bandVideoSize[0] == currentVideoSize[0]) {
                        LogUtil.showTaggedJsonLog(TAG, "BAND_WATCH", "the same resolution");
                        return;
                    }
                }
                bandVideoSize = currentVideoSize;
                watchSvcAttendees(temp_member);
                break;
            case "action_conf_rejoin":
                // Clears the controller's rejoin flag, marks this service as rejoined and
                // reapplies the camera state to the new call id passed as data.
                if (MeetingController.getInstance().isReJoinConf()) {
                    MeetingController.getInstance().setReJoinConf(false);
                }
                isRejoin = true;
                int netCallId = (int) data;
                try {
                    if (MeetingController.getInstance().isVideoOpen) {
                        CallMgrV2.getInstance().openCamera(netCallId, MeetingController.getInstance().cameraIndex ? 0 : 1);
                        VideoMgr.getInstance().setVideoOrient(netCallId, MeetingController.getInstance().cameraIndex ? 0 : 1);
                    } else {
                        CallMgrV2.getInstance().closeCamera(netCallId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.showTaggedLog(TAG, "ACTION_CONF_REJOIN" + e.getMessage());
                }
                break;
            case "com.talnolin.cloundlink.call.addlocalview":
                // The hidden local surface is re-added 100 ms later on the UI thread after the
                // controller's refresh flag is reset.
                MeetingController.getInstance().setHasExecutedRefreshView(false);
                Platform.runUiDelay(() -> {
                    addSurfaceView(hideView, VideoMgr.getInstance().getLocalHideView());
                }, 100L);
                break;
        }
    };

    public long createTime = 0;
    /**
     * Set just before startActivity in layoutClick and never reset, so repeated taps or broadcasts
     * launch the activity at most once.
     */
    public boolean isJump = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new MyBinder, which only exposes this service instance.
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.showTaggedLog(TAG, "onCreate");
        createTime = System.currentTimeMillis();
        // Registered first so broadcasts sent during startup reach the receiver; setMinimize(true)
        // is undone in onDestroy.
        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
        MeetingController.getInstance().setMinimize(true);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // A full wake lock is held for the life of the service and released in onDestroy.
            wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, MinimizeService.class.getSimpleName());
            wakeLock.acquire();
        }
        layoutParams = new WindowManager.LayoutParams();
        // This overlay type needs the draw-over-apps permission, which showFloatingWindow checks
        // before adding the window.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;

        // Not focusable and not touch-modal, so touches outside the small window still reach the
        // app underneath; the window also keeps the screen on and shows over the lock screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;

        // Gravity is START|BOTTOM, so x counts from the left and y from the bottom. The short side
        // becomes x and the long side minus dp2ps(20) becomes y, which gives a 1080 by 2340
        // display and a 2340 by 1080 display the same start: x 1080 and y 2340 minus that value.
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        if (width < height) {
            layoutParams.x = width;
            layoutParams.y = height - ScreenUtil.dp2ps(this, 20);
        } else {
            layoutParams.x = height;
            layoutParams.y = width - ScreenUtil.dp2ps(this, 20);
        }
        isConfEnd = false;
    }

    public PowerManager.WakeLock wakeLock;

    @Override
    public void onDestroy() {
        LogUtil.showTaggedLog(TAG, "onDestroy");
        // Unregistering comes before removeView so that a late broadcast cannot show the window
        // again; stopForeground(true) also drops the notification.
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
        removeView();
        stopForeground(true);
        if (wakeLock != null) {
            wakeLock.release();
        }
        // Stops the timer that ticks time and rewrites tvTime every second.
        TimerUtil.stopTimer();
        MeetingController.getInstance().setMinimize(false);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        dataIntent = intent;
        // SVC video windows are cleared before any surface is reattached to the new window.
        VideoMgr.getInstance().removeAllSvcVideoWindow();
        // With a null Intent the fields keep their previous values; missing extras fall back to
        // false, 0 or null.
        if (intent != null) {
            isConf = intent.getBooleanExtra("isConf", false);
            type = intent.getStringExtra("type");
            isSVC = intent.getBooleanExtra("isSVC", false);
            isHasAux = intent.getBooleanExtra("isHasAux", false);
            temp_member = (Member) intent.getSerializableExtra("watchMember");
            time = intent.getLongExtra("time", 0);
            bfcpErrorCodeFlag = intent.getIntExtra("meeting_bfcp_error_code_flag", 0);
        }
        if ("voice_call".equals(type) || "video_voice_layout_call".equals(type)) {
            layoutParams.width = ScreenUtil.dp2ps(this, 90);
            layoutParams.height = ScreenUtil.dp2ps(this, 160);
        } else {
            layoutParams.width = ScreenUtil.dp2ps(this, 160);
            layoutParams.height = ScreenUtil.dp2ps(this, 90);
        }
        // A member supplied by the Intent consumes the controller's voice watch member by clearing
        // it; otherwise that member is used.
        if (temp_member != null) {
            MeetingController.getInstance().setVoiceWatchMember(null);
        } else {
            LogUtil.showTaggedLog(TAG, "onStartCommand temp_member is null");
            temp_member = MeetingController.getInstance().getVoiceWatchMember();
        }
        showFloatingWindow();
        // The foreground notification is skipped while the controller reports auxiliary sharing.
        if (!MeetingController.getInstance().isAux()) {
            initBeferService();
        }
        // If the process is killed, the service is restarted with this same Intent, so dataIntent
        // is restored.
        return START_REDELIVER_INTENT;
    }

    /**
     * Builds a notification through NotifyUtil with channel id "111" and the waiting-conference
     * title, then goes foreground with notification id 110.
     */
    private void initBeferService() {
        String NOTIFICATION_CHANNEL_ID = "111";
        String channelName = "HWCloudLink";
        String title = AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_confWaiting);
        NotificationCompat.Builder builder = NotifyUtil.getNotificationBuilder(this, channelName, title, NOTIFICATION_CHANNEL_ID);
        Notification notification = builder.build();
        int notificationId = 110;

        startForeground(notificationId, notification);
    }

    /**
     * Remote or SVC big view goes into flRemoteVideo, aux on top of it, and the local hidden view
     * into hideView; an exception is only logged, so the window stays up without video.
     */
    private void initVideo() {
        try {
            if (!isSVC) {
                addSurfaceView(flRemoteVideo, VideoMgr.getInstance().getRemoteVideoView());
            } else {
                addSurfaceView(flRemoteVideo, VideoMgr.getInstance().getSvcBigView());
                watchSvcAttendees(temp_member);
            }
            if (isHasAux) {
                addSurfaceView(flRemoteVideo, VideoMgr.getInstance().getAuxDataView());
            }
            addSurfaceView(hideView, VideoMgr.getInstance().getLocalHideView());
        } catch (Exception e) {
            LogUtil.showTaggedLog(TAG, "initVideo tsdkCall fail");
        }
    }

    /**
     * A null surface is skipped. A view may have only one parent, so the old parent is emptied
     * first; removeAllViews also drops that parent's other children, so re-adding the remote view
     * to flRemoteVideo removes an aux view already there.
     */
    private void addSurfaceView(ViewGroup rootView, SurfaceView surfaceView) {
        if (surfaceView == null) {
            return;
        }
        if (surfaceView.getParent() != null) {
            ViewGroup surfaceViewParent = (ViewGroup) surfaceView.getParent();
            surfaceViewParent.removeAllViews();
        }
        rootView.addView(surfaceView);
    }

    private void showFloatingWindow() {
        // Without overlay permission nothing is shown and the service stays running with no
        // window.
        if (Settings.canDrawOverlays(this)) {
            removeView();
            // Inflated fresh each time, so flRemoteVideo, hideView and tvTime always refer to the
            // current window.
            floatWindow = View.inflate(this, R.layout.minimize, null);
            flRemoteVideo = floatWindow.findViewById(R.id.fl_remote_video);
            hideView = floatWindow.findViewById(R.id.fl_hideview);
            FrameLayout llVoice = floatWindow.findViewById(R.id.ll_voice);
            tvTime = floatWindow.findViewById(R.id.tv_time);
            windowManager.addView(floatWindow, layoutParams);
            Constant.IS_BACK_MINIMIZE = true;
            floatWindow.setOnTouchListener(new FloatingOnTouchListener());
            // The clock is drawn at once, then advanced by one second per timer tick through
            // ++time.
            updateTime(time);
            TimerUtil.startTimer(1000, () -> updateTime(++time));
            // Voice types show the voice panel; other types get a black background and attach the
            // video surfaces.
            if ("voice_call".equals(type) || "video_voice_layout_call".equals(type)) {
                llVoice.setVisibility(View.VISIBLE);
            } else {
                llVoice.setVisibility(View.GONE);
                floatWindow.setBackgroundColor(Color.BLACK);
                flRemoteVideo.setVisibility(View.VISIBLE);
                initVideo();
            }
        }

    }

    /**
     * Drags the overlay and treats a short press as a tap; x and y hold the last raw pointer
     * position and downx and downy the press position.
     */
    public class FloatingOnTouchListener implements View.OnTouchListener {
        public int x;
        public int y;
        public int downx;
        public int downy;

        private FloatingOnTouchListener() {
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) motionEvent.getRawX();
                    y = (int) motionEvent.getRawY();
                    downx = x;
                    downy = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) motionEvent.getRawX();
                    int nowY = (int) motionEvent.getRawY();
                    // Deltas are taken from the previous move event, not from the press, so each
                    // move adds only its own step to layoutParams.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    // the window is anchored to the bottom, so its y offset grows upwards
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y - movedY;
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    int nowX1 = (int) motionEvent.getRawX();
                    int nowY1 = (int) motionEvent.getRawY();
                    // A tap means the pointer moved less than 5 px on each axis between down and
                    // up: down at (100,200) and up at (103,198) opens the activity, while up at
                    // (100,206) counts as a drag.
                    if (Math.abs(downx - nowX1) < 5 && Math.abs(downy - nowY1) < 5) {
                        layoutClick();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Runs only while no jump has happened and the conference has not ended, and then only once
     * the controller reports the meeting activity finished.
     */
    private void layoutClick() {
        if (!isJump && !isConfEnd) {
            if (!MeetingController.getInstance().isMeetingActivityIsFinish()) {
                return;
            }

            // Without overlay permission the jump is still allowed while the app is in the
            // foreground; in the background a toast is shown instead.
            if (!Settings.canDrawOverlays(this)) {
                if (!UIUtil.isForeground()) {
                    ToastHelper.show("请开启悬浮窗权限");
                    return;
                }
            }
            if (!UIUtil.isForeground()) {
                if (RomUtil.isMiui()) {
                    if (!RomUtil.canBackStartForXiaoMi(MinimizeService.this)) {
                        ToastHelper.show("需要开启后台弹出权限");
                        return;
                    }
                }
                if (RomUtil.isVivo()) {
                    if (!RomUtil.canBackStartForVivo(MinimizeService.this)) {
                        ToastHelper.show("需要开启后台弹出权限");
                        return;
                    }
                }
            }
            // Marked before building the Intent, and the window's listeners are removed so further
            // touches cannot call back in.
            isJump = true;
            Intent intent;
            LogUtil.userAction("MinimizeTest 从小窗口返回 " + LogUtil.getInstance().getSimpleExtraInfo());
            if (floatWindow != null) {
                floatWindow.setOnTouchListener(null);
                floatWindow.setOnClickListener(null);
            }
            if ("voice_call".equals(type)) {
                intent = new Intent(MinimizeService.this, InvitedPointCallActivity.class);
                intent.putExtra("is_mini_back", true);
                intent.putExtra("time", time);
                intent.putExtra("tvConfId", dataIntent.getStringExtra("tvConfId"));
                intent.putExtra("tvConfName", dataIntent.getStringExtra("tvConfName"));
            } else {
                intent = new Intent(MinimizeService.this, SponsorMeetingActivity.class);
                intent.putExtra("is_mini_back", true);
                intent.putExtra("isHasAux", isHasAux);
                intent.putExtra("isConf", isConf);
                intent.putExtra("time", time);
                intent.putExtra("isConfConnect", dataIntent.getBooleanExtra("isConfConnect", false));
                intent.putExtra("isSVC", dataIntent.getBooleanExtra("isSVC", false));
                // After a rejoin the call info comes from the live call, since the start Intent
                // holds the pre-rejoin values; the conf id must parse as an integer here.
                if (isRejoin) {
                    TsdkCall tsdkCall = MeetingController.getInstance().getCall();
                    CallInfo currentCallInfo = CallMgrV2.getInstance().getCallInfo(tsdkCall);
                    intent.putExtra("callInfo", currentCallInfo);
                    MyTsdkCallInfo myTsdkCallInfo = new MyTsdkCallInfo(tsdkCall.getCallInfo().getConfId(),
                            "", tsdkCall.getCallInfo().getPeerNumber(), true, tsdkCall.getCallInfo().getIsSvcCall() != 0,
                            Integer.parseInt(tsdkCall.getCallInfo().getConfId()), tsdkCall.getCallInfo().getSsrcTableStart(),
                            tsdkCall.getCallInfo().getSsrcTableEnd(), tsdkCall.getCallInfo().getCallId());
                    intent.putExtra("my_conf_info", myTsdkCallInfo);
                } else {
                    intent.putExtra("callInfo", dataIntent.getSerializableExtra("callInfo"));
                    intent.putExtra("my_conf_info", dataIntent.getSerializableExtra("my_conf_info"));
                }
                intent.putExtra("type", type);

                intent.putExtra("called_name", dataIntent.getStringExtra("called_name"));
                // isMute carries the controller's isVoiceOpen value unchanged.
                intent.putExtra("isMute", MeetingController.getInstance().isVoiceOpen);
                intent.putExtra("SponsorMeetingConfID", dataIntent.getStringExtra("SponsorMeetingConfID"));
                intent.putExtra("voice_display_name", dataIntent.getStringExtra("voice_display_name"));
                intent.putExtra("voice_number", dataIntent.getStringExtra("voice_number"));

                intent.putExtra("is_voice_to_video_form_minimize", isVoiceToVideo);
            }

            // Subtitle and conference-control flags are copied from the start Intent with false as
            // default, for both activity targets.
            intent.putExtra("isSubtitleEnable", dataIntent.getBooleanExtra("isSubtitleEnable", false));
            intent.putExtra("isConfSubtitleEnable", dataIntent.getBooleanExtra("isConfSubtitleEnable", false));
            intent.putExtra("isSubtitleShowing", dataIntent.getBooleanExtra("isSubtitleShowing", false));
            intent.putExtra("isConfControlEnable", dataIntent.getBooleanExtra("isConfControlEnable", false));

            intent.putExtra("meeting_bfcp_error_code_flag", bfcpErrorCodeFlag);
            // NEW_TASK is needed because the activity is started from a Service context; stopSelf
            // then leads to onDestroy, which removes the window.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            VideoMgr.getInstance().removeAllSvcVideoWindow();
            startActivity(intent);
            stopSelf();
        }
    }

    /**
     * On an incoming phone call the current mute state is saved in DeviceManager.isSilentState for
     * endMobileCall. If the user was unmuted, the mic is muted; both branches leave isVoiceOpen
     * true, since !false and true are both true.
     */
    public void receivedMobileCall() {
        LogUtil.showTaggedLog(TAG, "receivedMobileCall");
        if (isConf) {
            TsdkCall currentCall = MeetingMgrV2.getInstance().getTSdkCallByMeetingMgr();
            if (null == currentCall) {
                LogUtil.showTaggedLog(TAG, "sdk call is null");
            } else {
                currentCall.muteSpeaker(false);
            }

            Member member = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
            if (member == null) {
                return;
            }
            DeviceManager.isSilentState = member.isMute();
            if (!DeviceManager.isSilentState) {
                MeetingMgrV2.getInstance().muteAttendee(member, !DeviceManager.isSilentState);
                boolean isSilentState = DeviceManager.isSilentState;
                MeetingController.getInstance().isVoiceOpen = !isSilentState;
            } else {
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
            }
        } else {
            TsdkCall currentCall = CallMgrV2.getInstance().getTSdkCallByCallMgr();
            if (null == currentCall) {
                LogUtil.showTaggedLog(TAG, "sdk call is null");
            } else {
                currentCall.muteSpeaker(false);
            }

            CallFunc callFunc = CallFunc.getInstance();
            DeviceManager.isSilentState = callFunc.isMuteStatus();
            if (!DeviceManager.isSilentState) {
                CallMgrV2.getInstance().muteMic(CallMgrV2.getInstance().getCallId(), !DeviceManager.isSilentState);
                callFunc.setMuteStatus(!DeviceManager.isSilentState);
                boolean isSilentState = DeviceManager.isSilentState;
                MeetingController.getInstance().isVoiceOpen = !isSilentState;
            } else {
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
            }
        }
    }

    /**
     * Relies on the state saved by receivedMobileCall: if the user was unmuted before the phone
     * call, the mic is unmuted again. In every branch isVoiceOpen ends equal to isSilentState.
     */
    public void endMobileCall() {
        LogUtil.showTaggedLog(TAG, "endMobileCall");
        if (isConf) {
            TsdkCall currentCall = MeetingMgrV2.getInstance().getTSdkCallByMeetingMgr();
            if (null == currentCall) {
                LogUtil.showTaggedLog(TAG, "sdk call is null");
            } else {
                currentCall.muteSpeaker(true);
            }

            Member member = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
            if (member == null) {
                return;
            }
            if (!DeviceManager.isSilentState) {
                MeetingMgrV2.getInstance().muteAttendee(member, DeviceManager.isSilentState);
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
            } else {
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
            }
        } else {
            TsdkCall currentCall = CallMgrV2.getInstance().getTSdkCallByCallMgr();
            if (null == currentCall) {
                LogUtil.showTaggedLog(TAG, "sdk call is null");
            } else {
                currentCall.muteSpeaker(true);
            }

            CallFunc callFunc = CallFunc.getInstance();
            if (!DeviceManager.isSilentState) {
                CallMgrV2.getInstance().muteMic(CallMgrV2.getInstance().getCallId(), DeviceManager.isSilentState);
                callFunc.setMuteStatus(DeviceManager.isSilentState);
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
            } else {
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
            }
        }
    }

    /**
     * The negative check reads the field time, which equals l in both calls from
     * showFloatingWindow. For l 125: mins 2 and secs 5. For l 3725: mins 62, so hor 1, mins 2 and
     * se 3725 - 3600 - 120 = 5. From l 360000, hor reaches 100 and the display is capped at
     * 99:59:59.
     */
    public void updateTime(long l) {
        if (time < 0) {
            tvTime.setText("00:00:00");
        } else {
            int mins = (int) (l / 60);
            if (mins < 60) {
                int secs = (int) (l % 60);
                tvTime.setText("00:" + DateUtils.unitFormat(mins) + ":" + DateUtils.unitFormat(secs));
            } else {
                int hor = mins / 60;
                if (hor > 99) {
                    tvTime.setText("99:59:59");
                    return;
                }
                mins = mins % 60;
                int se = (int) (l - hor * 3600 - mins * 60);
                tvTime.setText(DateUtils.unitFormat(hor) + ":" + DateUtils.unitFormat(mins) + ":" + DateUtils.unitFormat(se));
            }
        }
    }

    /**
     * Returned by onBind so a bound client can reach this service instance.
     */
    public class MyBinder extends Binder {
        public MinimizeService getService() {
            return MinimizeService.this;
        }
    }

    /**
     * Only a window that is shown is removed, so repeated calls after removal do nothing.
     */
    private void removeView() {
        if (windowManager != null && floatWindow != null && floatWindow.isShown()) {
            windowManager.removeView(floatWindow);
        }
    }


    /**
     * The member is always stored, but an SVC watch request is sent only in SVC calls.
     */
    private void watchMember(Member member) {
        temp_member = member;
        if (isSVC) {
            watchSvcAttendees(temp_member);
        }
    }

    /**
     * Size used by the last bandwidth-triggered watch; only its width is compared.
     */
    public int[] bandVideoSize;

    /**
     * The label id comes from getMiniSSrc over the call's SSRC range, or 0 without call info.
     * Width and height come from getVideoSize(1). An attendee id of 0 falls back to the
     * controller's event watch user id. A nonzero result is only logged.
     */
    private void watchSvcAttendees(Member watchMember) {
        int lableId = 0;
        TsdkCallInfo callInfo = ProvideCallInfoManager.getInstance().getCurrentCallInfo();
        if (callInfo != null) {
            lableId = MeetingController.getInstance().getMiniSSrc(callInfo.getSsrcTableStart(), callInfo.getSsrcTableEnd());
        } else {
            LogUtil.showTaggedLog(TAG, "callInfo is null");
        }

        TsdkWatchSvcAttendees watchSvcAttendeesInfo = new TsdkWatchSvcAttendees();
        MeetingController.getInstance().setSvcWatchStatus(SvcWatchStatus.MINI_WATCH);
        int[] videoSize = MeetingController.getInstance().getVideoSize(1);
        watchSvcAttendeesInfo.setWidth(videoSize[0]);
        watchSvcAttendeesInfo.setHeight(videoSize[1]);
        watchSvcAttendeesInfo.setLableId(lableId);
        int evtSvcSwitchAttendeeId = MeetingMgrV2.getInstance().getWatchSingleUserId(watchMember);
        LogUtil.showTaggedLog(TAG, "watchSvcAttendee : " + evtSvcSwitchAttendeeId);
        if (evtSvcSwitchAttendeeId == 0) {
            evtSvcSwitchAttendeeId = MeetingController.getInstance().getEvtSvcWatchUserId();
            LogUtil.showTaggedLog(TAG, "getEvtSvcWatchUserId : " + evtSvcSwitchAttendeeId);
        }
        int result = MeetingMgrV2.getInstance().watchSVCMiniAttendee(watchSvcAttendeesInfo, evtSvcSwitchAttendeeId);
        if (result != 0) {
            LogUtil.showTaggedLog(TAG, "watchSvcAttendee fail result : " + result);
        }
    }
}
