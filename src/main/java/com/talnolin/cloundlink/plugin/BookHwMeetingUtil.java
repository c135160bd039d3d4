/*
 * Books a scheduled conference through MeetingMgrV2 and reports the outcome to a
 * BookHwMeetingListener. bookHwMeeting checks the network and the subject. getHwIds then parses
 * the member JSON and replaces each member number with an id returned by
 * IDQApiCall.gethwidbyuserguid, after which addMembers fills memberList. A continuation then
 * builds a BookConferenceInfo with the start time, duration, chairman, media type, passwords and
 * time zone. The booking call only starts the work: the outcome arrives as local broadcasts to
 * receiver, which is registered just before booking and unregistered on success or through
 * createFailed. All state lives in public fields of one shared instance, so overlapping bookings
 * overwrite each other's listener, members and info.
 */
package com.talnolin.cloundlink.plugin;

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
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.BookConferenceInfo;
import com.talnolin.cloundlink.bean.meeting.BookMeetingBean;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.modulev2.manager.LoginMangerV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.utils.DateUtils;
import com.talnolin.cloundlink.modulev2.utils.ListTools;
import com.talnolin.cloundlink.plugin.listener.BookHwMeetingListener;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.service.IDQApiCall;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.MathUtil;
import com.talnolin.cloundlink.utils.UIUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder2;
import unnamed.JsonCallback;
import unnamed.ResponseCallback;
import unnamed.SchedulerUtil;
import unnamed.ToastHelper;

public class BookHwMeetingUtil {

    /**
     * Placeholder used wherever this class sets or resets a value to nothing: the start of the
     * joined id string, a missing chairman password, and the meeting id, scheduler account and
     * conf_temporary entries cleared on success.
     */
    public final String mSpace = "";

    /**
     * Built anew in each booking continuation; the time zone setters do nothing, and getTimeZoneId
     * returns 58, while it is null.
     */
    public BookConferenceInfo bookMeetingInfo;
    /**
     * Receives the final outcome; it is set by bookHwMeeting and read later by createFailed and
     * receiver, so it must be set before any of those run.
     */
    public BookHwMeetingListener listener;

    public static BookHwMeetingUtil instance;

    /**
     * When true, the service-3 automatic time zone fill in bookHwMeeting is skipped; setTimeZoneId
     * stores it, and each booking continuation resets it to false.
     */
    public boolean isRepeatTimeZoneId = false;

    // 与会成员
    public List<Member> memberList;
    /**
     * The no-argument constructor binds to the Looper of the thread that first creates the
     * instance, so receiver's work runs on that thread; creating it on a thread without a Looper
     * throws.
     */
    public Handler handler = new Handler();
    /**
     * The eight local broadcasts are registered together before booking and unregistered together;
     * receiver acts on six of them, and for the other two it only cancels the pending disposable.
     */
    public String[] broadcastNames = {"com.huawei.join_meeting_overtime", "com.talnolin.cloundlink.call.end",
            "com.talnolin.cloundlink.conf.createselfconf", "com.talnolin.cloundlink.conf.bookconfresult",
            "com.talnolin.cloundlink.conf.bookconffail", "com.talnolin.cloundlink.conf.updateVmrSucceed",
            "com.talnolin.cloundlink.networkstate", "com.talnolin.cloundlink.conf.getvmrlistresult"};
    /**
     * Lazily creates the single shared instance; synchronized, so concurrent first calls cannot
     * create two.
     */
    public static synchronized BookHwMeetingUtil getInstance() {
        if (instance == null) {
            instance = new BookHwMeetingUtil();
        }
        return instance;
    }

