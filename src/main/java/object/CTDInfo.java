/*
 * Holds a call id with its callee and caller numbers for call transfer, as public fields with
 * plain accessors. It extends nothing and keeps Object's toString, and the two numbers stay null
 * until set.
 */
package object;

/**
 * 呼叫转移参数.<p>
 */
public class CTDInfo {
    public int ctdCallId; //呼叫ID
    public String ctdCalleeNum; //被叫号码
    public String ctdCallerNum; //主叫号码

    public int getCtdCallId() {
        return ctdCallId;
    }

    public String getCtdCalleeNum() {
        return ctdCalleeNum;
    }

    public String getCtdCallerNum() {
        return ctdCallerNum;
    }

    public void setCtdCallId(int ctdCallId) {
        this.ctdCallId = ctdCallId;
    }

    public void setCtdCalleeNum(String ctdCalleeNum) {
        this.ctdCalleeNum = ctdCalleeNum;
    }

    public void setCtdCallerNum(String ctdCallerNum) {
        this.ctdCallerNum = ctdCallerNum;
    }
}
