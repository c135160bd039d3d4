package com.talnolin.cloundlink.permission;

import com.talnolin.cloundlink.permission.api.IPermission;
import com.talnolin.cloundlink.permission.api.IPermissionFactory;
import com.talnolin.cloundlink.permission.multi.MultiPermission;

/**
 * Stands in a factory list where no permission is needed: asks for nothing.
 */
public class EmptyFactory implements IPermissionFactory {
    @Override
    public IPermission permission() {
        return new MultiPermission();
    }

    @Override
    public IPermission multiPermission(Class<?>... classes) {
        return new MultiPermission(classes);
    }
}
