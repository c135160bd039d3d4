package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The "sso" plug-in. Its model is the stored token: "serverOperation" method cancelToken ends it on
 * the platform (applogout) and clears it, answering once the platform did; "localOperation" method
 * destroySsoModel clears it and answers an empty result.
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
            // The token is ended with the header taken before it is cleared, as callers clear the
            // session right after dispatching.
            if ("cancelToken".equals(method) && !AuthTokenProvider.instance.getAccessToken().isEmpty()) {
                ApiClient.logout().compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        if (callback != null) {
                            callback.onResponse(new JsonObject());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorDesc, JsonObject data) {
                        if (callback != null) {
                            callback.onFailure(errorCode, errorDesc, data);
                        }
                    }
                });
            } else if (callback != null) {
                callback.onResponse(new JsonObject());
            }
            CommonInfo.getInstance().resetToken();
        }
    }
}
