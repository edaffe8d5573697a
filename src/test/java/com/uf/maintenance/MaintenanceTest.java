/*
 * Exercises the maintenance screens end to end through the app shell. Each test queues JSON
 * answers by path on the test server and logs in, mostly through startAsMaintainer or openDetail.
 * It then drives the screens with the driver and checks the activity reached, the texts shown and
 * the fields of recorded requests. Shared builders assemble the answers: order makes a list row,
 * detail makes order 101's detail with buttons made by button, and LOGS makes an operation log.
 * Requests sent after a tap are waited for with awaitRequest, while those made as a screen starts
 * are read at once with requests. y compares where views lie for the layout checks.
 */
package com.uf.maintenance;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.shell.ShellTest;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;

import org.junit.Test;

import java.util.Collections;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Maintenance (MNT): the task pool and its batch accept, the order lists, an order's detail and its
 * buttons, reached from the work tab of the main screen.
 */
public class MaintenanceTest extends ShellTest {

    /**
     * Success answer for every action endpoint; unlike the list and detail answers it carries no
     * data.
     */
    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"操作成功\"}";


    /** A user who may use maintenance (550200) and patrol (550300), with the work tab's counters. */
    protected void startAsMaintainer() {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"department_name\":\"工程部\",\"duty_name\":\"工程师\","
                + "\"index_set\":1,\"power\":[\"550200\",\"550300\"]}}");
        // Work tab counters. The pool cell tapped in the first test shows "待接单： 3", the value
        // given here for pool_tend_num.
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"pool_workorder_num\":\"0\",\"repair_tend_num\":\"2\","
                + "\"timeout_tend_num\":\"1\",\"answer_tend_num\":\"1\",\"pool_tend_num\":\"3\",\"accept_patrol_num\":\"2\","
                + "\"approval_patrol_num\":\"1\",\"assign_patrol_num\":\"1\",\"pool_patrol_num\":\"4\"}}");
        startLoggedIn();
    }

    /**
     * One log entry by user 1 of 工程部, in the shape the detail's latest-log row and the logs screen
     * read.
     */
    static final String LOGS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"1\",\"title\":\"接单\",\"opt_type\":\"2\",\"opt_content\":\"演示用户接单\",\"opt_time\":\"2026-12-02 09:00\","
            + "\"opt_uid_arr\":[{\"id\":\"1\",\"name\":\"演示用户\",\"department_name\":\"工程部\"}]}]}";

    /**
     * One order row. Type, place, label and period are fixed; only id, name, state and state name
     * vary. The arguments are pasted in unescaped, so they must not contain quotes.
     */
    static String order(String id, String name, String state, String stateName) {
        return "{\"id\":\"" + id + "\",\"order_name\":\"" + name + "\",\"tend_type_name\":\"月保\",\"info\":\"B1 机房\","
                + "\"state\":\"" + state + "\",\"state_name\":\"" + stateName + "\",\"label_id\":\"1\",\"start_date\":\"2026-12-01\",\"end_date\":\"2026-12-31\"}";
    }

    /**
     * Detail of order 101. state varies, but state_name always reads 待接单, opt_user is 1 and
     * tend_warning_workorder is 2. buttons is pasted raw into opt_lists, so "" gives an empty
     * array. Tests add fields by replacing the "opt_lists" key with extra pairs that end in that
     * key again.
     */
    static String detail(String state, String buttons) {
        return "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"101\",\"orderid\":\"WB001\",\"order_name\":\"1号空调\","
                + "\"task_name\":\"空调月度保养\",\"tend_type_name\":\"月保\",\"state\":\"" + state + "\",\"state_name\":\"待接单\",\"opt_user\":\"1\","
                + "\"rbi_way\":1,\"tend_warning_workorder\":\"2\",\"operating_conditions_json\":{\"is_have\":0,\"is_checked\":0},\"target_name\":\"1号空调\",\"true_place\":\"B1 机房\",\"start_date\":\"2026-12-01\",\"end_date\":\"2026-12-31\",\"opt_lists\":[" + buttons + "]}}";
    }

    /**
     * One entry of opt_lists: the key that selects the action and the label shown on the button.
     */
    static String button(String key, String name) {
        return "{\"button_key\":\"" + key + "\",\"button_name\":\"" + name + "\"}";
    }

    /** MNT-01, MNT-02: the pool from the work tab, a task's orders, and all of them accepted at once from the bars below the list. */
    @Test
    public void poolTaskOrdersAreAcceptedInBatch() throws Exception {
        // The pool row has order_num 3 of tend_order_num 5; the list is expected to show it as
        // 工单数3.
        server.answer("/Tend/task_pool_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"11\",\"tend_task_pool_id\":\"11\","
                + "\"task_name\":\"空调月度保养\",\"department_name\":\"工程部\",\"tend_type_name\":\"月保\",\"device_system_name\":\"暖通\","
                + "\"order_num\":\"3\",\"tend_order_num\":\"5\",\"start_date\":\"2026-12-01\",\"end_date\":\"2026-12-31\"}]}");
        // Two free orders out of two give the 可接2/共2 header. Both rows are in state 1, so both can
        // be selected.
        server.answer("/Tend/task_pool_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"11\",\"task_name\":\"空调月度保养\","
                + "\"department_name\":\"工程部\",\"tend_type_name\":\"月保\",\"tend_order_num\":\"2\",\"tend_order_num_free\":\"2\",\"accept_uids\":\"1\",\"manage_user_ids\":\"1\","
                + "\"order_lists\":[{\"id\":\"101\",\"orderid\":\"WB001\",\"order_name\":\"1号空调\",\"state\":\"1\",\"state_name\":\"待接单\"},"
                + "{\"id\":\"102\",\"orderid\":\"WB002\",\"order_name\":\"2号空调\",\"state\":\"1\",\"state_name\":\"待接单\"}]}}");
        server.answer("/Tend/accept_tend_order", OK);
        startAsMaintainer();
        driver.tap("待接单： 3");
        assertEquals("com.uf.maintenance.ui.list.MaintenanceListActivity", driver.current().getClass().getName());
        // The pool list is asked for the logged-in user's id, 1.
        assertEquals("1", server.requests("/Tend/task_pool_lists").get(0).field("user_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("空调月度保养") && shown.contains("暖通") && shown.contains("工单数3"));

        driver.tap("空调月度保养");
        assertEquals("11", server.requests("/Tend/task_pool_detail").get(0).field("tend_pool_id"));
        shown = driver.texts().toString();
        assertTrue(shown, shown.contains("1号空调") && shown.contains("可接2/共2"));

        driver.touch("批量操作");
        driver.touch("全选");
        // 全选 ticks both rows, so the count bar reads 已选2项.
        assertTrue(driver.texts().toString().contains("已选2项"));
        // the last row lies whole above the bars at the bottom: the count, then 派单/接单
        assertTrue(driver.onScreen("2号空调") && y("2号空调") + driver.find("2号空调").getHeight() <= y("已选2项") && y("已选2项") < y("接单"));
        driver.touch("接单");
        // The accept is sent after the tap, so it is waited for, up to 5000 ms. The ids go
        // comma-joined in row order.
        RecordedRequest accept = server.awaitRequest("/Tend/accept_tend_order", 5000);
        assertEquals("101,102", accept.field("tend_order_ids"));
    }

    /** MNT-02: a batch accept with nothing chosen asks for a choice and sends nothing. */
    @Test
    public void batchAcceptWithoutChoiceSendsNothing() throws Exception {
        // A pool with one free order, opened straight from an intent carrying poolId, so no list
        // screen is involved.
        server.answer("/Tend/task_pool_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"11\",\"task_name\":\"空调月度保养\","
                + "\"tend_order_num\":\"1\",\"tend_order_num_free\":\"1\",\"accept_uids\":\"1\",\"manage_user_ids\":\"1\","
                + "\"order_lists\":[{\"id\":\"101\",\"orderid\":\"WB001\",\"order_name\":\"1号空调\",\"state\":\"1\",\"state_name\":\"待接单\"}]}}");
        startAsMaintainer();
        android.content.Intent intent = new android.content.Intent(driver.current(), com.uf.maintenance.ui.list.TaskMessageActivity.class);
        intent.putExtra("poolId", "11");
        driver.start(intent);
        driver.tap("批量操作");
        driver.tap("全选");
        // 取消全选 unticks every row, leaving the selection empty before 接单 is tapped.
        driver.tap("取消全选");
        driver.tap("接单");
        // newToast reads the toast raised by that tap. The accept endpoint must have received
        // nothing.
        assertEquals("请选择工单", driver.newToast());
        assertEquals(0, server.requests("/Tend/accept_tend_order").size());
    }

    /** MNT-03, MNT-06, MNT-07: my orders from the work tab, one order's detail, and its accept button. */
    @Test
    public void myOrderOpensItsDetailAndIsAccepted() throws Exception {
        server.answer("/Tend/tend_order_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + order("101", "1号空调", "2", "已接单") + "]}");
        server.answer("/Tend/task_order_detail", detail("2", button("2", "接单")));
        server.answer("/Tend/tend_opt_logs", LOGS);
        server.answer("/Tend/accept_tend_order", OK);
        startAsMaintainer();
        driver.tap("我的接单");
        assertEquals("com.uf.maintenance.ui.list.WbMyOrderListActivity", driver.current().getClass().getName());
        RecordedRequest mine = server.requests("/Tend/tend_order_lists").get(0);
        assertEquals("1", mine.field("user_id"));
        // My orders are asked with the user's id, states 2,3 and order 7.
        assertEquals("2,3", mine.field("states"));
        assertEquals("7", mine.field("order"));

        driver.tap("1号空调");
        assertEquals("101", server.requests("/Tend/task_order_detail").get(0).field("order_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("工单状态：待接单") && shown.contains("WB001") && shown.contains("工程部-演示用户"));

        // #btnLeft carries the server's single 接单 button. The accept then reloads the detail,
        // which is why two detail requests are counted.
        driver.tap("#btnLeft");
        assertEquals("101", server.awaitRequest("/Tend/accept_tend_order", 5000).field("tend_order_ids"));
        assertEquals(2, server.requests("/Tend/task_order_detail").size());
    }

    /** MNT-04, MNT-09: an order dispatched to me shows only accept and ignore; ignoring sends the reason. */
    @Test
    public void dispatchedOrderIsIgnoredWithAReason() throws Exception {
        server.answer("/Tend/tend_order_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + order("101", "1号空调", "1", "待应答") + "]}");
        // Buttons 2, 11 and 12 are offered, but the screen is expected to show only ignore and
        // accept.
        server.answer("/Tend/task_order_detail", detail("1", button("2", "接单") + "," + button("11", "忽略") + "," + button("12", "接受")));
        server.answer("/Tend/tend_opt_logs", LOGS);
        server.answer("/Tend/reject_dispatch_tend_order", OK);
        startAsMaintainer();
        driver.tap("待我应答");
        assertEquals("com.uf.maintenance.ui.list.WbDisPatchToMeActivity", driver.current().getClass().getName());
        // The dispatched-to-me list is asked with a single state, 1, not a states list.
        assertEquals("1", server.requests("/Tend/tend_order_lists").get(0).field("state"));

        driver.tap("1号空调");
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("忽略") && shown.contains("接受"));
        // The texts dump pairs a view's text with its id, as in "4  #tv_task_num" below. This
        // checks that no 接单 sits on #btnLeft.
        assertTrue(shown, !shown.contains("接单  #btnLeft"));

        driver.tap("忽略");
        assertEquals("com.uf.maintenance.ui.WbReasonActivity", driver.current().getClass().getName());
        driver.type("#et_reason", "不在班");
        driver.tap("提交");
        RecordedRequest reject = server.awaitRequest("/Tend/reject_dispatch_tend_order", 5000);
        assertEquals("101", reject.field("tend_order_id"));
        assertEquals("不在班", reject.field("reject_note"));
    }

    /** MNT-06: an order without server buttons shows 开始维保 alone, no blank button beside it. */
    @Test
    public void orderWithoutButtonsShowsOnlyStart() throws Exception {
        // An empty opt_lists with state 2. The start button still shows, and find returns null for
        // #btnLeft because no such view is there.
        server.answer("/Tend/task_order_detail", detail("2", ""));
        server.answer("/Tend/tend_opt_logs", LOGS);
        openDetail();
        assertTrue(driver.onScreen("开始维保"));
        assertEquals(null, driver.find("#btnLeft"));
    }

    /** MNT-12: a note on an order goes to the server with the order id. */
    @Test
    public void noteIsAddedToAnOrder() throws Exception {
        // State 3 with the note button, key 21, whose screen is DelayActivity.
        server.answer("/Tend/task_order_detail", detail("3", button("21", "备注")));
        server.answer("/Tend/tend_opt_logs", LOGS);
        server.answer("/Tend/tend_order_desc", OK);
        openDetail();
        driver.tap("备注");
        assertEquals("com.uf.maintenance.ui.DelayActivity", driver.current().getClass().getName());
        driver.type("#etBackup", "滤网已订货");
        driver.tap("提交");
        // The note is sent after 提交, so it is waited for and checked by order id and text.
        RecordedRequest note = server.awaitRequest("/Tend/tend_order_desc", 5000);
        assertEquals("101", note.field("tend_order_id"));
        assertEquals("滤网已订货", note.field("desc"));
    }

    /** MNT-15: the maintenance card of the statistics tab opens the state overview for the period; its ranking tab lists the groups. */
    @Test
    public void statisticsShowTheStateOverview() throws Exception {
        // A user whose power list is the one under which the statistics tab shows the 维保统计 card.
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"53\",\"530200\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"tend\":{\"waiting_lists\":\"6\",\"handle\":\"2\"}}}");
        // State overview. task_pool_num 4 and task_order_num 12 land on their own views, and
        // total_over_per 17 is expected shown as 0.17.
        server.answer("/Statistics/tend_state_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"task_pool_num\":\"4\","
                + "\"task_order_num\":\"12\",\"state1\":\"3\",\"state2\":\"2\",\"state3\":\"1\",\"state4\":\"5\",\"state5\":\"0\",\"state6\":\"1\","
                + "\"order_ontime_num\":\"10\",\"order_overtime_num\":\"2\",\"total_over_per\":\"17\",\"over_per_an_per\":\"5\",\"over_per_mom_per\":\"-2\",\"task_num_day\":\"1\",\"task_num_week\":\"1\","
                + "\"task_num_month\":\"2\",\"task_num_year\":\"0\",\"task_num_total\":\"4\",\"lists\":[]}}");
        // The object statistics page loads too; an empty list answers it.
        server.answer("/Statistics/object_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"lists\":[]}}");
        server.answer("/Statistics/tend_ranking_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"lists\":["
                + "{\"name\":\"暖通班\",\"count_num\":\"8\",\"rate\":\"0.75\",\"subgroup_id\":\"3\"}]}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        assertTrue(driver.texts().toString().contains("维保统计"));
        driver.tap("#titleBar");
        assertEquals("com.uf.maintenance.ui.statistic.MaintenanceStatisticActivity", driver.current().getClass().getName());
        // The overview is first asked with date_type 2, the period the card opens on.
        assertEquals("2", server.requests("/Statistics/tend_state_statistics").get(0).field("date_type"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("4  #tv_task_num") && shown.contains("12  #tv_order_num"));
        assertTrue(shown, shown.contains("完成率") && shown.contains("0.17") && shown.contains("月计划"));
        // to the 排名 page with a finger's swipe (a tap on the tab scrolls the pager only as it draws)
        driver.swipe();
        // The ranking page asks its list with type 3.
        assertEquals("3", server.requests("/Statistics/tend_ranking_lists").get(0).field("type"));
        shown = driver.texts().toString();
        assertTrue(shown, shown.contains("班组排名") && shown.contains("暖通班") && shown.contains("8"));

        // a group's detail: the period, the group's name and totals, then the 设备排名 heading above its rows
        server.answer("/Statistics/tend_ranking_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"subgroup_name\":\"暖通班\","
                + "\"num\":\"8\",\"complete_rate\":\"0.75\",\"overtime_rate\":\"0.1\",\"lists\":[],"
                + "\"ranking_lists\":[{\"name\":\"1号空调\",\"count_num\":\"5\",\"rate\":\"62.5\"}]}}");
        driver.touch("暖通班");
        assertEquals("com.uf.maintenance.ui.statistic.WbStatisticRankingDetailActivity", driver.current().getClass().getName());
        // y grows downward, so this chain checks the top-to-bottom order: the period bar, the
        // group name, the totals label, the 设备排名 heading and its first row.
        assertTrue(y("#statistic_top") < y("#tv_name") && y("#tv_name") < y("工单数") && y("工单数") < y("设备排名") && y("设备排名") < y("1号空调"));
    }

    /** Where the view showing this text or id lies on the window, from the top. */
    int y(String target) {
        // getLocationInWindow fills x then y, and only y is returned. find must find the view; for
        // a missing one it returns null and this throws.
        int[] at = new int[2];
        driver.find(target).getLocationInWindow(at);
        return at[1];
    }

    /** MNT-10, MNT-11: maintenance starts at the object (direct check-in), then its work record, whose required item is the second, is saved. */
    @Test
    public void maintenanceStartsAndIsRecorded() throws Exception {
        server.answer("/Tend/task_order_detail", detail("2", button("2", "接单")));
        server.answer("/Tend/tend_opt_logs", LOGS);
        server.answer("/Tend/tend_start_repair", OK);
        // Two items: an optional text item first, and a required number in Pa second. The
        // #et_input typed into below is expected to be that number.
        server.answer("/Tend/tend_order_workbook", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"record_json\":["
                + "{\"id\":\"70\",\"sort\":1,\"title\":\"外观检查\",\"check_type\":\"check_textarea\",\"is_checked\":0},"
                + "{\"id\":\"71\",\"sort\":2,\"title\":\"滤网压差\",\"check_type\":\"check_number\",\"is_checked\":1,\"unit\":\"Pa\"}]}}");
        server.answer("/Tend/add_tend_record", OK);
        openDetail();
        // Starting sends tend_start_repair with the order id, then opens the record screen, which
        // loads the workbook for the same order.
        driver.tap("开始维保");
        assertEquals("101", server.awaitRequest("/Tend/tend_start_repair", 5000).field("tend_order_id"));
        assertEquals("com.uf.maintenance.ui.MaintenanceRecordActivity", driver.current().getClass().getName());
        assertEquals("101", server.requests("/Tend/tend_order_workbook").get(0).field("tend_order_id"));

        // a required value left empty keeps the record here
        driver.tap("提交");
        assertEquals(0, server.requests("/Tend/add_tend_record").size());
        driver.type("#et_input", "120");
        driver.tap("提交");
        RecordedRequest record = server.awaitRequest("/Tend/add_tend_record", 5000);
        assertEquals("101", record.field("tend_order_id"));
        // record_json is sent as one JSON string; the typed value must appear in it as an item's
        // result.
        assertTrue(record.field("record_json"), record.field("record_json").contains("\"result\":\"120\""));
        // The detail gave tend_warning_workorder 2, and the record is expected to go with
        // tend_warning_workorder_need 0.
        assertEquals("0", record.field("tend_warning_workorder_need"));
    }

    /** MNT-11: a parameter left empty after a filled one is sent empty, not with the value before it. */
    @Test
    public void emptyParameterIsSentEmpty() throws Exception {
        // One parameter item with two parameters, temperature then humidity, both optional.
        server.answer("/Tend/tend_order_workbook", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"record_json\":["
                + "{\"id\":\"72\",\"sort\":1,\"title\":\"运行参数\",\"check_type\":\"check_params\",\"is_checked\":0,\"check_object\":["
                + "{\"id\":\"1\",\"param_name\":\"温度\",\"unit\":\"℃\"},{\"id\":\"2\",\"param_name\":\"湿度\",\"unit\":\"%\"}]}]}}");
        server.answer("/Tend/add_tend_record", OK);
        startAsMaintainer();
        android.content.Intent intent = new android.content.Intent(driver.current(), com.uf.maintenance.ui.MaintenanceRecordActivity.class);
        intent.putExtra("taskId", "101");
        // The record screen takes the order id as taskId and the warning setting as
        // mTendWarningWorkorder.
        intent.putExtra("mTendWarningWorkorder", "2");
        driver.start(intent);
        // Only the first parameter gets 26. Values are joined by commas in parameter order, so the
        // empty second one gives "26," rather than "26,26".
        driver.type("#et_input", "26");
        driver.tap("提交");
        String json = server.awaitRequest("/Tend/add_tend_record", 5000).field("record_json");
        assertTrue(json, json.contains("\"result\":\"26,\""));
    }

    /** MNT-05: the apply tab's maintenance entry opens the supervisor's list of all pools. */
    @Test
    public void managerSeesAllPools() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"520200\"]}}");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Tend/tend_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"3\",\"name\":\"月保\"}]}");
        server.answer("/Tend/task_pool_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"11\",\"tend_task_pool_id\":\"11\","
                + "\"task_name\":\"空调月度保养\",\"department_name\":\"工程部\",\"tend_type_name\":\"月保\",\"order_num\":\"3\",\"tend_order_num\":\"5\"}]}");
        // The orders tab is answered with a non-zero return code and no rows, so only the pools
        // tab has content.
        server.answer("/Tend/tend_order_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("维保管理");
        assertEquals("com.uf.maintenance.ui.list.manager.MaintenanceManagerActivity", driver.current().getClass().getName());
        RecordedRequest pools = server.requests("/Tend/task_pool_lists").get(0);
        // The supervisor's pool list goes by manage_user_id 1, with user_id sent empty.
        assertEquals("1", pools.field("manage_user_id"));
        assertEquals("", pools.field("user_id"));
        String shown = driver.texts().toString();
        // 工单数（3/5） joins order_num and tend_order_num; 维保类型 is the type filter fed by
        // tend_type_lists.
        assertTrue(shown, shown.contains("空调月度保养") && shown.contains("工单数（3/5）") && shown.contains("维保类型"));
    }

    /** MNT-05: opened again with from 1, the running supervisor's list turns to the orders tab. */
    @Test
    public void managerOpenedAgainTakesTheNewTab() throws Exception {
        server.answer("/Tend/task_pool_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Tend/tend_order_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        // Started from the application context, with no extras, so the screen opens on its first
        // tab.
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.uf.maintenance.ui.list.manager.MaintenanceManagerActivity.class));
        // onNewIntent is protected on Activity, so it is reached by reflection and called on the
        // running instance, as a repeat launch would.
        java.lang.reflect.Method onNewIntent = android.app.Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(driver.current(), new android.content.Intent().putExtra("from", 1));
        driver.settle();
        // from 1 is expected to turn the pager to page 1, the orders tab.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) driver.find("#vp_content")).getCurrentItem());
    }

    /** MNT-16: a count of the statistics tab's maintenance card lists the orders behind it. */
    @Test
    public void statisticsCountListsItsOrders() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"53\",\"530200\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"tend\":{\"waiting_lists\":\"6\",\"handle\":\"2\"}}}");
        server.answer("/Tend/tend_order_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + order("101", "1号空调", "2", "已接单") + "]}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("处理中");
        assertEquals("com.uf.maintenance.ui.statistic.WbStatisticListActivity", driver.current().getClass().getName());
        // The 处理中 count lists orders in states 2,3, the same states as my orders.
        assertEquals("2,3", server.requests("/Tend/tend_order_lists").get(0).field("states"));
        assertTrue(driver.texts().toString().contains("1号空调"));
        // the title on top, the list below it taking the rest of the screen
        assertTrue(driver.onScreen("#tvTitle") && y("#tvTitle") < y("1号空调"));
        android.view.View list = driver.find("#refreshLayout");
        // The list must be taller than two thirds of the root, in integer division. For example, a
        // 1920-pixel root needs more than 1280.
        assertTrue(list.getHeight() > list.getRootView().getHeight() * 2 / 3);
        // 取消 closes the list and returns to the main screen.
        driver.touch("取消");
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.current().getClass().getName());
    }

    /** MNT-13: a delay request in the detail is agreed, refused, and the applicant withdraws his own. */
    @Test
    public void delayRequestIsAgreedRefusedOrWithdrawn() throws Exception {
        // Replacing the opt_lists key with these pairs, which end in that key again, inserts the
        // delay date and reason ahead of the buttons.
        String delayed = "\"delay_date\":\"2027-01-05\",\"delay_content\":\"备件未到\",\"opt_lists\"";
        // Refuse is key 25 and agree is key 24. #tv_btn2 is expected to send approval_state 1 and
        // #tv_btn1 approval_state 2.
        server.answer("/Tend/task_order_detail", detail("3", button("25", "拒绝") + "," + button("24", "同意")).replace("\"opt_lists\"", delayed));
        server.answer("/Tend/tend_opt_logs", LOGS);
        server.answer("/Tend/tend_order_delay_approval", OK);
        server.answer("/Tend/tend_order_delay_cancel", OK);
        // The intent is kept so the same order can be opened again later with a new answer.
        android.content.Intent intent = openDetail();
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("延期原因：备件未到"));
        driver.tap("#tv_btn2");
        driver.tap("#tv_dialog_submit");
        RecordedRequest agree = server.awaitRequest("/Tend/tend_order_delay_approval", 5000);
        assertEquals("101", agree.field("tend_order_id"));
        assertEquals("1", agree.field("approval_state"));
        // Agreeing reloads the detail, so two detail requests exist by now.
        assertEquals(2, server.requests("/Tend/task_order_detail").size());
        driver.tap("#tv_btn1");
        driver.tap("#tv_dialog_submit");
        // The refusal is read with requests rather than awaited, so settle first lets it reach the
        // server.
        driver.settle();
        assertEquals("2", server.requests("/Tend/tend_order_delay_approval").get(1).field("approval_state"));

        // The new answer is queued before the screen is reopened, so this detail offers the
        // withdraw and note buttons.
        server.answer("/Tend/task_order_detail", detail("3", button("23", "撤销申请") + "," + button("21", "备注")).replace("\"opt_lists\"", delayed));
        driver.start(intent);
        driver.tap("撤销申请");
        driver.tap("#tv_dialog_submit");
        RecordedRequest cancel = server.awaitRequest("/Tend/tend_order_delay_cancel", 5000);
        assertEquals("101", cancel.field("tend_order_id"));
        // The withdraw request carries no approval_state field at all.
        assertEquals(null, cancel.field("approval_state"));
    }

    /** MNT-14: a finished order's "处理记录" row opens its read-only record with the charges. */
    @Test
    public void finishedOrderShowsItsRecord() throws Exception {
        // A finished order, state 4, with its repairers listed and no buttons.
        server.answer("/Tend/task_order_detail", detail("4", "").replace("\"opt_lists\"",
                "\"repair_user_arr\":[{\"id\":\"1\",\"name\":\"演示用户\",\"department_name\":\"工程部\"}],\"opt_lists\""));
        server.answer("/Tend/tend_opt_logs", LOGS);
        // Parts 30.0 plus manhours 12.5 gives the total 42.5 the record screen is expected to
        // show.
        server.answer("/Tend/tend_order_workbook", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"record_json\":["
                + "{\"id\":\"71\",\"sort\":1,\"title\":\"滤网压差\",\"check_type\":\"check_number\",\"is_checked\":1,\"unit\":\"Pa\",\"result\":\"120\"}],"
                + "\"parts_num\":0,\"parts_sale_money\":30.0,\"manhour_money\":12.5,\"sale_desc\":\"夜间加班\"}}");
        openDetail();
        // The scroll brings the record row, with its 点击查看, into view before the tap.
        driver.scroll(null);
        driver.tap("点击查看");
        assertEquals("com.uf.maintenance.ui.MaintenanceRecordShowActivity", driver.current().getClass().getName());
        assertEquals("101", server.requests("/Tend/tend_order_workbook").get(0).field("tend_order_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("滤网压差") && shown.contains("120") && shown.contains("42.5") && shown.contains("夜间加班"));
    }

    /** MNT-06: the detail's latest log opens the order's logs: time, person and what was done. */
    @Test
    public void latestLogOpensTheLogs() throws Exception {
        server.answer("/Tend/task_order_detail", detail("2", button("2", "接单")));
        server.answer("/Tend/tend_opt_logs", LOGS);
        openDetail();
        // The latest log's date text opens the logs screen.
        driver.touch("2026-12-02");
        assertEquals("com.uf.maintenance.ui.WbOrderLogsActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("09:00") && shown.contains("工程部-") && shown.contains("演示用户接单"));
    }

    /** DEV-02: the maintenance object's name in an order's detail opens the device. */
    @Test
    public void objectNameOpensTheDevice() throws Exception {
        // Device id, name and code are inserted ahead of opt_lists, so the object row names the
        // device.
        server.answer("/Tend/task_order_detail", detail("2", button("2", "接单")).replace("\"opt_lists\"",
                "\"device_id\":\"801\",\"device_name\":\"1号空调主机\",\"device_code_number\":\"KT01\",\"opt_lists\""));
        server.answer("/Tend/tend_opt_logs", LOGS);
        openDetail();
        driver.tap("1号空调主机");
        // lastStarted gives the class name of the activity last launched, checked without the
        // device screen's own requests.
        assertEquals("com.uf.device.ui.DeviceDetailActivity", driver.lastStarted());
    }

    /** MNT-08: helpers are added and the order transferred through the people picker. */
    @Test
    public void helpersAreAddedAndOrderTransferred() throws Exception {
        // opt_user is set to 2, not the logged-in user's 1; 增员 (key 3) and 呼叫转移 (key 4) are
        // offered.
        server.answer("/Tend/task_order_detail", detail("2", button("3", "增员") + "," + button("4", "呼叫转移")).replace("\"opt_user\":\"1\"", "\"opt_user\":\"2\""));
        server.answer("/Tend/tend_opt_logs", LOGS);
        server.answer("/Tend/dispatch_tend_order", OK);
        openDetail();
        // The person the picker is made to return, id 9.
        ChooseRepairerEntity.DataEntity picked = new ChooseRepairerEntity.DataEntity();
        picked.setId("9");
        driver.tap("增员");
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.lastStarted());
        // Back leaves the picker. Its confirmation is then posted on the bus, tagged with the
        // detail screen and the button's key.
        driver.back();
        // what the people picker sends when the user confirms
        LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity("MaintenanceDetailActivity_3", Collections.singletonList(picked)));
        // The key-3 tag adds helpers: order 101, dispatch_ids 9 and dispatch_type 1.
        RecordedRequest add = server.awaitRequest("/Tend/dispatch_tend_order", 5000);
        assertEquals("101", add.field("tend_order_ids"));
        assertEquals("9", add.field("dispatch_ids"));
        assertEquals("1", add.field("dispatch_type"));
        driver.settle();

        driver.tap("呼叫转移");
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.lastStarted());
        driver.back();
        LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity("MaintenanceDetailActivity_4", Collections.singletonList(picked)));
        driver.settle();
        // The key-4 tag transfers the order; the second dispatch request carries dispatch_type 2.
        assertEquals("2", server.requests("/Tend/dispatch_tend_order").get(1).field("dispatch_type"));
    }

    /** The maintainer logged in, with order 101's detail open (by the intent it returns). */
    private android.content.Intent openDetail() {
        // Logs in through startAsMaintainer, then opens the detail for order 101 by its id extra.
        // The detail and log answers must already be queued.
        startAsMaintainer();
        android.content.Intent intent = new android.content.Intent(driver.current(), com.uf.maintenance.ui.MaintenanceDetailActivity.class);
        intent.putExtra("id", "101");
        driver.start(intent);
        return intent;
    }

    /** MNT-08: the 增员 picker (no chooseType) hands back only the people left ticked: 李明, 王强, 李明 again sends 王强. */
    @Test
    public void helperUntickedInThePickerIsNotAdded() throws Exception {
        server.answer("/Tend/task_order_detail", detail("2", button("3", "增员")).replace("\"opt_user\":\"1\"", "\"opt_user\":\"2\""));
        server.answer("/Tend/tend_opt_logs", LOGS);
        server.answer("/Tend/dispatch_tend_order", OK);
        // The picker lists two people from sub_user_lists, ids 301 and 302.
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"301\",\"name\":\"李明\",\"user_type\":\"1\",\"workorder_num\":\"0\"},{\"id\":\"302\",\"name\":\"王强\",\"user_type\":\"1\",\"workorder_num\":\"0\"}]}");
        openDetail();
        driver.tap("增员");
        driver.tap("李明");
        driver.tap("王强");
        // Tapping the first person again unticks them, so only 302 remains when the choice is
        // confirmed.
        driver.tap("李明");
        driver.tap("#btn_confirm");
        assertEquals("302", server.awaitRequest("/Tend/dispatch_tend_order", 5000).field("dispatch_ids"));
    }
}
