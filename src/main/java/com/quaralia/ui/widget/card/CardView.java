/*
 * Builds a home-page card entirely in code. The outer vertical layout holds one rounded frame, and
 * the frame stacks header, body and footer by RelativeLayout BELOW rules. All header parts and the
 * footer start GONE, and each appears only when a setter gives it content or the footer's custom
 * container is shown. One GradientDrawable is the frame's background, so the colour, border and
 * radius setters all change that same drawable.
 */
package com.quaralia.ui.widget.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.CardBase;
import unnamed.DensityUtil;

/**
 * A card of the home page: in a rounded frame, a header (left icon and title, right title and
 * icon, each shown once set), the body and a footer that stays hidden until its custom container
 * is shown. Views a caller appends go below the frame.
 */
public class CardView extends LinearLayout implements CardBase {
    /**
     * Holds the header row. Its left pair and right pair sit at the two ends because a weighted
     * spacer between them takes all of the free width.
     */
    public static class HeaderViewHolder {
        public final LinearLayout root;
        public final ImageView leftIcon;
        public final QMUIRoundButton leftButton;
        public final QMUIRoundButton rightButton;
        public final ImageView rightIcon;

        /**
         * The order of addView calls fixes the row as left icon, left button, spacer, right
         * button, right icon, so changing this order moves the parts.
         */
        HeaderViewHolder(Context context) {
            root = new LinearLayout(context);
            root.setGravity(Gravity.CENTER_VERTICAL);
            leftIcon = icon(context);
            leftButton = button(context);
            rightButton = button(context);
            rightIcon = icon(context);
            root.addView(leftIcon);
            root.addView(leftButton);
            // A zero-width view with weight 1 absorbs the leftover width and pushes the right
            // button and right icon to the end of the row.
            root.addView(new View(context), new LayoutParams(0, 0, 1));
            root.addView(rightButton);
            root.addView(rightIcon);
        }

        /**
         * Each icon is 20dp square and starts GONE, so an icon without a url takes no space.
         */
        private static ImageView icon(Context context) {
            ImageView icon = new ImageView(context);
            icon.setLayoutParams(new LayoutParams(DensityUtil.dp(20), DensityUtil.dp(20)));
            icon.setVisibility(GONE);
            return icon;
        }

        private static QMUIRoundButton button(Context context) {
            QMUIRoundButton button = new QMUIRoundButton(context);
            // The background is cleared so the button shows as plain text in the header and not as
            // a filled round button.
            button.setBackground(null);
            button.setVisibility(GONE);
            return button;
        }

        public void setVisibility(int visibility) {
            root.setVisibility(visibility);
        }
    }

    /**
     * Holds the footer row. The whole row stays GONE until setCustomContainerVisibility shows it,
     * whatever is set on its other views.
     */
    public static class FooterViewHolder {
        public final LinearLayout root;
        public final View footerDivider;
        public final ImageView footerIcon;
        public final TextView footerText;
        public final ImageView footerArrow;
        public final FrameLayout customContainer;

        FooterViewHolder(Context context) {
            root = new LinearLayout(context);
            root.setGravity(Gravity.CENTER);
            root.setVisibility(GONE);
            footerDivider = new View(context);
            footerIcon = new ImageView(context);
            footerText = new TextView(context);
            footerArrow = new ImageView(context);
            customContainer = new FrameLayout(context);
            // A hairline: a bare view left to wrap its content would take the footer's whole width.
            root.addView(footerDivider, 1, ViewGroup.LayoutParams.MATCH_PARENT);
            root.addView(footerIcon);
            root.addView(footerText);
            root.addView(footerArrow);
            root.addView(customContainer);
        }

        /** The footer shows while its custom container does. */
        public void setCustomContainerVisibility(int visibility) {
            customContainer.setVisibility(visibility);
            // Any value other than VISIBLE, including INVISIBLE, makes the row GONE, so a hidden
            // footer adds no height to the card.
            root.setVisibility(visibility == VISIBLE ? VISIBLE : GONE);
        }
    }

