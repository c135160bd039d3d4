/*
 * Checks an account and password, sends them to the platform through ApiClient.login on an IO
 * thread, and handles the answer on the main thread. On success it stores the returned session in
 * CommonInfo and tells the view that sign-in succeeded. On failure it shows the error's platform
 * message. The loading indicator is shown before the request and hidden on both outcomes.
 * onDestroy disposes the pending request so that no answer reaches a destroyed view.
 */
package com.quaralia.app.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.quaralia.app.R;
import com.quaralia.app.impl.ILogin;
import com.quaralia.platform.service.providers.INetworkProvider;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.CommonInfo;
import unnamed.PageControl;
import unnamed.ServiceLocator;

/**
 * Signs in with account and password against the platform, then keeps the session: token, user
 * information, signed-in and auto sign-in flags.
 */
public class LoginAccountPresenter implements ILogin.IPresenter {
    public final PageControl pageControl;
    public final ILogin.IView view;
    private Disposable disposable;

    public LoginAccountPresenter(PageControl pageControl, ILogin.IView view) {
        this.pageControl = pageControl;
        this.view = view;
    }

    @Override
    public void login(String loginId, String password) {
        // An empty or null field stops the sign-in with its own message before any loading
        // indicator or request appears. The account is checked first, so when both fields are
        // empty only the account message is shown.
        if (TextUtils.isEmpty(loginId)) {
            view.showMessage(pageControl.getContext().getString(R.string.login_account_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showMessage(pageControl.getContext().getString(R.string.login_password_empty));
            return;
        }
        pageControl.showLoading();
        // The subscription is kept in disposable so that onDestroy can cancel it.
        disposable = ApiClient.login(loginId, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(custom -> {
                    pageControl.hideLoading();
                    // If keepSession throws because of a missing field or a JSON error, RxJava
                    // sends the throw to the error consumer below. The user then sees that message
                    // instead of onLoginSuccess.
                    keepSession(custom);
                    view.onLoginSuccess();
                }, error -> {
                    pageControl.hideLoading();
                    // The raw error passes through the network provider's toPlatformException, and
                    // the view shows that exception's message.
                    view.showMessage(ServiceLocator.get(INetworkProvider.class).toPlatformException(error).getMessage());
                });
    }

    private static void keepSession(JsonObject custom) throws JSONException {
        CommonInfo info = CommonInfo.getInstance();
        // expires_at is an absolute time in milliseconds, while expires_in is in seconds. For
        // example, with expires_in 7200 and a current time of 1,000,000 ms, the stored value is
        // 1,000,000 + 7,200,000 = 8,200,000.
        info.setToken(new JSONObject().put("access_token", custom.get("access_token").getAsString())
                .put("expires_at", System.currentTimeMillis() + custom.get("expires_in").getAsLong() * 1000));
        // The Gson userinfo object becomes an org.json object by reparsing its text.
        info.setUserInfo(new JSONObject(custom.getAsJsonObject("userinfo").toString()));
        // Both flags are set together with the token. The launch screen's next() checks
        // isLoggedIn, isAutoLogin and isTokenValid before it skips sign-in.
        info.setLogin(true);
        info.setAutoLogin(true);
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
