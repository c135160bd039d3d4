/*
 * Holds the action strings that the app's broadcast senders and receivers share, one public static
 * final String per event, loosely grouped into call, conference, login, certificate, IM and
 * enterprise-directory events. There is no behaviour and no mutable state: a sender tags a
 * broadcast with one of these values, and a receiver registered for the same value gets it, so
 * both sides must name the same constant. Each field is a compile-time constant, so javac copies
 * its value into every class that reads it, and changing a string only takes effect in classes
 * that are recompiled. Most values start with com.talnolin.cloundlink. plus an optional area
 * segment such as call, conf, im, eaddr or login, but some do not, and several values are prefixes
 * or substrings of others, so matching must compare whole strings.
 */
package com.talnolin.cloundlink.modulev2.common.constant;

/**
 * <p>Description  广播常量类<p>
 */

public class BroadcastConstant {

    /**
     * The string, not the field name, is what gets matched, so renaming the field is harmless.
     * Editing the value keeps senders and receivers in step only if both read this field and are
     * recompiled.
     */
    public static final String ACTION_CALL_DEVICES_STATUS_CHANGE = "com.talnolin.cloundlink.call.devices.status.change";
    /**
     * The value runs the event together as videoswitchaudio. Comparison is exact and
     * case-sensitive, so any code that does not read this field must copy the string character for
     * character.
     */
    public static final String ACTION_VIDEO_TO_AUDIO = "com.talnolin.cloundlink.call.videoswitchaudio";
    //用于在被叫 sdk初始化成功之后通知 activity拉起接听界面
    public static final String ACTION_CALL_COMING = "com.talnolin.cloundlink.call.call_coming";
    /**
     * ACTION_CALL_GOING and ACTION_CALL_CONNECTED use underscores inside their last segment, as
     * ACTION_CALL_COMING does, while most other call events run the words together.
     */
    public static final String ACTION_CALL_GOING = "com.talnolin.cloundlink.call.call_going";
    /**
     * This is a different string from ACTION_CONF_CALL_CONNECTED further down, whose value sits
     * under the conf segment, so a receiver registered for one does not get broadcasts sent with
     * the other.
     */
    public static final String ACTION_CALL_CONNECTED = "com.talnolin.cloundlink.call.call_connected";
    /**
     * This value is the leading part of both ACTION_CALL_END_FAILED and ACTION_CALL_END_SERVICE. A
     * startsWith or contains test on it would catch all three, so only whole-string equality keeps
     * them apart.
     */
    public static final String ACTION_CALL_END = "com.talnolin.cloundlink.call.end";
    /**
     * This is a separate action from ACTION_CALL_END. A receiver that needs both the normal and
     * the failed outcome must register both strings.
     */
    public static final String ACTION_CALL_END_FAILED = "com.talnolin.cloundlink.call.end.failed";

    //呼叫过程中断开
    public static final String ACTION_CALL_END_SERVICE = "com.talnolin.cloundlink.call.end.service";
    /**
     * Media connection has its own string, separate from ACTION_CALL_CONNECTED, so receivers
     * registered for the call-connected action do not get this event.
     */
    public static final String ACTION_CALL_MEDIA_CONNECTED = "com.talnolin.cloundlink.call.mediaconnected";
    /**
     * This call-level upgrade string is separate from ACTION_UPGRADE_CONF_RESULT under the conf
     * segment, and the two are not interchangeable.
     */
    public static final String ACTION_CALL_UPGRADE_ACTION = "com.talnolin.cloundlink.call.upgrade";
    public static final String ACTION_CALL_ROUTE_CHANGE = "com.talnolin.cloundlink.call.route.change";
    /**
     * ACTION_ADD_LOCAL_VIEW and ACTION_DEL_LOCAL_VIEW differ only in the add and del stems. A
     * receiver that tracks the local view both appearing and going away must register both.
     */
    public static final String ACTION_ADD_LOCAL_VIEW = "com.talnolin.cloundlink.call.addlocalview";
    public static final String ACTION_DEL_LOCAL_VIEW = "com.talnolin.cloundlink.call.dellocalview";
    /**
     * CONF appears in the name, but the value sits under the call segment, not conf, which matters
     * for any code that sorts actions by segment.
     */
    public static final String ACTION_CONF_AUDIT_DIR = "com.talnolin.cloundlink.call.confauditdir";
    /**
     * ACTION_HWCLOUDLINK_LOGOUT and the watch-attendee action below share the call.hwcloudlink
     * segment. They are distinct from ACTION_LOGOUT and ACTION_WATCH_ATTENDEE_CONF_RESULT.
     */
    public static final String ACTION_HWCLOUDLINK_LOGOUT = "com.talnolin.cloundlink.call.hwcloudlink.logout";

    public static final String ACTION_HWCLOUDLINK_WATCH_ATTENDEE = "com.talnolin.cloundlink.call.hwcloudlink.watchattendee";
    /**
     * This value has no area segment and is a different string from ACTION_CONF_AUX_DATA_FAILED,
     * so a failure sent under one does not reach receivers of the other.
     */
    public static final String ACTION_AUX_FAILED = "com.talnolin.cloundlink.aux_failed";