    /**
     * 添加与会成员
     *
     */
    public void addMembers(String memberNumber, BookHwMeetingListener listener, final View.OnClickListener callback){

        // Resolves the member JSON through getHwIds and, once the ids come back, appends one
        // Member per non-empty id to memberList and then invokes callback. A parse error thrown
        // synchronously by getHwIds lands in the catch below as the resolution error, while
        // failures reported later arrive through onFailure. memberList must already exist.
        try {
            getHwIds(memberNumber, new ResponseCallback<ArrayList<BookMeetingBean>>() {
                @Override
                public void onFailure(int errorCode, String message, JsonObject errorData) {
                    // Lookup failures pass the message straight to the listener, with no toast and
                    // no continuation.
                    listener.bookError(message);
                }

                @Override
                public void onResponse(ArrayList<BookMeetingBean> response) {
                    //如果是3.0 并且需要操作的人数大于512 无法进行操作
                    if (UIUtil.isService3()&&ListTools.isThan(response, 512)){
                        // The limit is appended to the message text, so a service-3 rejection ends
                        // in 512. The count includes entries whose id is empty, and nothing is
                        // added to memberList.
                        ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_parTooMuch) + 512);
                        listener.bookError(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_parTooMuch) + 512);
                        return;
                    }
                    //如果是2.0 并且需要操作的人数大于30 无法进行操作
                    if (!UIUtil.isService3()&&ListTools.isThan(response, 30)){
                        ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_parTooMuch) + 30);
                        listener.bookError(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_parTooMuch) + 30);
                        return;
                    }

                    // Only entries whose id came back non-empty become attendees, so a blank id
                    // drops that member. The uri and number both take the id, and the display name
                    // comes from the parsed JSON.
                    for (int i=0;i<response.size();i++){
                        if (!TextUtils.isEmpty(response.get(i).getNumber())){
                            Member member=new Member();
                            member.setUri(response.get(i).getNumber());
                            member.setNumber(response.get(i).getNumber());
                            member.setDisplayName(response.get(i).getDisplayname());
                            member.setTerminalType(TsdkConfTerminalType.TSDK_E_CONF_TERMINAL_SIP.toString());
                            member.setRole(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
                            member.setAttendeeType("1");
                            member.setTpSpeed("1920 Kbit/s");
                            memberList.add(member);
                        }
                    }
                    // The click listener serves only as a continuation and receives null as its
                    // view; it runs once, after every member has been added.
                    callback.onClick(null);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            listener.bookError(AppContextHolder2.getContext().getString(R.string.cloudLink_resolution_error));
        }

    }
    
    /**
     * Entry point for a booking. After the synchronous checks, everything else runs in the
     * continuation handed to addMembers, so this method returns before the member lookup finishes,
     * and the result reaches listener later through bookError or bookSuccess. preachingTime is
     * epoch milliseconds as text and mDuration is an integer as text; if either fails to parse,
     * the booking ends with the resolution error.
     */
    public void bookHwMeeting(final String subject, final String memberNumber, final String preachingTime, final String moderatorPassword, 
                              final String keynotePassword, final String mDuration,final Boolean isVideoConf,final BookHwMeetingListener listener){
        //无网络时 
        if( !MeetingController.getInstance().isHaveNet()){
            listener.bookError(AppContextHolder2.getContext().getString(R.string.cloudLink_contacts_networkError));
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_contacts_networkError));
            return;
        }
        // 检查主题名字
        if (TextUtils.isEmpty(subject)) {
            listener.bookError(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_inputMeetingTheme));
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_inputMeetingTheme));
            return;
        }
        // Length counts UTF-16 chars, so a 64-character subject passes and a 65-character one is
        // rejected.
        if (subject.length()>64){
            listener.bookError(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_subjectTooLong));
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_subjectTooLong));
            return;
        }

        // Stored in the field so that createFailed and receiver, which run later, report to this
        // caller; memberList is replaced before the lookup so each booking starts empty.
        this.listener=listener;
        //创建一个保存与会人的集合
        memberList=new ArrayList<>();
        
        addMembers(memberNumber,listener,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //new一个预约会议实体
                bookMeetingInfo= new BookConferenceInfo();
                isRepeatTimeZoneId = false;
                bookMeetingInfo.setSubject(subject);

                // Each failing parse has already reported its error, so returning here ends the
                // booking before the receiver is registered or loading is shown.
                if (!setStartTime(bookMeetingInfo,preachingTime,listener)) {
                    return;
                }
                if (!setDuration(bookMeetingInfo,mDuration,listener)) {
                    return;
                }

                // Runs after addMembers has filled the list, so the chairman is the last entry of
                // memberList.
                setChairmanMember();

                bookMeetingInfo.setRecordType(TsdkConfRecordMode.TSDK_E_CONF_RECORD_DISABLE);
                //自动开始
                bookMeetingInfo.setIs_auto(false);
                //是否即时会议
                bookMeetingInfo.setInstantConference(false);
                //VMR会议号
                bookMeetingInfo.setVmrNumber(null);

                //会议媒体类型（TSDK_E_CONF_MEDIA_VOICE：语音，TSDK_E_CONF_MEDIA_VIDEO：视频）
                bookMeetingInfo.setMediaType(isVideoConf?TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO: TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE);
                // Second media encoding alongside the enum: video maps to 0 and voice to 1.
                bookMeetingInfo.setMediaTypeV3(isVideoConf ? 0 : 1);

                //是否上传作为会议字幕上传（0:否 ；1：是）
                bookMeetingInfo.setSupportSubtitle(0);
                //是否需要源语言字幕
                bookMeetingInfo.setSupportSrcLang(1);
                // An empty chairman password is replaced by MathUtil.getRandom6Int(); an empty
                // conference password leaves that field as BookConferenceInfo holds it.
                if (TextUtils.isEmpty(moderatorPassword)) {
                    bookMeetingInfo.setChairmanPwd(MathUtil.getRandom6Int());
                }else {
                    bookMeetingInfo.setChairmanPwd(moderatorPassword);
                }
                if(!TextUtils.isEmpty(keynotePassword)){
                    bookMeetingInfo.setConfPassword(keynotePassword);
                }
                bookMeetingInfo.setMemberList(memberList);
                // Registered before bookConference so that a result broadcast following the call
                // is caught; both failure exits below go through createFailed, which unregisters
                // again.
                LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
                HwUtil.getInstance().showLoading(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_bookConfIng));
                // The time zone is filled on service 3 unless this booking info was given one
                // through setTimeZoneId with true. This must follow the creation of bookMeetingInfo
                // because the setters ignore a null info.
                if (UIUtil.isService3()&&!isRepeatTimeZoneId) {
                    setTimeZoneInfo();
                }
                // Without a TsdkManager instance the booking is not sent; -101 makes createFailed
                // show the loginFail2 message.
                if(TsdkManager.getInstance()==null){
                    HwUtil.getInstance().hideLoading();
                    createFailed(-101);
                    return;
                }
                // Zero lets the flow continue and leaves the outcome to the broadcasts handled by
                // receiver; any other value goes to createFailed as the status code.
                int statusCode = com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2.getInstance().bookConference(bookMeetingInfo);
                //如果发起会议失败
                if (statusCode!=0){
                    createFailed(statusCode);
                    return;
                }
                // Outside service 3, the chairman password and a create flag are kept in
                // EncryptedSPTool under the _smc_2 keys; mSpace is stored when the info holds no
                // password.
                if (!UIUtil.isService3()){
                    if (bookMeetingInfo.getChairmanPwd()!=null){
                        EncryptedSPTool.putString("chairmanpwd_smc_2", bookMeetingInfo.getChairmanPwd());
                    }else {
                        EncryptedSPTool.putString("chairmanpwd_smc_2", mSpace);
                    }
                    EncryptedSPTool.putBoolean("create_meeting_smc_2", true);
                }
            }
        });
    }
    
    /**
     * Runs for status 67108876: it stores change_pwd as true, shows the auth failure message and
     * logs out. The stored login entries are removed only when logout returns 0.
     */
    private void authenticationFail() {
        // 保存状态，强制修改密码
        EncryptedSPTool.putBoolean("change_pwd", true);
        ToastHelper.show(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_login_auth_Fail));
        if (LoginMangerV2.getInstance().logout() == 0) {
            // The key removed here is the value stored under login_account, not the login_account
            // entry itself.
            EncryptedSPTool.remove(EncryptedSPTool.getString("login_account"));
            EncryptedSPTool.remove("is_vmr");
            EncryptedSPTool.remove("vmr_acceddnumber");
            EncryptedSPTool.remove("vmr_conf_id");
            EncryptedSPTool.remove("is_vmr_2.0_id");
        }
    }
        
    /**
     * Common failure exit, used by the booking continuation and by receiver. It unregisters
     * receiver, reports the generic booking failure to listener, hides loading, cancels the
     * pending disposable and then picks a toast by status code. For example, 67109096 shows the
     * vmr-exists message, 67109070 the over-limit message, and an unlisted code such as -1 the
     * generic failure text. listener must already be set by bookHwMeeting.
     */
    public void createFailed(int statusCode) {
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
        listener.bookError(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_meeting_bookMeetingFail));
        HwUtil.getInstance().hideLoading();
        HwUtil.getInstance().cancelDisposable();
        switch (statusCode) {
            case 67108876:// 鉴权失败
                authenticationFail();
                break;
            case -101:
                ToastHelper.show(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_login_loginFail2));
                break;
            case 67108873:
                // This toast joins two messages with a full-width comma.
                ToastHelper.show(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_meeting_AUX_ERROR_CODE_2)+"，"+AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_meeting_bookMeetingFail));
                break;
            case 50331831:
                ToastHelper.show(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_ip_locked_again));
                break;
            case 67109060:
            case 67109061:
            case 67109063:
            case 67109064:
            case 67109066:
            case 67109067:
            case 67109069:
            case 67109077:
            case 67109078:
            case 67109079:
            case 67109080:
            case 67109081:
                ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_bookMeetingFailNetworkError));
                break;
            case 67109096://会议号已存在
                ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_vmr_exists_book));
                break;
            case 67109111:
                // 67109111 shares the network-error message of the group above.
                ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_bookMeetingFailNetworkError));
                break;
            case 67109062:
            case 67109065:
            case 67109068:
            case 67109070:
            case 67109071:
            case 67109072:
            case 67109073:
            case 67109074:
            case 67109075:
            case 67109076:
                ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_bookMeetingFailOverLimit));
                break;
            case 67109058:
                // 67109058 shares the over-limit message of the group above.
                ToastHelper.show(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_meeting_bookMeetingFailOverLimit));
                break;
            default:
                ToastHelper.show(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_meeting_bookMeetingFail));
                break;
        }
    }

    /**
     * Handles the booking broadcasts, and every one first cancels the pending disposable. Success
     * clears the stored meeting id, scheduler account and conf_temporary, unregisters and calls
     * bookSuccess. networkstate and bookconffail pass obj to createFailed as the status. A timeout
     * becomes createFailed(-1) with the generic message. call.end only hides loading and leaves
     * the receiver registered.
     */
    public LocalBroadcastReceiver receiver=new LocalBroadcastReceiver() {
        @Override
        public void onReceive(final String broadcastName, final Object obj) {
            // Posting moves the work onto the Looper thread that handler was created on, whichever
            // thread sent the broadcast.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HwUtil.getInstance().cancelDisposable();
                    switch (broadcastName) {
                        case "com.talnolin.cloundlink.conf.createselfconf":
                        case "com.talnolin.cloundlink.conf.bookconfresult":
                            HwUtil.getInstance().hideLoading();
                            MeetingMgrV2.getInstance().setMeetingId(mSpace);
                            MeetingMgrV2.getInstance().setMeetingScheduserAccount(mSpace);
                            EncryptedSPTool.putString("conf_temporary",mSpace);
                            LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
                            listener.bookSuccess();
                            break;
                        case "com.talnolin.cloundlink.networkstate":
                            // obj must be an Integer status code here; it is cast and unboxed.
                            createFailed((Integer) obj);
                            break;
                        case "com.talnolin.cloundlink.call.end":
                            HwUtil.getInstance().hideLoading();
                            break;
                        case "com.talnolin.cloundlink.conf.bookconffail":
                            createFailed((Integer) obj);
                            break;
                        case "com.huawei.join_meeting_overtime":
                            createFailed(-1);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    };
    /**
     * Parses memberNumber as a JSON array of BookMeetingBean and asks IDQApiCall.gethwidbyuserguid
     * for ids matching the joined numbers. It then rewrites each bean's number with the id at the
     * same position before passing the list on. Malformed JSON throws from fromJson here, before
     * any request is made.
     */
    public void getHwIds(String memberNumber, final ResponseCallback<ArrayList<BookMeetingBean>> callBack){
        Gson gson = new Gson();
        final  ArrayList<BookMeetingBean> responses = gson.fromJson(memberNumber, new TypeToken<ArrayList<BookMeetingBean>>() {}.getType());
        String userguid = mSpace;
        for (int i=0;i<responses.size();i++){
            // Numbers are joined with ';' after mSpace; for example, beans 1001, 1002 and 1003
            // give a query ending in 1001;1002;1003.
            userguid = userguid + (i == 0 ? mSpace : ";") + responses.get(i).getNumber();
        }

        IDQApiCall.gethwidbyuserguid(userguid).compose(SchedulerUtil.applySchedulers()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onError(int errorCode, String message, JsonObject errorData) {
                callBack.onFailure(errorCode, message, errorData);
            }

            @Override
            public void onSuccess(JsonObject data) {
                if(data != null && data.has("hwids")) {
                    // The -1 limit keeps trailing empty fields, so ids match beans by position.
                    // For two beans, "h1;" splits into "h1" and an empty id, and addMembers later
                    // drops the second member.
                    String[] terminal = data.get("hwids").getAsString().split(";", -1);
                    // Fewer ids than beans is a failure with code -1; any ids beyond the bean
                    // count are ignored.
                    if (terminal.length < responses.size()) {
                        callBack.onFailure(-1, AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_bookMeetingFail), data);
                        return;
                    }
                    for (int i=0;i<responses.size();i++){
                        responses.get(i).setNumber(terminal[i]);
                    }
                    callBack.onResponse(responses);
                } else {
                    // A null body, or one without hwids, fails the same way and is passed along as
                    // the error data.
                    callBack.onFailure(-1, AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_bookMeetingFail), data);
                }
            }
        });

    }
    
    /**
     * Parses value as a whole number; for example, "60" sets 60. Null, blank, decimal or
     * out-of-int-range text shows and reports the resolution error and returns false, leaving
     * info's duration unchanged.
     */
    public boolean setDuration(BookConferenceInfo info, String value, BookHwMeetingListener listener) {
        try {
            info.setDuration(Integer.parseInt(value));
            return true;
        } catch (Exception e) {
            ToastHelper.show(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_resolution_error));
            listener.bookError(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_resolution_error));
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Falls back to 58 when no booking info exists yet; otherwise returns the info's current id,
     * which setTimeZoneInfo checks against 0.
     */
    public int getTimeZoneId() {
        return bookMeetingInfo == null ? Integer.parseInt("58") : bookMeetingInfo.getTimeZoneId();
    }

    /**
     * value is epoch milliseconds, formatted with the device's default time zone and locale as
     * yyyy-MM-dd HH:mm, so seconds are dropped. A non-numeric value shows and reports the
     * resolution error and returns false.
     */
    public boolean setStartTime(BookConferenceInfo info, String value, BookHwMeetingListener listener) {
        try {
            long time = Long.parseLong(value);
            // format(Object) accepts the boxed long as milliseconds since the epoch.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            info.setStartTime(formatter.format(time));
            return true;
        } catch (Exception e) {
            ToastHelper.show(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_resolution_error));
            listener.bookError(AppContextHolder2.getContext().getString(com.talnolin.cloundlink.R.string.cloudLink_resolution_error));
            e.printStackTrace();
            return false;
        }
    }
    

    /**
     * Does nothing when no booking info exists; otherwise writes the offset straight into it.
     */
    public void setTimeOffset(int timeOffset) {
        if(bookMeetingInfo == null) {
            return;
        }
        bookMeetingInfo.setTimeOffset(timeOffset);
    }
    

    /**
     * Does nothing, and leaves the flag unchanged, when no booking info exists. Otherwise it
     * stores the flag and the id parsed as an int, so a non-numeric id throws
     * NumberFormatException.
     */
    public void setTimeZoneId(String timezoneId,boolean isRepeatTimeZoneId) {
        if(bookMeetingInfo == null) {
            return;
        }
        this.isRepeatTimeZoneId = isRepeatTimeZoneId;
        bookMeetingInfo.setTimeZoneId(Integer.parseInt(timezoneId));
    }
    
    /**
     * Fills the time zone id and offset from DateUtils for the device. If the resulting id is 0,
     * whether because no info was found or because the found id was 0, it falls back to id 58 with
     * offset 28800000. Both setters pass false, so this never suppresses a later automatic fill.
     */
    public void setTimeZoneInfo() {
        TsdkTimeZoneInfo tsdkTimeZoneInfo = DateUtils.getTimeZoneInfo(AppContextHolder2.getContext());
        if(tsdkTimeZoneInfo != null ) {
            setTimeZoneId(tsdkTimeZoneInfo.getTimeZoneId(),false);
            setTimeOffset(tsdkTimeZoneInfo.getOffset());
        }
        if(getTimeZoneId() == 0) {
            setTimeZoneId("58",false);
            setTimeOffset(28800000);
        }
    }

    /**
     * Builds the chairman entry from the logged-in user and appends it to memberList, which must
     * already exist. Number, account id and chairman role are always set. On service 3 it also
     * sets the attendee type, uri, display name and organization name, using a single space when
     * the department name is empty. It adds mobile, email and terminal type when userInfoParam is
     * present and each value is non-empty.
     */
    public void setChairmanMember() {
        Member member=new Member();
        member.setNumber(LoginMangerV2.getInstance().getTerminal());
        if (UIUtil.isService3()){
            member.setAttendeeType("1");
            if (TextUtils.isEmpty(LoginMangerV2.getInstance().getDeptName())){
                member.setOrganizationName(" ");
            }else {
                member.setOrganizationName(LoginMangerV2.getInstance().getDeptName());
            }
            member.setUri(LoginMangerV2.getInstance().getTerminal());
            member.setDisplayName(LoginMangerV2.getInstance().getDisplayName());
            if (LoginMangerV2.getInstance().userInfoParam!=null){
                if (!TextUtils.isEmpty(LoginMangerV2.getInstance().userInfoParam.getAccountMobile())){
                    member.setMobile(LoginMangerV2.getInstance().userInfoParam.getAccountMobile());
                }
                if (!TextUtils.isEmpty(LoginMangerV2.getInstance().userInfoParam.getAccountEmail())){
                    member.setEmail(LoginMangerV2.getInstance().userInfoParam.getAccountEmail());
                }
                if (!TextUtils.isEmpty(LoginMangerV2.getInstance().userInfoParam.getTerminalType())){
                    member.setTerminalType(LoginMangerV2.getInstance().userInfoParam.getTerminalType());
                }
            }
        }
        member.setAccountId(LoginMangerV2.getInstance().getAccount());
        member.setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
        memberList.add(member);
    }
}
