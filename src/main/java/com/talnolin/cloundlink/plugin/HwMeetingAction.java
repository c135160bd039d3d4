/*
 * Dispatches bridge requests by their "method" entry to the SDK init, login, call, meeting and
 * logout helpers. Two static flags gate the requests: isInit, set when init succeeds, and isLogin,
 * set by the login callbacks and cleared on login error or logout. Every method other than initSdk
 * is refused until isInit is set, and the call and meeting methods until isLogin is set. Only
 * initSdk, login and bookHwMeeting answer through the callback, and they return at once when it is
 * null; the other methods hand off to their helpers and send no response.
 */
package com.talnolin.cloundlink.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.plugin.listener.BookHwMeetingListener;
import com.talnolin.cloundlink.plugin.listener.InitListener;
import com.talnolin.cloundlink.plugin.listener.LoginAccountListener;

import java.util.Map;

import unnamed.Action;
import unnamed.AppContextHolder2;
import unnamed.ResponseCallback;
import unnamed.StatisticsUtil;
import unnamed.ToastHelper;

public class HwMeetingAction extends Action {

    /**
     * openCamera, openMicrophone and video all hold "0"; a request flag counts as true only when
     * it equals "0", so isVideo "0" gives true and "1" gives false.
     */
    public static final String login = "login", logout = "logout", openCamera = "0", openMicrophone = "0", video = "0";
    public static final String hwcall = "hwcall";
    public static final String hwMeetingCall = "hwMeetingCall";
    public static final String bookHwMeeting = "bookHwMeeting";
    public static final String joinMeeting = "joinMeeting";
    public static final String initSdk = "initSdk";

    public static boolean isInit = false;
    public static boolean isLogin = false;
    public static final int CLOUND_LINK_FAIL = -1;
    public static final int CLOUND_LINK_SUCCESS = 0;

    /**
     * Taken from the request's configId by hwMeetingCall and bookHwMeeting; this class does not
     * read it.
     */
    public static String oldConfigId;

    @Override
    public void invoke(Context context, Map<String, String> requestData, ResponseCallback<JsonObject> callback) {

        String method = requestData.get("method");
        // This check compares case-sensitively, so before init "initsdk" is refused even though
        // the branch below would accept it.
        if (!isInit && !initSdk.equals(method)) {
            if (callback != null) callback.onFailure(CLOUND_LINK_FAIL, AppContextHolder2.getContext().getString(R.string.cloudLink_fail), null);
            return;
        }
        // Call and meeting methods are refused until a login succeeds; this check ignores
        // case, as the branches below do.
        if (!isLogin && (hwcall.equalsIgnoreCase(method) || hwMeetingCall.equalsIgnoreCase(method) || bookHwMeeting.equalsIgnoreCase(method) || joinMeeting.equalsIgnoreCase(method))) {
            if (callback != null) callback.onFailure(CLOUND_LINK_FAIL, AppContextHolder2.getContext().getString(R.string.cloudLink_fail_login), null);
            return;
        }
        if (initSdk.equalsIgnoreCase(method)) {
            if (callback == null) return;
            try {
                // isInit becomes true only in initSuccess; an exception from initSdkAction is
                // reported to the callback as a failure.
                HwInitUtil.getInstance().initSdkAction(new InitListener() {
                    @Override
                    public void initSuccess() {
                        isInit = true;
                        // Success carries no payload.
                        callback.onResponse(null);
                    }
                });

            } catch (Exception e) {
                callback.onFailure(CLOUND_LINK_FAIL, AppContextHolder2.getContext().getString(R.string.cloudLink_fail), null);
            }
        } else if (login.equalsIgnoreCase(method)) {
            if (callback == null) return;

            String account, pwd;

            // Either value may be null when absent; doLogin reports empty values through
            // loginError.
            account = requestData.get("account");
            pwd = requestData.get("pwd");

            // The callbacks update isLogin and record "1" for failure or "0" for success under the
            // ejs_hw_login statistic.
            HwLoginUtil.getInstance().doLogin(account, pwd, new LoginAccountListener() {
                @Override
                public void loginError(String msg) {
                    isLogin = false;
                    StatisticsUtil.put("ejs_hw_login", "1");
                    callback.onFailure(CLOUND_LINK_FAIL, msg, null);
                }

                @Override
                public void loginSuccess() {
                    isLogin = true;
                    StatisticsUtil.put("ejs_hw_login", "0");
                    callback.onResponse(null);
                }
            });
        } else if (hwcall.equalsIgnoreCase(method)) {
            String phoneNumber = requestData.get("number");
            String isVideo = requestData.get("isVideo");
            String displayName = requestData.get("displayName");

            // The call is placed without any response to the callback.
            HwCallUtil.getInstance().startCall(phoneNumber, openCamera.equals(isVideo), displayName);
        } else if (hwMeetingCall.equalsIgnoreCase(method)) {
            String isVideo = requestData.get("isVideo");
            String currentPwd = requestData.get("confPassword");
            String chairName = requestData.get("subject");
            String attendees = requestData.get("memberJsonStr");
            String isOppenCamera = requestData.get("camera");
            String isOpenMicrophone = requestData.get("microphone");
            oldConfigId = requestData.get("configId");

            // An empty subject only shows a toast; the callback gets no answer.
            if (TextUtils.isEmpty(chairName)) {
                ToastHelper.show("请输入会议名称");
                return;
            }
            // The video, camera and microphone flags are each true only when the request value is
            // "0".
            HwMeetingCallUtil.getInstance().bookMeeting(openCamera.equals(isVideo), openCamera.equals(isOppenCamera), openMicrophone.equals(isOpenMicrophone), currentPwd, chairName, attendees);

        } else if (bookHwMeeting.equalsIgnoreCase(method)) {
            if (callback == null) return;


            String isVideo = requestData.get("isVideo");
            String currentPwd = requestData.get("confPassword");
            String chairPwd = requestData.get("chairmanPwd");
            String chairName = requestData.get("subject");
            String startTime = requestData.get("startTime");
            String meetingTime = requestData.get("duration");
            String attendees = requestData.get("memberJsonStr");
            oldConfigId = requestData.get("configId");

            // The booking result reaches the callback through bookError or bookSuccess.
            BookHwMeetingUtil.getInstance().bookHwMeeting(chairName,
                    attendees,
                    startTime,
                    chairPwd,
                    currentPwd,
                    meetingTime,
                    openCamera.equals(isVideo),
                    new BookHwMeetingListener() {
                        @Override
                        public void bookError(String msg) {
                            callback.onFailure(CLOUND_LINK_FAIL, msg, null);
                        }

                        @Override
                        public void bookSuccess() {
                            callback.onResponse(null);
                        }
                    });
        } else if (joinMeeting.equalsIgnoreCase(method)) {
            String confId = requestData.get("confId");
            // An empty conference ID shows a toast and sends no callback response.
            if (TextUtils.isEmpty(confId)) {
                ToastHelper.show("请输入会议ID");
                return;
            }
            JoinHwMeetingUtil.getInstance().joinMeeting(confId);

        } else if (logout.equalsIgnoreCase(method)) {
            // Cleared before logout runs, so call and meeting requests are refused from this point
            // on.
            isLogin = false;
            HwCallLogoutUtil.getInstance().logout();
        }
    }

}
