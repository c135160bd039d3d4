/*
 * The fragment registers with EventBus in onCreate, builds the base frame and PageControl in
 * onCreateView, and wires the nav icons and edit button in onActivityCreated. Each onResume runs
 * loadCards: the portal load feeds the card request, and showCards keeps cards with isshow 1. It
 * compares their guids with the previous list to pick onCardsLoaded, onCardsRefreshed or
 * onCardsUpdated. The single loading Disposable is disposed on pause, on destroy and before each
 * new load, so only the latest request can deliver.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaralia.app.bean.ApplicationBean;
import com.quaralia.app.bean.BannerBean;
import com.quaralia.app.bean.CardDetailBean;
import com.quaralia.app.view.EditCardActivity;
import com.quaralia.app.widget.card.gridcard.GridCardView;
import com.quaralia.ejs.view.cardview.WebCardView;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.component.scan.ScanCaptureActivity;
import com.quaralia.ui.widget.NbImageView;
import com.quaralia.ui.widget.card.CardView;
import com.quaralia.workarea.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The home page: the current portal's shown cards, top to bottom in the order the user saved in
 * the card editor, under a nav bar with the portal's name and the scan and message icons. The cards
 * are read again each time the page shows, so a new order shows on return. Subclasses build each
 * card (addCardView, createWebCardView).
 */
public abstract class MainModuleFragment extends Fragment implements MainModuleCallback {
    /**
     * Finds the card container once from the whole root, so it may sit anywhere in the inflated
     * tree.
     */
    public static class MainView {
        public final LinearLayout cardContainer;

        MainView(View root) {
            cardContainer = root.findViewById(R.id.ll_card_container);
        }
    }

    /** The nav bar's icons: scan, then messages. */
    public static class CardPanel {
        public final NbImageView[] iconViews;

        CardPanel(View root) {
            iconViews = new NbImageView[]{root.findViewById(R.id.nbRightIv3), root.findViewById(R.id.nbRightIv4)};
        }
    }

    /** The apps of the application cards changed: the cards are read again. */
    public class QuickStartHelper {
        /**
         * An inner class so it can reach this fragment's loadCards.
         */
        public void updateAppQuickStart() {
            loadCards();
        }
    }

    /**
     * Created in onCreateView; null before it.
     */
    public PageControl host;
    public MainView mainView;
    /**
     * load() emits the portal and getCurrentPortal reads it afterwards; the title and edit button
     * depend on it.
     */
    public final PortalModel portalModel = new PortalModel();
    public final QuickStartHelper quickStartHelper = new QuickStartHelper();
    /**
     * Set in initView; null until onActivityCreated has run.
     */
    private CardPanel cardPanel;
    /** The shown cards, null before the first answer. */
    private List<CardDetailBean> cards;
    /**
     * The one running card load; replaced by each loadCards call.
     */
    private Disposable loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; the @Subscribe method below lets EventBus accept
        // the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // PageControl finds the nav bar and content area in this base frame.
        View root = inflater.inflate(com.quaralia.core.structure.R.layout.frm_base, container, false);
        host = new PageControl(getActivity(), this, root);
        // attachToRoot true adds the module layout inside the content area.
        inflater.inflate(R.layout.wpl_module_fragment, host.getContentView(), true);
        mainView = new MainView(root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so host and the nav bar already exist.
        initView();
    }

    public void initView() {
        ViewGroup right = host.getNavBar().getNbBarView().findViewById(R.id.nbCustomRightLayout);
        // Inflating with attachToRoot true returns the parent, so CardPanel finds the icons inside
        // nbCustomRightLayout.
        cardPanel = new CardPanel(LayoutInflater.from(getContext()).inflate(R.layout.wpl_module_nb_icons, right, true));
        // The fragment's own startActivityForResult sends the scan result back to this fragment.
        cardPanel.iconViews[0].setOnClickListener(v -> startActivityForResult(
                new Intent(getContext(), ScanCaptureActivity.class), ScanCaptureActivity.REQUEST_CODE));
        cardPanel.iconViews[1].setOnClickListener(v -> PageRouter.getsInstance().build("/activity/syzlMsgActivity").navigation(getContext()));
        // The portal guid is read at tap time; showCards only makes this button visible after a
        // portal has loaded.
        host.getContentView().findViewById(R.id.qbtn_edit_card).setOnClickListener(v -> startActivity(new Intent(getContext(),
                EditCardActivity.class).putExtra("portalGuid", portalModel.getCurrentPortal().portalguid)));
        // Hook for subclasses, run after the base views are wired.
        initCustomViews();
    }

