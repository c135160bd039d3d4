package com.quaralia.workarea.dzt.presenter;

import android.text.TextUtils;

import com.quaralia.workarea.dzt.bean.ApplyTipBean;
import com.quaralia.workarea.dzt.impl.IDztMainMoudle;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import unnamed.DateConverter;
import unnamed.DztMainDataSource;
import unnamed.DztMainView;
import unnamed.PageControl;
import unnamed.ResponseCallback;
import unnamed.TipsProvider;

/**
 * Presenter for the main module: apply tips, unread notice count and QR-code scan lookup.
 */
public class DztMainMoudlePresenter implements IDztMainMoudle.IPresenter {


    public PageControl pageControl;
    public DztMainView view;
    public DztMainDataSource model;

    public DztMainMoudlePresenter(PageControl pageControl, DztMainView view) {
        this.pageControl = pageControl;
        this.view = view;
        model = new TipsProvider();
    }

    @Override
    public void start() {

    }

    @Override
    public void getApplyTips() {
        model.getApplyTips(new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    try {
                        // The view gets both the raw JSON and the parsed bean. A parse error is
                        // swallowed and the view gets nothing. Request failures are also ignored.
                        ApplyTipBean tipBean = new Gson().fromJson(response.toString(), ApplyTipBean.class);
                        view.showApplyTips(response.toString(), tipBean);
                    } catch (Exception e) {
                    }

                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {

            }
        });
    }

    @Override
    public void getNoticeTips() {
        model.getUnreadCount(new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                // The raw string goes to the view without an isAlive check.
                view.showNoticeTips(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
            }
        });
    }

    @Override
    public void getScanDecode(String qrCode) {
        model.requestTips(qrCode, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                // A null response produces no view call at all. Missing keys leave their values as
                // "".
                if (response != null) {
                    String type = "";
                    String code = "";
                    String subId = "";
                    String rowId = "";
                    if (response.has("custom")) {
                        // Values map to parameters this way: label_type to type, rowguid to code,
                        // ywguid to subId and qrcstatus to rowId.
                        JsonObject object = response.getAsJsonObject("custom");
                        if (object.has("label_type")) {
                            type = object.get("label_type").getAsString();
                        }
                        if (object.has("rowguid")) {
                            code = object.get("rowguid").getAsString();
                        }
                        if (object.has("ywguid")) {
                            subId = object.get("ywguid").getAsString();
                        }
                        if (object.has("qrcstatus")) {
                            rowId = object.get("qrcstatus").getAsString();
                        }
                    }
                    // The scan succeeds only if rowguid is non-empty and the view is alive.
                    // Otherwise showScanError is called, and that call has no isAlive check.
                    if (!TextUtils.isEmpty(code) && DateConverter.isAlive(view, pageControl)) {
                        view.showScanResult(type, code, subId, rowId);
                    } else {
                        view.showScanError();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    view.showScanError();
                }
            }
        });
    }

}
