package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the parameter of a password change.
 */
public class TsdkLoginChangePasswordParam {
}
