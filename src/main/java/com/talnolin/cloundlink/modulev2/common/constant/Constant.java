/*
 * Gathers the app's shared constants: integer codes for call states, messages and requests, string
 * keys for stored preferences and extras, and two event enums. Most fields are final.
 * WATCH_ATTENDEE_REQUEST_CODE, DEFINITION_SETTING, IS_BACK_MINIMIZE, WATCH_MYSELF_CAMERA_STATE,
 * TEMP_CONF_INFO, IS_SHOW_PARTICIPANTS and DownLoadDialogIsShow are plain mutable statics that act
 * as process-wide state any class can change. Several integer codes repeat across groups, so a
 * code is distinct only within the handler that reads it.
 */
package com.talnolin.cloundlink.modulev2.common.constant;

public class Constant {
    //点对点状态
    public static final int POINT_CALL = 0x05;

    /**
     * A boolean flag, unlike the int state codes around it.
     */
    public static final boolean END_CALL = true;
    /**
     * The states continue from POINT_CALL (0x05) through 0x09, giving five distinct values from 5
     * to 9.
     */
    public static final int POINT_CALLED = 0x06;
    public static final int POINT_CONNECTED = 0x07;
    public static final int POINT_VIDEO = 0x08;
    public static final int POINT_VIDEOED = 0x09;
    /**
     * 分享类型
     */
    public static final String AUX = "aux";
    /**
     * An int code, kept apart from the AUX string above.
     */
    public static final int AUX_DATA = 25;

    /**
     * sp存储数据导向
     */
    public static final int FRAGMENT_MEETING = 0;
    /**
     * The tab indexes run 0 to 2, starting from FRAGMENT_MEETING.
     */
    public static final int FRAGMENT_CONTACTS = 1;
    public static final int FRAGMENT_MINE = 2;
    public static final String CONTACT_INDEX = "contact_index";
    public static final String CONTACT_BG_COLOR_INDEX = "contact_bg_color_index";

    /**
     *  sp存储
     */
    public static final String DEVICE_ID = "device_id";
    /**
     * The string value is the stored key itself, so changing one orphans any value saved under the
     * old string.
     */
    public static final String IS_FIRST_IN = "is_first_in";
    public static final String CAMERAM_STATE = "camera_state";
    public static final String MINE_USER_NAME = "mine_user_name";
    public static final String IS_AUTO_LOGIN ="is_auto_login";
    /**
     * Uses camelCase where its neighbours use snake_case, so it must be copied exactly.
     */
    public static final String IS_AUTO_JUMP = "isAutoJump";
    //个人id风险提示
    public static final String IS_AGREE_RISK_PERSONAL_ID_WARNING = "isAgreeRiskPersonalId";
    //来宾密码风险提示
    public static final String IS_AGREE_RISK_GUEST_PWD_WARNING = "isAgreeRiskGuestPwd";
    //主持人密码风险提示
    public static final String IS_AGREE_RISK_CHAIRMAN_PWD_WARNING = "isAgreeRiskChairmanPwd";
    //来宾密码随机生成风险提示
    public static final String IS_AGREE_RISK_GUEST_PWD_RANDOM_WARNING = "isAgreeRiskGuestPwdRandomWarning";

    //正常账号
    public static final String ID = "id";
    //邮箱账号
    public static final String ANONYMOUS = "anonymous";

    // 分享图片的适配器数据回调与接受的命名
    public static final int PIC_ADD = 20;
    /**
     * 21 is also OPEN_VIDEO's value.
     */
    public static final int PIC_DELETE = 21;


    //会议类型
    public static final int MEETING_SETTING_1 = 1;
    /**
     * The meeting types run 1 to 3.
     */
    public static final int MEETING_SETTING_2 = 2;
    public static final int MEETING_SETTING_3 = 3;

    public static final String MEETING_CHAIRMAN = "meeting_chairman";

    public static final String WATCH_MEMBER = "watch_member";

    public static final int CONF_VIDEO_COMING = 4;//会议视频来电提醒并铃响
    /**
     * Not final, so any class can reassign this request code at runtime and change what later
     * results are compared against.
     */
    public static int WATCH_ATTENDEE_REQUEST_CODE = 1004;
    public static final String MEETING_DESTORY = "meeting_destory";

