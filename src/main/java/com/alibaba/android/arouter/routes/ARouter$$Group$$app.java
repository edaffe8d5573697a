/*
 * Registers seven activity routes under the "app" group. Each put maps a path key to a RouteMeta
 * holding the activity class, a lowercase copy of the path, the group name, no parameter types,
 * priority -1 and extra Integer.MIN_VALUE. ARouter calls loadInto with its shared route table when
 * a path in this group is first requested, and navigation then finds the target by the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.uf.bxt.announcement.AnnouncementListActivity;
import com.uf.bxt.contacts.PersonDetailActivity;
import com.uf.bxt.login.LoginConfirmActivity;
import com.uf.bxt.mine.FaceInfoConfirmActivity;
import com.uf.bxt.mine.FaceInfoShowActivity;
import com.uf.bxt.mine.FaceInfoSubmitActivity;
import com.uf.bxt.notice.MessageActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup uses the mixed-case key, so "/app/AddAnnouncementActivity" resolves to
    // AnnouncementListActivity. The lowercase third argument is only the path stored inside the
    // RouteMeta.
    atlas.put("/app/AddAnnouncementActivity", RouteMeta.build(RouteType.ACTIVITY, AnnouncementListActivity.class, "/app/addannouncementactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/FaceInfoConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, FaceInfoConfirmActivity.class, "/app/faceinfoconfirmactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/FaceInfoShowActivity", RouteMeta.build(RouteType.ACTIVITY, FaceInfoShowActivity.class, "/app/faceinfoshowactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/FaceInfoSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, FaceInfoSubmitActivity.class, "/app/faceinfosubmitactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, LoginConfirmActivity.class, "/app/loginconfirmactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/messageactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PersonDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PersonDetailActivity.class, "/app/persondetailactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
