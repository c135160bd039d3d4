/*
 * Builds a Param holding the number to dial and an int video flag, next to a fixed command code
 * and description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStartAnonymousCall{

    public int cmd = 67582;
    public String description = "tsdk_start_anonymous_call";
    public Param param;

    public TsdkStartAnonymousCall(String calleeNumber, int isVideo){
        param = new Param();
        param.calleeNumber = calleeNumber;
        param.isVideo = isVideo;
    }

    public static class Param{
        public String calleeNumber;
        public int isVideo;
    }
}
