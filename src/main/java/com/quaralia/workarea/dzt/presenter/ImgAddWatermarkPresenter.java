/*
 * Uploads an UploadImgBean through an ImgWatermarkModelImpl and reports the result to the view,
 * once and only when DateConverter.isAlive(view, pageControl) is true. The upload counts as a
 * success only when the response holds a "custom" object with an "attachguid", and that guid is
 * passed to showUploadSuccess. A missing response, object or guid, or a failed request, all call
 * showUploadFailed.
 */
package com.quaralia.workarea.dzt.presenter;

import com.quaralia.workarea.dzt.bean.UploadImgBean;
import com.quaralia.workarea.dzt.impl.IImgAddWatermark;
import com.google.gson.JsonObject;

import unnamed.ResponseCallback;
import unnamed.PageControl;
import unnamed.ImgWatermarkModelImpl;
import unnamed.DateConverter;
import unnamed.ImgWatermarkModel;
import unnamed.ImgWatermarkView;

public class ImgAddWatermarkPresenter implements IImgAddWatermark.IPresenter {
    public ImgWatermarkModel model;
    public ImgWatermarkView view;
    public PageControl pageControl;

    public ImgAddWatermarkPresenter(PageControl pageControl, ImgWatermarkView view) {
        this.pageControl = pageControl;
        this.view = view;
        model = new ImgWatermarkModelImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void uploadImg(UploadImgBean info) {
        model.uploadImg(info, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    // For example, {"custom":{"attachguid":"g1"}} gives showUploadSuccess("g1"),
                    // while {"custom":{}} counts as a failed upload.
                    if (response != null && response.has("custom")) {
                        JsonObject customObject = response.getAsJsonObject("custom");
                        if (customObject != null && customObject.has("attachguid")) {
                            view.showUploadSuccess(customObject.get("attachguid").getAsString());
                        } else {
                            view.showUploadFailed();
                        }
                    } else {
                        view.showUploadFailed();
                    }
                }
            }

            @Override
            public void onFailure(int error, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    view.showUploadFailed();
                }
            }
        });
    }
}
