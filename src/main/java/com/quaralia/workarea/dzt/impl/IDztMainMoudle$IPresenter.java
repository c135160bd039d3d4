package com.quaralia.workarea.dzt.impl;

public interface IDztMainMoudle$IPresenter {

    void getNoticeTips();

    void getApplyTips();

    void getScanDecode(String msg);

    void start();
}
