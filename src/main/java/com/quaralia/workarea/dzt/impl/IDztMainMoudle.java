/*
 * Presenter contract for the main page's tips, scan decoding and start.
 */
package com.quaralia.workarea.dzt.impl;

public interface IDztMainMoudle {

    interface IPresenter {

        void getNoticeTips();

        void getApplyTips();

        void getScanDecode(String msg);

        void start();
    }
}
