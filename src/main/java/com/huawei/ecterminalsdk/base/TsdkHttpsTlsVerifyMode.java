package com.huawei.ecterminalsdk.base;

/**
 * Https 安全传输校验模式
 */
public enum TsdkHttpsTlsVerifyMode {
    /**
     * No explicit index: ordinal() runs from NONE as 0 to BOTH as 3, so order matters.
     */
    TSDK_E_VERIFY_MODE_NONE,  // No authentication required
    TSDK_E_VERIFY_MODE_SERVER,  // Only verify the server certificate
    TSDK_E_VERIFY_MODE_CLIENT,  // Only verify the client certificate
    TSDK_E_VERIFY_MODE_BOTH, // Verify both the server certificate and the client certificate
}
