/*
 * Presenter contract of the mine page, declaring only start.
 */
package com.quaralia.workarea.dzt.restapi;

public interface ISyzlMine {
    interface IPresenter {
    
        void start();
    }
}
