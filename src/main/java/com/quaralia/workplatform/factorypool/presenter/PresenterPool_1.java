/*
 * Supplies a second key-to-presenter-class table for the dzt work area. Four keys repeat
 * PresenterPool_0's: FileManagePresenter, MessageHistory2Presenter, MessageHistoryPresenter and
 * SearchPresenter. Two repeat PresenterPool_2's: ReportPresenter and DztMainMoudlePresenter. Each
 * of these is paired here with a different class.
 */
package com.quaralia.workplatform.factorypool.presenter;

import com.quaralia.app.presenter.DztFileManagePresenter;
import com.quaralia.workarea.dzt.presenter.ContactBusinessCardPresenter;
import com.quaralia.workarea.dzt.presenter.ContactBusinessTeamPresenter;
import com.quaralia.workarea.dzt.presenter.DztFileChoosedPresenter;
import com.quaralia.workarea.dzt.presenter.DztMainMoudlePresenter;
import com.quaralia.workarea.dzt.presenter.DztMessageHistory2Presenter;
import com.quaralia.workarea.dzt.presenter.DztMessageHistoryPresenter;
import com.quaralia.workarea.dzt.presenter.DztSearchPresenter;
import com.quaralia.workarea.dzt.presenter.DztUsualGroupTeamSortingPresenter;
import com.quaralia.workarea.dzt.presenter.ImgAddWatermarkPresenter;
import com.quaralia.workarea.dzt.presenter.SyzlMainPresenter;
import com.quaralia.workarea.dzt.presenter.SyzlMessageHistoryPresenter;

import java.util.HashMap;

import unnamed.MapInfoProvider;
import unnamed.ReportPresenter;

/**
 * appprsenter注册文件
 */
public class PresenterPool_1 implements MapInfoProvider {

    /**
     * Thirteen puts give twelve entries, because one key is put twice.
     */
    public HashMap getMapInfo() {
        HashMap map = new HashMap();
        map.put("FileManagePresenter", DztFileManagePresenter.class);
        // ReportPresenter comes from the unnamed package; PresenterPool_2 uses the same key for
        // XYReportPresenter.
        map.put("ReportPresenter", ReportPresenter.class);
        map.put("ContactBusinessCardPresenter",ContactBusinessCardPresenter.class);
        map.put("ContactBusinessTeamPresenter",ContactBusinessTeamPresenter.class);
        map.put("DztFileChoosedPresenter", DztFileChoosedPresenter.class);
        map.put("DztMainMoudlePresenter", DztMainMoudlePresenter.class);
        map.put("MessageHistory2Presenter", DztMessageHistory2Presenter.class);
        // The later put with the same key replaces DztMessageHistoryPresenter with
        // SyzlMessageHistoryPresenter, so the returned map holds only the latter.
        map.put("MessageHistoryPresenter", DztMessageHistoryPresenter.class);
        map.put("SearchPresenter", DztSearchPresenter.class);
        map.put("DztUsualGroupTeamSortingPresenter", DztUsualGroupTeamSortingPresenter.class);
        map.put("ImgAddWatermarkPresenter", ImgAddWatermarkPresenter.class);
        map.put("SyzlMainPresenter", SyzlMainPresenter.class);
        map.put("MessageHistoryPresenter", SyzlMessageHistoryPresenter.class);
        return map;
    }
}
