/*
 * Registers one function route in the caller's group map, keyed by its path and built as a FUNC
 * entry in the "func" group.
 */
package com.quaralia.pagerouter.funcs;

import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.annotation.bean.FuncMate;
import com.quaralia.pagerouter.annotation.bean.RouteType;
import com.quaralia.pagerouter.core.template.IRouteGroup;

import java.util.Map;

import unnamed.NewSearchFunc;

public class PageRouter_Group_workarea_func implements IRouteGroup {
  @Override
  public void loadInto(Map<String, AbsMate> groupMap) {
    // The map key repeats the path passed as the third build argument.
    groupMap.put("/func/search/new", FuncMate.build(RouteType.FUNC,NewSearchFunc.class,"/func/search/new","func"));
  }
}
