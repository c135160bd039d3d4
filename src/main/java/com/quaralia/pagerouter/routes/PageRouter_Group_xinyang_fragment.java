/*
 * Registers one FRAGMENT route under "/fragment/mainmodule/new", the same key the workarea
 * fragment group writes with a different class; when both fill one map, Map.put keeps the later
 * one.
 */
package com.quaralia.pagerouter.routes;

import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.annotation.bean.RouteMeta;
import com.quaralia.pagerouter.annotation.bean.RouteType;
import com.quaralia.pagerouter.core.template.IRouteGroup;

import java.util.Map;

import unnamed.NewMainModuleFragment;

public class PageRouter_Group_xinyang_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, AbsMate> groupMap) {
    groupMap.put("/fragment/mainmodule/new", RouteMeta.build(RouteType.FRAGMENT,NewMainModuleFragment.class,"/fragment/mainmodule/new","fragment"));
  }
}
