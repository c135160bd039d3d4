/*
 * Starts an instant conference. bookMeeting refuses while a meeting is minimized or in aux mode,
 * then asks HwUtil for audio, camera and phone permissions. Once they are granted,
 * createMeetingType shows a loading dialog, registers receiver and puts the chairman first in
 * memberList. getHwIds swaps each passed member number for the value the server returns under
 * "hwids", and addMembers appends those attendees. The booking info is then filled in and passed
 * to MeetingMgrV2.bookConference, with a 40 second timeout broadcast armed just before. memberList
 * and bookMeetingInfo are shared fields that each creation replaces.
 */
package com.talnolin.cloundlink.plugin;

import android.Manifest;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRecordMode;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfTerminalType;
import com.huawei.ecterminalsdk.base.TsdkTimeZoneInfo;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.BookConferenceInfo;
import com.talnolin.cloundlink.bean.meeting.BookMeetingBean;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.modulev2.manager.LoginMangerV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.utils.DateUtils;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.service.IDQApiCall;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder2;
import unnamed.JsonCallback;
import unnamed.ResponseCallback;
import unnamed.SchedulerUtil;
import unnamed.ToastHelper;

public class HwMeetingCallUtil {

    public static HwMeetingCallUtil instance;
    public BookConferenceInfo bookMeetingInfo;
    public List<Member> memberList;
    public final int DEFAULT_MEETING_DURATION = 120;
    public String[] broadcastNames;

    public String[] reqPermissionStr = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Lazily creates the shared instance; synchronized so two first calls on different threads
     * cannot build two objects.
     */
    public static synchronized HwMeetingCallUtil getInstance() {
        if (instance == null) {
            instance = new HwMeetingCallUtil();
        }
        return instance;
    }

    public HwMeetingCallUtil() {
        // Every name that receiver listens for; the same array is used to register and unregister
        // it, so both calls must keep using this field.
        broadcastNames = new String[]{
                "com.huawei.join_meeting_overtime",
                "com.talnolin.cloundlink.call.end",
                "com.talnolin.cloundlink.conf.createselfconf",
                "com.talnolin.cloundlink.conf.bookconfresult",
                "com.talnolin.cloundlink.conf.bookconffail",
                "com.talnolin.cloundlink.conf.conf_call_failed",
                "com.talnolin.cloundlink.conf.updateVmrSucceed",
                "com.talnolin.cloundlink.joinconfsuccess",
                "com.talnolin.cloundlink.conf.confcallconnected",
                "com.talnolin.cloundlink.networkstate",
                "com.talnolin.cloundlink.conf.getvmrlistresult"
        };
    }

