package com.uf.fire;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The fire-alarm part (FIR-*), reached from the main screen's tabs against the server stand-in.
 */
public class FireTest extends ShellTest {

    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"\"";
    static final String USER = OK + ",\"data\":{\"id\":\"1\",\"name\":\"演示用户\",\"shop_id\":\"1\",\"index_set\":1,"
            + "\"power\":[\"52\",\"521500\",\"55\",\"550700\",\"53\",\"530900\",\"521501\"]}}";
    static final String ALARM = "{\"id\":\"7\",\"fire_code\":\"HJ001\",\"fire_state\":\"1\",\"fire_state_name\":\"待领取\","
            + "\"fire_type_id_name\":\"火警\",\"fire_time_name\":\"2024-05-01 10:00\","
            + "\"fire_parts_lists\":[{\"name\":\"烟感\",\"code\":\"YG-1\",\"true_place_name\":\"一楼大厅\"}]}";
    static final String COUNTS = "{\"twenty_four_num\":\"1\",\"seven_day_num\":\"2\",\"thirty_day_num\":\"3\"}";

    static String detail(String buttons) {
        return OK + ",\"data\":{\"id\":\"7\",\"fire_code\":\"HJ001\",\"fire_state_name\":\"待领取\",\"fire_type_name\":\"火警\","
                + "\"fire_time_name\":\"2024-05-01 10:00\",\"is_overtime\":\"0\",\"event_log\":[],"
                + "\"fire_parts_lists\":[{\"id\":\"3\",\"name\":\"烟感\",\"code\":\"YG-1\",\"true_place_name\":\"一楼大厅\",\"parts_type_id_name\":\"感烟探测器\"}],"
                + "\"the_near_future\":{\"all\":" + COUNTS + ",\"this_type\":" + COUNTS + "},"
                + "\"opt_lists\":" + buttons + "}}";
    }

    /** From the apply tab's fire entry to the list and on to an alarm's detail. */
    private void openDetail(String buttons) {
        server.answer("/User/get_user_info", USER);
        server.answer("/Fire_control/fire_lists", OK + ",\"data\":[" + ALARM + "]}");
        server.answer("/Fire_control/fire_detail", detail(buttons));
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("工单");
        driver.tap("YG-1");
        assertEquals("com.uf.fire.ui.DalreNexActivity", driver.current().getClass().getName());
    }

    /** FIR-01, FIR-03: the apply tab lists the alarms; a row opens its detail with the part and its place. */
    @Test
    public void applyTabListsAlarmsAndOpensOne() throws Exception {
        openDetail("[]");
        assertEquals("7", server.requests("/Fire_control/fire_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("HJ001") && shown.contains("一楼大厅") && shown.contains("感烟探测器"));
    }

    /** FIR-03: claiming (key 4) asks the server and reloads the detail. */
    @Test
    public void claimAsksTheServerAndReloads() throws Exception {
        server.answer("/Fire_control/accept_fire", OK + "}");
        openDetail("[{\"button_key\":\"4\",\"button_name\":\"领取\"}]");
        driver.tap("领取");
        assertEquals("7", server.requests("/Fire_control/accept_fire").get(0).field("id"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests("/Fire_control/fire_detail").size());
    }

    static final String RESULTS = OK + ",\"data\":[{\"id\":\"2\",\"name\":\"误报\",\"lists\":[]}]}";

    static String config(String pics) {
        return OK + ",\"data\":{\"fire_handle_pic\":\"" + pics + "\",\"handle_json\":{\"fire_alarm\":false,\"fire_linkage\":false}}}";
    }

    /** FIR-04: closing (key 8) sends the chosen result and the text under the alarm's ids; the screen reports it. */
    @Test
    public void closeSendsTheResult() throws Exception {
        server.answer("/Fire_control/fire_config", config("1"));
        server.answer("/Fire_control/fire_result", RESULTS);
        server.answer("/Fire_control/close_fire", OK + "}");
        openDetail("[{\"button_key\":\"8\",\"button_name\":\"处理\"}]");
        driver.tap("处理");
        assertEquals("com.uf.fire.ui.FireCloseActivity", driver.current().getClass().getName());
        driver.tap("误报");
        driver.type("#et_backup", "已复位");
        driver.tap("#tv_submit");
        RecordedRequest sent = server.requests("/Fire_control/close_fire").get(0);
        assertEquals("7", sent.field("ids"));
        assertEquals("2", sent.field("close_result_one"));
        assertEquals("已复位", sent.field("opt_content"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** FIR-04: when the settings ask for photos (2), a remark without one is refused and nothing is sent. */
    @Test
    public void requiredPhotoIsChecked() throws Exception {
        server.answer("/Fire_control/fire_config", config("2"));
        server.answer("/Fire_control/fire_result", RESULTS);
        openDetail("[{\"button_key\":\"9\",\"button_name\":\"备注\"}]");
        driver.tap("备注");
        driver.tap("#tv_submit");
        assertEquals(0, server.requests("/Fire_control/add_remarks").size());
        assertEquals(driver.current().getString(com.uf.fire.R.string.repair_please_input_correct_info), ShadowToast.getTextOfLatestToast());
    }

    /** FIR-02: the work tab's unclaimed cell lists the user's alarms; several are closed together through the close screen. */
    @Test
    public void workQueueClosesSelectedAlarmsTogether() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/User/my_workbench", OK + ",\"data\":{\"pool_workorder_num\":\"0\",\"unclaimed_fire_num\":\"2\",\"assigned_fire_num\":\"0\"}}");
        server.answer("/Fire_control/fire_lists", OK + ",\"data\":[" + ALARM + "," + ALARM.replace("\"7\"", "\"8\"").replace("YG-1", "YG-2")
                + "," + ALARM.replace("\"7\"", "\"9\"").replace("YG-1", "YG-3").replace("\"fire_state\":\"1\"", "\"fire_state\":\"4\"") + "]}");
        startLoggedIn();
        driver.tap("待领取");
        assertEquals("com.uf.fire.ui.list.FireListActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/Fire_control/fire_lists").get(0).field("fire_states"));
        assertEquals("1", server.requests("/Fire_control/fire_lists").get(0).field("admin_power"));
        driver.tap("#iv_select");
        driver.tap("YG-1");
        driver.tap("YG-2");
        driver.tap("YG-3");
        assertEquals(driver.current().getString(R.string.fire_close_fail), ShadowToast.getTextOfLatestToast());
        driver.tap("#tvConfirm");
        driver.tap("确定");
        assertEquals("com.uf.fire.ui.FireCloseActivity", driver.current().getClass().getName());
        assertEquals("7,8", driver.current().getIntent().getStringExtra("id"));
        assertEquals(8, driver.current().getIntent().getIntExtra("type", 0));
    }

    /** FIR-05: the closure review (key 11) sends the reviewer's choice and remark. */
    @Test
    public void reviewSendsTheChoice() throws Exception {
        server.answer("/Fire_control/exanube_fire", OK + "}");
        openDetail("[{\"button_key\":\"11\",\"button_name\":\"审核\"}]");
        driver.tap("审核");
        driver.tap("驳回");
        driver.type("#etBackup", "未复位");
        driver.tap("提交");
        RecordedRequest sent = server.requests("/Fire_control/exanube_fire").get(0);
        assertEquals("7", sent.field("id"));
        assertEquals("2", sent.field("state"));
        assertEquals("未复位", sent.field("desc"));
        assertEquals("审核提交成功", ShadowToast.getTextOfLatestToast());
    }
}
