package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the marker that every JSON command object carries.
 */
public interface TsdkCmdBase {
}
