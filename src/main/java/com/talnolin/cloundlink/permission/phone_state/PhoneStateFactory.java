/*
 * Factory that returns a new PhoneStatePermission from permission() and, from multiPermission, a
 * MultiPermission built from the given classes; neither result is cached.
 */
package com.talnolin.cloundlink.permission.phone_state;

import com.talnolin.cloundlink.permission.api.IPermission;
import com.talnolin.cloundlink.permission.api.IPermissionFactory;
import com.talnolin.cloundlink.permission.multi.MultiPermission;

public class PhoneStateFactory implements IPermissionFactory {
    @Override
    public IPermission permission() {
        return new PhoneStatePermission();
    }

    @Override
    public IPermission multiPermission(Class<?>... classes) {
        return new MultiPermission(classes);
    }
}
