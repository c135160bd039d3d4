/*
 * Builds the command that sets the video definition policy. The caller's int goes unchanged into
 * Param.videoDefinitionPolicy, with no enum or range check here.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoDefinitionPolicy {

    public int cmd = 67583;

    public String description = "tsdk_set_video_definition_policy";

    public Param param;

    public TsdkSetVideoDefinitionPolicy(int videoDefinitionPolicy) {
        this.param = new TsdkSetVideoDefinitionPolicy.Param();
        this.param.videoDefinitionPolicy = videoDefinitionPolicy;
    }

    public static class Param {
        public int videoDefinitionPolicy;

        public Param() {
        }
    }
}
