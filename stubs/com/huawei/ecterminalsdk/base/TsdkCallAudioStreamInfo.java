package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the audio part of a call's stream information.
 */
public class TsdkCallAudioStreamInfo {
    public String encodeProtocol = "";
    public String decodeProtocol = "";
    public int sendBitRate;
    public int recvBitRate;
    public float sendLossFraction;
    public float recvLossFraction;
    public float sendDelay;
    public float recvDelay;
    public float sendJitter;
    public float recvJitter;
}
