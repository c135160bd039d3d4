package com.quaralia.ejs.view.cardview;

import android.content.Context;
import android.view.View;

import unnamed.DensityUtil;

/**
 * A web card whose footer expands the body from the card's default height to its max height and
 * folds it back (heights in px, header included).
 */
public class ExpandableWebCardView extends WebCardView {
    private boolean expanded;

    public ExpandableWebCardView(Context context, int height, int maxHeight) {
        super(context);
        int header = DensityUtil.dp(getHeaderHeight());
        FooterViewHolder footer = getFooterViewHolder();
        footer.root.setVisibility(View.VISIBLE);
        footer.footerText.setText("展开");
        footer.root.setOnClickListener(v -> {
            expanded = !expanded;
            getRlCardBody().getLayoutParams().height = (expanded ? maxHeight : height) - header;
            getRlCardBody().requestLayout();
            footer.footerText.setText(expanded ? "收起" : "展开");
        });
    }
}
