/*
 * Runs a legacy Camera for native code. The expected order is openCamera, registNativeObject, then
 * startCamera. startCamera sets the preview size, format and frame rate, points the preview at an
 * offscreen SurfaceTexture and queues one callback buffer. onPreviewFrame then requeues that
 * buffer and passes each frame to provideCameraFrame. stopCamare ends the preview and
 * releaseCamare frees the camera. Each control method returns 0 on success and -1 on any caught
 * exception, which is logged.
 */
package com.huawei.videoengine;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.util.Log;

import java.util.List;

public class DeviceLayerCapture implements android.hardware.Camera.PreviewCallback {
    public static final String TAG = "HMEVDEV";
    public SurfaceTexture surfaceTexture;
    /**
     * NV21 sets both the preview format and, through its bits per pixel, the callback buffer size.
     */
    public int config_PIXEL_FORMAT = ImageFormat.NV21;
    public Camera camera;
    /**
     * Zero means no receiver is set, and frames are then dropped.
     */
    public long nativeObject;
    public byte[] cbkbuffer;

    /**
     * The caller passes frames per second, but camera ranges are in thousandths. Among the ranges
     * that contain the request, the one whose maximum is nearest above it wins. Example: 15 fps
     * becomes 15000; ranges [7500,30000] and [15000,15000] give differences 15000 and 0, so the
     * second is chosen. A difference of 30000 or more is never chosen.
     */
    private void setCamareFps(Parameters paras, int fps) {
        int configfps = fps * 1000;
        int selectfps = 30 * 1000;
        List<int[]> range = paras.getSupportedPreviewFpsRange();
        if (null != range) {
            int superFpsMax = 0;
            int superFpsMin = 0;
            for (int index = 0; index < range.size(); index++) {
                final int[] fpsRange = range.get(index);
                if (configfps >= fpsRange[0] && configfps <= fpsRange[1]) {
                    final int fpsDiff = fpsRange[1] - configfps;
                    if (fpsDiff < selectfps) {
                        selectfps = fpsDiff;
                        superFpsMax = fpsRange[1];
                        superFpsMin = fpsRange[0];
                    }
                }
            }
            // With no range holding the rate, the camera keeps its own range.
            if (superFpsMax != 0) {
                paras.setPreviewFpsRange(superFpsMin, superFpsMax);
            }
        } else {
            // With no range list, a fixed 30 fps is set whatever was requested.
            paras.setPreviewFrameRate(30);
        }
    }

    public int openCamera(int cameraId) {
        try {
            HMEVLogUtil.iLog(TAG, "openCamera ---> " + cameraId);
            camera = android.hardware.Camera.open(cameraId);

        } catch (Exception e) {
            e.printStackTrace();
            HMEVLogUtil.eLog(TAG, Log.getStackTraceString(e));
            HMEVLogUtil.eLog(TAG, e.getMessage());
            return -1;
        }
        return 0;
    }

    public void registNativeObject(long nativeObject) {
        this.nativeObject = nativeObject;
        HMEVLogUtil.iLog(TAG, "registNativeObject nativeObject = " + nativeObject);
    }

    /**
     * A null camera returns 0, so repeat calls do nothing. Clearing the field makes a later start
     * fail with -1 until openCamera runs again.
     */
    public int releaseCamare() {
        try {
            if (camera == null) {
                return 0;
            }
            camera.release();
            camera = null;
        } catch (Exception e) {
            e.printStackTrace();
            HMEVLogUtil.eLog(TAG, Log.getStackTraceString(e));
            HMEVLogUtil.eLog(TAG, e.getMessage());
            return -1;
        }
        return 0;
    }

    public int startCamera(int width, int height, int configfps) {
        try {
            HMEVLogUtil.iLog(TAG,
                    "startCamera ---> width = " + width + " height = " + height + "configfps = " + configfps);
            Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(width, height);
            parameters.setPreviewFormat(config_PIXEL_FORMAT);
            setCamareFps(parameters, configfps);

            // The camera needs a preview target before it streams. Frames are taken from the
            // preview callback, so no listener is attached.
            surfaceTexture = new SurfaceTexture(0);
            surfaceTexture.setOnFrameAvailableListener(null);
            camera.setPreviewTexture(surfaceTexture);
            camera.setParameters(parameters);

            int bpp;
            PixelFormat pixelFormat = new PixelFormat();
            PixelFormat.getPixelFormatInfo(config_PIXEL_FORMAT, pixelFormat);

            // The preview size is read back from the camera, so the buffer matches the size
            // actually applied. At 12 bits per pixel, 640x480 gives 640*480*12/8 = 460800 bytes.
            if (camera.getParameters().getPreviewSize() != null) {
                bpp = pixelFormat.bitsPerPixel;
                cbkbuffer = new byte[(camera.getParameters().getPreviewSize().width
                        * camera.getParameters().getPreviewSize().height * bpp / 8)];
                // Only one buffer is queued, and frames arrive only while a buffer is queued.
                camera.addCallbackBuffer(cbkbuffer);
                camera.setPreviewCallbackWithBuffer(this);
                camera.startPreview();
            } else
                return -1;

        } catch (Exception e) {
            HMEVLogUtil.eLog(TAG, Log.getStackTraceString(e));
            HMEVLogUtil.eLog(TAG, e.getMessage());
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * The camera stays open; releaseCamare frees it.
     */
    public int stopCamare() {
        try {
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
            HMEVLogUtil.eLog(TAG, Log.getStackTraceString(e));
            HMEVLogUtil.eLog(TAG, e.getMessage());
            return -1;
        }
        return 0;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera c) {
        if ((data == null) || (c == null)) {
            HMEVLogUtil.eLog(TAG, "data or camera is null");
            return;
        }

        try {
            // Requeuing the array lets the next frame arrive; without it the preview would deliver
            // only one frame.
            c.addCallbackBuffer(data);
            if (nativeObject != 0) {
                provideCameraFrame(data, data.length, nativeObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            HMEVLogUtil.eLog(TAG, Log.getStackTraceString(e));
            HMEVLogUtil.eLog(TAG, e.getMessage());
        }
    }

    public native void provideCameraFrame(byte[] data, int length, long nativeObject);
}
