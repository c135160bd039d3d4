/*
 * Shows a draggable stop-sharing overlay and a foreground notification while screen content is
 * shared from a meeting, then hands control back to SponsorMeetingActivity. onCreate adds the
 * overlay window and subscribes to local broadcasts. onStartCommand copies the launch extras into
 * fields, goes foreground and attaches the touch listener. A tap on the overlay, an SDK video-stop
 * event or a call or meeting end all lead to stopAux, which rebuilds the activity intent and calls
 * stopSelf, so onDestroy removes the overlay and unregisters. Phone ringing and idle broadcasts
 * mute and restore the user's meeting microphone around a mobile call.
 */
package com.talnolin.cloundlink.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.Session;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.sponsormeeting.SponsorMeetingActivity;
import com.talnolin.cloundlink.utils.ConfigAppUtil;
import com.talnolin.cloundlink.utils.DeviceManager;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.Platform;

import kotlinx.coroutines.Job;
import androidx.core.app.NotificationCompat;
import unnamed.ToastHelper;

public class AuxSendService extends Service {
    public static final String        TAG                    = "AuxSendService";

    /**
     * Layout of the overlay window. x and y are offsets from the bottom-left corner; the touch
     * listener changes them and pushes them back with updateViewLayout.
     */
    public WindowManager.LayoutParams wmParams;
    public WindowManager              mWindowManager;
    public LinearLayout               mFloatLayout;

    /**
     * type, isConf, isHasAux and time are copied from the start intent in onStartCommand and
     * forwarded to SponsorMeetingActivity by stopAux.
     */
    public String                     type;
    public boolean                    isConf                 = false;
    public boolean                    isHasAux               = false;
    /**
     * Reset to false on each start and set true by call-end or meeting-destroy broadcasts just
     * before stopping, so the activity is told whether the call is over.
     */
    public boolean                    mIsCallEnd;
    /**
     * Kept so stopAux can copy back the extras that are not held in fields.
     */
    public Intent                     dataIntent;
    public long                       time;

    /**
     * Starting distance in pixels of the overlay from the bottom edge, since gravity is BOTTOM.
     */
    public final int                  INITIAL_Y              = 150;
    /**
     * Pending delayed stopAux from actionStopAux, kept so a newer request or onDestroy can cancel
     * it.
     */
    public Job                        mStopJob;
    /**
     * The same array is used to register in onCreate and to unregister in onDestroy. Names with no
     * case in the receiver, such as network state and offhook, are only logged.
     */
    public String[]                   broadcastNames         = new String[] {
            "com.talnolin.cloundlink.networkstate",
            "com.talnolin.cloundlink.call_state_ringing",
            "com.talnolin.cloundlink.call_state_idle",
            "com.talnolin.cloundlink.call_state_offhook",
            "com.talnolin.cloundlink.call.end",
            "com.talnolin.cloundlink.evt_video_switch_notify",
            "com.talnolin.cloundlink.conf.dateconferenceauxdatastate",
            "meeting_destory",
            "action_conf_rejoin" };

    public LocalBroadcastReceiver receiver                = (broadcastName, data) -> {
        LogUtil.showTaggedJsonLog(TAG, TAG, "broadcastName == " + broadcastName);
        switch (broadcastName) {
            case "meeting_destory":
                mIsCallEnd = true;
                actionStopAux();
                break;
            case "com.talnolin.cloundlink.call_state_ringing":
                receivedMobileCall();
                break;
            case "com.talnolin.cloundlink.call_state_idle":
                endMobileCall();
                break;
            case "com.talnolin.cloundlink.conf.dateconferenceauxdatastate":
                // The payload is cast to a boolean, so the sender must post a Boolean for this
                // name.
                isHasAux = (boolean) data;
                LogUtil.showTaggedLog(TAG, TAG + ": share = " + isHasAux);
                actionStopAux();
                break;
            case "com.talnolin.cloundlink.call.end":
                mIsCallEnd = true;
                actionStopAux();
                break;
            case "com.talnolin.cloundlink.evt_video_switch_notify":
                // The payload is the SDK call id. The stop goes through stopAuxData, so a non-zero
                // SDK result leaves sharing and the overlay in place.
                int callId = (int) data;
                LogUtil.showTaggedLog(TAG, "EVT_VIDEO_STOP: callId" + callId);
                Platform.runUi(() -> ToastHelper.show(getString(R.string.cloudLink_evt_stop)));
                stopAuxData(callId);
                break;
            case "action_conf_rejoin":
                // Only clears the rejoin flag; sharing is left running.
                if (MeetingController.getInstance().isReJoinConf()) {
                    MeetingController.getInstance().setReJoinConf(false);
                }
                break;
        }
    };

