package com.quaralia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tappable text that names the page's current view (e.g. the file chooser's tab).
 */
public class NbTextView extends AppCompatTextView {

    public NbTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
