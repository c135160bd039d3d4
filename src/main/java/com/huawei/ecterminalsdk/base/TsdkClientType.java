/*
 * Maps client kinds to codes 0 to 2. Code 2 marks the upper bound rather than a client kind.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 客户端类型.
 */
public enum TsdkClientType {
    /**
     * PC.
     */
    TSDK_E_CLIENT_PC(0),
    /**
     * 移动相关.
     */
    TSDK_E_CLIENT_MOBILE(1),
    /**
     * 最大值.
     */
    TSDK_E_CLIENT_BUTT(2);

    public int index;

    TsdkClientType(int index) {
        this.index = index;
    }

    /**
     * Returns null for any code with no constant, such as 3 or -1. toString gives the code, not
     * the name.
     */
    public static TsdkClientType enumOf(int index) {
        for (TsdkClientType e : TsdkClientType.values()) {
            if (e.index == index) {
                return e;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
