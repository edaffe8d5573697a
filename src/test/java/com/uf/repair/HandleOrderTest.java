package com.uf.repair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * REP-12: recording the handling of an order: the detail's "处理" opens the form prefilled from the
 * order; its submit goes through the approver sequence and sends the handling record.
 */
public class HandleOrderTest extends ShellTest {

    private void openHandleForm() {
        server.answer("/Repair/repair_con", RepairOrderTest.DETAIL.replace("\"is_appointment\":1", "\"is_appointment\":1,"
                + "\"faulttype_id\":\"6\",\"faulttype_pid\":\"2\",\"place_id\":\"21\",\"state\":2,\"is_workorder_confirm\":2,"
                + "\"fault_user_arr\":[{\"id\":\"1\",\"name\":\"演示用户\",\"department_name\":\"工程部\"}]")
                .replace("\"fault_user_arr\":[],", ""));
        server.answer("/Repair/handle_button", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"button_key\":6,\"button_name\":\"处理\",\"is_common\":1}]}");
        server.answer("/Repair/workorder_manager_users", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"7\",\"name\":\"王经理\",\"department_name\":\"工程部\",\"type\":1,\"is_default\":1}]}");
        server.answer("/Repair/workorder_confirm_users", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        ARouter.getInstance().build("/repair/OrderDetailActivity").withString("id", "11").navigation(driver.current());
        driver.settle();
        driver.tap("处理");
        assertEquals("com.uf.repair.ui.OrderHandleActivity", driver.lastStarted());
    }

    @Test
    public void handlingIsSentAfterTheApproverSequence() throws Exception {
        openApproversOfAHandling();
        // the title bar heads the page; the reporter's switch is named beside it
        assertTrue(RepairOrderTest.top(driver, "#title_bar") < RepairOrderTest.top(driver, "#switch_fault"));
        assertEquals(driver.find("报修人确认").getParent(), driver.find("#switch_fault").getParent());
        driver.touch("#tv_confirm");
        RecordedRequest handled = server.awaitRequest("/Repair/add_processed", 5000);
        assertTrue(server.journal().toString(), handled != null);
        assertEquals("11", handled.field("workorder_id"));
        assertEquals("更换阀门", handled.field("workprocess"));
        assertEquals("6", handled.field("faulttype_id"));
        assertEquals("21", handled.field("place_id"));
        assertEquals("the manager, then the reporter who confirms", "7,1", handled.field("pause_verify_uids"));
    }

    /** Without a handling record the form stays and says what is missing. */
    @Test
    public void handlingWithoutRecordIsNotSent() throws Exception {
        openHandleForm();
        driver.tap("#bt_submit");
        assertEquals("请填写正确的信息", driver.newToast());
        assertEquals("com.uf.repair.ui.OrderHandleActivity", driver.current().getClass().getName());
    }

    /** Deleting the reporter's row in the approver sequence keeps the other approvers, who are sent. */
    @Test
    public void deletingTheReporterKeepsTheOtherApprovers() throws Exception {
        openApproversOfAHandling();
        driver.tap("#iv_delete", 2);
        driver.touch("#tv_confirm");
        RecordedRequest handled = server.awaitRequest("/Repair/add_processed", 5000);
        assertTrue(server.journal().toString(), handled != null);
        assertEquals("7", handled.field("pause_verify_uids"));
    }

    /** A handling record typed and submitted opens the approver sequence. */
    private void openApproversOfAHandling() throws Exception {
        server.answer("/Repair/add_processed", "{\"returncode\":\"0\",\"returnmsg\":\"ok\"}");
        openHandleForm();
        driver.type("#et_order_description", "更换阀门");
        driver.tap("提交");
        assertEquals("com.uf.repair.ui.SelectApproverActivity", driver.lastStarted());
    }
}