    /***
     * book meeting
     *
     * @param memberJsonStr
     */
    public void bookMeeting(boolean isVideoConf, boolean openCamera, boolean openMicrophone, String confPassword, String subject, String memberJsonStr) {
        // Blocks a second creation while a meeting is running minimized or in aux mode; no
        // permission request is made in that case.
        if (MeetingController.getInstance().isMinimize() || MeetingController.getInstance().isAux()) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_isMeeting));
            return;
        }

        // HwUtil only calls onResponse once all requested permissions are granted; on refusal it
        // shows its own settings dialog, so nothing is done here on failure.
        HwUtil.getInstance().checkPermissionRequest(reqPermissionStr, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject object) {
                createMeetingType(isVideoConf, openCamera, openMicrophone, confPassword, subject, memberJsonStr);
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {

            }
        });
    }

    /***
     * 创建会议
     * @param memberInfo
     */
    private void createMeetingType(boolean isVideoConf, boolean cameraOpen, boolean mcuOpen, String confPassword, String subject, String memberInfo) {
        // The loading dialog stays up until the receiver gets a broadcast, the id lookup fails or
        // bookConference returns non-zero.
        HwUtil.getInstance().showLoading(AppContextHolder2.getContext().getResources().getString(R.string.cloudLink_meeting_createConfIng));
        // Registered before any booking work so no result broadcast is missed; the receiver
        // unregisters itself on the first handled name.
        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
        // Camera and microphone choices are stored per account, e.g. account "abc" gives keys
        // "abc_VIDEO" and "abc_AUDIO".
        EncryptedSPTool.putBoolean(EncryptedSPTool.getString("login_account") + "_VIDEO", cameraOpen);
        EncryptedSPTool.putBoolean(EncryptedSPTool.getString("login_account") + "_AUDIO", mcuOpen);
        // A fresh list each time, with the chairman added before the attendees, so the chairman is
        // always entry 0.
        memberList = new ArrayList<>();
        setChairmanMember();
        // The listener serves only as a completion callback: addMembers calls it with a null view
        // after the ids are resolved and the attendees appended.
        addMembers(memberInfo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 传递 BookConferenceInfo 给 book 接口，传递会议相关的一些信息，创建一个即时会议
                 */
                try {
                    // The new info object must exist before setTimeZone, because the time zone
                    // setters silently do nothing while bookMeetingInfo is null.
                    bookMeetingInfo = new BookConferenceInfo();
                    if (UIUtil.isService3()) {
                        setTimeZone();
                    }
                    bookMeetingInfo.setSubject(subject);
                    bookMeetingInfo.setRecordType(TsdkConfRecordMode.TSDK_E_CONF_RECORD_DISABLE);
                    bookMeetingInfo.setIs_auto(false);
                    bookMeetingInfo.setInstantConference(true);
                    bookMeetingInfo.setMediaType(isVideoConf ? TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO : TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE);
                    // The V3 media type uses 0 for video and 1 for voice, the reverse order of the
                    // boolean.
                    bookMeetingInfo.setMediaTypeV3(isVideoConf ? 0 : 1);
                    bookMeetingInfo.setDuration(DEFAULT_MEETING_DURATION);
                    bookMeetingInfo.setSupportSubtitle(0);
                    bookMeetingInfo.setSupportSrcLang(1);

                    // The one password given by the caller serves as both chairman and conference
                    // password.
                    bookMeetingInfo.setChairmanPwd(confPassword);
                    bookMeetingInfo.setConfPassword(confPassword);

                    bookMeetingInfo.setVmrNumber(null);

                    bookMeetingInfo.setMemberList(memberList);

                    MeetingController.getInstance().setSponsorConf(true);
                    //创建超时，加入超时广播
                    HwUtil.getInstance().setOverTime("com.huawei.join_meeting_overtime", -1);

                    // A non-zero return means the booking was rejected at once, so the loading
                    // dialog and the timeout timer are cleared here instead of by a broadcast.
                    int bookret = MeetingMgrV2.getInstance().bookConference(bookMeetingInfo);
                    if (bookret != 0) {
                        HwUtil.getInstance().hideLoading();
                        ToastHelper.show("创建会议失败！");
                        HwUtil.getInstance().cancelDisposable();
                    } else {
                        // Only outside service 3 is the chairman password kept for later use; a
                        // null password is stored as an empty string, and the creation flag is set
                        // either way.
                        if (!UIUtil.isService3()) {
                            String chairmanpwd = bookMeetingInfo.getChairmanPwd();
                            if (chairmanpwd != null) {
                                EncryptedSPTool.putString("chairmanpwd_smc_2", bookMeetingInfo.getChairmanPwd());
                                EncryptedSPTool.putBoolean("create_meeting_smc_2", true);
                            } else {
                                EncryptedSPTool.putString("chairmanpwd_smc_2", "");
                                EncryptedSPTool.putBoolean("create_meeting_smc_2", true);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the phone's time zone when one is found; if none is found, or its id parses to 0, the
     * fixed fallback id "58" and offset 28800000 are used instead.
     */
    private void setTimeZone() {
        TsdkTimeZoneInfo info = DateUtils.getTimeZonePhone(AppContextHolder2.getContext());
        if (info != null) {
            setTimeZoneId(info.getTimeZoneId());
            setTimeOffset(info.getOffset());
        }
        if (getTimeZoneId() == 0) {
            setTimeZoneId("58");
            setTimeOffset(28800000);
        }
    }

    /**
     * Builds the chairman from the login data, using the terminal as number and account id.
     * Service 3 also needs attendee type "1", a uri and an organization name, with a single space
     * when the department is empty. memberList must already exist.
     */
    public void setChairmanMember() {
        Member member = new Member();
        member.setNumber(LoginMangerV2.getInstance().getTerminal());
        member.setDisplayName(LoginMangerV2.getInstance().getDisplayName());
        if (UIUtil.isService3()) {
            member.setAttendeeType("1");
            if (TextUtils.isEmpty(LoginMangerV2.getInstance().getDeptName())) {
                member.setOrganizationName(" ");
            } else {
                member.setOrganizationName(LoginMangerV2.getInstance().getDeptName());
            }
            member.setUri(LoginMangerV2.getInstance().getTerminal());
        }
        member.setAccountId(LoginMangerV2.getInstance().getTerminal());

        member.setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
        // The terminal type is set only when login provides one, so Member keeps its own default
        // otherwise.
        if (LoginMangerV2.getInstance().getTerminalType() != null) {
            member.setTerminalType(LoginMangerV2.getInstance().getTerminalType());
        }
        memberList.add(member);
    }

    public void setTimeOffset(int offset) {
        if (this.bookMeetingInfo == null) {
            return;
        }
        this.bookMeetingInfo.setTimeOffset(offset);
    }

    public void setTimeZoneId(String timeZoneId) {
        if (this.bookMeetingInfo == null) {
            return;
        }
        // Integer.parseInt throws on a non-numeric id; in createMeetingType that exception is
        // caught by the try in the listener, and the booking is skipped.
        this.bookMeetingInfo.setTimeZoneId(Integer.parseInt(timeZoneId));
    }

    /**
     * Returns 0 while no booking info exists, which setTimeZone also treats as having no zone.
     */
    public int getTimeZoneId() {
        if (this.bookMeetingInfo == null) {
            return 0;
        }
        return this.bookMeetingInfo.getTimeZoneId();
    }

    /**
     * add attendees
     *
     * @param memberInfo
     */
    public void addMembers(String memberInfo, View.OnClickListener callback) {
        try {
            getHwIds(memberInfo, new ResponseCallback<ArrayList<BookMeetingBean>>() {
                @Override
                public void onResponse(ArrayList<BookMeetingBean> beans) {
                    for (int i = 0; i < beans.size(); i++) {
                        // Members with no resolved id are dropped, e.g. the empty middle entry of
                        // the response "x;;z".
                        if (TextUtils.isEmpty(beans.get(i).getNumber())) {
                            continue;
                        }

                        Member member;
                        member = new Member();
                        member.setUri(beans.get(i).getNumber());
                        member.setNumber(beans.get(i).getNumber());
                        member.setDisplayName(beans.get(i).getDisplayname());
                        member.setTerminalType(TsdkConfTerminalType.TSDK_E_CONF_TERMINAL_SIP.toString());
                        member.setRole(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
                        member.setAttendeeType("1");
                        member.setTpSpeed("1920 Kbit/s");
                        memberList.add(member);

                    }
                    callback.onClick(null);
                }

                @Override
                public void onFailure(int code, String msg, JsonObject data) {
                    LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
                    ToastHelper.show("创建会议失败！");
                    HwUtil.getInstance().hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses memberInfo as a JSON array of BookMeetingBean and joins their numbers with ";", so
     * numbers a, b and c give "a;b;c", for one server lookup. The reply is mapped back to the
     * beans by position, replacing each number in place.
     */
    public void getHwIds(String memberInfo, ResponseCallback<ArrayList<BookMeetingBean>> callBack) {
        ArrayList<BookMeetingBean> beans = new Gson().fromJson(memberInfo, new TypeToken<ArrayList<BookMeetingBean>>() {
        }.getType());
        String userGuids = "";
        for (int i = 0; i < beans.size(); i++) {
            userGuids = userGuids + (i == 0 ? "" : ";") + beans.get(i).getNumber();
        }
        IDQApiCall.gethwidbyuserguid(userGuids).compose(SchedulerUtil.applySchedulers()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onError(int code, String msg, JsonObject data) {
                callBack.onFailure(code, msg, data);
            }

            @Override
            public void onSuccess(JsonObject result) {
                // A reply with no "hwids" returns here without calling either callback.
                if (result == null || !result.has("hwids")) {
                    return;
                }
                String hwIdStr = result.get("hwids").getAsString();
                // A limit of -1 keeps trailing empty fields, so "x;;" yields three entries and
                // stays aligned with three beans.
                String[] hwIds = hwIdStr.split(";", -1);
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setNumber(hwIds[i]);
                }
                callBack.onResponse(beans);
            }
        } );
    }

    /**
     * The first handled broadcast ends the creation: it cancels the timeout timer and unregisters
     * the receiver. The getvmrlistresult and updateVmrSucceed names are ignored and leave the
     * creation running. Work is posted to handler to run on its thread.
     */
    public LocalBroadcastReceiver receiver = (broadcastName, obj) -> {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if ("com.talnolin.cloundlink.conf.getvmrlistresult".equals(broadcastName)
                        || "com.talnolin.cloundlink.conf.updateVmrSucceed".equals(broadcastName)) {
                    return;
                }
                HwUtil.getInstance().cancelDisposable();
                LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
                // Timeout, bookconffail and networkstate count as failures and show a toast. Any
                // network state broadcast counts, whatever its payload. The created, booked,
                // connected, joined, failed-call and call-end names only close the loading dialog.
                switch (broadcastName) {
                    case "com.huawei.join_meeting_overtime":
                        ToastHelper.show("创建会议失败！");
                        HwUtil.getInstance().hideLoading();
                        break;
                    case "com.talnolin.cloundlink.conf.bookconffail":
                        ToastHelper.show("创建会议失败！");
                        HwUtil.getInstance().hideLoading();
                        break;
                    case "com.talnolin.cloundlink.conf.createselfconf":
                    case "com.talnolin.cloundlink.conf.bookconfresult":
                    case "com.talnolin.cloundlink.call.end":
                    case "com.talnolin.cloundlink.conf.conf_call_failed":
                    case "com.talnolin.cloundlink.conf.confcallconnected":
                    case "com.talnolin.cloundlink.joinconfsuccess":
                        HwUtil.getInstance().hideLoading();
                        break;
                    case "com.talnolin.cloundlink.networkstate":
                        ToastHelper.show("创建会议失败！");
                        HwUtil.getInstance().hideLoading();
                        break;
                }
            }
        });

    };

    /**
     * new Handler() binds to the looper of the thread that builds this object, so the first
     * getInstance call needs a thread with a looper; receiver runs its work on that thread.
     */
    public Handler handler = new Handler();
}
