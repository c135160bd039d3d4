/*
 * Shows a web card's page large over the screen. A full-size FrameLayout draws a translucent dark
 * backdrop; on it sits a white panel inset 12dp at the sides and 48dp at top and bottom. The panel
 * holds a bar with the title and a close label, and below it the web view fills the rest. The view
 * starts GONE; showCard loads the url the card's own web view currently shows and makes the
 * overlay visible. Closing only hides it and leaves the loaded page in place.
 */
package com.quaralia.app.widget.card;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralia.ejs.view.cardview.WebCardView;
import com.quaralia.ejs.view.webview.EJSWebView;

import unnamed.DensityUtil;

/**
 * A web card's page shown large over the screen, under a title and a close button; hidden until
 * showCard.
 */
public class BigCardView extends FrameLayout {
    private final TextView title;
    private final EJSWebView webView;

    public BigCardView(Context context) {
        super(context);
        // ARGB colour: a partly transparent black backdrop.
        setBackgroundColor(0x99000000);
        // Clickable so taps on the backdrop are taken here and do not reach the views beneath.
        setClickable(true);
        setVisibility(GONE);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtil.dp(12);
        bar.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        // Zero width with weight 1 lets the title fill the bar and pushes the close label to the
        // right.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        // Close only hides the overlay; the web view keeps its page until the next showCard.
        close.setOnClickListener(v -> setVisibility(GONE));
        bar.addView(close);
        panel.addView(bar);
        webView = new EJSWebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // Zero height with weight 1 gives the web view all the panel height below the bar.
        panel.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LayoutParams panelParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        panelParams.setMargins(padding, DensityUtil.dp(48), padding, DensityUtil.dp(48));
        addView(panel, panelParams);
    }

    /** Shows the card's current page. */
    public void showCard(WebCardView card) {
        // Only the url is copied, so this web view loads the page afresh instead of sharing the
        // card's page state.
        webView.loadUrl(card.getEjsFragment().getEjsWebView().getUrl());
        setVisibility(VISIBLE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
