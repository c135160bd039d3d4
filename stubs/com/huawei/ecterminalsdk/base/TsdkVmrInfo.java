package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): a virtual meeting room.
 */
public class TsdkVmrInfo {
}
