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
            + "\"power\":[\"52\",\"521500\",\"55\",\"550700\",\"550701\",\"550702\",\"53\",\"530900\",\"521501\"]}}";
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

    /** FIR-04: a close with no result picked is refused and nothing is sent. */
    @Test
    public void closeWithoutAResultIsRefused() throws Exception {
        server.answer("/Fire_control/fire_config", config("1"));
        server.answer("/Fire_control/fire_result", RESULTS);
        server.answer("/Fire_control/close_fire", OK + "}");
        openDetail("[{\"button_key\":\"8\",\"button_name\":\"处理\"}]");
        driver.tap("处理");
        driver.type("#et_backup", "已复位");
        driver.tap("#tv_submit");
        assertEquals(0, server.requests("/Fire_control/close_fire").size());
        assertEquals(driver.current().getString(com.uf.fire.R.string.repair_please_input_correct_info), ShadowToast.getTextOfLatestToast());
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

    /** FIR-08: the work card's on-duty row lists the control-room staff; taking one off duty tells the server and reloads; a member's certificates are listed. */
    @Test
    public void onDutyStaffCanBeTakenOff() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/User/my_workbench", OK + ",\"data\":{\"pool_workorder_num\":\"0\"}}");
        server.answer("/Fire_control/central_control_lists", OK + ",\"data\":[{\"id\":\"5\",\"name\":\"张值班\",\"department_name\":\"消控室\","
                + "\"certificate_detail\":{\"name\":\"消防设施操作员\",\"lists\":[{\"id\":\"31\",\"photo_file\":\"" + server.url()
                + "/cert.pdf\",\"photo_type\":\"pdf\",\"file_size\":\"2048\"}]}}]}");
        server.answer("/Fire_control/central_control_set", OK.replace("\"\"", "\"已取消\"") + "}");
        startLoggedIn();
        driver.tap("#ll_fire_people");
        assertEquals("com.uf.fire.ui.FirePeopleActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("张值班"));
        int loads = server.requests("/Fire_control/central_control_lists").size();
        driver.tap("取消值班");
        assertEquals("5", server.requests("/Fire_control/central_control_set").get(0).field("not_user_ids"));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(loads + 1, server.requests("/Fire_control/central_control_lists").size());
        // the staff member's certificates
        driver.tap("证书");
        assertEquals("com.uf.fire.ui.CheckCertificateActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("消防设施操作员.pdf"));
        // deleting it, once confirmed, sends the record's id and drops the row
        server.answer("/Fire_control/certificate_modify", OK.replace("\"\"", "\"已删除\"") + "}");
        driver.tap("#iv_delete");
        driver.tap("确认");
        assertEquals("31", server.requests("/Fire_control/certificate_modify").get(0).field("id"));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.texts().toString(), !driver.texts().toString().contains("消防设施操作员.pdf"));
    }

    /** FIR-07: the detail's edit mark corrects the part's name and type; the detail reloads on the "refresh" event. */
    @Test
    public void partIsCorrected() throws Exception {
        server.answer("/Fire_control/fire_attr", OK + ",\"data\":{\"parts_type_lists\":[{\"id\":\"4\",\"name\":\"感温探测器\"}]}}");
        server.answer("/Fire_control/fire_parts_modify", OK + "}");
        openDetail("[]");
        // the pencil beside the place (the title row above it holds a hidden one under the same id)
        ((android.view.View) driver.find("一楼大厅").getParent()).findViewById(R.id.iv_edit).performClick();
        driver.settle();
        assertEquals("com.uf.fire.ui.FireEditActivity", driver.current().getClass().getName());
        driver.type("#et_value", "温感");
        driver.tap("#llType");
        driver.tap("感温探测器");
        driver.tap("确定");
        driver.tap("#tvConfirm");
        RecordedRequest sent = server.requests("/Fire_control/fire_parts_modify").get(0);
        assertEquals("3", sent.field("id"));
        assertEquals("温感", sent.field("name"));
        assertEquals("4", sent.field("parts_type_id"));
        assertEquals("com.uf.fire.ui.DalreNexActivity", driver.current().getClass().getName());
        assertEquals(2, server.requests("/Fire_control/fire_detail").size());
    }

    /**
     * FIR-09: the alarm pop-up, opened by its route with the push's about_id and event_type as
     * MessageManager does, shows the alarm's part; "view" opens the detail.
     */
    @Test
    public void pushPopsUpTheAlarm() throws Exception {
        server.answer("/Fire_control/fire_detail", detail("[]"));
        startLoggedIn();
        // the user turned the alarm sound off in the settings (the host plays no ringtones)
        com.blankj.utilcode.util.SPUtils.getInstance("clean_info").put("sound", 0);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fire/FireWindowActivity")
                .withString("about_id", "7").withInt("event_type", 15).navigation();
        driver.settle();
        assertEquals("com.uf.fire.ui.FireWindowActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("烟感") && shown.contains("YG-1"));
        assertEquals("7", server.requests("/Fire_control/fire_detail").get(0).field("id"));
        driver.tap("#tv_submit");
        assertEquals("com.uf.fire.ui.DalreNexActivity", driver.current().getClass().getName());
    }

    /** FIR-09: with the app's own sound chosen, an alarm of type 1 pops up playing a packaged sound. */
    @Test
    public void type1AlarmPlaysThePackagedSound() throws Exception {
        server.answer("/Fire_control/fire_detail", detail("[]"));
        startLoggedIn();
        com.blankj.utilcode.util.SPUtils.getInstance("clean_info").put("sound", 2);
        // the host's player knows the app's packaged sounds and no other
        for (int sound : new int[]{R.raw.fire, R.raw.uf}) {
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(driver.current(),
                    android.net.Uri.parse("android.resource://" + driver.current().getPackageName() + "/" + sound)),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fire/FireWindowActivity")
                .withString("about_id", "7").withInt("event_type", 1).navigation();
        driver.settle();
        assertEquals("com.uf.fire.ui.FireWindowActivity", driver.current().getClass().getName());
    }

    /** FIR-10: the statistics tab's fire card opens the fire statistics; its cycle switch asks for the year; the overtime count drills down to the overtime alarms. */
    @Test
    public void statisticsDrillDownToOvertimeAlarms() throws Exception {
        server.answer("/User/get_user_info", USER);
        String types = "[{\"id\":\"1\",\"name\":\"烟感\",\"num\":\"1\"},{\"id\":\"2\",\"name\":\"温感\",\"num\":\"2\"},"
                + "{\"id\":\"3\",\"name\":\"手报\",\"num\":\"3\"}]";
        server.answer("/Statistics/homepage_statistics", OK + ",\"data\":{\"fire\":{\"this_day_num\":\"6\",\"this_month_num\":\"60\","
                + "\"this_day_type_lists\":" + types + ",\"this_month_type_lists\":" + types + ",\"last_day_lists\":[]}}}");
        server.answer("/Statistics/fire_state_statistics", OK + ",\"data\":{\"fire_state\":{\"total_number\":\"9\",\"unclaimed\":\"1\","
                + "\"in_process\":\"2\",\"under_review\":\"1\",\"timeout\":\"3\",\"closed\":\"5\",\"year_on_year\":\"-\",\"chain_ratio\":\"-\"},"
                + "\"turn_in_process\":{\"turn_workorder\":\"1\",\"turn_num\":\"1\",\"turn_approval\":\"0\"},\"fire_trend_lists\":[],\"close_reason\":[]}}");
        server.answer("/Fire_control/fire_lists", OK + ",\"data\":[" + ALARM + "]}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("#titleBar");
        assertEquals("com.uf.fire.ui.statistic.FireStatisticActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("超时：3"));
        // the cycle switch, by its word, asks for the year
        driver.tap("切换时间");
        driver.tap("本年");
        java.util.List<RecordedRequest> states = server.requests("/Statistics/fire_state_statistics");
        assertEquals("1", states.get(states.size() - 1).field("date_type"));
        driver.tap("#tvOverNum");
        assertEquals("com.uf.fire.ui.statistic.FireStatisticListActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/Fire_control/fire_lists").get(0).field("is_overtime"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("YG-1"));
    }

    /** FIR-06: "转审批" (key 5) offers a repair order, which opens the new-order screen linked to the alarm. */
    @Test
    public void escalationOpensANewOrderForTheAlarm() throws Exception {
        openDetail("[{\"button_key\":\"5\",\"button_name\":\"转审批\"}]");
        driver.tap("转审批");
        driver.tap("转报单");
        assertEquals("com.uf.repair.ui.AddNewOrderActivity", driver.current().getClass().getName());
        assertEquals("7", driver.current().getIntent().getStringExtra("fireId"));
        assertEquals("HJ001", driver.current().getIntent().getStringExtra("fireCode"));
    }

    /** FIR-01: the calendar view asks for the month's alarm days, then lists the chosen day's alarms with their count. */
    @Test
    public void calendarListsTheDaysAlarms() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/Fire_control/fire_calendar_lists", OK + ",\"data\":[{\"times\":\"2024-05-01\",\"fire_state1\":\"1\"}]}");
        server.answer("/Fire_control/fire_lists", OK + ",\"total_number\":\"1\",\"data\":[" + ALARM + "]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("工单");
        driver.tap("#tab2");
        RecordedRequest month = server.requests("/Fire_control/fire_calendar_lists").get(0);
        assertTrue(month.fields.toString(), Long.parseLong(month.field("end_time")) > Long.parseLong(month.field("start_time")));
        RecordedRequest day = server.requests("/Fire_control/fire_lists").get(server.requests("/Fire_control/fire_lists").size() - 1);
        assertEquals(86399, Long.parseLong(day.field("end_time")) - Long.parseLong(day.field("start_time")));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("当日报警数：1") && shown.contains("YG-1"));
    }

    /** FIR-03: an assignment is rejected (key 3) with a reason; the reason screen and the detail close. */
    @Test
    public void assignmentIsRejectedWithAReason() throws Exception {
        server.answer("/Fire_control/accept_dispatch_fire", OK + "}");
        openDetail("[{\"button_key\":\"2\",\"button_name\":\"接单\"},{\"button_key\":\"3\",\"button_name\":\"拒绝\"}]");
        driver.tap("拒绝");
        assertEquals("com.uf.fire.ui.ReasonActivity", driver.current().getClass().getName());
        driver.type("#et_reason", "不在辖区");
        driver.tap("提交");
        RecordedRequest sent = server.requests("/Fire_control/accept_dispatch_fire").get(0);
        assertEquals("7", sent.field("id"));
        assertEquals("2", sent.field("state"));
        assertEquals("不在辖区", sent.field("opt_content"));
        assertEquals("拒绝成功", ShadowToast.getTextOfLatestToast());
        assertEquals("com.uf.fire.ui.list.ApplyFireListActivity", driver.current().getClass().getName());
    }

    /** FIR-03: assigning (key 1) picks people in the people picker; their ids go to the server with the alarm. */
    @Test
    public void alarmIsAssignedToPickedPeople() throws Exception {
        server.answer("/Hqdb/sub_user_lists", OK + ",\"data\":[{\"id\":\"31\",\"name\":\"张三\",\"department_name\":\"工程部\","
                + "\"duty_name\":\"电工\",\"workorder_num\":\"0\"}]}");
        server.answer("/Fire_control/assigned_fire", OK + "}");
        openDetail("[{\"button_key\":\"1\",\"button_name\":\"指派\"}]");
        driver.tap("指派");
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.current().getClass().getName());
        driver.tap("张三");
        driver.tap("#btn_confirm");
        assertEquals("com.uf.fire.ui.DalreNexActivity", driver.current().getClass().getName());
        RecordedRequest sent = server.requests("/Fire_control/assigned_fire").get(0);
        assertEquals("7", sent.field("id"));
        assertEquals("31", sent.field("assigned_uids"));
        assertEquals("指派申请发送成功", ShadowToast.getTextOfLatestToast());
    }

    /** FIR-09 / FIR-03: a fire push that does not pop up becomes a notification; tapping it opens the alarm's detail. */
    @Test
    public void pushNotificationOpensTheDetail() throws Exception {
        server.answer("/Fire_control/fire_detail", detail("[]"));
        startLoggedIn();
        android.app.Service push = (android.app.Service) org.robolectric.Robolectric.buildService(
                Class.forName("com.uf.bxt.push.GeTuiIntentService").asSubclass(android.app.Service.class)).create().get();
        push.getClass().getMethod("onReceiveMessageData", android.content.Context.class, com.igexin.sdk.message.GTTransmitMessage.class)
                .invoke(push, push, new com.igexin.sdk.message.GTTransmitMessage(("{\"notice_type\":12,\"event_type\":15,\"about_id\":\"7\","
                        + "\"notice_title\":\"火警\",\"notice_body\":\"一楼大厅烟感报警\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        android.app.NotificationManager manager = (android.app.NotificationManager) driver.current().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        java.util.List<android.app.Notification> shown = org.robolectric.Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        driver.start(org.robolectric.Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent());
        assertEquals("com.uf.fire.ui.DalreNexActivity", driver.current().getClass().getName());
        assertEquals("7", server.requests("/Fire_control/fire_detail").get(0).field("id"));
    }


    /** FIR-03: with three options the third sits behind the more button, whose pop-up offers it; it opens the close screen. */
    @Test
    public void moreButtonOffersTheThirdOption() throws Exception {
        server.answer("/Fire_control/fire_config", config("1"));
        server.answer("/Fire_control/fire_result", RESULTS);
        openDetail("[{\"button_key\":\"1\",\"button_name\":\"指派\"},{\"button_key\":\"9\",\"button_name\":\"备注\"},"
                + "{\"button_key\":\"8\",\"button_name\":\"处理\"}]");
        driver.tap("#iv_more");
        driver.tap("处理");
        assertEquals("com.uf.fire.ui.FireCloseActivity", driver.current().getClass().getName());
    }

    /** FIR-04: the close screen shows the linkage choices the settings ask for and not the alarm ones; the choice tapped is sent. */
    @Test
    public void closeShowsTheAskedChoices() throws Exception {
        server.answer("/Fire_control/fire_config", OK + ",\"data\":{\"fire_handle_pic\":\"1\",\"handle_json\":{\"fire_alarm\":false,\"fire_linkage\":true}}}");
        server.answer("/Fire_control/fire_result", RESULTS);
        server.answer("/Fire_control/close_fire", OK + "}");
        openDetail("[{\"button_key\":\"8\",\"button_name\":\"处理\"}]");
        driver.tap("处理");
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("消防联动") && shown.contains("手动") && !shown.contains("消防报警") && !shown.contains("正常"));
        driver.tap("误报");
        driver.tap("手动");
        assertTrue(driver.onScreen("提交"));
        driver.tap("提交");
        RecordedRequest sent = server.requests("/Fire_control/close_fire").get(0);
        assertEquals("3", sent.field("fire_linkage"));
        assertEquals("", sent.field("fire_alarm"));
    }

    /** FIR-08: a user who may manage the duty adds staff from the bottom bar's word; the whole picked set goes to the server. */
    @Test
    public void onDutyStaffAreAdded() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/User/my_workbench", OK + ",\"data\":{\"pool_workorder_num\":\"0\"}}");
        server.answer("/Fire_control/central_control_lists", OK + ",\"data\":[]}");
        server.answer("/Hqdb/sub_user_lists", OK + ",\"data\":[{\"id\":\"31\",\"name\":\"张三\",\"department_name\":\"工程部\","
                + "\"duty_name\":\"电工\",\"workorder_num\":\"0\"}]}");
        server.answer("/Fire_control/central_control_set", OK + "}");
        startLoggedIn();
        driver.tap("#ll_fire_people");
        assertTrue(driver.onScreen("添加当值人员"));
        driver.tap("添加当值人员");
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.current().getClass().getName());
        driver.tap("张三");
        driver.tap("#btn_confirm");
        assertEquals("com.uf.fire.ui.FirePeopleActivity", driver.current().getClass().getName());
        assertEquals("31", server.requests("/Fire_control/central_control_set").get(0).field("all_user_ids"));
    }

    /** FIR-01: the list's state filter opens from its word; the state picked is asked for again. */
    @Test
    public void listFilteredByState() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/Fire_control/fire_lists", OK + ",\"data\":[" + ALARM + "]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("工单");
        assertTrue(driver.onScreen("状态"));
        driver.tap("状态");
        driver.tap("处理中");
        java.util.List<RecordedRequest> lists = server.requests("/Fire_control/fire_lists");
        assertEquals("2", lists.get(lists.size() - 1).field("fire_states"));
    }

    /** FIR-01: 已关闭 (state 5, which the list does not colour) drawn in a row that showed a 待领取 one is on the layout's blue badge again. */
    @Test
    public void recycledRowShowsAnUncolouredStateOnBlue() throws Exception {
        server.answer("/User/get_user_info", USER);
        StringBuilder rows = new StringBuilder(ALARM);
        for (int i = 1; i < 10; i++) {
            rows.append(",").append(i < 9 ? ALARM : ALARM.replace("\"fire_state\":\"1\",\"fire_state_name\":\"待领取\"", "\"fire_state\":\"5\",\"fire_state_name\":\"已关闭\""));
        }
        server.answer("/Fire_control/fire_lists", OK + ",\"data\":[" + rows + "]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("工单");
        for (int i = 0; i < 10 && !driver.onScreen("已关闭"); i++) {
            driver.scroll(null);
        }
        android.graphics.drawable.GradientDrawable badge = (android.graphics.drawable.GradientDrawable) driver.find("已关闭").getBackground();
        assertTrue(badge.getColor() != null && badge.getColor().getDefaultColor() == 0xFF3484FF);
    }

    /** FIR-01: in pick mode the tapped alarm stays picked after the list scrolls it off and back. */
    @Test
    public void pickedAlarmStaysPickedAfterScrolling() throws Exception {
        server.answer("/User/get_user_info", USER);
        StringBuilder rows = new StringBuilder(ALARM);
        for (int i = 2; i <= 10; i++) {
            rows.append(",").append(ALARM.replace("YG-1", "YH-" + i));
        }
        server.answer("/Fire_control/fire_lists", OK + ",\"data\":[" + rows + "]}");
        startLoggedIn();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fire/ApplyFireListActivity")
                .withInt("from", 1).withString("id", "9").navigation();
        driver.settle();
        driver.tap("YG-1");
        for (int i = 0; i < 10 && !driver.onScreen("YH-10"); i++) {
            driver.scroll(null);
        }
        for (int i = 0; i < 10 && !driver.onScreen("YG-1"); i++) {
            driver.scroll("down", null);
        }
        android.view.View row = driver.find("YG-1");
        while (row.findViewById(R.id.ivSelect) == null) {
            row = (android.view.View) row.getParent();
        }
        assertEquals(com.uf.commonlibrary.R.mipmap.ic_multiple_checked,
                org.robolectric.Shadows.shadowOf(row.findViewById(R.id.ivSelect).getBackground()).getCreatedFromResId());
    }

    /** FIR-03: in the result's pictures, one without an id or a file is not shown; a tap on the next opens that picture, not the first. */
    @Test
    public void resultPictureTapOpensThatPicture() throws Exception {
        openDetail("[],\"close\":{\"close_time_name\":\"2024-05-01 11:00\",\"close_result_name\":\"误报\","
                + "\"pic_ids_lists\":[{\"photo_file\":\"a.jpg\",\"photo_thumb_file\":\"a_s.jpg\"},{\"id\":\"2\",\"photo_file\":\"b.jpg\",\"photo_thumb_file\":\"b_s.jpg\"}]}");
        driver.tap("#iv_image");
        assertTrue(driver.texts().toString(), driver.onScreen("2/2"));
    }

    /** FIR-03: a reloaded detail with two options shows the left one again; with no settings the close screen's photo cell does nothing. */
    @Test
    public void reloadedDetailShowsTheLeftOption() throws Exception {
        server.answer("/Fire_control/accept_fire", OK + "}");
        openDetail("[{\"button_key\":\"4\",\"button_name\":\"领取\"}]");
        server.answer("/Fire_control/fire_detail", detail("[{\"button_key\":\"9\",\"button_name\":\"备注\"},{\"button_key\":\"8\",\"button_name\":\"处理\"}]"));
        driver.tap("领取");
        driver.tap("备注");
        assertEquals("com.uf.fire.ui.FireCloseActivity", driver.current().getClass().getName());
        driver.tap("#iv_image");
        assertEquals("com.uf.fire.ui.FireCloseActivity", driver.current().getClass().getName());
    }

    /** FIR-03: the close approvers' list opens a tapped approver's page. */
    @Test
    public void approverOpensTheirPage() throws Exception {
        openDetail("[],\"close\":{\"approval_uids_array\":[{\"id\":\"31\",\"name\":\"张三\",\"department_name\":\"工程部\",\"duty_name\":\"电工\"}]}");
        driver.tap("关闭审核人");
        driver.tap("张三");
        assertEquals("com.uf.bxt.contacts.PersonDetailActivity", driver.current().getClass().getName());
    }

    /** FIR-10: more than ten close reasons are all charted. */
    @Test
    public void statisticsChartElevenCloseReasons() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/Statistics/homepage_statistics", OK + ",\"data\":{\"fire\":{\"this_day_num\":\"0\",\"this_month_num\":\"0\","
                + "\"this_day_type_lists\":[],\"this_month_type_lists\":[],\"last_day_lists\":[]}}}");
        StringBuilder reasons = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            reasons.append(i > 1 ? "," : "").append("{\"close_result_id\":\"" + i + "\",\"close_result_name\":\"原因" + i + "\",\"num\":\"1\"}");
        }
        server.answer("/Statistics/fire_state_statistics", OK + ",\"data\":{\"fire_state\":{\"total_number\":\"11\",\"closed\":\"11\","
                + "\"year_on_year\":\"-\",\"chain_ratio\":\"-\"},\"turn_in_process\":{\"turn_num\":\"0\"},\"fire_trend_lists\":[],"
                + "\"close_reason\":[" + reasons + "]}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("#titleBar");
        assertEquals("com.uf.fire.ui.statistic.FireStatisticActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("原因11"));
    }
}
