package com.uf.partsmodule;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Creating stock bills from the bill list's "+" (PRT-04 inbound), and the form's rule that a
 * warehouse must be chosen first.
 */
public class PartsCreateTest extends ShellTest {

    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"\"}";

    boolean shows(String text) {
        return driver.texts().toString().contains(text);
    }

    private void openInboundForm() {
        server.answer("/Depot/depot_room_lists", PartsStockTest.ROOMS);
        server.answer("/Depot/depot_act_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"11\",\"name\":\"采购入库\",\"tax_type\":\"1\",\"in_money_type\":\"1\"}]}");
        server.answer("/Depot/bill_lists", PartsBillTest.BILLS);
        server.answer("/Depot/warehouse_customization", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"lists\":[]}}");
        startLoggedIn();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/parts/PartsBillListActivity")
                .withInt("position", 1).withInt("from", 1).navigation();
        driver.settle();
        driver.tap("+");
        driver.tap("入库");
        assertEquals("com.uf.partsmodule.ui.IncomingActivity", driver.lastStarted());
    }

    /** Submitting the form with no warehouse marks the row and asks for the missing data; nothing opens. */
    @Test
    public void inboundNeedsAWarehouse() throws Exception {
        openInboundForm();
        driver.tap("#tv_submit");
        assertEquals("com.uf.partsmodule.ui.IncomingActivity", driver.current().getClass().getName());
        assertEquals(android.view.View.VISIBLE, driver.find("#warning_warehouse").getVisibility());
    }

    /** PRT-04: warehouse, in-type, one part with quantity and price, then the bill is sent (type 1). */
    @Test
    public void createAnInboundBill() throws Exception {
        server.answer("/Depot/room_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"一号库\",\"approval_state\":0,"
                + "\"operate_need_sign\":0,\"depot_act_type_ids\":\"11\"}]}");
        server.answer("/Depot/depot_parts_pool", PartsRequestTest.POOL);
        server.answer("/Depot/add_bill", OK);
        openInboundForm();
        driver.tap("#ll_warehouse");
        driver.tap("一号库");
        driver.tap("#tv_confirm");
        driver.tap("#ll_type");
        driver.tap("采购入库");
        driver.tap("#tv_confirm");
        driver.tap("#tv_submit");
        assertEquals("com.uf.partsmodule.ui.ChoosePartsActivity", driver.lastStarted());
        driver.tap("#increase");
        assertEquals("com.uf.partsmodule.ui.IncomingInfoActivity", driver.lastStarted());
        driver.tap("#rl_number");
        driver.type("#et_input", "3");
        driver.tap("#tv_right_text");
        driver.tap("#rl_tax_price");
        driver.type("#et_input", "12.5");
        driver.tap("#tv_right_text");
        driver.tap("#tv_submit");
        driver.tap("#btn_right");
        assertEquals("com.uf.partsmodule.ui.OutInAlreadyChooseActivity", driver.lastStarted());
        driver.tap("#btn_right");
        RecordedRequest sent = server.requests("/Depot/add_bill").get(0);
        assertEquals("1", sent.field("type"));
        assertEquals("7", sent.field("depot_room_id"));
        assertEquals("11", sent.field("depot_act_type_id"));
        assertTrue(sent.field("data_json"), sent.field("data_json").contains("\"depot_parts_id\":\"31\""));
    }
}
