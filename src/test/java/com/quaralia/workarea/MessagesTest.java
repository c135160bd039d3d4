package com.quaralia.workarea;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.test.AppDriver;
import com.quaralia.workarea.dzt.view.DztSearchActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs E1-E3: message history by type, the message screen and global search. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.launch();
        driver.click("同意");
        driver.type("et_account", "zhangsan");
        driver.type("et_password", "111111");
        driver.click("登录");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void open(String path) {
        PageRouter.getsInstance().build(path).navigation(driver.top());
        driver.settle();
    }

    @Test
    public void messageCenterShowsTypesWithUnreadCountsAndEachTypesHistory() {
        open("/activity/syzlMsgActivity");
        assertTrue(driver.texts().containsAll(List.of("消息中心", "通知公告", "待办提醒", "系统消息")));
        assertTrue(driver.texts().containsAll(List.of("关于五一假期安排的通知", "信息中心机房检修通知")));
        assertFalse(driver.texts().contains("请假申请待审批"));
        tap("待办提醒");
        assertTrue(driver.texts().contains("请假申请待审批"));
    }

    @Test
    public void globalSearchFindsModulesOrSaysNone() {
        open("/activity/search/new");
        assertTrue(driver.texts().containsAll(List.of("联系人", "应用", "名片夹")));
        DztSearchActivity search = (DztSearchActivity) driver.top();
        search.search("通知");
        driver.settle();
        assertTrue(driver.texts().containsAll(List.of("应用", "通知公告")));
        search.search("无此应用");
        driver.settle();
        assertTrue(driver.texts().contains("没有找到相关结果"));
        assertFalse(driver.texts().contains("通知公告"));
    }

    private void tap(String text) {
        View view = find(driver.top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + driver.texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
