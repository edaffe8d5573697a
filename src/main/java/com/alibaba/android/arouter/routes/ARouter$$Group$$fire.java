/*
 * Registers seven fire-module activities under the "fire" group in ARouter's route map. Each is
 * keyed by "/fire/" plus a class name and built with null parameter types, priority -1 and extra
 * Integer.MIN_VALUE. Lookups go by the key, not by the lowercase path stored inside each
 * RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.fire.ui.DalreNexActivity;
import com.uf.fire.ui.FirePeopleActivity;
import com.uf.fire.ui.FireWindowActivity;
import com.uf.fire.ui.list.ApplyFireListActivity;
import com.uf.fire.ui.list.FireListActivity;
import com.uf.fire.ui.statistic.FireStatisticActivity;
import com.uf.fire.ui.statistic.FireStatisticListActivity;

import java.util.Map;

public class ARouter$$Group$$fire implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fire/ApplyFireListActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyFireListActivity.class, "/fire/applyfirelistactivity", "fire", null, -1, Integer.MIN_VALUE));
    // The key names DalreNexActivity while the stored path is "/fire/firedetailactivity".
    // Navigation reaches this screen through the key; the other string only lives inside the
    // RouteMeta.
    atlas.put("/fire/DalreNexActivity", RouteMeta.build(RouteType.ACTIVITY, DalreNexActivity.class, "/fire/firedetailactivity", "fire", null, -1, Integer.MIN_VALUE));
    atlas.put("/fire/FireListActivity", RouteMeta.build(RouteType.ACTIVITY, FireListActivity.class, "/fire/firelistactivity", "fire", null, -1, Integer.MIN_VALUE));
    atlas.put("/fire/FirePeopleActivity", RouteMeta.build(RouteType.ACTIVITY, FirePeopleActivity.class, "/fire/firepeopleactivity", "fire", null, -1, Integer.MIN_VALUE));
    atlas.put("/fire/FireStatisticActivity", RouteMeta.build(RouteType.ACTIVITY, FireStatisticActivity.class, "/fire/firestatisticactivity", "fire", null, -1, Integer.MIN_VALUE));
    atlas.put("/fire/FireStatisticListActivity", RouteMeta.build(RouteType.ACTIVITY, FireStatisticListActivity.class, "/fire/firestatisticlistactivity", "fire", null, -1, Integer.MIN_VALUE));
    atlas.put("/fire/FireWindowActivity", RouteMeta.build(RouteType.ACTIVITY, FireWindowActivity.class, "/fire/firewindowactivity", "fire", null, -1, Integer.MIN_VALUE));
  }
}