    public void initCustomViews() {
    }

    public CardPanel getCardPanel() {
        return cardPanel;
    }

    public void setTitle(String txt) {
        host.setTitle(txt);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, so returning from the card editor picks up a new order.
        loadCards();
    }

    @Override
    public void onPause() {
        // Cancelled so an answer does not arrive while paused; the next onResume loads again.
        if (loading != null) {
            loading.dispose();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }

    /** Events of the app; a subclass acts on the types it knows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
    }

    /** Reads the current portal and its shown cards, then builds or updates the cards. */
    public void loadCards() {
        // Cancels an earlier load so its late answer cannot replace newer cards.
        if (loading != null) {
            loading.dispose();
        }
        // The card request starts only after the portal arrives, using its guid; a failure at
        // either step shows its message as a toast.
        loading = portalModel.load()
                .flatMap(portal -> ApiClient.getPortalCards(portal.portalguid))
                .compose(SchedulerUtil.io())
                .subscribe(this::showCards, e -> host.toast(e.getMessage()));
    }

    private void showCards(JsonObject custom) {
        setTitle(portalModel.getCurrentPortal().portalname);
        host.getContentView().findViewById(R.id.qbtn_edit_card).setVisibility(View.VISIBLE);
        List<CardDetailBean> list = new ArrayList<>();
        // Cards keep the answer's order; those without isshow 1 are skipped.
        for (JsonElement card : custom.getAsJsonArray("cardlist")) {
            CardDetailBean bean = new Gson().fromJson(card, CardDetailBean.class);
            if (bean.isshow == 1) {
                list.add(bean);
            }
        }
        // cards is replaced before comparing, so it always holds the newest shown list.
        List<CardDetailBean> old = cards;
        cards = list;
        // First answer since creation: the cards are built.
        if (old == null) {
            onCardsLoaded(list);
            return;
        }
        List<String> oldGuids = guids(old);
        List<String> newGuids = guids(list);
        // Same guids in the same order, e.g. [A,B] then [A,B]: nothing is rebuilt, only refreshed.
        if (oldGuids.equals(newGuids)) {
            onCardsRefreshed(list);
            return;
        }
        // Only kept cards whose index changed are recorded; e.g. old [A,B,C], new [B,A,C] gives
        // 0→1 and 1→0, and C is not recorded, nor any new card, since indexOf gives -1.
        SparseIntArray movedFrom = new SparseIntArray();
        for (int i = 0; i < newGuids.size(); i++) {
            int from = oldGuids.indexOf(newGuids.get(i));
            if (from >= 0 && from != i) {
                movedFrom.put(i, from);
            }
        }
        // Compared as sets, so a pure reorder gives false while [A,B] to [B,A,C] gives true;
        // repeated guids count once.
        onCardsUpdated(movedFrom, list, !new HashSet<>(oldGuids).equals(new HashSet<>(newGuids)));
    }

    /**
     * Keeps list order and repeats, so list equality above also checks order.
     */
    private static List<String> guids(List<CardDetailBean> list) {
        List<String> guids = new ArrayList<>();
        for (CardDetailBean card : list) {
            guids.add(card.cardguid);
        }
        return guids;
    }

    /** Builds the cards in order; the first is the top card. */
    @Override
    public void onCardsLoaded(List<CardDetailBean> list) {
        // The list index is the container index; only index 0 is the top card. An empty list
        // builds nothing.
        for (int i = 0; i < list.size(); i++) {
            addCardView(list.get(i), i == 0, i);
        }
    }

    /** The same cards: the web cards load their pages again. */
    @Override
    public void onCardsRefreshed(List<CardDetailBean> list) {
        // Walks the container's views rather than the list; views that are not web cards, or have
        // no web view yet, are left as they are.
        for (int i = 0; i < mainView.cardContainer.getChildCount(); i++) {
            View card = mainView.cardContainer.getChildAt(i);
            if (card instanceof WebCardView && ((WebCardView) card).getEjsFragment().getEjsWebView() != null) {
                ((WebCardView) card).getEjsFragment().getEjsWebView().reload();
            }
        }
    }

    /** Other cards or another order: the cards are built again. */
    @Override
    public void onCardsUpdated(SparseIntArray movedFrom, List<CardDetailBean> list, boolean cardsChanged) {
        // Every child fragment is removed, then every view is cleared and the list is built from
        // scratch; movedFrom and cardsChanged are not used in this base version.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment page : getChildFragmentManager().getFragments()) {
            transaction.remove(page);
        }
        // commit runs later on the main thread, not before this method returns.
        transaction.commit();
        mainView.cardContainer.removeAllViews();
        onCardsLoaded(list);
    }

