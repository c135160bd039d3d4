/*
 * Supplies a two-entry key-to-presenter table whose keys, DztMainMoudlePresenter and
 * ReportPresenter, also appear in PresenterPool_1 but map here to the XY classes.
 */
package com.quaralia.workplatform.factorypool.presenter;

import com.quaralia.dzt.xinyang.presenter.XYDztMainMoudlePresenter;
import com.quaralia.dzt.xinyang.presenter.XYReportPresenter;

import java.util.HashMap;

import unnamed.MapInfoProvider;

/**
 * appprsenter注册文件
 */
public class PresenterPool_2 implements MapInfoProvider {

    public HashMap getMapInfo() {
        HashMap map = new HashMap();
        map.put("DztMainMoudlePresenter", XYDztMainMoudlePresenter.class);
        map.put("ReportPresenter", XYReportPresenter.class);
        return map;
    }
}
