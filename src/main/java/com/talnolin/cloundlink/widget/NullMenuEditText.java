/*
 * An edit field that blocks copying and selecting its text while still taking typed input, and can
 * act as a password box with a tap-to-reveal icon. The constructor installs a selection callback
 * that aborts the selection toolbar. onTextContextMenuItem swallows copy, cut, select-all and
 * copy-URL commands before they reach the superclass. Each touch-down switches off the framework
 * editor's selection controller through reflection, and a touch-up on the right compound drawable
 * toggles isDisplayPasswordFlag, which setIsDisplayPasswordImageView turns into an icon and a text
 * transformation.
 */
package com.talnolin.cloundlink.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.utils.LogUtil;

import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;

@SuppressLint("AppCompatCustomView")
public class NullMenuEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    /**
     * Assigned by setRightDrawable; onTouchEvent reads its width to find the tap area of the right
     * icon.
     */
    public Drawable mRightDrawable;
    public Context mCt;
    /**
     * True while the password is shown as plain text; flipped on each tap of the right icon.
     */
    public boolean isDisplayPasswordFlag = false;
    public static String TAG = "NullMenuEditText";

    public NullMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt = context;
        setLongClickable(true);
        setTextIsSelectable(true);

        setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                for (int i = 0; i < menu.size(); i++) {
                    try {
                        MenuItem menuItem = menu.getItem(i);
                        int itemId = menuItem.getItemId();
                        if (itemId != android.R.id.paste) {
                            menu.removeItem(itemId);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        LogUtil.showTaggedJsonLog(TAG, "onCreateActionMode()",
                                new Object[]{"menuItem is IndexOutOfBoundsException"});
                    }
                }
                // Returning false aborts the action mode, so no selection toolbar is shown at all.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
        setOnFocusChangeListener(this);
    }


    @Override
    public boolean isSuggestionsEnabled() {
        // Turns off the spelling suggestion popup.
        return false;
    }

    /**
     * Reaches into TextView's private Editor and sets its mSelectionControllerEnabled field to
     * false. Any reflection failure is only printed, and the view keeps working.
     */
    private void setInsertionDisabled() {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(this);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setRightDrawable(int rightDrawableId) {
        if (mRightDrawable != null) mRightDrawable = null;
        mRightDrawable = ContextCompat.getDrawable(mCt, rightDrawableId);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size first.
        mRightDrawable.setBounds(0, 0, mRightDrawable.getIntrinsicWidth(), mRightDrawable.getIntrinsicHeight());
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], mRightDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            setSelection(this.length()); // 正在编辑状态，设光标位置为文本结尾处
        }
    }

    /**
     * Returning true for these ids reports the command as handled without running it, so the text
     * is never copied, cut or fully selected; other ids, such as paste, go to the superclass.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        LogUtil.showTaggedLog(TAG, "onTextContextMenuItem");
        switch (id) {
            case android.R.id.copy:
            case android.R.id.cut:
            case android.R.id.selectAll:
            case android.R.id.copyUrl:
                return true;
        }
        return super.onTextContextMenuItem(id);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setInsertionDisabled();
                break;
            case MotionEvent.ACTION_UP:
                if (getCompoundDrawables()[2] != null) {
                    // Hits only when x lies strictly inside the icon's band left of the right
                    // padding; with width 600, right padding 20 and a 48-pixel icon, x must be
                    // between 532 and 580.
                    if ((event.getX() > getWidth() - getPaddingRight() - mRightDrawable.getIntrinsicWidth()) && (event.getX() < ((getWidth() - getPaddingRight())))) {
                        setIsDisplayPasswordImageView(!isDisplayPasswordFlag);
                        isDisplayPasswordFlag = !isDisplayPasswordFlag;
                        setSelection(this.length()); // 点击button后光标重新定位到文本框末
                        // Skips the superclass, so the tap is not also handled as a tap on the
                        // text.
                        return true; // 消费了点击事件
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * True shows the eye icon and plain text; false shows the hidden-password icon and masks the
     * text with dots.
     */
    public void setIsDisplayPasswordImageView(boolean isDisplayPasswordFlag) {
        if (isDisplayPasswordFlag) {
            setRightDrawable(R.drawable.ic_eye);
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            setRightDrawable(R.drawable.ic_password_not_view);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

}
