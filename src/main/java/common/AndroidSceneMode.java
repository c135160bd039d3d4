/*
 * Maps integer scene-mode codes 0 through 4 to enum constants and back. The index field holds each
 * constant's code, and toString prints that code as a decimal string.
 */
package common;

public enum AndroidSceneMode {

    /// 经典场景
    HME_V_ANDROID_MODE_CLASSIC(0),

    /// VT场景
    HME_V_ANDROID_MODE_VT(1),

    /// RCS场景
    HME_V_ANDROID_MODE_NATIVE_RCS(2),

    /// STB场景
    HME_V_ANDROID_MODE_STB(3),

    /// h264camera 场景
    HME_V_ANDROID_MODE_H264_CAMERA(4);

    public int index;

    AndroidSceneMode(int ii) {
        this.index = ii;
    }

    /**
     * Checks codes 0 to 3 in order. Any other value, such as 4, -1 or 99, falls through to
     * HME_V_ANDROID_MODE_H264_CAMERA, so an unknown code is never reported as an error.
     */
    public static AndroidSceneMode getByIndex(int ii) {
        if (AndroidSceneMode.HME_V_ANDROID_MODE_CLASSIC.getIndex() == ii) {
            return AndroidSceneMode.HME_V_ANDROID_MODE_CLASSIC;
        } else if (AndroidSceneMode.HME_V_ANDROID_MODE_VT.getIndex() == ii) {
            return AndroidSceneMode.HME_V_ANDROID_MODE_VT;
        } else if (AndroidSceneMode.HME_V_ANDROID_MODE_NATIVE_RCS.getIndex() == ii) {
            return AndroidSceneMode.HME_V_ANDROID_MODE_NATIVE_RCS;
        } else if (AndroidSceneMode.HME_V_ANDROID_MODE_STB.getIndex() == ii) {
            return AndroidSceneMode.HME_V_ANDROID_MODE_STB;
        } else {
            return AndroidSceneMode.HME_V_ANDROID_MODE_H264_CAMERA;
        }
    }

    public int getIndex() {
        return index;
    }

    public String toString() {

        return String.valueOf(index);
    }
}
