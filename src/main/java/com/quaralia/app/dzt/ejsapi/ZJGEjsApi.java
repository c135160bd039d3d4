/*
 * Exposes four actions to web pages through the JS bridge: reading and deleting local calendar
 * events, Base64-encoding a file, and reporting title sizes. callMethod routes each call by action
 * name, and provideMethodNames lists the same four names. On API 23 and above, the calendar
 * actions first ask for READ_CALENDAR and WRITE_CALENDAR through PermissionRequester; below that
 * they go straight to the work step. Either way, a parameter map is sent to PluginDispatcher's
 * "calendarcontact.provider.ScheduleAction" target, and its ResponseCallback result is turned into
 * the bridge callback's success or failure.
 */
package com.quaralia.app.dzt.ejsapi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.CorlorSizeBean;
import com.quaralia.workarea.dzt.bean.TitleSizeBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.BridgeHost;
import unnamed.ResponseCallback;
import unnamed.DirectoryCreator;
import unnamed.PermissionRequester;
import unnamed.PluginDispatcher;
import io.reactivex.functions.Consumer;

public class ZJGEjsApi implements IBridgeImpl {

    public static final String registerName = "ZJGEjsApi";

    @Override
    public void callMethod(String action, BridgeHost api, EJSWebView webView, JSONObject params, Callback callback) {

        // An action outside these four cases matches no label, so the callback is never invoked
        // and the page gets no reply.
        switch (action) {
            case "getLocalEvent":
                getLocalEvent(api, webView, params, callback);
                break;
            case "deleteLocalEvent":
                deleteLocalEvent(api, webView, params, callback);
                break;
            case "getFileBase64":
                getFileBase64(api, webView, params, callback);
                break;
            case "getViewSize":
                getViewSize(api, webView, params, callback);
                break;
        }
    }

    @Override
    public ArrayList<String> provideMethodNames() {
        ArrayList<String> list = new ArrayList<>();
        list.add("getLocalEvent");
        list.add("deleteLocalEvent");
        list.add("getFileBase64");
        list.add("getViewSize");
        return list;
    }

    /**
     * Ignores params and reads the static values in CorlorSizeBean at call time. The TitleSizeBean
     * is serialized to a JSON string and stored under "value", so the page receives JSON text
     * inside JSON, for example {"value":"{...}"}, and must parse it twice.
     */
    public static void getViewSize(final BridgeHost api, final EJSWebView webView, final JSONObject params, final Callback callback) {
        TitleSizeBean titleSizeBean = new TitleSizeBean();

        titleSizeBean.setLeftTitleColor(CorlorSizeBean.leftTitleColor);
        titleSizeBean.setLeftTitleSize(CorlorSizeBean.leftTitleSize);
        titleSizeBean.setRightTitleSize(CorlorSizeBean.rightTitleSize);
        Gson gson = new Gson();
        String value = gson.toJson(titleSizeBean);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("value", value);
        callback.applySuccess(resultJson);

    }

    /**
     * 获取文件base64 编码
     */
    public static void getFileBase64(final BridgeHost api, final EJSWebView webView, final JSONObject params, final Callback callback) {

        // optString returns "" for a missing key; new File("") does not exist, so that case takes
        // the failure branch.
        String filepath = params.optString("filepath");

        final File file = new File(filepath);

        if (file.exists() && file.isFile()) {

            // Only a path that exists and is a regular file is encoded; the result is returned
            // under "base64".
            String base64 = DirectoryCreator.toBase64(file);

            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("base64", base64);
            callback.applySuccess(resultJson);
        } else {
            callback.applyFail(api.getPage().getContext().getString(R.string.file_noexit));
        }


    }

    /**
     * 删除本地事项
     */
    public static void deleteLocalEvent(final BridgeHost api, final EJSWebView webView, final JSONObject params, final Callback callback) {

        // Runtime permission requests exist from Android M on. Older versions grant permissions at
        // install time, so the work step is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionRequest("deleteLocalEvent", api.getPage().getActivity(), params, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject data) {
                    callback.applySuccess(data);
                }

