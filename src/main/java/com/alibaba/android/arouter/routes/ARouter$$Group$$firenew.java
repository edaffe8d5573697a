/*
 * Registers the six screens of the "firenew" group, a set parallel to the fire group that imports
 * same-named classes from the com.uf.firenew packages. Because every key starts with "/firenew/",
 * these entries sit beside the "/fire/" ones in the shared table without overwriting them.
 * FireWindowActivity and FirePeopleActivity have no counterpart here, and AlertSettingActivity
 * appears only in this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.firenew.ui.AlertSettingActivity;
import com.uf.firenew.ui.DalreNexActivity;
import com.uf.firenew.ui.list.ApplyFireListActivity;
import com.uf.firenew.ui.list.FireListActivity;
import com.uf.firenew.ui.statistic.FireStatisticActivity;
import com.uf.firenew.ui.statistic.FireStatisticListActivity;

import java.util.Map;

public class ARouter$$Group$$firenew implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/firenew/AlertSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AlertSettingActivity.class, "/firenew/alertsettingactivity", "firenew", null, -1, Integer.MIN_VALUE));
    atlas.put("/firenew/ApplyFireListActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyFireListActivity.class, "/firenew/applyfirelistactivity", "firenew", null, -1, Integer.MIN_VALUE));
    // As in the fire group, the key carries the class name DalreNexActivity while the stored path
    // reads firedetailactivity, both under "/firenew/".
    atlas.put("/firenew/DalreNexActivity", RouteMeta.build(RouteType.ACTIVITY, DalreNexActivity.class, "/firenew/firedetailactivity", "firenew", null, -1, Integer.MIN_VALUE));
    atlas.put("/firenew/FireListActivity", RouteMeta.build(RouteType.ACTIVITY, FireListActivity.class, "/firenew/firelistactivity", "firenew", null, -1, Integer.MIN_VALUE));
    atlas.put("/firenew/FireStatisticActivity", RouteMeta.build(RouteType.ACTIVITY, FireStatisticActivity.class, "/firenew/firestatisticactivity", "firenew", null, -1, Integer.MIN_VALUE));
    atlas.put("/firenew/FireStatisticListActivity", RouteMeta.build(RouteType.ACTIVITY, FireStatisticListActivity.class, "/firenew/firestatisticlistactivity", "firenew", null, -1, Integer.MIN_VALUE));
  }
}
