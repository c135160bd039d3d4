/*
 * Shows live meeting subtitles in a fading overlay that can switch between default, minimized and
 * maximized layouts. show() arms the view by setting mIsNeedShow and registering a local broadcast
 * receiver. Each subtitle broadcast with non-empty text is posted to notifyMessageChanged, which
 * fades the view in, appends the entry to MeetingSubtitleAdapter and restarts a ten-second timer
 * that fades it out again. A single ValueAnimator drives alpha through mOffset. Its end listener
 * hides the view, resets a maximized window to default and, once the view is disabled, empties the
 * list. hide() and detaching cancel the timer and unregister the receiver.
 */
package com.talnolin.cloundlink.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ecterminalsdk.base.TsdkSubtitleContentInfo;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 会议字幕
 *
 */

public class MeetingSubtitleView extends FrameLayout {
    /**
     * Action names passed to LocalBroadcast when mBroadcastReceiver is registered and
     * unregistered; the receiver itself compares against the same single string.
     */
    public static final String[] ACTION = {"com.talnolin.cloundlink.evt_meeting_subtitle_info"};
    /**
     * These heights go through ScreenUtil.sp2px in refreshSubtitleView; MAX_LOCAL_HEIGHT applies
     * in portrait and MAX_LOCAL_HEIGHT_HZL in any other orientation.
     */
    public static final int DEF_LOCAL_HEIGHT = 110;
    public static final int MAX_LOCAL_HEIGHT = 330;
    public static final int MAX_LOCAL_HEIGHT_HZL = 200;
    public static final int MIN_LOCAL_SIZE = 80;
    /**
     * Milliseconds without a new subtitle before mHideRunnable fades the view out.
     */
    public static final long DELAY_HIDE_TIME = 10000;

    public static final int WINDOW_STATUS_DEFAULT = 0;
    public static final int WINDOW_STATUS_MINIMIZE = 1;
    public static final int WINDOW_STATUS_MAXIMIZE = 2;
    public final ValueAnimator mAnimator;
    /**
     * Current animated alpha, from 0 (hidden) to 1 (shown). New animations start from it so that a
     * reversed fade continues smoothly, and the end listener treats exactly 0 as fully hidden.
     */
    public float mOffset;
    public MeetingSubtitleAdapter mMeetingSubtitleAdapter;
    public RecyclerView mRecyclerView;

