package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.quaralia.core.util.EpointAppManager;

import java.util.Map;

/**
 * The "ejs" plug-in, the app's web container: "openNewPage" opens the web page "pageurl" in a page
 * of its own with its nav bar, over the calling page (the page on top when the caller is no page).
 */
public class EjsProvider extends ActionProvider {

    @Override
    public void registerActions() {
        registerAction("openNewPage", new Action() {
            @Override
            public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
                if (!checkNotNull(params, callback)) {
                    return;
                }
                Context page = context instanceof Activity ? context : EpointAppManager.getInstance().getCurrentActivity();
                if (TextUtils.isEmpty(params.get("pageurl")) || page == null) {
                    dataError(callback);
                    return;
                }
                RouteUtil.openUrl(page, params.get("pageurl"), true);
                callback.onResponse(new JsonObject());
            }
        });
    }
}
