/*
 * Base permission strategy whose subclasses fill in code and requestPermission. checkPermission
 * stores the callbacks and a weak reference to the activity, then reCheck requests the whole list
 * if any entry is missing. onRequestPermissionsResult then reports either agreement or the display
 * names of the denied permissions.
 */
package com.talnolin.cloundlink.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.talnolin.cloundlink.permission.api.IAgree;
import com.talnolin.cloundlink.permission.api.IPermission;
import com.talnolin.cloundlink.permission.api.IRefuse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public abstract class ImpPermission implements IPermission {
    public int code;
    /**
     * Held weakly so a pending request does not keep the activity alive; reCheck returns false
     * once the activity is gone.
     */
    public WeakReference<Activity> context;
    public List<String> requestPermission;
    public IAgree iAgree;
    public IRefuse iRefuse;

    @Override
    public boolean checkPermission(Activity context, IAgree iAgree, IRefuse iRefuse) {
        this.iRefuse = iRefuse;
        return checkPermission(context, iAgree);
    }

    @Override
    public boolean checkPermission(Activity context, IAgree iAgree) {
        this.iAgree = iAgree;
        this.context = new WeakReference<>(context);
        return reCheck();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored, so each strategy needs its own code.
        if (requestCode == this.code) {
            boolean refuse = false;
            List<String> requestList = null;
            for (int i = 0; i < permissions.length; i++) {
                boolean ret = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                if (!ret) {
                    // A denied phone-state permission is dropped from requestPermission, so later
                    // reCheck calls no longer ask for it, and it does not count as a refusal.
                    if (permissions[i].equals(PermissionConstants.READ_PHONE_STATE)) {
                        requestPermission.remove(PermissionConstants.READ_PHONE_STATE);
                    } else {
                    if (requestList == null) {
                        requestList = new ArrayList<>();
                    }
                    String per = PermissionConstants.getPermissionRes(context.get(), permissions[i]);
                    // Example: if write and read external storage are both denied, they map to the
                    // same storage label, which is added only once.
                    if (requestList.indexOf(per) < 0) {
                        requestList.add(per);
                    }
                    // No rationale to show after a denial means the user chose not to be asked
                    // again; the refuse flag passes that on to the callback.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(context.get(), permissions[i])) {
                        refuse = true;
                    }
                }
            }
            }

            if (requestList != null && requestList.size() > 0) {
                if (iRefuse != null) {
                    iRefuse.refuse(requestList, refuse);
                }
            } else {
                if (iAgree != null) {
                    iAgree.agree();
                }
            }
        }
    }


    @Override
    public boolean reCheck() {
        ///判断权限
        if (context == null || context.get() == null) {
            return false;
        }
        for (String per : requestPermission) {
            if (ContextCompat.checkSelfPermission(context.get(), per) != PackageManager.PERMISSION_GRANTED) {

                // The whole list is requested, not just the missing entry; returning false means
                // the answer arrives later in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(context.get(), requestPermission.toArray(new String[]{}),code);
                return false;
            }
        }
        return true;
    }
}
