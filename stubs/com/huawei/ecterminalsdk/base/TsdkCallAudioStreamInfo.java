package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the audio part of a call's stream information.
 */
public class TsdkCallAudioStreamInfo {
}