                @Override
                public void onFailure(int errorCode, String erroeMsg, JsonObject data) {
                    callback.applyFail(erroeMsg);
                }
            });
        } else {
            deleteLocalEventDate(api.getPage().getContext(), params, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject data) {
                    callback.applySuccess(data);
                }

                @Override
                public void onFailure(int errorCode, String erroeMsg, JsonObject data) {
                    callback.applyFail(erroeMsg);
                }
            });
        }


    }

    /**
     * 请求日历读写权限，获准后执行对应的事项操作
     */
    public static void checkPermissionRequest(final String action, final Activity activity, final JSONObject params, final ResponseCallback<JsonObject> callback) {
        PermissionRequester rxPermissions = new PermissionRequester(activity);
        // A granted result is routed by the action string: "deleteLocalEvent" deletes, and any
        // other value reads events.
        rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {

                    if ("deleteLocalEvent".equals(action)) {
                        deleteLocalEventDate(activity, params, callback);
                    } else {
                        getLocalEventDate(activity, params, callback);
                    }
                } else {
                    // A denial is reported with code 0 and null data; the bridge wrappers forward
                    // only the message.
                    callback.onFailure(0, activity.getString(R.string.open_access), null);
                }
            }
        });
    }

    /**
     * 根据参数删除本地事项
     */
    public static void deleteLocalEventDate(Context context, JSONObject params, final ResponseCallback<JsonObject> callback) {
        // A missing eventIdentifier becomes "" and is passed on unchanged.
        String eventIdentifier = params.optString("eventIdentifier");
        Map<String, String> map = new HashMap<>(2);
        // The "method" entry tells the shared ScheduleAction target which operation to run;
        // getLocalEventDate uses the same target.
        map.put("method", "deleteLocalEvent");
        map.put("eventIdentifier", eventIdentifier);

        PluginDispatcher.getInstance().dispatch(context, "calendarcontact.provider.ScheduleAction", map, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(int errorCode, String erroeMsg, JsonObject data) {
                // The dispatcher's own error code and data are dropped and replaced with -1 and
                // null; only the message is kept.
                callback.onFailure(-1, erroeMsg, null);
            }
        });

    }


    /**
     * 获取本地事项
     */
    public static void getLocalEvent(final BridgeHost api, final EJSWebView webView, final JSONObject params, final Callback callback) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionRequest("getLocalEvent", api.getPage().getActivity(), params, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject data) {
                    callback.applySuccess(data);
                }

                @Override
                public void onFailure(int errorCode, String erroeMsg, JsonObject data) {
                    callback.applyFail(erroeMsg);
                }
            });
        } else {
            getLocalEventDate(api.getPage().getContext(), params, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject data) {
                    callback.applySuccess(data);
                }

                @Override
                public void onFailure(int errorCode, String erroeMsg, JsonObject data) {
                    callback.applyFail(erroeMsg);
                }
            });
        }

    }

    /**
     * 根据参数获取本地事项
     */
    public static void getLocalEventDate(Context context, JSONObject params, final ResponseCallback<JsonObject> callback) {
        // The dates and title are passed as plain strings with no parsing or checks here; absent
        // keys become "".
        String startDate = params.optString("startDate");
        String endDate = params.optString("endDate");
        String title = params.optString("title");
        Map<String, String> map = new HashMap<>(4);
        map.put("method", "getLocalEvent");
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("title", title);
        PluginDispatcher.getInstance().dispatch(context, "calendarcontact.provider.ScheduleAction", map, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(int errorCode, String erroeMsg, JsonObject data) {
                // As with deletion, failures are reported with code -1 and null data.
                callback.onFailure(-1, erroeMsg, null);
            }
        });

    }

}
