/*
 * Gathers values shared across the app: string keys, integer codes, two event enums, a subtitle
 * language table and a few static fields that any code can reassign. The final String and
 * primitive fields are compile-time constants, so their values are copied into each class that
 * reads them, and a change here takes effect there only after that class is recompiled. The
 * non-final fields are read at runtime instead. Int codes repeat across groups, so a code means
 * something only within its own group.
 */
package com.talnolin.cloundlink.utils;

import com.talnolin.cloundlink.bean.meeting.SubtitleLanguage;

/**
 * Title: Constant.<p>
 * Description: 常量.<p>
 */

public class Constant {
    /**
     * Non-final shared state: any class can assign it, and readers get whatever was last set,
     * starting from false.
     */
    public static boolean IS_BACK_MINIMIZE = false;
    public static final String IS_MINIMIZE_CLICK = "is_minimize_click";
    public static final String INVITE_CONF_LIST_DATA = "invite_conf_list_data";
    public static final String BOOK_CONF_LIST_DATA = "book_conf_list_data";
    public static final String CONF_LIST_DATA = "conf_list_data";
    public static final int BOOK_CONF_LIST = 18;
    /**
     * 67109096 is 0x40000E8, five below UPDATE_VMR_PWD_ERROR_CODE1.
     */
    public static final int BOOK_MEETING_ERROR_CODE = 67109096;
    public static final int AUDIT_DIR = 101;
    public static final int MEETING_TYPE = 105;
    public static final String MEETING_CHAIRMAN = "meeting_chairman";
    public static final String IS_OPEN_GM = "isOpenGm";
    public static final String SIPNUMBER = "sipnumber";
    /**
     * USER_TYPE, LOGIN_ACCOUNT and DEVICE_ID are key strings held in non-final fields, so they are
     * not inlined into callers and can be reassigned at runtime, unlike the final keys around
     * them.
     */
    public static String USER_TYPE = "user_type";
    public static String LOGIN_ACCOUNT = "login_account";
    public static String DEVICE_ID = "device_id";
    public static final String PASSWORD_NULL_STRING = "";

    public static final String LOGIN_SERVER_SIP_URL = "login_server_sip_url";

    public static final String LOGIN_SERVER_PORT = "login_server_port";

    public static final String LOGIN_SERVER_HTTPSPORT = "login_server_httpsport";

    public static final String LOGIN_SERVER_SRTP_MODE = "login_server_srtp_mode";
    public static final int END_MOBILE_CALL = 201;
    public static final String LOGIN_SERVER_CHANGE = "login_server_change";
    public static final String LOGIN_SERVER_ADDRESS = "login_server_address";
    public static final int RECEIVED_MOBILE_CALL = 200;
    /**
     * Held as a String rather than an int, so a caller that needs the number must parse "5061"
     * into 5061.
     */
    public static final String SERVER_PORT = "5061";
    public static final int POP_CALL_VIDEO = 257;
    /**
     * 0x00000111 is 273 and 0x00001000 is 4096. They share no set bits, so a bitwise AND with one
     * of them never matches the other.
     */
    public static final int POP_IS_CHAIRMAN = 0x00000111;
    public static final int POP_IS_NOT_CHAIRMAN = 0x00001000;
    public static final String MEETING_CERT_PROTOCOL_TYPE = "meeting_cert_protocol_type";
    public static final String MEETING_BFCP_ERROR_CODE_FLAG = "meeting_bfcp_error_code_flag";
    public static final String SPACE_STRING = " ";

    public static final String MINE_USER_NAME = "mine_user_name";
    public static final String MY_CONF_INFO = "my_conf_info";