    // Td 底层返回的发起视频会议失败的错误码
    public static final int BOOK_MEETING_ERROR_CODE = 0x40000E8;
    public static final int AUDIT_DIR = 101;
    // 名称最大长度（192个中文字符）
    public static final int NAME_CHARACTER_LENGTH_192 = 192;
    /**
     * 默认的为当前项
     */
    public final static int CHOOSE_CODE1 = 0x2711;
    /**
     * CHOOSE_CODE1, CHOOSE_CODE2 and CHOOSE_CODE_ZONE are consecutive: 10001, 10002 and 10003.
     */
    public final static int CHOOSE_CODE2 = 0x2712;
    public final static int CHOOSE_CODE_ZONE = 0x2713;
    /**
     * String keys, distinct from the int choose codes above.
     */
    public final static String CHOOSE_TITLE = "choose_title";
    public final static String CHOOSE_ARRAY = "choose_array";
    public final static String CHOOSE_POSITION = "choose_position";
    // 分享启动相机
    public static final int OPEN_VIDEO = 21;
    /**
     * OPEN_VIDEO, UPDATE_VIDEO_STATUS and REFUSE_OPEN_VIDEO take 21, 22 and 23.
     */
    public static final int REFUSE_OPEN_VIDEO = 23;
    public static final int UPDATE_VOICE = 10;
    /**
     * The update and call codes below occupy 10 and 13 to 17.
     */
    public static final int CALL_UPDATE_VOICE = 13;
    public static final int UPDATE_VIDEO_STATUS = 22;
    public static final int UPDATE_CALL_CONNECT = 14;
    /**
     * 1 and 2 are also the values of MEETING_SETTING_1 and MEETING_SETTING_2.
     */
    public static final int VOICE_CONF_COMING = 1;
    public static final int VOICE_CONF_ING = 2;
    public static final int CALL_VOICE_GOING = 15;
    public static final int CALL_VIDEO_GOING = 16;
    public static final int VIDEO_CLOSE = 17;

    public static final String IS_CLOSE_VIDEO = "is_close_video";


    /**
     * 4 is also CONF_VIDEO_COMING's value.
     */
    public static final int INVITE_CONTACT = 4;
    //本机联系人
    public static final int CONTACT_ADAPTER_LOCAL = 1;
    //企业联系人
    public static final int CONTACT_ADAPTER_COMPANY = 2;
    //主页面联系人
    public static final int CONTACT_ADAPTER_MAIN = 3;

    // 点对点通话
    public static final String CALL_VIDEO_TO_VOICE = "call_video_to_voice";
    public static final String IS_SVC_MEETING = "is_svc_meeting";
    //视屏会议
    public static final String IS_VIDEO_CONF = "is_video_conf";
    // 投影
    public static final String IS_AUX = "isAuxData";
    public static final String IS_CLOSE_AUX = "is_close_aux";

    //VMR
    public static final String IS_VMR = "is_vmr";
    public static final String IS_CHAIRMAN_SWITCH_OPEN = "is_chairman_switch_open";
    public static final String IS_GUEST_SWITCH_OPEN = "is_guest_switch_open";
    /**
     * The stored string reads "is_no_steam_duration", which differs from the field name, so match
     * the value and not the name.
     */
    public static final String IS_NO_STREAM_DURATION = "is_no_steam_duration";

    /**
     * 1 is also used by several codes in other groups.
     */
    public static final int SERVER_SETTING_1 = 1;

    //加入会议是否点击了最小化
    public static final String IS_MINIMIZE_CLICK = "is_minimize_click";
    public static final String CALL_INFO = "call_info";
    //选择权限
    public static final String SPONSOR_MEETING_ROLL_MEMBER = "sponsor_meeting_roll_member";
    public static final String SPONSOR_MEETING_WATCH_MEMBER = "sponsor_meeting_watch_member";
    public static final String SPONSOR_MEETING_BROAD_MEMBER = "sponsor_meeting_broad_member";
    public static final String SPONSOR_MEETING_BROAD_MEMBER_CANCEL = "sponsor_meeting_broad_member_cancel";
    public static final String SPONSOR_MEETING_REFLUSHED = "sponsor_meeting_reflushed";
    //视频会议voip_start
    public static final String AUTH_TYPE = "auth_type";
    public static final String USER_TYPE = "user_type";
    public static final String SERVICE_TYPE = "service_type";
    public static final String LOGIN_SERVER_ADDRESS = "login_server_address";
    public static final String LOGIN_SERVER_PORT = "login_server_port";
    public static final String SIPNUMBER = "sipnumber";
    public static final String CONF_TEMPORARY = "conf_temporary";

