package com.huawei.ecterminalsdk;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the service that takes the SDK's JSON commands to its native side.
 */
public class TsdkInterfaceService {
}
