/*
 * Drives the stock-bill creation screens against the stub server and checks what reaches
 * /Depot/add_bill. Each test registers canned answers, logs in, opens 物料单据 from the Apply tab,
 * taps "+" and an action (入库, 出库, 调拨 or 盘点), then walks the form, the part picker and any detail
 * and confirm screens. openInboundFormOf registers the answers every flow shares, so a test
 * registers its own room and part answers before calling it. The assertions read the recorded
 * request's type, room ids and data_json, or check the refusal a bad form gets.
 */
package com.uf.partsmodule;


import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Creating stock bills from the bill list's "+" (PRT-04 inbound), and the form's rule that a
 * warehouse must be chosen first.
 */
public class PartsCreateTest extends PartsTest {

    /**
     * A success answer (returncode "0") for add_bill.
     */
    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"\"}";

    private void openInboundForm() {
        openInboundFormOf("入库");
        assertEquals("com.uf.partsmodule.ui.IncomingActivity", driver.lastStarted());
    }

    /**
     * The action is the "+" menu label; per the tests, 入库 and 出库 open IncomingActivity, 调拨
     * AllocationActivity and 盘点 CheckActivity. The act-type answer holds one type, id 11, which
     * pickRoomAndType selects by name, and userMay grants 520800 before login.
     */
    private void openInboundFormOf(String action) {
        server.answer("/Depot/depot_room_lists", PartsStockTest.ROOMS);
        server.answer("/Depot/depot_act_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"11\",\"name\":\"采购入库\",\"tax_type\":\"1\",\"in_money_type\":\"1\"}]}");
        server.answer("/Depot/bill_lists", PartsBillTest.BILLS);
        server.answer("/Depot/warehouse_customization", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"lists\":[]}}");
        userMay("520800");
        startLoggedIn();
        openFromApplyTab("物料单据");
        driver.tap("+");
        driver.tap(action);
    }

    /** Submitting the form with no warehouse marks the row and asks for the missing data; nothing opens. */
    @Test
    public void inboundNeedsAWarehouse() throws Exception {
        openInboundForm();
        // No warehouse has been picked yet, so the submit must stay on IncomingActivity and only
        // reveal #warning_warehouse.
        driver.tap("#tv_submit");
        assertEquals("com.uf.partsmodule.ui.IncomingActivity", driver.current().getClass().getName());
        assertEquals(android.view.View.VISIBLE, driver.find("#warning_warehouse").getVisibility());
    }

    /** Picks 一号库 and 采购入库 on the open form's rows. */
    private void pickRoomAndType() {
        // Each picker is closed with #tv_confirm; in these answers 一号库 carries id 7 and 采购入库 id
        // 11, the ids the later asserts expect.
        driver.tap("#ll_warehouse");
        driver.tap("一号库");
        driver.tap("#tv_confirm");
        driver.tap("#ll_type");
        driver.tap("采购入库");
        driver.tap("#tv_confirm");
    }

    /** PRT-04: warehouse and in-type picked on their rows, one part with quantity and price, then the bill is sent (type 1). */
    @Test
    public void createAnInboundBill() throws Exception {
        // This room lists depot_act_type_ids "11", the same id as the only act type, so 采购入库 is
        // offered for it.
        server.answer("/Depot/room_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"一号库\",\"approval_state\":0,"
                + "\"operate_need_sign\":0,\"depot_act_type_ids\":\"11\"}]}");
        server.answer("/Depot/depot_parts_pool", PartsRequestTest.POOL);
        server.answer("/Depot/add_bill", OK);
        openInboundForm();
        pickRoomAndType();
        String shown = driver.texts().toString();
        // Both picked names must appear on their own name views, each text paired with its view
        // id.
        assertTrue(shown, shown.contains("一号库  #tv_warehouse_name") && shown.contains("采购入库  #tv_type_name"));
        driver.tap("提交");
        assertEquals("com.uf.partsmodule.ui.ChoosePartsActivity", driver.lastStarted());
        // One tap adds a part and opens IncomingInfoActivity; each field there is opened by its
        // row, typed into #et_input and saved with #tv_right_text.
        driver.tap("#increase");
        assertEquals("com.uf.partsmodule.ui.IncomingInfoActivity", driver.lastStarted());
        driver.tap("#rl_number");
        driver.type("#et_input", "3");
        driver.tap("#tv_right_text");
        driver.tap("#rl_tax_price");
        driver.type("#et_input", "12.5");
        driver.tap("#tv_right_text");
        driver.tap("#tv_submit");
        // The first #btn_right leaves the picker for OutInAlreadyChooseActivity; the second, on
        // that screen, sends the bill.
        driver.tap("#btn_right");
        assertEquals("com.uf.partsmodule.ui.OutInAlreadyChooseActivity", driver.lastStarted());
        driver.tap("#btn_right");
        RecordedRequest sent = server.requests("/Depot/add_bill").get(0);
        // Type 1 is the inbound bill; room 7 and act type 11 come from the picks, part 31 from the
        // pool answer.
        assertEquals("1", sent.field("type"));
        assertEquals("7", sent.field("depot_room_id"));
        assertEquals("11", sent.field("depot_act_type_id"));
        assertTrue(sent.field("data_json"), sent.field("data_json").contains("\"depot_parts_id\":\"31\""));
    }

