/*
 * Presenter contract that takes a download url with the chosen files, plus start.
 */
package com.quaralia.workarea.dzt.impl;

import com.quaralia.workarea.dzt.bean.FileChooseBean;

import java.util.ArrayList;

public interface IDztDownLoadChooseFile {
    interface IPresenter {
        void getDownLoadUrl(String downloadUrl, ArrayList<FileChooseBean> dataIds);

        void start();
    }
}
