/*
 * Robolectric tests that run the whole app through AppDriver: start-up registration, closing on
 * refused privacy terms, sign-in input checks, sign-out, and prompts raised by events posted on
 * the default EventBus. Every test gets a new driver in setUp, whose constructor starts the
 * platform server on port 18090, and tearDown stops it. Sign-in state is read from the CommonInfo
 * singleton. Steps inside a test build on one another, so each assertion depends on the clicks and
 * settles before it.
 */
package com.quaralia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;
import com.quaralia.app.view.LoginAccountActivity;
import com.quaralia.app.view.LoginPasswordActivity;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.platform.business.CommonInfoServiceImpl;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.platform.service.providers.INetworkProvider;
import com.quaralia.plugin.application.PluginApplication;
import com.quaralia.test.AppDriver;
import com.quaralia.workplatform.impl.WplNetworkServiceImpl;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Permission;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.platform.FileData;
import unnamed.CommonInfo;
import unnamed.EventMessage;
import unnamed.PluginDispatcher;
import unnamed.ResponseCallback;
import unnamed.ServiceLocator;

/** Start from the manifest, launch screen, sign-in and sign-out, session events. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Destroys the running services and stops the server, so the port is free for the next
        // test's driver.
        driver.stop();
    }

    @Test
    public void startsFromManifest() {
        PluginApplication app = (PluginApplication) driver.app;
        // The count has to equal the nine names the loop checks, so an extra or missing plug-in
        // fails here first.
        assertEquals("every plug-in, ejs too", 9, app.plugins.size());
        for (String plugin : new String[]{"dailyrecords", "speech", "sso", "sm", "hwmeeting", "calendarcontact", "epointWpsPlugin", "workplatform", "ejs"}) {
            assertTrue(plugin, PluginDispatcher.getInstance().isRegistered(plugin));
        }
        // The array lets the anonymous callback write the code. It stays 0 if onFailure never
        // runs, which then fails the NOT_FOUND check.
        int[] failure = new int[1];
        // A path that names no registered plug-in has to reach onFailure with NOT_FOUND. The
        // context is the application and params is null.
        PluginDispatcher.getInstance().dispatch(app, "nosuch.provider.run", null, new ResponseCallback<JsonObject>() {
            public void onResponse(JsonObject o) {
            }

            public void onFailure(int code, String msg, JsonObject data) {
                failure[0] = code;
            }
        });
        assertEquals(PluginDispatcher.NOT_FOUND, failure[0]);
        assertTrue(ServiceLocator.get(ICommonInfoProvider.class) instanceof CommonInfoServiceImpl);
        assertTrue(ServiceLocator.get(INetworkProvider.class) instanceof WplNetworkServiceImpl);
        assertSame(LoginAccountActivity.class, PageRouter.getsInstance().find("/activity/loginaccount").getDestination());
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        driver.launch();
        assertTrue(driver.texts().contains("隐私政策"));
        // Kept so that finally can put it back. Otherwise the exit-blocking manager would stay
        // installed after this test.
        SecurityManager before = System.getSecurityManager();
        // Starts at -1, so a refusal that never calls exit fails the check for status 0.
        int[] status = {-1};
        // checkPermission is emptied so only exit is intercepted. checkExit records the status and
        // throws, turning System.exit into an exception that unwinds out of click.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            driver.click("不同意");
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals(0, status[0]);
    }

    @Test
    public void signsInAndRefusesBadInput() {
        driver.launch();
        driver.click("同意");
        assertTrue(driver.top() instanceof LoginAccountActivity);
        // Both fields are still empty here, so the account check answers first.
        driver.click("登录");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        driver.type("et_account", "zhangsan");
        driver.type("et_password", "000000");
        driver.click("登录");
        // The wrong password has to leave the session signed out, as checked next.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonInfo.getInstance().isLoggedIn());
        driver.type("et_password", "111111");
        driver.click("登录");
        assertTrue(CommonInfo.getInstance().isLoggedIn());
        assertTrue(CommonInfo.getInstance().isTokenValid());
        assertEquals("张三", CommonInfo.getInstance().getUserInfo().optString("displayname"));
    }

    @Test
    public void signingOutFromMyTabEndsTheSessionHereAndOnThePlatform() throws Exception {
        // signIn launches, accepts the terms, types both fields and clicks sign-in.
        driver.signIn("zhangsan", "111111");
        // The access token is kept so it can be sent to the server after sign-out.
        String token = CommonInfo.getInstance().getToken().getString("access_token");
        driver.tap("我的");
        assertTrue(driver.texts().containsAll(List.of("张三", "主任", "办公室", "退出登录")));
        Activity main = driver.top();
        driver.click("退出登录");
        assertTrue(main.isFinishing());
        // Sends a direct request with the old token. A 401 shows the server also ended the token,
        // not only the app.
        HttpURLConnection served = (HttpURLConnection) new URL("http://127.0.0.1:18090/rest/mobile/file/download?fileguid=" + FileData.NOTICE_GUID).openConnection();
        served.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(401, served.getResponseCode());
        assertFalse(CommonInfo.getInstance().isLoggedIn());
        assertFalse(CommonInfo.getInstance().isTokenValid());
        // After sign-out the password page shows with the account already filled in.
        assertTrue(driver.top() instanceof LoginPasswordActivity);
        assertTrue(driver.texts().contains("zhangsan"));
    }

    @Test
    public void sessionEventsPromptTheUser() {
        driver.launch();
        driver.click("同意");
        // Set true first, so a later false shows that the event cleared it.
        CommonInfo.getInstance().setLogin(true);
        EventBus.getDefault().post(new EventMessage(257));
        // Settling lets the subscribers run and the dialog or toast show before its text is read.
        driver.settle();
        assertTrue(driver.texts().contains(driver.app.getString(R.string.login_expired)));
        driver.click("确定");
        assertFalse(CommonInfo.getInstance().isAutoLogin());
        // Confirming finishes every page, so top() returns null.
        assertEquals(null, driver.top());

        // Launched again because the previous step finished all pages.
        driver.launch();
        EventBus.getDefault().post(new EventMessage(258));
        driver.settle();
        assertTrue(driver.texts().contains(driver.app.getString(R.string.ui_417_message)));
        driver.click("确定");
        assertFalse(CommonInfo.getInstance().isLoggedIn());

        driver.launch();
        CommonInfo.getInstance().setLogin(true);
        EventBus.getDefault().post(new EventMessage(8199));
        driver.settle();
        assertFalse(CommonInfo.getInstance().isLoggedIn());
        assertEquals(driver.app.getString(R.string.login_expired), ShadowToast.getTextOfLatestToast());

        // With no active network, this event must end in the no-network toast.
        shadowOf((ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EventBus.getDefault().post(new EventMessage(8449));
        driver.settle();
        assertEquals(driver.app.getString(R.string.init_non_net), ShadowToast.getTextOfLatestToast());
    }
}
