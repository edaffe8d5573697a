package com.uf.partsmodule;


import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Stock bills: PRT-03 the list (the Apply tab's "物料单据"), PRT-08 a bill's detail,
 * PRT-09 approving it, PRT-10 deleting it.
 */
public class PartsBillTest extends PartsTest {

    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"\"}";
    static final String BILLS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"90\",\"code\":\"RK-090\","
            + "\"state_name\":\"审批中\",\"depot_room_name\":\"一号库\",\"depot_act_type_name\":\"采购入库\",\"create_time_name\":\"2026-12-01\","
            + "\"depot_parts_names\":\"轴承6204\",\"type\":\"1\"}]}";

    static String bill(String opts) {
        return "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"90\",\"code\":\"RK-090\",\"type\":1,\"bill_token\":\"tk90\","
                + "\"operate_need_sign\":\"0\",\"state\":1,\"state_name\":\"审批中\",\"depot_room_name\":\"一号库\",\"parts_num\":\"1\",\"num\":\"3\","
                + "\"money\":\"37.5\",\"handle_user_info\":{\"name\":\"张工\",\"department_name\":\"工程部\"},\"all_approval_uids_array\":[{\"id\":\"3\",\"name\":\"李经理\"}],"
                + "\"opt_lists\":[" + opts + "]}}";
    }

    private void openList() {
        server.answer("/Depot/depot_room_lists", PartsStockTest.ROOMS);
        server.answer("/Depot/depot_act_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Depot/bill_lists", BILLS);
        userMay("520800");
        startLoggedIn();
        openFromApplyTab("物料单据");
    }

    /** PRT-03, PRT-08: the Apply tab's list (no position: the outbound bills, type 2) shows the bill; a row opens its detail. */
    @Test
    public void billListOpensTheBill() throws Exception {
        server.answer("/Depot/bill_detail", bill(""));
        openList();
        assertEquals("2", server.requests("/Depot/bill_lists").get(0).field("type"));
        assertTrue(driver.texts().toString(), shows("出库单") && shows("RK-090") && shows("审批中"));
        driver.tap("RK-090");
        assertEquals("com.uf.partsmodule.ui.BillDetailActivity", driver.lastStarted());
        assertEquals("90", server.requests("/Depot/bill_detail").get(0).field("id"));
        assertTrue(driver.texts().toString(), shows("RK-090") && shows("张工") && shows("1人"));
    }

    /** PRT-09: approving a bill that needs no signature sends the bill's token and reloads it. */
    @Test
    public void approveWithoutSignature() throws Exception {
        server.answer("/Depot/bill_detail", bill("{\"type\":2,\"name\":\"驳回\"},{\"type\":1,\"name\":\"同意\"}"));
        server.answer("/Depot/depot_bill_approval", OK);
        openList();
        driver.tap("RK-090");
        driver.tap("同意");
        RecordedRequest sent = server.requests("/Depot/depot_bill_approval").get(0);
        assertEquals("90", sent.field("depot_bill_id"));
        assertEquals("tk90", sent.field("bill_token"));
        assertEquals("1", sent.field("approval_state"));
        assertEquals("审批成功", driver.newToast());
        assertEquals(2, server.requests("/Depot/bill_detail").size());
    }

    /** PRT-10: delete asks first; confirmed, the bill goes and the screen closes. */
    @Test
    public void deleteAfterConfirm() throws Exception {
        server.answer("/Depot/bill_detail", bill("{\"type\":4,\"name\":\"删除\"}"));
        server.answer("/Depot/depot_bill_del", OK);
        openList();
        driver.tap("RK-090");
        android.app.Activity detail = driver.current();
        driver.tap("#btn_right");
        assertTrue(driver.describe(), shows("删除后无法恢复"));
        driver.tap("删除");
        assertEquals("tk90", server.requests("/Depot/depot_bill_del").get(0).field("bill_token"));
        assertTrue(detail.isFinishing());
    }

    /** PRT-09: a warehouse that wants a signature sends the approver to the sign pad first; nothing is sent yet. */
    @Test
    public void approvalNeedingASignatureOpensTheSignPad() throws Exception {
        server.answer("/Depot/bill_detail", bill("{\"type\":1,\"name\":\"同意\"}").replace("\"operate_need_sign\":\"0\"", "\"operate_need_sign\":\"1\""));
        openList();
        driver.tap("RK-090");
        driver.tap("同意");
        assertEquals("com.uf.commonlibrary.ui.SignActivity", driver.lastStarted());
        assertEquals(0, server.requests("/Depot/depot_bill_approval").size());
    }

    /** A refused approval shows the server's reason and leaves the bill as it was (no reload). */
    @Test
    public void refusedApprovalShowsWhy() throws Exception {
        server.answer("/Depot/bill_detail", bill("{\"type\":1,\"name\":\"同意\"}"));
        server.answer("/Depot/depot_bill_approval", "{\"returncode\":\"005\",\"returnmsg\":\"单据已被处理\"}");
        openList();
        driver.tap("RK-090");
        driver.tap("同意");
        assertEquals("单据已被处理", driver.newToast());
        assertEquals(1, server.requests("/Depot/bill_detail").size());
    }

    /** PRT-03: on 入库单 the filter's 经手人 pick goes out as work_uid, and no more once his chip is removed. */
    @Test
    public void inboundFilterHandPersonSendsWorkUid() throws Exception {
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"42\",\"name\":\"钱七\",\"user_type\":\"1\",\"workorder_num\":\"0\"}]}");
        openList();
        driver.tap("#tv_title");
        driver.tap("入库单");
        driver.touch("#iv_filter");
        // 重置 keeps the bill type
        driver.tap("#btn_reset");
        // the fourth 请选择 is 经手人's
        driver.tap("请选择", 4);
        driver.tap("钱七");
        driver.tap("#btn_confirm");
        driver.tap("#btn_confirm");
        RecordedRequest last = server.requests("/Depot/bill_lists").get(server.requests("/Depot/bill_lists").size() - 1);
        assertEquals("1", last.field("type"));
        assertEquals("42", last.field("work_uid"));

        // removing his chip takes him off the pick: the list is asked without him
        driver.touch("#iv_filter");
        driver.tap("#iv_delete");
        driver.tap("#btn_confirm");
        last = server.requests("/Depot/bill_lists").get(server.requests("/Depot/bill_lists").size() - 1);
        assertEquals("", last.field("work_uid"));
    }

    /** PRT-03: the filter's warehouse picker, opened again on the picked 一号库 and confirmed untouched, keeps it. */
    @Test
    public void filterWarehouseKeptWhenConfirmedUntouched() throws Exception {
        openList();
        driver.touch("#iv_filter");
        driver.tap("请选择");
        driver.tap("一号库");
        driver.tap("#tv_confirm");
        driver.tap("请选择");
        assertEquals("com.uf.partsmodule.ui.SelectWarehouseActivity", driver.current().getClass().getName());
        driver.tap("#tv_confirm");
        driver.tap("#btn_confirm");
        RecordedRequest last = server.requests("/Depot/bill_lists").get(server.requests("/Depot/bill_lists").size() - 1);
        assertEquals("7", last.field("depot_room_id"));
    }
}
