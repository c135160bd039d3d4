package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.quaralia.app.widget.chooseperson.view.activity.ChoosePersonActivity;

import java.util.Map;

/**
 * The "workplatform" plug-in: "openNewPage" opens the platform's pages for other plug-ins. Method
 * goSelectPerson opens the choose-person screen for a result, under the number "requestcode", on
 * the calling page, and answers once it is open.
 */
public class WorkplatformProvider extends ActionProvider {

    @Override
    public void registerActions() {
        registerAction("openNewPage", new Action() {
            @Override
            public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
                if (!checkNotNull(params, callback)) {
                    return;
                }
                if (!"goSelectPerson".equals(params.get("method"))) {
                    callback.onFailure(PluginDispatcher.NOT_FOUND, "未知方法：" + params.get("method"), null);
                    return;
                }
                String requestCode = params.get("requestcode");
                if (!(context instanceof Activity) || TextUtils.isEmpty(requestCode) || !TextUtils.isDigitsOnly(requestCode)) {
                    dataError(callback);
                    return;
                }
                ((Activity) context).startActivityForResult(new Intent(context, ChoosePersonActivity.class), Integer.parseInt(requestCode));
                callback.onResponse(new JsonObject());
            }
        });
    }
}