    public static final String CHANGE_PWD = "change_pwd";
    public static final String CREATE_MEETING_SMC_2 = "create_meeting_smc_2";
    public static final String INITIATE_VMR = "initiate_vmr";
    public static final String FEEDBACK_UPDATE_3 = "feedback_update_3";
    public static final String LDAP_CONTACTS_INFO = "ldapContact";
    public static final String IS_RECEIVING_RING = "is_receiving_ring";
    public static final String IS_VIBRATION = "is_vibration";
    public static final String HOWL_AUTO_MUTE = "howl_auto_mute";
    /**
     * Not final, although it is used like a key.
     */
    public static  String DEFINITION_SETTING ="definition_setting";
    /**
     * The value is spelled "spalsh" exactly as in the field name.
     */
    public static final String IS_FROM_SPALSH = "is_from_spalsh";
    public static final String IS_FROM_ATTENDEELIST = "is_from_attendeelist";
    public static final String JOIN_MEETING_NOLOGIN = "join_meeting_nologin";
    public static final String JOIN_MEETING_NOLOGIN_ING = "join_meeting_nologin_ing";
    public static final String VOICE_CALL_NUM = "voice_call_num";
    public static final String VIDEO_CALL_NUM = "video_call_num";
    //无duration弹框下次不在提示
    public static final String NO_DURATION_DIALOG_CLOSE = "noduration_dialog_close";

    /**
     * 首页的popwindows
     */
    public static final int POP_IS_NOT_CHAIRMAN = 0x1000;
    /**
     * POP_IS_NOT_CHAIRMAN, POP_CALL_VIDEO and POP_IS_CHAIRMAN are 4096, 257 and 273 in decimal.
     */
    public static final int POP_CALL_VIDEO = 0x0101;
    public static final int POP_IS_CHAIRMAN = 0x0111;

    /**
     * A single space character.
     */
    public static final String SPACE_STRING = " ";
    public static final String PASSWORD_NULL_STRING = "";

    public static final String VMR_CONF_ID = "vmr_conf_id";
    /**
     * ServiceSettingBeanV2 reads and writes its GM flag under this key.
     */
    public static final String IS_OPEN_GM = "isOpenGm";
    public static final String CHAIRMANPWD_SMC_2 = "chairmanpwd_smc_2";
    /**
     * The stored strings "vmr_acceddnumber" and "vir_title" differ from their field names.
     */
    public static final String VMR_ACCESSNUMBER = "vmr_acceddnumber";
    public static final String VMR_CHAIRMANPWD = "vmr_chairmanpwd";
    public static final String VMR_GUESTPWD = "vmr_guestpwd";
    public static final String VMR_TITLE = "vir_title";
    public static final String VMR_SIP_NUMBER = "vmr_sip_number";
    public static final String ALL_TEXT = "all_text";
    public static final String VOICE_JOIN_TYPE = "VOICE_JOIN_TYPE";
    /**
     * VOICE_ACCESS_CONF_ING, VOICE_LIST_JOIN and UPDATE_CONF_CONNECT are 10, 11 and 12; 10 is also
     * UPDATE_VOICE.
     */
    public static final int VOICE_ACCESS_CONF_ING = 0x0A;
    public static final int VOICE_LIST_JOIN = 0x0B;
    /**
     * 0x14 is 20, the same as PIC_ADD; 0x13 is 19.
     */
    public static final int CALL_UPGRADE_ACTION = 0x14;
    public static final int ACTION_VIDEO_TO_AUDIO = 0x13;
    public static final int UPDATE_CONF_CONNECT = 0x0C;

    /**
     * These values contain dots, unlike the other keys.
     */
    public static final String IS_VMR_3_ID = "is_vmr_3.0_id";
    public static final String IS_VMR_2_ID = "is_vmr_2.0_id";
    /**
     * 67109101 and 67109102 in decimal, just above BOOK_MEETING_ERROR_CODE.
     */
    public static final int UPDATE_VMR_PWD_ERROR_CODE1 = 0x40000ED;
    public static final int UPDATE_VMR_PWD_ERROR_CODE2 = 0x40000EE;
    public static final String ACTION_HEADSET_PLUG = "action_headset_plug";

    public static final String IS_WATCH_MEMBER = "is_watch_member";
    public static final String IS_BROAD_MEMBER = "is_broad_member";
    // 返回一键则直接回到首页
    public static boolean IS_BACK_MINIMIZE = false;
    //屏幕灭屏
    public static final String SCREEN_OFF = "screen_off";

    public static final String BROADCAST_ACTION_STOP_SHARE = "action_stop_share";

