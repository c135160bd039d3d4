package com.talnolin.cloundlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.quaralia.test.AppDriver;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.plugin.HwCallUtil;
import com.talnolin.cloundlink.plugin.HwMeetingAction;
import com.talnolin.cloundlink.sponsormeeting.InvitedPointCallActivity;
import com.talnolin.cloundlink.sponsormeeting.ParticipantsActivityV2;
import com.talnolin.cloundlink.sponsormeeting.SponsorMeetingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PluginDispatcher;

/** Jobs H1-H7 and H10: the meeting plug-in's calls, meetings and in-meeting controls over the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {
    private static final String ACTION = "hwmeeting.provider.meetingAction";
    private static final String LISI = "dc3a8f16-70d6-3bea-a9b7-b65048a0ac40";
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
        // The calls still up end and the app hears it, as when the user hangs up; then every page closes and the SDK
        // and services stop, as when the app's process ends: the next test's app starts them anew.
        TsdkManager.getInstance().getCallManager().endAll();
        driver.settle();
        for (int i = 0; i < 20 && driver.top() != null; i++) {
            driver.top().finish();
            driver.settle(0);
        }
        TsdkManager.getInstance().uninit();
        HwMeetingAction.isInit = HwMeetingAction.isLogin = false;
        driver.stop();
    }

    private List<String> meeting(String json) {
        List<String> answers = new ArrayList<>();
        driver.plugin(ACTION, json, answers);
        return answers;
    }

    /** The call of the meeting or call on screen. */
    private TsdkCall call() {
        return MeetingController.getInstance().getCall();
    }

    /** Taps the video when the meeting screen's bars are hidden (they hide a moment after it connects) and clicks text. */
    private void barClick(String text) {
        if (AppDriver.find(driver.top().getWindow().getDecorView(), text, true) == null) {
            driver.touch();
        }
        driver.click(text);
    }

    private void instantMeeting() {
        meeting("{\"method\":\"hwMeetingCall\",\"isVideo\":\"0\",\"subject\":\"周例会\",\"camera\":\"0\",\"microphone\":\"0\","
                + "\"memberJsonStr\":\"[{\\\"number\\\":\\\"" + LISI + "\\\",\\\"displayname\\\":\\\"李四\\\"}]\"}");
    }

    /** Books a meeting and returns the id it got, as the platform learnt it. */
    private String book() {
        assertEquals(List.of("answer null"), meeting("{\"method\":\"bookHwMeeting\",\"subject\":\"项目评审会\",\"isVideo\":\"0\","
                + "\"startTime\":\"1893456000000\",\"duration\":\"60\",\"chairmanPwd\":\"654321\",\"confPassword\":\"123456\",\"configId\":\"c1\","
                + "\"memberJsonStr\":\"[{\\\"number\\\":\\\"" + LISI + "\\\",\\\"displayname\\\":\\\"李四\\\"}]\"}"));
        return driver.server.mainPage.getConfId("c1");
    }

    @Test
    public void h1CallsAreRefusedAfterTheMeetingAccountSignsOut() {
        assertTrue(meeting("{\"method\":\"logout\"}").isEmpty());
        assertEquals(List.of("failure -1 " + driver.app.getString(R.string.cloudLink_fail_login)),
                meeting("{\"method\":\"hwcall\",\"number\":\"lisi@meeting\",\"isVideo\":\"0\"}"));
    }

    @Test
    public void h2MeetingAccountSignsInAgainThroughThePlugin() {
        meeting("{\"method\":\"logout\"}");
        assertNull(TsdkManager.getInstance().getLoginManager().account);
        assertEquals(List.of("answer null"), meeting("{\"method\":\"login\",\"account\":\"zhangsan@meeting\",\"pwd\":\"111111\"}"));
        assertEquals("zhangsan@meeting", TsdkManager.getInstance().getLoginManager().account);
    }

    @Test
    public void h3VideoCallRingsConnectsCountsAndHangsUp() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "hwcall");
        params.put("number", "lisi@meeting");
        params.put("isVideo", "0");
        params.put("displayName", "李四");
        PluginDispatcher.getInstance().dispatch(driver.top(), ACTION, params, null);
        driver.settle(0);
        assertTrue(driver.texts().contains(driver.app.getString(R.string.cloudLink_meeting_callings)));
        driver.settle();
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
        assertTrue(MeetingController.getInstance().isMeetingDuration);
        TsdkCall call = call();
        barClick("挂断");
        assertFalse(driver.top() instanceof SponsorMeetingActivity);
        assertTrue(call.ended);
    }

    @Test
    public void callingDialogsHangUpEndsTheRingingCall() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "hwcall");
        params.put("number", "lisi@meeting");
        PluginDispatcher.getInstance().dispatch(driver.top(), ACTION, params, null);
        driver.settle(0);
        TsdkCall call = HwCallUtil.getInstance().tsdkCall;
        driver.click("挂断");
        assertTrue(call.ended);
        driver.settle();
        assertFalse(driver.top() instanceof SponsorMeetingActivity);
    }

    @Test
    public void h4InstantVideoMeetingShowsItsMembers() {
        instantMeeting();
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
        assertEquals(1, call().getCallInfo().isSvcCall);
        driver.click("参会人");
        assertTrue(driver.top() instanceof ParticipantsActivityV2);
        assertTrue(driver.pageTexts().containsAll(List.of("与会者（2）", "李四")));
    }

    @Test
    public void h5BookingThenASignInRunsNoOldReceiver() {
        assertNotNull(book());
        assertEquals(List.of("answer null"), meeting("{\"method\":\"login\",\"account\":\"zhangsan@meeting\",\"pwd\":\"111111\"}"));

    }

    @Test
    public void h6JoinByIdTakesTheRightPasswordOnly() {
        meeting("{\"method\":\"joinMeeting\",\"confId\":\"" + book() + "\"}");
        driver.type("text_message", "111111");
        driver.click("确定");
        assertTrue(driver.takeToasts().contains(driver.app.getString(R.string.cloudLink_incorrect_meeting_id_or_password)));
        driver.type("text_message", "123456");
        driver.click("确定");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
    }

    @Test
    public void h7MuteMuteAllShareAndLeave() {
        instantMeeting();
        driver.clickId("tv_mute");
        driver.clickId("tv_participants");
        driver.click("全体静音");
        assertTrue(driver.takeToasts().contains(driver.app.getString(R.string.cloudLink_meeting_muteAllConf)));
        driver.back();
        driver.clickId("tv_share");
        assertEquals(List.of("停止共享"), driver.overlayTexts());
        driver.click("停止共享");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
    }


    @Test
    public void h10IncomingCallAndInvitationOpenTheAnswerScreen() {
        driver.ring("lisi@meeting");
        assertTrue(driver.top() instanceof InvitedPointCallActivity);
        assertTrue(driver.pageTexts().contains(driver.app.getString(R.string.cloudLink_meeting_wantToCall)));
        driver.click("接听");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
        driver.back();
        driver.invite("lisi@meeting");
        assertTrue(driver.pageTexts().contains(driver.app.getString(R.string.cloudLink_meeting_wantToVideoMeeting)));
        driver.click("接听");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
    }

}
