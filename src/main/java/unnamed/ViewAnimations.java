/*
 * Static view helpers: fadeIn and fadeOut animate a LinearLayout's alpha between 0 and 0.3 over
 * 300 ms, and rotateBitmap returns a rotated copy of a bitmap.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 作用 : <视图动画>
 */

public class ViewAnimations {

    /**
     * 淡出视图，透明度到 0 时隐藏
     *
     * @param view 执行动画的视图
     */

        public static void fadeOut(final LinearLayout view) {


        // The fade starts at 0.3, which is where fadeIn stops, rather than at full opacity.
        ValueAnimator animator = ValueAnimator.ofFloat(0.3f, 0f).setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setAlpha((Float) animation.getAnimatedValue());
                // Only the last frame reaches exactly 0. It sets GONE, so the hidden view also
                // stops taking layout space.
                if ((Float) animation.getAnimatedValue() == 0) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    /**
     * 旋转Bitmap
     *
     * @param r        旋转角度
     * @param bitmapOg 待转Bitmap
     * @return 已旋转的Bitmap
     */

    public static Bitmap rotateBitmap(int r, Bitmap bitmapOg) {
        Matrix matrix = new Matrix();
        matrix.postRotate(r);
        // The returned bitmap is sized to the rotated bounds; for example, a 100x50 bitmap rotated
        // 90 degrees gives 50x100. The true flag turns on smoothing filtering.
        return Bitmap.createBitmap(bitmapOg, 0, 0, bitmapOg.getWidth(), bitmapOg.getHeight(), matrix, true);
    }

    /**
     * 显示视图并淡入
     *
     */
    public static void fadeIn(final LinearLayout view) {
        // The view is made visible before its alpha rises from 0 to 0.3, so each animation frame
        // is drawn.
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 0.3f).setDuration(300);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }


}
