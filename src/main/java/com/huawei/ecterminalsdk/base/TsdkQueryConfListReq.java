/*
 * Request for one page of a conference list: a page index, a page size and a query end time kept
 * as a string. TsdkQueryConferenceList wraps it as its Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkQueryConfListReq {
    public String queryEndTime;

    public int pageIndex;

    public int pageSize;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQueryEndTime() {
        return queryEndTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryEndTime(String queryEndTime) {
        this.queryEndTime = queryEndTime;
    }

    @Override
    public String toString() {
        // Only queryEndTime goes through TsdkLogHelper.sensitiveInfoFilter; the page index and
        // size are printed directly.
        return "TsdkQueryConfListReq{" + "queryEndTime='" + TsdkLogHelper.sensitiveInfoFilter(queryEndTime).get() + '\'' + ", pageIndex=" + pageIndex + ", pageSize="
                + pageSize + '}';
    }
}
