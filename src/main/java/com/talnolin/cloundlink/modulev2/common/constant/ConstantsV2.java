/*
 * Holds app-wide constants: string keys, email and password regular expressions, port and length
 * bounds, numbers named after their values, error codes, list item types, delays, file paths and
 * the subtitle language list. Most are compile-time constants that Java copies into each caller,
 * so reading them does not initialize this class, and a changed value reaches a caller only when
 * that caller is recompiled. The file paths, the log folders and LANGUAGE_LIST_DATA are built at
 * class initialization through HwInitUtil.getContext() and Environment, so the first read of one
 * of them must come after that context exists. LOG_ZIP_FILES ends with a slash; LOG_OLD_FILES does
 * not.
 */
package com.talnolin.cloundlink.modulev2.common.constant;

import android.os.Environment;

import com.talnolin.cloundlink.bean.meeting.SubtitleLanguage;
import com.talnolin.cloundlink.plugin.HwInitUtil;

import java.io.File;

/**
 * 公共常量部分
 */
@SuppressWarnings("AlibabaConstantFieldShouldBeUpperCase")
public class ConstantsV2 {

    public static final String ACTION = "action";
    public static final String MEETING_FRAGMENT = "meeting_fragment";
    public static final String CONTACT_FRAGMENT = "contact_fragment";
    public static final String MINE_FRAGMENT = "mine_fragment";
    public static final int FRAGMENT_MEETING = 0;
    public static final int FRAGMENT_CONTACTS = 1;
    public static final int FRAGMENT_MINE = 2;

    /**
     * This is the four-letter text, not a null reference: String.valueOf on a null object yields
     * exactly this text, so a check against it matches that output.
     */
    public static final String STRING_NULL = "null";

    public static final String CONF_ADMIN = "confAdmin";

    public static final String CLOUNDLINK = "HWCloudLink";
    // 是否视频会议
    public static final String IS_VIDEO_CONF = "isVideoConf";
    // key for ID 的key值
    public static final String PREFS_ACCOUNT = "prefs_account";
    // key for SITE_URL 的key值
    public static final String KEY_SITE_URL = "site_url";
    // key for RANDOM 的key值
    public static final String KEY_RANDOM = "random";
    // key for ACCOUNT 的key值
    public static final String KEY_ACCOUNT = "account";
    //IVR会议中心
    public static final String IVR_CENTER = "IvrCenter";
    /**
     * These four begin with an underscore, so appending one to a base string gives, for "key" +
     * VIDEO, the text "key_VIDEO".
     */
    public static final String IS_SUPPORT_SUBTITLE = "_isSupportSubtitle";
    public static final String VIDEO = "_VIDEO";
    public static final String AUDIO = "_AUDIO";
    public static final String SUBTITLE = "_SUBTITLE";
    //vmr点对点
    public static final String IS_VMR = "isVmr";
    //当前是否为普通会议中心会议
    public static final String IS_SWITCH_VMR = "isSwitchVmr";
    //是否开启高清加速
    public static final String IS_OPEN_HD_ACC = "supportHdAcc";
    //登录后查询会议列表
    public static final String IS_QUERY_MEETING_LIST = "isqueryMeetingList";
    public static final String SERVER_AUTH_MODE_STATUS = "serverAuthModeStatus";
    /**
     * 由末端引起的结束会议记录起来后登录时弹框提醒
     */
    public static final String INITIATIVE_LEAVE_MEETING = "initiative_leave_meeting_key";
    //语音呼叫中心
    public static final String IS_AUDIO = "isAudio";
    //视频呼叫中心
    public static final String IS_VIDEO = "isVideo";
    public static final String TIME_ZINE_ID = "timeZoneId";
    public static final String TIME_OFFSET = "timeOffset";

    public static final String SERVER_PORT_5060 = "5060";

    /**
     * SERVER_PORT_5061 and LOGIN_SERVER_PORT_5061 hold the same port as text and as an int.
     * Compare against the one whose type matches the caller's value, since "5061".equals(5061) is
     * false.
     */
    public static final String SERVER_PORT_5061 = "5061";
    public static final int LOGIN_SERVER_PORT_5061 = 5061;
    public static final String SERVER_HTTP_PORT_443 = "443";
    /**
     * 登录成功
     */
    public static final String LOGIN_STATUS_CODE_0 = "0";
    /**
     * 登录中
     */
    public static final String LOGIN_STATUS_CODE_1 = "1";