    /**
     * This is the one background drawable of the frame, and the colour, border and radius setters
     * mutate it in place.
     */
    private final GradientDrawable frameBackground = new GradientDrawable();
    private final RelativeLayout frame;
    private final RelativeLayout rlCardBody;
    private final HeaderViewHolder header;
    private final FooterViewHolder footer;

    /**
     * Ids are generated before the BELOW rules are added, because a rule refers to its anchor by
     * id. Without an id the body and footer would stack at the top of the frame over the header.
     */
    public CardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        frame = new RelativeLayout(context);
        frame.setBackground(frameBackground);
        addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header = new HeaderViewHolder(context);
        header.root.setId(View.generateViewId());
        frame.addView(header.root, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp(getHeaderHeight())));
        rlCardBody = new RelativeLayout(context);
        rlCardBody.setId(View.generateViewId());
        RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placing the body below the header's id keeps body content from overlapping the header
        // row.
        bodyParams.addRule(RelativeLayout.BELOW, header.root.getId());
        frame.addView(rlCardBody, bodyParams);
        footer = new FooterViewHolder(context);
        RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The footer is anchored to the body, so it moves down as the body's content grows.
        footerParams.addRule(RelativeLayout.BELOW, rlCardBody.getId());
        frame.addView(footer.root, footerParams);
    }

    /** The header's height in dp. */
    public static int getHeaderHeight() {
        return 40;
    }

    public HeaderViewHolder getHeaderViewHolder() {
        return header;
    }

    public FooterViewHolder getFooterViewHolder() {
        return footer;
    }

    public RelativeLayout getRlCardBody() {
        return rlCardBody;
    }

    public void setHeadLeft1Icon(String url) {
        setIcon(header.leftIcon, url);
    }

    public void setHeadRight1Icon(String url) {
        setIcon(header.rightIcon, url);
    }

    /**
     * A null or empty url hides the icon and starts no load. Any other url shows the icon and lets
     * Glide fill it.
     */
    private static void setIcon(ImageView icon, String url) {
        icon.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(icon).load(url).into(icon);
        }
    }

    public void setHeadBtnLeft2Text(String text) {
        // The text is set even when it is empty, so clearing it both blanks the button and hides
        // it.
        header.leftButton.setText(text);
        header.leftButton.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setHeadBtnRight2Text(String text) {
        header.rightButton.setText(text);
        header.rightButton.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Only the right-hand button and right-hand icon get click setters here. The left parts can
     * still be reached through getHeaderViewHolder.
     */
    public void setOnClickRightBtnListener(OnClickListener listener) {
        header.rightButton.setOnClickListener(listener);
    }

    public void setOnClickRightIvListener(OnClickListener listener) {
        header.rightIcon.setOnClickListener(listener);
    }

    public void setCardBackgroundColor(int color) {
        frameBackground.setColor(color);
    }

    public void setBorderColor(int color) {
        // The border is always 1dp wide, so only its colour can be chosen here.
        frameBackground.setStroke(DensityUtil.dp(1), color);
    }

    public void setCardRadius(int radiusPx) {
        // The radius is given in px, unlike the dp values used elsewhere in this card, so a caller
        // must convert dp themselves.
        frameBackground.setCornerRadius(radiusPx);
    }

    /** The frame is at least this many px tall (0: as tall as its content). */
    public void setCardContentHeight(int heightPx) {
        // A minimum height only: content taller than heightPx still makes the frame grow.
        frame.setMinimumHeight(heightPx);
    }

    /** Margins in px around the card; the card must be in its container. */
    public void setMargins(int left, int top, int right, int bottom) {
        // The cast needs the parent to have given margin-capable params, and getLayoutParams is
        // null before the card is added to a parent.
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        params.setMargins(left, top, right, bottom);
        // The params are set again so that the view requests a new layout; changing the margins in
        // place would not cause one.
        setLayoutParams(params);
    }
}