    /**
     * Debounces stop requests. Any pending job is cancelled and a new stopAux is scheduled with
     * Platform.runUiDelay and 600. Several broadcasts arriving close together, such as call end
     * followed by meeting destroy, therefore give one activity launch.
     */
    private void actionStopAux() {
        if (mStopJob != null) {
            mStopJob.cancel(null);
        }
        mStopJob = Platform.runUiDelay(this::stopAux, 600);
    }

    public AuxSendService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.showTaggedLog(TAG, "onCreate:");
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);

        // From Android O on, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // the system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.LEFT | Gravity.BOTTOM;

        // 以屏幕左下角为坐标原点
        wmParams.x = 0;
        wmParams.y = INITIAL_Y;

        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Not focusable, so key input stays with the app underneath. Not touch modal, so touches
        // outside the overlay pass through. The window also keeps the screen on and shows over the
        // lock screen.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;

        // Inflated and added once per service instance. Its touch listener is attached later, on
        // each start command.
        mFloatLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.share_stop, null);
        mWindowManager.addView(mFloatLayout, wmParams);

        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void createFloatView() {
        LogUtil.showTaggedLog(TAG, "createFloatView start");
        FloatingOnTouchListener floatingOnTouchListener = new FloatingOnTouchListener();

        mFloatLayout.setOnTouchListener(floatingOnTouchListener);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.showTaggedLog(TAG, "onStartCommand()" + "flags = " + flags + "startId = " + startId);
        // Non-zero flags mean a redelivered or retried start, for example after the process was
        // killed; here this is only logged.
        if (flags > 0) {
            // 异常退出
            LogUtil.showTaggedLog(TAG, "onStartCommand: Meeting Exit Unexpectedly Service restart");
        }

        dataIntent = intent;
        // With a null intent the fields keep their previous values. START_REDELIVER_INTENT below
        // makes the system resend the last intent after a kill.
        if (dataIntent != null) {
            isConf = intent.getBooleanExtra("isConf", false);
            type = intent.getStringExtra("type");
            isHasAux = intent.getBooleanExtra("isHasAux", false);
            time = intent.getLongExtra("time", 0);
        }
        mIsCallEnd = false;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Runs on each start so the service is in the foreground while the overlay is shown.
        startForegroundService(null, notificationManager);
        createFloatView();
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        LogUtil.showTaggedLog(TAG, "onDestroy");
        // Cancels a still-pending delayed stop so stopAux cannot run after destruction and launch
        // the activity again.
        if (mStopJob != null && mStopJob.isActive()) {
            mStopJob.cancel(null);
        }
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
        MeetingController.getInstance().setAux(false);
        stopForeground(true);

        ConfigAppUtil.setIsAuxServiceStopped(true);
        // The overlay was added in onCreate; removing it here keeps the window from outliving the
        // service.
        if (mFloatLayout != null && mWindowManager != null) {
            mWindowManager.removeView(mFloatLayout);
            LogUtil.showTaggedLog(TAG, "removeView mFloatLayout");
        }

        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    private void startForegroundService(PendingIntent fullScreenPendingIntent, NotificationManager notificationManager) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channel_id = getString(R.string.cloudLink_meeting_share);
            String channel_name = getString(R.string.cloudLink_meeting_share);

            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Channel id and name come from the same string resource. Creating an existing channel
            // again on later starts does not change its importance.
            NotificationChannel channel = new NotificationChannel(channel_id, channel_name, importance);

            notificationManager.createNotificationChannel(channel);

            notification = new Notification.Builder(this, channel_id).setCategory("msg")
                    .setContentTitle(getString(R.string.cloudLink_meeting_AuxSharing)).setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)).setAutoCancel(true)
                    .setStyle(new Notification.BigTextStyle().bigText(getString(R.string.cloudLink_meeting_AuxSharing))).build();

        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setContentTitle(getString(R.string.cloudLink_meeting_AuxSharing));
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            builder.setAutoCancel(true);
            builder.setColor(Color.WHITE);

            NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
            s.bigText(getString(R.string.cloudLink_meeting_AuxSharing));
            builder.setStyle(s);

            builder.setPriority(NotificationCompat.PRIORITY_MAX); // 将优先级至于最高
            notification = builder.build();
        }
        // Notification id 1; stopForeground(true) in onDestroy removes it.
        startForeground(1, notification);
    }

    /**
     * Tap handler. It uses the current conference call id; an id of 0 is logged but still passed
     * on, and if no session matches it, stopAuxData goes straight to stopAux.
     */
    private void onStopEvent() {
        int callId = MeetingMgrV2.getInstance().getCurrentConferenceCallID();
        if (callId == 0) {
            LogUtil.showTaggedLog(TAG, "onStopEvent callId == 0");
        }

        stopAuxData(callId);
    }

    /**
     * Asks the SDK to stop sending auxiliary data for the call's session, then ends the service
     * through stopAux.
     */
    private void stopAuxData(int callId) {
        Session session = CallMgrV2.getInstance().getCallSessionByCallID(callId);
        if (session != null) {
            int ret = session.getTsdkCall().stopAuxData();
            LogUtil.showTaggedJsonLog(TAG, "screen share", "stop aux data failed. result = " + ret);
            // On a non-zero result it returns early: the overlay stays and the service keeps
            // running, so the user can tap again.
            if (ret != 0) {
                return;
            }
        } else {
            LogUtil.showTaggedLog(TAG, "stopAuxData session is null");
        }
        stopAux();
    }

    /**
     * Builds the intent that reopens SponsorMeetingActivity from the minimized state and then
     * stops this service.
     */
    private void stopAux() {
        Intent intent = new Intent(this, SponsorMeetingActivity.class);
        intent.putExtra("is_mini_back", true);
        intent.putExtra("aux", true);
        // Always sent as false, whatever isHasAux holds.
        intent.putExtra("isHasAux", false);
        intent.putExtra("isConf", isConf);
        intent.putExtra("time", time);
        // Extras not kept in fields are copied straight from the start intent, so the activity
        // gets back the state it sent.
        intent.putExtra("isConfConnect", dataIntent.getBooleanExtra("isConfConnect", false));
        intent.putExtra("isSVC", dataIntent.getBooleanExtra("isSVC", false));
        intent.putExtra("callInfo", dataIntent.getSerializableExtra("callInfo"));
        intent.putExtra("my_conf_info", dataIntent.getSerializableExtra("my_conf_info"));
        intent.putExtra("type", type);
        intent.putExtra("isCallEnd", mIsCallEnd);
        intent.putExtra("called_name", dataIntent.getStringExtra("called_name"));
        // Carries isVoiceOpen as changed by receivedMobileCall and endMobileCall.
        intent.putExtra("isMute", MeetingController.getInstance().isVoiceOpen);
        intent.putExtra("SponsorMeetingConfID", dataIntent.getStringExtra("SponsorMeetingConfID"));
        intent.putExtra("voice_display_name", dataIntent.getStringExtra("voice_display_name"));
        intent.putExtra("voice_number", dataIntent.getStringExtra("voice_number"));
        intent.putExtra("is_voice_to_video_form_minimize", false);

        // 字幕请求保留
        intent.putExtra("isSubtitleEnable", dataIntent.getBooleanExtra("isSubtitleEnable", false));
        intent.putExtra("isConfSubtitleEnable", dataIntent.getBooleanExtra("isConfSubtitleEnable", false));
        intent.putExtra("isSubtitleShowing", dataIntent.getBooleanExtra("isSubtitleShowing", false));
        intent.putExtra("isConfControlEnable", dataIntent.getBooleanExtra("isConfControlEnable", false));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // SVC video windows are removed before the activity starts.
        VideoMgr.getInstance().removeAllSvcVideoWindow();
        startActivity(intent);

        // stopSelf leads to onDestroy, which removes the overlay and the notification.
        stopSelf();
    }

    /**
     * On a ringing phone call, saves the user's meeting mute state and sets isVoiceOpen. If the
     * user is not already muted, it also calls muteAttendee for them. It returns early when there
     * is no conference self.
     */
    public void receivedMobileCall() {
        LogUtil.showTaggedLog(TAG, "receivedMobileCall");
        TsdkCall call = MeetingMgrV2.getInstance().getTSdkCallByMeetingMgr();
        if (call != null) {
            call.muteSpeaker(false);
        } else {
            LogUtil.showTaggedLog(TAG, "sdk call is null");
        }

        Member self = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (self == null) {
            return;
        }

        // Saved for endMobileCall, which reads it to decide whether to call muteAttendee again.
        DeviceManager.isSilentState = self.isMute();
        if (DeviceManager.isSilentState) {
            MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
            return;
        }

        // Example: self not muted gives isSilentState false, so muteAttendee(self, true) runs and
        // isVoiceOpen becomes true.
        MeetingMgrV2.getInstance().muteAttendee(self, !DeviceManager.isSilentState);
        MeetingController.getInstance().isVoiceOpen = !DeviceManager.isSilentState;

    }

    /**
     * When the phone call goes idle, reverses receivedMobileCall using the saved isSilentState.
     */
    public void endMobileCall() {
        LogUtil.showTaggedLog(TAG, "endMobileCall");
        TsdkCall call = MeetingMgrV2.getInstance().getTSdkCallByMeetingMgr();
        if (call != null) {
            call.muteSpeaker(true);
        } else {
            LogUtil.showTaggedLog(TAG, "sdk call is null");
        }

        Member self = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (self == null) {
            return;
        }

        // Example: isSilentState false means muteAttendee ran at ringing, so muteAttendee(self,
        // false) runs now and isVoiceOpen becomes false. If the user was already muted, only
        // isVoiceOpen is set, to true.
        if (!DeviceManager.isSilentState) {
            MeetingMgrV2.getInstance().muteAttendee(self, DeviceManager.isSilentState);
            MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
        } else {
            MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
        }
    }

    /**
     * Drags the overlay by touch and treats a release with almost no movement as a tap that stops
     * sharing.
     */
    public class FloatingOnTouchListener implements View.OnTouchListener {
        public int mTouchSlop   = 30;
        /**
         * Last resting position of the overlay, taken from wmParams when the listener is built and
         * after each ACTION_UP, and used to tell a tap from a drag.
         */
        public int mLastParamsX = wmParams.x;
        public int mLastParamsY = wmParams.y;
        /**
         * Last touch point in screen coordinates. It is reset on DOWN and after each MOVE, so
         * every move applies only the step since the previous event.
         */
        public float    rawX;
        public float    rawY;

        public FloatingOnTouchListener() {
            // Replaces the default of 30 with the device's scaled touch slop, since field
            // initializers run before this body.
            mTouchSlop = ViewConfiguration.get(AuxSendService.this).getScaledTouchSlop();
            LogUtil.showTaggedJsonLog(TAG, "FloatingOnTouchListener", "mTouchSlop = " + mTouchSlop);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(final View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Highlight while pressed. ACTION_UP and ACTION_CANCEL fall through to the
                    // colour reset at the end; other actions return early.
                    mFloatLayout.setBackgroundResource(R.color.share_stop_touched);
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Example: the touch moves from rawX 100 to 110, giving moveX 10, so x goes
                    // from 0 to 10.
                    int moveX = (int) (event.getRawX() - this.rawX);
                    int moveY = (int) (event.getRawY() - this.rawY);
                    // 重置位置
                    wmParams.x = wmParams.x + moveX;
                    // Subtracted because y counts up from the bottom edge. Dragging down 20 px
                    // gives moveY 20 and moves y from 150 to 130, which lowers the window.
                    wmParams.y = wmParams.y - moveY;
                    if (mFloatLayout != null && mWindowManager != null) {
                        // 通知WindowManager更改悬浮窗位置
                        mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                    }
                    this.rawX = event.getRawX();
                    this.rawY = event.getRawY();
                    return false;
                case MotionEvent.ACTION_UP:
                    // Example: with a slop of 24, a release after moving x by 10 and y by 5 from
                    // the last rest counts as a tap; moving y by 40 counts as a drag.
                    if (Math.abs(wmParams.x - mLastParamsX) < mTouchSlop && Math.abs(wmParams.y - mLastParamsY) < mTouchSlop) {
                        onStopEvent();
                    }

                    mLastParamsX = wmParams.x;
                    mLastParamsY = wmParams.y;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
                default:
                    return false;
            }
            mFloatLayout.setBackgroundResource(R.color.share_stop);
            // Returns false for every action, so this listener never consumes the event.
            return false;
        }
    }
}
