/*
 * A draggable overlay window that floats above other apps and reports quick double releases as
 * clicks. The constructor inflates the layout, builds the shared window parameters `lp`, adds
 * itself to the WindowManager and then installs a touch listener. Touch moves rewrite
 * `lp.x`/`lp.y` and push them through updateViewLayout. refreshFloatPos and
 * postPoneRefreshFloatWindow resize the window and snap it to the bottom-right corner. They then
 * call init0 so that the next drag measures its finger offset from the new position.
 */
package com.talnolin.cloundlink.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.utils.ScreenUtil;

public class FloatNormalView extends FrameLayout {

    /**
     * These are the phone portrait size values passed to ScreenUtil.dp2ps, with height first in
     * the name pair. The landscape branches use the literals 160 and 90 instead, which swaps them.
     */
    public int  s_floatViewHeight = 160;
    public int s_floatViewWidth = 90;    //悬浮窗高度,宽度
    public Context context = null;
    public FrameLayout view = null;
    public final FrameLayout fl_child;
    public ImageView ivShowControlView = null;
    /**
     * This stays false until the first ACTION_DOWN. That first press measures the finger offset
     * against `lp.x`/`lp.y`; later presses measure it against the last recorded raw x/y.
     */
    public boolean initViewPlace = false;
    public WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    /**
     * This is the accumulated offset between the finger's raw position and the window origin.
     * updateViewPosition subtracts it from `x`/`y`.
     */
    public float mTouchStartX;
    public float mTouchStartY;
    public float x;
    public float y;
    /**
     * This field is static, so every instance shares it and each constructor reassigns it.
     */
    public static WindowManager windowManager;
    /**
     * These hold the times of the two most recent ACTION_UP events and are used to detect a double
     * release.
     */
    public long mCurTime;
    public long mLastTime;
    public OnFloatClickListener mOnFloatListener;
    /**
     * This footer height is added to the window height when computing how far above the screen
     * bottom the window sits.
     */
    public int footerBarHeight = 58;

