/*
 * Joins a meeting by its ID through a lazily created singleton. joinMeeting stores the ID and
 * checks permissions. queryMeeting then registers one shared receiver for the listed broadcast
 * actions and asks the SDK whether the conference has a password. The answer comes back later as a
 * broadcast, and if a password is needed a dialog collects it for verifyConfPw. An accepted result
 * leads to doJoinMeeting. confId, confPassword and the dialog live in fields between these steps,
 * so a second join started midway overwrites them. Most ending outcomes unregister the receiver
 * and hide HwUtil's loading indicator.
 */
package com.talnolin.cloundlink.plugin;

import android.Manifest;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam;
import com.huawei.ecterminalsdk.base.TsdkOnEvtChcekConfpwdExistedResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtVerifyConfPwdResult;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.LiveData.ConfLiveData;
import com.talnolin.cloundlink.bean.meeting.ConfBaseInfo;
import com.talnolin.cloundlink.modulev2.manager.LoginMangerV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.widget.CloudLinkDialog;

import unnamed.ActivityStack;
import unnamed.AppContextHolder2;
import unnamed.ResponseCallback;
import unnamed.ToastHelper;

public class JoinHwMeetingUtil {

    /**
     * Rebuilt on every doJoinMeeting call and posted to ConfLiveData, so observers always see the
     * latest join attempt.
     */
    public ConfBaseInfo confBaseInfo;
    /**
     * Set by joinMeeting and read by every later step as the access number.
     */
    public String confId;
    /**
     * Set by verifyConfPw, or cleared to "" when the conference reports no password, then sent by
     * doJoinMeeting.
     */
    public String confPassword;
    public static JoinHwMeetingUtil instance;
    public CloudLinkDialog cloudLinkDialog;

    /**
     * joinMeeting asks HwUtil for these permissions, and the query starts only from the granted
     * callback.
     */
    public String[] reqPermissionStr = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * The receiver is registered for all of these in queryMeeting and unregistered as the same
     * group whenever the flow stops.
     */
    public String[] broadcastNames = {
            "com.huawei.join_meeting_overtime",
            "com.talnolin.cloundlink.conf.conf_call_failed",
            "com.talnolin.cloundlink.conf.confcallconnected",
            "com.talnolin.cloundlink.call.end",
            "com.talnolin.cloundlink.query_conf_pwd",
            "com.talnolin.cloundlink.verify_conf_pwd",
            "com.talnolin.cloundlink.networkstate"
    };

