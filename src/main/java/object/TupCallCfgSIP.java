/*
 * Holds one object's SIP call settings as public mutable fields, each read and written through a
 * getter and setter. Integer fields start at -1 and TupBool fields start at TUP_BUT; fields
 * without an initializer start as null. Some setters run a private check helper first. When a
 * check fails, the helper logs through Log.d under the tag "TupCall" and the setter keeps the
 * previous value without raising any error. The server, service-right, content-type and whitelist
 * setters do not store their arguments. They build small tagged text fragments with CRLF breaks,
 * and the matching getters return those fragments.
 */
package object;

import common.FireWallMode;
import common.Log;
import common.ReInviteNoSdpReplyMode;
import common.ReferMode;
import common.RejectVideoType;
import common.TupBool;

import java.util.List;

/**
 * Every field is public, so code that assigns a field directly skips the checks that some setters
 * apply.
 */
public class TupCallCfgSIP {
    /**
     * NOT_SET is an ordinary instance field, not a constant. checkInt reads it on every call, so
     * reassigning it on an object moves the lower bound for that object's checked integer setters.
     * With the default of -1, the values -1 and 0 pass and -2 fails.
     */
    public int NOT_SET = -1;
    public int sipPort = -1;
    public int sipRegistTimeout = -1;
    public int sipSubscribeTimeout = -1;
    public int sipReregisterTimeout = -1;
    public int sipSwitchCallTimeout = -1;
    /**
     * The TupBool fields use TUP_BUT as their starting value instead of null. A getter therefore
     * returns TUP_BUT, not null, until the matching setter runs.
     */
    public TupBool sipSessionTimerEnable = TupBool.TUP_BUT;
    public int sipSessionTime = -1;
    public int sipRejectType = -1;
    public int sipTransMode = -1;
    public TupBool sipSupport100rel = TupBool.TUP_BUT;
    public TupBool dscpEnable = TupBool.TUP_BUT;
    public int dscpSip = -1;
    public int envSolution = -1;
    public int envDisasterRecoveryMode = -1;
    public int envProductType = -1;
    public int forceDeregDisconnectTls = -1;
    public TupBool sessionTimerLenient = TupBool.TUP_BUT;
    public TupBool allowMessage = TupBool.TUP_BUT;
    public TupBool allowPrack = TupBool.TUP_BUT;
    public TupBool allowUpdate = TupBool.TUP_BUT;
    public TupBool allowSubscribe = TupBool.TUP_BUT;
    public TupBool allowInfo = TupBool.TUP_BUT;
    public TupBool allowRefer = TupBool.TUP_BUT;
    public TupBool allowNotify = TupBool.TUP_BUT;
    public TupBool mobileVvmRight = TupBool.TUP_BUT;
    public int DSCPValue = -1;
    public TupBool ifUseVPPCallId = TupBool.TUP_BUT;
    /**
     * rejectVideoType likewise starts at the CALL_D_REJECTVIDEOTYPE_BUTT constant, not null.
     */
    public RejectVideoType rejectVideoType = RejectVideoType.CALL_D_REJECTVIDEOTYPE_BUTT;
    public TupBool subAuthType = TupBool.TUP_BUT;
    public TupBool checkCSeq = TupBool.TUP_BUT;
    public TupBool tlsNoStandard = TupBool.TUP_BUT;
    public int tlsVersion = -1;
    public TupBool useMAA = TupBool.TUP_BUT;
    public TupBool ntfRemoteCtrl = TupBool.TUP_BUT;
    public int paiPriority = -1;
    public TupBool ntf180 = TupBool.TUP_BUT;
    public TupBool regSub = TupBool.TUP_BUT;
    public TupBool trans = TupBool.TUP_BUT;
    public TupBool disasterRecovery = TupBool.TUP_BUT;
    public int referAutoBye = -1;
    public int sipusertype = -1;
    public TupBool enableLogout = TupBool.TUP_BUT;
    public TupBool enableTLSAnonymous = TupBool.TUP_BUT;
    public int contactWithWelinkSymbol = -1;
    public TupBool enablePreventAttack = TupBool.TUP_BUT;
    public TupBool enableCallWait = TupBool.TUP_BUT;
    public int sipKeepAliveTime = -1;
    public int bfcpKeepAliveTime = -1;
    public int vcomTickTime = -1;
    public TupBool sipRegHwEcCap = TupBool.TUP_BUT;
    /**
     * This field and the ones below it have no initializer. Their getters return null until a
     * setter stores something, and none of their setters rejects null.
     */
    public TupBool enableDataConfAux;
    public FireWallMode fireWallMode;
    public String sipTlsRootcertpath;
    public String envUseagent;
    /**
     * The serverReg* and serverProxy* fields hold the fragment built by getCFGServerData, not a
     * bare address. Address and port are kept only inside that text.
     */
    public String serverRegPrimary;
    public String serverRegBackup;
    public String serverRegBackup2;
    public String serverRegBackup3;
    public String serverRegLocal;
    public String serverProxyPrimary;
    public String serverProxyBackup;
    public String serverProxyBackup2;
    public String serverProxyBackup3;
    public String serverProxyLocal;
    public String netAddress;
    public String outGoingCode;
    public String anonymousNum;
    public String undialoginfonumber;
    /**
     * Holds the whole whitelist fragment built by setWhiteListInfo. Each call to that setter
     * replaces the fragment entirely.
     */
    public String whiteListInfo;
    public TupBool dontAttachHostIfUriIsdomain;
    public String requestUri;
    /**
     * Set only by setServicerightCallAlert, using the same service-right fragment format as the
     * servright* fields.
     */
    public String dataServiceRightCallAlert;
    public TupBool disenableAutoDereg;
    public TupBool resumeWithRecvonlyIfBeHeld;
    /**
     * Holds the fragment from setContentType. Only one fragment is kept, so each valid call
     * overwrites the entry set by the previous one, whatever its index.
     */
    public String contentType;
    public ReferMode referMode;
    public ReInviteNoSdpReplyMode reInviteNoSDPReplyMode;
    /**
     * Each servright* field holds a service-right fragment with the right flag and the two access
     * codes, built by getCFGServrightData.
     */
    public String servrightDnd;
    public String servrightCfu;
    public String servrightCfb;
    public String servrightCfnr;
    public String servrightCfna;
    public String servrightCallwait;
    public String servrightGroupPickup;
    public String servrightDesignatedPickup;

