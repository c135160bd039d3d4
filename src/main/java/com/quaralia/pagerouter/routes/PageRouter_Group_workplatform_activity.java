/*
 * Registers three platform activities as ACTIVITY routes in group "activity"; PageRouter.init
 * calls loadInto with the router's shared route map.
 */
package com.quaralia.pagerouter.routes;

import com.quaralia.app.view.LoginAccountActivity;
import com.quaralia.app.view.LoginPasswordActivity;
import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.annotation.bean.RouteMeta;
import com.quaralia.pagerouter.annotation.bean.RouteType;
import com.quaralia.pagerouter.core.template.IRouteGroup;
import com.quaralia.workplatform.setting.view.LanguageSettingActivity;

import java.util.Map;

/**
 * The platform's activity routes.
 */
public class PageRouter_Group_workplatform_activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, AbsMate> groupMap) {
    // Each key must equal the entry's own path. A table loaded later that puts the same key
    // replaces this entry, and a "/activity/loginaccount/new" entry would be opened in its place.
    groupMap.put("/activity/loginaccount", RouteMeta.build(RouteType.ACTIVITY,LoginAccountActivity.class,"/activity/loginaccount","activity"));
    groupMap.put("/activity/loginpassword", RouteMeta.build(RouteType.ACTIVITY,LoginPasswordActivity.class,"/activity/loginpassword","activity"));
    groupMap.put("/activity/languages", RouteMeta.build(RouteType.ACTIVITY,LanguageSettingActivity.class,"/activity/languages","activity"));
  }
}
