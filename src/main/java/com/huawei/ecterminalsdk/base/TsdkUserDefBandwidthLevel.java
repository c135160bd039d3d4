package com.huawei.ecterminalsdk.base;

/**
 * Define the user-defined bandwidth gear type.
 */
public enum TsdkUserDefBandwidthLevel {
    /**
     * Bandwidth = 512 kbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_512K,

    /**
     * Bandwidth = 768 kbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_768K,

    /**
     * Bandwidth = 1024 kbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_1024K,

    /**
     * Bandwidth = 1152 kbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_1152K,

    /**
     * Bandwidth = 1472 kbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_1472K,

    /**
     * Bandwidth = 1536 kbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_1536K,

    /**
     * Bandwidth = 2 Mbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_2M,

    /**
     * Bandwidth = 2048 kbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_2048K,

    /**
     * Bandwidth = 3 Mbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_3M,

    /**
     * Bandwidth = 4 Mbit/s
     */
    TSDK_E_USER_DEF_BANDWIDTH_4M
};
