/*
 * Registers the three energy-module activities under the "energy" group. They come from three
 * different packages (list, ui and ui.statistic) but are still keyed by simple class name alone.
 * Each has no parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.energy.list.MeterListActivity;
import com.uf.energy.ui.MeterDetailActivity;
import com.uf.energy.ui.statistic.EnergyStatisticActivity;

import java.util.Map;

public class ARouter$$Group$$energy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/energy/EnergyStatisticActivity", RouteMeta.build(RouteType.ACTIVITY, EnergyStatisticActivity.class, "/energy/energystatisticactivity", "energy", null, -1, Integer.MIN_VALUE));
    atlas.put("/energy/MeterDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MeterDetailActivity.class, "/energy/meterdetailactivity", "energy", null, -1, Integer.MIN_VALUE));
    atlas.put("/energy/MeterListActivity", RouteMeta.build(RouteType.ACTIVITY, MeterListActivity.class, "/energy/meterlistactivity", "energy", null, -1, Integer.MIN_VALUE));
  }
}
