package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ui.baseactivity.FrmFragmentActivity;
import com.quaralia.workarea.R;

/**
 * Opens web pages in a page of their own, with or without its nav bar.
 */
public class RouteUtil {
    /** Opens path (with the query params, may be empty) of the mini app appId on the platform's mini-app server. */
    public static void openPage(Context context, String appId, boolean showNavBar, String path, String params) {
        String url = context.getString(R.string.epth5_url) + appId + path;
        openUrl(context, TextUtils.isEmpty(params) ? url : url + "?" + params, showNavBar);
    }

    public static void openUrl(Context context, String url, boolean showNavBar) {
        EJSBean bean = new EJSBean();
        bean.pageUrl = url;
        bean.pageStyle = showNavBar ? 1 : -1;
        FrmFragmentActivity.go(context, EjsFragment.class, EjsFragment.newInstance(bean).getArguments());
    }
}
