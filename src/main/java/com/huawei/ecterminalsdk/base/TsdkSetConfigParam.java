/*
 * Wraps one piece of global configuration in a command, together with its code and name. Param has
 * one field per configuration kind, fourteen in all. Each of the fourteen constructors fills
 * exactly one of them and leaves the other thirteen null. The caller picks the setting by choosing
 * the overload whose parameter type matches the object it holds, such as TsdkLogParam or
 * TsdkServerRegAddressParam.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetConfigParam implements TsdkCmdBase {
    public int cmd = 65537;
    public String description = "tsdk_set_config_param";
    public TsdkSetConfigParam.Param param;

    /**
     * Every constructor takes one reference parameter of a distinct type, so a bare null argument
     * matches several overloads and does not compile. A typed null variable does compile, and
     * leaves every Param field null.
     */
    public TsdkSetConfigParam(TsdkLogParam log) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.logParam = log;
    }

    public TsdkSetConfigParam(TsdkTlsParam tls) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.tlsParam = tls;
    }

    public TsdkSetConfigParam(TsdkServiceSecurityParam serviceSecurityParam) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.serviceSecurityParam = serviceSecurityParam;
    }

    public TsdkSetConfigParam(TsdkLocalAddress addr) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.localAddress = addr;
    }

    public TsdkSetConfigParam(TsdkAppFilePathInfo appFilePathInfo) {
        // Uses the short name Param, which is the same nested class as TsdkSetConfigParam.Param in
        // the other constructors.
        this.param = new Param();
        this.param.filePathInfo = appFilePathInfo;
    }

    public TsdkSetConfigParam(TsdkNetworkInfoParam networkInfoParam) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.networkInfo = networkInfoParam;
    }

    public TsdkSetConfigParam(TsdkAnonymousCallParam anonymouscallparam) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.anonymouscallnumber = anonymouscallparam;
    }

    public TsdkSetConfigParam(TsdkSipParam sipparam) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.sipport = sipparam;
    }

    public TsdkSetConfigParam(TsdkServerRegAddressParam serverregaddress) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.serverregaddress = serverregaddress;
    }

    public TsdkSetConfigParam(TsdkIPCallSwitchParam ipCallSwitch) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.ipCallSwitch = ipCallSwitch;
    }

    public TsdkSetConfigParam(TsdkCallSipSessionTimeParam sessionInfo) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.sessionInfo = sessionInfo;
    }

    public TsdkSetConfigParam(TsdkTerminalLocalName terminalLocalName) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.terminalLocalName = terminalLocalName;
    }

    public TsdkSetConfigParam(TsdkAudioDeviceSwitchParam audioAdvanceParam) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.audioAdvanceParam = audioAdvanceParam;
    }

    public TsdkSetConfigParam(TsdkConfEnableReportedNum confEnableReportedNum) {
        this.param = new TsdkSetConfigParam.Param();
        this.param.confEnableReportedNum = confEnableReportedNum;
    }

    /**
     * Field names do not always match the argument types: anonymouscallnumber holds a
     * TsdkAnonymousCallParam, sipport holds a TsdkSipParam and sessionInfo holds a
     * TsdkCallSipSessionTimeParam.
     */
    public static class Param {
        public TsdkLogParam logParam;
        public TsdkTlsParam tlsParam;
        public TsdkLocalAddress localAddress;
        public TsdkAnonymousCallParam anonymouscallnumber;
        public TsdkSipParam sipport;
        public TsdkServiceSecurityParam serviceSecurityParam;
        public TsdkServerRegAddressParam serverregaddress;
        public TsdkNetworkInfoParam networkInfo;
        public TsdkAppFilePathInfo filePathInfo;
        public TsdkIPCallSwitchParam ipCallSwitch;
        public TsdkCallSipSessionTimeParam sessionInfo;
        public TsdkTerminalLocalName terminalLocalName;
        public TsdkAudioDeviceSwitchParam audioAdvanceParam;
        public TsdkConfEnableReportedNum confEnableReportedNum;

        public Param() {
        }
    }
}