    public LocalBroadcastReceiver receiver = new LocalBroadcastReceiver() {
        @Override
        public void onReceive(String action, Object object) {
            // Runs for every action, before the switch, including actions that do not end the
            // flow.
            HwUtil.getInstance().cancelDisposable();
            switch (action) {
                // A timeout and a network-state event are handled alike: they abort the join with
                // the generic failure toast.
                case "com.huawei.join_meeting_overtime":
                case "com.talnolin.cloundlink.networkstate":
                    LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
                    HwUtil.getInstance().hideLoading();
                    ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_joinMeetingFail));
                    break;
                case "com.talnolin.cloundlink.query_conf_pwd":
                    // A payload of any other type is ignored, and the receiver stays registered.
                    if (object instanceof TsdkOnEvtChcekConfpwdExistedResult.Param) {
                        verifyConfPwCallBack((TsdkOnEvtChcekConfpwdExistedResult.Param) object);
                    }
                    break;
                case "com.talnolin.cloundlink.conf.conf_call_failed":
                    LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
                    HwUtil.getInstance().hideLoading();
                    if (object != null) {
                        // A non-null payload must be an Integer. For example, 67109107 sets
                        // isMediaFail, so no toast is shown and only cancelDisposable runs.
                        // 67108876 shows the auth failure text, and any other code not in the
                        // media set shows the generic failure.
                        int state = (Integer) object;
                        boolean isMediaFail = state == 67109106 ||
                                state == 67109107 || state == 67109108;
                        if (state == 67108876) {
                            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_login_auth_Fail));
                        } else if (state == 50331678) {
                            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_contacts_networkError));
                        } else if (!isMediaFail) {
                            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_joinMeetingFail));
                        } else {
                            HwUtil.getInstance().cancelDisposable();
                        }
                    } else {
                        ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_joinMeetingFail));
                    }
                    break;
                case "com.talnolin.cloundlink.verify_conf_pwd":
                    if (object instanceof TsdkOnEvtVerifyConfPwdResult.Param) {
                        int result = ((TsdkOnEvtVerifyConfPwdResult.Param) object).result;
                        // 0 and 67109104 count as accepted: the dialog is closed and the join uses
                        // the stored confPassword. The other branches leave the dialog and the
                        // receiver in place, so the user can confirm again.
                        if (result == 0 || result == 67109104) {
                            closePwdDialog();
                            HwUtil.getInstance().showLoading(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_joinJonfIng));
                            doJoinMeeting();
                        } else if (result == 67109098) {
                            HwUtil.getInstance().hideLoading();
                            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_guest_not_activated_meeting));
                        } else if (result == 67109110) {
                            HwUtil.getInstance().hideLoading();
                            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_ip_locked_again));
                        } else {
                            HwUtil.getInstance().hideLoading();
                            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_incorrect_meeting_id_or_password));
                        }
                    }
                    break;
                // Connected and call-end both only stop listening and hide the loading indicator.
                case "com.talnolin.cloundlink.conf.confcallconnected":
                case "com.talnolin.cloundlink.call.end":
                    LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
                    HwUtil.getInstance().hideLoading();
                    break;
            }
        }
    };

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized JoinHwMeetingUtil getInstance() {
        if (instance == null) {
            instance = new JoinHwMeetingUtil();
        }
        return instance;
    }

    /**
     * The confirm action never dismisses the dialog, so it stays open through failed attempts
     * until closePwdDialog runs after an accepted verify. Cancel ends the flow by unregistering
     * the receiver.
     */
    private void setConfPw() {
        cloudLinkDialog = new CloudLinkDialog(ActivityStack.getTop());
        cloudLinkDialog.setStr_message(AppContextHolder2.getContext().getResources().getString(R.string.cloudLink_meeting_guestPwd), 3);
        cloudLinkDialog.editText_message(true, AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_pwd_6));
        cloudLinkDialog.setYes(AppContextHolder2.getContext().getString(R.string.cloudLink_sure),
                null,
                () -> {
                    cloudLinkDialog.hideSoftKeyBoard();
                    // When offline, the toast shows and the dialog stays open without sending
                    // anything.
                    if (!MeetingController.getInstance().isHaveNet()) {
                        ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_contacts_networkError));
                        return;
                    }
                    verifyConfPw(cloudLinkDialog.getEditTextMessage());
                });
        cloudLinkDialog.setNo(AppContextHolder2.getContext().getString(R.string.cloudLink_cancel), null, () -> {
            LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
            cloudLinkDialog.dismiss();
        });
        cloudLinkDialog.show();
    }


    /**
     * Does nothing when no password dialog was created, as on the no-password path.
     */
    private void closePwdDialog() {
        if (cloudLinkDialog != null && cloudLinkDialog.isShowing()) {
            cloudLinkDialog.dismiss();
        }
    }


    /**
     * Offline, or code 50331678, shows the network toast. Any other nonzero code only hides
     * loading, leaving the message to the caller. A zero code while online does nothing.
     */
    private void setErrorMsg(int errorCode) {
        if (MeetingController.getInstance().isNotHaveNet()
                || errorCode == 50331678) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_contacts_networkError));
            HwUtil.getInstance().hideLoading();
        } else if (errorCode != 0) {
            HwUtil.getInstance().hideLoading();
        }
    }


    /**
     * The SDK result here is only synchronous acceptance: zero means the outcome will arrive as a
     * connected, failed, end or timeout broadcast.
     */
    public void doJoinMeeting() {
        confBaseInfo = new ConfBaseInfo();
        confBaseInfo.setGuestPwd(confPassword);
        confBaseInfo.setAccessNumber(confId);
        // The timer is keyed to the overtime action, so a timeout reaches this class through the
        // same receiver.
        HwUtil.getInstance().setOverTime("com.huawei.join_meeting_overtime", -1);
        ConfLiveData.getInstance().postValue(confBaseInfo);
        MeetingController.getInstance().setSponsorConf(true);

        TsdkConfJoinParam tsdkConfJoinParam = new TsdkConfJoinParam();
        tsdkConfJoinParam.setAccessNumber(confBaseInfo.getAccessNumber());
        tsdkConfJoinParam.setConfPassword(confBaseInfo.getGuestPwd());
        // The password sent is the one stored earlier, which is "" on the no-password path.
        int result = MeetingMgrV2.getInstance().joinConf(tsdkConfJoinParam, true, LoginMangerV2.getInstance().getTerminal());
        if (MeetingController.getInstance().isNotHaveNet() ||
                result == 50331678) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_contacts_networkError));
            HwUtil.getInstance().hideLoading();
        } else if (result != 0) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_joinMeetingFail));
            HwUtil.getInstance().hideLoading();
        }
    }


    /**
     * Refuses while a meeting is minimized or aux is active, and refuses an empty ID, before any
     * state is touched.
     */
    public void joinMeeting(String meetingId) {
        if (MeetingController.getInstance().isMinimize() || MeetingController.getInstance().isAux()) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_isMeeting));
            return;
        }
        if (TextUtils.isEmpty(meetingId)) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_inputMeetingId));
            return;
        }
        this.confId = meetingId;
        HwUtil.getInstance().checkPermissionRequest(reqPermissionStr, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                queryMeeting();
            }

            // Denied permissions end the flow silently, with nothing registered.
            @Override
            public void onFailure(int code, String error, JsonObject data) {

            }
        });
    }


    /**
     * On a nonzero result setErrorMsg hides loading first. The conference-not-found toast is
     * skipped for the network case, so 50331678 yields only the network toast.
     */
    public void queryConfPw(String confId) {
        HwUtil.getInstance().showLoading(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_joinJonfIng));
        int result = MeetingMgrV2.getInstance().queryConfPw(confId);
        setErrorMsg(result);
        if (result != 0) {
            LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
            if (!MeetingController.getInstance().isNotHaveNet() && result != 50331678)
                ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_confNotExit));
        }
    }

    /**
     * Checks the network first so the receiver is never registered when the query cannot be sent.
     */
    public void queryMeeting() {
        if (!MeetingController.getInstance().isHaveNet()) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_contacts_networkError));
            return;
        }
        // Registered before the query so the asynchronous answer cannot arrive unheard.
        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
        queryConfPw(confId);
    }

    /**
     * Stores the password before the call so doJoinMeeting can reuse it once the verify broadcast
     * accepts it.
     */
    public void verifyConfPw(String confPw) {
        confPassword = confPw;
        TsdkConfJoinParam tsdkConfJoinParam = new TsdkConfJoinParam();
        tsdkConfJoinParam.setAccessNumber(confId);
        tsdkConfJoinParam.setConfPassword(confPassword);
        int ret = MeetingMgrV2.getInstance().verifyConfPw(tsdkConfJoinParam);
        // These two codes map to the network toast. Any other nonzero code maps to the password
        // error. Zero waits for the verify broadcast.
        if (ret == 50331678 || ret == 67108923) {
            HwUtil.getInstance().hideLoading();
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_contacts_networkError));
        } else if (ret != 0) {
            HwUtil.getInstance().hideLoading();
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_pswError));
        }
    }

    /**
     * Handed to UIUtil.runUI because it may open the dialog. Result 67109104 joins at once with
     * whatever confPassword already holds, without clearing it first.
     */
    public void verifyConfPwCallBack(TsdkOnEvtChcekConfpwdExistedResult.Param param) {
        UIUtil.runUI(() -> {
            switch (param.result) {
                case 0:
                    // A hasPwd value other than 1 is treated as no password.
                    if (param.hasPwd == 1) {
                        HwUtil.getInstance().hideLoading();
                        setConfPw();
                    } else {
                        confPassword = "";
                        doJoinMeeting();
                    }
                    break;
                case 67109104:
                    doJoinMeeting();
                    break;
                case 67108875:
                    LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
                    HwUtil.getInstance().hideLoading();
                    ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_joinMeetingFail));
                    break;
                default:
                    LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
                    HwUtil.getInstance().hideLoading();
                    ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_confNotExit));
                    break;
            }
        });
    }
}
