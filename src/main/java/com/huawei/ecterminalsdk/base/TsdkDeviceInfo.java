/*
 * Describes one media device by index, camera orientation, device id and name. It can be built
 * empty and filled through setters, or built in one step with the four-argument constructor.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDeviceInfo {
    public int index;

    public int cameraOrient;

    public int deviceId;

    public String deviceName;

    public int getCameraOrient() {
        return cameraOrient;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getIndex() {
        return index;
    }

    public void setCameraOrient(int cameraOrient) {
        this.cameraOrient = cameraOrient;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Leaves all ints at 0 and deviceName null until the setters run.
     */
    public TsdkDeviceInfo() {
    }

    /**
     * Arguments are stored in the order index, cameraOrient, deviceId, deviceName, and none of
     * them is checked.
     */
    public TsdkDeviceInfo(int index, int cameraOrient, int deviceId, String deviceName) {
        this.index = index;
        this.cameraOrient = cameraOrient;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }
}
