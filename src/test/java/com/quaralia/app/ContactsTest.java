/*
 * Drives the signed-in app end to end under Robolectric through AppDriver. The driver clicks and
 * taps by visible text, reads the screen's texts in order, and records intents sent outside the
 * app. Each test signs in afresh in setUp and stops the driver in tearDown. The assertions expect
 * the data behind the driver to hold the named units, persons, phone numbers and posts.
 */
package com.quaralia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaralia.app.view.ContactDetailActivity;
import com.quaralia.app.widget.chooseperson.view.activity.ChoosePersonActivity;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.test.AppDriver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.DztUsualGroupTeamSortingFragment;
import unnamed.PluginDispatcher;

/** Contacts tab, contact detail, usual groups, choosing persons, work detail, calendar and contacts plug-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // Runs before each test, so every test starts as this user with a new driver.
        driver.signIn("zhangsan", "111111");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The contacts tab: down through units from the top, back up by the unit path, and a person's detail. */
    @Test
    public void contactsTabGoesDownAndBackUpAndOpensAPerson() {
        driver.click("通讯录");
        // The tree's first level lists the top unit with its person count.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("组织架构", "信阳市人民政府", "6人")));
        driver.tap("信阳市人民政府");
        driver.tap("信息中心");
        // subList(0, 10) pins the order: the title, then the unit path with its > separators, then
        // a sub-unit with its count, then persons with their titles.
        assertEquals(List.of("通讯录", "组织架构", ">", "信阳市人民政府", ">", "信息中心", "软件开发组", "2人", "李四", "工程师"),
                driver.texts().subList(0, 10));
        // Tapping a unit in the path goes back up to that level rather than down into a child.
        driver.tap("信阳市人民政府");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("办公室", "2人", "财务科", "档案室", "0人")));
        driver.tap("办公室");
        driver.tap("王五");
        assertTrue(driver.top() instanceof ContactDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("王五", "办公室\u2014科员", "13800000003")));
    }

    @Test
    public void anEmptyUnitSaysSoAndItsPathGoesBackUp() {
        driver.click("通讯录");
        driver.tap("信阳市人民政府");
        driver.tap("档案室");
        // An empty unit shows a placeholder line in place of persons. Going back up must remove
        // that line again.
        assertEquals(List.of("通讯录", "组织架构", ">", "信阳市人民政府", ">", "档案室", "该部门暂无人员"), driver.texts().subList(0, 7));
        driver.tap("信阳市人民政府");
        assertFalse(driver.texts().contains("该部门暂无人员"));
        assertTrue(driver.texts().toString(), driver.texts().contains("财务科"));
    }

    /** The detail's rows and buttons: copy, add to phone contacts, call, SMS (a number picked) and mail. */
    @Test
    public void detailActionsCopyCallTextAddAndMail() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.SEND_SMS);
        driver.click("通讯录");
        driver.tap("信阳市人民政府");
        driver.tap("财务科");
        driver.tap("赵六");
        // Tapping a number opens a sheet of actions for it, so each action below reopens that
        // sheet first.
        driver.tap("13800000004");
        driver.click("复制");
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000004", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        driver.tap("13800000004");
        driver.click("添加到手机通讯录");
        driver.tap("13800000004");
        driver.click("呼叫");
        driver.tap("短信");
        // The SMS button asks which number to use. Picking the second one, 0376-6200004, is what
        // the smsto URI below must carry.
        driver.click("0376-6200004");
        // driver.outside keeps intents in the order they were sent. Copying adds none, which
        // leaves exactly insert, call and send-to.
        assertEquals(List.of(Intent.ACTION_INSERT, Intent.ACTION_CALL, Intent.ACTION_SENDTO),
                driver.outside.stream().map(Intent::getAction).collect(Collectors.toList()));
        assertEquals("赵六", driver.outside.get(0).getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("tel:13800000004", driver.outside.get(1).getDataString());
        assertEquals("smsto:0376-6200004", driver.outside.get(2).getDataString());
        driver.tap("邮件");
        // Mail opens an in-app web page whose bean travels in the intent's "data" bundle under
        // "bean".
        EJSBean page = (EJSBean) driver.top().getIntent().getBundleExtra("data").getSerializable("bean");
        // The pattern fixes the page address and query keys while allowing any person GUID made of
        // hex digits and dashes.
        assertTrue(page.pageUrl, page.pageUrl.matches("http://127.0.0.1:18090/app/mail.html\\?touserguid=[-0-9a-f]+&tousername=赵六"));
    }

    /** Persons chosen for a plug-in (the meeting's invite): ticked in the tree, one deleted in the order sheet, confirmed there. */
    @Test
    public void personsAreChosenThroughTheOrderSheet() {
        Activity chooser = openChooser();
        driver.tap("信阳市人民政府");
        driver.tap("办公室");
        driver.tap("张三");
        driver.tap("王五");
        driver.tap("信阳市人民政府");
        driver.tap("财务科");
        driver.tap("赵六");
        // Opens the order sheet from the chosen-persons count, which reads three after the ticks
        // above.
        driver.click("已选：3人");
        // Finds the row through the name label's parent, so the removal hits that row's button and
        // not another person's.
        View row = (View) AppDriver.find(driver.dialog().getWindow().getDecorView(), "赵六", false).getParent();
        AppDriver.find(row, "移除", false).performClick();
        driver.settle();
        // From index 3 on, the texts show the two remaining persons, each with its remove button,
        // followed by the updated count.
        assertEquals(List.of("张三", "移除", "王五", "移除", "已选：2人"), driver.texts().subList(3, 8));
        driver.click("确定");
        Intent result = shadowOf(chooser).getResultIntent();
        JsonArray persons = JsonParser.parseString(result.getStringExtra("resultData")).getAsJsonArray();
        // The result lists persons in the order they were ticked, each with a displayname and a
        // sequenceid.
        assertEquals("张三 zhangsan@meeting", persons.get(0).getAsJsonObject().get("displayname").getAsString() + " "
                + persons.get(0).getAsJsonObject().get("sequenceid").getAsString());
        assertEquals("王五 wangwu@meeting", persons.get(1).getAsJsonObject().get("displayname").getAsString() + " "
                + persons.get(1).getAsJsonObject().get("sequenceid").getAsString());
        assertEquals(2, persons.size());
        // The same JSON is put under both extras, resultData and userList.
        assertEquals(result.getStringExtra("resultData"), result.getStringExtra("userList"));
    }

    @Test
    public void confirmingWithNothingChosenKeepsTheScreen() {
        Activity chooser = openChooser();
        // With no one ticked, the sheet shows its empty placeholder.
        driver.click("已选：0人");
        assertTrue(driver.texts().toString(), driver.texts().contains("暂无已选内容"));
        driver.click("确定");
        assertEquals("请先选择人员", ShadowToast.getTextOfLatestToast());
        // Confirming with nothing chosen only shows a toast: the chooser stays on top and sets no
        // result.
        assertSame(chooser, driver.top());
        assertNull(shadowOf(chooser).getResultIntent());
    }

    private Activity openChooser() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "goSelectPerson");
        params.put("requestcode", "7");
        // Opens the chooser the way another plug-in would, through the workplatform provider's
        // openNewPage action with request code 7.
        PluginDispatcher.getInstance().dispatch(driver.top(), "workplatform.provider.openNewPage", params, null);
        driver.settle();
        assertTrue(driver.top() instanceof ChoosePersonActivity);
        return driver.top();
    }

    @Test
    public void detailOfAnUnknownPersonSaysSo() {
        // An unknown person id still reaches the detail screen, which answers with a toast instead
        // of a page.
        ContactDetailActivity.go(driver.top(), "nosuch");
        driver.settle();
        assertEquals("人员不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usualGroupIsAddedAndAnEmptyNameRefused() {
        PageRouter.getsInstance().build("/activity/contactGroupManagementActivity/new").navigation(driver.top());
        driver.settle();
        View groups = null;
        // The group list lives in a fragment of the management activity, so the test takes that
        // fragment's view to tap inside it.
        for (Fragment f : ((FragmentActivity) driver.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DztUsualGroupTeamSortingFragment) {
                groups = f.getView();
            }
        }
        driver.tap(groups, "新建分组");
        // An empty name is refused with a toast and the dialog stays open, so the name is typed
        // into the same dialog next.
        driver.click("确定");
        assertEquals("请输入分组名字", ShadowToast.getTextOfLatestToast());
        ((TextView) driver.dialog().findViewById(com.quaralia.workarea.R.id.edt_team)).setText("同事");
        driver.click("确定");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A new group shows its name with a member count of 0 in brackets.
        assertNotNull(AppDriver.find(groups, "同事(0)", false));
    }

    /** The contact detail shows the person's posts and duties below the info: the work detail page. */
    @Test
    public void contactDetailShowsTheWorkDetail() {
        driver.click("通讯录");
        driver.tap("信阳市人民政府");
        driver.tap("办公室");
        driver.tap("张三");
        List<String> texts = driver.texts();
        // The work detail lists each post as its unit followed by its title, two posts for this
        // person, and then the duties heading.
        assertTrue(texts.toString(), texts.containsAll(List.of("办公室", "主任", "信息中心", "副主任", "工作职责")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("负责办公室日常工作")));
    }

    /** The calendar and contacts plug-in over the device's providers: an event added, listed to a page, deleted; a contact added, found. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a contact's missing photo decodes to none, as on a device
    public void calendarEventAndContactAreKept() {
        List<String> answers = new ArrayList<>();
        // Each plug-in answer is appended to answers as text, and all of them are checked together
        // at the end.
        driver.plugin("calendarcontact.provider.ScheduleAction",
                "{\"method\":\"add\",\"title\":\"周例会\",\"description\":\"三楼会议室\",\"remindertime\":\"1893456000000\"}", answers);
        // The first event added to the device calendar gets identifier "1" and is not detached.
        assertTrue(driver.api("ZJGEjsApi", "getLocalEvent", "{}").get(0).contains("[{\"eventIdentifier\":\"1\",\"isDetached\":\"0\",\"title\":\"周例会\""));
        driver.api("ZJGEjsApi", "deleteLocalEvent", "{\"eventIdentifier\":\"1\"}");
        // After deletion the result list is present but empty.
        assertTrue(driver.api("ZJGEjsApi", "getLocalEvent", "{}").get(0).contains("\"resultData\":[]"));
        driver.plugin("calendarcontact.provider.ContactAction", "{\"method\":\"add\",\"userName\":\"王小明\",\"phoneNum\":\"13900000001\"}", answers);
        driver.plugin("calendarcontact.provider.ContactAction", "{\"method\":\"select\",\"keywords\":\"小明\"}", answers);
        // Both adds answer null. The search by part of the name finds the contact with its phone
        // number and the name's first character as its letter.
        assertEquals(List.of("answer null", "answer null",
                "answer {\"list\":[{\"id\":\"2\",\"displayName\":\"王小明\",\"phone\":\"13900000001\",\"contactId\":\"1\",\"letter\":\"王\"}]}"), answers);
    }

    /** An event added without a reminder time starts now. */
    @Test
    public void calendarEventWithoutTimeStartsNow() {
        driver.plugin("calendarcontact.provider.ScheduleAction", "{\"method\":\"add\",\"title\":\"周例会\",\"description\":\"三楼会议室\"}", new ArrayList<>());
        // Only the year prefix of startDate is checked, since the exact moment the event was
        // created cannot be known in advance.
        String year = new SimpleDateFormat("yyyy").format(new Date());
        String events = driver.api("ZJGEjsApi", "getLocalEvent", "{}").get(0);
        assertTrue(events, events.contains("\"startDate\":\"" + year + "-"));
    }
}
