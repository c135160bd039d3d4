/*
 * Shows a list of action labels in tv_content, coloring the hang-up and delete-attendee labels red
 * and all other labels in the view's original colors.
 */
package com.talnolin.cloundlink.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.cloundlink.R;

import java.util.List;

import androidx.core.content.ContextCompat;

public class ConfListBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public ConfListBottomAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(BaseViewHolder holder, String s) {
        TextView TextView = holder.getView(R.id.tv_content);
        // On first bind the layout's own ColorStateList is saved in a tag keyed by tv_content, so
        // a recycled view that was once red can be restored.
        if (TextView.getTag(R.id.tv_content) == null) {
            TextView.setTag(R.id.tv_content, TextView.getTextColors());
        }
        // Labels are matched by text against the localized strings, so the red rows depend on the
        // list holding exactly those strings.
        if(context.getString(R.string.cloudLink_meeting_hangUp).equals(s)
                || context.getString(R.string.cloudLink_meeting_deleteAttend).equals(s)) {
            TextView.setTextColor(ContextCompat.getColor(this.context, R.color.red_button));
        } else {
            TextView.setTextColor((ColorStateList) TextView.getTag(R.id.tv_content));
        }
        TextView.setText(s);
    }
}
