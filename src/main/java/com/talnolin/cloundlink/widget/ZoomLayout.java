/*
 * Applies pinch zoom and panning to the first child only. The scale detector multiplies scale on
 * each pinch step. A single-finger move outside a pinch pans by the distance since the previous
 * event. Both go through apply, which clamps the translation so the scaled child still covers the
 * layout.
 */
package com.talnolin.cloundlink.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lets the shared content be pinched between 1x and 4x and dragged while zoomed.
 */
public class ZoomLayout extends FrameLayout {
    private final ScaleGestureDetector detector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamped to 1..4: at scale 3, a factor of 1.5 gives 4.5, which becomes 4.
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                // The current translation is re-applied so that zooming out tightens the clamp and
                // pulls the content back inside.
                apply(getChild().getTranslationX(), getChild().getTranslationY());
                return true;
            }
        });
    }

    private View getChild() {
        return getChildAt(0);
    }

    /** Sets scale and a translation kept within the zoomed content. */
    private void apply(float x, float y) {
        View child = getChild();
        // The child scales about its centre, so each side grows by half the extra width: width
        // 1000 at scale 2 allows ±500. At scale 1 the limit is 0, so no panning happens.
        float maxX = (scale - 1) * getWidth() / 2;
        float maxY = (scale - 1) * getHeight() / 2;
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setTranslationX(Math.max(-maxX, Math.min(maxX, x)));
        child.setTranslationY(Math.max(-maxY, Math.min(maxY, y)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0) {
            return false;
        }
        detector.onTouchEvent(event);
        // Panning is skipped during a pinch and with several fingers, so the two gestures do not
        // fight.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !detector.isInProgress() && event.getPointerCount() == 1) {
            apply(getChild().getTranslationX() + event.getX() - lastX, getChild().getTranslationY() + event.getY() - lastY);
        }
        // Updated on every event, including DOWN, so the first MOVE measures from the touch-down
        // point.
        lastX = event.getX();
        lastY = event.getY();
        // All events are consumed so that the MOVEs of the gesture keep arriving.
        return true;
    }

    /** Back to 1x, centred. */
    public void resetView() {
        scale = 1f;
        if (getChildCount() > 0) {
            apply(0, 0);
        }
    }
}
