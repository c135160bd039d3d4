package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Opens a module: its "pageurl" in a web page of its own, the other params added to the query.
 */
public class ModuleOpenUtil {
    private static final ModuleOpenUtil INSTANCE = new ModuleOpenUtil();

    public static ModuleOpenUtil getInstance() {
        return INSTANCE;
    }

    public void openModule(Context context, Map<String, String> params) {
        Uri.Builder url = Uri.parse(params.get("pageurl")).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().equals("pageurl")) {
                url.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        RouteUtil.openUrl(context, url.toString(), true);
    }
}
