package com.quaralia.pagerouter.core.template;

import java.util.List;
import java.util.Map;

/**
 * A module's root: adds its route groups under their group names.
 */
public interface IRouteRoot {
    void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes);
}
