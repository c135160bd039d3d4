/*
 * Holds integer error codes grouped by their high part: value >> 24 is 2 for the LOGIN_ codes and
 * 3 for the call codes. It is 4 for every code from TSDK_MEETING_EXIST_CHAIN_MAN_CODE onward,
 * except TSDK_QUEST_OVERTIME_CODE (-1) and TSDK_INIT_ERROR_CODE (-101). Where a name ends in a
 * decimal number, that number equals the value, which is written in hex. Java rejects two equal
 * constants as case labels in one switch, so where two names share a value, such a switch may list
 * only one of them.
 */
package com.talnolin.cloundlink.modulev2.common.constant;

public class TSDKErrorConstant {

    /**
     * 0x30000B7 is 50331831. IP locking also has LOGIN_ERROR_IP_LOCKED (33554474) and
     * TSDK_JOIN_CONF_IP_LOCKED (0x40000F6), one code per group, so covering every IP lock code
     * means checking all three.
     */
    public static final int TSDK_CALL_IP_LOCKED = 0x30000B7;
    /**
     * This has the same value as CALL_ERROR_CODE_50331770 below (0x300007A), so either name
     * matches the same code.
     */
    public static final int TSDK_E_CALL_ERR_50331770 = 50331770;
    public static final int TSDK_E_CALL_NET_ERROR = 50331708;
    /**
     * 0x3000072 = 0x3000000 + 0x72 = 50331648 + 114 = 50331762, the number in the name.
     */
    public static final int CALL_ERROR_CODE_50331762 = 0x3000072;
    public static final int CALL_ERROR_CODE_50331754 = 0X300006A;
    public static final int CALL_ERROR_CODE_50331659 = 0x300000B;
    /**
     * This is the group base, 0x3000000, with a zero low part.
     * TSDK_GET_CONF_LIST_PAGINATION_FAILED plays the same role for the 0x4 group.
     */
    public static final int CALL_ERROR_CODE_50331648 = 0x3000000;
    public static final int CALL_ERROR_CODE_50331817 = 0x30000A9;
    public static final int CALL_ERROR_CODE_50331818 = 0x30000AA;
    public static final int CALL_ERROR_CODE_50331749 = 0x3000065;
    public static final int CALL_ERROR_CODE_50331750 = 0x3000066;
    public static final int CALL_ERROR_CODE_50331781 = 0x3000085;
    public static final int CALL_ERROR_CODE_50331776 = 0X3000080;
    public static final int CALL_ERROR_CODE_50331801 = 0X3000099;
    public static final int CALL_ERROR_CODE_50331769 = 0x3000079;
    public static final int CALL_ERROR_CODE_50331770 = 0x300007A;
    /**
     * 由用户输入网络异常导致失败，删除不存在的与会者，需要处理网络异常之外的错误码
     */
    public static final int LOGIN_ERROR_CODE_33554444 = 0x200000C;
    public static final int LOGIN_ERROR_CODE_33554446 = 0x200000E;

    /**
     * 0x2000022, like 0x2000019 and 0x2000023 further down, equals a CHANG_PWD_ field in
     * ConstantsV2.
     */
    public static final int LOGIN_ERROR_CODE_33554466 = 0x2000022;
    public static final int LOGIN_ERROR_CODE_33554498 = 0x2000042;
    public static final int LOGIN_ERROR_CODE_33554449 = 0x2000011;
    public static final int LOGIN_ERROR_CODE_33554441 = 0x2000009;
    public static final int LOGIN_ERROR_CODE_33554454 = 0x2000016;
    public static final int LOGIN_ERROR_CODE_33554457 = 0x2000019;
    public static final int LOGIN_ERROR_CODE_33554448 = 0x2000010;
    public static final int LOGIN_ERROR_CODE_33554470 = 0x2000026;
    public static final int LOGIN_ERROR_CODE_33554467 = 0x2000023;
    public static final int LOGIN_ERROR_CODE_33554482 = 0x2000032;
    public static final int LOGIN_ERROR_CODE_33554487 = 0x2000037;
    /**
     * These two are given in decimal only: 33554469 is 0x2000025 and 33554474 is 0x200002A.
     */
    public static final int LOGIN_ERR_CA_VERIFY_FAILED = 33554469;
    public static final int LOGIN_ERROR_IP_LOCKED = 33554474;
    //网络连接异常
    public static final int TSDK_NET_ERROR_CODE = 50331678;

