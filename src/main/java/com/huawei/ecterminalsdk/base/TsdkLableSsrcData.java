/*
 * Wraps one int named lableSsrcData with a getter, a setter and a toString that prints it
 * unfiltered.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLableSsrcData {
    public int lableSsrcData;

    public int getLableSsrcData() {
        return lableSsrcData;
    }

    public void setLableSsrcData(int lableSsrcData) {
        this.lableSsrcData = lableSsrcData;
    }

    @Override
    public String toString() {
        return "TsdkLableSsrcData{" +
                "lableSsrcData=" + lableSsrcData +
                '}';
    }
}