    public static final String LOGIN_SERVER_SIP_URL = "login_server_sip_url";
    /**
     * A String rather than an int, so it must be parsed before numeric use; 5061 is the standard
     * port for SIP over TLS.
     */
    public static final String SERVER_PORT = "5061";
    /**
     * Key for ServiceSettingBeanV2's SIP transport, whose default is 1.
     */
    public static final String UPD_TLS = "upd_tls";
    /**
     * Key for ServiceSettingBeanV2's BFCP mode, whose default is 7.
     */
    public static final String BFCP_TRANSPORT_MODE = "bfcpTransportMode";
    public static final String LOGIN_SERVER_HTTPSPORT = "login_server_httpsport";
    public static final String LOGIN_SERVER_SECRET_SWITCH_STATE = "login_server_secret_switch_state";
    public static final String LOGIN_SERVER_TLS_MODE_SWITCH_STATE = "login_server_TLS_mode_switch_state";
    public static final String LOGIN_SERVER_PROXY_SWITCH_STATE = "login_server_proxy_switch_state";
    /**
     * Key for ServiceSettingBeanV2's SRTP mode, whose default is 1.
     */
    public static final String LOGIN_SERVER_SRTP_MODE = "login_server_srtp_mode";
    public static final String LOGIN_SERVER_CHANGE = "login_server_change";
    public static final int MEETING_TYPE = 105;
    /**
     * Not final, so its key string can be replaced at runtime.
     */
    public static String WATCH_MYSELF_CAMERA_STATE = "watch_myself_camera_state";
    public static final String CAMERA_INDEX = "camera_index";
    public static final String CONTACTS_TYPE = "contacts_type";
    //透传属性字段
    public static final String DIAL = "dial";
    public static final String IS_LOGOUT = "is_logout";
    /**
     *  预约会议列表刷新
     */
    public static final int BOOK_CONF_LIST = 0x12;
    public static final String BOOK_CONF_LIST_DATA = "book_conf_list_data";
    public static final String INVITE_CONF_LIST_DATA = "invite_conf_list_data";
    public static final String CONF_IS_CONNECT = "conf_is_connect";
    public static final String CONF_IS_COMING = "conf_is_coming";
    public static final String CONF_INFO = "conf_info";
    public static final String CONF_ID = "conf_id";
    public static final String MY_CONF_INFO = "my_conf_info";
    public static final String CONF_LIST_DATA = "conf_list_data";
    /**
     * The stored strings "MailContact" and "LocalContact" differ from their field names.
     */
    public static final String IS_COLLECTION_CONTACT = "MailContact";
    public static final String IS_LOCAL_ADD_CONTACT = "LocalContact";
    //添加联系人回调
    public static final int CONTACT_ADAPTER_ADD = 5;

    public static final int INVITE_COMPANY_CONTACT = 6;

    public static final int CONTACT_RECENT_CALLS = 7;
    /**
     * Not the same key as LDAP_CONTACTS_INFO, which holds "ldapContact".
     */
    public static final String CONTACT_ADAPTER_ADD_CONTENT = "ldapContactsInfo";
    /**
     *  添加联系人是被叫用户信息NAME
     */
    public static final String CALLED_NAME = "called_name";
    /**
     * A mutable holder shared across the process.
     */
    public static String TEMP_CONF_INFO = "";
    public static final String LOGIN_ACCOUNT = "login_account";
    public static final String SHOW_NO_NET_DIALOG_INFO = "showNoNetDialogInfo";
    /**
     * 0x66 is 102.
     */
    public static final int REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = 0x66;

    /****
     * 点对点通话请求
     */
    //接听一路来电
    public static final int RECEIVED_MOBILE_CALL = 200;
    /**
     * Follows RECEIVED_MOBILE_CALL as 201.
     */
    public static final int END_MOBILE_CALL = 201;


    public static final int JOIN_MEETING_1 = 1;
    //主持人申请成功
    public static final String REQUEST_CHAIRMAN_SUCCESS = "result_action_request_chairman_success";
    public static final int NET_LEVEL_MIN_TOAST = 0x03;
    /**
     * The interval value that goes with the level threshold of 3 above.
     */
    public static final int NET_LEVEL_MIN_TOAST_INTERVAL = 30000;

    // 当前会议状态：会议中true, 否则false
    public static boolean IS_SHOW_PARTICIPANTS = false;
    // 是否显示了下载中的弹框
    public static boolean DownLoadDialogIsShow = false;

    /**
     * Reordering these constants changes their ordinal() values and compareTo results.
     */
    public enum LoginUIEvent {
        /**
         * 登录事件
         */
        VOIP_LOGIN_SUCCESS,
        LOGIN_FAILED,
        AUTH_FAILED,
        FIREWALL_DETECT_FAILED,
        BUILD_STG_FAILED,
        LOGOUT,
        FIRST_CHANGE_PWD,
        CHANGE_PWD
    }

    /**
     * Reordering these constants changes their ordinal() values as well.
     */
    public enum ParticipantEvent {
        /**
         * 申请主持人事件
         */
        REQUEST_CHAIRMAN_SUCCESS,
        REQUEST_CHAIRMAN_FAILED,
        RELEASE_CHAIRMAN_FAILED,
        RELEASE_CHAIRMAN_SUCCESS
    }
}
