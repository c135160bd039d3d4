/*
 * Builds the command that sets the mobile audio route, storing the route's getIndex() code in
 * Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMobileAudioRoute implements TsdkCmdBase {
    public int cmd = 67561;
    public String description = "tsdk_set_mobile_audio_route";
    public TsdkSetMobileAudioRoute.Param param;

    public TsdkSetMobileAudioRoute(TsdkMobileAuidoRoute route) {
        this.param = new TsdkSetMobileAudioRoute.Param();
        // A null route is skipped rather than dereferenced, so Param.route stays 0.
        if (route != null) {
            this.param.route = route.getIndex();
        }

    }

    public static class Param {
        public int route;

        public Param() {
        }
    }
}