    /**
     * The value ends in dataconfparam under conf, although the field says CONF_INFO_PARAM. It is
     * also distinct from ACTION_GET_DATA_CONF_PARAM_RESULT.
     */
    public static final String ACTION_CONF_INFO_PARAM = "com.talnolin.cloundlink.conf.dataconfparam";
    /**
     * The last segment repeats the word action and uses underscores. Keep it verbatim, because the
     * whole literal is compared.
     */
    public static final String ACTION_AUX_STOP = "com.talnolin.cloundlink.action_aux_stop";
    /**
     * This is the success counterpart of ACTION_GET_CONF_LIST_FAILED and
     * ACTION_GET_CONF_LIST_NULL. Those two put underscores in their last segment and this one does
     * not, so none of them can be derived from another by simple string editing.
     */
    public static final String ACTION_GET_CONF_LIST_RESULT = "com.talnolin.cloundlink.conf.getconflistresult";
    public static final String ACTION_GET_CONF_SUBSCRIBE_RESULT = "com.talnolin.cloundlink.conf.getconfsubscriberesult";
    /**
     * The value is mixed case, and String comparison is case-sensitive, so bandChangedWatch and
     * bandchangedwatch would count as two different actions.
     */
    public static final String ACTION_BAND_CHANGED_WATCH = "com.talnolin.cloundlink.bandChangedWatch";

    //相关通用action
    //园区码登录成功广播
    public static final String ACTION_LOGIN_SUCCESS = "com.talnolin.cloundlink.login.success";
    //登录失败广播
    public static final String ACTION_LOGIN_FAILED = "com.talnolin.cloundlink.login.failed";
    //鉴权失败广播
    public static final String ACTION_AUTH_FAILED = "com.talnolin.cloundlink.login.authfailed";
    //切换了服务器登录
    public static final String ACTION_LONGIN_SWITCH_SERVER_ADDRESS = "com.talnolin.cloundlink.login.switch.server_address";
    //修改密码广播
    public static final String ACTION_CHANGE_PWD = "com.talnolin.cloundlink.login.changepwd";
    /**
     * Unlike ACTION_CHANGE_PWD, this value has no login segment, so grouping actions by segment
     * puts the two in different groups.
     */
    public static final String ACTION_CHANGE_PWD_CLOSE = "com.talnolin.cloundlink.changepwdclose";
    //首次修改密码广播
    public static final String ACTION_FIRST_CHANGE_PWD = "com.talnolin.cloundlink.login.firstchangepwd";
    //刷新会议列表
    public static final String ACTION_REFRESH_MEETINGS_LIST = "com.talnolin.cloundlink.refresh_meetings_list";
    /**
     * This value sits under login, while ACTION_REFRESH_MEETINGS_LIST above has no segment. They
     * are two separate actions with separate registrations.
     */
    public static final String ACTION_REFRESH_MEETINGS = "com.talnolin.cloundlink.login.refreshmeetings";
    //登出广播
    public static final String ACTION_LOGOUT = "com.talnolin.cloundlink.login.logout";
    //断网重新登录广播，首页订阅
    public static final String ACTION_LOGIN_NET_WORK_IS_CONNECT = "com.talnolin.cloundlink.networkstate.login";
    /**
     * ACTION_NO_DURATION and ACTION_NO_STREAM_DURATION are distinct one-word values, and neither
     * is a prefix of the other, so each needs its own registration.
     */
    public static final String ACTION_NO_DURATION = "com.talnolin.cloundlink.noduration";
    public static final String ACTION_NO_STREAM_DURATION = "com.talnolin.cloundlink.nostreamduration";
    //网络普通状态
    public static final String ACTION_NET_WORK_IS_CONNECT = "com.talnolin.cloundlink.networkstate";
    //退到桌面
    public static final String ACTION_BACK_TO_DESK = "com.talnolin.cloundlink.backtodesk";
    //进入app
    public static final String ACTION_BACK_TO_APP = "com.talnolin.cloundlink.backtoapp";
    public static final String ACTION_CLOSE_ACTIVITY = "com.talnolin.cloundlink.closeactivity";
    //判断半透悬浮框是否被隐藏
    public static final String ACTION_FLOAT_VISIBILITY = "com.talnolin.cloundlink.float_visibility";
    //获取证书版本信息
    public static final String ACTION_GET_CERTS_VERSION_INFO = "com.talnolin.cloundlink.get_certs_version_info";
    //获取证书版本信息失败
    public static final String ACTION_GET_CERTS_VERSION_INFO_FAIL = "com.talnolin.cloundlink.get_certs_version_info_fail";
    //下载证书文件返回结果
    public static final String ACTION_DOWNLOAD_CERTS_RESULT_INFO = "com.talnolin.cloundlink.download_certs_result_info";
    //证书校验失败
    public static final String ACTION_CERTS_VERIFY_FAILED = "com.talnolin.cloundlink.certs_verify_failed";
    //证书升级后触发自动登录
    public static final String ACTION_CERTS_UPDATED_TRIGGER_AUTO_LOGIN = "com.talnolin.cloundlink.certs_updated_trigger_auto_login";
    //证书升级后触发自动发起会议
    public static final String ACTION_CERTS_UPDATED_TRIGGER_AUTO_MEETING = "com.talnolin.cloundlink.certs_updated_trigger_auto_meeting";
    //提示UEM
    public static final String ACTION_CERTS_TRIGGER_SCENE_EVENT_NOTIFY = "com.talnolin.cloundlink.certs_trigger_scene_event_notify";
    //日志上传进度
    public static final String ACTION_LOG_UPDATE = "com.talnolin.cloundlink.loguploading";

