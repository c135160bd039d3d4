/*
 * The presenter takes a login id and password, and the view shows messages and is told of success.
 */
package com.quaralia.app.impl;

/**
 * The sign-in screens' contract.
 */
public interface ILogin {
    interface IView {
        void showMessage(String message);

        void onLoginSuccess();
    }

    interface IPresenter {
        void login(String loginId, String password);

        void onDestroy();
    }
}
