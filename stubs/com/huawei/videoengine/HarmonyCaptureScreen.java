package com.huawei.videoengine;

import android.content.Intent;

/**
 * Stand-in for the conferencing terminal SDK's video engine (stubs/, see README): it keeps the screen-capture
 * permission the app was granted, which screen sharing would use.
 */
public class HarmonyCaptureScreen {
    public static int resultCode;
    public static Intent data;

    public static void setProjectionResult(int resultCode, Intent data) {
        HarmonyCaptureScreen.resultCode = resultCode;
        HarmonyCaptureScreen.data = data;
    }
}
