/*
 * Robolectric tests that drive the whole app through AppDriver: setUp builds a fresh driver, each
 * test signs in or launches, acts by visible text or view id, then asserts on the top activity,
 * the screen texts, dialogs and toasts, and tearDown stops the driver. Some tests first change the
 * environment the app reads, such as the activity manager's process list, the overlay permission,
 * a ConfigStore value or the JVM security manager, so that the app takes another branch. Shown is
 * a minimal fragment that displays its "text" argument and is used to check the fragment host.
 */
package com.quaralia.workarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quaralia.app.crash.CrashActivity;
import com.quaralia.app.view.EditCardActivity;
import com.quaralia.app.view.MainActivity;
import com.quaralia.dzt.push.DztPushTranslaterActivity;
import com.quaralia.test.AppDriver;
import com.quaralia.ui.baseactivity.FrmFragmentActivity;
import com.quaralia.dzt.xinyang.view.XYDztMainActivity;
import com.quaralia.workarea.dzt.view.DztMainActivity;
import com.talnolin.cloundlink.plugin.HwMeetingAction;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigStore;

/** The main screen, its home page, the fragment host, crash screen and push landing. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenAndHomeTest {
    /**
     * A new driver per test, so no screen or server state carries over through this field.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void signedInUserSeesTabsHomeCardsAndMergedBadges() {
        driver.signIn("zhangsan", "111111");
        assertTrue(driver.top() instanceof DztMainActivity);
        List<String> texts = driver.texts();
        // Passing texts.toString() as the message prints every text on screen when the check
        // fails; these four are the bottom tab labels.
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "通讯录", "消息", "我的")));
        assertTrue(texts.toString(), texts.containsAll(List.of("通知公告", "待办事项", "工作动态")));
        // 通知公告 and 待办事项 carry the server's apply tips ("unhandle" read as "count").
        assertTrue(texts.toString(), texts.contains("2"));
        // lin_add is expected to open a dialog; driver.dialog() gives the showing dialog or null.
        driver.clickId("lin_add");
        assertTrue(driver.dialog() != null);
    }

    @Test
    public void cardEditorHidesAndSavesAndHomeFollowsEvenWhenEmpty() {
        driver.signIn("zhangsan", "111111");
        assertTrue(driver.texts().contains("欢迎使用移动工作台"));
        driver.click("编辑卡片");
        assertTrue(driver.top() instanceof EditCardActivity);
        // The first hide in the editor removes the welcome card, which the home page must then
        // drop while keeping 工作动态.
        driver.click("隐藏");
        driver.click("保存");
        assertTrue(driver.top() instanceof DztMainActivity);
        assertFalse(driver.texts().contains("欢迎使用移动工作台"));
        assertTrue(driver.texts().contains("工作动态"));
        driver.click("编辑卡片");
        // Two more hides before saving leave the home page without 工作动态 too, so the home page must
        // follow the saved set even when it has few or no cards left.
        driver.click("隐藏");
        driver.click("隐藏");
        driver.click("保存");
        assertFalse(driver.texts().contains("工作动态"));
    }

    @Test
    public void webCardPageShowsTheBigCardEntrance() {
        driver.signIn("zhangsan", "111111");
        // driver.api calls a page API by module and method with a JSON argument and returns its
        // callback strings; the first must carry code 1.
        assertTrue(driver.api("DztBigCardEjsApi", "showBigCardEntrance", "{}").get(0).contains("\"code\":1"));
        driver.click("展开大卡片");
        // The big card view belongs to MainActivity, so the top activity is cast to reach it.
        assertEquals(View.VISIBLE, ((MainActivity) driver.top()).getBigCardView().getVisibility());
    }

    @Test
    public void xinyangMainScreenStartsTheMeetingPlugin() {
        // Registering the app's own process as the running process is what makes this sign-in land
        // on XYDztMainActivity, where the other tests get DztMainActivity.
        ShadowActivityManager am = shadowOf((ActivityManager) driver.app.getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(driver.app.getPackageName(), Process.myPid(), null);
        am.setProcesses(List.of(process));
        driver.signIn("zhangsan", "111111");
        assertTrue(driver.top() instanceof XYDztMainActivity);
        // Both static flags must be set by the time sign-in settles, so the meeting plug-in is
        // started and logged in as part of opening the main screen.
        assertTrue(HwMeetingAction.isInit);
        assertTrue(HwMeetingAction.isLogin);
    }

    @Test
    public void withoutOverlayPermissionTheMainScreenAsksForIt() {
        // Settings.canDrawOverlays now reports false for the app, so the main screen shows its
        // permission prompt.
        ShadowSettings.setCanDrawOverlays(false);
        driver.signIn("zhangsan", "111111");
        assertTrue(driver.texts().toString(), driver.texts().contains("请您开启悬浮窗权限，否则将无法接收到视频/语音"));
    }

    @Test
    public void userWithoutAllowedRoleGetsNoTabs() {
        driver.signIn("lisi", "222222");
        assertTrue(driver.top() instanceof DztMainActivity);
        assertFalse(driver.texts().contains("通讯录"));
    }

    @Test
    public void roleThatIsOnlyPartOfAnAllowedRoleGetsNoTabs() {
        driver.signIn("lisi", "222222");
        // The role list is semicolon separated; the main screen must compare each entry as a whole
        // role, so neither entry opens the tabs.
        ConfigStore.INSTANCE.putString("role_place-syzl", "访客组长;科长");
        // Recreating the top activity makes it build its tabs again from the new value, and settle
        // lets the recreation finish before texts are read.
        driver.top().recreate();
        driver.settle();
        assertFalse(driver.texts().contains("通讯录"));
    }

    @Test
    public void unknownScanCodeIsShownNotOpened() {
        driver.signIn("zhangsan", "111111");
        driver.clickId("nbRightIv3");
        // The typed code is one the app does not recognise, so it must appear as text instead of
        // opening a page.
        driver.type("et_scan_code", "not-a-code");
        driver.clickId("btn_scan_confirm");
        assertTrue(driver.texts().toString(), driver.texts().contains("not-a-code"));
    }

    @Test
    public void fragmentHostShowsTheFragmentWithItsArguments() {
        driver.launch();
        // Without sign-in, the first-run prompt has to be accepted before other screens can be
        // started.
        driver.click("同意");
        Bundle data = new Bundle();
        data.putString("text", "参数已传入");
        // go starts the fragment host with the fragment class and the bundle that becomes its
        // arguments.
        FrmFragmentActivity.go(driver.top(), Shown.class, data);
        driver.settle();
        assertTrue(driver.texts().contains("参数已传入"));
    }

    @Test
    public void uncaughtExceptionShowsTheCrashScreen() {
        driver.launch();
        SecurityManager before = System.getSecurityManager();
        int[] status = {-1};
        // checkPermission allows everything, while checkExit records the exit code and throws, so
        // System.exit cannot end the test JVM.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(java.security.Permission perm) {
            }

            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            // Calling the installed default handler directly runs the app's crash handling on this
            // thread, so its exit call arrives here at once.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("测试崩溃"));
        } catch (SecurityException expected) {
            // the crashed process ends itself
        } finally {
            // The previous security manager comes back even if the handler throws something else.
            System.setSecurityManager(before);
        }
        // The -1 start value proves that the handler called System.exit, and with status 10.
        assertEquals(10, status[0]);
        driver.settle();
        assertTrue(driver.top() instanceof CrashActivity);
        // The button label comes from the app's resources, so the test follows whatever the string
        // resource holds.
        driver.click(driver.app.getString(com.quaralia.app.R.string.error_commit));
        assertEquals(driver.app.getString(com.quaralia.app.R.string.error_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushThatOnlyThePcHandlesSaysSo() {
        driver.launch();
        // With the push tip enabled, a link marked canhandle=0 must produce the toast instead of a
        // page.
        ConfigStore.INSTANCE.putString("push-tip-enable", "1");
        driver.app.startActivity(new Intent(driver.app, DztPushTranslaterActivity.class)
                .putExtra("url", "http://127.0.0.1:18090/page?canhandle=0").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        assertEquals("请到PC端处理！", ShadowToast.getTextOfLatestToast());
        // The web view stays on about:blank, so the pushed link is never loaded.
        assertEquals("about:blank", driver.webPage().getEjsWebView().getUrl());
    }

    /**
     * getArguments() must not be null, so the fragment only works when started with a bundle
     * holding "text", as go does.
     */
    public static class Shown extends Fragment {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle state) {
            TextView view = new TextView(getContext());
            view.setText(getArguments().getString("text"));
            return view;
        }
    }
}
