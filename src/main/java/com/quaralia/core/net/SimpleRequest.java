package com.quaralia.core.net;

/**
 * Settings of the plain request helpers: NEED_LOG logs every request and answer.
 */
public class SimpleRequest {
    public static boolean NEED_LOG = false;
}
