// Stand-in for SuperTextView (com.allen.library, JitPack only): a row with a left text (android:text in XML),
// a center text over a center bottom text, a right icon and an optional divider line.
package com.allen.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    /** Divider types: none, top, bottom, both. */
    public static final int NONE = 0, TOP = 1, BOTTOM = 2, BOTH = 3;

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    private final TextView leftTextView;
    private final TextView centerTextView;
    private final TextView centerBottomTextView;
    private final ImageView rightImageView;
    private final Paint dividerPaint = new Paint();
    private int dividerType = NONE;
    private int dividerHeight = 1;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        leftTextView = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(ALIGN_PARENT_START);
        lp.setMarginStart(pad);
        addView(leftTextView, lp);
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        centerTextView = new TextView(context);
        centerBottomTextView = new TextView(context);
        center.addView(centerTextView);
        center.addView(centerBottomTextView);
        LayoutParams clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        clp.addRule(CENTER_IN_PARENT);
        addView(center, clp);
        rightImageView = new ImageView(context);
        LayoutParams rlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rlp.addRule(CENTER_VERTICAL);
        rlp.addRule(ALIGN_PARENT_END);
        rlp.setMarginEnd(pad);
        addView(rightImageView, rlp);
        // Reads only android:text from XML, into the left text, while the library's SuperTextView
        // also reads its own styleable attributes for its texts, icons and divider.
        if (attrs != null) {
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            leftTextView.setText(textRes != 0 ? context.getString(textRes)
                    : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public String getLeftString() {
        return leftTextView.getText().toString();
    }

    public SuperTextView setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
        return this;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getCenterBottomTextView() {
        return centerBottomTextView;
    }

    /**
     * Puts the drawable on a separate ImageView at the right end, where the library sets it as a
     * compound drawable on its right text view.
     */
    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        rightImageView.setImageDrawable(drawable);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        rightImageView.setImageResource(resId);
        return this;
    }

    public SuperTextView setDividerLineType(int type) {
        dividerType = type;
        invalidate();
        return this;
    }

    public SuperTextView setDividerLineColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
        return this;
    }

    public SuperTextView setDividerLineHeight(int height) {
        dividerHeight = height;
        invalidate();
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClickListener(this));
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerType == TOP || dividerType == BOTH) {
            canvas.drawRect(0, 0, getWidth(), dividerHeight, dividerPaint);
        }
        if (dividerType == BOTTOM || dividerType == BOTH) {
            canvas.drawRect(0, getHeight() - dividerHeight, getWidth(), getHeight(), dividerPaint);
        }
    }
}
