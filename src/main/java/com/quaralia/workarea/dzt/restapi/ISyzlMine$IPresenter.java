package com.quaralia.workarea.dzt.restapi;

public interface ISyzlMine$IPresenter {
    
    void start();
}
