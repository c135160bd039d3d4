package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the video orientation a command sets.
 */
public class TsdkVideoOrient {
}
