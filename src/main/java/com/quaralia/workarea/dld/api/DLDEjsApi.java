/*
 * Exposes one JavaScript-callable method, getLocation, to the web page through the EJS bridge:
 * provideMethodNames advertises the name and callMethod dispatches on it. getLocation reads a GPS
 * fix on the scheduler from SchedulerUtil.getIoScheduler. It answers through the callback with a
 * coordinate map on success or an error string otherwise.
 */
package com.quaralia.workarea.dld.api;

import android.annotation.SuppressLint;

import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dld.bean.GPS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import unnamed.BridgeHost;
import unnamed.LocationHelper;
import unnamed.SchedulerUtil;

/**
 * ejs接口
 */
@SuppressLint("CheckResult")
public class DLDEjsApi implements IBridgeImpl {
    /**
     * 用来标识该类对于EJS 的能力名称
     */
    public static String RegisterName = "dld_ejs_api";

    /**
     * An unrecognised method name matches no case, so nothing runs and the callback is never
     * called.
     */
    @Override
    public void callMethod(String method, final BridgeHost frmBaseActivity, EJSWebView webView, JSONObject params, final Callback callback) {
        // Every name returned by provideMethodNames needs a case here; the bridge refuses any other
        // method name.
        switch (method) {
            case "getLocation":
                getLocation(frmBaseActivity, webView, params, callback);
                break;
        }
    }

    @Override
    public ArrayList<String> provideMethodNames() {
        // A new list is built on each call, holding only the one name that callMethod handles.
        ArrayList<String> result = new ArrayList<String>();
        result.add("getLocation");
        return result;
    }

    /**
     * 
     * @description 该接口 获取gps定位信息
     */
    public static void getLocation(final BridgeHost frmBaseActivity, EJSWebView webView, JSONObject params, final Callback callback) {
        // observeOn moves delivery of params onto the scheduler from SchedulerUtil.getIoScheduler,
        // so the location lookup in accept does not run on the thread that called getLocation.
        Observable.just(params).observeOn(SchedulerUtil.getIoScheduler()).subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) throws Exception {
                GPS mLocation = LocationHelper.getGps(frmBaseActivity.getPage().getContext());
                // A null fix is answered with the localised gps_error text instead of coordinates.
                if (mLocation != null) {
                    Map<String, Object> obj = new HashMap<String, Object>();
                    obj.put("loc_x", mLocation.longitude);//返回经度
                    obj.put("loc_y", mLocation.latitude);//返回纬度
                    callback.applySuccess(obj);
                } else {
                    callback.applyFail(frmBaseActivity.getPage().getActivity().getString(R.string.gps_error));
                }
            }
        }, new Consumer<Throwable>() {
            // An exception thrown from the success consumer, including one from
            // LocationHelper.getGps, is routed here by RxJava, and the page receives the
            // exception's toString text as the failure message.
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.applyFail(throwable.toString());
            }
        });
    }
}
