package com.uf.device;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;
import com.uf.bxt.start.Device;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DEV-02: a device's tabbed detail, opened by its route as the other parts' screens open it;
 * DEV-11: its related-records tab; DEV-12: its attachments tab; DEV-13: binding an NFC tag to it;
 * DEV-17: the live IoT parameters of a connected device; DEV-16: a repair order started for it.
 */
public class DeviceDetailTest extends ShellTest {

    static final String DETAIL = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"7\",\"attribute\":\"1\","
            + "\"attribute_name\":\"设备\",\"name\":\"1号冷水机组\",\"code_number\":\"LS-001\",\"state\":\"1\",\"state_name\":\"正常\","
            + "\"device_level\":\"2\",\"device_system_id\":\"3\",\"type_id\":\"4\",\"type_name\":\"冷水机组\",\"place_id\":\"5\","
            + "\"brand\":\"开利\",\"model_number\":\"30XW\",\"place_name\":\"B1机房\",\"device_system_name\":\"暖通\","
            + "\"factory_info\":{\"factory_name\":\"\"},\"qrcode\":\"\",\"rfid\":\"\",\"is_wulian\":\"0\",\"long_unit\":\"\","
            + "\"wide_unit\":\"\",\"high_unit\":\"\",\"meter_direction\":\"\",\"pic_arr\":[],\"enclosure_arr\":[],"
            + "\"state_params_json\":[{\"id\":\"s1\",\"title\":\"运行状态\",\"lists\":[{\"id\":\"a\",\"name\":\"运行\","
            + "\"is_default\":1,\"is_warning\":0},{\"id\":\"b\",\"name\":\"停机\",\"is_default\":0,\"is_warning\":1}]}],"
            + "\"control_users_arr\":[],\"iot_params_json\":[],\"pid_ids\":[],\"child_ids\":[]}}";

    Activity openDetail(String... power) {
        DeviceLedgerTest.userMay(server, power);
        server.answer("/Device/device_detail", DETAIL);
        Activity main = startLoggedIn();
        ARouter.getInstance().build("/device/DeviceDetailActivity").withString("id", "7").navigation(main);
        driver.settle();
        assertEquals("com.uf.device.ui.DeviceDetailActivity", driver.current().getClass().getName());
        return driver.current();
    }

