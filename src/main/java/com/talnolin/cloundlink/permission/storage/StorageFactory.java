/*
 * Factory that returns a new StoragePermission from permission() and, from multiPermission, a
 * MultiPermission built from the given classes; neither result is cached.
 */
package com.talnolin.cloundlink.permission.storage;

import com.talnolin.cloundlink.permission.api.IPermission;
import com.talnolin.cloundlink.permission.api.IPermissionFactory;
import com.talnolin.cloundlink.permission.multi.MultiPermission;

public class StorageFactory implements IPermissionFactory {
    @Override
    public IPermission permission() {
        return new StoragePermission();
    }

    @Override
    public IPermission multiPermission(Class<?>... classes) {
        return new MultiPermission(classes);
    }
}
