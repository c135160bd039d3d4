/*
 * Presenter contract that uploads one image bean, plus start.
 */
package com.quaralia.workarea.dzt.impl;

import com.quaralia.workarea.dzt.bean.UploadImgBean;

public interface IImgAddWatermark {
    interface IPresenter {
        void uploadImg(UploadImgBean uploadImgBean);

        void start();
    }
}
