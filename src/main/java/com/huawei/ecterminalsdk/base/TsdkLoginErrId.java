package com.huawei.ecterminalsdk.base;

/**
 * TSDK 登录登出模块错误码枚举
 * <p>
 * 
 */
public enum TsdkLoginErrId
{

    /** 模块错误码起始值*/
    TSDK_E_LOGIN_ERR_BEGIN(0x1FFFFFF),
    /** 未知错误*/
    TSDK_E_LOGIN_ERR_UNKNOWN(0x2000000),
    /** 模块通用错误*/
    TSDK_E_LOGIN_ERR_GENERAL_ERROR(0x2000001),
    /** 参数非法*/
    TSDK_E_LOGIN_ERR_PARAM_ERROR(0x2000002),
    /** 内存申请失败*/
    TSDK_E_LOGIN_ERR_MALLOC_FAILED(0x2000003),
    /** 系统错误*/
    TSDK_E_LOGIN_ERR_SYSTEM_ERROR(0x2000004),
    /** 加载 So 库失败*/
    TSDK_E_LOGIN_ERR_LOAD_LIBRARY_FAILED(0x2000005),
    /** TSDK 未初始化成功*/
    TSDK_E_LOGIN_ERR_SDK_UNINITIALIZED(0x2000006),
    /** TSDK 已初始化不允许重复*/
    TSDK_E_LOGIN_ERR_SDK_INIT_REPEAT(0x2000007),
    /** 认证结果无效*/
    TSDK_E_LOGIN_ERR_AUTH_RESULT_INVAILD(0x2000008),
    /** 定时器超时*/
    TSDK_E_LOGIN_ERR_TIMEOUT(0x2000009),
    /** Xml 解析错误*/
    TSDK_E_LOGIN_ERR_XML_ERROR(0x200000A),
    /** 解析 Ticket 信息失败*/
    TSDK_E_LOGIN_ERR_PARSE_PTKT_ERROR(0x200000B),
    /** DNS 解析错误*/
    TSDK_E_LOGIN_ERR_DNS_ERROR(0x200000C),
    /** 请求处理失败*/
    TSDK_E_LOGIN_ERR_REQUEST_FAILED(0x200000D),
    /** 认证失败*/
    TSDK_E_LOGIN_ERR_AUTH_FAILED(0x200000E),
    /** 订阅失败*/
    TSDK_E_LOGIN_ERR_SN_FAILED(0x200000F),
    /** 服务器错误*/
    TSDK_E_LOGIN_ERR_SERVICE_ERROR(0x2000010),
    /** 账号已锁定*/
    TSDK_E_LOGIN_ERR_ACCOUNT_LOCKED(0x2000011),
    /** 定时器错误*/
    TSDK_E_LOGIN_ERR_TIMER_ERROR(0x2000012),
    /** 登录时服务器类型错误*/
    TSDK_E_LOGIN_ERR_WRONG_SERVERTYPE(0x2000013),
    /** 服务器版本错误*/
    TSDK_E_LOGIN_ERR_WRONG_SERVERVERSION(0x2000014),
    /** 账号 URL 非法*/
    TSDK_E_LOGIN_ERR_INVALID_URL(0x2000015),
    /** 查找服务器超时*/
    TSDK_E_LOGIN_ERR_SEARCH_SERVER_FAIL(0x2000016),
    /** 启动刷新失败*/
    TSDK_E_LOGIN_ERR_START_REFRESH_FAIL(0x2000017),
    /** 不支持修改密码*/
    TSDK_E_LOGIN_ERR_NOT_SUPPORT_MOD_PWD(0x2000018),
    /** 旧密码错误*/
    TSDK_E_LOGIN_ERR_WRONG_OLD_PWD(0x2000019),
    /** 新密码无效*/
    TSDK_E_LOGIN_ERR_INVAILD_NEW_PWD_LEN(0x200001A),
    /** 新密码无效*/
    TSDK_E_LOGIN_ERR_INVAILD_NEW_PWD_LEVEL(0x200001B),
    /** 新密码与历史密码相同*/
    TSDK_E_LOGIN_ERR_NEW_PWD_CANNOT_SAME_WITH_HISTROY_PWD(0x200001C),
    /** 新密码相同字符数超过限制*/
    TSDK_E_LOGIN_ERR_NEW_PWD_REPEAT_CHAR_NUM_IS_BIG(0x200001D),
    /** 修改密码操作太频繁*/
    TSDK_E_LOGIN_ERR_MOD_PWD_TOO_FREQUENTLY(0x200001E),
    /** 新密码中包含账号名*/
    TSDK_E_LOGIN_ERR_NEW_PWD_CANNOT_CONTAIN_ACCOUNT(0x200001F),
    /** 新密码与旧密码相同字符过多*/
    TSDK_E_LOGIN_ERR_NEW_PWD_CONTAIN_TOO_MANY_SAME_CHAR_WITH_OLD_PWD(0x2000020),
    /** 修改 HSS 失败*/
    TSDK_E_LOGIN_ERR_MOD_PWD_ON_HSS_FAIL(0x2000021),
    /** 用户名密码错误*/
    TSDK_E_LOGIN_ERR_AUTH_NAME_OR_PWD_ERROR(0x2000022),
    /** 用户已锁定*/
    TSDK_E_LOGIN_ERR_USER_IS_LOCKED(0x2000023),
    /** Nonce 校验错误*/
    TSDK_E_LOGIN_ERR_NONCE_FAIL(0x2000024),
    /** CA 验证失败*/
    TSDK_E_LOGIN_ERR_CA_VERIFY_FAILED(0x2000025),
    /** 网络错误*/
    TSDK_E_LOGIN_ERR_NETWORK_ERROR(0x2000026),
    /** 随机数错误*/
    TSDK_E_LOGIN_ERR_RANDOM_ERROR(0x2000027),
    /** 需要密码*/
    TSDK_E_LOGIN_ERR_NEED_PASSWORD(0x2000028),
    /** 会议已结束*/
    TSDK_E_LOGIN_ERR_CONF_ENDED(0x2000029),
    /** IP 地址已锁定*/
    TSDK_E_LOGIN_ERR_IP_LOCKED(0x200002A),
    /** 发生服务器重定向请求*/
    TSDK_E_LOGIN_ERR_SERVER_REDIRECT(0x200002B),
    /** 会议已锁定*/
    TSDK_E_LOGIN_ERR_CONF_LOCKED(0x200002C),
    /** 会议未召开*/
    TSDK_E_LOGIN_ERR_CONF_NOT_CONVOKED(0x200002D),
    /**认证登录时登录无响应，消息超时*/
    TSDK_E_LOGIN_ERR_AUTH_TIMEOUT(0x200002E),
    /**认证登录时服务器认证错误*/
    TSDK_E_LOGIN_ERR_AUTH_ERROR(0x200002F),
    /** SDK停用*/
    TSDK_E_LOGIN_ERR_AUTH_UCCORP_DIACTIVE(0x2000030),
    /** 服务停用*/
    TSDK_E_LOGIN_ERR_AUTH_UCSP_DIACTIVE(0x2000031),
    /** 终端停用*/
    TSDK_E_LOGIN_ERR_AUTH_ACCOUNT_DIACTIVE(0x2000032),
    /** 未使用*/
    TSDK_E_LOGIN_ERR_BUTT(0x2000033);
    
    /**
     * Codes run without gaps from 0x2000000 to 0x2000032. BEGIN is one below the first code and
     * BUTT one above the last, so any value strictly between them is a listed code.
     */
    private TsdkLoginErrId(int index)
    {
        this.index = index;
    }
    
    /**
     * 索引与枚举类型映射
     * 
     * @param index 索引ID
     * @return 枚举类型
     */
    public static TsdkLoginErrId enumOf(int index)
    {
        // Any int not in the list returns null, including codes from other modules such as
        // TsdkManagerErrId.
        for (TsdkLoginErrId value : TsdkLoginErrId.values())
        {
            if (value.getIndex() == index)
            {
                return value;
            }
        }
        // Returning null rather than throwing means an unknown code reaches callers as null. A
        // switch on the result then throws NullPointerException unless it is checked first.
        return null;
    }
    
    /**
     * 获取枚举索引
     * 
     * @return 枚举对应的索引
     */
    public int getIndex()
    {
        return index;
    }
    
    @Override
    public String toString()
    {
        // This prints the decimal value, not the name: TSDK_E_LOGIN_ERR_UNKNOWN (0x2000000) prints
        // "33554432".
        return String.valueOf(index);
    }
    
    public int index;
}
