package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): one video window of a call.
 */
public class TsdkVideoWndInfo {
}
