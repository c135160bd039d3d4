/*
 * Records the camera, microphone, speaker and site microphone states plus the active camera index
 * as plain ints. Each setter writes only its own field, and toString prints all five by name.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDeviceState {
    public int cameraState;

    /**
     * Kept separate from cameraState, so setting one never changes the other.
     */
    public int cameraIndex;

    public int micState;

    public int speakerState;

    public int siteMicState;

    public int getCameraIndex() {
        return cameraIndex;
    }

    public int getCameraState() {
        return cameraState;
    }

    public int getMicState() {
        return micState;
    }

    public int getSiteMicState() {
        return siteMicState;
    }

    public int getSpeakerState() {
        return speakerState;
    }

    public void setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public void setSiteMicState(int siteMicState) {
        this.siteMicState = siteMicState;
    }

    public void setSpeakerState(int speakerState) {
        this.speakerState = speakerState;
    }

    /**
     * Prints the fields in declaration order, so values 1, 0, 1, 1, 0 give
     * TsdkDeviceState{cameraState=1, cameraIndex=0, micState=1, speakerState=1, siteMicState=0}.
     */
    @Override
    public String toString() {
        return "TsdkDeviceState{" + "cameraState=" + cameraState + ", cameraIndex=" + cameraIndex + ", micState="
                + micState + ", speakerState=" + speakerState + ", siteMicState=" + siteMicState + '}';
    }
}
