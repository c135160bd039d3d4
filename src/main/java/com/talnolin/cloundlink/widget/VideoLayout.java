package com.talnolin.cloundlink.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Container of the four-tile SVC video gallery.
 */
public class VideoLayout extends ConstraintLayout {
    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
