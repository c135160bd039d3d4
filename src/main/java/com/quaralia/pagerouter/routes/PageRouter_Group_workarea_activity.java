/*
 * Fills the caller's group map with the workarea's page routes for the "activity" group. Each
 * entry maps a path string to a RouteMeta built from a route type, the target class, that same
 * path and the group name. Most entries are ACTIVITY routes, but four register fragment or view
 * classes as FRAGMENT routes while still being filed under "activity". Entries are added in one
 * pass with no checks, so the map's own put rules decide what happens when a key already exists.
 */
package com.quaralia.pagerouter.routes;

import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.annotation.bean.RouteMeta;
import com.quaralia.pagerouter.annotation.bean.RouteType;
import com.quaralia.pagerouter.core.template.IRouteGroup;
import com.quaralia.workarea.dzt.view.ContactBusinessAddActivity;
import com.quaralia.workarea.dzt.view.ContactBusinessCardActivity;
import com.quaralia.workarea.dzt.view.ContactBusinessDetailActivity;
import com.quaralia.workarea.dzt.view.ContactBusinessSearchActivity;
import com.quaralia.workarea.dzt.view.DztContactGroupManagementActivity;
import com.quaralia.workarea.dzt.view.DztFileChooseActivity;
import com.quaralia.workarea.dzt.view.DztFileManageActivity;
import com.quaralia.workarea.dzt.view.DztFileManageSearchActivity;
import com.quaralia.workarea.dzt.view.DztMainActivity;
import com.quaralia.workarea.dzt.view.DztSearchActivity;
import com.quaralia.workarea.dzt.view.SyzlMsgActivity;

import java.util.Map;

import unnamed.ContactBusinessExpandView;
import unnamed.ContactBusinessLocalFragment;
import unnamed.ContactBusinessTeamSortFragment;
import unnamed.DztUsualGroupTeamSortingFragment;

public class PageRouter_Group_workarea_activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, AbsMate> groupMap) {
    // Key and third argument repeat the same path; changing one without the other leaves the
    // stored key and the path inside the entry out of step.
    groupMap.put("/activity/contactBusinessAddActivity", RouteMeta.build(RouteType.ACTIVITY,ContactBusinessAddActivity.class,"/activity/contactBusinessAddActivity","activity"));
    groupMap.put("/activity/contactBusinessCardActivity", RouteMeta.build(RouteType.ACTIVITY,ContactBusinessCardActivity.class,"/activity/contactBusinessCardActivity","activity"));
    groupMap.put("/activity/contactBusinessDetailActivity", RouteMeta.build(RouteType.ACTIVITY,ContactBusinessDetailActivity.class,"/activity/contactBusinessDetailActivity","activity"));
    // The route type is FRAGMENT although the group argument stays "activity", so by group this
    // entry sits with the activities while its type marks it as a fragment.
    groupMap.put("/activity/contactBusinessListExpandFragment", RouteMeta.build(RouteType.FRAGMENT,ContactBusinessExpandView.class,"/activity/contactBusinessListExpandFragment","activity"));
    groupMap.put("/activity/contactBusinessLocalFragment", RouteMeta.build(RouteType.FRAGMENT,ContactBusinessLocalFragment.class,"/activity/contactBusinessLocalFragment","activity"));
    groupMap.put("/activity/contactBusinessSearchActivity", RouteMeta.build(RouteType.ACTIVITY,ContactBusinessSearchActivity.class,"/activity/contactBusinessSearchActivity","activity"));
    groupMap.put("/activity/contactBusinessTeamSortingFragment", RouteMeta.build(RouteType.FRAGMENT,ContactBusinessTeamSortFragment.class,"/activity/contactBusinessTeamSortingFragment","activity"));
    groupMap.put("/activity/contactGroupManagementActivity/new", RouteMeta.build(RouteType.ACTIVITY,DztContactGroupManagementActivity.class,"/activity/contactGroupManagementActivity/new","activity"));
    groupMap.put("/activity/fileChoose2Activity/new", RouteMeta.build(RouteType.ACTIVITY,DztFileChooseActivity.class,"/activity/fileChoose2Activity/new","activity"));
    groupMap.put("/activity/filemanage/new", RouteMeta.build(RouteType.ACTIVITY,DztFileManageActivity.class,"/activity/filemanage/new","activity"));
    groupMap.put("/activity/filemanagersearch/new", RouteMeta.build(RouteType.ACTIVITY,DztFileManageSearchActivity.class,"/activity/filemanagersearch/new","activity"));
    // The xinyang activity group puts this same path with a different class; if both groups load
    // into one map, Map.put keeps whichever is put last.
    groupMap.put("/activity/mainActivity/new", RouteMeta.build(RouteType.ACTIVITY,DztMainActivity.class,"/activity/mainActivity/new","activity"));
    groupMap.put("/activity/search/new", RouteMeta.build(RouteType.ACTIVITY,DztSearchActivity.class,"/activity/search/new","activity"));
    // Every key in this method is distinct, so the order of these puts has no effect on the
    // resulting map.
    groupMap.put("/activity/dztUsualGroupTeamSortingFragment", RouteMeta.build(RouteType.FRAGMENT,DztUsualGroupTeamSortingFragment.class,"/activity/dztUsualGroupTeamSortingFragment","activity"));
    groupMap.put("/activity/syzlMsgActivity", RouteMeta.build(RouteType.ACTIVITY,SyzlMsgActivity.class,"/activity/syzlMsgActivity","activity"));
  }
}
