/*
 * Shows the main page only once the user is known to have a role and an organisation bound. start
 * runs the role check, the model answers through a callback, and a true answer leads to
 * showMainPage when DateConverter.isAlive still accepts the view and control. A false answer or a
 * failure leaves the page unchanged.
 */
package com.quaralia.workarea.dzt.presenter;

import com.quaralia.workarea.dzt.impl.ISyzlMain;
import com.google.gson.JsonObject;

import unnamed.DateConverter;
import unnamed.PageControl;
import unnamed.ResponseCallback;
import unnamed.RolePlaceChecker;
import unnamed.SyzlMainModel;
import unnamed.SyzlMainView;

public class SyzlMainPresenter implements ISyzlMain.IPresenter {
    
    public PageControl pageControl;
    public SyzlMainView mainView;
    public SyzlMainModel syzlMainModel;
    
    public SyzlMainPresenter(PageControl pageControl, SyzlMainView view) {
        this.pageControl = pageControl;
        this.mainView = view;
        // The model is always a RolePlaceChecker built here, so callers cannot supply another one.
        syzlMainModel = new RolePlaceChecker();
    }
    
    @Override
    public void getUserRole() {
        syzlMainModel.checkPlaceRole(new ResponseCallback<Boolean>() {
            @Override
            public void onResponse(Boolean data) {
                //用户是否绑定过角色和所属机构
                if (data) {
                    // The answer comes back through a callback, so the view is touched only after
                    // this check passes on both view and control.
                    if (DateConverter.isAlive(mainView, pageControl)) {
                        mainView.showMainPage();
                    }
                }
            }
            
            @Override
            public void onFailure(int code, String msg, JsonObject error) {
            
            }
        });
        
    }
    
    @Override
    public void start() {
        // 检查权限
        getUserRole();
    }
    
}
