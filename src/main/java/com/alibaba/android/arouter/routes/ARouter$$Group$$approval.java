/*
 * Adds six activity routes of the "approval" group to the table ARouter passes in. Each is keyed
 * by "/approval/" plus the class name and carries a RouteMeta with the activity class, a
 * lowercased copy of the path, the group name and the default settings. Nothing is checked or
 * removed, so any entry already in the map under one of these keys is replaced by Map.put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.approval.ui.ApprovalDetailActivity;
import com.uf.approval.ui.ApprovalModelActivity;
import com.uf.approval.ui.LaunchApprovalActivity;
import com.uf.approval.ui.PassActivity;
import com.uf.approval.ui.list.ApprovalListActivity;
import com.uf.approval.ui.statistic.ApprovalStatisticActivity;

import java.util.Map;

public class ARouter$$Group$$approval implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null fourth argument means no parameter names or types are recorded for this route,
    // unlike the EventModelActivity route in the event group.
    atlas.put("/approval/ApprovalDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ApprovalDetailActivity.class, "/approval/approvaldetailactivity", "approval", null, -1, Integer.MIN_VALUE));
    atlas.put("/approval/ApprovalListActivity", RouteMeta.build(RouteType.ACTIVITY, ApprovalListActivity.class, "/approval/approvallistactivity", "approval", null, -1, Integer.MIN_VALUE));
    atlas.put("/approval/ApprovalModelActivity", RouteMeta.build(RouteType.ACTIVITY, ApprovalModelActivity.class, "/approval/approvalmodelactivity", "approval", null, -1, Integer.MIN_VALUE));
    atlas.put("/approval/ApprovalStatisticActivity", RouteMeta.build(RouteType.ACTIVITY, ApprovalStatisticActivity.class, "/approval/approvalstatisticactivity", "approval", null, -1, Integer.MIN_VALUE));
    atlas.put("/approval/LaunchApprovalActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchApprovalActivity.class, "/approval/launchapprovalactivity", "approval", null, -1, Integer.MIN_VALUE));
    atlas.put("/approval/PassActivity", RouteMeta.build(RouteType.ACTIVITY, PassActivity.class, "/approval/passactivity", "approval", null, -1, Integer.MIN_VALUE));
  }
}
