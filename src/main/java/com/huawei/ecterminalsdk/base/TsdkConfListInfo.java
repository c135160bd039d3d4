/*
 * Pairs a list of TsdkConfBaseInfo entries with a separately stored count.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfListInfo {
    /**
     * currentCount changes only through setCurrentCount and is not derived from confInfoList, so
     * the two can disagree.
     */
    public int currentCount;
    public List<TsdkConfBaseInfo> confInfoList;

    public List<TsdkConfBaseInfo> getConfInfoList() {
        return confInfoList;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setConfInfoList(List<TsdkConfBaseInfo> confInfoList) {
        this.confInfoList = confInfoList;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    @Override
    public String toString() {
        // The list is rendered through TsdkLogHelper.listMakeUp rather than printed directly.
        return "TsdkConfListInfo{" + "currentCount=" + currentCount + ", confInfoList=" + TsdkLogHelper.listMakeUp(confInfoList) + '}';
    }
}
