/*
 * Keeps one shared table of action providers keyed "plugin.provider" and routes calls to them. A
 * provider is registered once; a call then gives either a dotted path or the three names, the
 * provider is looked up, asked for the action by name, and the action gets the context, params and
 * callback.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plug-in bus: providers register under "plugin.provider", callers reach an action by
 * plugin, provider and action name. A call that reaches no action fails through its callback.
 */
public class PluginDispatcher {
    /**
     * The failure code both for a malformed path and for an action that cannot be found.
     */
    public static final int NOT_FOUND = -404;

    private static final PluginDispatcher INSTANCE = new PluginDispatcher();

    /** Stands for a caller that passes no callback, so an action can always answer. */
    private static final ResponseCallback<JsonObject> IGNORE = new ResponseCallback<JsonObject>() {
        @Override
        public void onResponse(JsonObject jsonObject) {
        }

        @Override
        public void onFailure(int code, String extra, JsonObject data) {
        }
    };

    /**
     * A concurrent map, so registration and dispatch may run on different threads. Registering the
     * same plugin and provider again replaces the earlier provider.
     */
    private final Map<String, ActionProvider> providers = new ConcurrentHashMap<>();

    public static PluginDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(String pluginName, String providerName, ActionProvider provider) {
        // Actions are set up before the put, so a dispatch cannot find this provider before its
        // actions exist.
        provider.registerActions();
        providers.put(pluginName + "." + providerName, provider);
    }

    /**
     * Whether a plug-in of this name registered any provider.
     */
    public boolean isRegistered(String pluginName) {
        for (String key : providers.keySet()) {
            // The prefix includes the dot, so asking for "ab" does not count a provider of plugin
            // "abc".
            if (key.startsWith(pluginName + ".")) {
                return true;
            }
        }
        return false;
    }

    /**
     * path is "plugin.provider.action".
     */
    public void dispatch(Context context, String path, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        int last = path == null ? -1 : path.lastIndexOf('.');
        int first = path == null ? -1 : path.indexOf('.');
        // Splits at the first and last dot, so "a.b.c.d" gives plugin "a", provider "b.c" and
        // action "d"; "a.b", ".b.c" and null fail. This overload does not substitute IGNORE, so
        // with a null callback a failure here reaches no one.
        if (first <= 0 || last <= first) {
            fail(callback, "插件路径错误：" + path);
            return;
        }
        dispatch(context, path.substring(0, first), path.substring(first + 1, last), path.substring(last + 1), params, callback);
    }

    public void dispatch(Context context, String pluginName, String providerName, String actionName,
                         Map<String, String> params, ResponseCallback<JsonObject> callback) {
        if (callback == null) {
            callback = IGNORE;
        }
        ActionProvider provider = providers.get(pluginName + "." + providerName);
        Action action = provider == null ? null : provider.getAction(actionName);
        if (action == null) {
            fail(callback, "未找到插件：" + pluginName + "." + providerName + "." + actionName);
            return;
        }
        action.invoke(context, params, callback);
    }

    private static void fail(ResponseCallback<JsonObject> callback, String msg) {
        if (callback != null) {
            callback.onFailure(NOT_FOUND, msg, null);
        }
    }
}
