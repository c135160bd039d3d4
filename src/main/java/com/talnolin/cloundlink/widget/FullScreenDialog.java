package com.talnolin.cloundlink.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog covering the whole screen without a title, for the calling screens.
 */
public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }
}