    //有举手的与会者
    public static final String ACTION_HAS_HANDUP_MEMBER = "com.talnolin.cloundlink.has_handup_member";
    //安全通话相关判断是否需要启动安全通话
    public static final String ACTION_SC = "com.talnolin.cloundlink.sc";
    //安全通话相关判断通话的状态是否更改
    public static final String ACTION_CHANGE_SC = "com.talnolin.cloundlink.change_sc";

    //注册第三方app消息通知判断逻辑
    public static final String ACTION_CALL_STATE_RINGING = "com.talnolin.cloundlink.call_state_ringing";
    /**
     * With ACTION_CALL_STATE_RINGING above, ACTION_CALL_STATE_IDLE and ACTION_CALL_STATE_OFFHOOK
     * give three separate actions, one per state. A receiver that follows every state change
     * registers all three strings.
     */
    public static final String ACTION_CALL_STATE_IDLE = "com.talnolin.cloundlink.call_state_idle";
    public static final String ACTION_CALL_STATE_OFFHOOK = "com.talnolin.cloundlink.call_state_offhook";

    /**
     * The last segment is upper case, unlike almost every other value here. Because comparison is
     * case-sensitive, any hand-written copy must keep that case.
     */
    public static final String ACTION_UPDATE_SERVER_NET_LEVEL = "com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL";
    //YY直播模式关闭我方视频，关闭会议详情视频，收到该广播使button状态恢复
    public static final String ACTION_MUTESUCCESS_AND_UPDATEUI = "com.talnolin.cloundlink.mutesuccessandupdateui";
    /**
     * This string is separate from ACTION_MUTESUCCESS_AND_UPDATEUI above. Both relate to mute
     * state, but sending one does not reach receivers of the other.
     */
    public static final String ACTION_NEED_UPDATE_MUTE_STATE = "com.talnolin.cloundlink.need_update_mute_state";
    /**
     * ACTION_SCCHANGEREFRESH is a different string from ACTION_CHANGE_SC, so the refresh and the
     * change arrive under separate actions.
     */
    public static final String ACTION_SCCHANGEREFRESH = "com.talnolin.cloundlink.scchangerefresh";
    /**
     * The name speaks of a call, but the value sits under the conf segment.
     */
    public static final String ACTION_CALL_TRANSFER_TO_CONFERENCE = "com.talnolin.cloundlink.conf.calltransfertoconference";
    //直播类型使用
    public static final String ACTION_GET_SUBJECT_SUCCEED = "com.talnolin.cloundlink.meeting_get_subject";
    /**
     * The value is mixed case, so RefuseOpenVideo must be matched exactly as written.
     */
    public static final String ACTION_REFUSE_OPEN_VIDEO = "com.talnolin.cloundlink.RefuseOpenVideo";

    /**
     * Leaving a conference, here, and ACTION_CONF_MSG_ON_CONFERENCE_TERMINATE are separate
     * actions, and a receiver wanting both must register both.
     */
    public static final String ACTION_CONF_MSG_ON_CONFERENCE_LEAVE = "com.talnolin.cloundlink.conf.confmsgonconferenceleave";
    public static final String ACTION_COMPT_MSG_VIDEO_ON_NOTIFY = "com.talnolin.cloundlink.conf.comptmsgvideoonnotify";
    //我的会议主持人取消预约成功，点击进入参会人员和我的预约，都需要刷新
    public static final String ACTION_SESSION_MODIFIED_REFRESH = "session_modified_refresh";
    //我发起的会议主持人发送广播通知 会员不是主持人
    public static final String ACTION_SPONSOR_MEETING_BROAD_MEMBER_CANCEL = "sponsor_meeting_broad_member_cancel";

    /**
     * The video and voice join actions differ only in the words video and voice. A receiver that
     * reacts to joining either kind of conference registers both.
     */
    public static final String ACTION_JOIN_ACCESS_VIDEO_CONF_SUCCESS = "com.talnolin.cloundlink.conf.join_access_video_conf_success";
    public static final String ACTION_JOIN_ACCESS_VOICE_CONF_SUCCESS = "com.talnolin.cloundlink.conf.join_access_voice_conf_success";
    /**
     * This is the conf-segment counterpart of ACTION_CALL_CONNECTED, and it is also distinct from
     * ACTION_GET_CONF_CONNECTED further down.
     */
    public static final String ACTION_CONF_CALL_CONNECTED = "com.talnolin.cloundlink.conf.confcallconnected";
    //UI状态需求 参会人员详情里面的主持人改变也要相应的改变菜单栏属性
    public static final String ACTION_UPDATE_HOST_INFO = "com.talnolin.cloundlink.conf.updatehostinfo";
    public static final String ACTION_CONF_OPTION_SUCCESS = "com.talnolin.cloundlink.conf.option.successs";

