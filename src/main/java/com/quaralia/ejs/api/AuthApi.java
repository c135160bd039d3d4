package com.quaralia.ejs.api;

/**
 * The JS-bridge API that gives authorized pages the user's authorization.
 */
public class AuthApi {
    public static final String RegisterName = "auth";
}
