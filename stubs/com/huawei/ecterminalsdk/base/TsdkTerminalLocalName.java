package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the terminal's local name setting.
 */
public class TsdkTerminalLocalName {
    public String localName;

    public void setLocalName(String localName) {
        this.localName = localName;
    }
}
