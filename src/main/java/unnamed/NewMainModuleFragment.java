/*
 * Customises the inherited module fragment's cards and application badges. Web cards get a
 * background and spacer, and margins come from the current portal's spacing. updateApplyTipBadges
 * joins three sources: a JSON config mapping tip types to app keys, the received tip counts, and
 * the applications listed per card position. It then shows or hides the count badge on each grid
 * item by matching the item's title.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.bean.ApplicationBean;
import com.quaralia.app.bean.CardDetailBean;
import com.quaralia.app.bean.PortalChildrenBean;
import com.quaralia.app.widget.card.gridcard.GridCardView;
import com.quaralia.ejs.view.cardview.WebCardView;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.widget.BadgeView;
import com.quaralia.ui.widget.card.CardView;
import com.quaralia.workarea.dzt.bean.ApplyTipBean;
import com.quaralia.workarea.dzt.bean.TipsParamBean;
import com.quaralia.workarea.dzt.view.DztMainModuleFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/fragment/mainmodule/new")
public class NewMainModuleFragment extends DztMainModuleFragment {

    /**
     * Title-to-count map, rebuilt for each card position in updateApplyTipBadges, so afterwards it
     * holds only the last position processed.
     */
    public HashMap<String, String> titleTipCounts;

    @Override
    public WebCardView createWebCardView(CardDetailBean cardDetail) {
        final WebCardView itemCardView = super.createWebCardView(cardDetail);
        // Every card except the one named 轮播图 turns white and gets a gray view appended below its
        // content as a separator, full width (-1 is MATCH_PARENT) and DensityUtil.dp(10.0F) high.
        if (!"轮播图".equals(cardDetail.getCardname())) {
            itemCardView.setBackgroundColor(Color.parseColor("#ffffff"));
            View view = new View(itemCardView.getContext());
            view.setBackgroundColor(Color.parseColor("#f5f6f7"));
            itemCardView.addView(view, -1, DensityUtil.dp(10.0F));
        }
        return itemCardView;
    }

    @Override
    public void setCardMargins(CardView cardView, CardDetailBean cardDetail, boolean isFirst) {
        // Example with cardSpace 20: the first card gets top firstCardTop and bottom 0; later
        // non-application cards get 10 and 10, so two of them sit 20 apart; application cards get
        // top 0 and bottom 10. Without a current portal both stay 0.
        int marginTop = 0;
        int marginBottom = 0;
        PortalChildrenBean portalChildrenBean = portalModel.getCurrentPortal();
        if (portalChildrenBean != null) {
            marginBottom = portalChildrenBean.getCardSpace() / 2;
            if (isFirst) {
                marginTop = portalChildrenBean.getFirstCardTop();
                marginBottom = 0;
            } else if (!cardDetail.isApplicationCard()) {
                marginTop = marginBottom;
            }
        }
        String marginMessage = "setCardMargin: marginTop" + marginTop + ",marginButton" + marginBottom;
        cardView.setMargins(cardDetail.getMarginLeft(), marginTop, cardDetail.getMarginRight(), marginBottom);
    }

    @Override
    public void updateApplyTipBadges(ApplyTipBean applyTipBean) {
        // Without a configured tip mapping the method returns before any badge is shown or hidden.
        String cardTips = ConfigStore.INSTANCE.getConfigValue("tips_apply_dzt");
        if (TextUtils.isEmpty(cardTips)) {
            return;
        }
        ArrayList<TipsParamBean> tipsParamBeans = new Gson().fromJson(cardTips, new TypeToken<ArrayList<TipsParamBean>>() {
        }.getType());

        //统计appkey为key，count为value的hashmap
        if (applyTipBean != null && !applyTipBean.getCornerlist().isEmpty()) {
            if (tipsParamBeans != null && !tipsParamBeans.isEmpty()) {
                tipsCountByAppKey = new HashMap<>();
                for (int i = 0; i < applyTipBean.getCornerlist().size(); i++) {
                    for (int j = 0; j < tipsParamBeans.size(); j++) {
                        if (applyTipBean.getCornerlist().get(i).getType().equalsIgnoreCase(tipsParamBeans.get(j).getType())) {
                            tipsCountByAppKey.put(tipsParamBeans.get(j).getAppkey(), applyTipBean.getCornerlist().get(i).getCount());
                        }
                    }
                }
            }
        }
        if (applicationListByPosition.isEmpty()) {
            return;
        }
        if (mainView.cardContainer.getChildCount() == 0) {
            return;
        }

        // Each child at a position with an application list must be a GridCardView whose pager
        // children are RecyclerViews of LinearLayout items, or the casts below throw.
        for (int position = 0; position < mainView.cardContainer.getChildCount(); position++) {
            if (!applicationListByPosition.containsKey(position)) {
                continue;
            }
            List<ApplicationBean> applications = applicationListByPosition.get(position);

            titleTipCounts = new HashMap<>();
            if (applications != null && !applications.isEmpty()) {
                for (int j = 0; j < applications.size(); j++) {
                    // Continuing the example, an application with app key a1 and title "Mail" adds
                    // {Mail: "3"}.
                    if ((tipsCountByAppKey.containsKey(applications.get(j).getAppkey()))) {
                        titleTipCounts.put(applications.get(j).getTitle(), tipsCountByAppKey.get(applications.get(j).getAppkey()));
                    }
                }
            }
            if (!titleTipCounts.isEmpty()) {
                if ((mainView.cardContainer.getChildCount() > position)) {
                    GridCardView cardView = (GridCardView) mainView.cardContainer.getChildAt(position);
                    ViewGroup pager = cardView.getGb().getViewPager();
                    int size = pager.getChildCount();
                    for (int k = 0; k < size; k++) {
                        ViewGroup group = (RecyclerView) pager.getChildAt(k);
                        for (int j = 0; j < group.getChildCount(); j++) {
                            ViewGroup itemRoot = (LinearLayout) group.getChildAt(j);
                            LinearLayout itemLayout = itemRoot.findViewById(R.id.ll_tip_reddot);
                            BadgeView tipView = itemRoot.findViewById(R.id.tv_tips);
                            TextView titleTextView = itemRoot.findViewById(R.id.tv_title);
                            String title = titleTextView.getText().toString();
                            // Items match by visible title text, so applications sharing a title
                            // share a badge; a missing entry or a count of "0" hides the red-dot
                            // layout.
                            if (titleTipCounts.containsKey(title) && !"0".equals(titleTipCounts.get(title))) {
                                itemLayout.setVisibility(View.VISIBLE);
                                tipView.setText(titleTipCounts.get(title));
                            } else {
                                itemLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                }
            }
        }

    }

}
