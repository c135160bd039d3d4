/*
 * Tests of the language setting, the update check and a page API that returns a file as base64.
 * Each test gets a fresh AppDriver, whose server records saved languages per user and serves the
 * release version the app compares with its own. Taps go through the driver or through raw views
 * and touch events; results are read back from the server, from page API answers or from the
 * intents the app sends outside.
 */
package com.quaralia.workplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.test.AppDriver;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language, the update check and ZJGEjsApi's file as base64. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndUpdateTest {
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
    public void chosenLanguageIsSavedForTheUser() {
        driver.signIn("zhangsan", "111111");
        PageRouter.getsInstance().build("/activity/languages").navigation(driver.top());
        driver.settle();
        // The list id is looked up by name at run time, as the test refers to it only by its
        // resource name.
        RecyclerView list = driver.top().findViewById(driver.app.getResources().getIdentifier("rv_setting_language", "id", driver.app.getPackageName()));
        // The third row, index 2, must be the one tagged "en"; clicking it only picks the
        // language, and save sends it.
        View english = list.getChildAt(2);
        assertEquals("en", english.getTag());
        english.performClick();
        driver.settle();
        driver.click("保存");
        // The server keeps the saved language per account, so the choice must reach it under
        // zhangsan.
        assertEquals("en", driver.server.languages.get("zhangsan"));
        // The page API then reports the saved type inside the result object.
        assertTrue(driver.api("language", "getLanguageType", "{}").get(0).contains("\"result\":{\"languagetype\":\"en\"}"));
    }

    @Test
    public void dimmedSaveIgnoresATapBeforeALanguageIsPicked() {
        driver.signIn("zhangsan", "111111");
        PageRouter.getsInstance().build("/activity/languages").navigation(driver.top());
        driver.settle();
        // Raw down and up events at the same point reach the save view through touch handling, so
        // a view that ignores touches while no language is picked stays silent, where performClick
        // could bypass that.
        View save = AppDriver.find(driver.top().getWindow().getDecorView(), "保存", false);
        save.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        save.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        driver.settle();
        // No language reaches the server, so the early tap was ignored.
        assertNull(driver.server.languages.get("zhangsan"));
    }

    @Test
    public void signInPageOffersANewerRelease() {
        driver.launch();
        driver.click("同意");
        // The first launch sees the installed version as newest and shows no dialog.
        assertNull("no prompt while the installed version is the newest", driver.dialog());
        driver.server.updates.version = "1.1.0";
        // Launching again after raising the server version must show the update prompt with its
        // release notes.
        driver.launch();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("发现新版本:V1.1.0", "以后再说", "立即更新")));
        assertTrue(driver.texts().toString().contains("新增语言设置"));
        driver.click("以后再说");
        assertNull(driver.dialog());
    }

    @Test
    public void acceptedReleaseIsDownloadedVerifiedAndHandedToTheInstaller() {
        driver.server.updates.version = "1.1.0";
        driver.launch();
        driver.click("同意");
        driver.click("立即更新");
        // driver.outside collects intents sent out of the app; the last one must be the installer
        // with the APK MIME type.
        Intent install = driver.outside.get(driver.outside.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is named after the release version.
        assertTrue(install.getData().toString().endsWith("/1.1.0.apk"));
    }

    @Test
    public void pageGetsAFileAsBase64() throws Exception {
        driver.signIn("zhangsan", "111111");
        File file = new File(driver.app.getFilesDir(), "问候.txt");
        Files.write(file.toPath(), "你好".getBytes("UTF-8"));
        // The API takes the path under the "filepath" key of its JSON argument.
        String json = new JSONObject().put("filepath", file.getPath()).toString();
        assertTrue(driver.api("ZJGEjsApi", "getFileBase64", json).get(0).contains("\"result\":{\"base64\":\"5L2g5aW9\"}"));
        file.delete();
        // After deletion the same call answers with the file-missing message instead of a result.
        assertTrue(driver.api("ZJGEjsApi", "getFileBase64", json).get(0).contains("\"msg\":\"文件不存在\""));
    }
}
