/*
 * Sets up an ImpPermission with request code 102 and a one-entry request list holding
 * Manifest.permission.RECORD_AUDIO.
 */
package com.talnolin.cloundlink.permission.mic;

import android.Manifest;

import com.talnolin.cloundlink.permission.ImpPermission;

import java.util.ArrayList;

public class RecordAudioPermission extends ImpPermission {

    public RecordAudioPermission() {
        code = 102;
        requestPermission = new ArrayList<>();
        requestPermission.add(Manifest.permission.RECORD_AUDIO);
    }

}
