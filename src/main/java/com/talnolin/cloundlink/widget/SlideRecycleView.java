/*
 * A RecyclerView that can build its fast-scroll thumb and track from layout attributes. The
 * shorter constructors chain into the three-argument one, which drops item decorations, reads
 * fastScrollEnabled from the RecyclerView styleable and, when it is set, hands four drawables to
 * initFastScroller. That method requires all four and creates a FastScroller from them plus three
 * dimension resources.
 */
package com.talnolin.cloundlink.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.talnolin.cloundlink.R;

public class SlideRecycleView extends RecyclerView {
    public SlideRecycleView(Context context) {
        // With null attributes, obtainStyledAttributes yields only defaults, so fastScrollEnabled
        // is false and no scroller is built.
        this(context, (AttributeSet)null);
    }

    public SlideRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int decorCount = this.getItemDecorationCount();
        if (decorCount != 0) {
            for(int i = 0; i < decorCount; ++i) {
                this.removeItemDecorationAt(i);
            }
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView, defStyle, 0);
        //需要在xml中将fastScrollEnabled属性设为true才能启用滑块
        if (a.getBoolean(R.styleable.RecyclerView_fastScrollEnabled, false)) {
            Drawable defaultThumb = a.getDrawable(R.styleable.RecyclerView_fastScrollVerticalThumbDrawable);
            Drawable defaultTrack = a.getDrawable(R.styleable.RecyclerView_fastScrollVerticalTrackDrawable);
            Drawable defaultThumbHorizontal = a.getDrawable(R.styleable.RecyclerView_fastScrollHorizontalThumbDrawable);
            Drawable defaultTrackHorizontal = a.getDrawable(R.styleable.RecyclerView_fastScrollHorizontalTrackDrawable);
            // Both thumb drawables must be StateListDrawable instances, or these casts throw
            // ClassCastException.
            this.initFastScroller((StateListDrawable)defaultThumb, defaultTrack, (StateListDrawable)defaultThumbHorizontal, defaultTrackHorizontal);
        }

        // Returns the TypedArray for reuse once all values have been read from it.
        a.recycle();
    }

    @SuppressLint("VisibleForTests")
    public void initFastScroller(StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable) {
        if (verticalThumbDrawable != null && verticalTrackDrawable != null && horizontalThumbDrawable != null && horizontalTrackDrawable != null) {
            Resources resources = this.getContext().getResources();
            // The new instance is not kept here; it only receives this view, the drawables and the
            // sizes. getDimensionPixelSize rounds and keeps a nonzero size at least one pixel,
            // while getDimensionPixelOffset truncates the margin.
            new FastScroller(this,
                    verticalThumbDrawable,
                    verticalTrackDrawable,
                    horizontalThumbDrawable,
                    horizontalTrackDrawable,
                    resources.getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                    resources.getDimensionPixelSize(R.dimen.fastscroll_minimum_range),
                    resources.getDimensionPixelOffset(R.dimen.fastscroll_margin));
        } else {
            // Thrown when any of the four drawables is missing, for example when only the vertical
            // ones are given in XML.
            throw new IllegalArgumentException("Trying to set fast scroller without both required drawables.");
        }
    }

}