    /** Adds the card of cardBean to the container at index. */
    public abstract void addCardView(CardDetailBean cardBean, boolean isTopCard, int index);

    public abstract WebCardView createWebCardView(CardDetailBean cardBean);

    /** A card of slides (image and title); a tap on a slide with a link opens it. */
    public CardView createBannerCardView(List<BannerBean> bannerList) {
        CardView cardView = new CardView(getContext());
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the list's size live; the list is not copied.
                return bannerList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is its own view, as instantiateItem returns the slide.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BannerBean banner = bannerList.get(position);
                LinearLayout slide = new LinearLayout(container.getContext());
                slide.setOrientation(LinearLayout.VERTICAL);
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // An empty image URL leaves the image blank.
                if (!TextUtils.isEmpty(banner.imgurl)) {
                    Glide.with(image).load(banner.imgurl).into(image);
                }
                // Height 0 with weight 1 gives the image all the height the title leaves.
                slide.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                TextView title = new TextView(container.getContext());
                title.setText(banner.title);
                slide.addView(title);
                if (!TextUtils.isEmpty(banner.linkurl)) {
                    // Only slides with a non-empty link react to taps.
                    slide.setOnClickListener(v -> RouteUtil.openUrl(getContext(), banner.linkurl, true));
                }
                // The slide must be added here and returned, to match isViewFromObject.
                container.addView(slide);
                return slide;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Drops a slide's view when the pager pages it out.
                container.removeView((View) object);
            }
        });
        // The body gets at least 150 dp so the pager, which fills its parent, has height to show.
        cardView.getRlCardBody().setMinimumHeight(DensityUtil.dp(150));
        cardView.getRlCardBody().addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return cardView;
    }

    public GridCardView createApplicationCardView(List<ApplicationBean> applist) {
        return new GridCardView(getContext(), applist);
    }

    /** A tap on an app opens its mini app's start page. */
    public void bindGridCard(GridCardView gridCardView, CardDetailBean cardBean) {
        // Every app opens the same start page /index.html under its own appkey.
        gridCardView.setOnItemClickListener(app -> RouteUtil.openPage(getContext(), app.getAppkey(), true, "/index.html", ""));
    }

    public void setupCard(CardView cardView, CardDetailBean cardBean, boolean isTopCard) {
        // The base setup only sets margins; a subclass can override it to do more.
        setCardMargins(cardView, cardBean, isTopCard);
    }

    public void setCardMargins(CardView cardView, CardDetailBean cardDetail, boolean isFirst) {
        // Only left and right margins come from the card; top and bottom are set to 0.
        cardView.setMargins(cardDetail.getMarginLeft(), 0, cardDetail.getMarginRight(), 0);
    }

    /** The card's right title or icon opens its page full screen. */
    public void onCardRightClick(CardDetailBean cardBean) {
        // A card with no content URL does nothing on tap.
        if (!TextUtils.isEmpty(cardBean.getContenturl())) {
            RouteUtil.openUrl(getContext(), cardBean.getContenturl(), true);
        }
    }

    /** Cards come with their content; a subclass may fetch more for one. */
    public void loadCardContent(CardDetailBean cardBean) {
    }
}
