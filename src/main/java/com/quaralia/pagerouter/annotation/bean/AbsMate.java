/*
 * Holds one route table entry: the kind of target, the class to open or create, its path and its
 * group. Fields start null and are filled through the setters, as RouteMeta.build does.
 */
package com.quaralia.pagerouter.annotation.bean;

/**
 * One entry of a route table.
 */
public abstract class AbsMate {
    private RouteType type;
    /**
     * The activity class started for ACTIVITY routes, or the class Postcard instantiates for the
     * other route types.
     */
    private Class<?> destination;
    private String path;
    private String group;

    public RouteType getType() {
        return type;
    }

    public void setType(RouteType type) {
        this.type = type;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
