/*
 * Fills the caller's group map with seven FRAGMENT routes for the workarea's "fragment" group,
 * each keyed by a path and built as a RouteMeta carrying that same path and group name. Several
 * paths end in "/new", which keeps them apart from the similarly named paths in the workplatform
 * fragment group.
 */
package com.quaralia.pagerouter.routes;

import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.annotation.bean.RouteMeta;
import com.quaralia.pagerouter.annotation.bean.RouteType;
import com.quaralia.pagerouter.core.template.IRouteGroup;
import com.quaralia.workarea.dzt.view.DztMainModuleFragment;

import java.util.Map;

import unnamed.WorkareaM820ContactFragment;
import unnamed.WorkareaNewContactFragment;
import unnamed.WorkareaUserCenterFragment;
import unnamed.WorkareaMainContactFragment;
import unnamed.WorkareaSyzlUserCenterFragment;
import unnamed.WorkareaSeparateMessageFragment;

public class PageRouter_Group_workarea_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, AbsMate> groupMap) {
    groupMap.put("/fragment/m820contact/new", RouteMeta.build(RouteType.FRAGMENT,WorkareaM820ContactFragment.class,"/fragment/m820contact/new","fragment"));
    // The xinyang fragment group also registers this path, with another class; when both fill one
    // map, the later put replaces the earlier entry.
    groupMap.put("/fragment/mainmodule/new", RouteMeta.build(RouteType.FRAGMENT,DztMainModuleFragment.class,"/fragment/mainmodule/new","fragment"));
    groupMap.put("/fragment/newContactFragment/new", RouteMeta.build(RouteType.FRAGMENT,WorkareaNewContactFragment.class,"/fragment/newContactFragment/new","fragment"));
    groupMap.put("/fragment/maincontact/new", RouteMeta.build(RouteType.FRAGMENT,WorkareaMainContactFragment.class,"/fragment/maincontact/new","fragment"));
    // This path ends in "/syzl" rather than "/new", so it sits beside "/fragment/usercenter/new"
    // on the next line instead of replacing it.
    groupMap.put("/fragment/usercenter/syzl", RouteMeta.build(RouteType.FRAGMENT,WorkareaSyzlUserCenterFragment.class,"/fragment/usercenter/syzl","fragment"));
    groupMap.put("/fragment/usercenter/new", RouteMeta.build(RouteType.FRAGMENT,WorkareaUserCenterFragment.class,"/fragment/usercenter/new","fragment"));
    groupMap.put("/fragment/separateMessage/new", RouteMeta.build(RouteType.FRAGMENT,WorkareaSeparateMessageFragment.class,"/fragment/separateMessage/new","fragment"));
  }
}
