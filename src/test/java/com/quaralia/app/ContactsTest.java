package com.quaralia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaralia.app.impl.IContact;
import com.quaralia.app.v820.main.contact.bean.ContactPeopleDetailBean;
import com.quaralia.app.view.ContactDetailActivity;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.test.AppDriver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.ComponentRegistry;
import unnamed.ContactView;
import unnamed.DztUsualGroupTeamSortingFragment;
import unnamed.PageControl;
import unnamed.PersonWorkDetailFragment;
import unnamed.PluginDispatcher;
import unnamed.ResponseCallback;

/** Jobs C1, C2, C8, C10, C11: contacts tab, contact detail, usual groups, work detail, calendar plug-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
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

    /** The contacts tab as the presenter fills it: the unit path and the rows shown ("unit(count)" or a name). */
    static class Tab implements ContactView {
        final List<String> path = new ArrayList<>();
        final List<String> rows = new ArrayList<>();
        List<Map<String, String>> data;

        public void showOUData(List<Map<String, String>> parentOUs, List<Map<String, String>> data) {
            showParentOUs(parentOUs);
            this.data = data;
            rows.clear();
            for (Map<String, String> m : data) {
                rows.add(m.containsKey("userguid") ? m.get("displayname") : m.get("ouname") + "(" + m.get("usercount") + ")");
            }
        }

        public void showParentOUs(List<Map<String, String>> parentOUs) {
            path.clear();
            for (Map<String, String> m : parentOUs) {
                path.add(m.get("ouname"));
            }
        }

        public void showRecentContacts(List<Map<String, String>> data) {
            showOUData(new ArrayList<>(), data);
        }

        public void stopRefreshing() {
        }
    }

    private IContact.IPresenter tab(int type, Tab view) {
        Fragment fragment = new Fragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("positiveGetData", true);
        fragment.setArguments(args);
        View root = driver.top().getLayoutInflater().inflate(com.quaralia.core.structure.R.layout.frm_base, null);
        IContact.IPresenter presenter = (IContact.IPresenter) ComponentRegistry.INSTANCE.create("ContactPresenter",
                new PageControl(driver.top(), fragment, root), view);
        presenter.start();
        driver.settle();
        return presenter;
    }

    @Test
    public void orgTreeGoesDownAndBackAndShowsMyUnit() {
        Tab tree = new Tab();
        IContact.IPresenter presenter = tab(0, tree);
        assertEquals(List.of("组织架构"), tree.path);
        assertEquals(List.of("信阳市人民政府(6)"), tree.rows);
        presenter.locate2OU(tree.data.get(0));
        driver.settle();
        assertEquals(List.of("组织架构", "信阳市人民政府"), tree.path);
        assertEquals(List.of("办公室(2)", "信息中心(3)", "财务科(1)"), tree.rows);
        assertTrue(presenter.locate2ParentOU());
        driver.settle();
        assertEquals(List.of("信阳市人民政府(6)"), tree.rows);
        assertFalse("nothing above the top unit", presenter.locate2ParentOU());
        Tab mine = new Tab();
        tab(1, mine);
        assertEquals(List.of("办公室"), mine.path);
        assertEquals(List.of("张三", "王五"), mine.rows);
    }

    @Test
    public void detailOfAnUnknownPersonSaysSo() {
        ContactDetailActivity.go(driver.top(), "nosuch");
        driver.settle();
        assertEquals("人员不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usualGroupIsAddedAndAnEmptyNameRefused() {
        PageRouter.getsInstance().build("/activity/contactGroupManagementActivity/new").navigation(driver.top());
        driver.settle();
        View groups = null;
        for (Fragment f : ((FragmentActivity) driver.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DztUsualGroupTeamSortingFragment) {
                groups = f.getView();
            }
        }
        driver.tap(groups, "新建分组");
        driver.click("确定");
        assertEquals("请输入分组名字", ShadowToast.getTextOfLatestToast());
        ((TextView) driver.dialog().findViewById(com.quaralia.workarea.R.id.edt_team)).setText("同事");
        driver.click("确定");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(AppDriver.find(groups, "同事(0)", false));
    }

    @Test
    public void workDetailShowsPostsAndDuties() {
        JsonObject user = ApiClient.request("getuserdetail",
                JsonParser.parseString("{\"sequenceid\":\"zhangsan\"}").getAsJsonObject()).blockingFirst();
        PersonWorkDetailFragment work = new PersonWorkDetailFragment();
        ((FragmentActivity) driver.top()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, work).commitNow();
        work.setDetail(new Gson().fromJson(user, ContactPeopleDetailBean.class));
        driver.settle();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("办公室", "主任", "信息中心", "副主任", "工作职责")));
    }

    @Test
    public void calendarActionAddsTheEvent() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "add");
        params.put("title", "周例会");
        params.put("description", "三楼会议室");
        params.put("remindertime", "1714521600000");
        String[] result = new String[1];
        ResponseCallback<JsonObject> callback = new ResponseCallback<JsonObject>() {
            public void onResponse(JsonObject o) {
                result[0] = "ok";
            }

            public void onFailure(int code, String msg, JsonObject data) {
                result[0] = msg;
            }
        };
        Robolectric.setupContentProvider(Calendars.class, "com.android.calendar");
        PluginDispatcher.getInstance().dispatch(driver.app, "calendarcontact.provider.ScheduleAction", params, callback);
        driver.settle();
        assertEquals("ok", result[0]);
        try (Cursor events = driver.app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            assertTrue(events.moveToFirst());
            assertEquals("周例会", events.getString(events.getColumnIndex("title")));
        }
    }

    /** A calendar provider for the test: calendars, events and reminders kept in memory. */
    public static class Calendars extends ContentProvider {
        private SQLiteDatabase db;

        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("create table calendars(_id integer primary key, name, account_name, account_type, calendar_displayName,"
                    + " visible, calendar_color, calendar_access_level, sync_events, calendar_timezone, ownerAccount, canOrganizerRespond)");
            db.execSQL("create table events(_id integer primary key, title, description, calendar_id, dtstart, dtend, hasAlarm, eventTimezone)");
            db.execSQL("create table reminders(_id integer primary key, event_id, minutes, method)");
            return true;
        }

        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), columns, selection, args, null, null, order);
        }

        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(uri.getPathSegments().get(0), null, values));
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        public String getType(Uri uri) {
            return null;
        }
    }
}
