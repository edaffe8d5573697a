/*
 * Registers five activity routes under the "gothrough" group: OpenDoorListActivity from ui.list
 * and the rest from ui. Every key is "/gothrough/" plus the simple class name, with a lowercase
 * copy as the stored path; for example, "/gothrough/QrLongPassActivity" stores
 * "/gothrough/qrlongpassactivity".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.gothrough.ui.PassCodeActivity;
import com.uf.gothrough.ui.QrLongPassActivity;
import com.uf.gothrough.ui.SecretListActivity;
import com.uf.gothrough.ui.TimeListActivity;
import com.uf.gothrough.ui.list.OpenDoorListActivity;

import java.util.Map;

public class ARouter$$Group$$gothrough implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put writes into the map passed in, so calling loadInto again with the same map just
    // overwrites the same five keys with equal entries.
    atlas.put("/gothrough/OpenDoorListActivity", RouteMeta.build(RouteType.ACTIVITY, OpenDoorListActivity.class, "/gothrough/opendoorlistactivity", "gothrough", null, -1, Integer.MIN_VALUE));
    atlas.put("/gothrough/PassCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PassCodeActivity.class, "/gothrough/passcodeactivity", "gothrough", null, -1, Integer.MIN_VALUE));
    atlas.put("/gothrough/QrLongPassActivity", RouteMeta.build(RouteType.ACTIVITY, QrLongPassActivity.class, "/gothrough/qrlongpassactivity", "gothrough", null, -1, Integer.MIN_VALUE));
    atlas.put("/gothrough/SecretListActivity", RouteMeta.build(RouteType.ACTIVITY, SecretListActivity.class, "/gothrough/secretlistactivity", "gothrough", null, -1, Integer.MIN_VALUE));
    atlas.put("/gothrough/TimeListActivity", RouteMeta.build(RouteType.ACTIVITY, TimeListActivity.class, "/gothrough/timelistactivity", "gothrough", null, -1, Integer.MIN_VALUE));
  }
}