    public static final int NAME_CHARACTER_LENGTH_192 = 0xC0;
    public static final String NO_DURATION_DIALOG_CLOSE = "noduration_dialog_close";
    public static final int FRAGMENT_MEETING = 0;
    public static final int FRAGMENT_CONTACTS = 1;
    public static final int FRAGMENT_MINE = 2;
    public static final String JOIN_MEETING_NOLOGIN = "join_meeting_nologin";
    /**
     * The CONTACT_ADAPTER_ codes and CONTACT_RECENT_CALLS take 1, 2, 3, 5 and 7. The gaps, 4 and
     * 6, are INVITE_CONTACT and INVITE_COMPANY_CONTACT below, so the seven values 1 to 7 stay
     * distinct.
     */
    public static final int CONTACT_ADAPTER_LOCAL = 1;
    public static final int CONTACT_ADAPTER_COMPANY = 2;
    public static final int CONTACT_ADAPTER_MAIN = 3;
    public static final int CONTACT_ADAPTER_ADD = 5;
    public static final int CONTACT_RECENT_CALLS = 7;
    /**
     * Its key text "ldapContactsInfo" differs from LDAP_CONTACTS_INFO's "ldapContact", so the two
     * are separate keys.
     */
    public static final String CONTACT_ADAPTER_ADD_content = "ldapContactsInfo";
    public static final String CONTACTS_TYPE = "contacts_type";
    public static final String CONTACT_INDEX = "contact_index";
    public static final String LOGIN_SERVER_TLS_MODE_SWITCH_STATE = "login_server_TLS_mode_switch_state";
    public static final String LOGIN_SERVER_SECRET_SWITCH_STATE = "login_server_secret_switch_state";
    public static final String LOGIN_SERVER_PROXY_SWITCH_STATE = "login_server_proxy_switch_state";
    public static final String VOICE_CALL_NUM = "voice_call_num";
    public static final String VIDEO_CALL_NUM = "video_call_num";
    public static final String BROADCAST_ACTION_STOP_SHARE = "action_stop_share";
    public static final String ACTION_HEADSET_PLUG = "action_headset_plug";
    public static final String IS_COLLECTION_CONTACT = "MailContact";
    public static final String IS_LOCAL_ADD_CONTACT = "LocalContact";
    public static final String CALL_INFO = "call_info";
    public static final String CALLED_NAME = "called_name";
    public static final String CONF_TEMPORARY = "conf_temporary";
    public static final int REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = 0x66;
    public static final String IS_FROM_SPALSH = "is_from_spalsh";
    public static final String IS_FROM_ATTENDEELIST = "is_from_attendeelist";
    public static final String LDAP_CONTACTS_INFO = "ldapContact";
    public static String SERVICE_TYPE = "service_type";
    public static final int INVITE_CONTACT = 4;
    public static final int INVITE_COMPANY_CONTACT = 6;

    /**
     * OPEN_VIDEO shares 21 with PIC_DELETE, so a handler receiving 21 cannot tell them apart by
     * value alone. UPDATE_VIDEO_STATUS is 22 and REFUSE_OPEN_VIDEO is 23.
     */
    public static final int OPEN_VIDEO = 21;
    public static final int REFUSE_OPEN_VIDEO = 23;
    public static final int UPDATE_VIDEO_STATUS = 22;
    public static final String ALL_TEXT = "all_text";
    public static final int VIDEO_CLOSE = 17;
    /**
     * CONF_VIDEO_COMING shares 4 with INVITE_CONTACT, and PIC_ADD below shares 20 with
     * CALL_UPGRADE_ACTION.
     */
    public static final int CONF_VIDEO_COMING = 4;
    public static final int PIC_ADD = 20;
    public static final int PIC_DELETE = 21;

    public static final int NET_LEVEL_MIN_TOAST = 3;
    public static final int NET_LEVEL_MIN_TOAST_INTERVAL = 30000;
    public static final int UPDATE_CALL_CONNECT = 14;
    public static final String CONF_IS_CONNECT = "conf_is_connect";
    public static final int CALL_VOICE_GOING = 15;
    public static final int CALL_UPDATE_VOICE = 13;
    public static final int UPDATE_CONF_CONNECT = 12;
    /**
     * UPDATE_VOICE shares 10 with VOICE_ACCESS_CONF_ING below.
     */
    public static final int UPDATE_VOICE = 10;
    public static final String IS_VIDEO_CONF = "is_video_conf";
    /**
     * The voice conference codes use 1, 2, 10 and 11, and the POINT_ codes use 5 to 9, so these
     * two runs do not collide with each other.
     */
    public static final int VOICE_CONF_COMING = 1;
    public static final int VOICE_CONF_ING = 2;
    public static final int VOICE_ACCESS_CONF_ING = 10;
    public static final int VOICE_LIST_JOIN = 11;
    public static final String VOICE_JOIN_TYPE = "VOICE_JOIN_TYPE";
    public static final String CONF_IS_COMING = "conf_is_coming";
    public static final int POINT_CALL = 5;
    public static final int POINT_CALLED = 6;
    public static final int POINT_CONNECTED = 7;
    public static final int POINT_VIDEO = 8;
    public static final int POINT_VIDEOED = 9;

