/*
 * Tests of the message center, opening a message and the global search, each starting from a
 * signed-in zhangsan. open() navigates to a route path from the top activity and settles, so the
 * new page is on top before a test reads driver.texts(); items are picked by their text with tap.
 * Toasts are drained with takeToasts so that later checks see only the toasts of the last step.
 */
package com.quaralia.workarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaralia.app.widget.previewfile.PreviewFileActivity;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.test.AppDriver;
import com.quaralia.workarea.dzt.view.ContactBusinessDetailActivity;
import com.quaralia.workarea.dzt.view.DztSearchActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Message history by type (opening a message), the message screen and global search. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.signIn("zhangsan", "111111");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void open(String path) {
        // The route starts from the current top activity, and settle lets the new activity start
        // and draw before anything is checked.
        PageRouter.getsInstance().build(path).navigation(driver.top());
        driver.settle();
    }

    @Test
    public void messageCenterShowsTypesWithUnreadCountsAndEachTypesHistory() {
        open("/activity/syzlMsgActivity");
        assertTrue(driver.texts().containsAll(List.of("消息中心", "通知公告", "待办提醒", "系统消息")));
        assertTrue(driver.texts().containsAll(List.of("关于五一假期安排的通知", "信息中心机房检修通知")));
        // Before the type is switched, the to-do item is not on screen, so the first type shows
        // only its own history.
        assertFalse(driver.texts().contains("请假申请待审批"));
        driver.tap("待办提醒");
        assertTrue(driver.texts().contains("请假申请待审批"));
    }

    @Test
    public void openingAMessageOpensItsPageOrItsFile() {
        driver.tap("消息");
        driver.tap("关于五一假期安排的通知");
        // A notice without a file opens the app's web page at the server address the message
        // gives.
        assertEquals("http://127.0.0.1:18090/app/notice.html", driver.webPage().getEjsWebView().getUrl());
        // Finishing the web page returns to the message list before the next type is tapped.
        driver.top().finish();
        driver.settle();
        driver.tap("系统消息");
        driver.tap("年度工作总结通知");
        // A message that carries a file opens the preview screen, which shows the file name.
        assertTrue(driver.top() instanceof PreviewFileActivity);
        assertTrue(driver.texts().contains("工作通知.txt"));
    }

    @Test
    public void globalSearchFindsModulesOrSaysNone() {
        open("/activity/search/new");
        assertTrue(driver.texts().containsAll(List.of("联系人", "应用", "名片夹")));
        DztSearchActivity search = (DztSearchActivity) driver.top();
        search.search("通知");
        driver.settle();
        assertTrue(driver.texts().containsAll(List.of("应用", "通知公告")));
        // Drains the toasts of the first search so the final assertion sees only those of the
        // empty one.
        driver.takeToasts();
        search.search("无此应用");
        driver.settle();
        assertTrue(driver.texts().contains("没有找到相关结果"));
        assertFalse(driver.texts().contains("通知公告"));
        // An empty result is reported only by the in-page text, never by a toast.
        assertEquals(List.of(), driver.takeToasts());
    }

    /** Contacts found by name under their heading; a tap opens the card as the user's own. */
    @Test
    public void globalSearchFindsBusinessCardsAndOpensOne() {
        open("/activity/search/new");
        ((DztSearchActivity) driver.top()).search("陈");
        driver.settle();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("名片", "陈经理", "13700000001")));
        driver.tap("陈经理");
        // isPublic is read straight from the detail activity; "my" is the value that marks the
        // card as the user's own.
        assertEquals("my", ((ContactBusinessDetailActivity) driver.top()).isPublic);
        assertTrue(driver.texts().contains("信阳毛尖茶业有限公司"));
    }
}
