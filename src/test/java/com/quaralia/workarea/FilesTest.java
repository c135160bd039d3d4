/*
 * Tests file handling in a signed-in app: the file-chooser API answering a page, the file manager
 * and its search, the offline-file API's copy, rename and delete, downloading a message
 * attachment, uploading a watermarked photo, and opening documents in WPS. Each test starts a
 * driver, signs in and writes two files into the app's external files folder. Outcomes are checked
 * on disk, in on-screen texts and toasts, and in the intents the driver records as sent outside
 * the app. They are also checked in the page's last evaluated JavaScript and by fetching files
 * back from the local server with the signed-in token.
 */
package com.quaralia.workarea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebView;


import com.quaralia.app.presenter.DownloadPresenter;
import com.quaralia.app.view.DownloadActivity;
import com.quaralia.app.view.FileManageSearchActivity;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.test.AppDriver;
import com.quaralia.workarea.dzt.ejsapi.ChooseFileEjsApi;
import com.quaralia.workarea.dzt.ejsapi.OfflineFileEjsApi;
import com.quaralia.workarea.dzt.view.ImgAddWatermarkActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.CommonInfo;

/** Choosing, managing, searching and changing files, download, watermark upload, WPS. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesTest {
    private AppDriver driver;
    private File root;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.signIn("zhangsan", "111111");
        // The app's external files folder, where the chooser, manager and offline-file API find
        // the files in these tests.
        root = driver.app.getExternalFilesDir(null);
        Files.write(new File(root, "会议纪要.docx").toPath(), "纪要".getBytes("UTF-8"));
        // These three bytes are not a real image. The watermark test writes a genuine PNG of its
        // own.
        Files.write(new File(root, "照片.png").toPath(), new byte[]{1, 2, 3});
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
    public void chosenFileIsAnsweredToThePageThatAsked() throws Exception {
        // selectFile opens the chooser and gives no answer yet. The chosen path reaches the page
        // only on confirm.
        assertTrue(driver.api("ChooseFileEjsApi", "selectFile", "{\"multi\":1}").isEmpty());
        assertTrue(driver.texts().containsAll(List.of("应用文件", "会议纪要.docx", "照片.png", "已选0个文件")));
        driver.tap("照片.png");
        assertTrue(driver.texts().contains("已选1个文件"));
        driver.tap("确定");
        String answer = shadowOf((WebView) driver.webPage().getEjsWebView()).getLastEvaluatedJavascript();
        // The answer is a script call. The text after its first comma, up to but not including the
        // last character, is the JSON argument, whose result.resultData holds a JSON array of
        // chosen paths.
        JSONObject result = new JSONObject(answer.substring(answer.indexOf(',') + 1, answer.length() - 1)).getJSONObject("result");
        assertEquals(new File(root, "照片.png").getPath(), new JSONArray(result.getString("resultData")).getString(0));
    }

    @Test
    public void managerListsDocumentsAndOpensThem() {
        open("/activity/filemanage/new");
        assertTrue(driver.texts().containsAll(List.of("文档", "图片和视频", "其他", "会议纪要.docx")));
        // The document tab leaves the PNG out.
        assertFalse(driver.texts().contains("照片.png"));
        driver.tap("会议纪要.docx");
        // The last intent sent outside the app is the view intent for the tapped document, typed
        // with the docx MIME type.
        Intent view = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.getType());
    }

    @Test
    public void searchFindsAndDeletesAFile() {
        open("/activity/filemanagersearch/new");
        FileManageSearchActivity search = (FileManageSearchActivity) driver.top();
        search.onNbSearch("无此文件");
        driver.settle();
        assertTrue(driver.texts().contains("没有找到相关结果"));
        search.onNbSearch("纪要");
        driver.settle();
        assertEquals("会议纪要.docx", driver.texts().get(0));
        // Long-pressing result 0 opens a menu whose texts are exactly open, send and delete.
        search.onItemLongClick(search.adapter, null, 0);
        driver.settle();
        assertEquals(List.of("打开", "发送", "删除"), driver.texts());
        driver.tap("删除");
        // Deleting from the menu removes the file on disk and leaves the search with no results.
        assertFalse(new File(root, "会议纪要.docx").exists());
        assertTrue(driver.texts().contains("没有找到相关结果"));
    }

    @Test
    public void searchListsTheNewestFileFirst() throws Exception {
        File draft = new File(root, "纪要初稿.txt");
        Files.write(draft.toPath(), "初稿".getBytes("UTF-8"));
        // These are modified times in epoch milliseconds: 1700000000000 for the draft and
        // 1800000000000 for the minutes. The minutes file is therefore newer and must be listed
        // first.
        draft.setLastModified(1700000000000L);
        new File(root, "会议纪要.docx").setLastModified(1800000000000L);
        open("/activity/filemanagersearch/new");
        FileManageSearchActivity search = (FileManageSearchActivity) driver.top();
        search.onNbSearch("纪要");
        driver.settle();
        assertEquals("会议纪要.docx", driver.texts().get(0));
        assertTrue(driver.texts().contains("纪要初稿.txt"));
    }

    @Test
    public void offlineFileApiCopiesAndRenames() throws Exception {
        JSONObject photo = new JSONObject().put("filePath", new File(root, "照片.png").getPath());
        assertTrue(driver.api("OfflineFileEjsApi", "fileCopy", photo.toString()).get(0).contains("\"code\":1"));
        // put changes photo itself, so renamed carries both filePath and fileNewName.
        String renamed = photo.put("fileNewName", "合影").toString();
        // The copy gets a _副本 suffix before the extension. The rename keeps the extension, so 合影
        // becomes 合影.png.
        assertTrue(driver.api("OfflineFileEjsApi", "fileRename", renamed).get(0).contains("\"filename\":\"合影.png\""));
        // Run a second time, the rename fails because the source path no longer exists.
        assertTrue(driver.api("OfflineFileEjsApi", "fileRename", renamed).get(0).contains("\"msg\":\"文件不存在\""));
        assertTrue(new File(root, "照片_副本.png").exists());
        assertTrue(new File(root, "合影.png").exists());
        assertFalse(new File(root, "照片.png").exists());
    }

    @Test
    public void offlineFileApiCopiesAndRenamesAFileWithoutSuffix() throws Exception {
        Files.write(new File(root, "值班表").toPath(), "五一值班".getBytes("UTF-8"));
        JSONObject table = new JSONObject().put("filePath", new File(root, "值班表").getPath());
        assertTrue(driver.api("OfflineFileEjsApi", "fileCopy", table.toString()).get(0).contains("\"code\":1"));
        String renamed = table.put("fileNewName", "五一值班表").toString();
        // Without an extension, the copy's suffix goes at the end and the rename uses the new name
        // exactly as given.
        assertTrue(driver.api("OfflineFileEjsApi", "fileRename", renamed).get(0).contains("\"filename\":\"五一值班表\""));
        assertTrue(new File(root, "值班表_副本").exists());
        assertTrue(new File(root, "五一值班表").exists());
    }

    @Test
    public void offlineFileApiKeepsToTheAppFolder() throws Exception {
        // A file in the internal files folder, outside the external one, is reported as missing
        // and left in place.
        File outside = new File(driver.app.getFilesDir(), "设置.txt");
        Files.write(outside.toPath(), "保留".getBytes("UTF-8"));
        JSONObject other = new JSONObject().put("filePath", outside.getPath());
        assertTrue(driver.api("OfflineFileEjsApi", "fileDelete", other.toString()).get(0).contains("\"msg\":\"文件不存在\""));
        assertTrue(outside.exists());
        JSONObject photo = new JSONObject().put("filePath", new File(root, "照片.png").getPath()).put("fileNewName", "../../合影");
        // A new name that climbs out with ../ is refused. The same JSON then deletes the photo
        // inside the folder.
        assertTrue(driver.api("OfflineFileEjsApi", "fileRename", photo.toString()).get(0).contains("\"msg\":\"重命名失败\""));
        assertTrue(driver.api("OfflineFileEjsApi", "fileDelete", photo.toString()).get(0).contains("\"code\":1"));
        assertFalse(new File(root, "照片.png").exists());
    }

    @Test
    public void fileOfAMessageDownloadsPausesResumesOpensAndForwards() throws Exception {
        // Throttled so the download is still running when its status is read. The rate is set to 0
        // before resuming, after which the download is expected to complete.
        driver.server.files.bytesPerSecond = 10000;
        driver.tap("消息");
        driver.tap("年度工作总结报送通知");
        DownloadActivity page = (DownloadActivity) driver.top();
        assertTrue(driver.texts().contains("工作通知.txt"));
        assertTrue(page.tvStatus.getText().toString().startsWith("正在下载"));
        driver.clickId("niv_download_stop");
        assertTrue(driver.texts().containsAll(List.of("已暂停", "继续下载")));
        driver.server.files.bytesPerSecond = 0;
        driver.click("继续下载");
        assertTrue(driver.texts().containsAll(List.of("下载完成", "打开", "转发")));
        // Completion opens the file outside the app once, and the open click adds the second
        // intent counted below.
        assertEquals(Intent.ACTION_VIEW, driver.outside.get(driver.outside.size() - 1).getAction());
        // The bytes served for the page's url, fetched with the signed-in bearer token, must equal
        // the saved file's bytes.
        HttpURLConnection served = (HttpURLConnection) new URL(page.url).openConnection();
        served.setRequestProperty("Authorization", "Bearer " + CommonInfo.getInstance().getToken().getString("access_token"));
        File file = ((DownloadPresenter) page.presenter).getTask().getFile();
        assertArrayEquals(served.getInputStream().readAllBytes(), Files.readAllBytes(file.toPath()));
        driver.click("打开");
        assertEquals(2, driver.outside.size());
        driver.click("转发");
        // Forwarding is refused while the message service is not signed in.
        assertEquals("消息服务未登录，暂时无法转发", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadThatFailsSaysSoAndOffersARetry() {
        driver.tap("消息");
        // The server stops after the message list has loaded but before the attachment is fetched,
        // so the download fails.
        driver.server.stop();
        driver.tap("年度工作总结报送通知");
        assertEquals(driver.app.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
        assertTrue(driver.texts().containsAll(List.of("下载失败，请稍后重试", "重新下载")));
    }

    @Test
    public void watermarkedPhotoIsUploaded() throws Exception {
        File photo = new File(root, "现场.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG, so the watermark page has an image it can decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        driver.top().startActivity(new Intent(driver.top(), ImgAddWatermarkActivity.class).putExtra("path", photo.getPath()));
        driver.settle();
        Activity page = driver.top();
        assertTrue(page instanceof ImgAddWatermarkActivity);
        // Uploading finishes the page, and its result intent carries the attachment guid as
        // resultData.
        driver.click(driver.app.getString(R.string.do_upload));
        assertTrue(page.isFinishing());
        String attachGuid = shadowOf(page).getResultIntent().getStringExtra("resultData");
        // Fetched back from the local server on port 18090 with the token; it must answer 200 and
        // decode to a bitmap.
        HttpURLConnection kept = (HttpURLConnection) new URL("http://127.0.0.1:18090/rest/mobile/attach/download?attachguid=" + attachGuid).openConnection();
        kept.setRequestProperty("Authorization", "Bearer " + CommonInfo.getInstance().getToken().getString("access_token"));
        assertEquals(200, kept.getResponseCode());
        assertEquals(Bitmap.class, BitmapFactory.decodeStream(kept.getInputStream()).getClass());
    }

    /** Documents opened in WPS read-only, each closed there: back in the app's folder, the caller told its size. */
    @Test
    public void wpsOpensDocumentsAndTheyComeBackWhenClosed() throws Exception {
        Files.write(new File(root, "值班表.xls").toPath(), "五一".getBytes("UTF-8"));
        List<String> answers = new ArrayList<>();
        // readType "1" yields a WPS intent with OpenMode ReadOnly. The document is moved into a
        // wps subfolder, so it is gone from the app folder until closed.
        driver.plugin("epointWpsPlugin.provider.WpsAction", "{\"method\":\"open\",\"zwFilePath\":\"" + root + "/会议纪要.docx\",\"readType\":\"1\"}", answers);
        Intent wps = driver.outside.get(driver.outside.size() - 1);
        assertEquals("cn.wps.moffice_eng", wps.getComponent().getPackageName());
        assertEquals("ReadOnly", wps.getStringExtra("OpenMode"));
        assertTrue(wps.getData().getPath().endsWith("/wps/会议纪要.docx"));
        assertFalse(new File(root, "会议纪要.docx").exists());
        // Closing in WPS brings the document back and sends the caller an answer.
        driver.wps(true);
        driver.plugin("epointWpsPlugin.provider.WpsAction", "{\"method\":\"open\",\"zwFilePath\":\"" + root + "/值班表.xls\",\"readType\":\"1\"}", answers);
        driver.wps(true);
        // The first answer is for the minutes file. Its fileSize is "6" because setUp wrote two
        // characters that take three bytes each in UTF-8.
        assertTrue(answers.get(0), answers.get(0).endsWith("/会议纪要.docx\",\"fileName\":null,\"fileSize\":\"6\"}"));
        assertTrue(new File(root, "会议纪要.docx").exists());
        assertTrue(new File(root, "值班表.xls").exists());
    }
}
