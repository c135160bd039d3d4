/*
 * Adds the workarea activity and fragment group classes to the root map's "activity" and
 * "fragment" lists, creating each list when it is absent so that classes added by other roots are
 * kept.
 */
package com.quaralia.pagerouter.routes;

import com.quaralia.pagerouter.core.template.IRouteGroup;
import com.quaralia.pagerouter.core.template.IRouteRoot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PageRouter_Root_workarea implements IRouteRoot {
  @Override
  public void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes) {
    // A list created here is an ArrayList, which keeps duplicates, so calling this method twice
    // adds the same group class twice.
    List<Class<? extends IRouteGroup>> groups = routes.get("activity");
    if(groups == null){
       groups = new ArrayList<>();
    }
    groups.add(PageRouter_Group_workarea_activity.class);
    routes.put("activity",groups);
    List<Class<? extends IRouteGroup>> groups1 = routes.get("fragment");
    if(groups1 == null){
       groups1 = new ArrayList<>();
    }
    groups1.add(PageRouter_Group_workarea_fragment.class);
    routes.put("fragment",groups1);
  }
}
