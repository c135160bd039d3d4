/*
 * Tests of the meeting plug-in's calls, instant and booked meetings and in-meeting controls, each
 * starting from a signed-in zhangsan. meeting() sends a JSON request to ACTION and returns the
 * answers it produced, "answer null" on success or "failure <code> <message>"; instantMeeting and
 * book build the common requests, and call() reads the current call from the MeetingController
 * singleton. tearDown ends every call, settles so the app handles the ends, closes the pages, then
 * uninitialises the SDK and clears the plug-in's static flags, so no call or login leaks into the
 * next test.
 */
package com.talnolin.cloundlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.quaralia.test.AppDriver;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.plugin.HwCallUtil;
import com.talnolin.cloundlink.plugin.HwMeetingAction;
import com.talnolin.cloundlink.sponsormeeting.InvitedPointCallActivity;
import com.talnolin.cloundlink.sponsormeeting.ParticipantsActivityV2;
import com.talnolin.cloundlink.sponsormeeting.SponsorMeetingActivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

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

/** The meeting plug-in's calls, meetings and in-meeting controls over the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {
    private static final String ACTION = "hwmeeting.provider.meetingAction";
    /**
     * Member number used for lisi in every memberJsonStr here.
     */
    private static final String LISI = "dc3a8f16-70d6-3bea-a9b7-b65048a0ac40";
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.signIn("zhangsan", "111111");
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
        // A new list per request, so each return holds only that request's answers.
        List<String> answers = new ArrayList<>();
        driver.plugin(ACTION, json, answers);
        return answers;
    }

    /** The call of the meeting or call on screen. */
    private TsdkCall call() {
        return MeetingController.getInstance().getCall();
    }

    /** An instant video meeting with lisi; "0" opens the camera or microphone, "1" keeps it closed. */
    private void instantMeeting(String camera, String microphone) {
        // memberJsonStr is itself a JSON array written as a string inside the request, hence the
        // doubled escaping.
        meeting("{\"method\":\"hwMeetingCall\",\"isVideo\":\"0\",\"subject\":\"周例会\",\"camera\":\"" + camera + "\",\"microphone\":\"" + microphone + "\","
                + "\"memberJsonStr\":\"[{\\\"number\\\":\\\"" + LISI + "\\\",\\\"displayname\\\":\\\"李四\\\"}]\"}");
    }

    /** Books a meeting and returns the id it got, as the platform learnt it. */
    private String book() {
        // Booking must answer exactly once with success; the id then comes from what the server's
        // main page recorded for configId c1, and confPassword 123456 is the one h6 later enters.
        assertEquals(List.of("answer null"), meeting("{\"method\":\"bookHwMeeting\",\"subject\":\"项目评审会\",\"isVideo\":\"0\","
                + "\"startTime\":\"1893456000000\",\"duration\":\"60\",\"chairmanPwd\":\"654321\",\"confPassword\":\"123456\",\"configId\":\"c1\","
                + "\"memberJsonStr\":\"[{\\\"number\\\":\\\"" + LISI + "\\\",\\\"displayname\\\":\\\"李四\\\"}]\"}"));
        return driver.server.mainPage.getConfId("c1");
    }

    @Test
    public void h1CallsAreRefusedAfterTheMeetingAccountSignsOut() {
        // Logout produces no answer at all.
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
        // Dispatching straight through PluginDispatcher with a null callback collects no answers;
        // the plain map carries the same keys as the JSON requests.
        PluginDispatcher.getInstance().dispatch(driver.top(), ACTION, params, null);
        // The short settle shows the calling screen while the call still rings; the full settle
        // after the check lets it connect.
        driver.settle(0);
        assertTrue(driver.texts().contains(driver.app.getString(R.string.cloudLink_meeting_callings)));
        driver.settle();
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
        assertTrue(MeetingController.getInstance().isMeetingDuration);
        // The call is kept before hanging up so that ended can be checked on the same object.
        TsdkCall call = call();
        driver.click("挂断");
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
        // While it rings, the call is held by HwCallUtil rather than by the meeting controller.
        TsdkCall call = HwCallUtil.getInstance().tsdkCall;
        driver.click("挂断");
        assertTrue(call.ended);
        driver.settle();
        assertFalse(driver.top() instanceof SponsorMeetingActivity);
    }

    @Test
    public void h4InstantVideoMeetingShowsItsMembersWithTheCameraAskedAndItsChairmanUnmuted() {
        instantMeeting("0", "1");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
        assertEquals(1, call().getCallInfo().isSvcCall);
        assertTrue(MeetingController.getInstance().isVideoOpen);
        // The sponsor chairs it, and a sponsored conference's chairman is unmuted whatever microphone was asked.
        assertTrue(MeetingController.getInstance().isChairman());
        // Self is read from the current conference, so the muted flag reflects the conference
        // state rather than the button.
        assertFalse(MeetingMgrV2.getInstance().getCurrentConferenceSelf().isMute());
        driver.click("参会人");
        assertTrue(driver.top() instanceof ParticipantsActivityV2);
        // Two participants: zhangsan as sponsor and lisi.
        assertTrue(driver.pageTexts().containsAll(List.of("与会者（2）", "李四")));
    }

    /** 王五 has no meeting account: the instant meeting fails and its loading closes. */
    @Test
    public void instantMeetingWithAMemberWithoutMeetingAccountFails() {
        meeting("{\"method\":\"hwMeetingCall\",\"isVideo\":\"0\",\"subject\":\"周例会\",\"camera\":\"0\",\"microphone\":\"0\","
                + "\"memberJsonStr\":\"[{\\\"number\\\":\\\"9f001e41-66cf-36bf-bdd3-b4f67d9ef617\\\",\\\"displayname\\\":\\\"王五\\\"}]\"}");
        assertTrue(driver.takeToasts().contains("创建会议失败！"));
        assertNull(driver.dialog());
    }

    /** In a video meeting the participants list shows a video member's camera. */
    @Test
    public void participantsShowAVideoMembersCamera() {
        instantMeeting("0", "0");
        driver.click("参会人");
        View row = AppDriver.find(driver.top().getWindow().getDecorView(), "李四", false);
        // Walks up from the name text to the nearest ancestor holding the camera icon, which is
        // the participant's row; the name must sit inside such a row.
        while (row.findViewById(R.id.iv_camera) == null) {
            row = (View) row.getParent();
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_camera).getVisibility());
    }

    @Test
    public void h5BookingThenASignInRunsNoOldReceiver() {
        assertNotNull(book());
        // One success answer only; a receiver left from booking would answer the login a second
        // time.
        assertEquals(List.of("answer null"), meeting("{\"method\":\"login\",\"account\":\"zhangsan@meeting\",\"pwd\":\"111111\"}"));

    }

    @Test
    public void h6JoinByIdTakesTheRightPasswordOnly() {
        meeting("{\"method\":\"joinMeeting\",\"confId\":\"" + book() + "\"}");
        // 111111 is not the booked conference password, so the join is refused with a toast and
        // the dialog stays for another try.
        driver.type("text_message", "111111");
        driver.click("确定");
        assertTrue(driver.takeToasts().contains(driver.app.getString(R.string.cloudLink_incorrect_meeting_id_or_password)));
        // 123456 is the confPassword given in book(), so this join opens the meeting screen.
        driver.type("text_message", "123456");
        driver.click("确定");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
    }

    /** Mute, speaker, the video pages, stream info from the title, subtitles and minimising, on the meeting screen. */
    @Test
    public void h7MeetingScreenControls() {
        instantMeeting("0", "0");
        driver.click("静音");
        assertTrue(MeetingMgrV2.getInstance().getCurrentConferenceSelf().isMute());
        driver.click("扬声器");
        assertTrue(driver.pageTexts().contains("听筒"));
        // Tapping the meeting subject in the title opens the menu that holds the stream info
        // entry.
        driver.click("周例会");
        driver.click("码流信息");
        // The stream info must show the audio codec and the value 64.
        assertTrue(driver.texts().containsAll(List.of("OPUS", "64")));
        driver.click("关闭");
        driver.click("更多");
        driver.click("开启与会者字幕");
        driver.click("更多");
        driver.click("开启字幕");
        assertTrue(driver.pageTexts().contains("李四正在发言"));
        // Minimising leaves only the overlay with its return button.
        driver.click("最小化");
        assertEquals(List.of("返回会议"), driver.overlayTexts());
        driver.click("返回会议");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
    }

    /** Mute all and inviting a third person through the choose-person screen, then sharing the screen. */
    @Test
    public void h7ParticipantsInviteAndShare() {
        instantMeeting("0", "0");
        driver.click("参会人");
        driver.click("全体静音");
        assertTrue(driver.takeToasts().contains(driver.app.getString(R.string.cloudLink_meeting_muteAllConf)));
        driver.click("添加与会者");
        // The choose-person screen is walked by organisation, then department, then the person.
        driver.click("信阳市人民政府");
        driver.click("办公室");
        driver.click("王五");
        driver.click("确定");
        assertTrue(driver.pageTexts().containsAll(List.of("与会者（3）", "王五")));
        driver.back();
        driver.click("共享");
        // While sharing, the overlay shows only the stop button.
        assertEquals(List.of("停止共享"), driver.overlayTexts());
        driver.click("停止共享");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
        // Stopping the share must end the call's auxiliary stream.
        assertFalse(call().auxSending);
    }

    /** A party that is not the owner asks for chairman without, then with a wrong password: asked for it again. */
    @Test
    public void wrongChairmanPasswordAsksForItAgain() {
        // driver.invite makes lisi invite zhangsan, so after answering zhangsan is a party but not
        // the owner.
        driver.invite("lisi@meeting");
        driver.click("接听");
        driver.click("参会人");
        driver.click("申请主持人");
        // The first request without a password is answered by the chairman password prompt.
        assertTrue(driver.texts().contains(driver.app.getString(R.string.cloudLink_meeting_chairmanpwd)));
        driver.type("text_message", "000000");
        driver.click("确定");
        // A wrong password brings the same prompt back and leaves zhangsan without the chairman
        // role.
        assertTrue(driver.texts().contains(driver.app.getString(R.string.cloudLink_meeting_chairmanpwd)));
        assertFalse(MeetingController.getInstance().isChairman());
    }

    @Test
    public void declinedIncomingCallEnds() {
        // ring makes lisi call in and returns that incoming call.
        TsdkCall call = driver.ring("lisi@meeting");
        driver.click("挂断");
        assertTrue(call.ended);
        assertFalse(driver.top() instanceof InvitedPointCallActivity);
    }

    @Test
    public void h10IncomingCallAndInvitationOpenTheAnswerScreen() {
        driver.ring("lisi@meeting");
        assertTrue(driver.top() instanceof InvitedPointCallActivity);
        assertTrue(driver.pageTexts().contains(driver.app.getString(R.string.cloudLink_meeting_wantToCall)));
        driver.click("接听");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
        // Back leaves the meeting screen before the invitation arrives.
        driver.back();
        driver.invite("lisi@meeting");
        assertTrue(driver.pageTexts().contains(driver.app.getString(R.string.cloudLink_meeting_wantToVideoMeeting)));
        driver.click("接听");
        assertTrue(driver.top() instanceof SponsorMeetingActivity);
    }

}
