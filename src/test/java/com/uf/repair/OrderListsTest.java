package com.uf.repair;

import android.content.Intent;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The order lists: REP-01 the pool, REP-03 waiting for my approval, REP-04 the manager list,
 * REP-21 the orders behind a statistics slice; each asks for its kind of list and shows the rows.
 */
public class OrderListsTest extends ShellTest {

    private static final String LIST = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + RepairOrderTest.ORDER + "]}";

    private void userMay(String... codes) {
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[" + power + "]}}");
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"repair_workorder_num\":\"1\","
                + "\"approval_workorder_num\":\"1\",\"answer_workorder_num\":\"0\",\"fault_workorder_num\":\"0\","
                + "\"pool_workorder_num\":\"1\",\"timeout_workorder_num\":\"0\",\"notice_flag\":1,\"announcement_lists\":[]}}");
        server.answer("/Repair/repair_lists", LIST);
    }

    private void showsTheOrder() {
        driver.settle();
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("卫生间漏水"));
    }

    /** REP-01: the work tab's pool row opens the pool (api_type 2, open orders only). */
    @Test
    public void poolListsOpenOrders() throws Exception {
        userMay("550100");
        startLoggedIn();
        driver.tap("待接单： 1");
        assertEquals("com.uf.repair.ui.list.OrderListActivity", driver.lastStarted());
        RecordedRequest list = server.requests("/Repair/repair_lists").get(0);
        assertEquals("2", list.field("api_type"));
        assertEquals("1", list.field("close_state"));
        showsTheOrder();
    }

    /** REP-03: "待我审核" lists the orders whose pause waits for me. */
    @Test
    public void waitingForMyApproval() throws Exception {
        userMay("550100");
        startLoggedIn();
        driver.tap("待我审核");
        assertEquals("com.uf.repair.ui.list.MyOrderListActivity", driver.lastStarted());
        RecordedRequest list = server.requests("/Repair/repair_lists").get(0);
        assertEquals("3", list.field("api_type"));
        assertEquals("1", list.field("pause_verify_uid"));
        showsTheOrder();
    }

    /** REP-03: "待我应答" (the work grid) and "待我确认" (我的工单's drop-down) list their orders (display mode 2). */
    @Test
    public void waitingForMyAnswerAndMyConfirmation() throws Exception {
        userMay("550100", "540200");
        server.answer("/Repair/repair_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + RepairOrderTest.ORDER + ","
                + RepairOrderTest.ORDER.replace("\"11\"", "\"12\"").replace("卫生间漏水", "走廊灯不亮").replace("\"dispatch_type\":\"1\"", "\"dispatch_type\":\"2\"") + "]}");
        startLoggedIn();
        driver.tap("待我应答");
        assertEquals("1,2,3,4", server.requests("/Repair/repair_lists").get(0).field("dispatch_type"));
        showsTwoRows();
        driver.back();
        driver.tap("#rb_mine");
        driver.tap("我的工单");
        driver.tap("#tv_title");
        driver.tap("待我确认");
        RecordedRequest list = server.requests("/Repair/repair_lists").get(server.requests("/Repair/repair_lists").size() - 1);
        assertEquals("5", list.field("repairstates"));
        assertEquals("1", list.field("fault_id"));
        showsTwoRows();
    }

    private void showsTwoRows() {
        driver.settle();
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("卫生间漏水") && shown.contains("走廊灯不亮"));
    }

    /** REP-02: "我的报单" lists the orders I reported, in progress first. */
    @Test
    public void ordersIReported() throws Exception {
        userMay("550100");
        startLoggedIn();
        driver.tap("我的报单");
        assertEquals("com.uf.repair.ui.list.MyOrderListActivity", driver.lastStarted());
        RecordedRequest list = server.requests("/Repair/repair_lists").get(0);
        assertEquals("1", list.field("fault_id"));
        assertEquals("1,2,3,4,5,7,8", list.field("repairstates"));
        showsTheOrder();
    }

    /** REP-04: the apply tab's "工单" (报事) opens the manager list of all orders. */
    @Test
    public void managerListFromTheApplyTab() throws Exception {
        openManagerList(LIST);
        assertEquals("com.uf.repair.ui.list.manager.OrderManagerActivity", driver.lastStarted());
        assertEquals("3", server.requests("/Repair/repair_lists").get(0).field("api_type"));
        showsTheOrder();
        driver.tap("卫生间漏水");
        assertEquals("com.uf.repair.ui.OrderDetailActivity", driver.lastStarted());
    }

    /** REP-04: the manager list's filter opens its page (with 处理结果); its 确定 loads the list again. */
    @Test
    public void managerListFilterPageLoadsTheList() throws Exception {
        openManagerList(LIST);
        int loads = server.requests("/Repair/repair_lists").size();
        driver.touch("#iv_filter");
        assertEquals("com.uf.repair.ui.list.filter.OrderFilterActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.find("处理结果") != null);
        driver.touch("#btn_confirm");
        assertEquals("com.uf.repair.ui.list.manager.OrderManagerActivity", driver.current().getClass().getName());
        assertTrue(server.requests("/Repair/repair_lists").size() > loads);
    }

    /** REP-04: after the quick bar's 待接单, the filter page's 重置 and 确定 ask for every state and title the tab 工单状态 again. */
    @Test
    public void managerStateTabFollowsTheFilterPage() throws Exception {
        openManagerList(LIST);
        driver.tap("工单状态");
        driver.tap("待接单");
        driver.touch("#iv_filter");
        driver.tap("重置");
        driver.touch("#btn_confirm");
        RecordedRequest last = server.requests("/Repair/repair_lists").get(server.requests("/Repair/repair_lists").size() - 1);
        assertEquals("", last.field("repairstates"));
        assertTrue(driver.texts().toString(), driver.onScreen("工单状态") && !driver.onScreen("待接单"));
    }

    /** REP-04: a 报单人 picked after the filter page's 重置 goes out with its 确定 as fault_id. */
    @Test
    public void managerFilterSendsAPickMadeAfterReset() throws Exception {
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"301\",\"name\":\"李明\",\"user_type\":\"1\",\"workorder_num\":\"0\"}]}");
        openManagerList(LIST);
        driver.touch("#iv_filter");
        driver.tap("重置");
        driver.tap("请选择", 3);
        driver.tap("李明");
        driver.tap("#btn_confirm");
        driver.touch("#btn_confirm");
        RecordedRequest last = server.requests("/Repair/repair_lists").get(server.requests("/Repair/repair_lists").size() - 1);
        assertEquals("301", last.field("fault_id"));
    }

    /** REP-04: the filter page's 报单人 picks one person (RADIO); of 李明 then 王强 only 王强 is kept, also while another tab is looked at, and sent. */
    @Test
    public void managerFilterReporterKeepsThePersonLastTapped() throws Exception {
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"301\",\"name\":\"李明\",\"user_type\":\"1\",\"workorder_num\":\"0\"},{\"id\":\"302\",\"name\":\"王强\",\"user_type\":\"1\",\"workorder_num\":\"0\"}]}");
        openManagerList(LIST);
        driver.touch("#iv_filter");
        // the third 请选择 is 报单人's
        driver.tap("请选择", 3);
        driver.tap("李明");
        driver.tap("王强");
        driver.tap("客户");
        driver.tap("#btn_confirm");
        assertTrue(driver.texts().toString(), driver.find("王强") != null && driver.find("李明") == null);
        driver.touch("#btn_confirm");
        RecordedRequest last = server.requests("/Repair/repair_lists").get(server.requests("/Repair/repair_lists").size() - 1);
        assertEquals("302", last.field("fault_id"));
    }

    /** REP-21: a statistics slice's list asks for the slice's state and time range. */
    @Test
    public void statisticSliceList() throws Exception {
        userMay("550100");
        startLoggedIn();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/repair/RepairStatisticListActivity")
                .withString("state", "5").withString("startTime", "1765843200").withString("endTime", "1765929600")
                .navigation(driver.current());
        driver.settle();
        assertEquals("com.uf.repair.ui.statistic.RepairStatisticListActivity", driver.lastStarted());
        RecordedRequest list = server.requests("/Repair/repair_lists").get(0);
        assertEquals("3", list.field("api_type"));
        assertEquals("5", list.field("repairstates"));
        showsTheOrder();
        assertTrue("the title heads the list", RepairOrderTest.top(driver, "工单列表") < RepairOrderTest.top(driver, "卫生间漏水"));
    }

    /** REP-01: an empty pool ("002") shows the empty state instead of rows. */
    @Test
    public void emptyPoolShowsTheEmptyState() throws Exception {
        userMay("550100");
        server.answer("/Repair/repair_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.tap("待接单： 1");
        driver.settle();
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("暂无数据") && !shown.contains("卫生间漏水"));
    }

    /** REP-04 with REP-23: the manager list's "故障类型" title opens the fault type picker; the pick filters the list. */
    @Test
    public void managerListFiltersByAPickedFaultType() throws Exception {
        openManagerList(LIST);
        pickWaterLeak();
        assertEquals("com.uf.repair.ui.list.manager.OrderManagerActivity", driver.current().getClass().getName());
        RecordedRequest filtered = server.requests("/Repair/repair_lists").get(server.requests("/Repair/repair_lists").size() - 1);
        assertEquals("51", filtered.field("faulttype_id"));
    }

    /** REP-02: 我的工单's drop-down, from 待我确认 (no tabs) back to 我的接单, shows that group's tabs and its filter page opens. */
    @Test
    public void myOrdersGroupShowsItsTabsAndFilterAgain() throws Exception {
        userMay("550100", "540200");
        startLoggedIn();
        driver.tap("#rb_mine");
        driver.tap("我的工单");
        driver.tap("#tv_title");
        driver.tap("待我确认");
        driver.tap("#tv_title");
        driver.tap("我的接单");
        assertTrue(driver.texts().toString(), driver.onScreen("已完成"));
        driver.touch("#iv_filter");
        assertEquals("com.uf.repair.ui.list.filter.OrderFilterActivity", driver.current().getClass().getName());
    }

    /** REP-04: a fault type picked after the manager list loaded a later page asks for page 1 again (it asked for the next page). */
    @Test
    public void managerFaultTypeAfterALaterPageStartsAtPageOne() throws Exception {
        openManagerList(twentyOrders());
        scrollToPageTwo();
        assertEquals("2", server.requests("/Repair/repair_lists").get(1).field("page"));
        pickWaterLeak();
        RecordedRequest filtered = server.requests("/Repair/repair_lists").get(2);
        assertEquals("51", filtered.field("faulttype_id"));
        assertEquals("1", filtered.field("page"));
    }

    /** REP-04: a later page of the manager list that failed is asked for again by a tap on its footer (the retry asked for the page after it). */
    @Test
    public void managerFailedPageIsAskedForAgain() throws Exception {
        openManagerList(twentyOrders());
        server.answer("/Repair/repair_lists", "{\"returncode\":\"1\",\"returnmsg\":\"服务繁忙\",\"data\":[]}");
        scrollToPageTwo();
        driver.tap("加载失败，请点我重试");
        assertEquals("2", server.requests("/Repair/repair_lists").get(2).field("page"));
    }

    /** A full page (20 rows) of the order list, so the list asks for the next one. */
    private static String twentyOrders() {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append(RepairOrderTest.ORDER.replace("\"id\":\"11\"", "\"id\":\"" + (100 + i) + "\""));
        }
        return "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + rows + "]}";
    }

    /** Scrolls the list of a full first page until it asks for the second. */
    private void scrollToPageTwo() {
        for (int i = 0; i < 10 && server.requests("/Repair/repair_lists").size() < 2; i++) {
            driver.scroll("#recycleview");
        }
    }

    /** REP-23: the manager list's "故障类型" title opens the fault type picker, where 水管漏水 of 给排水 is picked. */
    private void pickWaterLeak() {
        server.answer("/Mydb/faulttype_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"5\",\"faulttype\":\"给排水\"}]}");
        server.answer("/Mydb/faulttype_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"51\",\"faulttype\":\"水管漏水\",\"faulttype_type_name\":\"给排水\"}]}");
        driver.tap("故障类型");
        assertEquals("com.uf.repair.ui.SelectFaultTypeActivity", driver.lastStarted());
        // the arrow of the "给排水" row opens its fault types
        android.view.View row = driver.find("给排水");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(com.uf.repair.R.id.ivNode).performClick();
        driver.settle();
        driver.tap("水管漏水");
        driver.tap("#btn_confirm");
    }

    /** REP-04: the user who may see all orders opens the manager list from the apply tab, which shows the orders given. */
    private void openManagerList(String orders) throws Exception {
        userMay("520100");
        server.answer("/Repair/repair_lists", orders);
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("工单");
    }
}
