/*
 * Appends the workarea function group class to the root map's "func" list, creating the list when
 * no earlier root has made one.
 */
package com.quaralia.pagerouter.funcs;

import com.quaralia.pagerouter.core.template.IRouteGroup;
import com.quaralia.pagerouter.core.template.IRouteRoot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PageRouter_Root_workarea implements IRouteRoot {
  @Override
  public void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes) {
    List<Class<? extends IRouteGroup>> groups = routes.get("func");
    if(groups == null){
       groups = new ArrayList<>();
    }
    groups.add(PageRouter_Group_workarea_func.class);
    // Putting the list back is what stores a newly made list; for an existing one it reinserts the
    // same reference.
    routes.put("func",groups);
  }
}