    /**
     * ACTION_OPEN_VIDEO and ACTION_MINIMIZE_SERVICE_OPEN_VIDEO are separate strings, so opening
     * video from the minimized service is announced under its own action.
     */
    public static final String ACTION_OPEN_VIDEO = "com.talnolin.cloundlink.conf.openvideo";

    /**
     * The voice-to-video value on the next line has a capital S in Service, while this one is all
     * lower case. Since matching is case-sensitive, the pair cannot be produced from one pattern
     * just by swapping the video and voice words.
     */
    public static final String ACTION_MINIMIZE_SERVICE_VIDEO_TO_VOICE = "com.talnolin.cloundlink.minimize_service_video_to_voice";
    public static final String ACTION_MINIMIZE_SERVICE_VOICE_TO_VIDEO = "com.talnolin.cloundlink.minimize_Service_voice_to_video";
    public static final String ACTION_MINIMIZE_SERVICE_OPEN_VIDEO    = "com.talnolin.cloundlink.minimize_service_open_video";
    //硬终端点击悬浮框发送广播
    public static final String ACTION_REFRESH_SVC_VIEW    = "com.talnolin.cloundlink.conf.refreshsvcview";

    /**
     * From here on, most conf-segment entries name one conference-control request followed by
     * result, and each has its own string.
     */
    public static final String ACTION_BROADCAST_ATTENDEE_CONF_RESULT = "com.talnolin.cloundlink.conf.broadcastattendeeconfresult";
    public static final String ACTION_CANCEL_BROADCAST_CONF_RESULT = "com.talnolin.cloundlink.conf.cancelbroadcastconfresult";
    public static final String ACTION_WATCH_ATTENDEE_CONF_RESULT = "com.talnolin.cloundlink.conf.watchattendeeconfresult";
    /**
     * The mute and unmute result values differ only by the un prefix. Because unmuteconfresult
     * contains muteconfresult, a contains test for the mute result would also match the unmute
     * one, so compare with equals.
     */
    public static final String ACTION_MUTE_CONF_RESULT= "com.talnolin.cloundlink.conf.muteconfresult";
    public static final String ACTION_UN_MUTE_CONF_RESULT= "com.talnolin.cloundlink.conf.unmuteconfresult";
    /**
     * As with the mute pair, lockconfresult occurs inside unlockconfresult, so only whole-string
     * equality separates these two.
     */
    public static final String ACTION_LOCK_CONF_RESULT= "com.talnolin.cloundlink.conf.lockconfresult";
    public static final String ACTION_UN_LOCK_CONF_RESULT= "com.talnolin.cloundlink.conf.unlockconfresult";
    /**
     * This is separate from ACTION_SESSION_MODIFIED_REFRESH, whose value carries no
     * com.talnolin.cloundlink prefix at all.
     */
    public static final String ACTION_SESSION_MODIFIED_RESULT = "com.talnolin.cloundlink.conf.sessionmodifiedresult";
    public static final String ACTION_START_RECORD_RESULT = "com.talnolin.cloundlink.conf.startrecordresult";
    public static final String ACTION_STOP_RECORD_RESULT = "com.talnolin.cloundlink.conf.stoprecordresult";
    public static final String ACTION_POSTPONE_CONF_RESULT = "com.talnolin.cloundlink.conf.postponeconfresult";
    public static final String ACTION_SET_CONF_MODE_RESULT = "com.talnolin.cloundlink.conf.setconfmoderesult";
    /**
     * ACTION_ADD_ATTENDEE_RESULT and ACTION_ADD_SELF_RESULT are separate results, one for adding
     * another attendee and one for adding oneself.
     */
    public static final String ACTION_ADD_ATTENDEE_RESULT = "com.talnolin.cloundlink.conf.addattendeeresult";
    public static final String ACTION_ADD_SELF_RESULT = "com.talnolin.cloundlink.conf.addselfresult";
    /**
     * Unlike the entries around it, this value does not end in result.
     */
    public static final String ACTION_ACCESS_RESERVED_CONF = "com.talnolin.cloundlink.conf.accessreservedconf";
    public static final String ACTION_DEL_ATTENDEE_RESULT = "com.talnolin.cloundlink.conf.delattendeeresult";
    public static final String ACTION_HANG_UP_ATTENDEE_RESULT = "com.talnolin.cloundlink.conf.hangupattendeeresult";
    public static final String ACTION_WATCH_SVC_ATTENDEE_CONF_RESULT = "com.talnolin.cloundlink.conf.watchsvcattendeeconfresult";
    public static final String ACTION_HOLD_CALL_RESULT = "com.talnolin.cloundlink.conf.holdcallresult";
    /**
     * cancelhandupresult contains handupresult, so as with mute and lock, a substring test on the
     * hand-up result would also catch the cancel result.
     */
    public static final String ACTION_HAND_UP_RESULT = "com.talnolin.cloundlink.conf.handupresult";
    public static final String ACTION_CANCEL_HAND_UP_RESULT = "com.talnolin.cloundlink.conf.cancelhandupresult";
    /**
     * The group-member query and modify actions sit under the im segment rather than conf, even
     * though they appear among conference results.
     */
    public static final String ACTION_QUERY_GROUP_MEMBER = "com.talnolin.cloundlink.im.querygroupmember";
    public static final String ACTION_MODIFY_GROUP_MEMBER = "com.talnolin.cloundlink.im.modifygroupmember";
    public static final String ACTION_SET_STATUS = "com.talnolin.cloundlink.im.modifygroupmember";
    public static final String ACTION_CREATE_GROUP_RESULT = "com.talnolin.cloundlink.im.creategroupresult";
    public static final String ACTION_CONF_STATE_UPDATE = "com.talnolin.cloundlink.conf.confstateupdate";
    /**
     * This IM head-photo action is separate from the eaddr head-photo actions further down.
     */
    public static final String ACTION_IM_SET_HEAD_PHOTO = "com.talnolin.cloundlink.im.setheadphoto";
    /**
     * The field is named SUCCESS, but its value ends in bookconfresult, while the failure action
     * on the next line ends in bookconffail. Only the whole string tells them apart.
     */
    public static final String ACTION_BOOK_CONF_SUCCESS = "com.talnolin.cloundlink.conf.bookconfresult";
    public static final String ACTION_BOOK_CONF_FAILED = "com.talnolin.cloundlink.conf.bookconffail";
    /**
     * This value is the leading part of ACTION_JOIN_CONF_SUCCESS_FINISH_SPONSOR on the next line,
     * which appends a double-underscore suffix. A prefix or contains test on it would also match
     * the sponsor variant.
     */
    public static final String ACTION_JOIN_CONF_SUCESSS = "com.talnolin.cloundlink.joinconfsuccess";
    public static final String ACTION_JOIN_CONF_SUCCESS_FINISH_SPONSOR = "com.talnolin.cloundlink.joinconfsuccess__FINISH_SPONSOR";
    /**
     * Unlike its neighbours, this value does not start with com.talnolin.cloundlink. Anything
     * that groups or builds actions by that prefix will leave it out, so keep the string exactly
     * as it is.
     */
    public static final String ACTION_JOIN_MEETING_OVERTIME = "com.huawei.join_meeting_overtime";

