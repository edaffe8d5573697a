package com.uf.firenew;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The IoT alarm part (FNW-*), reached from the main screen's tabs against the server stand-in.
 */
public class FirenewTest extends ShellTest {

    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"\"";
    static final String USER = OK + ",\"data\":{\"id\":\"1\",\"name\":\"演示用户\",\"shop_id\":\"1\",\"index_set\":1,"
            + "\"power\":[\"52\",\"521800\",\"55\",\"551000\",\"53\",\"531100\"]}}";
    static final String ALARM = "{\"id\":\"21\",\"alarm_code\":\"BJ021\",\"alarm_state\":\"1\",\"alarm_state_name\":\"待领取\","
            + "\"alarm_type_name\":\"温度过高\",\"alarm_level\":\"1\",\"alarm_level_name\":\"一级\",\"device_name\":\"冷库温控\","
            + "\"alarm_content\":\"温度超过阈值\",\"alarm_time_name\":\"2024-05-01 10:00\",\"true_place\":\"B1冷库\",\"is_overtime\":\"0\"}";

    static String detail(String buttons) {
        return OK + ",\"data\":{\"id\":\"21\",\"alarm_code\":\"BJ021\",\"alarm_state_name\":\"待领取\",\"alarm_type_name\":\"温度过高\","
                + "\"alarm_time_name\":\"2024-05-01 10:00\",\"is_overtime\":\"0\",\"event_log\":[],\"code_number\":\"DEV-9\","
                + "\"device_id\":\"9\",\"device_name\":\"冷库温控\",\"device_type_name\":\"温控器\",\"true_place\":\"B1冷库\","
                + "\"alarm_content\":\"温度超过阈值\",\"iot_params_show\":\"12℃\",\"pic_url\":[],\"opt_lists\":" + buttons + "}}";
    }

    /** From the apply tab's alarm entry to the list and on to an alarm's detail. */
    private void openDetail(String buttons) {
        server.answer("/User/get_user_info", USER);
        server.answer("/Alarm/alarm_lists", OK + ",\"data\":[" + ALARM + "]}");
        server.answer("/Alarm/alarm_detail", detail(buttons));
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("消火栓");
        assertEquals("com.uf.firenew.ui.list.ApplyFireListActivity", driver.current().getClass().getName());
        driver.tap("冷库温控");
        assertEquals("com.uf.firenew.ui.DalreNexActivity", driver.current().getClass().getName());
    }

