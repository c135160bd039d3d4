package com.quaralia.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text with one drawable of a given size beside it; position 1 is left, 2 top, 3 right and 4
 * bottom.
 */
public class DrawableText extends AppCompatTextView {

    public DrawableText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableText(Context context, String text, int drawableId, int position, int width, int height) {
        super(context);
        setText(text);
        setDrawableRes(drawableId, position, width, height);
    }

    public void setDrawableRes(int drawableId, int position, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        drawable.setBounds(0, 0, width, height);
        Drawable[] drawables = new Drawable[4];
        drawables[position - 1] = drawable;
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /** Its params in a LinearLayout; one made in code gets an equal share of the row's width. */
    public LinearLayout.LayoutParams getMyLayoutParams() {
        if (getLayoutParams() == null) {
            setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return (LinearLayout.LayoutParams) getLayoutParams();
    }
}
