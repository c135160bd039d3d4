package com.quaralia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon button of a nav bar.
 */
public class NbImageView extends AppCompatImageView {
    public NbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
