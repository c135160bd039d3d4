/*
 * Lets a view be dragged with a finger while keeping it inside the bounds returned by UIUtil.
 * ACTION_DOWN records the offset between the view's position and the raw touch point, plus the
 * bounds and view size; each ACTION_MOVE adds that offset to the new touch point, clamps the
 * result and moves the view there instantly.
 */
package com.talnolin.cloundlink.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.talnolin.cloundlink.utils.UIUtil;

/**
 * 小窗口拖动监听
 */
public class OnDragTouchListener implements View.OnTouchListener {
    public float mLocalX;
    public float mLocalY;

    public float maxWidth;
    public float maxHeight;
    public float viewWidth;
    public float viewHeight;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x 100 touched at raw x 150 gives -50, so a finger at 400
                // places the view at 350.
                mLocalX = v.getX() - event.getRawX();
                mLocalY = v.getY() - event.getRawY();

                maxWidth = UIUtil.getMaxWidth(v.getContext());
                maxHeight = UIUtil.getMaxHeight(v.getContext());

                viewWidth = v.getWidth();
                viewHeight = v.getHeight();

                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getRawX() + mLocalX, newY = event.getRawY() + mLocalY;
                if (newX < 0) {
                    newX = 0;
                } else if (newX + viewWidth > maxWidth) {
                    newX = maxWidth - viewWidth;
                }

                if (newY < 0) {
                    newY = 0;
                } else if (newY + viewHeight > maxHeight) {
                    newY = maxHeight - viewHeight;
                }
                v.animate().x(newX).y(newY).setDuration(0).start();
                break;
            case MotionEvent.ACTION_UP:

                break;
            // Other actions, such as ACTION_CANCEL, are not consumed.
            default:
                return false;
        }
        return true;
    }
}
