/*
 * Adds seven activity routes for the "event" group to ARouter's table. Six carry a null parameter
 * map. Only the EventModelActivity route records the names and type codes of the parameters that
 * travel with it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.event.ui.AddEventActivity;
import com.uf.event.ui.EventDetailActivity;
import com.uf.event.ui.EventModelActivity;
import com.uf.event.ui.list.ApplyEventListActivity;
import com.uf.event.ui.list.EventListActivity;
import com.uf.event.ui.statistic.EventStatisticActivity;
import com.uf.event.ui.statistic.EventStatisticListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$event implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/event/ApplyEventListActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyEventListActivity.class, "/event/applyeventlistactivity", "event", null, -1, Integer.MIN_VALUE));
    atlas.put("/event/EventDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EventDetailActivity.class, "/event/eventdetailactivity", "event", null, -1, Integer.MIN_VALUE));
    atlas.put("/event/EventListActivity", RouteMeta.build(RouteType.ACTIVITY, EventListActivity.class, "/event/eventlistactivity", "event", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap subclass fills itself in an instance initializer before it is passed
    // to build. Its seven keys name the route's parameters and the numbers are ARouter type codes:
    // six use 8 and only "attribute" uses 3, so a change to a parameter's type has to be matched
    // here.
    atlas.put("/event/EventModelActivity", RouteMeta.build(RouteType.ACTIVITY, EventModelActivity.class, "/event/eventmodelactivity", "event", new HashMap<String, Integer>() {{put("eventCode", 8); put("eventId", 8); put("patrolTaskId", 8); put("pointId", 8); put("orderId", 8); put("attribute", 3); put("tendTaskId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/event/EventStatisticActivity", RouteMeta.build(RouteType.ACTIVITY, EventStatisticActivity.class, "/event/eventstatisticactivity", "event", null, -1, Integer.MIN_VALUE));
    atlas.put("/event/EventStatisticListActivity", RouteMeta.build(RouteType.ACTIVITY, EventStatisticListActivity.class, "/event/eventstatisticlistactivity", "event", null, -1, Integer.MIN_VALUE));
    // The key "/event/ReportEventActivity" leads to AddEventActivity, so callers navigate by the
    // report name while the class they land in is named differently.
    atlas.put("/event/ReportEventActivity", RouteMeta.build(RouteType.ACTIVITY, AddEventActivity.class, "/event/reporteventactivity", "event", null, -1, Integer.MIN_VALUE));
  }
}
