package com.talnolin.cloundlink.permission.api;

import android.app.Activity;

/** A set of runtime permissions requested together under one request code. */
public interface IPermission {
    boolean checkPermission(Activity context, IAgree iAgree, IRefuse iRefuse);

    boolean checkPermission(Activity context, IAgree iAgree);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean reCheck();
}
