/*
 * Draws a vertical index of strings and turns touches on it into letter choices for a
 * LetterListener. The view height is split into indexCount equal cells, the given strings are
 * drawn centred as a block, and the chosen index is highlighted. A press shows the listener's
 * letter overlay and reports the touched string, moves keep reporting, and release or cancel hides
 * the overlay. The touch maths uses the cell size and view height stored during drawing, and the
 * listener must be set before any touch.
 */
package com.quaralia.workarea.dzt.widget.calendarcontact.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.quaralia.workarea.R;

public class SideBarView extends View {
    /**
     * Cell count the height is divided by, whatever the number of strings; fewer strings are
     * centred inside this grid.
     */
    public int indexCount = 27; //默认27个
    public float cellHeight = 0;
    public int viewWidth; //View宽度
    public int viewHeight; //View高度
    public Paint paint;
    public int textSize;
    public String[] indexStrings;
    public int selectedIndex = -1; //选中index，默认-1
    public int touchedIndex; //当前触摸index，默认0
    public boolean touching; //是否触摸中
    public LetterListener letterListener;
    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //默认textSize:14sp
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true); //抗锯齿
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexStrings == null || indexStrings.length == 0) {
            return;
        }
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Integer division before widening: a height of 540 gives cells of 20.
        cellHeight = viewHeight / indexCount;

        for (int index = 0; index < indexStrings.length; index++) {
            String text = indexStrings[index];
            float xPos = viewWidth / 2 - paint.measureText(text) / 2;
            // Baseline of string index in a block of n cells centred in the view: with height 540
            // and 5 strings the block is 100 tall, starts at 220, and baselines fall at 240, 260,
            // up to 320.
            float yPos = cellHeight + (viewHeight - cellHeight * indexStrings.length) / 2 + cellHeight * index;
            if (selectedIndex == index) {
                paint.setColor(this.getResources().getColor(R.color.color_3));
            } else {
                paint.setColor(this.getResources().getColor(R.color.text_title));
            }
            canvas.drawText(indexStrings[index], xPos, yPos, paint);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexStrings == null || indexStrings.length == 0) {
            return true;
        }
        float y = event.getY();
        // Inverse of the drawing layout: with the numbers above, y = 245 gives (245 - 220 + 20) /
        // 20 = 2.25, truncated to 2, minus 1, so index 1.
        touchedIndex = (int) ((y - (viewHeight - cellHeight * indexStrings.length) / 2 + cellHeight) / cellHeight) - 1;
        // Clamps to the first or last string so touches above or below the block still select an
        // end entry.
        touchedIndex = touchedIndex < 0 ? 0 : touchedIndex;
        touchedIndex = touchedIndex >= indexStrings.length ? (indexStrings.length - 1) : touchedIndex;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The overlay is shown before the letter is reported, so the listener's jump and
                // overlay text match the press.
                letterListener.setLetterVisibility(VISIBLE);
                letterListener.setLetter(indexStrings[touchedIndex]);
                selectedIndex = touchedIndex;

                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedIndex > -1 && touchedIndex < indexStrings.length) {
                    letterListener.setLetter(indexStrings[touchedIndex]);
                    selectedIndex = touchedIndex;
                    touching = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel hides the overlay and clears the highlight.
                letterListener.setLetterVisibility(GONE);
                selectedIndex = -1;
                touching = false;
                break;
        }
        // Consumes every event, including those when there are no strings, so the gesture stays
        // with this view.
        return true;
    }

    public void setIndexStr(String[] indexStr) {
        this.indexStrings = indexStr;
    }

    public void setLetterTouchListener(LetterListener letterListener) {
        this.letterListener = letterListener;
    }

    public interface LetterListener {
        void setLetter(String letter);

        void setLetterVisibility(int visibility);
    }
}
