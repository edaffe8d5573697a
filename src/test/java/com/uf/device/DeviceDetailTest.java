package com.uf.device;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * DEV-02: a device's tabbed detail, opened by its route as the other parts' screens open it;
 * DEV-11: its related-records tab; DEV-12: its attachments tab.
 */
public class DeviceDetailTest extends ShellTest {

    static final String DETAIL = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"7\",\"attribute\":\"1\","
            + "\"attribute_name\":\"设备\",\"name\":\"1号冷水机组\",\"code_number\":\"LS-001\",\"state\":\"1\",\"state_name\":\"正常\","
            + "\"brand\":\"开利\",\"model_number\":\"30XW\",\"place_name\":\"B1机房\",\"device_system_name\":\"暖通\","
            + "\"factory_info\":{\"factory_name\":\"\"},\"qrcode\":\"\",\"rfid\":\"\",\"is_wulian\":\"0\",\"long_unit\":\"\","
            + "\"wide_unit\":\"\",\"high_unit\":\"\",\"meter_direction\":\"\",\"pic_arr\":[],\"enclosure_arr\":[],"
            + "\"control_users_arr\":[],\"iot_params_json\":[],\"pid_ids\":[],\"child_ids\":[]}}";

    Activity openDetail() {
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
}
