/*
 * Gives web pages three bridge calls for choosing files. callMethod routes each name to a static
 * handler. fileChoose forwards the page's jsondate text as an EventBus message, and getChooseFile
 * hands back the static chooseJson. selectFile opens a file picker for a result and registers the
 * caller's callback port under OnChooseFile. The names returned by provideMethodNames match the
 * switch cases in callMethod.
 */
package com.quaralia.workarea.dzt.ejsapi;

import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.component.filechoose.FileChooseActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.BridgeHost;
import unnamed.EventMessage;
import org.greenrobot.eventbus.EventBus;
import unnamed.RequestCodes;

/**
 * 到账通选择文件组件EJS调用
 */
public class ChooseFileEjsApi implements IBridgeImpl {

    /**
     * Shared across all instances and read by getChooseFile; nothing in this class assigns it, so
     * callers get whatever value it holds when the call arrives.
     */
    public static String chooseJson = "";

    public static final String registerName = "ChooseFileEjsApi";

    public static void fileChoose(BridgeHost ejsActivity, EJSWebView webView, JSONObject params,
                                 Callback jsCallback) {
        if(params.has("jsondate")){
            //传入后事件，进行文件选择
            String choosejson = params.optString("jsondate");

            // Event id 1 carries the raw jsondate string under the same key; success is reported
            // as soon as the post is made, not after any receiver handles it.
            EventMessage event = new EventMessage(1);
            Map<String,Object> data = new HashMap<>();
            data.put("jsondate",choosejson);
            event.data = data;
            EventBus.getDefault().post(event);
            jsCallback.applySuccess();
        } else {
            jsCallback.applyFail("缺少参数：jsondate");
        }
    }

    public static void getChooseFile(BridgeHost ejsActivity, EJSWebView webView, JSONObject params,
                                   Callback jsCallback) {
        //获取文件选择结果，进行参数返回
        JsonObject returnjson =new JsonObject();
        returnjson.addProperty("jsondate",chooseJson);
        jsCallback.applySuccess(returnjson);
    }

    public static void selectFile(BridgeHost ejsActivity, EJSWebView webView, JSONObject params,
                                    Callback jsCallback){

        // optInt yields 0 for a missing or non-numeric key, so each of these flags defaults to 0.
        int multi = params.optInt("multi");
        int dataIndividuation = params.optInt("dataIndividuation");
        int supportWdzx = params.optInt("supportWdzx");
        boolean isHasFileChoose2 = true;
        // Probes by reflection whether the newer picker activity is on the classpath; a
        // ClassNotFoundException selects the older FileChooseActivity instead.
        try {
            Class.forName("com.quaralia.ui.component.filechoose.FileChoose2Activity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            isHasFileChoose2 = false;
        }

        // Both pickers start with REQUEST_CHOOSE_FILE, the new one from the host activity and the
        // old one from the host fragment; the callback is not answered here but registered under
        // OnChooseFile afterwards.
        if (isHasFileChoose2) {
            //使用新的
            PageRouter.getsInstance().build("/activity/fileChoose2Activity")
                    .withInt("multi",multi)
                    .withInt("dataIndividuation",dataIndividuation)
                    .withBoolean("fromEjs",true)
                    .withInt("supportWdzx",supportWdzx)
                    .navigation(ejsActivity.getPage().getActivity(),RequestCodes.REQUEST_CHOOSE_FILE);
        } else {
            //使用旧的
            FileChooseActivity.startForResult(ejsActivity.getPage().getFragment(), RequestCodes.REQUEST_CHOOSE_FILE);
        }
        //注册广播
        ejsActivity.getEventRegistry().register("OnChooseFile",jsCallback.getPort());
    }


    @Override
    public void callMethod(String methodName, BridgeHost context, EJSWebView webView, JSONObject params, Callback jsCallback) {
        switch (methodName) {
            case "fileChoose":
                fileChoose(context,webView,params,jsCallback);
                break;
            case "getChooseFile":
                getChooseFile(context,webView,params,jsCallback);
                break;
            case "selectFile":
                selectFile(context,webView,params,jsCallback);
                break;
            // Unknown method names fall through silently, and the callback gets no reply.
            default:
                break;
        }
    }

    @Override
    public ArrayList<String> provideMethodNames() {
        ArrayList<String> list = new ArrayList<>();
        list.add("fileChoose");
        list.add("getChooseFile");
        list.add("selectFile");
        return list;
    }

}
