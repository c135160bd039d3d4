/*
 * Builds the main module page from card data: addCardView picks a view for each card, puts it into
 * mainView.cardContainer and tags it with its CardDetailBean. Each load, refresh or update of the
 * cards asks the presenter for application tips, and the answer comes back through showApplyTips.
 * That method maps container positions to app lists in applicationListByPosition and joins the tip
 * counts with the "tips_apply_dzt" config, keyed by app key, to set the badges inside the grid
 * cards. On each resume the nav-bar notice count is requested, and showNoticeTips places it over
 * the icon chosen by the "noticePosition" config. Scan results go to presenter.getScanDecode,
 * which answers through showScanResult or showScanError.
 */
package com.quaralia.workarea.dzt.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.bean.ApplicationBean;
import com.quaralia.app.bean.BannerBean;
import com.quaralia.app.bean.CardDetailBean;
import com.quaralia.app.widget.card.gridcard.GridCardView;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.cardview.ExpandableWebCardView;
import com.quaralia.ejs.view.cardview.WebCardView;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.component.scan.ScanCaptureActivity;
import com.quaralia.ui.widget.BadgeView;
import com.quaralia.ui.widget.NbImageView;
import com.quaralia.ui.widget.card.CardView;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ApplyTipBean;
import com.quaralia.workarea.dzt.bean.CorlorSizeBean;
import com.quaralia.workarea.dzt.bean.TipsParamBean;
import com.quaralia.workarea.dzt.impl.IDztMainMoudle;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.OnLifecycleEvent;
import unnamed.StringUtils2;
import androidx.lifecycle.LifecycleObserver;
import unnamed.TextDrawableUtil;
import unnamed.DensityUtil;
import unnamed.EventMessage;
import androidx.lifecycle.Lifecycle;
import unnamed.MainModuleFragment;
import unnamed.ComponentRegistry;
import unnamed.RouteUtil;
import unnamed.ConfigStore;
import unnamed.ScanRouter;
import unnamed.DztMainView;
import unnamed.TextFormatUtil;
import unnamed.MainModuleCallback;

/**
 * 主页模块页面
 */
@Route(path = "/fragment/mainmodule/new")
public class DztMainModuleFragment extends MainModuleFragment implements MainModuleCallback, DztMainView {

