/*
 * Registers the three workplatform route tables (activity, fragment, func) in the router's root
 * map. Each table is appended to the list kept under its group name, so tables that other roots
 * put under the same name are kept.
 */
package unnamed;

import com.quaralia.pagerouter.core.template.IRouteGroup;
import com.quaralia.pagerouter.core.template.IRouteRoot;
import com.quaralia.pagerouter.funcs.PageRouter_Group_workplatform_func;
import com.quaralia.pagerouter.routes.PageRouter_Group_workplatform_activity;
import com.quaralia.pagerouter.routes.PageRouter_Group_workplatform_fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The root of the platform's (workplatform) route tables, which have no generated root of their
 * own.
 */
public class WorkAreaRouteRoot implements IRouteRoot {
    @Override
    public void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes) {
        add(routes, "activity", PageRouter_Group_workplatform_activity.class);
        add(routes, "fragment", PageRouter_Group_workplatform_fragment.class);
        add(routes, "func", PageRouter_Group_workplatform_func.class);
    }

    private static void add(Map<String, List<Class<? extends IRouteGroup>>> routes, String group,
                            Class<? extends IRouteGroup> table) {
        // Creates the list for a group on first use. A table added twice appears twice, since the
        // list is never checked for duplicates.
        List<Class<? extends IRouteGroup>> groups = routes.get(group);
        if (groups == null) {
            groups = new ArrayList<>();
            routes.put(group, groups);
        }
        groups.add(table);
    }
}