    /**
     * Ids 7 and 8, neither needing approval or a signature, so a transfer has distinct rooms to
     * pick.
     */
    static final String TWO_ROOMS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"一号库\",\"approval_state\":0,"
            + "\"operate_need_sign\":0},{\"id\":\"8\",\"name\":\"二号库\",\"approval_state\":0,\"operate_need_sign\":0}]}";

    /**
     * Picks the out room and the in room on their separate rows, then submits; passing the same
     * name twice reaches the same-room refusal.
     */
    private void openTransferForm(String out, String in) {
        server.answer("/Depot/room_lists", TWO_ROOMS);
        openInboundFormOf("调拨");
        assertEquals("com.uf.partsmodule.ui.AllocationActivity", driver.lastStarted());
        driver.tap("#ll_warehouse");
        driver.tap(out);
        driver.tap("#tv_confirm");
        driver.tap("#ll_in_warehouse");
        driver.tap(in);
        driver.tap("#tv_confirm");
        driver.tap("#tv_submit");
    }

    /** PRT-07: two of a part from 一号库 to 二号库, submitted from the picker (no signature needed). */
    @Test
    public void createATransferBill() throws Exception {
        server.answer("/Depot/depot_parts_lists", PartsRequestTest.POOL);
        server.answer("/Depot/add_bill", OK);
        openTransferForm("一号库", "二号库");
        assertEquals("com.uf.partsmodule.ui.ChoosePartsActivity", driver.lastStarted());
        // Two taps give a quantity of 2, sent as the number 2.0, and here no detail screen opens
        // between the taps.
        driver.tap("#increase");
        driver.tap("#increase");
        driver.tap("#btn_right");
        RecordedRequest sent = server.requests("/Depot/add_bill").get(0);
        assertEquals("4", sent.field("type"));
        assertEquals("7", sent.field("depot_room_id"));
        assertEquals("8", sent.field("target_room_id"));
        assertTrue(sent.field("data_json"), sent.field("data_json").contains("\"num\":2.0"));
    }

    /** A transfer into the warehouse it leaves is refused before any part is chosen. */
    @Test
    public void transferNeedsTwoWarehouses() throws Exception {
        openTransferForm("一号库", "一号库");
        // The refusal comes as a toast and the form stays open, so no picker starts.
        assertEquals("调出与调入库房不能相同", driver.newToast());
        assertEquals("com.uf.partsmodule.ui.AllocationActivity", driver.current().getClass().getName());
    }

    /** PRT-06: a stock check of 一号库 counting four of a part, sent as a type 3 bill. */
    @Test
    public void createACheckBill() throws Exception {
        server.answer("/Depot/room_lists", TWO_ROOMS);
        server.answer("/Depot/depot_parts_lists", PartsRequestTest.POOL);
        server.answer("/Depot/add_bill", OK);
        // A check form has only a warehouse row, no act type to pick.
        openInboundFormOf("盘点");
        assertEquals("com.uf.partsmodule.ui.CheckActivity", driver.lastStarted());
        driver.tap("#ll_warehouse");
        driver.tap("一号库");
        driver.tap("#tv_confirm");
        driver.tap("#tv_submit");
        assertEquals("com.uf.partsmodule.ui.ChoosePartsActivity", driver.lastStarted());
        driver.tap("#increase");
        assertEquals("com.uf.partsmodule.ui.CheckInfoActivity", driver.lastStarted());
        driver.tap("#rl_check_count");
        driver.type("#et_input", "4");
        driver.tap("#tv_right_text");
        driver.tap("#tv_submit");
        // As for inbound: the picker's #btn_right, then the confirm screen's sends the bill.
        driver.tap("#btn_right");
        driver.tap("#btn_right");
        RecordedRequest sent = server.requests("/Depot/add_bill").get(0);
        assertEquals("3", sent.field("type"));
        assertEquals("7", sent.field("depot_room_id"));
        assertTrue(sent.field("data_json"), sent.field("data_json").contains("\"depot_parts_id\":\"31\""));
    }