    /**
     * Last text returned by the scan screen; showScanError hands this same raw string to
     * ScanRouter when decoding fails.
     */
    public String scanResult;
    /**
     * Rebuilt in updateApplyTipBadges on each call with stored tip params; it stays empty unless
     * both the corner list and the stored tip params are non-empty.
     */
    public HashMap<String, String> tipsCountByAppKey = new HashMap<>(); // 消息条数按照appkey进行分类
    /**
     * Keyed by an app's index within one card's application list, and replaced for each card in
     * applicationListByPosition.
     */
    public HashMap<Integer, String> tipsCountByPosition; // 消息条数按照Position进行分类
    /**
     * Keys are indexes of children in mainView.cardContainer, and updateApplyTipBadges casts the
     * child at each key to GridCardView, so the map is only valid while the container order is
     * unchanged since showApplyTips refilled it.
     */
    public HashMap<Integer, List<ApplicationBean>> applicationListByPosition = new HashMap<>(); // 应用集合，按照卡片的Position进行分类
    /**
     * Used as an index into getCardPanel().iconViews; updateNoticeTipsPosition overwrites it only
     * when the config holds an "android" entry, so otherwise an earlier value stays.
     */
    public int noticePosition = -1; // 需显示消息通知的位置
    public TextView noticeTipsView; // 消息通知显示控件
    /**
     * showNoticeTips hides this on a "0" count without a lookup, and skips that until
     * updateNoticeTipsPosition has set it.
     */
    public LinearLayout tipsLayout; // 消息通知显示控件所在的onclicklayout
    /**
     * Set in onActivityCreated; onResume and the card callbacks call it without a null check, so
     * they rely on that having run first.
     */
    public IDztMainMoudle.IPresenter presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle saved) {
        super.onActivityCreated(saved);

        // Passing this fragment as the view lets the presenter call back showApplyTips,
        // showNoticeTips, showScanResult and showScanError; the cast needs the registered
        // component to implement IDztMainMoudle.IPresenter.
        presenter = (IDztMainMoudle.IPresenter) ComponentRegistry.INSTANCE
                .create("DztMainMoudlePresenter", host, this);

        // Drops any stored "tipsJson" value each time the fragment's activity is created, so this
        // page starts without one.
        ConfigStore.INSTANCE.remove("tipsJson");
    }

    @Override
    public void initView() {
        super.initView();
        // The same nav-bar color and hidden back/close buttons are applied again in onReceiveMsg
        // for message type 4097.
        host.getNavBar().setBgColor(getResources().getColor(R.color.color_2e6be5));
        host.getNavBar().getViewHolder().backButton.setVisibility(View.GONE);
        host.getNavBar().getViewHolder().closeButton.setVisibility(View.GONE);
    }

    @Override
    public void onReceiveMsg(EventMessage msg) {

        // For message types 16642 or 24577 the quick-start apps are refreshed, posted to the root
        // view so it runs on the UI thread; nothing happens while getView() is null.
        if (16642 == msg.type || 24577 == msg.type) {
            View v = getView();
            if (v != null) {
                v.post(() -> quickStartHelper.updateAppQuickStart());
            }
        }
        else if (4097 == msg.type) {
            // String.valueOf turns a missing "android" value into "null", which never equals the
            // route, so only messages aimed at "/fragment/mainmodule" restyle the bar.
            if (msg.data != null && TextUtils
                    .equals(String.valueOf(msg.data.get("android")), "/fragment/mainmodule")) {
                Map<String, Object> map = msg.data;
                // A missing or non-numeric "bartxtcolor" gives 0 and a light status bar; for
                // example "1" gives setStatusBarDark(true).
                int mode = StringUtils2.toIntOrDefault(map.get("bartxtcolor"), 0);
                host.setStatusBarDark(mode != 0);
                host.getNavBar().setBgColor(getResources().getColor(R.color.color_2e6be5));
                host.getNavBar().getViewHolder().backButton.setVisibility(View.GONE);
                host.getNavBar().getViewHolder().closeButton.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void initCustomViews() {

    }

    @Override
    public void onCardsLoaded(List<CardDetailBean> list) {
        super.onCardsLoaded(list);
        // Tip badges live on the current container children, so tips are fetched again after every
        // load, refresh or update.
        presenter.getApplyTips();
    }

    @Override
    public void onCardsRefreshed(List<CardDetailBean> list) {
        super.onCardsRefreshed(list);
        presenter.getApplyTips();
    }

    @Override
    public void onCardsUpdated(SparseIntArray sparseIntArray, List<CardDetailBean> list, boolean b) {
        super.onCardsUpdated(sparseIntArray, list, b);
        presenter.getApplyTips();
    }

    /**
     * Chooses the web card class and the page height: custom and mini-H5 cards hide their header
     * and keep the full default height, while normal and foldable cards keep the header and get
     * the height minus the header.
     */
    @Override
    public WebCardView createWebCardView(CardDetailBean cardBean) {
        WebCardView cardView;
        int height = cardBean.getDefaultHeightPxValue();
        int maxHeight = cardBean.getMaxHeightPxValue();
        // For example, a default height of 300px and a header of 40dp on a density-2 screen gives
        // 300 - 80 = 220px.
        int childHeight = height - DensityUtil.dp(CardView.getHeaderHeight());

        EJSBean ejsBean = new EJSBean();
        ejsBean.pageUrl = cardBean.getContenturl();
        if (!cardBean.isFoldableWebCard()) {
            if (cardBean.isCustomWebCard()) { // 自定义webCard
                cardView = new WebCardView(getContext());
                cardView.getHeaderViewHolder().setVisibility(View.GONE);
            }
            else if (cardBean.isMiniH5Card()) {
                cardView = new WebCardView(getContext());
                cardView.getHeaderViewHolder().setVisibility(View.GONE);
                ejsBean.pageUrl = cardBean.getMinih5();
                // A mini-H5 card loads getMinih5() instead of the content URL, with page style -1.
                ejsBean.pageStyle = -1;
            }
            else {
                cardView = new WebCardView(getContext());
                height = childHeight;
            }
        }
        else {
            // The expandable view gets the full default and max heights before height is cut down
            // to childHeight for the page load.
            cardView = new ExpandableWebCardView(getContext(), height, maxHeight);
            height = childHeight;
        }

        if (cardBean.isMiniH5Card()) {
            cardView.loadMiniH5Page(getChildFragmentManager(), ejsBean, height);
            // Each time the embedded page fragment resumes, its root layout and web view get
            // transparent backgrounds.
            cardView.getEjsFragment().getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    cardView.getEjsFragment().getRootLayout().setBackgroundColor(Color.TRANSPARENT);
                    cardView.getEjsFragment().getEjsWebView()
                            .setBackgroundColor(Color.TRANSPARENT);
                }
            });

        }
        else {
            cardView.loadPage(getChildFragmentManager(), ejsBean, height);
        }

        // The card name is kept on the view under the title-text tag id.
        cardView.setTag(R.id.card_view_big_card_title_txt, cardBean.getCardname());

        return cardView;
    }

    /**
     * A banner or application card with an empty list falls through to the later checks, and a
     * card matching none of them still gets a plain CardView with header, colors and sizes set.
     */
    @Override
    public void addCardView(final CardDetailBean cardBean, boolean isTopCard, int index) {
        List<BannerBean> bannerList = cardBean.getBannerlist();
        List<ApplicationBean> applist = cardBean.getApplicationlist();

        final CardView cardView;
        if (cardBean.isBannerCard() && bannerList != null && bannerList.size() > 0) { // banner 幻灯片卡片
            cardView = createBannerCardView(bannerList);
            cardView.getHeaderViewHolder().setVisibility(View.GONE);
        }
        else if (cardBean.isApplicationCard() && applist != null && applist.size() > 0) { // 应用卡片
            cardView = createApplicationCardView(applist);
        }
        else if (cardBean.isNormalWebCard() || cardBean.isFoldableWebCard() || cardBean
                .isCustomWebCard() || cardBean.isMiniH5Card()) {
            cardView = createWebCardView(cardBean);
        }
        else { // 忽略的卡片
            cardView = new CardView(getContext());
        }
        cardView.setHeadLeft1Icon(cardBean.getLefticon());
        cardView.setHeadBtnLeft2Text(cardBean.getLefttitle());
        cardView.setHeadRight1Icon(cardBean.getRighticon());
        cardView.setHeadBtnRight2Text(cardBean.getRighttitle());
        QMUIRoundButton btnLeft = cardView.getHeaderViewHolder().leftButton;
        // Color.parseColor throws IllegalArgumentException on a string it cannot read; the catch
        // leaves the button's default color.
        try {
            String lefttitlecolor = cardBean.getLefttitlecolor();
            if (!TextUtils.isEmpty(lefttitlecolor)) {
                btnLeft.setTextColor(Color.parseColor(lefttitlecolor));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        String lefttitlesize = cardBean.getLefttitlesize();
        // Missing or non-numeric sizes fall back to 12sp.
        btnLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, StringUtils2.toIntOrDefault(lefttitlesize, 12));
        // The static size is set only while it is still 0, so the first card that supplies a size
        // keeps it for every later card.
        if (!TextUtils.isEmpty(cardBean.getLefttitlesize()) && CorlorSizeBean.leftTitleSize == 0) {
            CorlorSizeBean.leftTitleSize = StringUtils2.toIntOrZero(cardBean.getLefttitlesize());
        }
        if (!TextUtils.isEmpty(cardBean.getRighttitlesize()) && CorlorSizeBean.rightTitleSize == 0) {
            CorlorSizeBean.rightTitleSize = StringUtils2.toIntOrZero(cardBean.getRighttitlesize());
        }
        if (isTopCard) {
            cardView.setCardBackgroundColor(Color.WHITE);
            // The cast requires the card body to sit in a RelativeLayout; a top card's body is
            // fixed at 189dp.
            RelativeLayout.LayoutParams cardViewLayoutParams = (RelativeLayout.LayoutParams) cardView
                    .getRlCardBody().getLayoutParams();
            cardViewLayoutParams.height = DensityUtil.dp(189);
            cardView.getRlCardBody().setLayoutParams(cardViewLayoutParams);
        }
        else {
            cardView.setCardBackgroundColor(Color.TRANSPARENT);
        }

        cardView.setBorderColor(Color.TRANSPARENT);
        QMUIRoundButton btnRight = cardView.getHeaderViewHolder().rightButton;
        try {
            String righttitlecolor = cardBean.getRighttitlecolor();
            if (!TextUtils.isEmpty(righttitlecolor)) {
                btnRight.setTextColor(Color.parseColor(righttitlecolor));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        String righttitlesize = cardBean.getRighttitlesize();
        btnRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, StringUtils2.toIntOrDefault(righttitlesize, 12));
        // 固定卡片高度
        cardView.setCardContentHeight(cardBean.getDefaultHeightPxValue());
        ViewGroup.LayoutParams paramsNow = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The index fixes the child order that showApplyTips later reads as card positions.
        mainView.cardContainer.addView(cardView, index, paramsNow);
        setupCard(cardView, cardBean, isTopCard);
        cardView.setCardRadius(cardBean.getRadius_2());
        cardView.setOnClickRightBtnListener(v -> onCardRightClick(cardBean));
        cardView.setOnClickRightIvListener(v -> onCardRightClick(cardBean));
        loadCardContent(cardBean);

        // Application cards hide their header; the top one is limited to 2 rows of 3 columns at
        // 210dp and is refreshed before bindGridCard.
        if (cardView instanceof GridCardView) {
            cardView.getHeaderViewHolder().setVisibility(View.GONE);
            GridCardView gridCardView = (GridCardView) cardView;
            if (isTopCard) {
                gridCardView.setMaxLineCount(2);
                gridCardView.setSpanCount(3);
                ViewGroup.LayoutParams layoutParams = gridCardView.getLayoutParams();
                layoutParams.height = DensityUtil.dp(210);
                gridCardView.setLayoutParams(layoutParams);
            }
            gridCardView.refresh();
            bindGridCard(gridCardView, cardBean);
        }

        // showApplyTips finds application cards by this tag, so a view added without it is never
        // given badges.
        cardView.setTag(R.id.card_view_details, cardBean);
    }

    @Override
    public void showApplyTips(String message, ApplyTipBean data) {
        // 记录每个应用卡片所在位置的应用集合
        int childCount = mainView.cardContainer.getChildCount();
        // Cleared first so positions of cards that are gone do not linger.
        applicationListByPosition.clear();
        for (int i = 0; i < childCount; i++) {
            View childView = mainView.cardContainer.getChildAt(i);
            Object tag = childView.getTag(R.id.card_view_details);
            if (tag instanceof CardDetailBean) {
                CardDetailBean cardBean = (CardDetailBean) tag;
                if (childView instanceof GridCardView) {
                    // i counts every container child, so the key matches getChildAt(i) in
                    // updateApplyTipBadges.
                    applicationListByPosition.put(i, cardBean.getApplicationlist());
                }
            }
        }
        updateApplyTipBadges(data);
    }

    public void updateApplyTipBadges(ApplyTipBean data) {
        String s = ConfigStore.INSTANCE.getConfigValue("tips_apply_dzt");
        if (!TextUtils.isEmpty(s)) {
            ArrayList<TipsParamBean> tipsParamList = new Gson()
                    .fromJson(s, new TypeToken<ArrayList<TipsParamBean>>() {
                    }.getType());
            tipsCountByAppKey = new HashMap<>();
            if (data != null && !data.getCornerlist().isEmpty() && tipsParamList != null && !tipsParamList
                    .isEmpty()) {
                for (int i = 0; i < data.getCornerlist().size(); i++) {
                    for (int j = 0; j < tipsParamList.size(); j++) {
                        if (data.getCornerlist().get(i).getType()
                                .equalsIgnoreCase(tipsParamList.get(j).getType())) {
                            tipsCountByAppKey
                                    .put(tipsParamList.get(j).getAppkey(), data.getCornerlist().get(i).getCount());
                        }
                    }
                }
            }
            // For each application card, app indexes whose key has a count are collected; apps [X,
            // A, Y] with A mapped to "5" give {1: "5"}.
            if (!applicationListByPosition.isEmpty() && mainView.cardContainer.getChildCount() != 0) {
                for (int i = 0; i < mainView.cardContainer.getChildCount(); i++) {
                    if (applicationListByPosition.containsKey(i)) {
                        List<ApplicationBean> applicationBeans = applicationListByPosition.get(i);
                        tipsCountByPosition = new HashMap<>();
                        if (applicationBeans != null && !applicationBeans.isEmpty()) {
                            for (int j = 0; j < applicationBeans.size(); j++) {
                                if (tipsCountByAppKey.containsKey(applicationBeans.get(j).getAppkey())) {
                                    tipsCountByPosition
                                            .put(j, tipsCountByAppKey.get(applicationBeans.get(j).getAppkey()));
                                }
                            }
                        }
                        // When no app of a card has a count, its badges are left untouched.
                        if (!tipsCountByPosition.isEmpty() && mainView.cardContainer.getChildCount() > i) {
                            ViewGroup viewPager = ((GridCardView) mainView.cardContainer.getChildAt(i)).getGb()
                                    .getViewPager();
                            int vpagChild = viewPager.getChildCount();
                            // Each pager child is a RecyclerView page and each of its children an
                            // app item; only items currently laid out are reached.
                            for (int m = 0; m < vpagChild; m++) {
                                RecyclerView recyclerChild = (RecyclerView) viewPager.getChildAt(m);
                                for (int n = 0; n < recyclerChild.getChildCount(); n++) {
                                    LinearLayout linearLayout = (LinearLayout) recyclerChild.getChildAt(n);
                                    LinearLayout onClickLayout = linearLayout.findViewById(R.id.lin_tips);
                                    BadgeView tipsTextView = linearLayout.findViewById(R.id.moduleTips);
                                    // 每页应用数取第一页的数量
                                    int currentIndex = m * ((RecyclerView) viewPager.getChildAt(0)).getChildCount() + n;
                                    if (tipsCountByPosition.containsKey(currentIndex)) {
                                        // Items with a count show the badge text; all other items
                                        // on the card hide their badge layout.
                                        onClickLayout.setVisibility(View.VISIBLE);
                                        tipsTextView.setText(tipsCountByPosition.get(currentIndex));
                                    }
                                    else {
                                        onClickLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showNoticeTips(String count) {
        // Any value other than "0", null included, repositions the badge and shows it only once
        // the chosen icon has a non-zero left edge; for example "3" with noticePosition 2 and icon
        // left 120 shows "3" at margin 120.
        if (!TextUtils.equals("0", count)) {
            updateNoticeTipsPosition();
            if (noticePosition != -1 && getCardPanel().iconViews[noticePosition].getLeft() != 0) {
                tipsLayout.setVisibility(View.VISIBLE);
                noticeTipsView.setText(count);
            }
        }
        else if (tipsLayout != null) {
            tipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The checks run in order: a missing building id opens the empty page with rowguid and label
     * type; company status "2" or "3" opens the error page; only then does the code pick a detail
     * page. A code outside the five cases opens nothing.
     */
    @Override
    public void showScanResult(String code, String rowguid, String buildingrowguid, String company_status) {
        // 验证扫码公司状态
        if (TextUtils.isEmpty(buildingrowguid)) {
            RouteUtil.openPage(host.getContext(), TextFormatUtil
                            .format(getString(R.string.syzl_xcx_fwm)), true, "/index.html#/scancodedetails/scancodedetails_empty",
                    "rowguid=" + rowguid + "&label_type=" + code);
            return;
        }
        if ("2".equals(company_status) || "3".equals(company_status)) {
            RouteUtil.openPage(host.getContext(), TextFormatUtil
                            .format(getString(R.string.syzl_xcx_fwm)), true, "/index.html#/scancodedetails/scancodedetails_err",
                    "status=" + company_status);
            return;
        }
        switch (code) {
            case "1":
                RouteUtil.openPage(host.getContext(), TextFormatUtil
                        .format(getString(R.string.syzl_xcx_fwm)), true, "/index" +
                                ".html#/scancodedetails/scancodedetails_index",
                        "rowguid=" + buildingrowguid);
                break;
            case "23":
                RouteUtil.openPage(host.getContext(), TextFormatUtil
                        .format(getString(R.string.syzl_xcx_fwm)), true, "/index" +
                                ".html#/scancodedetails/scancodedetails_yqhousedetail",
                        "rowguid=" + buildingrowguid);
                break;
            case "21":
                RouteUtil.openPage(host.getContext(), TextFormatUtil
                        .format(getString(R.string.syzl_xcx_fwm)), true, "/index" +
                                ".html#/scancodedetails/scancodedetails_xqhousedetail",
                        "rowguid=" + buildingrowguid);
                break;
            case "24":
                RouteUtil.openPage(host.getContext(), TextFormatUtil
                        .format(getString(R.string.syzl_xcx_fwm)), true, "/index" +
                                ".html#/scancodedetails/scancodedetails_dtxzlhousedetail",
                        "rowguid=" + buildingrowguid);
                break;
            case "22":
                RouteUtil.openPage(host.getContext(), TextFormatUtil
                        .format(getString(R.string.syzl_xcx_fwm)), true, "/index" +
                                ".html#/scancodedetails/scancodedetails_zjmfhousedetail",
                        "rowguid=" + buildingrowguid);
                break;
        }

    }

    @Override
    public void showScanError() {
        ScanRouter.getInstance().open(host.getContext(), scanResult, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理扫码返回的结果
        if (requestCode == ScanCaptureActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            scanResult = data.getStringExtra(ScanCaptureActivity.SCAN_RESULT);
            if (!TextUtils.isEmpty(scanResult)) {
                if (presenter != null) {
                    presenter.getScanDecode(scanResult);
                }
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 更新更多应用中消息的位置
     */
    public void updateNoticeTipsPosition() {
        // The two badge views are looked up in the nav bar again on every call.
        tipsLayout = host.getNavBar().getNbBarView().findViewById(R.id.lin_tips);
        noticeTipsView = host.getNavBar().getNbBarView().findViewById(R.id.noticeTips);
        // For example {"android": "2"} sets noticePosition to 2; JSON without "android" leaves it
        // unchanged.
        String noticeJson = ConfigStore.INSTANCE.getConfigValue("noticePosition");
        if (!TextUtils.isEmpty(noticeJson)) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(noticeJson, JsonObject.class);
            if (jsonObject != null) {
                if (jsonObject.has("android")) {
                    noticePosition = StringUtils2.toIntOrZero(jsonObject.get("android").getAsString());

                }
            }
        }

        // A left edge of 0 is taken to mean the icon is not laid out yet, and the badge is hidden;
        // otherwise its left margin lines up with the icon. The cast requires FrameLayout params.
        if (noticePosition != -1) {
            NbImageView[] iconViews = getCardPanel().iconViews;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tipsLayout.getLayoutParams();
            if (iconViews[noticePosition].getLeft() != 0) {
                layoutParams.leftMargin = iconViews[noticePosition].getLeft();
                tipsLayout.setLayoutParams(layoutParams);
            }
            else {
                tipsLayout.setVisibility(View.GONE);
            }
        }
        else {
            tipsLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume; the count comes back through showNoticeTips.
        presenter.getNoticeTips();
    }

    @Override
    public void setTitle(String txt) {
        super.setTitle(txt);
        // The base title is shown in white, then restyled with 10 and Gravity.START.
        host.getNavBar().getViewHolder().titleView.setVisibility(View.VISIBLE);
        host.getNavBar().getViewHolder().titleView.setTextColor(Color.WHITE);
        TextDrawableUtil.applyTitleStyle(host.getNavBar().getViewHolder().titleView, 10, Gravity.START);
    }
}