    public TupBool getDataConfAuxSwitch() {
        return this.enableDataConfAux;
    }

    public TupBool getTLSAnonymousEnable() {
        return this.enableTLSAnonymous;
    }

    public TupBool getPreventAttackEnable() {
        return this.enablePreventAttack;
    }

    public TupBool getCallWaitEnable() {
        return this.enableCallWait;
    }

    public TupBool getEnableLogOut() {
        return this.enableLogout;
    }

    public FireWallMode getFireWallMode() {
        return this.fireWallMode;
    }

    public int getContactWithWelinkSymbol() {
        return this.contactWithWelinkSymbol;
    }

    public String getUnDialogInfoNumber() {
        return this.undialoginfonumber;
    }

    public String getWhiteListInfo() {
        return this.whiteListInfo;
    }

    public int getBfcpKeepAliveTime() {
        return this.bfcpKeepAliveTime;
    }

    /**
     * Reads the same field as getSipSessionTimerEnable, so both getters always agree.
     */
    public TupBool isSipSessionTimerEnable() {
        return this.sipSessionTimerEnable;
    }

    /**
     * Returns disenableAutoDereg, which setDisableAutoDereg writes. It is null until that setter
     * runs.
     */
    public TupBool getDisableAutoDereg() {
        return this.disenableAutoDereg;
    }

    public int getSipSessionTime() {
        return this.sipSessionTime;
    }

    public TupBool getIfUseVPPCallId() {
        return this.ifUseVPPCallId;
    }

    public RejectVideoType getRejectVideoType() {
        return this.rejectVideoType;
    }

    public TupBool getSubAuthType() {
        return this.subAuthType;
    }

    public void setSubAuthType(TupBool subAuthType) {
        this.subAuthType = subAuthType;
    }

    public TupBool getCheckCSeq() {
        return this.checkCSeq;
    }

    public TupBool getTlsNoStandard() {
        return this.tlsNoStandard;
    }

    public int getTlsVersion() {
        return this.tlsVersion;
    }

    public TupBool getUseMAA() {
        return this.useMAA;
    }

    public TupBool getNtfRemoteCtrl() {
        return this.ntfRemoteCtrl;
    }

    public int getPaiPriority() {
        return this.paiPriority;
    }

    public TupBool getNtf180() {
        return this.ntf180;
    }

    public TupBool getRegSub() {
        return this.regSub;
    }

    /**
     * Returns the field named trans, which setIPCallTransServer writes.
     */
    public TupBool getIPCallTransServer() {
        return this.trans;
    }

    public TupBool getDisasterRecovery() {
        return this.disasterRecovery;
    }

    public TupBool getMobileVvmRight() {
        return this.mobileVvmRight;
    }

    public TupBool getAllowMessage() {
        return this.allowMessage;
    }

    public TupBool getAllowPrack() {
        return this.allowPrack;
    }

    public TupBool getAllowUpdate() {
        return this.allowUpdate;
    }

    public TupBool getAllowSubscribe() {
        return this.allowSubscribe;
    }

    public TupBool getAllowInfo() {
        return this.allowInfo;
    }

