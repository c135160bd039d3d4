/*
 * Joins the permissions of several factories into one request under code 100. Each factory class
 * is created by reflection, and its permission's list is merged in first-seen order with
 * duplicates left out. A null or empty class array leaves the list empty.
 */
package com.talnolin.cloundlink.permission.multi;

import com.talnolin.cloundlink.permission.ImpPermission;
import com.talnolin.cloundlink.permission.api.IPermissionFactory;

import java.util.ArrayList;

/**
 * The permissions of several factories requested at once under code 100.
 */
public class MultiPermission extends ImpPermission {

    public MultiPermission(Class<?>... classes) {
        code = 100;
        requestPermission = new ArrayList<>();
        if (classes == null) {
            return;
        }
        for (Class<?> cls : classes) {
            try {
                // Each class needs a public no-argument constructor, and its factory must return
                // an ImpPermission.
                ImpPermission p = (ImpPermission) ((IPermissionFactory) cls.newInstance()).permission();
                for (String per : p.requestPermission) {
                    // Skips permissions already taken from an earlier factory, so a permission
                    // shared by two factories is requested once.
                    if (!requestPermission.contains(per)) {
                        requestPermission.add(per);
                    }
                }
            } catch (IllegalAccessException | InstantiationException e) {
                // A class that cannot be created is skipped and the others are still merged.
                e.printStackTrace();
            }
        }
    }
}
