/*
 * Collects what an anonymous user supplies to join a conference: authentication mode, random
 * value, conference ID and password, display name, the conference management server's address and
 * port, user ID and smc version. authType is an int but its setter takes a
 * TsdkConfAnonymousAuthType, so when filled that way it holds one of that enum's codes; direct
 * assignment to the public field bypasses this. toString filters the identifying fields through
 * TsdkLogHelper and leaves the password out.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 匿名用户入会请求参数.
 */
public class TsdkConfAnonymousJoinParam {
    /**
     * 入会认证方式（会议信息或随机数）.
     */
    public int authType;
    /**
     * 随机数.
     */
    public String random;
    /**
     * 会议号.
     */
    public String confId;
    /**
     * 匿名用户显示名称.
     */
    public String displayName;
    /**
     * 会议管理平台服务器端口.
     */
    public int serverPort;
    /**
     * 会议管理平台服务器地址.
     */
    public String serverAddr;
    /**
     * 用户ID.
     */
    public int userId;
    /**
     * smc版本.
     */
    public int smcVersion;
    /**
     * 会议密码.
     */
    public String confPassword;

    /**
     * 获取入会认证方式（会议信息或随机数）.
     *
     * @return 入会认证方式（会议信息或随机数）
     */
    public int getAuthType() {
        // Returns the raw code. TsdkConfAnonymousAuthType.enumOf turns it back into a constant and
        // gives null for unknown codes.
        return authType;
    }

    /**
     * 获取会议号.
     *
     * @return 会议号
     */
    public String getConfId() {
        return confId;
    }

    /**
     * 获取会议密码.
     *
     * @return 会议密码
     */
    public String getConfPassword() {
        // Returns the password unmasked; only toString keeps it out of text output.
        return confPassword;
    }

    /**
     * 获取显示名称.
     *
     * @return 显示名称
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 获取随机数.
     *
     * @return 随机数
     */
    public String getRandom() {
        return random;
    }

    /**
     * 获取会议管理平台服务器地址.
     *
     * @return 会议管理平台服务器地址
     */
    public String getServerAddr() {
        return serverAddr;
    }

    /**
     * 获取会议管理平台服务器端口.
     *
     * @return 会议管理平台服务器端口
     */
    public int getServerPort() {
        return serverPort;
    }

    /**
     * 获取会议管理平台版本.
     *
     * @return 会议管理平台版本
     */
    public int getSmcVersion() {
        return smcVersion;
    }

    /**
     * 获取用户ID.
     *
     * @return 用户ID
     */
    public int getUserId() {
        return userId;
    }

    /**
     * 设置入会认证方式（会议信息或随机数）.
     *
     * @param authType 入会认证方式（会议信息或随机数）
     */
    public void setAuthType(TsdkConfAnonymousAuthType authType) {
        // Converts the enum to its code, so TSDK_E_CONF_ANONYMOUS_AUTH_RANDOM becomes 1. A null
        // argument throws NullPointerException because getIndex is called on it.
        this.authType = authType.getIndex();
    }

    /**
     * 设置会议号.
     *
     * @param confId 会议号
     */
    public void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * 设置会议密码.
     *
     * @param confPassword 会议密码
     */
    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }

    /**
     * 匿名用户显示名称.
     *
     * @param displayName 显示名称
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * 设置随机数.
     *
     * @param random 随机数
     */
    public void setRandom(String random) {
        this.random = random;
    }

    /**
     * 会议管理平台服务器地址.
     *
     * @param serverIP 会议管理平台服务器地址
     */
    public void setServerAddr(String serverIP) {
        // The parameter is named serverIP, but the value is stored in serverAddr as given.
        this.serverAddr = serverIP;
    }

    /**
     * 会议管理平台服务器端口.
     *
     * @param serverPort 会议管理平台服务器端口
     */
    public void setServerPort(int serverPort) {
        // No range check; any int is stored as the port.
        this.serverPort = serverPort;
    }

    /**
     * 会议管理平台smc版本.
     *
     * @param smcVersion 会议管理平台smc版本
     */
    public void setSmcVersion(int smcVersion) {
        this.smcVersion = smcVersion;
    }

    /**
     * 用户ID.
     *
     * @param userId 用户ID
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // random, confId, displayName and serverAddr pass through
        // TsdkLogHelper.sensitiveInfoFilter. serverPort and userId pass through it too, even
        // though they are ints. authType and smcVersion print raw, and confPassword is omitted.
        return "TsdkConfAnonymousJoinParam{" +
                "authType=" + authType +
                ", random='" + TsdkLogHelper.sensitiveInfoFilter(random).get() + '\'' +
                ", confId='" + TsdkLogHelper.sensitiveInfoFilter(confId).get() + '\'' +
                ", displayName='" + TsdkLogHelper.sensitiveInfoFilter(displayName).get() + '\'' +
                ", serverPort=" + TsdkLogHelper.sensitiveInfoFilter(serverPort).get() +
                ", serverAddr='" + TsdkLogHelper.sensitiveInfoFilter(serverAddr).get() + '\'' +
                ", userId=" + TsdkLogHelper.sensitiveInfoFilter(userId).get() +
                ", smcVersion=" + smcVersion +
                '}';
    }
}
