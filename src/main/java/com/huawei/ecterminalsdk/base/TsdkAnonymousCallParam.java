/*
 * Holds the number used for an anonymous call.
 */
package com.huawei.ecterminalsdk.base;

/**
 *Provides a class for anonymity.
 */
public class TsdkAnonymousCallParam {
    public String number;

    public TsdkAnonymousCallParam(String anonymouscallnumber) {
        this.number = anonymouscallnumber;
    }

    /**
     * The accessors are named for anonymouscallnumber, but both of them read and write the field
     * number.
     */
    public String getAnonymouscallnumber() {
        return number;
    }

    public void setAnonymouscallnumber(String anonymouscallnumber) {
        this.number = anonymouscallnumber;
    }

    @Override
    public String toString() {
        // The number reaches the log string only through TsdkLogHelper.sensitiveInfoFilter.
        return "TsdkAnonymousCallParam{" + "number='" + TsdkLogHelper.sensitiveInfoFilter(number).get() + '\'' + '}';
    }
}