    public TupBool getAllowRefer() {
        return this.allowRefer;
    }

    public TupBool getAllowNotify() {
        return this.allowNotify;
    }

    public void setIfUseVPPCallId(TupBool ifUseVPPCallId) {
        this.ifUseVPPCallId = ifUseVPPCallId;
    }

    public void setRejectVideoType(RejectVideoType rejectVideoType) {
        this.rejectVideoType = rejectVideoType;
    }

    /**
     * Returns whatever setSipRequestUri last stored. That setter does no checking, so the value
     * may be null or empty.
     */
    public String getSipRequestUri() {
        return this.requestUri;
    }

    public void setSipRequestUri(String data) {
        this.requestUri = data;
    }

    private String getCFGServerData(String address, int port) {
        String data = "<tupCall><serverCfg><serverAddress>" + address + "</serverAddress>\r\n<serverPort>" + String.valueOf(port) + "</serverPort>\r\n</serverCfg>\r\n</tupCall>";
        return data;
    }

    /**
     * Inserts the flag and both codes as given. For example, 1, "*11" and "#11" give
     * <right>1</right>, <activeAccessCode>*11</activeAccessCode> and
     * <deactiveAccessCode>#11</deactiveAccessCode>, each followed by CRLF, inside serviceRightcfg
     * and tupCall.
     */
    private String getCFGServrightData(int flag, String actCode, String deactCode) {
        String data = "<tupCall><serviceRightcfg><right>" + flag + "</right>\r\n<activeAccessCode>" + actCode + "</activeAccessCode>\r\n<deactiveAccessCode>" + deactCode + "</deactiveAccessCode>\r\n</serviceRightcfg>\r\n</tupCall>";
        return data;
    }

    /**
     * Unlike the other builders, this one puts no CRLF between the closing contentType and tupCall
     * tags.
     */
    private String getContentTypeData(int index, String mediaType, String subMediaType) {
        String data = "<tupCall><contentType><index>" + index + "</index>\r\n<mediaType>" + mediaType + "</mediaType>\r\n<subMediaType>" + subMediaType + "</subMediaType>\r\n</contentType></tupCall>";
        return data;
    }

    // Values below NOT_SET are rejected; NOT_SET itself is accepted.
    private boolean checkInt(int param, String tag) {
        // Returning false makes each calling setter skip its assignment, so a rejected value
        // leaves the field unchanged and only a log line reports it.
        if (param < NOT_SET) {
            Log.d("TupCall", tag + " param is wrong");
            return false;
        }
        return true;
    }

    /**
     * Accepts a serviceRight of zero or above when both access codes are non-null and non-empty.
     * For example, (0, "*1", "#1") passes, while (-1, "*1", "#1") and (1, "", "#1") are logged and
     * rejected.
     */
    private boolean checkServiceRightCfg(int serviceRight, String activeAccessCode, String deactiveAccessCode, String tag) {
        if ((serviceRight < 0) || (activeAccessCode == null) || ("".equals(activeAccessCode)) || (deactiveAccessCode == null) || ("".equals(deactiveAccessCode))) {
            Log.d("TupCall", tag + " param is wrong");
            return false;
        }
        return true;
    }

    /**
     * Rejects a null or empty address and any negative port. Port 0 is accepted, and there is no
     * upper bound, so 70000 also passes.
     */
    private boolean checkServerCfg(String serverAddress, int serverPort, String tag) {
        if ((serverAddress == null) || ("".equals(serverAddress)) || (serverPort < 0)) {
            Log.d("TupCall", tag + " param is wrong");
            return false;
        }
        return true;
    }

    /**
     * Rejects only the empty string. A null argument passes, because "".equals(null) is false, so
     * setters that use this check can store null.
     */
    private boolean checkString(String param, String tag) {
        if ("".equals(param)) {
            Log.d("TupCall", tag + " param is wrong");
            return false;
        }
        return true;
    }

    public void setDataConfAuxSwitch(TupBool enableDataConfAux) {
        this.enableDataConfAux = enableDataConfAux;
    }

    public void setFireWallMode(FireWallMode fireWallMode) {
        this.fireWallMode = fireWallMode;
    }

    public void setTLSAnonymousEnable(TupBool enableTLSAnonymous) {
        this.enableTLSAnonymous = enableTLSAnonymous;
    }

    public void setPreventAttackEnable(TupBool enablePreventAttack) {
        this.enablePreventAttack = enablePreventAttack;
    }

    public void setCallWaitEnable(TupBool enableCallWait) {
        this.enableCallWait = enableCallWait;
    }

    public void setEnableLogOut(TupBool enableLogout) {
        this.enableLogout = enableLogout;
    }

    public void setMobileVvmRight(TupBool mobileVvmRight) {
        this.mobileVvmRight = mobileVvmRight;
    }