    // 获取vmr列表信息返回结果
    public static final String ACTION_GET_VMR_LIST_RESULT = "com.talnolin.cloundlink.conf.getvmrlistresult";
    /**
     * This value is ACTION_GET_VMR_LIST_RESULT's string with fail appended, so the success value
     * is a prefix of the failure value and only equality distinguishes them.
     */
    public static final String ACTION_GET_VMR_LIST_FAIL = "com.talnolin.cloundlink.conf.getvmrlistresultfail";
    // ad域查询联系人列表结果
    public static final String ACTION_GET_USER_INFO_RESULT = "com.talnolin.cloundlink.GetUserInfoResult";
    //评价完毕返回会议列表刷新广播
    public static final String ACTION_SPONSOR_MEETING_REFLUSHED = "sponsor_meeting_reflushed";
    // 获取用户列表信息返回结果
    public static final String ACTION_GET_TEMP_USER_RESULT = "com.talnolin.cloundlink.conf.gettempuserresult";
    //会议创建成功返回列表页刷新广播
    public static final String ACTION_CREATE_SELF_CONF_SUCCESS = "com.talnolin.cloundlink.conf.createselfconf";
    //进入远程控制动作前需要进行init操作，返回成功结果
    public static final String ACTION_GET_DATA_CONF_PARAM_RESULT = "com.talnolin.cloundlink.conf.getdataconfparamresult";
    //重新入会广播
    public static final String ACTION_CONF_REJOIN = "action_conf_rejoin";
    /**
     * This value has no area segment, unlike the conf-related results around it.
     */
    public static final String ACTION_CHECKINRESULT =  "com.talnolin.cloundlink.checkinresult";
    //获取会议详情结果
    public static final String ACTION_GET_CONF_DETAIL_RESULT = "com.talnolin.cloundlink.conf.getconfdetailresult";
    //辅流开启和停止状态广播
    public static final String ACTION_CONF_AUX_DATA_SEND = "com.talnolin.cloundlink.conf.auxdatasend";
    /**
     * This is the failure counterpart of ACTION_CONF_AUX_DATA_SEND, and both sit under conf. It
     * differs from ACTION_AUX_FAILED, which has no segment.
     */
    public static final String ACTION_CONF_AUX_DATA_FAILED = "com.talnolin.cloundlink.conf.auxdatafailed";
    public static final String ACTION_CONF_CALL_FAILED =  "com.talnolin.cloundlink.conf.conf_call_failed";
    //共享状态
    public static final String ACTION_DATE_CONFERENCE_START_SHARE_STATUS = "com.talnolin.cloundlink.conf.dateconferencestartsharestatus";
    public static final String ACTION_DIVERT_RESULT = "com.talnolin.cloundlink.conf.divertresult";
    public static final String ACTION_DATE_CONFERENCE_CHAT_MSG = "com.talnolin.cloundlink.conf.dateconferencechatmsg";
    /**
     * The value is shortened to conftocall, so it shares no wording with the field name that a
     * search could rely on.
     */
    public static final String ACTION_CONF_INCOMING_TO_CALL_INCOMING = "com.talnolin.cloundlink.conf.conftocall";
    public static final String ACTION_DATA_CONFERENCE_JOIN_RESULT = "com.talnolin.cloundlink.conf.dataconferencejoinresult";
    public static final String ACTION_DATA_CONFERENCE_GET_DEVICE_INFO_RESULT = "com.talnolin.cloundlink.conf.dataconferencegetdeviceinforesult";
    public static final String ACTION_DATA_CONFERENCE_CAMERA_STATUS_UPDATE = "com.talnolin.cloundlink.conf.dataconferencecamerastatusupdate";
    /**
     * Presenter changes and host changes, two lines down, come under separate data-conference
     * actions.
     */
    public static final String ACTION_DATA_CONFERENCE_PRESENTER_CHANGE_IND = "com.talnolin.cloundlink.conf.dataconferencepresenterchangeind";
    public static final String ACTION_DATE_CONFERENCE_AUX_DATA_STATE = "com.talnolin.cloundlink.conf.dateconferenceauxdatastate";
    public static final String ACTION_DATA_CONFERENCE_HOST_CHANGE_IND = "com.talnolin.cloundlink.conf.dataconferencehostchangeind";
    public static final String ACTION_DATA_CONFERENCE_EXTEND_DEVICE_INFO = "com.talnolin.cloundlink.conf.dataconferenceextenddeviceinfo";
    public static final String ACTION_CONF_BASE_INFO = "com.talnolin.cloundlink.conf.confbaseinfo";
    //查询会议密码结果
    public static final String ACTION_QUERY_CONF_PWD = "com.talnolin.cloundlink.query_conf_pwd";
    //校验会议密码
    public static final String ACTION_VERIFY_CONF_PWD = "com.talnolin.cloundlink.verify_conf_pwd";
    /**
     * The value is mixed case, so updateVmrSucceed must be matched exactly as written.
     */
    public static final String ACTION_CONF_UPDATE_VMR_SUCCEED = "com.talnolin.cloundlink.conf.updateVmrSucceed";
    /**
     * The leave value uses the stem dataconf, while the join value on the next line uses
     * dataconference. A substring test on dataconference would catch the join but not the leave.
     */
    public static final String ACTION_DATA_CONF_USER_LEAVE = "com.talnolin.cloundlink.conf.dataconfuserleave";
    public static final String ACTION_DATA_CONFERENCE_USER_JOIN = "com.talnolin.cloundlink.conf.dataconferenceuserjoin";
    //用于点击boot推送接收起的广播，准备登陆操作(因为切换登陆后，会议号方式登陆之前发出广播调用园区码登陆流程，广播冲突）
    public static final String ACTION_START_BEFORE_SERVICE = "com.talnolin.cloundlink.start_before_service";
    /**
     * This pairs with ACTION_START_BEFORE_SERVICE. The two values differ only in start and stop.
     */
    public static final String ACTION_STOP_BEFORE_SERVICE = "com.talnolin.cloundlink.stop_before_service";

