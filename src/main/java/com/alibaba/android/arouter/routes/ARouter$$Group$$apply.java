/*
 * Registers a single route in the "apply" group when ARouter loads it. The route maps
 * "/apply/CollectCostActivity" to CollectCostActivity, with no parameter types, priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.bxt.home.apply.CollectCostActivity;

import java.util.Map;

public class ARouter$$Group$$apply implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/apply/CollectCostActivity", RouteMeta.build(RouteType.ACTIVITY, CollectCostActivity.class, "/apply/collectcostactivity", "apply", null, -1, Integer.MIN_VALUE));
  }
}