    //语音视频转换
    public static final int ACTION_VIDEO_TO_AUDIO = 19;
    /**
     * CALL_UPGRADE_ACTION is 20, one above ACTION_VIDEO_TO_AUDIO at 19.
     */
    public static final int CALL_UPGRADE_ACTION = 20;
    public static final int CALL_VIDEO_GOING = 16;
    public static final String CALL_VIDEO_TO_VOICE = "call_video_to_voice";
    public static final String IS_VIBRATION = "is_vibration";
    public static final String IS_AUTO_JUMP = "isAutoJump";
    public static final String FEEDBACK_UPDATE_3 = "feedback_update_3";
    public static final String WATCH_MEMBER = "watch_member";
    public static final String IS_WATCH_MEMBER = "is_watch_member";
    public static final String IS_SVC_MEETING = "is_svc_meeting";
    public static final String IS_AUTO_LOGIN = "is_auto_login";
    /**
     * IS_LOGOUT and IS_NO_STREAM_DURATION are non-final. The key text of IS_NO_STREAM_DURATION,
     * "is_no_steam_duration", differs from the field name, so search for the string itself when
     * tracing its use.
     */
    public static String IS_LOGOUT = "is_logout";
    public static String IS_NO_STREAM_DURATION = "is_no_steam_duration";
    public static final String IS_FIRST_IN = "is_first_in";
    public static final String HOWL_AUTO_MUTE = "howl_auto_mute";
    public static final String SCREEN_OFF = "screen_off";
    public static final String UPD_TLS = "upd_tls";

    public static final String IS_AGREE_RISK_GUEST_PWD_WARNING = "isAgreeRiskGuestPwd";
    public static final String IS_AGREE_RISK_GUEST_PWD_RANDOM_WARNING = "isAgreeRiskGuestPwdRandomWarning";
    public static final String IS_AGREE_RISK_PERSONAL_ID_WARNING = "isAgreeRiskPersonalId";
    public static final String IS_AGREE_RISK_CHAIRMAN_PWD_WARNING = "isAgreeRiskChairmanPwd";
    public static final String IS_CHAIRMAN_SWITCH_OPEN = "is_chairman_switch_open";
    public static final String IS_GUEST_SWITCH_OPEN = "is_guest_switch_open";
    public static final String IS_RECEIVING_RING = "is_receiving_ring";
    public static final String IS_VMR = "is_vmr";
    public static final String IS_AUX = "isAuxData";

    public static final String VMR_CONF_ID = "vmr_conf_id";
    /**
     * Key texts here differ from the field names, for example "vmr_acceddnumber" and "vir_title".
     * Anything matching on the key sees this text, not the field name.
     */
    public static final String VMR_ACCESSNUMBER = "vmr_acceddnumber";
    public static final String VMR_TITLE = "vir_title";
    public static final String VMR_CHAIRMANPWD = "vmr_chairmanpwd";
    public static final String VMR_GUESTPWD = "vmr_guestpwd";
    public static final String VMR_SIP_NUMBER = "vmr_sip_number";

    public static final String INITIATE_VMR = "initiate_vmr";
    public static final String SHOW_NO_NET_DIALOG_INFO = "showNoNetDialogInfo";//当前是否显示无网络弹框
    /**
     * 0x40000ED is 67109101 and 0x40000EE is 67109102, two consecutive values near
     * BOOK_MEETING_ERROR_CODE's 67109096.
     */
    public static final int UPDATE_VMR_PWD_ERROR_CODE1 = 0x40000ED;
    public static final int UPDATE_VMR_PWD_ERROR_CODE2 = 0x40000EE;
    /**
     * Constant.CHANGE_PWD is this String, while Constant.LoginUIEvent.CHANGE_PWD is an unrelated
     * enum constant.
     */
    public static final String CHANGE_PWD = "change_pwd";
    public static final String SPONSOR_MEETING_REFLUSHED = "sponsor_meeting_reflushed";
    public static final String SPONSOR_MEETING_WATCH_MEMBER = "sponsor_meeting_watch_member";
    public static final String SPONSOR_MEETING_ROLL_MEMBER = "sponsor_meeting_roll_member";
    public static final String SPONSOR_MEETING_BROAD_MEMBER = "sponsor_meeting_broad_member";
    public static final String SPONSOR_MEETING_BROAD_MEMBER_CANCEL = "sponsor_meeting_broad_member_cancel";

    public static final String CONF_ID = "conf_id";

