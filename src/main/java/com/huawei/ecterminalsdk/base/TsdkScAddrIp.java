/*
 * Holds one address string with a getter and setter; toString prints it as stored.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkScAddrIp {
    public String scAddrIp;

    public String getScAddrIp() {
        return scAddrIp;
    }

    public void setScAddrIp(String scAddrIp) {
        this.scAddrIp = scAddrIp;
    }

    @Override
    public String toString() {
        return "TsdkScAddrIp{" + "scAddrIp=" + scAddrIp + '}';
    }
}