    /**
     * 登录中
     */
    public static final int LOGIN_STATUS_CODE_5 = 5;

    /**
     * failed
     */
    public static final int LOGIN_STATUS_CODE_255 = 255;

    /**
     * 登录前设置
     */
    public static final String LOGIN_SET_BEFORE_LOGIN = "before_login";

    /**
     * This is text only: the 200 after the slash is not taken from any numeric constant here, so
     * it changes only by editing this string.
     */
    public static final String CONTENT_LENGTH_LIMIT = "/200";
    public static final String EMAIL_REGULAR = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    public static final String SYMBOL_AT = "@";
    //小写字母
    public static final String RULE_LOWER_CASE_LETTERS = ".*[a-z]+.*";
    //大写字母
    public static final String RULE_UPPERCASE_LETTER = ".*[A-Z]+.*";
    //数字
    public static final String RULE_DIGITAL = ".*[0-9]+.*";
    //特殊字符
    public static final String RULE_SPECIAL_CHARACTERS = ".*[`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！{}【】‘；：”“’。，、？\\\\\\\\]+.*";
    //逗号
    public static final String RULE_COMMA = ",";
    public static final double LOG_MAX_SIZE = 600.0;
    //冒号
    public static final String RULE_COLON = " ";
    //下划线
    public static final String LOGIN_LOWER_BAR = "_";
    public static final String IP_LOCKED_CALL_END = "ip_locked_call_end";
    //会议报告列表类型
    public static final String MEETING_TYPE = "type";
    /**
     * The trailing space is part of the value, so it does not equal "1" and joins straight onto
     * any text that follows.
     */
    public static final String MEETING_DEFAULT_TIME = "1 ";

    /**
     * This key is not interchangeable with MeetingConstant.IS_MINI_BACK, whose value is
     * "isMiniBack": a value stored under one key is not found under the other.
     */
    public static final String IS_MINI_BACK = "is_mini_back";
    public static final String MEETING_HIGH_SETTING_SUBTITLE_LANGUAGE = "subtitle_language";
    // 语言选择返回结果
    public static final int MEETING_HIGH_SETTING_CODE = 10005;
    public static final String MEETING_HIGH_SETTING_SUBTITLE = "isSubtitle";
    /**
     * 字幕功能的启用 用来保存某个会议的字幕开关，默认为开
     */
    public static final String MEETING_CAPTION_ENABLE = "isSubtitleEnable";
    /**
     * 会议实际字幕开关
     */
    public static final String MEETING_CONF_CAPTION_ENABLE = "isConfSubtitleEnable";

    /**
     * 会中字幕扩展框的显示与隐藏
     */
    public static final String MEETING_CONF_CAPTION_SHOWING = "isSubtitleShowing";

    //用户昵称标题
    public static final String USER_DISPLAY_NAME = "GetUserInfo_DisplayName";
    //第三方终端绑定跳转搜索联系人
    public static final String PARAM_SEARCH_CONTACT = "param_search_contact";
    //跳转企业地址簿
    public static final String PARAM_ENTERPRISE_ADDRESS_BOOK = "param_enterprise_address_book";
    //登录/注册/扫码/忘记密码/三方终端绑定跳转帮助
    public static final String PARAMS_HELP_TITLE = "params_help_title";
    //setting参数
    public static final String USER_TERMINAL = "GetUserInfo_Terminal";
    public static final int NUMBER_255 = 255;
    public static final int NUMBER_350 = 350;