    public final LocalBroadcastReceiver mBroadcastReceiver = (action, obj) -> {
        if (action.equals("com.talnolin.cloundlink.evt_meeting_subtitle_info")) {
            if (obj instanceof TsdkSubtitleContentInfo && !TextUtils.isEmpty(((TsdkSubtitleContentInfo) obj).getText())) {
                // post moves the update onto the view's message queue so that it runs on the UI
                // thread in arrival order.
                post(() -> notifyMessageChanged(((TsdkSubtitleContentInfo) obj)));
            }
        }
    };
    public int mOrientation;
    public int mWindowStatus;
    /**
     * Fades out without clearing state; it is removed and re-posted around each new subtitle, so
     * only the latest one arms it.
     */
    public final Runnable mHideRunnable = () -> refreshMessageViewStatus(false);
    /**
     * Holds the size chosen by refreshSubtitleView; only its width and height are copied onto the
     * real layout params.
     */
    public final ViewGroup.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.sp2px(110));

    public MeetingSubtitleView(Context context) {
        this(context, null);
    }

    public MeetingSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
        // Starts gone and fully transparent so that the first subtitle fades in from alpha 0,
        // matching mOffset's initial 0.
        setVisibility(GONE);
        setAlpha(0);

        mAnimator = new ValueAnimator();
        initAnimator();
    }

    /**
     * Set by show() and cleared by hide(). Incoming subtitles are dropped while it is false, and
     * the fade-out end listener clears the list only when it is false.
     */
    public boolean mIsNeedShow;
    private void initAnimator() {
        mAnimator.addUpdateListener(animation -> {
            float tmp = (float) animation.getAnimatedValue();
            mOffset = tmp;
            setAlpha(tmp);
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator.cancel also reaches onAnimationEnd. The check on mOffset keeps a
                // cancelled fade-in or a partly finished fade-out from hiding the view; only a
                // fade that reached alpha 0 does.
                if (mOffset == 0) {
                    if (!mIsNeedShow && mMeetingSubtitleAdapter != null) {
                        mMeetingSubtitleAdapter.clear();
                    }
                    setVisibility(GONE);
                    // After hiding, a maximized window drops back to default so the next
                    // appearance is not full height; a minimized one stays minimized.
                    reset();
                }

            }
        });

    }

    private void initView(Context context) {
        inflate(context, R.layout.meeting_subtitle_layout, this);
        findViewById(R.id.subtitle_close).setOnClickListener(view -> hide());
        findViewById(R.id.subtitle_min).setOnClickListener(v -> minimize(true));
        // Toggles: from maximized it goes to default, and from default or minimized it goes to
        // maximized.
        findViewById(R.id.subtitle_size).setOnClickListener(v -> maximize(mWindowStatus != WINDOW_STATUS_MAXIMIZE));
        findViewById(R.id.subtitle_up).setOnClickListener(v -> minimize(false));

        mMeetingSubtitleAdapter = new MeetingSubtitleAdapter();
        mRecyclerView = findViewById(R.id.subtitle_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mMeetingSubtitleAdapter);
        // Intercepting every touch keeps items from receiving taps or drags; the list only moves
        // through scrollToPosition calls.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }
        });
        // Remembered so that onConfigurationChanged resizes only when the orientation really
        // changes.
        mOrientation = getResources().getConfiguration().orientation;
    }

    private boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    private void maximize(boolean max) {
        mWindowStatus = max ? WINDOW_STATUS_MAXIMIZE : WINDOW_STATUS_DEFAULT;
        refreshSubtitleView();
    }

    private void notifyMessageChanged(TsdkSubtitleContentInfo info) {
        if (!mIsNeedShow) {
            return;
        }
        // Cancelling the pending hide here and re-posting it at the end restarts the ten-second
        // countdown with each subtitle. For example, subtitles at 0 s and 7 s keep the view up
        // until 17 s.
        removeCallbacks(mHideRunnable);
        refreshMessageViewStatus(mIsNeedShow);
        if (mMeetingSubtitleAdapter != null) {
            mMeetingSubtitleAdapter.addItem(info);
            mRecyclerView.scrollToPosition(mMeetingSubtitleAdapter.getItemCount() - 1);
        }
        // While minimized the list is hidden, so the new-message badge is shown instead;
        // refreshSubtitleView clears the badge whenever the layout changes.
        if (findViewById(R.id.subtitle_up).getVisibility() == VISIBLE) {
            findViewById(R.id.msg_subtitle_new).setVisibility(VISIBLE);
        }
        postDelayed(mHideRunnable, DELAY_HIDE_TIME);
    }

    /**
     * anim true fades in, false fades out. A fade-in is skipped when the view is already visible
     * and settled; a fade-out is skipped when it is already not visible. Otherwise any running
     * fade is cancelled and a new one runs from the current mOffset, e.g. a fade-out stopped at
     * 0.4 becomes a 0.4 to 1 fade-in.
     */
    private void refreshMessageViewStatus(boolean anim) {
        if (anim) {
            if (isShowing() && !mAnimator.isRunning()) {
                return;
            }
        } else if (!isShowing()) {
            return;
        }

        if (mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        if (anim) {
            // Visibility must be VISIBLE before the fade-in starts or the alpha change would not
            // be seen; the end listener sets GONE after fade-outs.
            setVisibility(VISIBLE);
        }
        mAnimator.setFloatValues(mOffset, anim ? 1 : 0);
        mAnimator.start();
    }

    private void refreshSubtitleView() {
        switch (mWindowStatus) {
            case WINDOW_STATUS_MAXIMIZE:
                mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mLayoutParams.height = ScreenUtil.sp2px(mOrientation == Configuration.ORIENTATION_PORTRAIT ? MAX_LOCAL_HEIGHT : MAX_LOCAL_HEIGHT_HZL);
                break;

            case WINDOW_STATUS_MINIMIZE:
                // Minimized is an 80 by 80 square after sp2px; maximized is 330 high in portrait
                // and 200 in other orientations; default is 110 high.
                mLayoutParams.width = ScreenUtil.sp2px(MIN_LOCAL_SIZE);
                mLayoutParams.height = ScreenUtil.sp2px(MIN_LOCAL_SIZE);
                break;

            case WINDOW_STATUS_DEFAULT:
            default:
                mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mLayoutParams.height = ScreenUtil.sp2px(DEF_LOCAL_HEIGHT);
                break;

        }
        ((ImageButton) findViewById(R.id.subtitle_size)).setImageResource(mWindowStatus == WINDOW_STATUS_MAXIMIZE ? R.mipmap.ic_subtitle_fullscreen_close : R.mipmap.ic_subtitle_fullscreen_open);
        boolean isMin = mWindowStatus == WINDOW_STATUS_MINIMIZE;
        findViewById(R.id.subtitle_content).setVisibility(isMin ? GONE : VISIBLE);
        findViewById(R.id.subtitle_up).setVisibility(isMin ? VISIBLE : GONE);
        findViewById(R.id.msg_subtitle_new).setVisibility(GONE);
        // getLayoutParams is null until the view has params from a parent, so the size is applied
        // only once params exist; mLayoutParams still records it.
        Optional.ofNullable(getLayoutParams()).ifPresent(layoutParams -> {
            layoutParams.width = mLayoutParams.width;
            layoutParams.height = mLayoutParams.height;
            setLayoutParams(layoutParams);
        });
        // Keeps the newest subtitle in view after the list height changes.
        mRecyclerView.scrollToPosition(mMeetingSubtitleAdapter.getItemCount() - 1);
    }

    public void hide() {
        removeCallbacks(mHideRunnable);
        mIsNeedShow = false;
        refreshMessageViewStatus(false);
        LocalBroadcast.getInstance().unRegisterBroadcast(mBroadcastReceiver, ACTION);
    }

    public boolean isEnable() {
        return mIsNeedShow;
    }
    public void minimize(boolean min) {
        mWindowStatus = min ? WINDOW_STATUS_MINIMIZE : WINDOW_STATUS_DEFAULT;
        refreshSubtitleView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Configuration newConf = getResources().getConfiguration();
        if (mOrientation != newConf.orientation) {
            mOrientation = newConf.orientation;
            refreshSubtitleView();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(mHideRunnable);
        LocalBroadcast.getInstance().unRegisterBroadcast(mBroadcastReceiver, ACTION);
        super.onDetachedFromWindow();
    }

    public void reset() {
        if (mWindowStatus == WINDOW_STATUS_MAXIMIZE) {
            mWindowStatus = 0;
        }
        refreshSubtitleView();
    }

    /**
     * Only disabling acts: if the view is visible, the hide is posted at once in place of the
     * pending timeout. mIsNeedShow and the receiver are left as they are, so later subtitles can
     * show the view again.
     */
    public void setSubtitleEnable(boolean enable) {
        if (!enable) {
            if (isShowing()) {
                removeCallbacks(mHideRunnable);
                post(mHideRunnable);
            }
        }
    }

    /**
     * Only arms the view; it becomes visible when the first subtitle arrives. Does nothing while
     * the view is already visible.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        mIsNeedShow = true;
        LocalBroadcast.getInstance().registerBroadcast(mBroadcastReceiver, ACTION);
    }

    public static class SubViewHolder extends RecyclerView.ViewHolder {
        public SubViewHolder(View itemView) {
            super(itemView);
        }

        public void setContent(String text) {
            PrintTextView pv = itemView.findViewById(R.id.content);
            pv.setTextString(text);
            pv.startFadeInAnimation();
        }

        /**
         * Drawable.setLevel on the header background lets a level-aware drawable pick its look;
         * the adapter passes 0 to 3.
         */
        public void setLevel(int nameBgLevel) {
            itemView.findViewById(R.id.startHeader).getBackground().setLevel(nameBgLevel);
        }

        public void setText(int id, CharSequence text) {
            ((TextView) itemView.findViewById(id)).setText(text);
        }
    }

    public static class MeetingSubtitleAdapter extends RecyclerView.Adapter<SubViewHolder> {
        /**
         * Append-only between clear() calls. The name-to-level map below is never cleared, so a
         * speaker keeps the same level across clears.
         */
        public final List<TsdkSubtitleContentInfo> mMeetingSubtitles = new ArrayList<>();
        public final Map<String, Integer> mUserNameBgLevels = new HashMap<>();

        public void addItem(TsdkSubtitleContentInfo info) {
            mMeetingSubtitles.add(info);
            notifyItemInserted(mMeetingSubtitles.size() - 1);
        }

        public void clear() {
            mMeetingSubtitles.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mMeetingSubtitles.size();
        }

        @Override
        public void onBindViewHolder(SubViewHolder holder, int position) {
            TsdkSubtitleContentInfo info = mMeetingSubtitles.get(position);

            holder.setText(R.id.userName, info.getName());
            holder.setContent(info.getText());
            // The first time a name is bound it gets position % 4, e.g. a name first shown at
            // position 6 gets level 2, and it keeps that level on every later bind.
            if (!mUserNameBgLevels.containsKey(info.getName())) {
                mUserNameBgLevels.put(info.getName(), position % 4);
            }
            holder.setLevel(mUserNameBgLevels.get(info.getName()));
        }

        @Override
        public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubViewHolder(View.inflate(parent.getContext(), R.layout.item_meeting_subtitle, null));
        }
    }
}
