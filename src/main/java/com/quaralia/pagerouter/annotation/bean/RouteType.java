package com.quaralia.pagerouter.annotation.bean;

/**
 * What a route leads to: an activity to start, a fragment to create or a function to run.
 */
public enum RouteType {
    ACTIVITY,
    FRAGMENT,
    FUNC
}
