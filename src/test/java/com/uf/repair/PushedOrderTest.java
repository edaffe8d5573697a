package com.uf.repair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * REP-22: the window a pushed order opens while the app is in front (route "/repair/OrderListActivity"
 * with about_id and event_type, as the push handler sends it): the summary, taking the order.
 */
public class PushedOrderTest extends ShellTest {

    private void pushed(int eventType) {
        server.answer("/Repair/repair_con", RepairOrderTest.DETAIL);
        startLoggedIn();
        ARouter.getInstance().build("/repair/OrderListActivity")
                .withString("about_id", "11").withInt("event_type", eventType).navigation(driver.current());
        driver.settle();
        assertEquals("com.uf.repair.ui.rob.RobBillActivity", driver.lastStarted());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("BX2026001") && shown.contains("给排水") && shown.contains("卫生间漏水"));
        assertTrue("the order heads the window, 接单 ends it", RepairOrderTest.top(driver, "BX2026001") < RepairOrderTest.top(driver, "接单"));
    }

    /** A new order in the pool (event 1) is taken as the detail's "接单" takes it. */
    @Test
    public void newOrderIsTaken() throws Exception {
        server.answer("/Repair/accept_workorder", "{\"returncode\":\"0\",\"returnmsg\":\"ok\"}");
        pushed(1);
        driver.touch("接单");
        RecordedRequest take = server.awaitRequest("/Repair/accept_workorder", 5000);
        assertEquals("11", take.field("workorder_id"));
        driver.settle();
        assertEquals("接单成功", driver.newToast());
    }

    /** A dispatched order (event 5) is accepted with its event type; "查看详情" opens the detail. */
    @Test
    public void dispatchedOrderIsAcceptedOrLookedAt() throws Exception {
        server.answer("/Repair/accept_dispatch_workorder_new", "{\"returncode\":\"002\",\"returnmsg\":\"已被他人接单\"}");
        server.answer("/Repair/handle_button", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        pushed(5);
        driver.tap("接单");
        assertEquals("5", server.awaitRequest("/Repair/accept_dispatch_workorder_new", 5000).field("event_type"));
        driver.settle();
        assertEquals("已被他人接单", driver.newToast());
        driver.tap("查看详情");
        assertEquals("com.uf.repair.ui.OrderDetailActivity", driver.lastStarted());
    }
}
