package com.talnolin.cloundlink.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A subtitle line that fades in when its text is shown.
 */
public class PrintTextView extends AppCompatTextView {
    private String textString = "";

    public PrintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextString(String text) {
        textString = text == null ? "" : text;
    }

    /** Shows the text set by setTextString and fades it in over 300 ms. */
    public void startFadeInAnimation() {
        setText(textString);
        setAlpha(0f);
        animate().alpha(1f).setDuration(300).start();
    }
}
