/*
 * Drives the received-parts screen of repair order 501 through its route against a stubbed server,
 * then checks the requests sent and the text shown. The shared helper stubs the received list,
 * logs in, opens the screen and lets it settle. Each test registers its own answers before
 * opening, so the screen's first requests already meet them. From there the tests cover my bills,
 * returning a part to its warehouse, and a new request that needs approval.
 */
package com.uf.partsmodule;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Parts of a repair order or maintenance task: PRT-12 what was received (as the order detail opens
 * /parts/AlreadyGetPartsActivity), PRT-14 my bills for it and one bill's detail.
 */
public class PartsOrderTest extends PartsTest {

    /**
     * Two of part 31 in the received list; the assertions below expect the screen to show that
     * count as 2.0个.
     */
    static final String RECEIVED = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"parts_num\":2,\"depot_sale_money\":\"25\","
            + "\"order_parts\":[{\"parts_id\":31,\"name\":\"轴承6204\",\"code\":\"BJ-031\",\"type_name\":\"机械\",\"model_number\":\"6204-2RS\",\"num\":2,\"unit_name\":\"个\"}]}}";

    /**
     * Stubs the received list before navigating, because the screen asks for it as soon as it
     * opens.
     */
    private void openReceived() {
        server.answer("/Depot/reduction_order_parts_together", RECEIVED);
        startLoggedIn();
        // The route's id and itemType extras are what reach the server as item_id and item_type.
        ARouter.getInstance().build("/parts/AlreadyGetPartsActivity").withString("id", "501").withString("itemType", "1").navigation();
        driver.settle();
    }

    /** PRT-12: the parts received for order 501 are asked for by the order and listed. */
    @Test
    public void receivedPartsOfAnOrder() throws Exception {
        openReceived();
        RecordedRequest asked = server.requests("/Depot/reduction_order_parts_together").get(0);
        assertEquals("501", asked.field("item_id"));
        assertEquals("1", asked.field("item_type"));
        // The failure message is the whole screen text, so a miss shows what was actually
        // displayed.
        assertTrue(driver.texts().toString(), shows("轴承6204") && shows("2.0个"));
    }

    /** PRT-14: "单据记录" lists my bills for the order; an outbound one opens its own detail. */
    @Test
    public void myBillsOfAnOrder() throws Exception {
        // One finished outbound bill with bill_id 77; its code LY-077 is the row text tapped
        // below.
        server.answer("/Depot/my_parts_bill", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"bill_id\":\"77\",\"bill_type\":2,"
                + "\"code\":\"LY-077\",\"create_time_name\":\"2026-12-02\",\"depot_act_type_name\":\"领用出库\",\"depot_room_name\":\"一号库\",\"state\":2,\"state_name\":\"已完成\",\"sum_num\":2}]}");
        server.answer("/Depot/bill_user_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"77\",\"code\":\"LY-077\",\"sum_num\":2,\"sum_money\":\"25\","
                + "\"data_json\":[{\"depot_parts_id\":31,\"name\":\"轴承6204\",\"model_number\":\"6204-2RS\",\"num\":2,\"price\":12,\"unit_name\":\"个\"}]}}");
        openReceived();
        // The bill list is asked for by the order's id (501), not by any bill.
        driver.tap("单据记录");
        assertEquals("501", server.requests("/Depot/my_parts_bill").get(0).field("item_id"));
        assertTrue(driver.texts().toString(), shows("LY-077") && shows("已完成"));
        driver.tap("LY-077");
        assertEquals("com.uf.partsmodule.ui.PartsMyOrderBillDetailActivity", driver.lastStarted());
        // The detail is fetched by the tapped row's bill_id, 77.
        assertEquals("77", server.requests("/Depot/bill_user_detail").get(0).field("id"));
        // Here the same count of 2 reads without a decimal, 2个.
        assertTrue(driver.texts().toString(), shows("轴承6204") && shows("盘点数量：2个"));
    }

    /** PRT-13: "退还" lists what the order holds per warehouse; one part goes back to 一号库. */
    @Test
    public void returnPartsOfAnOrder() throws Exception {
        // Warehouse 7 holds two of part 31 for the order; its depot_room_id is what the return
        // must carry.
        server.answer("/Depot/reduction_order_parts_alone", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"depot_room_lists\":[{\"depot_room_id\":7,"
                + "\"depot_room_name\":\"一号库\",\"approval_state\":\"0\",\"order_parts\":[{\"parts_id\":31,\"name\":\"轴承6204\",\"code\":\"BJ-031\",\"num\":2,\"unit_name\":\"个\"}]}]}}");
        server.answer("/Depot/return_order_parts", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openReceived();
        driver.tap("#btn_return");
        assertEquals("com.uf.partsmodule.ui.ReturnChoosePartsActivity", driver.lastStarted());
        assertEquals("501", server.requests("/Depot/reduction_order_parts_alone").get(0).field("item_id"));
        assertTrue(driver.texts().toString(), shows("一号库") && shows("轴承6204"));
        // One tap raises the returned count from 0 to 1, hence "num":1.0 in data_json.
        driver.tap("#increase");
        driver.tap("#btn_right");
        assertEquals("com.uf.partsmodule.ui.WareHouseListActivity", driver.lastStarted());
        driver.tap("#tv_submit");
        RecordedRequest sent = server.requests("/Depot/return_order_parts").get(0);
        assertEquals("7", sent.field("depot_room_id"));
        assertTrue(sent.field("data_json"), sent.field("data_json").contains("\"num\":1.0"));
    }

    /** PRT-12 -> PRT-11: once "领用" is sent through a warehouse with approval, the received list reloads and stays open. */
    @Test
    public void receivedPartsReloadAfterARequest() throws Exception {
        server.answer("/Depot/depot_parts_lists", PartsRequestTest.POOL);
        // approval_state 1 with default approver 5 makes the request pass through an approval
        // screen before it is sent.
        server.answer("/Depot/room_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"一号库\",\"approval_state\":1,"
                + "\"approval_uids\":\"5\",\"approval_user_default_user\":[{\"id\":\"5\",\"name\":\"王工\"}]}]}");
        server.answer("/Depot/add_order_parts", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openReceived();
        driver.tap("#btn_get");
        driver.tap("#increase");
        driver.tap("#btn_right");
        driver.tap("#tv_submit");
        assertEquals("com.uf.partsmodule.ui.IncomingOrderActivity", driver.lastStarted());
        // This second submit is on the approval screen and sends the request with approver 5.
        driver.tap("#tv_submit");
        assertEquals("5", server.requests("/Depot/add_order_parts").get(0).field("approval_uids"));
        // Two list requests: one on opening, one on the reload after the request succeeds.
        assertEquals(2, server.requests("/Depot/reduction_order_parts_together").size());
        assertEquals("com.uf.partsmodule.ui.AlreadyGetPartsActivity", driver.current().getClass().getName());
    }
}
