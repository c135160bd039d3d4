/*
 * Describes the live statistics of one audio channel: its channel id, the encode and decode
 * protocol names, delay, jitter and loss figures for each direction, bit rates and lost-packet
 * totals, plus the calling flag and a transport type. It is a plain holder, and each accessor
 * reads or writes one public field with no check or conversion. Unlike the classes here that
 * extend BaseObject, it has no superclass of its own and keeps Object's toString.
 */
package object;

import common.TransportType;
import common.TupBool;

public class AudioStreamInfo {

    /**
     * The channel these figures belong to, which is 0 until set.
     */
    public int channelID;
    public String decodeProtocol;
    public String encodeProtocol;
    /**
     * The eight float figures form a receive group and a send group of four each. Each starts at
     * 0.0f, so an object nobody has filled reports zero delay, jitter and loss.
     */
    public float fRecvDelay;
    public float fRecvJitter;
    /**
     * Each direction keeps two loss values apart, the plain one and the Net one. This class gives
     * no formula linking them, so neither can be derived from the other here.
     */
    public float fRecvLossFraction;
    public float fRecvNetLossFraction;
    public float fSendDelay;
    public float fSendJitter;
    public float fSendLossFraction;
    public float fSendNetLossFraction;
    /**
     * Unlike the TupBool fields that default to TUP_BUT, this field and isSRTP stay null until
     * set, so readers must allow for null.
     */
    public TupBool isCalling;
    /**
     * Despite its name, this holds a TransportType value, not a boolean.
     */
    public TransportType isSRTP;
    /**
     * These are plain ints with no unit fixed by this class, and both start at 0.
     */
    public int recvBitRate;
    public int sendBitRate;
    public int sendTotalLostPacket;
    /**
     * This is the receive counterpart of sendTotalLostPacket, and its accessors keep the Ul
     * prefix, for example getUlRecvTotalLostPacket.
     */
    public int ulRecvTotalLostPacket;

    public int getChannelID() {
        return channelID;
    }

    public String getDecodeProtocol() {
        return decodeProtocol;
    }

    public String getEncodeProtocol() {
        return encodeProtocol;
    }

    public TupBool getIsCalling() {
        return isCalling;
    }

    public TransportType getIsSRTP() {
        return isSRTP;
    }

    public int getRecvBitRate() {
        return recvBitRate;
    }

    public int getSendBitRate() {
        return sendBitRate;
    }

    public int getSendTotalLostPacket() {
        return sendTotalLostPacket;
    }

    public int getUlRecvTotalLostPacket() {
        return ulRecvTotalLostPacket;
    }

    public float getfRecvDelay() {
        return fRecvDelay;
    }

    public float getfRecvJitter() {
        return fRecvJitter;
    }

    public float getfRecvLossFraction() {
        return fRecvLossFraction;
    }

    public float getfRecvNetLossFraction() {
        return fRecvNetLossFraction;
    }

    public float getfSendDelay() {
        return fSendDelay;
    }

    public float getfSendJitter() {
        return fSendJitter;
    }

    public float getfSendLossFraction() {
        return fSendLossFraction;
    }

    public float getfSendNetLossFraction() {
        return fSendNetLossFraction;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public void setDecodeProtocol(String decodeProtocol) {
        this.decodeProtocol = decodeProtocol;
    }

    public void setEncodeProtocol(String encodeProtocol) {
        this.encodeProtocol = encodeProtocol;
    }

    public void setIsCalling(TupBool isCalling) {
        this.isCalling = isCalling;
    }

    public void setIsSRTP(TransportType isSRTP) {
        this.isSRTP = isSRTP;
    }

    public void setRecvBitRate(int recvBitRate) {
        this.recvBitRate = recvBitRate;
    }

    public void setSendBitRate(int sendBitRate) {
        this.sendBitRate = sendBitRate;
    }

    public void setSendTotalLostPacket(int sendTotalLostPacket) {
        this.sendTotalLostPacket = sendTotalLostPacket;
    }

    public void setUlRecvTotalLostPacket(int ulRecvTotalLostPacket) {
        this.ulRecvTotalLostPacket = ulRecvTotalLostPacket;
    }

    public void setfRecvDelay(float fRecvDelay) {
        this.fRecvDelay = fRecvDelay;
    }

    public void setfRecvJitter(float fRecvJitter) {
        this.fRecvJitter = fRecvJitter;
    }

    public void setfRecvLossFraction(float fRecvLossFraction) {
        this.fRecvLossFraction = fRecvLossFraction;
    }

    public void setfRecvNetLossFraction(float fRecvNetLossFraction) {
        this.fRecvNetLossFraction = fRecvNetLossFraction;
    }

    public void setfSendDelay(float fSendDelay) {
        this.fSendDelay = fSendDelay;
    }

    public void setfSendJitter(float fSendJitter) {
        this.fSendJitter = fSendJitter;
    }

    public void setfSendLossFraction(float fSendLossFraction) {
        this.fSendLossFraction = fSendLossFraction;
    }

    public void setfSendNetLossFraction(float fSendNetLossFraction) {
        this.fSendNetLossFraction = fSendNetLossFraction;
    }
}