    //数字
    public static final int ERO_VALUE = 0;
    /**
     * The NUMBER_ fields are named for their values, and several values recur under other names (0
     * is also ERO_VALUE and CONSTANTSV2_ZERO). Each is its own constant, so editing one leaves the
     * rest unchanged.
     */
    public static final int NUMBER_1 = 1;
    public static final int NUMBER_2 = 2;
    public static final int NUMBER_3 = 3;
    public static final int NUMBER_6 = 6;
    public static final int NUMBER_4 = 4;
    public static final int NUMBER_7 = 7;
    public static final int NUMBER_8 = 8;
    public static final int NUMBER_10 = 10;
    public static final int NUMBER_32 = 32;
    public static final int NUMBER_256 = 256;
    public static final int NUMBER_500 = 500;
    public static final int NUMBER_2000 = 2000;


    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final int PASSWORD_MAX_LENGTH = 32;
    public static final String CERT_DEFAULT_PRIVATE_KEY_PWD = "Change_Me";
    public static final int MAX_HOUR_VALUE = 99;
    /**
     * MAX_MINUTE_VALUE is one below MINUTE_VALUE, so a minute runs from 0 to 59, and 60 minutes
     * make one full hour.
     */
    public static final int MAX_MINUTE_VALUE = 59;
    public static final int MINUTE_VALUE = 60;
    public static final int SUBJECT_MAX_LENGTH = 64;
    public static final int SERVER_ADDRESS_LENGTH = 256;
    /**
     * Five is the number of digits in MAX_SERVER_PORT, 65535, the largest value a 16-bit port
     * field holds. SERVER_ADDRESS_LENGTH matches NUMBER_256 in value only.
     */
    public static final int SERVER_PORT_LENGTH = 5;

    //播放铃声路径
    public static final String RINGING_FILE_NAME = "ringing.wav";
    /**
     * This path is built once at class initialization from the app files directory, a separator
     * and the file name, giving for example <filesDir>/ringing.wav. Adding a File to a String uses
     * the File's path text. If getContext() throws here, initialization of the whole class fails.
     */
    public static final String RINGING_FILE = HwInitUtil.getContext().getFilesDir()
            + File.separator + RINGING_FILE_NAME;
    //回铃音路径
    public static final String RING_BACK_FILE_NAME = "ring_back.wav";
    public static final String RING_BACK_FILE = HwInitUtil.getContext().getFilesDir()
            + File.separator + RING_BACK_FILE_NAME;
    public static final String ANNOT_FILE = HwInitUtil.getContext().getFilesDir()
            + File.separator + "annotImages";
    public static final String CA_CERT_VERSION_KEY = "ca_cert_version";
    public static final String BMP_FILE = "CameraBlack.BMP";
    public static final String BMP_FILE_PATH = HwInitUtil.getContext().getFilesDir()
            + File.separator + BMP_FILE;
    // 生成日志的路径
    public static final String LOG_OLD_FILES =
            Environment.getExternalStorageDirectory() + "/CloudLink_Log";
    // 生成日志压缩包的路径
    public static final String LOG_ZIP_FILES =
            Environment.getExternalStorageDirectory() + "/Zip_CloudLink_Log/";
    public static final String MAX_SERVER_PORT_STR = "65535";
    public static final int MAX_SERVER_PORT = 65535;
    /**
     * 3.jks证书版本号
     */
    public static final String IN_CERT_VERSION_KEY = "in_cert_version";
    /**
     * 4.jks证书密钥
     */
    public static final String IN_CERT_PRIVATE_KEY = "in_cert_private_key";
    public static final int CONSTANTSV2_ZERO = 0;
    public static final int CONSTANTSV2_ONE = 1;
    public static final int CONSTANTSV2_TWO = 2;
    public static final int CONSTANTSV2_THREE = 3;
    public static final int CONSTANTSV2_FOUR = 4;
    public static final int CONSTANTSV2_FIVE = 5;
    public static final int CONSTANTSV2_SIX = 6;
    public static final int CONSTANTSV2_SEVEN = 7;
    public static final int CONSTANTSV2_EIGHT = 8;
    public static final int CONSTANTSV2_NINE = 9;
    public static final int CONSTANTSV2_TEN = 10;

    public static final String SYSTEM_PLAT_TYPE = "Android";

    //临时证书时间戳类型
    public static final String TEMP_CA_CERT_VERSION_KEY = "temp_ca_cert_version";
    /**
     * Like TEMP_CA_CERT_VERSION_KEY above, each TEMP_ value is "temp_" plus the matching key
     * without that prefix ("in_cert_version" becomes "temp_in_cert_version"). As a result, the
     * temporary and regular sets never share a key.
     */
    public static final String TEMP_GM_CERT_VERSION_KEY = "temp_gm_cert_version";
    public static final String TEMP_GM_CERT_PRIVATE_KEY = "temp_gm_cert_private_key";
    public static final String TEMP_IN_CERT_VERSION_KEY = "temp_in_cert_version";
    public static final String TEMP_IN_CERT_PRIVATE_KEY = "temp_in_cert_private_key";

