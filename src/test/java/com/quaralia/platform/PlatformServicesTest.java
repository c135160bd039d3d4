/*
 * Robolectric tests of plug-in actions and platform services, each on a new AppDriver. They cover
 * daily record files written, uploaded and deleted or kept, speech answered from its dialog, the
 * token ended on sign-out, SM2 and AES parameter encryption, and the message shown when the server
 * stops. Plug-in actions go through the driver's dispatch, which turns the JSON string into string
 * params and collects each answer as an "answer ..." or "failure code ..." line after settling.
 * Security and common-info providers come from ServiceLocator, and the server records uploads by
 * file name.
 */
package com.quaralia.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.quaralia.core.util.EpointAppManager;
import com.quaralia.core.util.security.SecurityParam;
import com.quaralia.dzt.xinyang.view.XYDztMainActivity;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.platform.service.providers.ISecurityProvider;
import com.quaralia.test.AppDriver;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.platform.PlatformServer;
import unnamed.Action;
import unnamed.ActionProvider;
import unnamed.ApiClient;
import unnamed.CommonInfo;
import unnamed.ConfigStore;
import unnamed.PluginDispatcher;
import unnamed.ResponseCallback;
import unnamed.ServiceLocator;

/** Daily records, speech, sign-out on the platform, parameter encryption, network failures. */
@RunWith(RobolectricTestRunner.class)
public class PlatformServicesTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * The page on top is the dispatch context. The returned list holds only the answers that
     * arrived before settle ended.
     */
    private List<String> plugin(String path, String json) {
        List<String> answers = new ArrayList<>();
        driver.plugin(path, json, answers);
        return answers;
    }

    /** A record written and flushed through the plug-in, its file then taken for that of an earlier day. */
    private File earlierDayRecord(String log, String day) throws Exception {
        // Type 2 and typeName contact show up in the file as "[2] [contact] " before the log text,
        // as the check below expects.
        plugin("dailyrecords.provider.localOperation", "{\"method\":\"write\",\"type\":\"2\",\"log\":\"" + log + "\",\"typeName\":\"contact\"}");
        // The flush comes before today's file is read; the check below reads that file.
        plugin("dailyrecords.provider.localOperation", "{\"method\":\"flush\"}");
        File dir = new File(driver.app.getFilesDir(), "records");
        // Today's file is named after the current date in yyyyMMdd form, with a .log suffix. The
        // US locale keeps the digits Western.
        File today = new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log");
        assertTrue(new String(Files.readAllBytes(today.toPath()), "UTF-8").contains("[2] [contact] " + log));
        File earlier = new File(dir, day + ".log");
        // Renaming turns it into the record of the given earlier day, the name the upload checks
        // look for. A failed rename stops the test here.
        assertTrue(today.renameTo(earlier));
        return earlier;
    }

    @Test
    public void dailyRecordsAreWrittenOnAFirstStartAndUploadedSigned() throws Exception {
        driver.launch();
        driver.click("同意");
        File record = earlierDayRecord("打开通讯录", "20200101");
        // Read before the upload, because a successful upload deletes the file.
        byte[] content = Files.readAllBytes(record.toPath());
        plugin("dailyrecords.provider.localOperation", "{\"method\":\"upload\"}");
        // The server has to hold byte-for-byte the same content under the file's name.
        assertArrayEquals(content, driver.server.getUpload("20200101.log"));
        assertFalse(record.exists());
    }

    @Test
    public void aRecordWithABadSignatureIsRefusedAndKept() throws Exception {
        driver.launch();
        driver.click("同意");
        File record = earlierDayRecord("打开消息", "20200102");
        // Replaces the sm provider's operation action with one that answers a fixed result. The
        // upload signed with that answer has to be refused, and the local file kept.
        PluginDispatcher.getInstance().register("sm", "provider", new ActionProvider() {
            @Override
            public void registerActions() {
                registerAction("operation", new Action() {
                    @Override
                    public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
                        JsonObject answer = new JsonObject();
                        answer.addProperty("result", "0123456789abcdef");
                        callback.onResponse(answer);
                    }
                });
            }
        });
        plugin("dailyrecords.provider.localOperation", "{\"method\":\"upload\"}");
        assertNull(driver.server.getUpload("20200102.log"));
        assertTrue(record.exists());
    }

    @Test
    public void speechAnswersThePhraseSaidInItsDialog() {
        driver.launch();
        driver.click("同意");
        // The answer arrives only after the dialog opened by recognize is filled and confirmed.
        List<String> answers = plugin("speech.provider.recognize", "{}");
        driver.type("input", "打开通讯录。");
        driver.click("完成");
        // The trailing full stop typed above is missing from the answered phrase.
        assertEquals(List.of("answer {\"voiceString\":\"打开通讯录\"}"), answers);
    }

    @Test
    public void signingOutEndsTheTokenOnThePlatform() {
        driver.signIn("zhangsan", "111111");
        // The token is saved before quitLogin and restored after, so the request below carries a
        // token the server should have ended.
        JSONObject token = CommonInfo.getInstance().getToken();
        EpointAppManager.getInstance().quitLogin();
        driver.settle();
        CommonInfo.getInstance().setToken(token);
        try {
            // blockingFirst rethrows the failure as a RuntimeException whose cause carries the
            // expired-session message.
            ApiClient.getUserInfo().blockingFirst();
            throw new AssertionError("token still works");
        } catch (RuntimeException e) {
            assertEquals("登录已失效，请重新登录", e.getCause().getMessage());
        }
    }

    @Test
    public void sm2ParamsAreEncryptedForThePlatformAndDecryptedWithItsKey() {
        // Type 2 is set before sign-in, so the session's security parameters are SM2 ones.
        driver.server.setSecurityType(2);
        driver.signIn("zhangsan", "111111");
        assertTrue(driver.top() instanceof XYDztMainActivity);
        assertTrue(driver.texts().contains("通知公告"));
        ISecurityProvider security = ServiceLocator.get(ISecurityProvider.class);
        String secret = security.encryptText("{\"loginid\":\"zhangsan\"}", ServiceLocator.get(ICommonInfoProvider.class).getSecurityParam());
        // Only the server's private key can open what the session's parameters encrypted. Both
        // decryptSecret and decrypt have to give back the plain JSON.
        SecurityParam privateKey = new SecurityParam(2, new String[]{PlatformServer.SM2_PRIVATE_KEY});
        assertEquals("{\"loginid\":\"zhangsan\"}", security.decryptSecret(secret, privateKey));
        assertEquals("{\"loginid\":\"zhangsan\"}", security.decrypt(secret, privateKey, 0));
    }

    @Test
    public void aesParamsAreEncryptedAndAWrongKeyIsRefused() {
        driver.server.setSecurityType(1);
        driver.launch();
        driver.click("同意");
        SecurityParam aes = ServiceLocator.get(ICommonInfoProvider.class).getSecurityParam();
        ISecurityProvider security = ServiceLocator.get(ISecurityProvider.class);
        // A round trip with the session's AES parameters has to return the same text.
        assertEquals("密码", security.decrypt(security.encrypt("密码", aes, 0), aes, 0));
        // The stored "key;iv" pair gets a wrong key, so the login parameters fail to decrypt.
        // Restoring the server's key and iv lets the same click reach the main page.
        ConfigStore.INSTANCE.putString("security-params", "wrong-aes-key-16;xy-mobile-iv-016");
        driver.type("et_account", "zhangsan");
        driver.type("et_password", "111111");
        driver.click("登录");
        assertTrue(driver.takeToasts().contains("参数解密失败"));
        ConfigStore.INSTANCE.putString("security-params", PlatformServer.AES_KEY + ";" + PlatformServer.AES_IV);
        driver.click("登录");
        assertTrue(driver.top() instanceof XYDztMainActivity);
    }

    @Test
    public void aRequestWithThePlatformDownShowsTheNetworkMessage() {
        driver.signIn("zhangsan", "111111");
        // With the server stopped after sign-in, the next request fails to connect, and the app
        // shows its network message.
        driver.server.stop();
        driver.click("编辑卡片");
        assertTrue(driver.takeToasts().contains("网络连接异常，请检查您的网络状态，稍后重试！"));
    }
}
