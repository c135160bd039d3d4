/*
 * Maps the two anonymous join authentication modes, conference info and random number, to codes 0
 * and 1, with 2 as the upper bound.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 匿名用户入会认证类型.
 */
public enum TsdkConfAnonymousAuthType {
    /**
     * 通过会议信息认证.
     */
    TSDK_E_CONF_ANONYMOUS_AUTH_CONF_INFO(0),
    /**
     * 通过随机数认证.
     */
    TSDK_E_CONF_ANONYMOUS_AUTH_RANDOM(1),

    /**
     * 最大值.
     */
    TSDK_E_CONF_ANONYMOUS_AUTH_TYPE_BUTT(2);

    /**
     * 索引.
     */
    public int index;

    /**
     * 构造函数.
     *
     * @param index 索引
     */
    TsdkConfAnonymousAuthType(int index) {
        this.index = index;
    }

    /**
     * 索引号转枚举
     *
     * @param e 枚举索引
     * @return 枚举
     */
    public static TsdkConfAnonymousAuthType enumOf(int e) {
        // Scans values() in order. An unknown code such as 5 yields null, so check the result
        // before calling getIndex.
        for (TsdkConfAnonymousAuthType type : TsdkConfAnonymousAuthType.values()) {
            if (type.index == e) {
                return type;
            }
        }
        return null;
    }

    /**
     * 获取索引号
     *
     * @return 索引号
     */
    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Returns the code, so concatenating a constant into a string gives 0, 1 or 2, not its
        // name.
        return String.valueOf(index);
    }
}