    public static final String CERT_AUTHORITY_COMMON_NAME = "thundersoft";

    //账号中心地址
    public static final String MAIN_SITE_URL = "site_url";
    /**
     * MAIN_SITE_URL and MAIN_SITE_RANDOM hold the same text as KEY_SITE_URL and KEY_RANDOM, so
     * when used as keys in one store they address the same entries.
     */
    public static final String MAIN_SITE_RANDOM = "random";

    // 服务器及注册信息
    public static final String CLOUD_LINK_AUTHORITY = "com.talnolin.cloundlink";

    public static final String PRIVACY_STATEMENT_CHINESE = "file:///android_asset/privacy.html";
    public static final String PRIVACY_STATEMENT_EN = "file:///android_asset/privacy_en.html";

    //clvc
    public static final int CERT_TYPE_0 = 0;
    public static final int CERT_TYPE_1 = 1;
    public static final int CERT_TYPE_2 = 2;

    //gb140证书
    //3.gm证书版本号
    public static final String GM_CERT_VERSION_KEY = "gm_cert_version";
    //4.gm证书密钥
    public static final String GM_CERT_PRIVATE_KEY = "gm_cert_private_key";

    public static final int NUMBER_127 = 127;
    public static final int NUMBER_128 = 128;

    public static final int NUMBER_30 = 30;

    public static final String CERT_BFCP_FAILED_PROTOCOL_TYPE = "cert_bfcp_failed_protocol_type";

    public static final String CERT_BFCP_KEY = "cert_bfcp_key";
    public static final float CONTACT_LIST_FLOAT_0_5 = 0.5f;
    public static final long MEMBER_LIST_LOAD_DELAY = 500L;
    public static final long LOAD_OVER_TIME = 40L;
    public static final int NUMBER_21 = 21;
    /**
     * The list item types 0 to 4 (ITEM, TITLE, GROUP, LOOK_MORE and LOAD_MORE) are spread over the
     * next lines. CONTACT_LIST_LOAD_MAX_SIZE, placed between them, is a count rather than a type,
     * and any new type needs a number not yet used.
     */
    public static final int CONTACT_LIST_TYPE_ITEM = 0;
    public static final int CONTACT_LIST_TYPE_TITLE = 1;
    public static final int CONTACT_LIST_TYPE_GROUP = 2;
    public static final int CONTACT_LIST_LOAD_MAX_SIZE = 50;
    public static final int CONTACT_LIST_TYPE_LOOK_MORE = 3;
    public static final int CONTACT_LIST_TYPE_LOAD_MORE = 4;
    public static final long CONTACT_LIST_LOAD_DELAY = 500L;
    public static final long CONTACT_LIST_SEARCH_DELAY = 1000L;
    public static final int CONTACT_LIST_FIRST_LOAD_LIMIT = 5;
    public static final int MEMBER_LIST_TYPE_MAIN = 0;
    public static final int MEMBER_LIST_TYPE_SPEC = 1;
    public static final int MEMBER_LIST_TYPE_NUM = 2;
    public static final int MEMBER_LIST_TYPE_EN = 3;
    /**
     * 28800000 is 8 × 3600000, which is eight hours when read as milliseconds.
     * DEFAULT_TIME_ZONE_ID is kept as text.
     */
    public static final int DEFAULT_TIME_OFFSET = 28800000;
    public static final String DEFAULT_TIME_ZONE_ID = "58";
    public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd";
    public static final String QUERY_END_TIME = "2037-12-31 23:59:59";
    /**
     * Compared as strings, these order from "-1" to "-5", FIRST to FIFTH, because only the digit
     * after the minus sign differs.
     */
    public static final String MEMBER_LIST_SORT_FIRST = "-1";
    public static final String MEMBER_LIST_SORT_SECOND = "-2";
    public static final String MEMBER_LIST_SORT_THIRD = "-3";
    public static final String MEMBER_LIST_SORT_FOURTH = "-4";
    public static final String MEMBER_LIST_SORT_FIFTH = "-5";

