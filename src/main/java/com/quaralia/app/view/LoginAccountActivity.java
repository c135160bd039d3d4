/*
 * Handles sign-in with an account and a password. onCreate sets the title, then calls initView,
 * which builds the layout, the presenter and the login button; subclasses override initView to
 * build a different form. The presenter answers through showMessage and onLoginSuccess. An update
 * check runs only when the "needCheckUpdate" extra is true.
 */
package com.quaralia.app.view;

import android.os.Bundle;
import android.widget.EditText;

import com.quaralia.app.R;
import com.quaralia.app.impl.ILogin;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import unnamed.ComponentRegistry;
import unnamed.UpdateManager;

/**
 * Sign-in with account and password (route /activity/loginaccount).
 */
public class LoginAccountActivity extends FrmBaseActivity implements ILogin.IView {
    public ILogin.IPresenter presenter;
    public EditText etAccount;
    public EditText etPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.login_title));
        initView();
        if (getIntent().getBooleanExtra("needCheckUpdate", false)) {
            UpdateManager updateManager = new UpdateManager(pageControl);
            // No tip is shown when the app is already up to date.
            updateManager.setShowNoUpdateTip(false);
            updateManager.checkUpdate();
        }
    }

    public void initView() {
        setLayout(R.layout.wpl_login_account_activity);
        presenter = (ILogin.IPresenter) ComponentRegistry.INSTANCE.create("LoginAccountPresenter", pageControl, this);
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        // The account is trimmed but the password is sent exactly as typed, so leading or trailing
        // spaces in it are kept.
        findViewById(R.id.btn_login).setOnClickListener(v ->
                presenter.login(etAccount.getText().toString().trim(), etPassword.getText().toString()));
    }

    @Override
    public void showMessage(String message) {
        toast(message);
    }

    @Override
    public void onLoginSuccess() {
        // The main page is told it was opened from login with fromlogin = 1.
        PageRouter.getsInstance().build("/activity/mainActivity").withInt("fromlogin", 1).navigation(this);
        // Finished so back from the main page does not return to sign-in.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after super.onDestroy, unlike the other pages here.
        presenter.onDestroy();
    }
}
