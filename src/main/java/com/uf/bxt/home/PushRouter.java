/*
 * Turns the extras of an incoming intent into navigation. `route` reads a target key and up to
 * three companion values, then opens the matching screen. It uses either an ARouter path or an
 * explicit activity intent. Callers reach the one shared instance through `get`, and a nested
 * holder class creates that instance.
 */
package com.uf.bxt.home;

import android.content.Context;
import android.content.Intent;

import com.uf.bxt.announcement.AnnouncementListActivity;
import com.uf.bxt.notice.ChatActivity;
import com.uf.bxt.notice.NoticeActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class PushRouter {
    /**
     * 获取单例
     *
     * @return 实例
     */
    public static PushRouter get() {
        // The JVM initializes the holder class only on its first use, so the instance is built on
        // the first call to `get` and is then returned on every later call.
        return InstanceHolder.provide();
    }

    /**
     * All four extras are read up front whatever the target is. Any extra the intent lacks comes
     * back as null and is passed on unchanged to the destination screen.
     */
    void route(Context context, Intent intent) {
        String what = intent.getStringExtra("to_where");
        String aboutId = intent.getStringExtra("about_id");
        String openUrl = intent.getStringExtra("open_url");
        String imName = intent.getStringExtra("im_name");

        // A switch on a null String throws, so this guard turns a missing target into a no-op. An
        // unrecognised target also does nothing, because there is no default branch.
        if (what != null)
            switch (what) {
                case "to_order_detail":
                    /* 报事 */
                    ARouter.getInstance().build("/repair/OrderDetailActivity")
                            .withString("id", aboutId)
                            .navigation(context);
                    break;
                case "to_quality_detail":
                    /* 品质 */
                    ARouter.getInstance().build("/quality/CheckDetailEditActivity")
                            .withString("id", aboutId)
                            .navigation(context);
                    break;
                case "to_maintenance_detail":
                    /* 维修 */
                    ARouter.getInstance().build("/maintenance/MaintenanceDetailActivity")
                            .withString("id", aboutId)
                            .navigation(context);
                    break;
                case "to_patrol_detail":
                    /* 巡更 */
                    ARouter.getInstance().build("/patrol/PatrolDetailActivity")
                            .withString("id", aboutId)
                            .navigation(context);
                    break;
                case "to_fire_detail":
                    /* 火警 */
                    ARouter.getInstance().build("/fire/DalreNexActivity")
                            .withString("id", aboutId)
                            .navigation(context);
                    break;
                case "to_firenew_detail":
                    /* 新火警 */
                    ARouter.getInstance().build("/firenew/DalreNexActivity")
                            .withString("id", aboutId)
                            .navigation(context);
                    break;
                // This is the only detail target that sends the id under the key "orderId". Every
                // other detail screen receives the same about_id value under "id".
                case "to_parts_bill_detail":
                    /* 备件 */
                    ARouter.getInstance().build("/parts/BillDetailActivity")
                            .withString("orderId", aboutId)
                            .navigation(context);
                    break;
                // The announcement and message targets open fixed activities by class and ignore
                // about_id, open_url and im_name.
                case "to_announcement":
                    /* 公告 */
                    context.startActivity(new Intent(context, AnnouncementListActivity.class));
                    break;
                case "to_message":
                    /* 消息 */
                    context.startActivity(new Intent(context, NoticeActivity.class));
                    break;
                // The intercom channel screen is opened with no extras at all.
                case "to_ptt":
                    /* 对讲 */
                    ARouter.getInstance().build("/ptt/ChannelActivity")
                            .navigation(context);
                    break;
                // Only the IM target uses open_url and im_name, which it renames to "url" and
                // "name" for the chat screen. It also always adds the flag set to true.
                case "to_im":
                    /* IM */
                    Intent intent01 = new Intent(context, ChatActivity.class);
                    intent01.putExtra("url", openUrl);
                    intent01.putExtra("name", imName);//聊天名字
                    intent01.putExtra("isFromGeTui", true);//是否来自个推推送
                    context.startActivity(intent01);
                    break;
                case "to_visitor_detail":
                    /* 访客 */
                    ARouter.getInstance().build("/visitor/VisitorDetailActivity")
                            .withString("id", aboutId)
                            .navigation(context);
                    break;
                case "to_checkingin_detail":
                    /* 进出登记 */
                    ARouter.getInstance().build("/checkingin/CheckinginDetailActivity")
                            .withString("id", aboutId)
                            .navigation(context);
                    break;
                case "to_parking_detail":
                    /* 停车 */
                    ARouter.getInstance().build("/parking/ParkingDetailActivity")
                            .withString("id", aboutId)
                            .navigation(context);
                    break;
            }
    }

    private PushRouter() {
    }

    /**
     * `instance` is assigned once during class initialization and never reassigned, so every
     * `provide` call returns the same object.
     */
    private abstract static class InstanceHolder {
        private static PushRouter instance = new PushRouter();

        static PushRouter provide() {
            return instance;
        }
    }
}