    /**
     * The value is a bare lower-case token without the com.talnolin.cloundlink prefix, so it does
     * not group with the prefixed actions and must be copied exactly wherever it is used without
     * this field.
     */
    public static final String ACTION_UPDATE_LOCAL_CAMERA_STATUS = "action_update_local_camera_status";	//集中控制本地摄像头状态

    //IM
    //IM接收消息广播
    public static final String ACTION_RECEIVE_SESSION_CHANGE =  "com.talnolin.cloundlink.im.messagereceive";
    //IM查询历史消息结果广播
    public static final String ACTION_IM_QUERY_HISTORY =  "com.talnolin.cloundlink.im.queryhistory";
    //IM登录成功后广播
    public static final String ACTION_IM_LOGIN_SUCCESS =  "com.talnolin.cloundlink.im.loginsuccess";
    //IM登录错误广播
    public static final String ACTION_IM_LOGIN_ERROR =  "com.talnolin.cloundlink.im.loginerror";
    //IM发送信息成功广播
    public static final String ACTION_SEND_MESSAGE_SUCCESS =  "com.talnolin.cloundlink.im.sendmessagesuccess";
    //IM发送信息失败广播
    public static final String ACTION_SEND_MESSAGE_FAIL =  "com.talnolin.cloundlink.im.sendmessagefail";
    //IM联系人搜索广播
    public static final String ACTION_IM_SEARCH_CONTACT_RESULT =  "com.talnolin.cloundlink.im.searchcontactresult";
    //IM增加为联系人结果广播
    public static final String ACTION_IM_ADD_CONTACT_RESULT =  "com.talnolin.cloundlink.im.addcontactresult";
    //IM删除联系人结果广播
    public static final String ACTION_IM_DELETE_CONTACT_RESULT =  "com.talnolin.cloundlink.im.deletecontactresult";
    //IM获取个人基本信息广播
    public static final String ACTION_IM_USER_INFO_CHANGE =  "com.talnolin.cloundlink.im.userinfochange";
    /**
     * The failure value is ACTION_IM_USER_INFO_CHANGE's string with failed appended, so a prefix
     * test on userinfochange matches both.
     */
    public static final String ACTION_IM_USER_INFO_CHANGE_FAILED =  "com.talnolin.cloundlink.im.userinfochangefailed";
    /**
     * Among the group-chat actions here, only this one ends in result. The update, add, dismiss
     * and member actions carry no result suffix.
     */
    public static final String ACTION_IM_CHAT_GROUP_LEAVE_RESULT =  "com.talnolin.cloundlink.im.chatgroupleaveresult";
    public static final String ACTION_IM_CHAT_GROUP_UPDATE =  "com.talnolin.cloundlink.im.chatgroupupdate";
    /**
     * chatgroupadd is a prefix of chatgroupaddmember two lines down, so only whole-string equality
     * separates adding a group from adding a member.
     */
    public static final String ACTION_IM_CHAT_GROUP_ADD =  "com.talnolin.cloundlink.im.chatgroupadd";
    public static final String ACTION_IM_CHAT_GROUP_DISMISS =  "com.talnolin.cloundlink.im.chatgroupupdismiss";
    public static final String ACTION_IM_CHAT_GROUP_ADD_MEMBER =  "com.talnolin.cloundlink.im.chatgroupaddmember";
    public static final String ACTION_IM_CHAT_GROUP_DEL_MEMBER =  "com.talnolin.cloundlink.im.chatgroupdelmember";
    //IM接收某个好友状态改变广播
    public static final String ACTION_IM_FRIEND_STATUS_CHANGE =  "com.talnolin.cloundlink.im.friendstatuschange";

