/*
 * Draws thumbs sized and placed from the RecyclerView's scroll range and offset, and lets the
 * vertical thumb be dragged. The constructor registers the object as both item decoration and
 * touch listener, so no further setup is needed. onDrawOver recomputes both thumbs on every frame.
 * A DOWN near the right edge makes onInterceptTouchEvent claim the gesture, and onTouchEvent then
 * maps the finger's Y to a scroll offset until UP or CANCEL. The dragging flag is shared between
 * these touch methods and drawing, where it selects the pressed thumb state. The horizontal thumb
 * is drawn only and cannot be dragged.
 */
package com.talnolin.cloundlink.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast-scroll thumbs drawn over a RecyclerView: the vertical thumb along the right edge and the horizontal one along
 * the bottom, each on its track, shown once the content is at least minimumRange longer than the view. Dragging the
 * vertical thumb scrolls the list.
 */
public class FastScroller extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final StateListDrawable verticalThumb;
    private final Drawable verticalTrack;
    private final StateListDrawable horizontalThumb;
    private final Drawable horizontalTrack;
    private final int thickness;
    private final int minimumRange;
    private final int margin;
    /**
     * Set by onInterceptTouchEvent and cleared by onTouchEvent on UP or CANCEL; while true, every
     * touch event goes to onTouchEvent.
     */
    private boolean dragging;

    public FastScroller(RecyclerView recyclerView, StateListDrawable verticalThumb, Drawable verticalTrack,
                        StateListDrawable horizontalThumb, Drawable horizontalTrack, int thickness, int minimumRange, int margin) {
        this.recyclerView = recyclerView;
        this.verticalThumb = verticalThumb;
        this.verticalTrack = verticalTrack;
        this.horizontalThumb = horizontalThumb;
        this.horizontalTrack = horizontalTrack;
        this.thickness = thickness;
        this.minimumRange = minimumRange;
        this.margin = margin;
        // Registering here means the thumbs draw and respond as soon as the object is built.
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
    }

    private boolean verticalShown() {
        return recyclerView.computeVerticalScrollRange() - recyclerView.getHeight() >= minimumRange;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int w = parent.getWidth();
        int h = parent.getHeight();
        if (verticalShown()) {
            int range = parent.computeVerticalScrollRange();
            // The thumb's share of the view height equals the view's share of the content, but it
            // is never shorter than twice the thickness; for example, h 1000 and range 4000 give
            // 1000*1000/4000 = 250.
            int len = Math.max(thickness * 2, h * h / range);
            // Maps the scroll offset 0..range-h onto the thumb top 0..h-len: with h 1000, len 250
            // and range 4000, offset 1500 gives 750*1500/3000 = 375. Math.max(1, ...) keeps the
            // divisor above zero when minimumRange is 0 or less.
            int top = (h - len) * parent.computeVerticalScrollOffset() / Math.max(1, range - h);
            verticalTrack.setBounds(w - thickness, 0, w, h);
            verticalTrack.draw(c);
            // The pressed state lets the drawable look different while the thumb is held.
            verticalThumb.setState(dragging ? new int[]{android.R.attr.state_pressed} : new int[0]);
            verticalThumb.setBounds(w - thickness, top, w, top + len);
            verticalThumb.draw(c);
        }
        int hRange = parent.computeHorizontalScrollRange();
        if (hRange - w >= minimumRange) {
            int len = Math.max(thickness * 2, w * w / hRange);
            int left = (w - len) * parent.computeHorizontalScrollOffset() / Math.max(1, hRange - w);
            horizontalTrack.setBounds(0, h - thickness, w, h);
            horizontalTrack.draw(c);
            horizontalThumb.setBounds(left, h - thickness, left + len, h);
            horizontalThumb.draw(c);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only a DOWN can start a drag, and only if it falls in the thumb strip widened leftwards
        // by margin; for example, width 1080, thickness 8 and margin 20 accept x >= 1052.
        if (e.getAction() == MotionEvent.ACTION_DOWN && verticalShown() && e.getX() >= rv.getWidth() - thickness - margin) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        } else {
            int h = rv.getHeight();
            // The finger's share of the height, clamped to 0..1, picks the same share of the
            // scrollable distance: h 1000, range 4000 and y 250 give 0.25*3000 = 750. scrollBy
            // then moves by the difference from the current offset.
            int target = (int) ((rv.computeVerticalScrollRange() - h) * Math.max(0f, Math.min(1f, e.getY() / h)));
            rv.scrollBy(0, target - rv.computeVerticalScrollOffset());
        }
        // The redraw moves the thumb, and after UP it drops the pressed state.
        rv.invalidate();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
