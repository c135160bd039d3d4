/*
 * Adds the xinyang activity and fragment group classes to the root map's "activity" and "fragment"
 * lists, creating each list when no earlier root has made it.
 */
package com.quaralia.pagerouter.routes;

import com.quaralia.pagerouter.core.template.IRouteGroup;
import com.quaralia.pagerouter.core.template.IRouteRoot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PageRouter_Root_xinyang implements IRouteRoot {
  @Override
  public void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes) {
    List<Class<? extends IRouteGroup>> groups = routes.get("activity");
    if(groups == null){
       groups = new ArrayList<>();
    }
    // After both this root and the workarea root have run, each list holds both group classes, in
    // the order the two roots were called.
    groups.add(PageRouter_Group_xinyang_activity.class);
    routes.put("activity",groups);
    List<Class<? extends IRouteGroup>> groups1 = routes.get("fragment");
    if(groups1 == null){
       groups1 = new ArrayList<>();
    }
    groups1.add(PageRouter_Group_xinyang_fragment.class);
    routes.put("fragment",groups1);
  }
}
