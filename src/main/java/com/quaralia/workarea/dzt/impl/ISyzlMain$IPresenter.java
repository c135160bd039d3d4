package com.quaralia.workarea.dzt.impl;

/**
 * 首页
 */

public interface ISyzlMain$IPresenter {


    void getUserRole();

    void start();
}
