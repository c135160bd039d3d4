package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quaralia.core.structure.R;

/**
 * What a page (an activity, or a fragment in one) offers its presenters over the frm_base layout:
 * the nav bar, the status page over the content, the loading view, toasts and the status bar.
 */
public class PageControl {
    /** An image and a text shown over the content, e.g. for an empty list. */
    public static class StatusPage {
        private final View view;

        StatusPage(View view) {
            this.view = view;
        }

        public void showStatus(int imageRes, String text) {
            ((ImageView) view.findViewById(R.id.ivStatus)).setImageResource(imageRes);
            ((TextView) view.findViewById(R.id.tvStatus)).setText(text);
            view.setVisibility(View.VISIBLE);
        }

        public void hideStatus() {
            view.setVisibility(View.GONE);
        }
    }

    /** While true a fling from the left edge closes the page (FrmBaseActivity reads it). */
    public boolean swipeBackEnabled = true;
    private final Activity activity;
    private final Fragment fragment;
    private final View root;
    private NavigationBar navBar;
    private final StatusPage statusPage;
    /** Its own loading view, found before a fragment's frm_base can stand inside the content. */
    private final View loadingView;

    /** fragment is null for an activity's own page; root is the inflated frm_base layout. */
    public PageControl(Activity activity, Fragment fragment, View root) {
        this.activity = activity;
        this.fragment = fragment;
        this.root = root;
        navBar = new NavigationBar(activity, root.findViewById(R.id.nbRoot));
        statusPage = new StatusPage(root.findViewById(R.id.status_root));
        loadingView = root.findViewById(R.id.dialog_loading_view);
    }

    public NavigationBar getNavBar() {
        return navBar;
    }

    /** Puts another bar (e.g. a search bar) over the nav bar's views. */
    public void setNavBar(NavigationBar navBar) {
        this.navBar = navBar;
    }

    public StatusPage getStatusPage() {
        return statusPage;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** The container the page's own layout goes in. */
    public ViewGroup getContentView() {
        return root.findViewById(R.id.baseContent);
    }

    public void setTitle(String title) {
        navBar.setTitle(title);
    }

    public void toast(String msg) {
        ToastHelper.show(msg);
    }

    public void showLoading() {
        showLoading("加载中…");
    }

    public void showLoading(String text) {
        ((TextView) loadingView.findViewById(R.id.loading_text)).setText(text);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }

    /** The page draws under the status bar; with padding its top starts below it. */
    public void setStatusPadding(boolean padding) {
        root.setPadding(0, padding ? SmsSender.getTopInset(activity) : 0, 0, 0);
    }

    /** Dark status bar icons (for a light page top) or light ones. */
    public void setStatusBarDark(boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
