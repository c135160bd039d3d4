/*
 * Tests of the meeting plug-in's certificate update, server certificate trust and its meeting
 * notification and network icon. setUp uninitialises the SDK and clears the static init and login
 * flags before signing in, so each test starts the plug-in anew. driver.plugin sends a request to
 * ACTION and appends each callback answer to the answers list, which the tests read after one or
 * more requests. tearDown finishes up to twenty pages before stopping the driver.
 */
package com.talnolin.cloundlink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.maintain.TsdkMaintainManager;
import com.quaralia.test.AppDriver;
import com.talnolin.cloundlink.modulev2.utils.SdkHelpUtil;
import com.talnolin.cloundlink.plugin.HwMeetingAction;
import com.talnolin.cloundlink.plugin.util.CertificateUpdateUtil;
import com.talnolin.cloundlink.sponsormeeting.InvitedPointCallActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The meeting plug-in's certificate update, receivers and notifications. */
@RunWith(RobolectricTestRunner.class)
public class CertificateAndNotificationTest {
    /**
     * Action name that all plug-in requests here are sent to.
     */
    private static final String ACTION = "hwmeeting.provider.meetingAction";
    private static final String LOGIN = "{\"method\":\"login\",\"account\":\"zhangsan@meeting\",\"pwd\":\"111111\"}";
    private AppDriver driver;
    /**
     * Answers pile up across plugin calls within one test; JUnit makes a new instance, and so a
     * new list, for each test.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The SDK starts anew, as in a new process of the app.
        if (TsdkManager.getInstance() != null) {
            // getInstance() can be null before any init, hence the check before uninit.
            TsdkManager.getInstance().uninit();
        }
        // Without this reset the plug-in would treat itself as already started and logged in from
        // an earlier test.
        HwMeetingAction.isInit = HwMeetingAction.isLogin = false;
        driver = new AppDriver();
        driver.signIn("zhangsan", "111111");
    }

    @After
    public void tearDown() {
        // At most twenty rounds, so a page that keeps reopening cannot loop forever; the loop also
        // stops once no activity is left.
        for (int i = 0; i < 20 && driver.top() != null; i++) {
            driver.top().finish();
            driver.settle(0);
        }
        driver.stop();
    }

    @Test
    public void loginWithOutdatedCertificatesOffersAndInstallsTheUpdate() throws Exception {
        assertNull(driver.popup());
        TsdkMaintainManager server = TsdkManager.getInstance().getMaintainManager();
        // Renewing the certificates on the maintain manager leaves the installed ones outdated,
        // which login must detect.
        server.renewCertificates();
        driver.plugin(ACTION, LOGIN, answers);
        // The screen holds exactly the prompt and its two buttons, nothing else.
        assertEquals("[有新的证书可用，是否更新？, 暂不更新, 更新]", driver.texts().toString());
        driver.click("更新");
        assertTrue(driver.texts().contains("证书更新完成"));
        // Each pair is a file under the server's release folder and the folder the updater must
        // copy it into; the copy keeps only the file name.
        for (String[] file : new String[][]{{"root/root_thundersoft.pem", CertificateUpdateUtil.getRootCertDir()},
                {"in/equip.pem", CertificateUpdateUtil.getInCertDir()}, {"sm/equip_cloudlink.pem", CertificateUpdateUtil.getSmCertDir()}}) {
            assertArrayEquals(Files.readAllBytes(new File(server.release, file[0]).toPath()),
                    Files.readAllBytes(new File(file[1], new File(file[0]).getName()).toPath()));
        }
        driver.click("确定");
        // A second login after the update must not prompt again.
        driver.plugin(ACTION, LOGIN, answers);
        assertNull(driver.popup());
        // Two answers, one per login request, both successful.
        assertEquals("[answer null, answer null]", answers.toString());
    }

    @Test
    public void untrustedServerCertificateAsksWhetherToTrustIt() throws Exception {
        TsdkMaintainManager server = TsdkManager.getInstance().getMaintainManager();
        server.renewCertificates();
        // Server verification mode makes login check the server certificate, which the renewal
        // left untrusted.
        SdkHelpUtil.setVerifyServerMode(true);
        driver.plugin(ACTION, LOGIN, answers);
        assertEquals("[当前证书校验失败，是否信任该证书？, 不信任, 信任]", driver.texts().toString());
        driver.click("信任");
        // Choosing trust clears the server's untrusted state.
        assertFalse(server.serverUntrusted());
        driver.plugin(ACTION, LOGIN, answers);
        // The first login is answered with the login failure; only the second, after trust,
        // succeeds.
        assertEquals("[failure -1 com.talnolin.cloundlink.login.failed, answer null]", answers.toString());
    }

    @Test
    public void meetingNotificationAndNetworkChangesReachTheMeetingScreen() throws Exception {
        driver.plugin(ACTION, "{\"method\":\"hwMeetingCall\",\"isVideo\":\"1\",\"subject\":\"周会\",\"camera\":\"1\",\"microphone\":\"0\","
                + "\"memberJsonStr\":\"[{\\\"number\\\":\\\"dc3a8f16-70d6-3bea-a9b7-b65048a0ac40\\\"}]\"}", answers);
        Activity meeting = driver.top();
        assertTrue(meeting instanceof InvitedPointCallActivity);
        driver.click("参会人");
        // Tapping the running-service notification must bring back the same activity instance, not
        // start another.
        driver.tapNotification("HWCloudLink | 会议服务运行中");
        assertSame(meeting, driver.top());
        ImageView signal = meeting.findViewById(R.id.tv_meeting_info);
        driver.network(false);
        // getCreatedFromResId names the resource the icon's drawable was made from, so each
        // network change must swap the signal icon.
        assertEquals(R.mipmap.network_no_quality, shadowOf(signal.getDrawable()).getCreatedFromResId());
        driver.network(true);
        assertEquals(R.mipmap.network_strong_quality, shadowOf(signal.getDrawable()).getCreatedFromResId());
    }
}
