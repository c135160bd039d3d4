/*
 * Concrete route entry; build fills all four fields in one call, the form the route tables use.
 */
package com.quaralia.pagerouter.annotation.bean;

/**
 * A route to an activity or fragment.
 */
public class RouteMeta extends AbsMate {

    public static RouteMeta build(RouteType type, Class<?> destination, String path, String group) {
        RouteMeta meta = new RouteMeta();
        meta.setType(type);
        meta.setDestination(destination);
        meta.setPath(path);
        meta.setGroup(group);
        return meta;
    }
}
