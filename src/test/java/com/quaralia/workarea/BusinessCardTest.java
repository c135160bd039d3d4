/*
 * Exercises the business-card screens of a signed-in app through AppDriver: the holder with its
 * personal, phone and public tabs, search, adding, deleting and card-group management. Each test
 * gets a driver signed in as one test user and stops it afterwards. Pages are opened by route path
 * from the top activity, and the driver settles before anything is read. Results are checked as
 * on-screen texts, the latest toast and the type of the top activity. On the groups page, they are
 * checked only as the texts inside its groups fragment.
 */
package com.quaralia.workarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.test.AppDriver;
import com.quaralia.workarea.dzt.view.ContactBusinessCardActivity;
import com.quaralia.workarea.dzt.view.ContactBusinessDetailActivity;
import com.quaralia.workarea.dzt.view.ContactBusinessSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.ContactBusinessTeamSortFragment;

/** The business-card holder, search, add, detail and groups. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {
    /**
     * Created anew in setUp before each test and stopped in tearDown.
     */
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

    /**
     * Navigates from the current top activity, then settles so the new page is on top before the
     * caller reads it.
     */
    private void open(String path) {
        PageRouter.getsInstance().build(path).navigation(driver.top());
        driver.settle();
    }

    @Test
    public void holderShowsMyAndPublicCardsAndTheirDetail() {
        open("/activity/contactBusinessCardActivity");
        // The personal tab starts with one card in the default group, and that card is opened
        // next.
        assertTrue(driver.texts().containsAll(List.of("我的联系人", "手机联系人", "公共联系人", "默认分组", "共1人")));
        driver.tap("默认分组");
        driver.tap("陈经理");
        assertTrue(driver.top() instanceof ContactBusinessDetailActivity);
        assertTrue(driver.texts().containsAll(List.of("13700000001", "信阳毛尖茶业有限公司", "编辑名片")));
        // Goes back from the detail page to the holder before switching to the public tab.
        driver.top().onBackPressed();
        driver.settle();
        driver.tap("公共联系人");
        assertTrue(driver.texts().containsAll(List.of("合作单位", "共2人", "驻地单位")));
        driver.tap("合作单位");
        driver.tap("王建国");
        assertTrue(driver.texts().contains("信阳市供电公司"));
        assertFalse("a public card is not editable", driver.texts().contains("编辑名片"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a contact's missing photo decodes to none, as on a device
    public void phoneContactsShowTheirGroupLetter() {
        // A phone contact is added first through the contact plugin. The holder's phone tab then
        // needs read-contacts access, granted through its prompt below.
        driver.plugin("calendarcontact.provider.ContactAction", "{\"method\":\"add\",\"userName\":\"王小明\",\"phoneNum\":\"13900000001\"}", new ArrayList<>());
        open("/activity/contactBusinessCardActivity");
        driver.tap("手机联系人");
        // Once the prompt is accepted, the contact is listed under its letter heading with its
        // number.
        driver.click("允许读取通讯录");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("W", "王小明", "13900000001")));
    }

    @Test
    public void searchFindsCardsByNameOrSaysNone() {
        ContactBusinessSearchActivity.go(driver.top(), false, 4);
        driver.settle();
        ContactBusinessSearchActivity search = (ContactBusinessSearchActivity) driver.top();
        // This query matches three cards. A query that matches none empties the list and shows the
        // empty-data text.
        search.onNbSearch("1390000001");
        driver.settle();
        assertTrue(driver.texts().containsAll(List.of("王建国", "李晓燕", "赵明")));
        search.onNbSearch("无此人");
        driver.settle();
        assertFalse(driver.texts().contains("王建国"));
        assertTrue(driver.texts().contains("暂无数据"));
    }

    @Test
    public void addRefusesEmptyNameThenSavesTheCard() {
        open("/activity/contactBusinessCardActivity");
        open("/activity/contactBusinessAddActivity");
        // Confirming with no name is refused with a toast before anything is saved.
        driver.clickId("btn_confirm");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        driver.type("etName", "孙七");
        driver.type("etMobile", "13911112222");
        driver.clickId("btn_confirm");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Saving closes the add page and returns to the holder, where the default group's count
        // goes from 1 to 2.
        assertTrue(driver.top() instanceof ContactBusinessCardActivity);
        driver.tap("默认分组");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("共2人", "孙七", "13911112222")));
    }

    @Test
    public void addRefusesAMobileNumberOfTheWrongForm() {
        open("/activity/contactBusinessCardActivity");
        open("/activity/contactBusinessAddActivity");
        driver.type("etName", "孙七");
        // Five digits are not accepted as a mobile number, so the add page stays open.
        driver.type("etMobile", "12345");
        driver.clickId("btn_confirm");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(driver.top() instanceof ContactBusinessCardActivity);
    }

    @Test
    public void detailDeletesTheCard() {
        open("/activity/contactBusinessCardActivity");
        driver.tap("默认分组");
        driver.tap("陈经理");
        ((ContactBusinessDetailActivity) driver.top()).pageControl.getNavBar().getRightArea().iconButtons[0].performClick();
        driver.settle();
        assertTrue(driver.texts().contains("确定删除该名片吗？"));
        driver.click("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After deletion, the holder is back on top and the default group's count drops from 1 to
        // 0.
        assertTrue(driver.top() instanceof ContactBusinessCardActivity);
        assertTrue(driver.texts().contains("共0人"));
        assertFalse(driver.texts().contains("陈经理"));
    }

    /** Opens the card-group management page and returns its groups fragment's view. */
    private View openGroups() {
        open("/activity/contactGroupManagementActivity/new");
        // Stays null when no fragment of that type is attached. With several matches, the last one
        // found wins.
        View groups = null;
        for (Fragment f : ((FragmentActivity) driver.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactBusinessTeamSortFragment) {
                groups = f.getView();
            }
        }
        return groups;
    }

    @Test
    public void cardGroupsAreAddedAndRenamed() {
        View groups = openGroups();
        // Each group label carries its card count in brackets.
        assertTrue(texts(groups).contains("默认分组(1)"));
        driver.click("外部联系人");
        driver.tap(groups, "新建分组");
        ((TextView) driver.dialog().findViewById(R.id.edt_team)).setText("客户");
        driver.click("确定");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(groups).toString(), texts(groups).contains("客户(0)"));
        // A second group with a name already in use is refused with a failure toast.
        driver.tap(groups, "新建分组");
        ((TextView) driver.dialog().findViewById(R.id.edt_team)).setText("客户");
        driver.click("确定");
        assertEquals("新建分组失败", ShadowToast.getTextOfLatestToast());
        driver.tap(groups, "编辑");
        driver.click("重命名");
        ((TextView) driver.dialog().findViewById(R.id.edt_team)).setText("重要客户");
        driver.click("确定");
        // The renamed group keeps its count of 0.
        assertTrue(texts(groups).toString(), texts(groups).contains("重要客户(0)"));
    }

    @Test
    public void newGroupAfterACancelledRenameIsAdded() {
        View groups = openGroups();
        // A rename that is cancelled must not stop the next new group from being added, so both
        // groups are expected.
        driver.click("外部联系人");
        driver.tap(groups, "新建分组");
        ((TextView) driver.dialog().findViewById(R.id.edt_team)).setText("客户");
        driver.click("确定");
        driver.tap(groups, "编辑");
        driver.click("重命名");
        driver.click("取消");
        driver.tap(groups, "新建分组");
        ((TextView) driver.dialog().findViewById(R.id.edt_team)).setText("供应商");
        driver.click("确定");
        assertTrue(texts(groups).toString(), texts(groups).containsAll(List.of("客户(0)", "供应商(0)")));
    }

    /**
     * Collects the texts of the visible views under view, depth first in child order, so the list
     * follows the layout.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so none of its children's texts are
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with empty text add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
