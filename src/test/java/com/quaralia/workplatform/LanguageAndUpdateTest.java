package com.quaralia.workplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.dzt.ejsapi.ZJGEjsApi;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.test.AppDriver;
import com.quaralia.workplatform.jsapi.LanguageEjsApi;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EjsFragment;

/** Jobs A9 (language), A10 (update check) and F1 (ZJGEjsApi file base64). */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndUpdateTest {
    private AppDriver driver;
    private final List<String> answers = new ArrayList<>();
    private final Callback callback = new Callback() {
        public void applySuccess() {
            answers.add("ok");
        }

        public void applySuccess(JSONObject result) {
            answers.add(result.toString());
        }

        public void applyFail(String msg) {
            answers.add(msg);
        }

        public String getPort() {
            return "1";
        }
    };

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void signIn() {
        driver.launch();
        driver.click("同意");
        driver.type("et_account", "zhangsan");
        driver.type("et_password", "111111");
        driver.click("登录");
    }

    @Test
    public void chosenLanguageIsSavedForTheUser() {
        signIn();
        PageRouter.getsInstance().build("/activity/languages").navigation(driver.top());
        driver.settle();
        RecyclerView list = driver.top().findViewById(driver.app.getResources().getIdentifier("rv_setting_language", "id", driver.app.getPackageName()));
        View english = list.getChildAt(2);
        assertEquals("en", english.getTag());
        english.performClick();
        driver.settle();
        driver.click("保存");
        assertEquals("en", driver.server.languages.get("zhangsan"));
        new LanguageEjsApi().callMethod("getLanguageType", null, null, null, callback);
        assertEquals(List.of("{\"languagetype\":\"en\"}"), answers);
    }

    @Test
    public void signInPageOffersANewerRelease() {
        driver.launch();
        driver.click("同意");
        assertNull("no prompt while the installed version is the newest", driver.dialog());
        driver.server.updates.version = "1.1.0";
        driver.launch();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("发现新版本:V1.1.0", "以后再说", "立即更新")));
        assertTrue(driver.texts().toString().contains("新增语言设置"));
        driver.click("以后再说");
        assertNull(driver.dialog());
    }

    @Test
    public void pageGetsAFileAsBase64() throws Exception {
        signIn();
        View entry = find(driver.top().getWindow().getDecorView(), "通讯录");
        while (!entry.isClickable()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        driver.settle();
        EjsFragment page = null;
        for (Fragment f : ((FragmentActivity) driver.top()).getSupportFragmentManager().getFragments()) {
            page = f instanceof EjsFragment ? (EjsFragment) f : page;
        }
        File file = new File(driver.app.getFilesDir(), "问候.txt");
        Files.write(file.toPath(), "你好".getBytes("UTF-8"));
        new ZJGEjsApi().callMethod("getFileBase64", page, null, new JSONObject().put("filepath", file.getPath()), callback);
        new ZJGEjsApi().callMethod("getFileBase64", page, null, new JSONObject().put("filepath", file.getPath() + "x"), callback);
        assertEquals(List.of("{\"base64\":\"5L2g5aW9\"}", "文件不存在"), answers);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
