/*
 * Styles a text view as a badge. The constructor sets a red rounded background, white 10sp centred
 * text, a minimum width and side padding, so even a one-digit count reads as a pill.
 */
package com.quaralia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DensityUtil;

/**
 * A count in white on a red pill.
 */
public class BadgeView extends AppCompatTextView {
    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable pill = new GradientDrawable();
        pill.setColor(Color.RED);
        // A radius of 8dp is half the 16dp minimum width set below, so a short badge has fully
        // rounded ends and wider text stretches it into a pill.
        pill.setCornerRadius(DensityUtil.dp(8));
        setBackground(pill);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth(DensityUtil.dp(16));
        setPadding(DensityUtil.dp(4), 0, DensityUtil.dp(4), 0);
    }
}
