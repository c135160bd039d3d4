/*
 * Command object whose Param holds the caller's TsdkQueryConfListReq by reference, so later
 * changes to that request show through.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkQueryConferenceList implements TsdkCmdBase {
    public int cmd = 68538;

    public String description = "tsdk_query_conference_list";

    public Param param;

    public TsdkQueryConferenceList(TsdkQueryConfListReq confListReq) {
        param = new TsdkQueryConferenceList.Param();
        param.queryReq = confListReq;
    }

    public static class Param {
        public TsdkQueryConfListReq queryReq;
    }
}
