/*
 * Turns a web card's footer into an entrance to the big card view. The handler only acts when the
 * host card is a WebCardView. It makes the card's web view transparent without scroll bars, hides
 * the default footer parts and stores showEntrance as a view tag. It then either fills the
 * footer's custom container with a clickable entrance or hides that container. The callback may be
 * null and is answered only when present.
 */
package com.quaralia.workarea.dzt.jsapi;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Keep;

import com.bumptech.glide.Glide;
import com.quaralia.app.view.MainActivity;
import com.quaralia.app.widget.card.BigCardView;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.view.cardview.WebCardView;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.ui.widget.card.CardView;
import com.quaralia.workarea.R;

import org.json.JSONObject;

import unnamed.BridgeHost;
import unnamed.CardBase;
import unnamed.CardEntranceBinding;

@Keep
public class DztBigCardEjsApi {
    /**
     * 显示大卡片入口
     */
    public static void showBigCardEntrance(BridgeHost ejsActivity, EJSWebView webView, JSONObject params, Callback jsCallback) {
        CardBase card = ejsActivity.getCard();
        if (card instanceof WebCardView) {
            WebCardView webCardView = (WebCardView) card;
            webCardView.getEjsFragment().getEjsWebView().setBackgroundColor(Color.TRANSPARENT);
            webCardView.getEjsFragment().getEjsWebView().setHorizontalScrollBarEnabled(false);
            webCardView.getEjsFragment().getEjsWebView().setVerticalScrollBarEnabled(false);

            // showEntrance defaults to true when absent. An absent or empty icon selects the
            // built-in pulldown image; any other value is loaded through Glide.
            boolean showEntrance = params.optBoolean("showEntrance", true);
            String icon = params.optString("icon", "");

            CardView.FooterViewHolder footerView = webCardView.getFooterViewHolder();
            // INVISIBLE rather than GONE keeps the space these default parts take in the footer.
            footerView.footerText.setVisibility(View.INVISIBLE);
            footerView.footerArrow.setVisibility(View.INVISIBLE);
            footerView.footerIcon.setVisibility(View.INVISIBLE);
            footerView.footerDivider.setVisibility(View.INVISIBLE);

            webCardView.setTag(R.id.card_view_show_big_card_entrance, showEntrance);

            if (showEntrance) {
                // Clearing the container first means repeated calls replace the entrance instead
                // of stacking copies; the binding then inflates straight into the container.
                footerView.customContainer.removeAllViews();
                CardEntranceBinding binding = CardEntranceBinding.inflate(LayoutInflater.from(webCardView.getContext()), footerView.customContainer, true);
                footerView.setCustomContainerVisibility(View.VISIBLE);

                try {
                    binding.entrance.setBackgroundColor(Color.TRANSPARENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(icon)) {
                    binding.icon.setImageResource(R.mipmap.img_nav_pulldown);
                } else {
                    Glide.with(binding.icon).load(icon).into(binding.icon);
                }

                // The activity is looked up at click time. The click does nothing unless that
                // activity is a MainActivity with a big card view, and the title is set only when
                // the card carries a title tag.
                binding.entrance.setOnClickListener(v -> {
                    Activity activity = ejsActivity.getPage().getActivity();
                    if (activity instanceof MainActivity) {
                        BigCardView bigCardView = ((MainActivity) activity).getBigCardView();
                        if (bigCardView != null) {
                            bigCardView.showCard(webCardView);

                            Object titleObject = webCardView.getTag(R.id.card_view_big_card_title_txt);
                            if (titleObject != null) {
                                bigCardView.setTitle(titleObject.toString());
                            }
                        }
                    }
                });
            } else {
                footerView.setCustomContainerVisibility(View.GONE);
            }

            if (jsCallback != null) {
                jsCallback.applySuccess();
            }
        } else {
            if (jsCallback != null) {
                // Cards of any other type get a set_fail message.
                jsCallback.applyFail(ejsActivity.getPage().getContext().getString(R.string.set_fail));
            }
        }
    }
}
