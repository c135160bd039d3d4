/*
 * Registers one ACTIVITY route in the caller's group map under a path the workarea activity group
 * also uses, so when both fill one map, the group that puts last decides which class is stored for
 * that path.
 */
package com.quaralia.pagerouter.routes;

import com.quaralia.dzt.xinyang.view.XYDztMainActivity;
import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.annotation.bean.RouteMeta;
import com.quaralia.pagerouter.annotation.bean.RouteType;
import com.quaralia.pagerouter.core.template.IRouteGroup;

import java.util.Map;

public class PageRouter_Group_xinyang_activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, AbsMate> groupMap) {
    groupMap.put("/activity/mainActivity/new", RouteMeta.build(RouteType.ACTIVITY,XYDztMainActivity.class,"/activity/mainActivity/new","activity"));
  }
}