    public int getSipPort() {
        return this.sipPort;
    }

    public int getSipRegistTimeout() {
        return this.sipRegistTimeout;
    }

    public int getSipSubscribeTimeout() {
        return this.sipSubscribeTimeout;
    }

    public int getSipReregisterTimeout() {
        return this.sipReregisterTimeout;
    }

    public int getSipSwitchCallTimeout() {
        return this.sipSwitchCallTimeout;
    }

    public TupBool getSipSessionTimerEnable() {
        return this.sipSessionTimerEnable;
    }

    public int getSipRejectType() {
        return this.sipRejectType;
    }

    public int getSipTransMode() {
        return this.sipTransMode;
    }

    public String getSipTlsRootcertpath() {
        return this.sipTlsRootcertpath;
    }

    public TupBool getSipSupport100rel() {
        return this.sipSupport100rel;
    }

    public TupBool getDscpEnable() {
        return this.dscpEnable;
    }

    public int getDscpSip() {
        return this.dscpSip;
    }

    public int getEnvSolution() {
        return this.envSolution;
    }

    public int getEnvDisasterRecoveryMode() {
        return this.envDisasterRecoveryMode;
    }

    public int getEnvProductType() {
        return this.envProductType;
    }

    public String getEnvUseagent() {
        return this.envUseagent;
    }

    public String getServerRegPrimary() {
        return this.serverRegPrimary;
    }

    public String getServerRegBackup() {
        return this.serverRegBackup;
    }

    public String getServerRegBackup2() {
        return this.serverRegBackup2;
    }

    public String getServerRegBackup3() {
        return this.serverRegBackup3;
    }

    public String getServerRegLocal() {
        return this.serverRegLocal;
    }

    public String getServerProxyPrimary() {
        return this.serverProxyPrimary;
    }

    public String getServerProxyBackup() {
        return this.serverProxyBackup;
    }

    public String getServerProxyBackup2() {
        return this.serverProxyBackup2;
    }

    public String getServerProxyBackup3() {
        return this.serverProxyBackup3;
    }

    public String getServerProxyLocal() {
        return this.serverProxyLocal;
    }

    public String getNetAddress() {
        return this.netAddress;
    }

    public ReferMode getReferMode() {
        return this.referMode;
    }

    public String getOutGoingCode() {
        return this.outGoingCode;
    }

    public String getAnonymousNum() {
        return this.anonymousNum;
    }

    /**
     * There is no upper bound. Passing -1 (the default NOT_SET) puts the port back to its unset
     * value, while -2 is logged and ignored.
     */
    public void setSipPort(int sipPort) {
        if (checkInt(sipPort, "setSipPort")) {
            this.sipPort = sipPort;
        }
    }

    public void setSipRegistTimeout(int sipRegistTimeout) {
        if (checkInt(sipRegistTimeout, "setSipRegistTimeout")) {
            this.sipRegistTimeout = sipRegistTimeout;
        }
    }

    public void setSipSubscribeTimeout(int sipSubscribeTimeout) {
        if (checkInt(sipSubscribeTimeout, "setSipSubscribeTimeout")) {
            this.sipSubscribeTimeout = sipSubscribeTimeout;
        }
    }

    public void setSipReregisterTimeout(int sipReregisterTimeout) {
        // The log tag here is the field name without the "set" prefix, so a rejection logs
        // "sipReregisterTimeout param is wrong".
        if (checkInt(sipReregisterTimeout, "sipReregisterTimeout")) {
            this.sipReregisterTimeout = sipReregisterTimeout;
        }
    }


    /**
     * This setter skips checkInt, so any int, including values below -1, is stored.
     */
    public void setSipSwitchCallTimeout(int sipSwitchCallTimeout) {
        this.sipSwitchCallTimeout = sipSwitchCallTimeout;
    }

    public void setSipSessionTimerEnable(TupBool sipSessionTimerEnable) {
        this.sipSessionTimerEnable = sipSessionTimerEnable;
    }

    /**
     * Stored without a range check, unlike most of the other integer setters.
     */
    public void setSipSessionTime(int sessionTime) {
        this.sipSessionTime = sessionTime;
    }

    public void setSipRejectType(int sipRejectType) {
        // As in setSipTransMode below, the log tag is the bare field name.
        if (checkInt(sipRejectType, "sipRejectType")) {
            this.sipRejectType = sipRejectType;
        }
    }

    public void setSipTransMode(int sipTransMode) {
        if (checkInt(sipTransMode, "sipTransMode")) {
            this.sipTransMode = sipTransMode;
        }
    }

    /**
     * Empty paths are refused, but null passes checkString and clears the stored path.
     */
    public void setSipTlsRootcertpath(String sipTlsRootcertpath) {
        if (checkString(sipTlsRootcertpath, "setSipTlsRootcertpath")) {
            this.sipTlsRootcertpath = sipTlsRootcertpath;
        }
    }

