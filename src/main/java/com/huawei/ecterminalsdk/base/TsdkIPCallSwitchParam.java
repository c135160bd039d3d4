/*
 * Holds the IP call switch as an int, set once through the constructor.
 */
package com.huawei.ecterminalsdk.base;

/**
 * IP呼叫开关参数
 */
public class TsdkIPCallSwitchParam {

    /**
     *  IP 呼叫的开关
     */
    public int ipcall;


    public TsdkIPCallSwitchParam(int ipCall) {
        this.ipcall = ipCall;
    }
}