    /**
     * imlogin is a different action from ACTION_IM_LOGIN_SUCCESS and ACTION_IM_LOGIN_ERROR, even
     * though all three sit under im.
     */
    public static final String ACTION_LOGIN_IM = "com.talnolin.cloundlink.im.imlogin";


    /**
     * Each eaddr query has three separate outcome strings: result, failed and null. A receiver
     * that must see every outcome registers all three.
     */
    public static final String ACTION_ENTERPRISE_GET_CONTACT_RESULT =  "com.talnolin.cloundlink.eaddr.getcontactresult";
    public static final String ACTION_ENTERPRISE_GET_CONTACT_FAILED =  "com.talnolin.cloundlink.eaddr.getcontactfailed";//查询失败
    public static final String ACTION_ENTERPRISE_GET_CONTACT_NULL =  "com.talnolin.cloundlink.eaddr.getcontactnull";//查询成功，为空
    /**
     * The department query follows the same result, failed and null pattern as the contact query
     * above.
     */
    public static final String ACTION_ENTERPRISE_GET_DEPARTMENT_RESULT =  "com.talnolin.cloundlink.eaddr.getdepartmentresult";
    public static final String ACTION_ENTERPRISE_GET_DEPARTMENT_FAILED =  "com.talnolin.cloundlink.eaddr.getdepartmentfailed";//查询失败
    public static final String ACTION_ENTERPRISE_GET_DEPARTMENT_NULL =  "com.talnolin.cloundlink.eaddr.getdepartmentnull";//查询成功，为空
    /**
     * The head-photo outcomes are split into system photo, failure and default photo, each under
     * its own string.
     */
    public static final String ACTION_ENTERPRISE_GET_HEAD_SYS_PHOTO =  "com.talnolin.cloundlink.eaddr.getheadsysphoto";//获取系统头像图片
    public static final String ACTION_ENTERPRISE_GET_HEAD_PHOTO_FAILED =  "com.talnolin.cloundlink.eaddr.getheadphotofailed";//失败
    public static final String ACTION_ENTERPRISE_GET_HEAD_DEF_PHOTO =  "com.talnolin.cloundlink.eaddr.getheaddefphoto";//默认头像图片
    public static final String ACTION_ENTERPRISE_GET_SELF_RESULT =  "com.talnolin.cloundlink.eaddr.getselfresult";//获取自己的信息
    public static final String ACTION_ENTERPRISE_GET_SELF_PHOTO_RESULT =  "com.talnolin.cloundlink.eaddr.getselfphotoresult";//获取自己的头像图片
    /**
     * Group-member and team-member refreshes are separate im actions.
     */
    public static final String ACTION_REFRESH_GROUP_MEMBER = "com.talnolin.cloundlink.im.refreshgroupmember";
    public static final String ACTION_REFRESH_TEAM_MEMBER = "com.talnolin.cloundlink.im.refreshteammember";
    /**
     * These failed and null outcomes go with ACTION_GET_CONF_LIST_RESULT. Their values use
     * underscores, while the result value does not.
     */
    public static final String ACTION_GET_CONF_LIST_FAILED =  "com.talnolin.cloundlink.conf.get_conf_list_failed";
    public static final String ACTION_GET_CONF_LIST_NULL =  "com.talnolin.cloundlink.conf.get_conf_list_null";

