/*
 * Signs in again as the account named in the stored user information. It reuses the parent's empty
 * checks, request and session keeping, so only the password is asked for.
 */
package com.quaralia.app.presenter;

import com.quaralia.app.impl.ILogin;

import unnamed.CommonInfo;
import unnamed.PageControl;

/**
 * Signs the kept account in again with its password.
 */
public class LoginPasswordPresenter extends LoginAccountPresenter {

    public LoginPasswordPresenter(PageControl pageControl, ILogin.IView view) {
        super(pageControl, view);
    }

    public String getLoginId() {
        // optString returns an empty string when "loginid" is absent, so the parent then shows its
        // empty-account message.
        return CommonInfo.getInstance().getUserInfo().optString("loginid");
    }

    public void login(String password) {
        login(getLoginId(), password);
    }
}