    /**
     * 会议异常
     */
    public static final int TSDK_MEETING_EXIST_CHAIN_MAN_CODE = 0x400009E;
    /**
     * 0x400009E above is 67109022 and 0x40000AF below is 67109039, matching ConstantsV2's
     * PARTICIPANTS_ERROR_CODE_REQUEST_CHAIRMAN and PARTICIPANTS_ERROR_CODE_HAND_UP. This one,
     * 0x400009A, matches neither.
     */
    public static final int TSDK_MEETING_HAND_UP_FIT_CODE = 0x400009A;
    public static final int TSDK_MEETING_NOT_CHAIN_CODE = 0x40000AF;
    // 会议已有主席or请求处于主持人会议状态
    public static final int TSDK_VENUE_HIGHER_MEETING_CODE = 0x40000C4;
    // 本分会场号码重复(本会场号码与当前已有会场会议号冲突, 无法加入会议)
    public static final int TSDK_VENUE_NUMBER_REPEAT_CODE = 0x40000C5;
    // SMC封禁会议错误码
    public static final int TSDK_SMC_BAN_MEETING_ERROR_CODE = 0x40000C7;
    //  会议已结束错误码
    public static final int TSDK_CONF_NOT_ACTIVITY_CODE = 0x40000C0;
    //  会议不存在(取消预约会议)
    public static final int TSDK_CONF_NOT_EXIST_CODE = 0x40000C1;
    //  无此会议权限(取消预约会议)
    public static final int TSDK_CANCEL_MEETING_NO_ACCESS_CODE = 0x40000BF;
    //  请求结束会议
    public static final int TSDK_MEETING_OVERTIME_ERROR_CODE = 0x4000009;
    // 当前会议已在进行中
    public static final int TSDK_MEETING_ING_NOT_CANCEL_CODE = 0x4000002;
    //参会人数超上限
    public static final int TSDK_MCU_OVER_LIMIT_ERROR_CODE = 0x40000CC;
    // 预约会议中本会议码重复
    public static final int TSDK_BOOK_MEETING_ERROR_CODE = 0x40000E8;
    //当前与会人已达上限
    public static final int TSDK_OVER_VENUE_ERROR_CODE = 0x40000C6;
    //请求过期
    public static final int TSDK_QUEST_OVERTIME_CODE = -1;
    // 网络异常
    public static final int TSDK_INIT_ERROR_CODE = -101;
    //  TSDK认证失败
    public static final int TSDK_AUTHENTICATION_ERROR_CODE = 0x400000C;
    //  超过预约会议数量限制，无法预约会议
    public static final int TSDK_BOOK_MAX_LIMIT_ERROR_CODE = 0x40000C2;
    //  请求消息异常
    public static final int TSDK_REQUEST_MESSAGE_EXCEPTION_ERROR_CODE = 0x400000B;
    //  用户ID错误码
    public static final int TSDK_USER_ID_ERROR_CODE = 0x4000050;
    //  无此用户(加密鉴权)
    public static final int TSDK_USER_OFFLINE = 0x400003B;
    // 分页获取会议列表失败
    public static final int TSDK_GET_CONF_LIST_PAGINATION_FAILED = 0x4000000;
    // 通道达上限
    public static final int TSDK_SMC_FLOW_CONTROL_CODE = 0x40000F0;
    //  修改vmr时，原密码错误
    public static final int UPDATE_VMR_PWD_ERROR_CODE1 = 0x40000ED;
    //  鉴权失败(修改vmr入会密码)
    public static final int UPDATE_VMR_PWD_ERROR_CODE2 = 0x40000EE;
    /**
     * 终端加入会议失败原因: 网络异常
     */
    public static final int TSDK_SVC_PORT_UNDER_ERROR_CODE = 0x40000D0;
    /**
     * These continue the run from 0x40000D0 one step at a time up to 0x40000D4. The Javadoc above
     * attaches only to the field directly after it.
     */
    public static final int TSDK_ENCRYPTION_UNDER_ERROR_CODE = 0x40000D1;
    public static final int TSDK_BROADBAND_UNDER_ERROR_CODE = 0x40000D2;
    public static final int TSDK_VENUE_UNDER_ERROR_CODE = 0x40000D3;
    public static final int TSDK_AUDIO_UNDER_ERROR_CODE = 0x40000D4;
    //未进行终端配置(研究TC)
    public static final int TSDK_NOT_UPDATE_SETUP_CODE = 0x40000CA;
    /**
     * 会议码与VMR号码一致，不支持操作
     */
    public static final int TSDK_GUEST_ACTIVITY_CONF_CODE = 0x40000EA;