    public static final String IS_CLOSE_VIDEO = "is_close_video";
    public static final boolean END_CALL = true;
    public static final String CAMERAM_STATE = "camera_state";
    public static final String CAMERA_INDEX = "camera_index";
    public static final String IS_CLOSE_AUX = "is_close_aux";
    public static final String AUX = "aux";
    public final static int AUX_DATA = 25;
    public static final String IS_BROAD_MEMBER = "is_broad_member";
    public static boolean IS_SHOW_PARTICIPANTS = false;
    public static final String CONTACT_BG_COLOR_INDEX = "contact_bg_color_index";
    public static final int CHOOSE_CODE_ZONE = 10003;
    /**
     * MEETING_SETTING_1 to _3 are 1 to 3, and SERVER_SETTING_1 and JOIN_MEETING_1 are also 1, so
     * these codes are distinct only within their own group.
     */
    public static final int MEETING_SETTING_1 = 1;
    public static final int MEETING_SETTING_2 = 2;
    public static final int MEETING_SETTING_3 = 3;
    public static String ANONYMOUS = "anonymous";
    public static final int CHOOSE_CODE1 = 10001;
    public static final int CHOOSE_CODE2 = 10002;
    public static final int SERVER_SETTING_1 = 1;
    public static final int JOIN_MEETING_1 = 1;
    public static final int MEETING_HIGH_SETTING_CODE = 10005;
    public static final String DIAL = "dial";
    public static final String IS_VMR_3_ID = "is_vmr_3.0_id";
    public static final String IS_VMR_2_ID = "is_vmr_2.0_id";

    public static final String CHOOSE_TITLE = "choose_title";

    public static final String CHOOSE_ARRAY = "choose_array";
    public static final String CHOOSE_POSITION = "choose_position";
    public static final String ID = "id";
    /**
     * Unlike the final request codes, this one is a non-final int starting at 1004, read at
     * runtime and open to reassignment.
     */
    public static int WATCH_ATTENDEE_REQUEST_CODE = 1004;
    public static String WATCH_MYSELF_CAMERA_STATE = "watch_myself_camera_state";


    /**
     * The eight constants have ordinals 0 (VOIP_LOGIN_SUCCESS) to 7 (CHANGE_PWD). Reordering them
     * changes what ordinal() and values() return.
     */
    public enum LoginUIEvent {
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
     * Ordinals 0 to 3 follow the order listed.
     */
    public enum ParticipantEvent {
        REQUEST_CHAIRMAN_SUCCESS,
        REQUEST_CHAIRMAN_FAILED,
        RELEASE_CHAIRMAN_FAILED,
        RELEASE_CHAIRMAN_SUCCESS
    }

    /**
     * This String is distinct from ParticipantEvent.REQUEST_CHAIRMAN_SUCCESS; the shared name does
     * not link them.
     */
    public static final String REQUEST_CHAIRMAN_SUCCESS = "result_action_request_chairman_success";
    public static String DEFINITION_SETTING = "definition_setting";

    public static final String MEETING_HIGH_SETTING_AUDIO = "isAudio";
    public static final String MEETING_HIGH_SETTING_VIDEO = "isVideo";
    public static final String MEETING_HIGH_SETTING_SUBTITLE = "isSubtitle";
    public static final String MEETING_HIGH_SETTING_SUBTITLE_LANGUAGE = "subtitle_language";
    public static final String MEETING_HIGH_SETTING_TYPE_VIDEO = "isVideoConf";
    /**
     * The array reference is final, but its slots are not, so code can replace entries. Index and
     * code differ: index 0 pairs code 1 with 中文, and index 1 pairs code 0 with English.
     */
    public static final SubtitleLanguage[] LANGUAGE_LIST_DATA = new SubtitleLanguage[]{
            new SubtitleLanguage(1, "中文"), new SubtitleLanguage(0, "English")};
    public static final String MEETING_CAPTION_ENABLE = "isSubtitleEnable";
    public static final String MEETING_CONF_CAPTION_ENABLE = "isConfSubtitleEnable";
    public static final String MEETING_CONF_CAPTION_SHOWING = "isSubtitleShowing";
    public static final String MEETING_CONF_CONTROL_ENABLE = "isConfControlEnable";
    public static String CERT_LINK_JOIN_MEETING_TAG = "cert_link_join_meeting_tag";

    public static final String MEETING_DESTORY = "meeting_destory";
    public static final String BFCP_TRANSPORT_MODE = "bfcpTransportMode";
    public static final String CHAIRMANPWD_SMC_2 = "chairmanpwd_smc_2";
    public static final String CREATE_MEETING_SMC_2 = "create_meeting_smc_2";
    public static String AUTH_TYPE = "auth_type";
    /**
     * Like IS_SHOW_PARTICIPANTS, a mutable static flag starting false, shared by every class that
     * reads it.
     */
    public static boolean DownLoadDialogIsShow = false;
}