    public void setSipSupport100rel(TupBool sipSupport100rel) {
        this.sipSupport100rel = sipSupport100rel;
    }

    public void setDscpEnable(TupBool dscpEnable) {
        this.dscpEnable = dscpEnable;
    }

    public void setDscpSip(int dscpSip) {
        if (checkInt(dscpSip, "setDscpSip")) {
            this.dscpSip = dscpSip;
        }
    }

    public void setEnvSolution(int envSolution) {
        if (checkInt(envSolution, "setEnvSolution")) {
            this.envSolution = envSolution;
        }
    }

    public void setEnvDisasterRecoveryMode(int envDisasterRecoveryMode) {
        if (checkInt(envDisasterRecoveryMode, "setEnvDisasterRecoveryMode")) {
            this.envDisasterRecoveryMode = envDisasterRecoveryMode;
        }
    }

    public void setEnvProductType(int envProductType) {
        if (checkInt(envProductType, "setEnvProductType")) {
            this.envProductType = envProductType;
        }
    }

    public void setEnvUseagent(String envUseagent) {
        if (checkString(envUseagent, "setEnvUseagent")) {
            this.envUseagent = envUseagent;
        }
    }

    /**
     * On a rejected address or port, the previous fragment, or null, remains. A valid call
     * replaces it with a newly built fragment.
     */
    public void setServerRegPrimary(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerRegPrimary")) {
            this.serverRegPrimary = getCFGServerData(serverAddress, serverPort);
        }
    }

    /**
     * Follows the same pattern as setServerRegPrimary: validate with checkServerCfg, then store
     * the built fragment. The other server setters below also follow it.
     */
    public void setServerRegBackup(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerRegBackup")) {
            this.serverRegBackup = getCFGServerData(serverAddress, serverPort);
        }
    }

    public void setServerRegBackup2(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerRegBackup2")) {
            this.serverRegBackup2 = getCFGServerData(serverAddress, serverPort);
        }
    }

    public void setServerRegBackup3(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerRegBackup3")) {
            this.serverRegBackup3 = getCFGServerData(serverAddress, serverPort);
        }
    }

    public void setServerRegLocal(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerRegLocal")) {
            this.serverRegLocal = getCFGServerData(serverAddress, serverPort);
        }
    }

    public void setServerProxyPrimary(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerProxyPrimary")) {
            this.serverProxyPrimary = getCFGServerData(serverAddress, serverPort);
        }
    }

    public void setServerProxyBackup(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerProxyBackup")) {
            this.serverProxyBackup = getCFGServerData(serverAddress, serverPort);
        }
    }

    public void setServerProxyBackup2(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerProxyBackup2")) {
            this.serverProxyBackup2 = getCFGServerData(serverAddress, serverPort);
        }
    }

    public void setServerProxyBackup3(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerProxyBackup3")) {
            this.serverProxyBackup3 = getCFGServerData(serverAddress, serverPort);
        }
    }

    public void setServerProxyLocal(String serverAddress, int serverPort) {
        if (checkServerCfg(serverAddress, serverPort, "setServerProxyLocal")) {
            this.serverProxyLocal = getCFGServerData(serverAddress, serverPort);
        }
    }

    /**
     * Empty strings are refused, but null is accepted and stored.
     */
    public void setNetAddress(String netAddress) {
        if (checkString(netAddress, "setNetAddress")) {
            this.netAddress = netAddress;
        }
    }

    public void setReferMode(ReferMode referMode) {
        this.referMode = referMode;
    }

    /**
     * Same rule as setNetAddress: an empty string is rejected, null is stored.
     */
    public void setOutGoingCode(String outGoingCode) {
        if (checkString(outGoingCode, "setOutGoingCode")) {
            this.outGoingCode = outGoingCode;
        }
    }

    public String getContentType() {
        return this.contentType;
    }

    // Index must lie in 0..15 and both media types must be non-empty.
    public void setContentType(int index, String mediaType, String subMediaType) {
        // Null media types fail here, as well as empty ones. For example, index 16, or index 3
        // with subMediaType "", logs the message and leaves the earlier fragment in place.
        if ((index < 0) || (index > 15) || (mediaType == null) || ("".equals(mediaType)) || (subMediaType == null) || ("".equals(subMediaType))) {
            Log.d("TupCall", "setContentType param is wrong");
        } else {
            this.contentType = getContentTypeData(index, mediaType, subMediaType);
        }
    }

    /**
     * Unlike setOutGoingCode, this setter stores the argument with no check, so an empty string or
     * null is kept.
     */
    public void setAnonymousNum(String anonymousNum) {
        this.anonymousNum = anonymousNum;
    }

    /**
     * On success the service-right fragment is stored. The DND, CFU, CFB, CFNR, CFNA, call-wait
     * and pickup setters all use this same check-then-build sequence, each under its own tag.
     */
    public void setServrightDnd(int serviceRight, String activeAccessCode, String deactiveAccessCode) {
        if (checkServiceRightCfg(serviceRight, activeAccessCode, deactiveAccessCode, "setServrightDnd")) {
            this.servrightDnd = getCFGServrightData(serviceRight, activeAccessCode, deactiveAccessCode);
        }
    }

    public void setServrightCfu(int serviceRight, String activeAccessCode, String deactiveAccessCode) {
        if (checkServiceRightCfg(serviceRight, activeAccessCode, deactiveAccessCode, "setServrightCfu")) {
            this.servrightCfu = getCFGServrightData(serviceRight, activeAccessCode, deactiveAccessCode);
        }
    }

    public void setServrightCfb(int serviceRight, String activeAccessCode, String deactiveAccessCode) {
        if (checkServiceRightCfg(serviceRight, activeAccessCode, deactiveAccessCode, "setServrightCfb")) {
            this.servrightCfb = getCFGServrightData(serviceRight, activeAccessCode, deactiveAccessCode);
        }
    }

    public void setServrightCfnr(int serviceRight, String activeAccessCode, String deactiveAccessCode) {
        if (checkServiceRightCfg(serviceRight, activeAccessCode, deactiveAccessCode, "setServrightCfnr")) {
            this.servrightCfnr = getCFGServrightData(serviceRight, activeAccessCode, deactiveAccessCode);
        }
    }

    public void setServrightCfna(int serviceRight, String activeAccessCode, String deactiveAccessCode) {
        if (checkServiceRightCfg(serviceRight, activeAccessCode, deactiveAccessCode, "setServrightCfna")) {
            this.servrightCfna = getCFGServrightData(serviceRight, activeAccessCode, deactiveAccessCode);
        }
    }

    public void setServrightCallwait(int serviceRight, String activeAccessCode, String deactiveAccessCode) {
        if (checkServiceRightCfg(serviceRight, activeAccessCode, deactiveAccessCode, "setServrightCallwait")) {
            this.servrightCallwait = getCFGServrightData(serviceRight, activeAccessCode, deactiveAccessCode);
        }
    }

    public String getServrightCfna() {
        return this.servrightCfna;
    }

    public String getServrightCallwait() {
        return this.servrightCallwait;
    }

    public String getServrightCfb() {
        return this.servrightCfb;
    }

    public String getServrightGroupPickup() {
        return this.servrightGroupPickup;
    }

    /**
     * Shares the service-right validation and fragment format with the other servright setters.
     */
    public void setServrightGroupPickup(int serviceRight, String activeAccessCode, String deactiveAccessCode) {
        if (checkServiceRightCfg(serviceRight, activeAccessCode, deactiveAccessCode, "setServrightGroupPickup")) {
            this.servrightGroupPickup = getCFGServrightData(serviceRight, activeAccessCode, deactiveAccessCode);
        }
    }

    public String getServrightDesignatedPickup() {
        return this.servrightDesignatedPickup;
    }

    public void setServrightDesignatedPickup(int serviceRight, String activeAccessCode, String deactiveAccessCode) {
        if (checkServiceRightCfg(serviceRight, activeAccessCode, deactiveAccessCode, "setServrightDesignatedPickup")) {
            this.servrightDesignatedPickup = getCFGServrightData(serviceRight, activeAccessCode, deactiveAccessCode);
        }
    }

    public String getServrightCfu() {
        return this.servrightCfu;
    }

    public String getServrightDnd() {
        return this.servrightDnd;
    }

    public String getServrightCfnr() {
        return this.servrightCfnr;
    }

    public ReInviteNoSdpReplyMode getReInviteNoSDPReplyMode() {
        return this.reInviteNoSDPReplyMode;
    }

    public TupBool getDontAttachHostIfUriIsdomain() {
        return this.dontAttachHostIfUriIsdomain;
    }

    public TupBool getResumeWithRecvonlyIfBeHeld() {
        return this.resumeWithRecvonlyIfBeHeld;
    }

    public void setDisableAutoDereg(TupBool disenableAutoDereg) {
        this.disenableAutoDereg = disenableAutoDereg;
    }

    public void setResumeWithRecvonlyIfBeHeld(TupBool resumeWithRecvonlyIfBeHeld) {
        this.resumeWithRecvonlyIfBeHeld = resumeWithRecvonlyIfBeHeld;
    }

    public void setReInviteNoSDPReplyMode(ReInviteNoSdpReplyMode reInviteNoSDPReplyMode) {
        this.reInviteNoSDPReplyMode = reInviteNoSDPReplyMode;
    }

    public void setDontAttachHostIfUriIsdomain(TupBool dontAttachHostIfUriIsdomain) {
        this.dontAttachHostIfUriIsdomain = dontAttachHostIfUriIsdomain;
    }

    /**
     * The log tag reads "setServrightCallAlert", which differs from the method name, so search the
     * logs for that spelling.
     */
    public void setServicerightCallAlert(int serviceRight, String activeAccessCode, String deactiveAccessCode) {
        if (checkServiceRightCfg(serviceRight, activeAccessCode, deactiveAccessCode, "setServrightCallAlert")) {
            this.dataServiceRightCallAlert = getCFGServrightData(serviceRight, activeAccessCode, deactiveAccessCode);
        }
    }

    public String getServicerightCallAlert() {
        return this.dataServiceRightCallAlert;
    }

    /**
     * Stores the argument without a check. null and "" are both kept.
     */
    public void setUnDialogInfoNumber(String undialoginfonumber) {
        this.undialoginfonumber = undialoginfonumber;
    }

    /**
     * Builds the whitelist text afresh from the list on each call and replaces the previous value.
     * A null list fails at size(), before anything is stored. An empty list yields an empty
     * ServerCfg block with Count 0.
     */
    public void setWhiteListInfo(List multiserverinfo) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("<tupCall>");
        buffer.append("<Whitelist>");
        buffer.append("<ServerCfg>");

        for (int i = 0; i < multiserverinfo.size(); i++) {
            // The list is untyped, so every element must be a ServerInfo. Any other element raises
            // a ClassCastException partway through, and whiteListInfo then keeps its old value.
            ServerInfo serverinfo = (ServerInfo) multiserverinfo.get(i);
            // Each entry gets tags numbered from 0 by its position. For two servers this gives
            // ServerCfgIP0, ServerCfgPort0, ServerCfgIP1 and ServerCfgPort1, each line ending in
            // CRLF.
            buffer.append("<ServerCfgIP").append(i).append(">").append(serverinfo.getServerIp()).append("</ServerCfgIP").append(i).append(">\r\n");
            buffer.append("<ServerCfgPort").append(i).append(">").append(serverinfo.getServerPort()).append("</ServerCfgPort").append(i).append(">\r\n");
        }
        buffer.append("</ServerCfg>\r\n");
        // Count follows the ServerCfg block and equals the list size. For two servers it is
        // <Count>2</Count>.
        buffer.append("<Count>").append(multiserverinfo.size()).append("</Count>\r\n");
        buffer.append("</Whitelist>\r\n");
        buffer.append("</tupCall>\r\n");

        this.whiteListInfo = buffer.toString();
    }

    /**
     * Any int is stored, with no checkInt call.
     */
    public void setPaiPriority(int priority) {
        this.paiPriority = priority;
    }

    /**
     * Any int is stored. The field read by getSipUserType is named sipusertype.
     */
    public void setSipUserType(int usertype) {
        this.sipusertype = usertype;
    }

    public void setCheckCSeq(TupBool checkCSeq) {
        this.checkCSeq = checkCSeq;
    }

    public void setAllowPrack(TupBool allowPrack) {
        this.allowPrack = allowPrack;
    }

    public void setAllowSubscribe(TupBool allowSubscribe) {
        this.allowSubscribe = allowSubscribe;
    }

    public void setContactWithWelinkSymbol(int symbol) {
        this.contactWithWelinkSymbol = symbol;
    }

    public void setTlsNoStandard(TupBool tlsNoStandard) {
        this.tlsNoStandard = tlsNoStandard;
    }

    /**
     * Stored unchecked, unlike the checked integer settings above.
     */
    public void setTlsVersion(int tlsVersion) {
        this.tlsVersion = tlsVersion;
    }

    public void setUseMAA(TupBool useMAA) {
        this.useMAA = useMAA;
    }

    public void setNtfRemoteCtrl(TupBool ntfRemoteCtrl) {
        this.ntfRemoteCtrl = ntfRemoteCtrl;
    }

    public void setReferAutoBye(int referAutoBye) {
        this.referAutoBye = referAutoBye;
    }

    public void setAllowMessage(TupBool allowMessage) {
        this.allowMessage = allowMessage;
    }

    public void setAllowUpdate(TupBool allowUpdate) {
        this.allowUpdate = allowUpdate;
    }

    public void setIPCallTransServer(TupBool trans) {
        this.trans = trans;
    }

    public void setAllowInfo(TupBool allowInfo) {
        this.allowInfo = allowInfo;
    }

    public void setAllowNotify(TupBool allowNotify) {
        this.allowNotify = allowNotify;
    }

    public void setAllowRefer(TupBool allowRefer) {
        this.allowRefer = allowRefer;
    }

    public void setNtf180(TupBool ntf180) {
        this.ntf180 = ntf180;
    }

    public void setRegSub(TupBool regSub) {
        this.regSub = regSub;
    }

    public void setDisasterRecovery(TupBool disasterRecovery) {
        this.disasterRecovery = disasterRecovery;
    }

    public void setSessionTimerLenient(TupBool sessionTimerLenient) {
        this.sessionTimerLenient = sessionTimerLenient;
    }

    public void setForceDeregDisconnectTls(int forceDeregDisconnectTls) {
        this.forceDeregDisconnectTls = forceDeregDisconnectTls;
    }

    /**
     * The method name ends in "Alivetime" with a lowercase t, while the getter is
     * getSipKeepAliveTime.
     */
    public void setSipKeepAlivetime(int sipKeepAliveTime) {
        this.sipKeepAliveTime = sipKeepAliveTime;
    }

    public void setBfcpKeepAliveTime(int bfcpKeepAliveTime) {
        this.bfcpKeepAliveTime = bfcpKeepAliveTime;
    }

    /**
     * DSCPValue is a separate field from dscpSip, and this setter does no range check.
     */
    public void setDSCPValue(int DSCPValue) {
        this.DSCPValue = DSCPValue;
    }

    /**
     * Writes vcomTickTime, which getSipVcomTickTime reads back.
     */
    public void setSipVcomTickTime(int vcomTickTime) {
        this.vcomTickTime = vcomTickTime;
    }

    public void setSipRegHwEcCap(TupBool sipRegHwEcCap) {
        this.sipRegHwEcCap = sipRegHwEcCap;
    }

    public int getDSCPValue() {
        return this.DSCPValue;
    }

    public int getSipUserType() {
        return this.sipusertype;
    }

    public int getForceDeregDisconnectTls() {
        return this.forceDeregDisconnectTls;
    }

    public int getSipKeepAliveTime() {
        return this.sipKeepAliveTime;
    }

    public TupBool getSipRegHwEcCap() {
        return this.sipRegHwEcCap;
    }

    public int getReferAutoBye() {
        return this.referAutoBye;
    }

    public TupBool getSessionTimerLenient() {
        return this.sessionTimerLenient;
    }

    public int getSipVcomTickTime() {
        return this.vcomTickTime;
    }

    /**
     * Lists NOT_SET and only some of the fields. Among others, it omits the second and third
     * backup servers, the allow* flags, contentType and whiteListInfo. The servright and server
     * values appear as their full fragments, CRLF breaks included, so the output can span several
     * lines.
     */
    public String toString() {
        return "TupCallCfgSIP [NOT_SET=" + this.NOT_SET + ", sipPort=" + this.sipPort + ", sipRegistTimeout=" + this.sipRegistTimeout + ", sipSubscribeTimeout=" + this.sipSubscribeTimeout + ", sipReregisterTimeout=" + this.sipReregisterTimeout + ", sipSwitchCallTimeout=" + this.sipSwitchCallTimeout + ", sipSessionTimerEnable=" + this.sipSessionTimerEnable + ", sipSessionTime=" + this.sipSessionTime + ", sipRejectType=" + this.sipRejectType + ", sipTransMode=" + this.sipTransMode + ", sipTlsRootcertpath=" + this.sipTlsRootcertpath + ", sipSupport100rel=" + this.sipSupport100rel + ", dscpEnable=" + this.dscpEnable + ", dscpSip=" + this.dscpSip + ", envSolution=" + this.envSolution + ", envDisasterRecoveryMode=" + this.envDisasterRecoveryMode + ", envProductType=" + this.envProductType + ", envUseagent=" + this.envUseagent + ", servrightDnd=" + this.servrightDnd + ", servrightCfu=" + this.servrightCfu + ", servrightCfb=" + this.servrightCfb + ", servrightCfnr=" + this.servrightCfnr + ", servrightCfna=" + this.servrightCfna + ", servrightCallwait=" + this.servrightCallwait + ", serverRegPrimary=" + this.serverRegPrimary + ", serverRegBackup=" + this.serverRegBackup + ", serverRegLocal=" + this.serverRegLocal + ", serverProxyPrimary=" + this.serverProxyPrimary + ", serverProxyBackup=" + this.serverProxyBackup + ", serverProxyLocal=" + this.serverProxyLocal + ", netAddress=" + this.netAddress + ", outGoingCode=" + this.outGoingCode + ", mobileVvmRight=" + this.mobileVvmRight + ", anonymousNum=" + this.anonymousNum + ", enableCallWait=" + this.enableCallWait + ", servrightGroupPickup=" + this.servrightGroupPickup + ", servrightDesignatedPickup=" + this.servrightDesignatedPickup + "]";
    }
}