    //下载文件发送完成广播
    public static final String ACTION_DOWNLOAD_FINISH =  "com.talnolin.cloundlink.im.downloadfinish";
    /**
     * Progress and completion of a download are separate actions, both under im.
     */
    public static final String ACTION_DOWNLOAD_PROCESS =  "com.talnolin.cloundlink.im.downloadprocess";
    /**
     * ACTION_GET_CONF_CONNECTED and ACTION_GET_CONF_END are separate conf-segment strings,
     * distinct from ACTION_CONF_CALL_CONNECTED and ACTION_CALL_END.
     */
    public static final String ACTION_GET_CONF_CONNECTED =  "com.talnolin.cloundlink.conf.getconfconnected";
    public static final String ACTION_GET_CONF_END =  "com.talnolin.cloundlink.conf.getconfend";
    public static final String ACTION_CONF_MSG_ON_CONFERENCE_TERMINATE = "com.talnolin.cloundlink.conf.confmsgonconferenceterminate";
    public static final String ACTION_UPGRADE_CONF_RESULT = "com.talnolin.cloundlink.conf.upgradeconfresult";
    public static final String ACTION_REQUEST_CONF_RIGHT_RESULT = "com.talnolin.cloundlink.conf.requestconfrightresult";
    public static final String ACTION_UN_MUTE_ATTENDEE_RESULT = "com.talnolin.cloundlink.conf.unmuteattendeeresult";
    public static final String ACTION_MUTE_ATTENDEE_RESULT = "com.talnolin.cloundlink.conf.muteattendeeresult";
    /**
     * Requesting and releasing the chairman role produce separate result actions.
     */
    public static final String ACTION_REQUEST_CHAIRMAN_RESULT = "com.talnolin.cloundlink.conf.requestchairmanresult";
    public static final String ACTION_RELEASE_CHAIRMAN_RESULT = "com.talnolin.cloundlink.conf.releasechairmanresult";
    public static final String ACTION_REQUEST_PRESENTER_RESULT = "com.talnolin.cloundlink.conf.requestpesenterresult";
    public static final String ACTION_BLD_TRANSFER_RESULT = "com.talnolin.cloundlink.conf.bldtransferresult";
    /**
     * This is an ind-style notice rather than a result, like the data-conference ind actions
     * above.
     */
    public static final String ACTION_SPEAKER_LIST_IND = "com.talnolin.cloundlink.conf.speakerlistind";

    public static final String ACTION_WILL_TIMEOUT = "com.talnolin.cloundlink.conf.willtimeout";


    // 通话状态广播监听
    public static final String ACTION_CONF_CALL_ANSWERED = "com.talnolin.cloundlink.conf.confcallanswered";

    // 会议锁定
    public static final String ACTION_EVT_MEETING_LOCK = "com.talnolin.cloundlink.evt_meeting_lock";

    // 上锁解锁的消息推送
    public static final String ACTION_EVT_LOCK_SCREEN_NOTIFICATION = "com.talnolin.cloundlink.evt_lock_screen_notification";

    // 字幕功能
    public static final String ACTION_MEETING_SUBTITLE_SWITCH = "com.talnolin.cloundlink.evt_meeting_subtitle_switch";

    /**
     * The subtitle enable, status and info actions share the evt_meeting_subtitle_ stem with
     * ACTION_MEETING_SUBTITLE_SWITCH. That field's name lacks EVT, yet its value still contains
     * evt.
     */
    public static final String ACTION_EVT_MEETING_SUBTITLE_ENABLE = "com.talnolin.cloundlink.evt_meeting_subtitle_enable";

    public static final String ACTION_EVT_MEETING_SUBTITLE_STATUS = "com.talnolin.cloundlink.evt_meeting_subtitle_status";

    public static final String ACTION_EVT_MEETING_SUBTITLE_INFO = "com.talnolin.cloundlink.evt_meeting_subtitle_info";

    // 发起视频会议失败，自动关闭
    public static final String ACTION_EVT_VIDEO_STOP ="com.talnolin.cloundlink.evt_video_switch_notify";

    // 接受会控得到更新消息
    public static final String ACTION_EVT_SVC_WATCH_POLICY_IND = "action_evt_svc_watch_policy_ind";

    /**
     * 会控操作结果
     */
    public static final String ACTION_CONF_CTRL_OPERATION_RESULT = "com.talnolin.cloundlink.conf.ctrlOperation";

}
