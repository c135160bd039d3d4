package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The "sso" plug-in. Its model is the stored token: "serverOperation" method cancelToken ends it on
 * the platform (applogout) and "localOperation" method destroySsoModel drops it; both clear it and
 * answer an empty result.
 */
public class SsoProvider extends ActionProvider {

    @Override
    public void registerActions() {
        registerAction("serverOperation", new MethodAction("cancelToken"));
        registerAction("localOperation", new MethodAction("destroySsoModel"));
    }

    static class MethodAction extends Action {
        private final String method;

        MethodAction(String method) {
            this.method = method;
        }

        @Override
        public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
            if (!checkNotNull(params, callback)) {
                return;
            }
            if (!method.equals(params.get("method"))) {
                if (callback != null) {
                    callback.onFailure(PluginDispatcher.NOT_FOUND, "未知方法：" + params.get("method"), null);
                }
                return;
            }
            String token = CommonInfo.getInstance().getToken().optString("access_token");
            if (method.equals("cancelToken") && !token.isEmpty()) {
                ApiClient.logout(token).subscribeOn(SchedulerUtil.getIoScheduler()).subscribe(ended -> {
                }, failed -> {
                });
            }
            CommonInfo.getInstance().resetToken();
            if (callback != null) {
                callback.onResponse(new JsonObject());
            }
        }
    }
}