    /** FNW-01, FNW-03: the apply tab lists the alarms; a row opens its detail with the device, place and readings. */
    @Test
    public void applyTabListsAlarmsAndOpensOne() throws Exception {
        openDetail("[]");
        assertEquals("21", server.requests("/Alarm/alarm_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("BJ021") && shown.contains("DEV-9") && shown.contains("B1冷库") && shown.contains("12℃"));
    }

    /** FNW-03: claiming (key 4) asks the server and reloads the detail. */
    @Test
    public void claimAsksTheServerAndReloads() throws Exception {
        server.answer("/Alarm/accept_alarm", OK + "}");
        openDetail("[{\"button_key\":\"4\",\"button_name\":\"领取\"}]");
        driver.tap("领取");
        assertEquals("21", server.requests("/Alarm/accept_alarm").get(0).field("id"));
        assertEquals(2, server.requests("/Alarm/alarm_detail").size());
    }

    /** FNW-04: closing (key 8) sends the chosen close result and the text under the alarm's ids. */
    @Test
    public void closeSendsTheResult() throws Exception {
        server.answer("/Alarm/alarm_config", OK + ",\"data\":{\"alarm_handle_pic\":\"1\","
                + "\"close_result_lists\":[{\"id\":\"2\",\"name\":\"设备误报\"}]}}");
        server.answer("/Alarm/close_alarm", OK + "}");
        openDetail("[{\"button_key\":\"8\",\"button_name\":\"处理\"}]");
        driver.tap("处理");
        assertEquals("com.uf.firenew.ui.FireCloseActivity", driver.current().getClass().getName());
        driver.tap("设备误报");
        driver.type("#et_backup", "已恢复");
        driver.tap("#tv_submit");
        RecordedRequest sent = server.requests("/Alarm/close_alarm").get(0);
        assertEquals("21", sent.field("ids"));
        assertEquals("2", sent.field("close_result"));
        assertEquals("已恢复", sent.field("opt_content"));
    }

    /** FNW-05: the closure review (key 11): a rejection needs a remark; then the choice is sent. */
    @Test
    public void rejectionNeedsARemark() throws Exception {
        server.answer("/Alarm/alarm_approval", OK + "}");
        openDetail("[{\"button_key\":\"11\",\"button_name\":\"审核\"}]");
        driver.tap("审核");
        driver.tap("驳回");
        driver.tap("提交");
        assertEquals("驳回审核意见必填", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("/Alarm/alarm_approval").size());
        driver.type("#etBackup", "温度未恢复");
        driver.tap("提交");
        RecordedRequest sent = server.requests("/Alarm/alarm_approval").get(0);
        assertEquals("21", sent.field("id"));
        assertEquals("2", sent.field("state"));
        assertEquals("温度未恢复", sent.field("desc"));
        assertEquals("审核提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** FNW-08: the statistics tab's alarm card opens the alarm statistics; the overtime count drills down to the overtime alarms. */
    @Test
    public void statisticsDrillDownToOvertimeAlarms() throws Exception {
        server.answer("/User/get_user_info", USER);
        String types = "[{\"id\":\"1\",\"name\":\"温度\",\"num\":\"1\"},{\"id\":\"2\",\"name\":\"水压\",\"num\":\"2\"},"
                + "{\"id\":\"3\",\"name\":\"烟雾\",\"num\":\"3\"}]";
        server.answer("/Statistics/homepage_statistics", OK + ",\"data\":{\"alarm\":{\"this_day_num\":\"6\",\"this_month_num\":\"60\","
                + "\"this_day_lists\":" + types + ",\"this_month_lists\":" + types + ",\"trend_lists\":[]}}}");
        server.answer("/Alarm/alarm_state_statistics", OK + ",\"data\":{\"alarm_state\":{\"timeout\":\"4\",\"year_on_year\":\"-\","
                + "\"chain_ratio\":\"-\",\"lists\":[{\"id\":\"1\",\"name\":\"待领取\",\"num\":\"2\"}]},\"alarm_trend_lists\":[],"
                + "\"turn_in_process\":{\"lists\":[]},\"close_result\":{\"lists\":[]},\"devcie_type\":{\"lists\":[]}}}");
        server.answer("/Alarm/alarm_lists", OK + ",\"data\":[" + ALARM + "]}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("#titleBar");
        assertEquals("com.uf.firenew.ui.statistic.FireStatisticActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("超时：4"));
        driver.tap("#tvOverNum");
        assertEquals("com.uf.firenew.ui.statistic.FireStatisticListActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/Alarm/alarm_lists").get(0).field("is_overtime"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("冷库温控"));
    }

    /** FNW-06: "转审批" (key 5) offers a repair order, which opens the new-order screen linked to the alarm. */
    @Test
    public void escalationOpensANewOrderForTheAlarm() throws Exception {
        openDetail("[{\"button_key\":\"5\",\"button_name\":\"转审批\"}]");
        driver.tap("转审批");
        driver.tap("转报单");
        assertEquals("com.uf.repair.ui.AddNewOrderActivity", driver.current().getClass().getName());
        assertEquals("21", driver.current().getIntent().getStringExtra("alarmId"));
        assertEquals("BJ021", driver.current().getIntent().getStringExtra("alarmCode"));
    }

    /** FNW-02: the work tab's unclaimed alarm cell lists the user's alarms; the selected ones are closed together. */
    @Test
    public void workQueueClosesSelectedAlarmsTogether() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/User/my_workbench", OK + ",\"data\":{\"pool_workorder_num\":\"0\",\"unclaimed_alarm_num\":\"2\"}}");
        server.answer("/Alarm/alarm_lists", OK + ",\"data\":[" + ALARM + "," + ALARM.replace("\"21\"", "\"22\"").replace("冷库温控", "水泵压力") + "]}");
        startLoggedIn();
        driver.tap("待领取");
        assertEquals("com.uf.firenew.ui.list.FireListActivity", driver.current().getClass().getName());
        driver.tap("#iv_select");
        driver.tap("冷库温控");
        driver.tap("水泵压力");
        driver.tap("#tvConfirm");
        driver.tap("确定");
        assertEquals("com.uf.firenew.ui.FireCloseActivity", driver.current().getClass().getName());
        assertEquals("21,22", driver.current().getIntent().getStringExtra("id"));
        assertEquals(8, driver.current().getIntent().getIntExtra("type", 0));
    }

    /** FNW-07: an alarm with a clip shows a "view" row that opens the video screen with the alarm's device. */
    @Test
    public void videoRowOpensTheClip() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/Alarm/alarm_lists", OK + ",\"data\":[" + ALARM + "]}");
        server.answer("/Alarm/alarm_detail", detail("[]").replace("\"pic_url\":[]", "\"pic_url\":[],\"video_url\":\"" + server.url() + "/clip.mp4\""));
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("消火栓");
        driver.tap("冷库温控");
        driver.tap("点击查看");
        assertEquals("com.uf.firenew.ui.FireVideoActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("报警视频") && shown.contains("DEV-9") && shown.contains("冷库温控"));
    }

    /** FNW-01: the calendar view asks for the month's alarm days, then lists the chosen day's alarms with their count. */
    @Test
    public void calendarListsTheDaysAlarms() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/Alarm/alarm_calendar_lists", OK + ",\"data\":[{\"times\":\"2024-05-01\",\"alarm_state1\":\"1\"}]}");
        server.answer("/Alarm/alarm_lists", OK + ",\"total_number\":\"1\",\"data\":[" + ALARM + "]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("消火栓");
        driver.tap("#tab2");
        RecordedRequest month = server.requests("/Alarm/alarm_calendar_lists").get(0);
        assertTrue(month.fields.toString(), Long.parseLong(month.field("end_time")) > Long.parseLong(month.field("start_time")));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("当日报警数：1") && shown.contains("冷库温控"));
    }

    /** FNW-01: with 状态 已处理 on the bar, the advanced filter picks a device (through the device picker) and the list is asked again for the handled alarms of that device. */
    @Test
    public void filterNarrowsTheListToADevice() throws Exception {
        server.answer("/User/get_user_info", USER);
        server.answer("/Alarm/alarm_lists", OK + ",\"data\":[" + ALARM + "]}");
        server.answer("/Device/device_lists", OK + ",\"data\":[{\"id\":\"9\",\"name\":\"冷库温控器\",\"code_number\":\"DEV-9\"}]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("消火栓");
        driver.tap("#llState");
        driver.tap("已处理");
        driver.tap("#ivFilter");
        assertEquals("com.uf.firenew.ui.FireFilterActivity", driver.current().getClass().getName());
        driver.tap("#rl_select");
        assertEquals("com.uf.repair.ui.SelectDeviceActivity", driver.current().getClass().getName());
        driver.tap("冷库温控器");
        driver.tap("#tv_confirm");
        driver.tap("#btn_confirm");
        assertEquals("com.uf.firenew.ui.list.ApplyFireListActivity", driver.current().getClass().getName());
        java.util.List<RecordedRequest> lists = server.requests("/Alarm/alarm_lists");
        assertEquals("9", lists.get(lists.size() - 1).field("device_id"));
        assertEquals("4,5", lists.get(lists.size() - 1).field("alarm_states"));
    }

    /** FNW-03: with three options the third sits behind the more button, whose pop-up offers it; it opens the close screen. */
    @Test
    public void moreButtonOffersTheThirdOption() throws Exception {
        server.answer("/Alarm/alarm_config", OK + ",\"data\":{\"alarm_handle_pic\":\"1\",\"close_result_lists\":[]}}");
        openDetail("[{\"button_key\":\"1\",\"button_name\":\"指派\"},{\"button_key\":\"9\",\"button_name\":\"备注\"},"
                + "{\"button_key\":\"8\",\"button_name\":\"处理\"}]");
        driver.tap("#iv_more");
        driver.tap("处理");
        assertEquals("com.uf.firenew.ui.FireCloseActivity", driver.current().getClass().getName());
    }

    /** FNW-01: 已关闭 and 四级, which the list does not colour, drawn in a row that showed a 待领取 / 一级 one, are on the layout's blue badge again. */
    @Test
    public void recycledRowShowsUncolouredBadgesOnBlue() throws Exception {
        server.answer("/User/get_user_info", USER);
        StringBuilder rows = new StringBuilder(ALARM);
        for (int i = 1; i < 10; i++) {
            rows.append(",").append(i < 9 ? ALARM : ALARM.replace("\"alarm_state\":\"1\",\"alarm_state_name\":\"待领取\"", "\"alarm_state\":\"5\",\"alarm_state_name\":\"已关闭\"")
                    .replace("\"alarm_level\":\"1\",\"alarm_level_name\":\"一级\"", "\"alarm_level\":\"4\",\"alarm_level_name\":\"四级\""));
        }
        server.answer("/Alarm/alarm_lists", OK + ",\"data\":[" + rows + "]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("消火栓");
        for (int i = 0; i < 10 && !driver.onScreen("四级"); i++) {
            driver.scroll(null);
        }
        for (String word : new String[]{"已关闭", "四级"}) {
            android.graphics.drawable.GradientDrawable badge = (android.graphics.drawable.GradientDrawable) driver.find(word).getBackground();
            assertTrue(word, badge.getColor() != null && badge.getColor().getDefaultColor() == 0xFF3484FF);
        }
    }

    /** FNW-03: an alarm that offers no options (opt_lists null) opens with the bottom bar hidden. */
    @Test
    public void detailWithoutOptionsHidesTheBar() throws Exception {
        openDetail("null");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("BJ021"));
        assertTrue(!driver.onScreen("#llBottomOutBg"));
    }

    /** FNW-03: after claiming, a reload that offers two options shows both buttons again. */
    @Test
    public void claimThenTwoOptionsShowsBothButtons() throws Exception {
        server.answer("/Alarm/accept_alarm", OK + "}");
        openDetail("[{\"button_key\":\"4\",\"button_name\":\"领取\"}]");
        server.answer("/Alarm/alarm_detail", detail("[{\"button_key\":\"9\",\"button_name\":\"备注\"},{\"button_key\":\"8\",\"button_name\":\"处理\"}]"));
        driver.tap("领取");
        assertTrue(driver.onScreen("备注") && driver.onScreen("处理"));
    }

    /** FNW-04: close result 4 shows the reason field, and the reason is sent as result_desc. */
    @Test
    public void resultFourTakesAReason() throws Exception {
        server.answer("/Alarm/alarm_config", OK + ",\"data\":{\"alarm_handle_pic\":\"1\","
                + "\"close_result_lists\":[{\"id\":\"4\",\"name\":\"其他\"}]}}");
        server.answer("/Alarm/close_alarm", OK + "}");
        openDetail("[{\"button_key\":\"8\",\"button_name\":\"处理\"}]");
        driver.tap("处理");
        driver.tap("其他");
        driver.type("#etReason", "线路老化");
        driver.tap("#tv_submit");
        assertEquals("线路老化", server.requests("/Alarm/close_alarm").get(0).field("result_desc"));
    }

    /** FNW-03: the close reviewers' row lists the reviewers; a tapped one opens that person. */
    @Test
    public void reviewerRowOpensThePerson() throws Exception {
        openDetail("[],\"close\":{\"approval_uids_do_array\":[{\"id\":\"7\",\"name\":\"王审核\"}]}");
        driver.tap("关闭审核人");
        driver.tap("王审核");
        assertEquals("com.uf.bxt.contacts.PersonDetailActivity", driver.current().getClass().getName());
        assertEquals("7", driver.current().getIntent().getStringExtra("id"));
    }

    /** FNW-01: a later page answered with an error is asked for once, its footer offers a retry, and a tap asks for that page again. */
    @Test
    public void failedLaterPageIsAskedAgainOnATap() throws Exception {
        StringBuilder rows = new StringBuilder(ALARM);
        for (int i = 1; i < 20; i++) {
            rows.append(",").append(ALARM.replace("\"id\":\"21\"", "\"id\":\"" + (100 + i) + "\""));
        }
        server.answer("/User/get_user_info", USER);
        server.answer("/Alarm/alarm_lists", OK + ",\"data\":[" + rows + "]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("消火栓");
        server.answer("/Alarm/alarm_lists", "{\"returncode\":\"1\",\"returnmsg\":\"忙\"}");
        for (int i = 0; i < 8 && !driver.onScreen("加载失败，请点我重试"); i++) {
            driver.scroll(null);
        }
        java.util.List<RecordedRequest> lists = server.requests("/Alarm/alarm_lists");
        assertEquals("2", lists.get(lists.size() - 1).field("page"));
        int asked = lists.size();
        assertEquals("1", lists.get(asked - 2).field("page"));
        driver.tap("加载失败，请点我重试");
        lists = server.requests("/Alarm/alarm_lists");
        assertEquals(asked + 1, lists.size());
        assertEquals("2", lists.get(asked).field("page"));
    }
}
