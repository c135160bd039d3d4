package com.talnolin.cloundlink.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Container of the two-tile SVC video gallery.
 */
public class VideoTwoLayout extends ConstraintLayout {
    public VideoTwoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
