package com.talnolin.cloundlink.permission.api;

/** Makes the permission of one kind, or a MultiPermission joining several factories' kinds. */
public interface IPermissionFactory {
    IPermission permission();

    IPermission multiPermission(Class<?>... classes);
}
