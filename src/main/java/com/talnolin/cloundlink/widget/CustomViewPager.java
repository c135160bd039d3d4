/*
 * A ViewPager that filters touch events before normal paging. It refuses a gesture at the down
 * event while MeetingController's isCanScroll flag is false. It also lets CanRightScrollListener
 * veto moves, and drops leftward drags while on the last page.
 */
package com.talnolin.cloundlink.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;

public class CustomViewPager extends ViewPager {

	public float startX;
	public float beforeX;
	
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CustomViewPager(Context context) {
		super(context);
	
	}

	public interface CanRightScrollListener {
		 boolean noRightScroll(float distance);
	}

	public CanRightScrollListener canRightScrollListener;

	/**
	 * Dispatch incoming touch events to childViews.And to be convenient to
	 * override event.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Returning false on the down event means the pager does not receive the rest of
				// that gesture.
				if (!MeetingController.getInstance().isCanScroll) {
					return false;
				}
				startX = (int) ev.getX();
				beforeX = ev.getX();
				break;
			case MotionEvent.ACTION_MOVE:
				// The listener gets the x distance since the last accepted move. When it returns
				// true, moves with a negative distance (finger travelling left) are dropped, and
				// the others advance beforeX.
				if (null != canRightScrollListener && canRightScrollListener.noRightScroll(ev.getX() - beforeX)) {
					if (ev.getX() - beforeX < 0) {
						return false;
					} else {
						beforeX = ev.getX();
					}
				}
				// Compares against the down position. For example, startX 300 and x 250 give 50, a
				// leftward drag, which is dropped when the current item is the adapter's last.
				if (startX - ev.getX() > 0) {
					if (null != getAdapter() && getCurrentItem() == getAdapter().getCount() - 1) {
						return false; //禁止向左滑动
					}
				}
				break;
		}
        return super.dispatchTouchEvent(ev);
    }

	public void setCanRightScrollListener(CanRightScrollListener canRightScrollListener) {
	    this.canRightScrollListener = canRightScrollListener;
	}

	@Override
	public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
	}
}
