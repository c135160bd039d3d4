/*
 * Carries what identifies one call or conference call: conference ID, subject, peer number,
 * conference and SVC flags, a call handle, the mixed-stream SSRC range and a call ID. The
 * constructor fills all nine fields at once. Getters and setters then read or replace single
 * values on the public fields. It implements Serializable, so instances can go through Java
 * serialization.
 */
package com.talnolin.cloundlink.bean.meeting;

import java.io.Serializable;

public class MyTsdkCallInfo implements Serializable {

    /**
     * 会议ID
     */
    public String confId;
    /**
     * 主题
     */
    public String subject;
    /**
     * 对端号码
     */
    public String peerNumber;
    /**
     * 是否是会议
     */
    public  boolean isConf;
    /**
     * 是否带有SVC
     */
    public  boolean isSVC;
    /**
     * 代表呼叫标识
     */
    public  int handle;
    /**
     * 混流 SSRC 起始值
     */
    public  int ssrcTableStart;
    /**
     * 混流 SSRC 结束值
     */
    public  int ssrcTableEnd;
    /**
     * 通话ID
     */
    public int callId;

    /**
     * Stores each argument as given, with no checks. A null string, or an ssrcTableEnd below
     * ssrcTableStart, is kept unchanged.
     */
    public MyTsdkCallInfo(String confId, String subject, String peerNumber, boolean isConf, boolean isSVC, int handle, int ssrcTableStart, int ssrcTableEnd, int callId) {
        this.confId = confId;
        this.subject = subject;
        this.peerNumber = peerNumber;
        this.isConf = isConf;
        this.isSVC = isSVC;
        this.handle = handle;
        this.ssrcTableStart = ssrcTableStart;
        this.ssrcTableEnd = ssrcTableEnd;
        this.callId = callId;
    }

    /**
     * description ： getter
     */
    public int getCallId() {
        return callId;
    }

    public String getConfId() {
        return confId;
    }

    public int getHandle() {
        return handle;
    }

    public String getPeerNumber() {
        return peerNumber;
    }

    public int getSsrcTableEnd() {
        return ssrcTableEnd;
    }

    public int getSsrcTableStart() {
        return ssrcTableStart;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Boolean getters use the isX form. Their setters, setConf and setSVC, drop the "is" prefix,
     * which is the JavaBeans pattern for boolean properties named conf and SVC.
     */
    public boolean isConf() {
        return isConf;
    }

    public boolean isSVC() {
        return isSVC;
    }

    /**
     * description ： setter
     */
    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setConf(boolean conf) {
        isConf = conf;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public void setPeerNumber(String peerNumber) {
        this.peerNumber = peerNumber;
    }

    public void setSVC(boolean SVC) {
        isSVC = SVC;
    }

    public void setSsrcTableEnd(int ssrcTableEnd) {
        this.ssrcTableEnd = ssrcTableEnd;
    }

    public void setSsrcTableStart(int ssrcTableStart) {
        this.ssrcTableStart = ssrcTableStart;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
