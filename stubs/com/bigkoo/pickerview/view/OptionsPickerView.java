// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served here):
// a one-column picker shown as a single-choice dialog; submit reports the chosen index.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> items;
    private int selected;
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options) {
        items = options;
    }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i) + builder.label;
        }
        // Shows a single-choice AlertDialog, not the library's wheel picker, and submit passes a
        // null View where the library passes the clicked view.
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setSingleChoiceItems(labels, selected, (d, which) -> selected = which)
                .setPositiveButton(builder.submitText,
                        (d, w) -> builder.listener.onOptionsSelect(selected, 0, 0, null))
                .setNegativeButton("取消", null)
                .setCancelable(builder.cancelable)
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