    /** DEV-02: the title names the object's kind and the basic-info tab shows what the server holds. */
    @Test
    public void detailShowsTheDevice() {
        openDetail();
        assertEquals("7", server.requests("/Device/device_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("设备详情") && shown.contains("1号冷水机组") && shown.contains("LS-001"));
    }

    /** DEV-11: the related-records tab asks for the device's repair records of this month and lists them. */
    @Test
    public void relatedRecordsTabLoads() {
        server.answer("/Device/device_relevant_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"31\","
                + "\"fault_time_name\":\"2026-12-01 10:00\",\"repairstate_name\":\"已完成\",\"faulttype_name\":\"漏水\","
                + "\"cause\":\"阀门老化\",\"opt_user_name\":\"张工\"}]}");
        openDetail();
        driver.tap("相关记录");
        assertEquals(1, server.requests("/Device/device_relevant_lists").size());
        assertEquals("7", server.requests("/Device/device_relevant_lists").get(0).field("device_id"));
        assertEquals("5", server.requests("/Device/device_relevant_lists").get(0).field("type"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("漏水") && shown.contains("报单人：张工"));
    }

    /** DEV-08: "操作" → "变更状态": the state picked and the remark go to the server; the detail reloads. */
    @Test
    public void stateIsChanged() {
        server.answer("/Device/add_device_state", "{\"returncode\":\"0\",\"returnmsg\":\"操作成功\"}");
        openDetail("520502", "520503", "520507");
        driver.tap("操作");
        driver.tap("变更状态");
        assertEquals("com.uf.device.ui.ChangeStateActivity", driver.current().getClass().getName());
        driver.tap("故障");
        driver.type("#et_backup", "压缩机异响");
        driver.tap("提交");
        assertEquals("2", server.requests("/Device/add_device_state").get(0).field("state"));
        assertEquals("压缩机异响", server.requests("/Device/add_device_state").get(0).field("opt_content"));
        assertEquals("com.uf.device.ui.DeviceDetailActivity", driver.current().getClass().getName());
        assertTrue(server.requests("/Device/device_detail").size() > 1);
    }

    /** DEV-08: without the edit right, "操作" → "变更状态" still opens the state screen, not the form. */
    @Test
    public void stateIsChangedWithoutEditRight() {
        openDetail("520502");
        driver.tap("操作");
        driver.tap("变更状态");
        assertEquals("com.uf.device.ui.ChangeStateActivity", driver.current().getClass().getName());
    }

    /** DEV-10: the title bar's menu opens the device's history, asked for with the work-order kinds. */
    @Test
    public void historyListsTheRecords() {
        server.answer("/Device/device_journal", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"1\","
                + "\"opt_title\":\"维修完成\",\"opt_user_name\":\"张工\",\"create_time_name\":\"2026-12-02\",\"type\":5,"
                + "\"about_id\":\"31\",\"opt_content\":\"更换阀门\"}]}");
        openDetail();
        driver.tap("#tv_right_text");
        driver.tap("履历");
        assertEquals("com.uf.device.ui.HistoryRecordActivity", driver.current().getClass().getName());
        assertEquals("3,4,5", server.requests("/Device/device_journal").get(0).field("type_ids"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("维修完成") && shown.contains("更换阀门"));
    }

    /** DEV-07: "操作" → "编辑" opens the device form filled in; a level picked on its row and the device's id are sent. */
    @Test
    public void deviceIsEdited() {
        server.answer("/Device/device_modify", "{\"returncode\":\"0\",\"returnmsg\":\"保存成功\"}");
        openDetail("520507");
        driver.tap("操作");
        driver.tap("编辑");
        assertEquals("com.uf.device.ui.AddDeviceActivity", driver.current().getClass().getName());
        driver.tap("设备等级");
        driver.tap("高级");
        driver.tap("提交");
        RecordedRequest sent = server.requests("/Device/device_modify").get(0);
        assertEquals("7", sent.field("id"));
        assertEquals("3", sent.field("device_level"));
        assertEquals("1", sent.field("attribute"));
        assertEquals("1号冷水机组", sent.field("name"));
        assertEquals("5", sent.field("place_id"));
    }

    /** DEV-12: the attachments tab lists the device's files; one opens and is deleted after the confirm. */
    @Test
    public void attachmentIsDeleted() {
        server.answer("/Device/enclosure_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"12\","
                + "\"name\":\"接线图\",\"photo_type\":\".pdf\",\"type_name\":\"图纸\",\"pool_type\":\"\",\"update_date\":\"2026-12-03\"}]}");
        server.answer("/Device/enclosure_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"12\","
                + "\"device_id\":\"7\",\"name\":\"接线图\",\"type_name\":\"图纸\",\"pool_type\":\"\",\"desc\":\"\",\"photo_arr\":{\"id\":\"90\",\"photo_file\":\"\",\"photo_type\":\".pdf\",\"file_name\":\"接线图.pdf\"}}}");
        server.answer("/Device/enclosure_del", "{\"returncode\":\"0\",\"returnmsg\":\"删除成功\"}");
        openDetail();
        // the finger swipes to the next page, 设备附件
        driver.swipe();
        assertEquals("7", server.requests("/Device/enclosure_lists").get(0).field("device_id"));
        driver.tap("接线图.pdf");
        assertEquals("com.uf.device.ui.AttachDetailAcitivity", driver.current().getClass().getName());
        assertEquals("12", server.requests("/Device/enclosure_detail").get(0).field("id"));
        driver.tap("删除");
        driver.tap("确定");
        assertEquals("12", server.requests("/Device/enclosure_del").get(0).field("id"));
    }

    /** DEV-09: "操作" → "运行参数记录": the state parameters with their default choice go to the server as one record. */
    @Test
    public void runningParametersAreRecorded() {
        server.answer("/Device/add_device_run", "{\"returncode\":\"0\",\"returnmsg\":\"记录成功\"}");
        openDetail("520502", "520503", "520507");
        driver.tap("操作");
        driver.tap("运行参数记录");
        assertEquals("com.uf.device.ui.AddParameterActivity", driver.current().getClass().getName());
        driver.type("#et_backup", "例行记录");
        driver.tap("提交");
        RecordedRequest sent = server.requests("/Device/add_device_run").get(0);
        assertEquals("7", sent.field("id"));
        assertEquals("1", sent.field("type"));
        assertEquals("例行记录", sent.field("opt_content"));
        assertTrue(sent.field("device_param_record"), sent.field("device_param_record").contains("\"device_param_id\":\"s1\"")
                && sent.field("device_param_record").contains("\"device_param_value\":\"a\""));
    }

    /** DEV-13: "绑定NFC" opens the NFC screen, titled, with its hint and a back; a tag read there is bound to the device after the confirm. */
    @Test
    public void nfcTagIsBound() throws Exception {
        server.answer("/Rbi_way/rbi_way_bind", "{\"returncode\":\"0\",\"returnmsg\":\"绑定成功\"}");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        // the NFC screen's waves animate without end: frames come as the clock goes on, as on a device
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        openDetail("510102");
        driver.touch("绑定NFC");
        assertTrue(driver.texts().toString(), driver.onScreen("NFC") && driver.onScreen("请将手机靠近NFC标签"));
        driver.touch("#iv_back");
        assertEquals("com.uf.device.ui.DeviceDetailActivity", driver.current().getClass().getName());
        driver.touch("绑定NFC");
        assertEquals("com.uf.commonlibrary.ui.IndexNfcActivity", driver.current().getClass().getName());
        Tag tag = Tag.createMockTag(new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, 0x3C}, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(driver.current(), new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        driver.settle();
        assertEquals("com.uf.device.ui.DeviceDetailActivity", driver.current().getClass().getName());
        driver.tap("绑定");
        RecordedRequest sent = server.requests("/Rbi_way/rbi_way_bind").get(0);
        assertEquals("device", sent.field("type"));
        assertEquals("7", sent.field("id"));
        assertEquals("04A1B23C", sent.field("rfid"));
    }

    /** DEV-13: a QR code bound elsewhere: "重新扫描" opens the scanner again, and the code read then is bound to this device. */
    @Test
    public void qrCodeIsReboundAfterRescan() {
        server.answer("/Rbi_way/rbi_way_bind", "{\"returncode\":\"006\",\"returnmsg\":\"已绑定\",\"data\":{\"id\":\"8\",\"attribute\":\"1\"}}");
        openDetail("510102");
        Device phone = new Device(driver, null);
        driver.touch("绑定二维码");
        phone.scan("QR-OTHER");
        driver.touch("绑定");
        driver.touch("重新扫描");
        server.answer("/Rbi_way/rbi_way_bind", "{\"returncode\":\"0\",\"returnmsg\":\"绑定成功\"}");
        phone.scan("QR-NEW");
        driver.touch("绑定");
        assertEquals(2, server.requests("/Rbi_way/rbi_way_bind").size());
        assertEquals("QR-NEW", server.requests("/Rbi_way/rbi_way_bind").get(1).field("content"));
    }

    /** DEV-13: a detail opened again after the first one was closed: a QR code bound there tells the other screens to reload. */
    @Test
    public void qrCodeBoundOnADetailOpenedAgainUpdatesTheOtherScreens() throws Exception {
        DeviceLedgerTest.noneOpen(com.uf.device.ui.BaseInfoFragment.class);
        server.answer("/Rbi_way/rbi_way_bind", "{\"returncode\":\"0\",\"returnmsg\":\"绑定成功\"}");
        openDetail("510102");
        driver.back();
        ARouter.getInstance().build("/device/DeviceDetailActivity").withString("id", "7").navigation(driver.current());
        driver.settle();
        java.util.List<Object> updates = DeviceLedgerTest.updates();
        Device phone = new Device(driver, null);
        driver.touch("绑定二维码");
        phone.scan("QR-NEW");
        driver.touch("绑定");
        assertEquals("QR-NEW", server.requests("/Rbi_way/rbi_way_bind").get(0).field("content"));
        assertEquals(java.util.Collections.singletonList(true), updates);
    }

    /** DEV-17: a connected device's card offers its live parameters, asked for by the device's id. */
    @Test
    public void liveParametersAreShown() {
        server.answer("/Device/iot_params", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"7\","
                + "\"device_iot_state\":\"1\",\"iot_params\":[{\"param_name\":\"出水温度\",\"param_value\":\"7.5\","
                + "\"param_unit\":\"℃\",\"is_warning\":\"0\",\"iot_param_code\":\"T01\"},{\"param_name\":\"回水温度\",\"param_value\":\"12\",\"param_unit\":\"℃\",\"is_warning\":\"0\",\"iot_param_code\":\"T02\"}]}}");
        DeviceLedgerTest.userMay(server);
        server.answer("/Device/device_detail", DETAIL.replace("\"is_wulian\":\"0\"", "\"is_wulian\":\"1\"")
                .replace("\"iot_params_json\":[]", "\"iot_params_json\":[{\"id\":\"1\"}]"));
        Activity main = startLoggedIn();
        ARouter.getInstance().build("/device/DeviceDetailActivity").withString("id", "7").navigation(main);
        driver.settle();
        driver.tap("查看实时参数");
        assertEquals("com.uf.device.ui.LookRealTimeParamActivity", driver.current().getClass().getName());
        assertEquals("7", server.requests("/Device/iot_params").get(0).field("device_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("出水温度") && shown.contains("7.5℃"));
    }

    /** DEV-17: the second live parameter opens its own history calendar; the days with data of the month shown (this one, then the next) and the day's records are asked for by its code. */
    @Test
    public void parameterHistoryIsShown() {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        server.answer("/Device/iot_params_history_calendar", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"date\":\""
                + today + "\",\"have_data\":1}]}");
        server.answer("/Device/iot_params_history", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"datetime\":\""
                + today + " 08:00\",\"param_name\":\"回水温度\",\"value\":\"12.4℃\"}]}");
        liveParametersAreShown();
        driver.tap("回水温度");
        assertEquals("com.uf.device.ui.IotHistoryCalendarActivity", driver.current().getClass().getName());
        RecordedRequest days = server.requests("/Device/iot_params_history_calendar").get(0);
        assertEquals("7", days.field("device_id"));
        assertEquals("T02", days.field("iot_param_code"));
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1);
        assertEquals(seconds(first) + "-" + (seconds(first.plusMonths(1)) - 1), days.field("date_start") + "-" + days.field("date_end"));
        RecordedRequest day = server.requests("/Device/iot_params_history").get(0);
        assertEquals(today, day.field("date_search"));
        assertEquals("T02", day.field("iot_param_code"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("历史记录") && shown.contains("12.4℃"));
        driver.tap("#tv_next");
        assertEquals(String.valueOf(seconds(first.plusMonths(1))), server.requests("/Device/iot_params_history_calendar").get(1).field("date_start"));
    }

    /** The first second of this day, as the server counts time. */
    static long seconds(java.time.LocalDate day) {
        return day.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /** DEV-16: the bottom bar's "报修" opens the repair form for the device, with its id, name and code. */
    @Test
    public void repairIsStartedForTheDevice() {
        openDetail();
        driver.touch("#btn_reset");
        assertEquals("com.uf.repair.ui.AddNewOrderActivity", driver.current().getClass().getName());
        Bundle extras = driver.current().getIntent().getExtras();
        assertEquals("7", extras.getString("deviceId"));
        assertEquals("1号冷水机组", extras.getString("deviceName"));
        assertEquals("LS-001", extras.getString("deviceCode"));
    }
}
