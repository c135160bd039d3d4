package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One operation a plug-in offers, reached by "plugin.provider.action".
 */
public abstract class Action {

    public abstract void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback);

    /**
     * A null parameter map fails the call through the callback, if any.
     */
    public boolean checkNotNull(Map<String, String> params, ResponseCallback<JsonObject> callback) {
        if (params == null) {
            dataError(callback);
            return false;
        }
        return true;
    }

    public void dataError(ResponseCallback<JsonObject> callback) {
        if (callback != null) {
            callback.onFailure(-1, "参数错误", null);
        }
    }
}