    /**
     * 创建会议失败原因: MCU异常
     */
    public static final int TSDK_MCU_RESOURCE_UNDER_ERROR_CODE = 0x40000CE;
    public static final int TSDK_MCU_VIDEO_UNDER_ERROR_CODE = 0x40000CF;
    public static final int TSDK_NOT_SET_MAIN_VENUE_CODE = 0x40000CD;

    /**
     * 加入会议失败原因: MCU异常
     */
    public static final int TSDK_MCU_UNSUPPORTED_VIDEO_CODE = 0x40000D5;
    /**
     * 0x40000D6 to 0x40000D9 follow straight on from 0x40000D5, which itself comes right after
     * TSDK_AUDIO_UNDER_ERROR_CODE (0x40000D4).
     */
    public static final int TSDK_MCU_UNSUPPORTED_VIDEO_PS_CODE = 0x40000D6;
    public static final int TSDK_MCU_UNSUPPORTED_AUDIO_DEAL_CODE = 0x40000D7;
    public static final int TSDK_MCU_UNSUPPORTED_DATA_DEAL_CODE = 0x40000D8;
    public static final int TSDK_MCU_UNSUPPORTED_ENCRYPT_CODE = 0x40000D9;

    /**
     * 加入会议失败原因: 网络未初始化或初始化失败
     */
    public static final int TSDK_NOT_LOADED_ERROR_CODE = 0x40000C9;

    /**
     * 不支持加密
     */
    public static final int TSDK_UNSUPPORTED_ENCRYPT_CODE = 0x40000C8;

    /**
     * 需要强制加密
     */
    public static final int TSDK_MUST_FORCED_ENCRYPT_CODE = 0x40000CB;

    /**
     * 加入会议失败原因: 加密通道建立失败
     */
    public static final int TSDK_JOIN_CONF_CERTIFICATE_FAILED = 0x40000F2;

    /**
     * 加入会议失败原因: 加密BFCP建立失败
     */

    public static final int TSDK_JOIN_CONF_BFCP_FAILED = 0x40000F3;

    /**
     * 0x40000F4 sits between the BFCP code 0x40000F3 and the IP lock code 0x40000F6.
     */
    public static final int TSDK_JOIN_CONF_CONTROL_FAILED = 0x40000F4;
    /**
     * 加入会议失败原因: IP锁控
     */
    public static final int TSDK_JOIN_CONF_IP_LOCKED = 0x40000F6;

    /**
     * 媒体资源受限
     */
    public static final int TSDK_MCU_RESOURCE_ERROR_CODE = 0x40000F7;

}
