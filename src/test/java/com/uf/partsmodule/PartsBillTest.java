package com.uf.partsmodule;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Stock bills: PRT-03 the list (as the Apply tab's "备件处理" opens it), PRT-08 a bill's detail,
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
        startLoggedIn();
        ARouter.getInstance().build("/parts/PartsBillListActivity").withInt("position", 1).withInt("from", 1).navigation();
        driver.settle();
    }

    /** PRT-03, PRT-08: the inbound list (position 1 is type 1) shows the bill; a row opens its detail. */
    @Test
    public void billListOpensTheBill() throws Exception {
        server.answer("/Depot/bill_detail", bill(""));
        openList();
        assertEquals("1", server.requests("/Depot/bill_lists").get(0).field("type"));
        assertTrue(driver.texts().toString(), shows("入库单") && shows("RK-090") && shows("审批中"));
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
}
