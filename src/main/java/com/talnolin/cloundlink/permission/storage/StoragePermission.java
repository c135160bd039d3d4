/*
 * Sets up an ImpPermission for storage with request code 101 and two requested permissions,
 * WRITE_EXTERNAL_STORAGE and then READ_EXTERNAL_STORAGE, in that order.
 */
package com.talnolin.cloundlink.permission.storage;

import android.Manifest;

import com.talnolin.cloundlink.permission.ImpPermission;

import java.util.ArrayList;

public class StoragePermission extends ImpPermission {
    public StoragePermission() {
        code = 101;
        requestPermission = new ArrayList<>();
        requestPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        requestPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
