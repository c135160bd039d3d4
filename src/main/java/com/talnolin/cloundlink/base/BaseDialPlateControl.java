/*
 * Turns a keypad layout into working keys. The constructor walks the view tree once, depth first.
 * It keeps the EditText it meets as the number field. Each view with a String tag has that tag
 * rewritten as an Integer index into CODE_ARRAY, and this object is registered as its click and
 * long-click listener. Subclasses act on a key through the two abstract handlers and read the
 * index back from the tag.
 */
package com.talnolin.cloundlink.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Keypad over a layout holding one EditText and keys tagged with their index into CODE_ARRAY ("0" to "11").
 */
public abstract class BaseDialPlateControl implements View.OnClickListener, View.OnLongClickListener {
    /**
     * A key's integer tag indexes this array directly, so tag "10" yields "*" and tag "11" yields
     * "#".
     */
    public static final String[] CODE_ARRAY = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "#"};

    public final View mControllerRoot;
    public EditText mNumInputEt;

    public BaseDialPlateControl(View controllerRoot) {
        mControllerRoot = controllerRoot;
        bind(controllerRoot);
    }

    /** Finds the input field and turns each key's text tag into its index. */
    private void bind(View view) {
        if (view instanceof EditText) {
            // If the tree holds more than one EditText, the last one visited in depth-first order
            // is the one kept.
            mNumInputEt = (EditText) view;
        } else if (view.getTag() instanceof String) {
            // Integer.valueOf throws NumberFormatException for a tag that is not a decimal
            // integer, and that aborts the constructor.
            view.setTag(Integer.valueOf((String) view.getTag()));
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bind(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void showDialPlate() {
        mControllerRoot.setVisibility(View.VISIBLE);
    }

    public void hideDialPlate() {
        mControllerRoot.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        handleOnClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        handleOnLongClick(v);
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }

    public abstract void handleOnClick(View v);

    public abstract void handleOnLongClick(View v);
}
