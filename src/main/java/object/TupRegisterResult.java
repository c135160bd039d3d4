/*
 * Records the outcome of one registration: user and phone numbers, a state and a reason code, a
 * retry count, a SIP account ID, an address string and a server type. Every field is public, and
 * each accessor reads or writes exactly one field with no checks.
 */
package object;

/**
 * 注册结果对象
 */
public class TupRegisterResult {
    public String userNum;
    public String telNum;
    public int    regState;
    public int    reasonCode;
    public int    retryCountBfrSuc;
    /**
     * An int key that stays 0 until set, like the other int fields here.
     */
    public int    sipAccountID;
    public String registedAddress;
    public String serverType;

    /**
     * The getters and setters are listed alphabetically rather than in field order. Both lists
     * cover the same eight fields.
     */
    public int getReasonCode() {
        return reasonCode;
    }

    public int getRegState() {
        return regState;
    }

    public String getRegistedAddress() {
        return registedAddress;
    }

    public int getRetryCountBfrSuc() {
        return retryCountBfrSuc;
    }

    public String getServerType() {
        return serverType;
    }

    public int getSipAccountID() {
        return sipAccountID;
    }

    public String getTelNum() {
        return telNum;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setRegState(int regState) {
        this.regState = regState;
    }

    public void setRegistedAddress(String registedAddress) {
        this.registedAddress = registedAddress;
    }

    public void setRetryCountBfrSuc(int retryCountBfrSuc) {
        this.retryCountBfrSuc = retryCountBfrSuc;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public void setSipAccountID(int sipAccountID) {
        this.sipAccountID = sipAccountID;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

}