    /** PRT-05: one of a part issued from 一号库, sent as a type 2 bill. */
    @Test
    public void createAnOutboundBill() throws Exception {
        server.answer("/Depot/room_lists", TWO_ROOMS);
        server.answer("/Depot/depot_parts_lists", PartsRequestTest.POOL);
        server.answer("/Depot/add_bill", OK);
        openInboundFormOf("出库");
        assertEquals("com.uf.partsmodule.ui.IncomingActivity", driver.lastStarted());
        // Outbound reuses the inbound form and its two rows; a tapped part goes straight back to
        // the picker.
        pickRoomAndType();
        driver.tap("#tv_submit");
        assertEquals("com.uf.partsmodule.ui.ChoosePartsActivity", driver.lastStarted());
        driver.tap("#increase");
        driver.tap("#btn_right");
        assertEquals("com.uf.partsmodule.ui.OutInAlreadyChooseActivity", driver.lastStarted());
        driver.tap("#btn_right");
        RecordedRequest sent = server.requests("/Depot/add_bill").get(0);
        assertEquals("2", sent.field("type"));
        assertEquals("7", sent.field("depot_room_id"));
        assertTrue(sent.field("data_json"), sent.field("data_json").contains("\"depot_parts_id\":\"31\""));
    }

    /** PRT-04 by after-tax total at 13%: 10元 for 7 parts with 7 decimals for unit prices sends a pre-tax unit price of 7, not the total's 2. */
    @Test
    public void inboundByAfterTaxTotal() throws Exception {
        server.answer("/Depot/room_lists", TWO_ROOMS);
        server.answer("/Depot/depot_parts_pool", PartsRequestTest.POOL);
        server.answer("/Depot/add_bill", OK);
        // The stub's shop config is read from its file and its unit_price_decimal raised from 2 to
        // 7, which only takes effect if the file holds that exact text.
        server.answer("/Mydb/shop_config", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/Mydb/shop_config.json")),
                "UTF-8").replace("\"unit_price_decimal\":2", "\"unit_price_decimal\":7"));
        openInboundForm();
        // Registered after the form opens and before the type row is tapped, so the picked type is
        // priced by after-tax total (tax_type "2", in_money_type "4") at a 0.13 rate.
        server.answer("/Depot/depot_act_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"default_rate\":\"0.13\",\"data\":[{\"id\":\"11\",\"name\":\"采购入库\",\"tax_type\":\"2\",\"in_money_type\":\"4\"}]}");
        pickRoomAndType();
        driver.tap("#tv_submit");
        driver.tap("#increase");
        driver.tap("#rl_number");
        driver.type("#et_input", "7");
        driver.tap("#tv_right_text");
        // The total is entered on the after-tax money row, not as a unit price.
        driver.tap("#rl_after_tax_money");
        driver.type("#et_input", "10");
        driver.tap("#tv_right_text");
        driver.tap("#tv_submit");
        driver.tap("#btn_right");
        driver.tap("#btn_right");
        String parts = server.requests("/Depot/add_bill").get(0).field("data_json");
        // The expected 1.2642857 is 8.85 / 7 at seven decimals: 10 / 1.13 = 8.8495… is taken at
        // two decimals as 8.85 before dividing by the quantity, whereas dividing unrounded would
        // give 1.2642226.
        assertTrue(parts, parts.contains("\"price\":\"1.2642857\""));
    }

    /** PRT-04: a search among the parts for an inbound bill asks the warehouse pool the list comes from. */
    @Test
    public void inboundPartSearchAsksThePool() throws Exception {
        server.answer("/Depot/room_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"一号库\",\"approval_state\":0,"
                + "\"operate_need_sign\":0,\"depot_act_type_ids\":\"11\"}]}");
        server.answer("/Depot/depot_parts_pool", PartsRequestTest.POOL);
        openInboundForm();
        pickRoomAndType();
        driver.tap("提交");
        // #iv_icon1 on the picker opens the part search.
        driver.tap("#iv_icon1");
        assertEquals("com.uf.partsmodule.ui.SearchPartsActivity", driver.lastStarted());
        driver.type("#et_search", "轴承");
        driver.enter("#et_search");
        // Index 1: the first pool request is the picker's own load, so the search must be the
        // second one and carry search_name.
        assertEquals("轴承", server.requests("/Depot/depot_parts_pool").get(1).field("search_name"));
        assertTrue(driver.texts().toString(), shows("轴承6204"));
    }
}
