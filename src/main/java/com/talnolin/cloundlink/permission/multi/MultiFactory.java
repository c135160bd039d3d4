/*
 * Factory whose two methods both produce a MultiPermission: multiPermission passes the given
 * classes through, while permission() uses the no-argument constructor.
 */
package com.talnolin.cloundlink.permission.multi;

import com.talnolin.cloundlink.permission.api.IPermission;
import com.talnolin.cloundlink.permission.api.IPermissionFactory;

public class MultiFactory implements IPermissionFactory {
    @Override
    public IPermission multiPermission(Class<?>... classes) {
        return new MultiPermission(classes);
    }

    @Override
    public IPermission permission() {
        return new MultiPermission();
    }
}
