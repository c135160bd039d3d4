/*
 * A title bar view for the meeting screen. It inflates its own layout, shows the meeting name, id,
 * participant count and network icon, and passes clicks on minimize, exit, title info and camera
 * switch to a TitleClickListener. startTimer starts a one-second RxJava interval. Each tick works
 * out the seconds elapsed since MeetingController's meetingStartTime and hands them to timeIng.
 * timeIng splits the seconds into hours, minutes and seconds, caps them at 99:59:59, writes them
 * to the timer text and the listener, and caches them for the getters. onDestroy disposes the
 * interval.
 */
package com.talnolin.cloundlink.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import com.allen.library.SuperButton;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.modulev2.utils.DateUtils;
import com.talnolin.cloundlink.modulev2.utils.UiUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MeetingTitleBarController extends ConstraintLayout implements IMeetingTitleController, View.OnClickListener {

    /**
     * Shared by all instances through the static setter, with 5 as the starting level.
     * updateNetworkQuality compares against it but never writes it.
     */
    public static int mCurrentNetLevel = 5;

    public Context context;
    public TitleClickListener titleClickListener;

    // 显示会议标题的ConstraintLayout
    public ConstraintLayout clMeetingTitle;
    // 最小化按钮
    public ImageView minimizeBtn;
    public ImageView encryptedImage;
    // 会议名称
    public TextView tvMeetingName;
    // 会议人数
    public TextView tvMeetingCount;
    // 会议ID
    public TextView tvMeetingId;
    // 退出按钮
    public SuperButton btnExit;
    // 网络质量
    public ImageView ivMeetingInfo;
    // 计时器
    public TextView tvMeetingTimer;
    //切换摄像头
    public ImageView switchCamera;

    /**
     * Cached by timeIng after each tick. Until the first tick they are null, and hours is written
     * only once an hour or more has passed.
     */
    public String hours;
    public String minutes;
    public String seconds;

    /**
     * The single timer subscription. startTimer runs only while it is null, and onDestroy disposes
     * it without clearing it.
     */
    public Disposable subscribe;
    /**
     * Only stored and returned through setOldTime/getOldTime.
     */
    public long oldTime = 0;

    public MeetingTitleBarController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MeetingTitleBarController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MeetingTitleBarController(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 初始化控件,设置监听
     */
    private void initView(Context context) {
        this.context = context;
        // Inflates into this view itself, so every findViewById below searches the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.video_toolbar, this);
        clMeetingTitle = this.findViewById(R.id.meeting_title_cl);
        minimizeBtn = this.findViewById(R.id.iv);
        switchCamera = this.findViewById(R.id.iv_camera);
        encryptedImage = this.findViewById(R.id.img_encryptedImage);
        ivMeetingInfo = this.findViewById(R.id.tv_meeting_info);
        tvMeetingName = this.findViewById(R.id.tv_meeting_name);
        tvMeetingCount = this.findViewById(R.id.tv_meeting_count);
        tvMeetingId = this.findViewById(R.id.tv_meeting_id);
        btnExit = this.findViewById(R.id.btn_exit);
        tvMeetingTimer = this.findViewById(R.id.tv_meeting_timer);
        minimizeBtn.setOnClickListener(this);
        btnExit.setOnClickListener(this);
        switchCamera.setOnClickListener(this);
        findViewById(R.id.lin_titleInfo).setOnClickListener(this);
        // The minimize button starts hidden; showMinBtn reveals it.
        minimizeBtn.setVisibility(View.GONE);
    }

    /**
     * 在父布局为ConstraintLayout、RelativeLayout时适用
     */
    @Override
    public void inflaterRoot(ViewGroup rootView) {
        if (rootView instanceof ConstraintLayout) {
            // Only ConstraintLayout and RelativeLayout parents are handled; for any other parent
            // the bar is not added at all.
            ConstraintLayout.LayoutParams layoutParams = new Constraints.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 0 is ConstraintLayout's parent id, so the bar is pinned to the parent's top and
            // start edges.
            layoutParams.topToTop = 0;
            layoutParams.startToStart = 0;
            rootView.addView(this, layoutParams);
        } else if (rootView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            rootView.addView(this, layoutParams);
        }
    }

    @Override
    public void theme(int theme) {

    }

    /**
     * 会议名称
     *
     * @param meetingName 会议名称
     */
    @Override
    public void displayMeetingName(String meetingName) {
        tvMeetingName.setText(meetingName);
    }

    /**
     * 隐藏加密图标
     */
    @Override
    public void hideEncryptedImage() {
        if (encryptedImage != null) {
            encryptedImage.setVisibility(GONE);
        }
    }

    /**
     * 显示会议ID
     *
     * @param meetingID 会议ID
     */
    @Override
    public void displayMeetingId(String meetingID) {
        tvMeetingId.setText(meetingID);
    }

    /**
     * 会议总人数
     *
     * @param meetingCount 参会人数
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void displayMeetingCount(String meetingCount) {
        // An empty count leaves the previous text in place, and a null count throws. For example,
        // "5" is shown as "(5)".
        if (!meetingCount.isEmpty()) {
            tvMeetingCount.setText("(" + meetingCount + ")");
        }
    }

    /**
     * 设置标题栏可见性
     */
    @Override
    public void setTitleVisibility(int visibilityType) {
        clMeetingTitle.setVisibility(visibilityType);
    }

    @Override
    public void showMinBtn() {
        minimizeBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏最小化按钮
     */
    @Override
    public void hideMinBtn() {
        minimizeBtn.setVisibility(View.GONE);
    }

    /**
     * 设置标题信息栏的可见性
     */
    @Override
    public void setTitleInfoVisibility(int visibilityType) {
        findViewById(R.id.lin_titleInfo).setVisibility(visibilityType);

    }

    @Override
    public int getTitleVisibility() {
        return clMeetingTitle.getVisibility();
    }

    /**
     * 设置退出按钮文字
     */
    @Override
    public void setExitText(String text) {
        btnExit.setText(text);
    }

    @Override
    public String getHours() {
        return hours;
    }

    @Override
    public String getMinutes() {
        return minutes;
    }

    @Override
    public String getSeconds() {
        return seconds;
    }

    /**
     * 显示会议计时器
     */
    @SuppressLint("CheckResult")
    @Override
    public void startTimer() {
        if (null == subscribe) {
            // Emits right away and then every second, timed on the io scheduler and delivered on
            // the main thread because the subscriber updates views.
            subscribe = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // When no start time is known, the tick count since subscribing stands in
                        // for the elapsed seconds.
                        long tempTime = aLong;
                        if (MeetingController.getInstance().meetingStartTime != 0L) {
                            tempTime = (System.currentTimeMillis() - MeetingController.getInstance().meetingStartTime) / 1000;
                        }
                        timeIng(tempTime);
                    });
        }
    }

    /**
     * The argument is elapsed seconds. A negative value shows zeros and reports 0,0,0 to the
     * listener without updating the cached fields.
     */
    public void timeIng(long time) {
        int Hour = 0;
        int Minute = 0;
        int Second = 0;
        if (time < 0L) {
            setTimer("00:00:00");
            if (titleClickListener != null) {
                titleClickListener.timerCall(0, 0, 0);
            }
        } else {
            int shiftValue;
            // Under one hour, the hours part is the literal "00". For example, 125 gives 2 minutes
            // and 5 seconds, shown as 00, then 2, then 5.
            if ((int) (time / 60) < 60) {
                shiftValue = (int) (time / 60);
                Minute = shiftValue;
                time -= (long) (shiftValue * 60);
                Second = (int) time;
                setTimer("00" + ":" + DateUtils.unitFormat(shiftValue) + ":" + DateUtils.unitFormat(Second));
                if (titleClickListener != null) {
                    titleClickListener.timerCall(0, Minute, Second);
                }
            } else {
                // For example, 3725 gives Hour 1, shiftValue 62, Minute 62 % 60 = 2, and Second
                // 3725 - 3600 - 120 = 5.
                Hour = (int) (time / 60 / 60);
                shiftValue = (int) (time / 60);
                // From 360000 seconds, 100 hours, on, the display and the listener stay at
                // 99:59:59.
                if (Hour > 99) {
                    Hour = 99;
                    Minute = 59;
                    Second = 59;
                    setTimer(99 + ":" + 59 + ":" + 59);
                    if (titleClickListener != null) {
                        titleClickListener.timerCall(99, 59, 59);
                    }
                } else {
                    Minute = shiftValue % 60;
                    Second = (int) (time - (long) (Hour * 60 * 60) - (long) (Minute * 60));
                    setTimer(DateUtils.unitFormat(Hour) + ":" + DateUtils.unitFormat(Minute) + ":" + DateUtils.unitFormat(Second));
                    if (titleClickListener != null) {
                        titleClickListener.timerCall(Hour, Minute, Second);
                    }
                }
                this.hours = DateUtils.unitFormat(Hour);
            }
            this.minutes = DateUtils.unitFormat(Minute);
            this.seconds = DateUtils.unitFormat(Second);
        }
    }

    @Override
    public void setTimer(String timer) {
        tvMeetingTimer.setText(timer);
    }

    /**
     * 设置相机按钮可见性
     */
    @Override
    public void setCameraBtnVisibility() {
        if (switchCamera != null) {
            // Visibility follows MeetingController's video flag at the moment of the call and does
            // not track later changes.
            if (MeetingController.getInstance().isVideoOpen) {
                switchCamera.setVisibility(View.VISIBLE);
            } else {
                switchCamera.setVisibility(GONE);
            }
        }
    }

    public static int getCurrentNetLevel() {
        return mCurrentNetLevel;
    }

    public static void setCurrentNetLevel(int currentNetLevel) {
        mCurrentNetLevel = currentNetLevel;
    }

    @Override
    public void updateNetworkQuality(int netWorkLevel, boolean forceUpdate) {
        if (forceUpdate) {
            // A forced update redraws the icon even when the level matches the stored one.
            UiUtils.setNetLevel(netWorkLevel, ivMeetingInfo);
        } else {
            // An unforced call redraws only when the level differs from the static level set
            // through setCurrentNetLevel.
            if (mCurrentNetLevel != netWorkLevel) {
                UiUtils.setNetLevel(netWorkLevel, ivMeetingInfo);
            }
        }
    }

    @Override
    public void setTitleClickListener(TitleClickListener listener) {
        this.titleClickListener = listener;
    }

    @Override
    public void setEnabledMinBtn(boolean enabled) {
        minimizeBtn.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        // Each clickable child is told apart by its view id; a click while no listener is set does
        // nothing.
        if (v.getId() == R.id.iv) {
            if (titleClickListener != null) {
                titleClickListener.minimizeClick();
            }
        } else if (v.getId() == R.id.btn_exit) {
            if (titleClickListener != null) {
                titleClickListener.exit();
            }

        } else if (v.getId() == R.id.lin_titleInfo) {
            if (titleClickListener != null) {
                titleClickListener.titleInfoClick();
            }
        } else if (v.getId() == R.id.iv_camera) {
            if (titleClickListener != null) {
                titleClickListener.switchCameraClick();
            }
        }
    }

    @Override
    public long getOldTime() {
        return oldTime;
    }

    @Override
    public void setOldTime(long oldTime) {
        this.oldTime = oldTime;
    }

    @Override
    public void onDestroy() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    @Override
    public void updateTime() {
        // A one-off refresh outside the interval. With no known start time it shows zero elapsed
        // time.
        long tempTime = 0L;
        if (MeetingController.getInstance().meetingStartTime != 0L) {
            tempTime = (System.currentTimeMillis() - MeetingController.getInstance().meetingStartTime) / 1000;
        }
        timeIng(tempTime);
    }

    /**
     * @return会议id
     */
    @Override
    public String getMeetingId() {
        // Returns an empty string rather than throwing when the view is absent.
        if (tvMeetingId == null) {
            return "";
        }
        return tvMeetingId.getText().toString();
    }

    @Override
    public String getMeetingName() {
        if (tvMeetingName == null) {
            return "";
        }
        return tvMeetingName.getText().toString();
    }

}
