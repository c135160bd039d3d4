package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): how a video window is rendered.
 */
public class TsdkVideoRenderInfo {
}