    // 成员列表标识(标识是从原生地址簿进入还是网规地址薄进入还是其他)
    public static final String ATTENDEE_TYPE_CONF_ROOM = "1";
    public static final String ATTENDEE_TYPE_ATTENDEES = "5";

    public static final int NUMBER_13 = 13;
    public static final int NUMBER_0 = 0;

    public static final String MEMBER_LIST_GENDER_3 = "3";
    public static final String MEMBER_LIST_GENDER_6 = "6";
    public static final String MEMBER_LIST_GENDER_7 = "7";

    /**
     * Each name carries the hex form of its value: 0x2000018 is 33554432 + 24 = 33554456. Three of
     * them, 0x2000019, 0x2000022 and 0x2000023, equal LOGIN_ERROR_CODE_ fields in
     * TSDKErrorConstant, so one switch cannot use both names of a pair as case labels.
     */
    public static final int CHANG_PWD_0X2000018 = 33554456;
    public static final int CHANG_PWD_0X2000019 = 33554457;
    public static final int CHANG_PWD_0X200001A = 33554458;
    public static final int CHANG_PWD_0X200001B = 33554459;
    public static final int CHANG_PWD_0X200001C = 33554460;
    public static final int CHANG_PWD_0X200001D = 33554461;
    public static final int CHANG_PWD_0X200001E = 33554462;
    public static final int CHANG_PWD_0X200001F = 33554463;
    public static final int CHANG_PWD_0X2000020 = 33554464;
    public static final int CHANG_PWD_0X2000022 = 33554466;
    public static final int CHANG_PWD_0X2000023 = 33554467;
    public static final int CHANG_PWD_0X2000035 = 33554485;

    public static final int CHANG_PWD_0X2000041 = 33554497;

    public static final String CONTACT_ADD_TYPE = "LocalContact";
    public static final int BOOK_MAX_NUMBER_2 = 30;
    public static final int BOOK_MAX_NUMBER_3 = 512;
    //高清视频策略
    public static final int VIDEO_DEFINITION_POLICY = 2;
    public static final String VIDEO_DEFINITION_1 = "1";
    public static final String VIDEO_DEFINITION_2 = "2";
    public static final int NUMBER_15 = 15;
    public static final String INTERRUPTED = "interrupted";

    /**
     * 67109022 is 0x400009E and 67109039 is 0x40000AF, the same values as
     * TSDKErrorConstant.TSDK_MEETING_EXIST_CHAIN_MAN_CODE and TSDK_MEETING_NOT_CHAIN_CODE.
     * 67109017 is 0x4000099.
     */
    public static final int PARTICIPANTS_ERROR_CODE_REQUEST_CHAIRMAN = 67109022;
    public static final int PARTICIPANTS_ERROR_CODE_HAND_UP = 67109039;
    public static final int PARTICIPANTS_REQUEST_CHAIRMAN_NEED_PWD = 67109017;
    public static final int NUMBER_192 = 192;
    /**
     * The request codes 234, 233 and MEETING_HIGH_SETTING_CODE (10005) all differ, so a result
     * handler can tell them apart by code.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 234;
    public static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 233;
    public static final String FEEDBACK_TAKE_PICTURE = "feedback_take_picture";

    public static final int DELAY_MILLIS_1500 = 1500;
    public static final int DELAY_MILLIS_600 = 600;
    public static final int DELAY_MILLIS_1000 = 1000;
    public static final int DELAY_MILLIS_500 = 500;
    public static final int DELAY_MILLIS_300 = 300;
    public static final int DELAY_MILLIS_100 = 100;
    public static final int DELAY_MILLIS_2000 = 2000;

    /**
     * This array is built once at class initialization, and the one array is shared by every
     * reader. Each entry pairs a number with a display label, 1 with Chinese and 0 with English,
     * in that order.
     */
    public static final SubtitleLanguage[] LANGUAGE_LIST_DATA = new SubtitleLanguage[]{
            new SubtitleLanguage(1, "中文"),
            new SubtitleLanguage(0, "English")
    };

}
