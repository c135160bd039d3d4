package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the TLS certificate and key paths of the SDK's inner links.
 */
public class TsdkTlsInParam {
}
