/*
 * Calls the web bridge through AppDriver.api as a page would and checks the answers, along with
 * the locations the platform server records for the signed-in user. The location tests move the
 * device with driver.locate and settle before reading reports. The auth test opens a page by URL
 * before each call, because the answer depends on which page is open.
 */
package com.quaralia.workarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.quaralia.test.AppDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AuthTokenProvider;

/** Location from web pages and at boot, the auth API and the APIs the bridge answers by name. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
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
     * Returns only the first answer of the call.
     */
    private String call(String api, String method, String json) {
        return driver.api(api, method, json).get(0);
    }

    private List<double[]> reports() {
        return driver.server.mainPage.getLocations("zhangsan");
    }

    @Test
    public void locationStartedByAPageIsReportedUntilStopped() {
        assertTrue(call("xyCustomApi", "startLocation", "{}").contains("\"code\":1"));
        driver.locate(114.2, 32.3);
        driver.settle();
        call("xyCustomApi", "stopLocation", "{}");
        driver.locate(114.3, 32.4);
        driver.settle();
        // Exactly two reports arrive: the second carries the first move's latitude, 32.3, and the
        // move made after stopLocation adds none.
        assertEquals(2, reports().size());
        assertEquals(114.0913, reports().get(0)[0], 1e-9);
        assertEquals(32.3, reports().get(1)[1], 1e-9);
    }

    @Test
    public void pageGetsTheDevicesLocationAndReportingRestartsAtBoot() {
        // Location permissions are granted so getLocation can read the device position.
        shadowOf(driver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        driver.locate(113.6, 34.7);
        assertTrue(call("dld_ejs_api", "getLocation", "{}").contains("\"result\":{\"loc_x\":113.6,\"loc_y\":34.7}"));
        // After the boot broadcast, the first report is the device position set above.
        driver.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        driver.settle();
        assertEquals(113.6, reports().get(0)[0], 1e-9);
    }

    @Test
    public void refusedLocationIsNeitherReportedNorGivenToThePage() {
        // With permissions refused, startLocation records nothing, and getLocation answers with
        // the gps error text.
        driver.allowPermissions = false;
        call("xyCustomApi", "startLocation", "{}");
        assertTrue(reports().isEmpty());
        assertTrue(call("dld_ejs_api", "getLocation", "{}").contains(driver.app.getString(R.string.gps_error)));
    }

    @Test
    public void authGivesTheTokenOnlyToPagesOfAuthorizedDomains() {
        driver.plugin("ejs.provider.openNewPage", "{\"pageurl\":\"about:blank\"}", new ArrayList<>());
        assertTrue(call("auth", "getAuthorization", "{}").contains("页面未授权"));
        driver.plugin("ejs.provider.openNewPage", "{\"pageurl\":\"http://127.0.0.1:18090/app/notice.html\"}", new ArrayList<>());
        assertTrue(call("auth", "getAuthorization", "{}").contains("\"authorization\":\"" + AuthTokenProvider.getAuthorization() + "\""));
    }

    @Test
    public void everyRegisteredApiAnswersByNameAndUnknownNamesAreRefused() {
        for (String api : List.of("auth", "ZJGEjsApi", "ChooseFileEjsApi", "OfflineFileEjsApi", "xyCustomApi", "dld_ejs_api",
                "language", "DztBigCardEjsApi")) {
            // Each registered API refuses an unknown method by naming API and method. An unknown
            // API is refused by its own name.
            assertTrue(call(api, "none", "{}").contains("方法不存在：" + api + ".none"));
        }
        assertTrue(call("noSuchApi", "getLocation", "{}").contains("接口不存在：noSuchApi"));
    }
}
