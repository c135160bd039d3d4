/*
 * Facade that picks a permission strategy, then forwards the request result and later re-checks to
 * it.
 */
package com.talnolin.cloundlink.permission;

import android.app.Activity;

import com.talnolin.cloundlink.permission.api.IAgree;
import com.talnolin.cloundlink.permission.api.IPermission;
import com.talnolin.cloundlink.permission.api.IPermissionFactory;
import com.talnolin.cloundlink.permission.api.IRefuse;
import com.talnolin.cloundlink.permission.multi.MultiFactory;

public class CloudLinkPermission {
    public IPermission permission;

    public boolean checkPermission(Activity context, IAgree iAgree, IRefuse iRefuse, Class<?>... cls){
        try {
            // Exactly one class is instantiated by reflection as an IPermissionFactory; null,
            // empty or several classes go to MultiFactory. A class that is not an
            // IPermissionFactory throws ClassCastException, which is not caught here.
            if(cls == null || cls.length != 1){
                permission = new MultiFactory().multiPermission(cls);
            }else{
                permission = ((IPermissionFactory)cls[0].newInstance()).permission();
            }
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return false;
        }
        return permission.checkPermission(context,iAgree,iRefuse);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Uses the strategy from the last checkPermission call, so that call must come first.
        permission.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    public void reCheck() {
        permission.reCheck();
    }
}
