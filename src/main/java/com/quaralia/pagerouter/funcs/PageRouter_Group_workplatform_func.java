/*
 * Adds three function routes to the caller's group map, each keyed by its path and built as a FUNC
 * entry in the "func" group.
 */
package com.quaralia.pagerouter.funcs;

import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.annotation.bean.FuncMate;
import com.quaralia.pagerouter.annotation.bean.RouteType;
import com.quaralia.pagerouter.core.template.IRouteGroup;

import java.util.Map;

import unnamed.CreateGroupFunc;
import unnamed.ScanFunc;
import unnamed.SearchFunc;

public class PageRouter_Group_workplatform_func implements IRouteGroup {
  @Override
  public void loadInto(Map<String, AbsMate> groupMap) {
    // Map.put replaces any entry already stored under the same path, so if another group used one
    // of these paths, whichever group put it last would keep it.
    groupMap.put("/func/createGroup", FuncMate.build(RouteType.FUNC,CreateGroupFunc.class,"/func/createGroup","func"));
    groupMap.put("/func/scan", FuncMate.build(RouteType.FUNC,ScanFunc.class,"/func/scan","func"));
    groupMap.put("/func/search", FuncMate.build(RouteType.FUNC,SearchFunc.class,"/func/search","func"));
  }
}