    public FloatNormalView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.float_normal_view, this);
        view = (FrameLayout) findViewById(R.id.ll_float_normal);
        fl_child = (FrameLayout) findViewById(R.id.fl_child);
        // windowManager must be assigned before initLayoutParams, which reads the display size and
        // calls addView.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initLayoutParams();
        initEvent();
    }

    private void initEvent(){
        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(!initViewPlace) {
                            initViewPlace = true;
                            // Example: the window is at `lp.x` = 500 and the finger goes down at
                            // rawX 540, so the offset goes from 0 to 40. Moving the finger to 600
                            // then gives `lp.x` = 560.
                            mTouchStartX += (event.getRawX() - lp.x);
                            mTouchStartY += (event.getRawY() - lp.y);
                        } else {
                            // This adds the jump between this press and the last tracked point.
                            // Example: offset 40, last move at 600, new press at 580 gives offset
                            // 20, so `lp.x` stays 580 - 20 = 560.
                            mTouchStartX += (event.getRawX() - x);
                            mTouchStartY += (event.getRawY() - y);
                        }
                        x = event.getRawX();
                        y = event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = event.getRawX();
                        y = event.getRawY();
                        updateViewPosition();
                        break;

                    case MotionEvent.ACTION_UP:
                        // The two timestamps start at 0, so the first release yields a huge gap
                        // and never counts as a click.
                        mLastTime = mCurTime;
                        mCurTime = System.currentTimeMillis();
                        // Two releases less than 300 ms apart fire the listener. Zeroing both
                        // times stops a third quick release from firing again.
                        // setOnFloatClickListener must have been called first.
                        if (mCurTime - mLastTime < 300) {
                            mCurTime =0;
                            mLastTime = 0;
                            mOnFloatListener.onClick();
                        }
                        break;
                }
                // Consuming every event keeps the following MOVE and UP events coming to this
                // listener.
                return true;
            }
        });
    }
    private void initLayoutParams() {
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        // From API 26 the overlay window type is chosen; earlier versions use the system alert
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;//系统提示型窗口，一般都在应用程序窗口之上
        } else {
            lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // NOT_TOUCH_MODAL passes touches outside the window to the windows behind it, and
        // NOT_FOCUSABLE keeps key focus elsewhere.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        // With START|TOP gravity, `lp.x`/`lp.y` are offsets from the top-left corner. So
        // `screenWidth - width` lines the right edge up with the screen edge.
        lp.gravity = Gravity.START | Gravity.TOP;                   //调整悬浮窗口至左上角

        //以屏幕左上角为原点，设置x、y初始值
        if(isPad(context)){
            // On a pad the starting offsets are fixed pixel values and are not converted through
            // dp2ps.
            lp.x = screenWidth - 425;
            lp.y = screenHeight - 830;
        }else{
            lp.x = screenWidth - ScreenUtil.dp2ps(context, s_floatViewWidth);
            // The bottom edge sits footerBarHeight above the screen bottom.
            lp.y = screenHeight - ScreenUtil.dp2ps(context, s_floatViewHeight + footerBarHeight);
        }

        //横竖屏切换
        if (windowManager.getDefaultDisplay().getRotation() == Surface.ROTATION_0 ||
                windowManager.getDefaultDisplay().getRotation() == Surface.ROTATION_180){
            if(isPad(context)){
                lp.width = ScreenUtil.dp2ps(context,135);
                lp.height = ScreenUtil.dp2ps(context,240);
            }else{
                lp.width = ScreenUtil.dp2ps(context, 90);
                lp.height = ScreenUtil.dp2ps(context, 160);
            }
        }else{
            if(isPad(context)){
                lp.width = ScreenUtil.dp2ps(context,240);
                lp.height = ScreenUtil.dp2ps(context,135);
            }else{
                lp.width = ScreenUtil.dp2ps(context, 160);
                lp.height = ScreenUtil.dp2ps(context, 90);
            }
        }

        lp.format = PixelFormat.TRANSLUCENT;
        // The window appears as soon as the view is constructed, before a click listener can be
        // set.
        windowManager.addView(this, lp);
    }

    //当前是否是平板
    public static boolean isPad(Context context) {
        // A screen size class of LARGE or XLARGE counts as a pad.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    /**
     * 更新悬浮窗的位置
     */
    private void updateViewPosition() {
        // The window origin is the finger position minus the offset captured on ACTION_DOWN.
        lp.x = (int) (x - mTouchStartX);
        lp.y = (int) (y - mTouchStartY);
        windowManager.updateViewLayout(this, lp);
    }

    /**
     * This sets `x`/`y` to the window origin and zeroes the offsets. The next press then computes
     * rawX - `lp.x`, the same offset the first press uses.
     */
    private void init0(float x, float y) {
        this.x = x;
        this.y = y;
        mTouchStartX =0;
        mTouchStartY =0;
    }

    /**
     * Returns this view rather than the top of the view hierarchy.
     */
    @Override
    public FrameLayout getRootView() {
        return this;
    }

    public FrameLayout getChiidView() {
        return fl_child;
    }

    /**
     * isRemind picks the s_floatViewWidth × s_floatViewHeight size; otherwise the fixed size is
     * 160×90. isLane1 raises the window by heightRemind with no footer gap. Without isLane1, the
     * window keeps the footerBarHeight gap and ignores heightRemind.
     */
    public void postPoneRefreshFloatWindow(boolean isRemind, boolean isLane1, int heightRemind) {
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        if(isRemind) {
            if(isLane1) {
                lp.width = ScreenUtil.dp2ps(context, s_floatViewWidth);
                lp.height = ScreenUtil.dp2ps(context, s_floatViewHeight);
                float x2drop = screenWidth - ScreenUtil.dp2ps(context, s_floatViewWidth);
                lp.x = (int)x2drop;
                // Example: with screenHeight 2000, dp2ps(160) = 480 and heightRemind 100, y is
                // 1420, so the bottom edge lands at 1900.
                float y2drop = screenHeight - ScreenUtil.dp2ps(context, s_floatViewHeight) - heightRemind;
                lp.y = (int)y2drop;
            }else {
                lp.width = ScreenUtil.dp2ps(context,s_floatViewWidth);
                lp.height = ScreenUtil.dp2ps(context,s_floatViewHeight);
                float x2drop = screenWidth - ScreenUtil.dp2ps(context,s_floatViewWidth);
                lp.x = (int)x2drop;
                float y2drop = screenHeight - ScreenUtil.dp2ps(context,s_floatViewHeight + footerBarHeight);
                lp.y = (int)y2drop;
            }
        }else {
            if(isLane1) {
                lp.width = ScreenUtil.dp2ps(context, 160);
                lp.height = ScreenUtil.dp2ps(context, 90);
                float x2drop = screenWidth - ScreenUtil.dp2ps(context, 160);
                lp.x = (int)x2drop;
                float y2drop = screenHeight - ScreenUtil.dp2ps(context, 90) - heightRemind;
                lp.y = (int)y2drop;
            }else {
                lp.width = ScreenUtil.dp2ps(context,160);
                lp.height = ScreenUtil.dp2ps(context,90);
                float x2drop = screenWidth - ScreenUtil.dp2ps(context,160);
                lp.x = (int)x2drop;
                float y2drop = screenHeight - ScreenUtil.dp2ps(context,footerBarHeight + 90);
                lp.y = (int)y2drop;
            }
        }
        // Resetting the drag state here keeps the next touch from jumping the window back to its
        // old place.
        init0(lp.x, lp.y);

        windowManager.updateViewLayout(this, lp);
    }

    /**
     * This matches postPoneRefreshFloatWindow except that the isLane1 branches subtract both
     * footerBarHeight and heightRemind.
     */
    public void refreshFloatPos(boolean isRemind, boolean isLane1, int heightRemind) {
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        if(isRemind) {
            if (isLane1) {
                lp.width = ScreenUtil.dp2ps(context,s_floatViewWidth);
                lp.height = ScreenUtil.dp2ps(context,s_floatViewHeight);
                float x2drop = screenWidth - ScreenUtil.dp2ps(context,s_floatViewWidth);
                lp.x = (int) x2drop;
                float y2drop = screenHeight - ScreenUtil.dp2ps(context,s_floatViewHeight + footerBarHeight) - heightRemind;
                lp.y = (int) y2drop;
            } else {
                lp.width = ScreenUtil.dp2ps(context,s_floatViewWidth);
                lp.height = ScreenUtil.dp2ps(context,s_floatViewHeight);
                float x2drop = screenWidth - ScreenUtil.dp2ps(context,s_floatViewWidth);
                lp.x = (int) x2drop;
                float y2drop = screenHeight - ScreenUtil.dp2ps(context, s_floatViewHeight + footerBarHeight);
                lp.y = (int) y2drop;
            }
        }else {
            if (isLane1) {
                lp.width = ScreenUtil.dp2ps(context,160);
                lp.height = ScreenUtil.dp2ps(context,90);
                float x2drop = screenWidth - ScreenUtil.dp2ps(context,160);
                lp.x = (int) x2drop;
                float y2drop = screenHeight - ScreenUtil.dp2ps(context,footerBarHeight + 90) - heightRemind;
                lp.y = (int) y2drop;
            } else {
                lp.width = ScreenUtil.dp2ps(context,160);
                lp.height = ScreenUtil.dp2ps(context,90);
                float x2drop = screenWidth - ScreenUtil.dp2ps(context,160);
                lp.x = (int) x2drop;
                float y2drop = screenHeight - ScreenUtil.dp2ps(context,footerBarHeight + 90);
                lp.y = (int) y2drop;
            }
        }
        init0(lp.x, lp.y);

        windowManager.updateViewLayout(this, lp);
    }


    public void setOnFloatClickListener(OnFloatClickListener onFloatClickListener) {
        mOnFloatListener = onFloatClickListener;
    }

    /**
     * The callback fires when ACTION_UP events on the float view come within 300 ms of each other.
     */
    public interface OnFloatClickListener {
        void onClick();
    }
}
