/*
 * Hosts a popup's backdrop as a FrameLayout whose children fill it: an optional blur image view
 * and an optional content view, both set up from a PopupParams. bindConfig, run by the
 * two-argument constructor, registers the layout as the params' MessageCallback. Messages arriving
 * in handleMessage then start the show or exit animation. The inner ContentHolder owns the content
 * view and runs the configured enter and exit animations on it. Detaching from the window removes
 * the children, releases both parts and unregisters from the params.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import razerdp.blur.BlurImageView;

public class BlurPopupLayout extends FrameLayout implements PopupEvents.MessageCallback {

    /**
     * Set only in bindConfig when blur is enabled, and nulled on detach or on a full release, so
     * every use checks it for null.
     */
    public BlurImageView blurView;
    public ContentHolder contentHolder;

    /**
     * Leaves config null, so clicks, forwarded touches and messages do nothing until bindConfig
     * runs.
     */
    public BlurPopupLayout(Context context) {
        super(context);

    }

    public BlurPopupLayout(Context context, PopupParams clientPopupParams) {
        this(context);
        bindConfig(context, clientPopupParams);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config != null && config.isOutsideDismiss())
                    config.onOutsideClick();
            }
        });

    }

    public PopupParams config;

    public static PopupParams getConfig(BlurPopupLayout layout) {
        return layout.config;
    }

    @Override
    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * addViewInLayout adds the child without requesting a new layout pass. Index -1 appends it
     * after the existing children.
     */
    public static boolean addViewSafely(BlurPopupLayout layout, View child, int index, ViewGroup.LayoutParams params) {
        return layout.addViewInLayout(child, index, params);
    }


    @Override
    public void handleMessage(Message msg) {
        // What 2 starts the show animation, passing -2L to the blur when arg1 is 1 and 0
        // otherwise. What 1 starts the exit animation. Any other code is ignored.
        switch (msg.what) {
            case 2:
                startShowAnimation(msg.arg1 == 1 ?
                        -2L : 0);
                break;
            case 1:
                startExitAnimation();
                break;
        }
    }


    /**
     * With fromResetAll false, only the blur call has an effect, because ContentHolder.reset does
     * nothing then. With true, the holder drops its view and config and all three fields are
     * cleared, so later calls become no-ops.
     */
    public void release(boolean fromResetAll) {
        if (blurView != null) {
            blurView.i();
        }
        if (contentHolder != null) {
            contentHolder.reset(fromResetAll);
        }
        if (fromResetAll) {
            this.config = null;
            this.contentHolder = null;
            this.blurView = null;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is copied so the offset cannot alter what the children receive, and the copy
        // is recycled after forwarding. The original always continues to super, so forwarding
        // never consumes it.
        if (config != null && config.isTouchForwardEnabled()) {
            //这里要给事件偏移回来
            MotionEvent copy = MotionEvent.obtain(ev);
            if (!config.isFullScreen()) {
                // Outside full-screen mode, y is shifted down by the navigation bar height: y 100
                // with a 48 px bar is forwarded as 148.
                copy.offsetLocation(0, NavigationBarUtils.getHeight());
            }
            this.config.forwardTouchEvent(copy);
            copy.recycle();
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Starts from the current bounds and replaces at most one edge per axis. For example,
     * BOTTOM|END sets right to r and bottom to b and keeps left and top. Centred or unset gravity
     * changes nothing on that axis.
     */
    public void applyGravity(int gravity, int l, int t, int r, int b) {
        int left = getLeft();
        int top = getTop();
        int right = getRight();
        int bottom = getBottom();
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.START:
            case Gravity.LEFT:
                left = l;
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                right = r;
                break;
        }

        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                top = t;
                break;
            case Gravity.BOTTOM:
                bottom = b;
                break;
        }
        if (contentHolder != null)
            contentHolder.layoutView(left, top, right, bottom);
    }

    /**
     * 开始显示动画
     */
    public void startShowAnimation(long duration) {
        if (blurView != null) {
            blurView.j(duration);
        }
        if (contentHolder != null) {
            contentHolder.startEnterAnimation();
        }
    }

    /**
     * 开始动画
     */
    public void startExitAnimation() {
        if (contentHolder != null) {
            contentHolder.startExitAnimation();
        }
    }


    public void setBlurDelay(long delay) {
        if (blurView != null) {
            blurView.o(delay);
        }
    }


    /**
     * Final because the constructor calls it. Null params leave a transparent layout with no
     * children and no observer registration.
     */
    public final void bindConfig(Context context, PopupParams params) {
        this.config = params;
        setLayoutAnimation(null);
        if (params == null) {
            this.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        params.registerObserver(this, this);
        // The blur view is appended first, so the content view added later draws above it.
        if (params.isBlurEnabled()) {
            blurView = new BlurImageView(context);
            blurView.g(params.getBlurOption());
            addViewSafely(this, blurView, -1, generateDefaultLayoutParams());
        }
        // A supplied background view wins over the background value. A PopupContentView is built
        // only when that value is non-empty.
        if (params.getBackgroundView() != null) {
            contentHolder = new ContentHolder(params.getBackgroundView(), params);
        } else if (!TextChecks.isEmpty(params.getBackground())) {
            contentHolder = new ContentHolder(PopupContentView.create(context, params), params);
        }
        if (contentHolder != null) {
            this.contentHolder.addToLayout();
        }
    }

    public void resumeBlur() {
        if (blurView != null) {
            blurView.s();
        }
        if (contentHolder != null) {
            contentHolder.resumeAnimation();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Children are detached first, and then each part is released and config is unregistered
        // and dropped.
        removeAllViews();
        if (contentHolder != null) {
            contentHolder.release();
            contentHolder = null;
        }
        if (blurView != null) {
            blurView.i();
            blurView = null;
        }
        if (config != null) {
            config.unregisterObserver(this);
            config = null;
        }
    }

    /**
     * 内容布局实体
     */
    public final class ContentHolder {
        public View view;
        public PopupParams config;

        public ContentHolder(View view, PopupParams config) {
            this.view = view;
            this.config = config;
        }

        public void addToLayout() {
            if (view != null) {
                addViewSafely(BlurPopupLayout.this, view, -1, generateDefaultLayoutParams());
            }
        }

        /**
         * 重置状态
         */
        public void reset(boolean fromResetAll) {
            if (fromResetAll) {
                view = null;
                config = null;
            }
        }

        /**
         * 释放资源
         */
        public void release() {
            // Only a PopupContentView is destroyed. Any other view is just dropped, since
            // onDetachedFromWindow has already removed it from the layout.
            if (view instanceof PopupContentView) {
                ((PopupContentView) view).destroy();
                view = null;
            } else {
                view = null;
            }
        }


        /**
         * 开始进入动画
         */
        public void startEnterAnimation() {
            //动画开关控制
            if (config != null && config.isBackgroundAnimationEnabled() && view != null && (view instanceof PopupContentView || view.getAnimation() == null)) {
                // Animates only when background animation is on, a view exists, and that view is a
                // PopupContentView or has no animation of its own. When durations are synced and
                // the default animation is used, its duration becomes enterDuration plus 50, so
                // 300 gives 350 ms.
                if (config.enterAnimation != null) {
                    if (config.isDurationSynced() && config.enterDuration > 0 && config.enterAnimation == config.defaultEnterAnimation) {
                        config.enterAnimation.setDuration(config.enterDuration + 50L);
                    }
                    view.startAnimation(config.enterAnimation);
                }
            }
        }


        public void layoutView(int l, int t, int r, int b) {
            if (view == null) {
                return;
            }
            view.layout(l, t, r, b);
        }

        /**
         * 开始退出动画
         */
        public void startExitAnimation() {
            if (config != null && config.isBackgroundAnimationEnabled() && view != null && (view instanceof PopupContentView || view.getAnimation() == null)) {
                if (config.exitAnimation != null) {
                    if (config.isDurationSynced() && config.exitDuration > 0 && config.exitAnimation == config.defaultExitAnimation) {
                        config.exitAnimation.setDuration(config.exitDuration + 50L);
                    }
                    view.startAnimation(config.exitAnimation);
                }
            }
        }

        /**
         * 继续动画
         */
        public void resumeAnimation() {
            if (view instanceof PopupContentView) {
                ((PopupContentView) view).update();
            }
        }
    }

}
