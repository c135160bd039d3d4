/*
 * Maps microphone, speaker and camera to codes 0 to 2 with boundary 3; enumOf finds a constant by
 * code and toString prints the code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkDeviceType {
    TSDK_E_DEVICE_MIC(0), // Microphone.
    TSDK_E_DEVICE_SPEAKER(1), // Speaker.
    TSDK_E_DEVICE_CAMERA(2), // Camera.
    TSDK_E_DEVICE_BUTT(3);

    public int index;

    TsdkDeviceType(int index) {
        this.index = index;
    }

    /**
     * enumOf(2) returns TSDK_E_DEVICE_CAMERA, while codes below 0 or above 3 return null.
     */
    public static TsdkDeviceType enumOf(int ordinal) {
        for (TsdkDeviceType temp : TsdkDeviceType.values()) {
            if (temp.index == ordinal) {
                return temp;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String toString() {
        return String.valueOf(index);
    }
}
