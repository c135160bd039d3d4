/*
 * Sets up an ImpPermission with request code 103 and a one-entry request list holding
 * Manifest.permission.CAMERA.
 */
package com.talnolin.cloundlink.permission.camera;

import android.Manifest;

import com.talnolin.cloundlink.permission.ImpPermission;

import java.util.ArrayList;

/**
 * 相机权限
 */
public class CameraPermission extends ImpPermission {
    public CameraPermission() {
        code = 103;
        requestPermission = new ArrayList<>();
        requestPermission.add(Manifest.permission.CAMERA);
    }
}
