/*
 * Maps the integer reason codes for a forced logout to enum constants and back; enumOf does a
 * linear search over values(), and toString prints only the code, e.g. "2" for
 * TSDK_E_FORCE_LOGOUT_BY_ACCOUNT_EXPIRED.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 强制下线原因
 */
public enum TsdkForceLogoutReason {
    /**
     * 在其他地方登录
     */
    TSDK_E_FORCE_LOGOUT_BY_LOGIN_ELSEWHERE(0),
    /**
     * 用户被停用
     */
    TSDK_E_FORCE_LOGOUT_BY_ACCOUNT_STOP_USE(1),
    /**
     * 用户已过期
     */
    TSDK_E_FORCE_LOGOUT_BY_ACCOUNT_EXPIRED(2),
    TSDK_E_FORCE_LOGOUT_REASON_BUTT(3);
    public int index;
    TsdkForceLogoutReason(int index) {
        this.index = index;
    }
    /**
     * Returns null rather than throwing when no constant carries the code, e.g. enumOf(4).
     */
    public static TsdkForceLogoutReason enumOf(int index) {
        for (TsdkForceLogoutReason value : TsdkForceLogoutReason.values()) {
            if (value.index == index) {
                return value;
            }
        }
        return null;
    }
    public int getIndex() {
        return index;
    }
    @Override
    public String toString() {
        return String.valueOf(this.index);
    }
}
