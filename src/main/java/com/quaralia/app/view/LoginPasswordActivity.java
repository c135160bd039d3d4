/*
 * Keeps the account page's onCreate, its update check, messages, success handling and destroy, and
 * only replaces initView. It sets a layout with a password box only, shows the presenter's kept
 * login id, and sends just the password.
 */
package com.quaralia.app.view;

import android.widget.TextView;

import com.quaralia.app.R;
import com.quaralia.app.presenter.LoginPasswordPresenter;
import com.quaralia.pagerouter.core.PageRouter;

import unnamed.ComponentRegistry;

/**
 * Sign-in of the kept account with its password (route /activity/loginpassword); another account
 * can be chosen instead.
 */
public class LoginPasswordActivity extends LoginAccountActivity {

    @Override
    public void initView() {
        setLayout(R.layout.wpl_login_password_activity);
        LoginPasswordPresenter passwordPresenter =
                (LoginPasswordPresenter) ComponentRegistry.INSTANCE.create("LoginPasswordPresenter", pageControl, this);
        // Stored in the inherited field so the base's onDestroy releases this presenter too.
        presenter = passwordPresenter;
        // etAccount is never set on this page and stays null.
        etPassword = findViewById(R.id.et_password);
        ((TextView) findViewById(R.id.tv_account)).setText(passwordPresenter.getLoginId());
        findViewById(R.id.btn_login).setOnClickListener(v -> passwordPresenter.login(etPassword.getText().toString()));
        // Switching opens the account page and closes this one, so back does not return here.
        findViewById(R.id.tv_switch_account).setOnClickListener(v -> {
            PageRouter.getsInstance().build("/activity/loginaccount").navigation(this);
            finish();
        });
    }
}
