/*
 * Sets up an ImpPermission with request code 104 and a one-entry request list holding
 * Manifest.permission.READ_PHONE_STATE.
 */
package com.talnolin.cloundlink.permission.phone_state;

import android.Manifest;

import com.talnolin.cloundlink.permission.ImpPermission;

import java.util.ArrayList;

public class PhoneStatePermission extends ImpPermission {
    public PhoneStatePermission() {
        code = 104;
        requestPermission = new ArrayList<>();
        requestPermission.add(Manifest.permission.READ_PHONE_STATE);
    }
}
