/*
 * Checks that an order's detail, with return repairs switched on, shows an empty linked-orders
 * page and links a chosen order. The stub answers the detail, its buttons, the candidate list and
 * the bind call. The test swipes to the tab, opens the link screen, picks an order, confirms, and
 * reads the fields of the bind request.
 */
package com.uf.repair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * REP-18: with return repairs switched on, the detail's "返修工单" tab lists the linked orders and
 * links another one picked on the link screen.
 */
public class ReturnOrderTest extends ShellTest {

    @Test
    public void anotherOrderIsLinked() throws Exception {
        // The detail is reused from RepairOrderTest with return_workorder_id "0" inserted after
        // is_appointment. The replace does nothing unless that exact text is in DETAIL.
        server.answer("/Repair/repair_con", RepairOrderTest.DETAIL.replace("\"is_appointment\":1", "\"is_appointment\":1,\"return_workorder_id\":\"0\""));
        server.answer("/Repair/handle_button", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Repair/repair_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + RepairOrderTest.ORDER.replace("\"id\":\"11\"", "\"id\":\"12\"").replace("卫生间漏水", "水管爆裂") + "]}");
        server.answer("/Repair/bind_relation", "{\"returncode\":\"0\",\"returnmsg\":\"ok\"}");
        startLoggedIn();
        // The return flag is stored after login and before the detail opens, so the detail reads
        // it when it is built.
        SPUtils.getInstance("clean_info").put("is_open_return", 1);
        ARouter.getInstance().build("/repair/OrderDetailActivity").withString("id", "11").navigation(driver.current());
        driver.settle();
        // the finger swipes to the next page, 返修工单
        driver.swipe();
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("暂无返修工单"));
        driver.tap("#tvAdd");
        assertEquals("com.uf.repair.ui.RelevanceReturnOrderActivity", driver.lastStarted());
        // The last candidate-list request is the one the link screen made, because the list
        // endpoint can be asked more than once.
        RecordedRequest candidates = server.requests("/Repair/repair_lists").get(server.requests("/Repair/repair_lists").size() - 1);
        assertEquals("0", candidates.field("api_type"));
        driver.tap("水管爆裂");
        driver.tap("确定");
        // Waits up to 5000 ms for the bind call. It must link order 11 to the picked order 12.
        RecordedRequest bind = server.awaitRequest("/Repair/bind_relation", 5000);
        assertEquals("11", bind.field("workorder_id"));
        assertEquals("12", bind.field("bind_ids"));
    }
}
