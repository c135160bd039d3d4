/*
 * Presenter contract of the home page: getUserRole and start.
 */
package com.quaralia.workarea.dzt.impl;

/**
 * 首页
 */

public interface ISyzlMain {
    interface IPresenter {


        void getUserRole();

        void start();
    }
}
