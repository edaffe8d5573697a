package com.uf.parking;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Valet parking: the order lists (PRK-01 to PRK-03), the detail (PRK-04) and its buttons
 * (PRK-05 to PRK-07).
 */
public class ParkingTest extends ShellTest {

    private static final String ROW = "{\"id\":\"7\",\"license_plate_number\":\"沪A12345\",\"name\":\"张三\",\"mobile\":\"13800000000\","
            + "\"state\":\"1\",\"state_name\":\"待接车\",\"create_time_name\":\"2026-12-01 10:00\",\"appointment_time_name\":\"2026-12-01 11:00\",\"is_car_pickup_appointment\":\"0\"}";

    private void userMay(String... codes) {
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[" + power + "]}}");
    }

    /** An order in state 1 with its reception point and the buttons given. */
    private void orderWithButtons(String buttons) {
        server.answer("/Valet_parking/parking_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":" + ROW.replace("}", ",\"notes\":\"后备箱有物品\"}") + "}");
        server.answer("/Valet_parking/location_config", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"vehicle_reception_settings\":{"
                + "\"vehicle_reception_longitude\":\"121.5\",\"vehicle_reception_latitude\":\"31.2\",\"vehicle_reception_point_name\":\"B1接车点\","
                + "\"vehicle_reception_image_new_list\":[]}}}");
        server.answer("/Valet_parking/app_button", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + buttons + "]}");
        server.answer("/Valet_parking/opt_log_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
    }

    private void openDetail() {
        startLoggedIn();
        ARouter.getInstance().build("/parking/ParkingDetailActivity").withString("id", "7").navigation(driver.current());
        driver.settle();
        assertEquals("com.uf.parking.ui.ParkingDetailActivity", driver.current().getClass().getName());
    }

    /** PRK-01, PRK-04: the apply tab's valet entry lists all orders; a row opens its detail. */
    @Test
    public void allOrdersListedAndOneOpens() {
        userMay("522000");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Valet_parking/parking_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        orderWithButtons("");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("代客泊车");
        assertEquals("com.uf.parking.ui.list.ParkingManagerActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/Valet_parking/parking_lists").get(0).field("page"));
        driver.tap("沪A12345");
        assertEquals("com.uf.parking.ui.ParkingDetailActivity", driver.current().getClass().getName());
        assertEquals("7", server.requests("/Valet_parking/parking_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("张三") && shown.contains("后备箱有物品") && shown.contains("B1接车点"));
    }

    /** PRK-05: receiving the car without a record asks to confirm, then tells the server. */
    @Test
    public void receiveConfirmedSendsPickup() {
        orderWithButtons("{\"button_key\":2,\"button_name\":\"确认接车\",\"config\":{\"when_picking_scene\":0}}");
        server.answer("/Valet_parking/pickup_car", "{\"returncode\":\"0\",\"returnmsg\":\"接车成功\"}");
        openDetail();
        driver.tap("确认接车");
        driver.tap("#tv_dialog_submit");
        assertEquals("7", server.requests("/Valet_parking/pickup_car").get(0).field("id"));
        assertEquals("接车成功", ShadowToast.getTextOfLatestToast());
    }

    /** PRK-05: with the record scene on, the button opens the record form titled for its step. */
    @Test
    public void parkWithRecordOpensTheForm() {
        orderWithButtons("{\"button_key\":3,\"button_name\":\"停车确认\",\"config\":{\"when_parking_scene\":1,\"when_parking_text_desc\":1,\"when_parking_image\":0,\"when_parking_video\":0}}");
        openDetail();
        driver.tap("停车确认");
        assertEquals("com.uf.parking.ui.WriteRecordActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("填写停车记录"));
    }

    /** PRK-06: the pickup code typed in is checked by the server; a wrong one shows why. */
    @Test
    public void pickupCodeChecked() {
        orderWithButtons("{\"button_key\":7,\"button_name\":\"输入提车码\",\"config\":{}}");
        server.answer("/Valet_parking/check_vehicle_pickup_code", "{\"returncode\":\"1\",\"returnmsg\":\"提车码错误\"}");
        openDetail();
        driver.tap("#btn_right");
        assertTrue(driver.describe(), driver.topDialog() != null);
        driver.type("#vcView", "123456");
        driver.tap("确定");
        assertEquals("123456", server.requests("/Valet_parking/check_vehicle_pickup_code").get(0).field("vehicle_pickup_code"));
        assertEquals("提车码错误", ShadowToast.getTextOfLatestToast());
    }

    /** PRK-06 key 4: accepting a return order that was not booked asks for the code, sent as feature_min; the detail reloads. */
    @Test
    public void returnOrderAcceptedWithCode() {
        orderWithButtons("{\"button_key\":4,\"button_name\":\"接单\",\"is_appointment\":false,\"config\":{}}");
        server.answer("/Valet_parking/order_pickup", "{\"returncode\":\"0\",\"returnmsg\":\"接单成功\"}");
        openDetail();
        driver.tap("接单");
        driver.type("#etNum", "2345");
        driver.tap("#tv_dialog_submit");
        assertEquals("2345", server.requests("/Valet_parking/order_pickup").get(0).field("feature_min"));
        assertEquals("7", server.requests("/Valet_parking/order_pickup").get(0).field("id"));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests("/Valet_parking/app_button").size());
    }

    /** PRK-06 key 6: a handover without a record is sent as soon as the detail offers it; a refusal is shown. */
    @Test
    public void handoverSentWhenOffered() {
        orderWithButtons("{\"button_key\":6,\"button_name\":\"车辆交接\",\"config\":{\"when_handover_scene\":0}}");
        server.answer("/Valet_parking/handover_car", "{\"returncode\":\"1\",\"returnmsg\":\"客户未到\"}");
        openDetail();
        assertEquals("7", server.requests("/Valet_parking/handover_car").get(0).field("id"));
        assertEquals("客户未到", ShadowToast.getTextOfLatestToast());
    }

    /** PRK-04: an order waiting for its return, whose pickup point is not set, still shows. */
    @Test
    public void returnWithoutPickupPointShows() {
        orderWithButtons("");
        String done = "{\"opt_uid_array\":{\"name\":\"王五\"},\"onsite_situation_json\":{\"set_of\":[]}}";
        server.answer("/Valet_parking/parking_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":" + ROW.replace("\"1\",\"state_name", "\"4\",\"state_name")
                .replace("}", ",\"picking_up_detail\":{\"appointment_time_name\":\"2026-12-02 18:00\"},\"receiving_details\":" + done + ",\"parking_details\":" + done + "}") + "}");
        server.answer("/Valet_parking/location_config", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{}}");
        openDetail();
        assertTrue(driver.texts().toString(), driver.onScreen("2026-12-02 18:00"));
    }

    /** PRK-04: in a delivered order whose receiving was not signed, the delivery's signature opens itself in the viewer. */
    @Test
    public void deliverySignatureOpens() {
        orderWithButtons("");
        String done = "{\"opt_uid_array\":{\"name\":\"王五\"},\"onsite_situation_json\":{\"set_of\":[]}}";
        server.answer("/Valet_parking/parking_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":" + ROW.replace("\"1\",\"state_name", "\"6\",\"state_name")
                .replace("}", ",\"receiving_details\":" + done + ",\"parking_details\":" + done + ",\"car_pickup_details\":" + done + ",\"delivery_details\":"
                        + done.replace("[]", "[],\"sign_detail\":{\"photo_file\":\"http://127.0.0.1/d.png\"}") + "}") + "}");
        openDetail();
        for (int i = 0; i < 8 && !driver.onScreen("#fl_sign"); i++) {
            driver.scroll(null);
        }
        driver.tap("#fl_sign");
        com.uf.commonlibrary.ui.PhotoShowFragment viewer = (com.uf.commonlibrary.ui.PhotoShowFragment) ((androidx.fragment.app.FragmentActivity) driver.current())
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.uf.commonlibrary.ui.PhotoShowFragment).findFirst().get();
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> shown = viewer.requireArguments().getParcelableArrayList("media");
        assertEquals("http://127.0.0.1/d.png", shown.get(0).getPath());
    }

    /** PRK-07: cancelling asks for a reason from the server's list and sends the one chosen. */
    @Test
    public void cancelWithReason() {
        orderWithButtons("{\"button_key\":1,\"button_name\":\"取消预约\",\"config\":{}}");
        server.answer("/Valet_parking/common_data", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"reason_cancel\":["
                + "{\"id\":\"1\",\"name\":\"其他\"},{\"id\":\"2\",\"name\":\"客户取消\"}]}}");
        server.answer("/Valet_parking/cancel_parking", "{\"returncode\":\"0\",\"returnmsg\":\"已取消\"}");
        openDetail();
        driver.tap("取消预约");
        assertEquals("com.uf.parking.ui.CancelReasonActivity", driver.current().getClass().getName());
        driver.tap("客户取消");
        driver.tap("#tv_submit");
        assertEquals("2", server.requests("/Valet_parking/cancel_parking").get(0).field("reason_type"));
        assertEquals("7", server.requests("/Valet_parking/cancel_parking").get(0).field("id"));
    }

    /** PRK-02, PRK-03: the work tab's cells open the waiting returns and my orders, filtered for them. */
    @Test
    public void workListsAskForTheirStates() {
        server.answer("/Valet_parking/parking_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        startLoggedIn();
        ARouter.getInstance().build("/parking/ParkingListActivity").withString("state", "1").navigation(driver.current());
        driver.settle();
        assertEquals("4", server.requests("/Valet_parking/parking_lists").get(0).field("states"));
        assertTrue(driver.texts().toString().contains("沪A12345"));
        ARouter.getInstance().build("/parking/MyParkingListActivity").withString("state", "0").navigation(driver.current());
        driver.settle();
        assertEquals("com.uf.parking.ui.list.MyParkingListActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/Valet_parking/parking_lists").get(1).field("self_app_user_id"));
    }

    /** PRK-08: the pop-up for a new valet request shows the car and opens its order. */
    @Test
    public void newRequestPopUpOpensTheOrder() {
        orderWithButtons("");
        startLoggedIn();
        // the user turned the alert sound off in the settings (the host plays no ringtones)
        com.blankj.utilcode.util.SPUtils.getInstance("clean_info").put("sound", 0);
        ARouter.getInstance().build("/parking/WindowActivity").withString("about_id", "7").withInt("event_type", 1).navigation(driver.current());
        driver.settle();
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("新泊车申请") && shown.contains("车牌号：沪A12345"));
        android.view.View title = driver.find("新泊车申请");
        android.view.View view = driver.find("查看");
        assertTrue("the title heads the pop-up", title.getTop() < view.getTop() && title.getTop() < driver.find("关闭").getTop());
        driver.touch("查看");
        assertEquals("com.uf.parking.ui.ParkingDetailActivity", driver.current().getClass().getName());
    }


    /** PRK-08: with the alert sound left on, on a phone that has no notification sound, the pop-up still shows. */
    @Test
    public void newRequestPopUpWithoutARingtone() {
        orderWithButtons("");
        startLoggedIn();
        ARouter.getInstance().build("/parking/WindowActivity").withString("about_id", "7").withInt("event_type", 1).navigation(driver.current());
        driver.settle();
        assertTrue(driver.texts().toString(), driver.onScreen("新泊车申请"));
    }

    /** PRK-05: the receiving record asks for the customer's signature: its row and 提交 show below the form; unsigned, nothing is sent; the row opens the signature pad. */
    @Test
    public void receiveRecordNeedsTheSignature() {
        orderWithButtons("{\"button_key\":2,\"button_name\":\"确认接车\",\"config\":{\"when_picking_scene\":1,\"when_picking_text_desc\":0,"
                + "\"when_picking_image\":0,\"when_picking_customer_sign\":1}}");
        openDetail();
        driver.tap("确认接车");
        assertEquals("com.uf.parking.ui.WriteRecordActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.onScreen("客户签名") && driver.onScreen("提交"));
        driver.tap("提交");
        assertEquals("带*号为必填项", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("/Valet_parking/pickup_car").size());
        driver.touch("点击签名");
        assertEquals("com.uf.commonlibrary.ui.SignActivity", driver.current().getClass().getName());
        // signed, the picture shows in the form and 提交 stays where a finger reaches it
        server.answer("/Mydb/save_img", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"88\"}]}");
        server.answer("/Valet_parking/pickup_car", "{\"returncode\":\"0\",\"returnmsg\":\"接车成功\"}");
        driver.stroke("#sign_view");
        driver.touch("#tv_confirm");
        assertEquals("com.uf.parking.ui.WriteRecordActivity", driver.current().getClass().getName());
        assertTrue(driver.find("#ivHandleSign").getHeight() > 0 && driver.onScreen("提交"));
        driver.touch("提交");
        assertEquals("88", server.requests("/Valet_parking/pickup_car").get(0).field("sign"));
    }

    /** PRK-05: of two photos put in the receiving record, the one deleted is the one left out of the record sent. */
    @Test
    public void deletedPhotoIsLeftOutOfTheRecord() throws Exception {
        orderWithButtons("{\"button_key\":2,\"button_name\":\"确认接车\",\"config\":{\"when_picking_scene\":1,\"when_picking_text_desc\":0,"
                + "\"when_picking_image\":0,\"when_picking_customer_sign\":0}}");
        server.answer("/Mydb/save_img", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"81\"},{\"id\":\"82\"}]}");
        server.answer("/Valet_parking/pickup_car", "{\"returncode\":\"0\",\"returnmsg\":\"接车成功\"}");
        openDetail();
        driver.tap("确认接车");
        driver.tap("#iv_image");
        android.app.Activity picker = driver.current();
        java.util.List<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        for (String name : new String[]{"car1.jpg", "car2.jpg"}) {
            java.io.File photo = new java.io.File(picker.getCacheDir(), name);
            java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia("", photo.getPath(), photo.getPath());
            media.setCompressPath(photo.getPath());
            picked.add(media);
        }
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(picked);
        picker.finish();
        server.awaitRequest("/Mydb/save_img", 5000);
        driver.settle();
        assertTrue(driver.texts().toString(), driver.onScreen("2/9"));
        driver.tap("#iv_del");
        assertTrue(driver.texts().toString(), driver.onScreen("1/9"));
        driver.tap("提交");
        String sent = server.requests("/Valet_parking/pickup_car").get(0).field("set_of");
        assertTrue(sent, sent.contains("\"photo\":\"82\""));
    }

    /** PRK-06 key 5: fetching the car with a record sends the record from the form's 提交, shown below it. */
    @Test
    public void fetchRecordSent() {
        orderWithButtons("{\"button_key\":5,\"button_name\":\"到达车位\",\"config\":{\"when_pickup_scene\":1,\"when_pickup_text_desc\":0,\"when_pickup_image\":0}}");
        server.answer("/Valet_parking/pickup_car_record", "{\"returncode\":\"0\",\"returnmsg\":\"提交成功\"}");
        openDetail();
        driver.tap("到达车位");
        assertTrue(driver.texts().toString(), driver.onScreen("提交") && driver.find("客户签名") == null);
        driver.tap("提交");
        assertEquals("7", server.requests("/Valet_parking/pickup_car_record").get(0).field("id"));
    }
}
