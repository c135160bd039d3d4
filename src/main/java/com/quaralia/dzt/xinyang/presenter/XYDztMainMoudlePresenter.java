/*
 * Replaces the base presenter's apply-tip loading. It requests the tip JSON from ApiClient on the
 * io scheduler composition. If the view and page are still alive, it rewrites the payload and
 * hands both the rewritten string and a parsed ApplyTipBean to the view. Errors are swallowed, so
 * the view keeps whatever it last showed.
 */
package com.quaralia.dzt.xinyang.presenter;

import com.quaralia.workarea.dzt.bean.ApplyTipBean;
import com.quaralia.workarea.dzt.presenter.DztMainMoudlePresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import unnamed.ApiClient;
import unnamed.DateConverter;
import unnamed.DztMainView;
import unnamed.JsonCallback;
import unnamed.PageControl;
import unnamed.SchedulerUtil;

public class XYDztMainMoudlePresenter extends DztMainMoudlePresenter {
    public XYDztMainMoudlePresenter(PageControl pageControl, DztMainView view) {
        super(pageControl,view);
    }

    @Override
    public void getApplyTips(){
        Observable<JsonObject> fetchApplyTipsObservable = ApiClient.fetchApplyTips();
        // A null observable means no request is made and the view is not updated.
        if (fetchApplyTipsObservable != null) {
            fetchApplyTipsObservable.compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject jsonObject) {
                    if (DateConverter.isAlive(view, pageControl) && jsonObject != null) {
                        // The server's "unhandle" key maps to the bean's "count" field
                        String tipStr = jsonObject.toString().replaceAll("unhandle", "count");
                        ApplyTipBean applyTipBean = new Gson().fromJson(tipStr, ApplyTipBean.class);
                        // The view receives the rewritten string, not the server's original text.
                        view.showApplyTips(tipStr, applyTipBean);
                    }
                }

                @Override
                public void onError(int i, String s, JsonObject jsonObject) {
                }
            });
        }
    }
}
