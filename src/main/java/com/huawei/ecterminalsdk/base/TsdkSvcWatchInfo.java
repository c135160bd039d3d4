/*
 * Holds an SVC participant count and a list of TsdkWatchList entries, built either empty and
 * filled through the setters or in one step by the two-argument constructor.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkSvcWatchInfo {
    /**
     * Number of participants in the SVC meeting
     */
    public int totalCount;

    /**
     * list indicating the participants in the SVC conference.
     */
    public List<TsdkWatchList> watchList;

    /**
     * Leaves totalCount at 0 and watchList null until the setters run.
     */
    public TsdkSvcWatchInfo(){

    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<TsdkWatchList> getWatchList() {
        return watchList;
    }

    public void setTotalCount(final int count) {
        this.totalCount = count;
    }

    public void setWatchList(final List<TsdkWatchList> watchList) {
        this.watchList = watchList;
    }

    @Override
    public String toString() {
        return "TsdkSvcWatchInfo{" +
                "totalCount=" + totalCount +
                ", watchList=" + TsdkLogHelper.listMakeUp(watchList) +
                '}';
    }


    /**
     * Stores the count and the list as given; count is not checked against watchList's size.
     */
    public TsdkSvcWatchInfo(int count, List<TsdkWatchList> watchList){
        this.totalCount = count;
        this.watchList = watchList;
    }
}
