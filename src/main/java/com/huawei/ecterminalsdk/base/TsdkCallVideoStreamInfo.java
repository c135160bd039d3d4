/*
 * Holds one video stream's statistics for both send and receive. Codec names, sizes and profiles
 * are strings; bit and frame rates are ints; loss fraction, delay and jitter are floats; byte
 * counts are strings. It also has SSRC, an SRTP indicator, width and height. Every field is public
 * with a plain getter and setter and no checks, so unset numbers read 0 or 0.0 and unset strings
 * read null. TsdkCallStreamInfo uses this type for its main, SVC and data streams and embeds this
 * toString output in its own.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 视频流信息.
 */
public class TsdkCallVideoStreamInfo {
    /**
     * 视频解码尺寸.
     */
    public String decoderSize;
    /**
     * 解码器名称.
     */
    public String decodeName;
    /**
     * 接收码率.
     */
    public int recvBitRate;
    /**
     * 接收帧率.
     */
    public int recvFrameRate;
    /**
     * 接收丢包率.
     */
    public float recvLossFraction;
    /**
     * 接收延迟.
     */
    public float recvDelay;
    /**
     * 接收抖动.
     */
    public float recvJitter;
    /**
     * 发送码率.
     */
    public int sendBitRate;
    /**
     * 发送帧率.
     */
    public int sendFrameRate;
    /**
     * 发送丢包率.
     */
    public float sendLossFraction;
    /**
     * 发送延迟.
     */
    public float sendDelay;
    /**
     * 发送抖动.
     */
    public float sendJitter;
    /**
     * 接收的字节数.
     */
    public String recvBytes;
    /**
     * 发送的字节数.
     */
    public String sendBytes;
    /**
     * 解码端SSRC.
     */
    public int decodeSsrc;
    /**
     * 是否进行SRTP加密.
     */
    public int isSrtp;
    /**
     * 宽.
     */
    public int width;
    /**
     * 高.
     */
    public int height;
    /**
     * 编码配置文件.
     */
    public String encoderProfile;
    /**
     * 解码配置文件.
     */
    public String decoderProfile;
    /**
     * 编码尺寸.
     */
    public String encoderSize;
    /**
     * 编码名称.
     */
    public String encodeName;

    public String getDecodeName() {
        return decodeName;
    }

    public int getDecodeSsrc() {
        return decodeSsrc;
    }

    public String getDecoderProfile() {
        return decoderProfile;
    }

    public String getDecoderSize() {
        return decoderSize;
    }

    public String getEncodeName() {
        return encodeName;
    }

    public String getEncoderProfile() {
        return encoderProfile;
    }

    public String getEncoderSize() {
        return encoderSize;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the SRTP indicator as a raw int; no boolean mapping happens here.
     */
    public int getIsSrtp() {
        return isSrtp;
    }

    public int getRecvBitRate() {
        return recvBitRate;
    }

    /**
     * Returns the byte count as the stored String, not a number, so parse it and handle null
     * before doing arithmetic.
     */
    public String getRecvBytes() {
        return recvBytes;
    }

    public float getRecvDelay() {
        return recvDelay;
    }

    public int getRecvFrameRate() {
        return recvFrameRate;
    }

    public float getRecvJitter() {
        return recvJitter;
    }

    /**
     * Returns the float exactly as stored. This class does no scaling, so callers must know the
     * unit the producer used.
     */
    public float getRecvLossFraction() {
        return recvLossFraction;
    }

    public int getSendBitRate() {
        return sendBitRate;
    }

    /**
     * Same String form as getRecvBytes, so the same parsing and null handling apply.
     */
    public String getSendBytes() {
        return sendBytes;
    }

    public float getSendDelay() {
        return sendDelay;
    }

    public int getSendFrameRate() {
        return sendFrameRate;
    }

    public float getSendJitter() {
        return sendJitter;
    }

    public float getSendLossFraction() {
        return sendLossFraction;
    }

    /**
     * Width and height are independent ints; nothing ties them to decoderSize or encoderSize,
     * which are separate strings.
     */
    public int getWidth() {
        return width;
    }

    public void setDecodeName(String decodeName) {
        this.decodeName = decodeName;
    }

    public void setDecodeSsrc(int decodeSsrc) {
        this.decodeSsrc = decodeSsrc;
    }

    public void setDecoderProfile(String decoderProfile) {
        this.decoderProfile = decoderProfile;
    }

    public void setDecoderSize(String decoderSize) {
        this.decoderSize = decoderSize;
    }

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public void setEncoderProfile(String encoderProfile) {
        this.encoderProfile = encoderProfile;
    }

    public void setEncoderSize(String encoderSize) {
        this.encoderSize = encoderSize;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Any int is accepted; there is no range check.
     */
    public void setIsSrtp(int isSrtp) {
        this.isSrtp = isSrtp;
    }

    public void setRecvBitRate(int recvBitRate) {
        this.recvBitRate = recvBitRate;
    }

    /**
     * Stored as given, null included; toString never prints it.
     */
    public void setRecvBytes(String recvBytes) {
        this.recvBytes = recvBytes;
    }

    public void setRecvDelay(float recvDelay) {
        this.recvDelay = recvDelay;
    }

    public void setRecvFrameRate(int recvFrameRate) {
        this.recvFrameRate = recvFrameRate;
    }

    public void setRecvJitter(float recvJitter) {
        this.recvJitter = recvJitter;
    }

    public void setRecvLossFraction(float recvLossFraction) {
        this.recvLossFraction = recvLossFraction;
    }

    public void setSendBitRate(int sendBitRate) {
        this.sendBitRate = sendBitRate;
    }

    public void setSendBytes(String sendBytes) {
        this.sendBytes = sendBytes;
    }

    public void setSendDelay(float sendDelay) {
        this.sendDelay = sendDelay;
    }

    public void setSendFrameRate(int sendFrameRate) {
        this.sendFrameRate = sendFrameRate;
    }

    public void setSendJitter(float sendJitter) {
        this.sendJitter = sendJitter;
    }

    public void setSendLossFraction(float sendLossFraction) {
        this.sendLossFraction = sendLossFraction;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Includes only decoderSize, decodeName and the five receive metrics. Send, encoder, SSRC,
        // SRTP, width, height and byte-count fields never appear. A null string prints as null
        // inside the quotes. The text starts with a bare brace and no class name, which suits its
        // use inside TsdkCallStreamInfo's output.
        return "{" + "decoderSize='" + decoderSize + '\'' + ", decodeName='" + decodeName + '\'' + ", recvBitRate="
                + recvBitRate + ", recvFrameRate=" + recvFrameRate + ", recvLossFraction=" + recvLossFraction
                + ", recvDelay=" + recvDelay + ", recvJitter=" + recvJitter + '}';
    }

}
