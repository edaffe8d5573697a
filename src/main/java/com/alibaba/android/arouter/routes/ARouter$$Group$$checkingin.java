/*
 * Fills the route table with the three "checkingin" activities, with keys and classes matching one
 * to one. MyOrderListActivity lives in the ui.list subpackage, but its key carries only the simple
 * class name, so the package never shows in the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.checkingin.ui.CheckinginActivity;
import com.uf.checkingin.ui.CheckinginDetailActivity;
import com.uf.checkingin.ui.list.MyOrderListActivity;

import java.util.Map;

public class ARouter$$Group$$checkingin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/checkingin/CheckinginActivity", RouteMeta.build(RouteType.ACTIVITY, CheckinginActivity.class, "/checkingin/checkinginactivity", "checkingin", null, -1, Integer.MIN_VALUE));
    atlas.put("/checkingin/CheckinginDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CheckinginDetailActivity.class, "/checkingin/checkingindetailactivity", "checkingin", null, -1, Integer.MIN_VALUE));
    atlas.put("/checkingin/MyOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderListActivity.class, "/checkingin/myorderlistactivity", "checkingin", null, -1, Integer.MIN_VALUE));
  }
}
