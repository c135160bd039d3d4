package com.quaralia.ejs.view.cardview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ui.widget.card.CardView;

import unnamed.EjsFragment;

/**
 * A card showing a web page in its body. Its page may call DztBigCardEjsApi.showBigCardEntrance
 * (registered by WorkAreaApplication).
 */
public class WebCardView extends CardView {
    private EjsFragment ejsFragment;

    public WebCardView(Context context) {
        super(context);
    }

    public EjsFragment getEjsFragment() {
        return ejsFragment;
    }

    /** Shows the page in the body, height px tall (as tall as the page when 0 or less). */
    public void loadPage(FragmentManager fragmentManager, EJSBean bean, int height) {
        ejsFragment = EjsFragment.newInstance(bean);
        RelativeLayout body = getRlCardBody();
        body.getLayoutParams().height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        fragmentManager.beginTransaction().add(body.getId(), ejsFragment).commit();
    }

    /** A mini page (pageStyle -1) loads as any page of the card. */
    public void loadMiniH5Page(FragmentManager fragmentManager, EJSBean bean, int height) {
        loadPage(fragmentManager, bean, height);
    }
}
