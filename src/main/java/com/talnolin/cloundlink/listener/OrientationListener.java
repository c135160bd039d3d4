/*
 * Turns accelerometer readings into a device rotation in degrees and reports it to one callback.
 * The constructor fetches the accelerometer at once; registerListener starts delivery and
 * unregisterListener stops it. Each reading yields a value from 0 to 359, or ORIENTATION_UNKNOWN
 * (-1) when the reading lies mostly along the z axis.
 */
package com.talnolin.cloundlink.listener;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

/**
 * 监听手机翻转朝向
 */
public class OrientationListener implements SensorEventListener {

    public static final String TAG = "OrientationListener";

    public static final int DATA_X = 0;
    public static final int DATA_Y = 1;
    public static final int DATA_Z = 2;

    public static final int ORIENTATION_UNKNOWN = -1;
    /**
     * Weak, so the listener does not keep the Activity alive; it is read only in start, right
     * after construction.
     */
    public WeakReference<Activity> mContext;
    public Sensor sensor;
    public SensorManager mSensorManager;
    public OnOrientationListener mOnOrientationListener;

    public interface OnOrientationListener {
        void onOrientationChanged(int orientation);
    }

    public OrientationListener(Activity context) {
        mContext = new WeakReference<>(context);
        start();
    }


    private void start() {
        mSensorManager = (SensorManager) mContext.get().getSystemService(Context.SENSOR_SERVICE);
        sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void registerListener() {
        // getDefaultSensor returns null on devices without an accelerometer, in which case nothing
        // is registered.
        if (mSensorManager != null && sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        int orientation = ORIENTATION_UNKNOWN;
        float x = -values[DATA_X];
        float y = -values[DATA_Y];
        float z = -values[DATA_Z];
        float magnitude = x * x + y * y;
        // An angle is computed only when x*x+y*y is at least z*z/4, that is, when the x-y part is
        // at least half the z part.
        if (magnitude * 4 >= z * z) {
            float oneEightyOverPi = 57.29577957855f;
            float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
            // Example: values (0, 9.8, 0) give x 0, y -9.8, angle 90 and orientation 0; values
            // (9.8, 0, 0) give angle 180 and orientation -90, which is normalised to 270.
            orientation = 90 - (int) Math.round(angle);
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
        }
        // There is no null check here, so setOnOrientationListener must be called before
        // registerListener.
        mOnOrientationListener.onOrientationChanged(orientation);
    }

    public void unregisterListener() {
        mSensorManager.unregisterListener(this);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.mOnOrientationListener = onOrientationListener;
    }
}
