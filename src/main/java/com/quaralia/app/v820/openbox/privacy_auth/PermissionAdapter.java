package com.quaralia.app.v820.openbox.privacy_auth;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class PermissionAdapter {
}
