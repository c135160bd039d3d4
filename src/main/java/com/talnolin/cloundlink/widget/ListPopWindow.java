/*
 * Shows a bottom-anchored dialog with one SuperTextView row for each label string. Tapping row i
 * dismisses the dialog and then calls `listeners[i]`. Row text colours depend on chairman state
 * read from MeetingController. Subtitle rows may show a "new" icon according to flags stored in
 * EncryptedSPTool.
 */
package com.talnolin.cloundlink.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.ScreenUtil;

import java.util.List;

import androidx.core.content.ContextCompat;

public class ListPopWindow extends Dialog {


    /**
     * listeners needs at least as many entries as ar, because tapping row i indexes
     * `listeners[i]`. An empty ar yields an empty dialog.
     */
    public ListPopWindow(Context context, List<String> ar, boolean isLand, View.OnClickListener... listeners) {
        super(context, R.style.CloudDialog);
        setContentView(R.layout.list_popwindow);
        LinearLayout pop = (LinearLayout) findViewById(R.id.pop);
        for (int i = 0; i < ar.size(); i++) {
            SuperTextView superTextView = new SuperTextView(context);
            superTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2ps(context, 48)));
            superTextView.setLeftString(ar.get(i));
            // setRightDrawable reads getLeftString, so the label must be set before this call.
            setRightDrawable(superTextView, isLand);
            superTextView.setDividerLineType(1);
            setTextColor(context, superTextView, ar.get(i));
            superTextView.setDividerLineColor(context.getResources().getColor(R.color.video_line));
            superTextView.setDividerLineHeight(2);
            // The loop index is copied so the lambda can capture an effectively final value.
            int finalI = i;
            superTextView.setOnClickListener(v -> {
                dismiss();
                listeners[finalI].onClick(v);
            });
            pop.addView(superTextView);
        }

        Window dialogWindow = this.getWindow();
        // The dialog spans the full width, wraps its content height and is anchored to the bottom.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // 设置尾部图片
    private void setRightDrawable(SuperTextView superTextView, boolean isLand) {
        //右边图片
        boolean isFirst = false;
        // Rows are identified by comparing their text with localized string resources.
        String leftString = superTextView.getLeftString();
        //禁用字幕，打开字幕需要高亮显示
        if (leftString.equals(getContext().getString(R.string.cloudLink_meeting_disable_participant_caption))
                || leftString.equals(getContext().getString(R.string.cloudLink_meeting_enable_participant_caption))) {
            // Participant caption rows read the "App_isFirstPlaceSubtitle" flag, which defaults to
            // true. These rows are only enabled when isLand is true.
            isFirst = EncryptedSPTool.getBoolean("App_isFirstPlaceSubtitle", true);
            superTextView.getLeftTextView().setTextColor(ContextCompat.getColor(getContext(), isLand ? R.color.textWhiteColor : R.color.video_line));
            superTextView.setEnabled(isLand);
        }
        if (leftString.equals(getContext().getString(R.string.cloudLink_meeting_disable_caption))
                || leftString.equals(getContext().getString(R.string.cloudLink_meeting_enable_caption))) {
            // Caption rows read the separate "App_isFirstSubtitle" flag instead.
            isFirst = EncryptedSPTool.getBoolean("App_isFirstSubtitle", true);
        }

        // Rows that are not subtitle rows keep isFirst false, so a null icon is set.
        Drawable icon = (isFirst) ? ContextCompat.getDrawable(getContext(), R.mipmap.ic_subtitle_new) : null;
        superTextView.setRightTvDrawableRight(icon);
    }

    private void setTextColor(Context context, SuperTextView superTextView, String label) {
        //文字颜色 灰
        if (label.equals(context.getString(R.string.cloudLink_meeting_raiseHand))) {
            if (MeetingController.getInstance().isHasChairman()) {
                superTextView.setLeftTextColor(context.getResources().getColor(R.color.textWhiteColor));
            } else
                superTextView.setLeftTextColor(context.getResources().getColor(R.color.video_line));
        } else if (label.equals(context.getString(R.string.cloudLink_meeting_applicationChairman))) {
            if (!MeetingController.getInstance().isHasChairman()) {
                superTextView.setLeftTextColor(context.getResources().getColor(R.color.textWhiteColor));
            } else
                superTextView.setLeftTextColor(context.getResources().getColor(R.color.video_line));
        } else {
            //白
            superTextView.setLeftTextColor(context.getResources().getColor(R.color.textWhiteColor));
        }
    }

}
