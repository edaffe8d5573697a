package com.uf.partsmodule;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * PRT-11: requesting parts for a repair order (as the order detail opens /parts/ChoosePartsActivity):
 * pick parts, then one application per warehouse.
 */
public class PartsRequestTest extends PartsTest {

    static final String POOL = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"31\",\"name\":\"轴承6204\",\"code\":\"BJ-031\","
            + "\"total_num\":\"5\",\"avg_price\":\"12.5\",\"depot_unit_name\":\"个\",\"depot_room_ids\":\"7\",\"depot_room_names\":\"一号库\"}]}";

    /** PRT-11: two of a part from a warehouse without approval go straight to the order as a receipt (-2). */
    @Test
    public void requestPartsForAnOrder() throws Exception {
        openChooseParts(POOL);
        assertEquals("2", server.requests("/Depot/room_lists").get(0).field("act_type_ids"));
        assertEquals("7", server.requests("/Depot/depot_parts_lists").get(0).field("depot_room_id"));
        assertTrue(driver.texts().toString(), shows("轴承6204"));
        driver.tap("#increase");
        driver.tap("#increase");
        driver.tap("#btn_right");
        assertEquals("com.uf.partsmodule.ui.WareHouseListActivity", driver.lastStarted());
        assertTrue(driver.texts().toString(), shows("一号库"));
        driver.tap("#tv_submit");
        RecordedRequest sent = server.requests("/Depot/add_order_parts").get(0);
        assertEquals("7", sent.field("depot_room_id"));
        assertEquals("501", sent.field("item_id"));
        assertEquals("1", sent.field("item_type"));
        assertTrue(sent.field("data_json"), sent.field("data_json").contains("\"num\":\"-2.0\"") && sent.field("data_json").contains("\"depot_parts_id\":\"31\""));
    }

    /** PRT-11: with 1.5 in stock, the second "+" stops at 1.5, and 1.5 is what the order receives. */
    @Test
    public void increaseStopsAtTheStock() throws Exception {
        openChooseParts(POOL.replace("\"total_num\":\"5\"", "\"total_num\":\"1.5\""));
        driver.tap("#increase");
        driver.tap("#increase");
        driver.tap("#btn_right");
        driver.tap("#tv_submit");
        String sent = server.requests("/Depot/add_order_parts").get(0).field("data_json");
        assertTrue(sent, sent.contains("\"num\":\"-1.5\""));
    }

    /** PRT-11: a part set to 0 under "已选" leaves the other part of its warehouse chosen, so both warehouses still apply. */
    @Test
    public void unchoosingAPartKeepsItsWarehouse() throws Exception {
        server.answer("/Depot/depot_parts_lists", POOL.replace("}]}", "},{\"id\":\"32\",\"name\":\"油封\",\"total_num\":\"5\",\"depot_room_ids\":\"7\","
                + "\"depot_room_names\":\"一号库\"},{\"id\":\"33\",\"name\":\"皮带\",\"total_num\":\"5\",\"depot_room_ids\":\"8\",\"depot_room_names\":\"二号库\"}]}"));
        server.answer("/Depot/room_lists", PartsCreateTest.TWO_ROOMS);
        startLoggedIn();
        ARouter.getInstance().build("/parts/ChoosePartsActivity").withString("id", "501").withString("itemType", "1").navigation();
        driver.settle();
        driver.tap("#increase", 1);
        driver.tap("#increase", 2);
        driver.tap("#increase", 3);
        driver.tap("#btn_left");
        assertEquals("com.uf.partsmodule.ui.AlreadyChoosePartsActivity", driver.lastStarted());
        driver.tap("#reduce", 1);
        driver.tap("#btn_right");
        driver.tap("#btn_right");
        assertEquals("com.uf.partsmodule.ui.WareHouseListActivity", driver.lastStarted());
        assertTrue(driver.texts().toString(), shows("一号库") && shows("二号库"));
    }

    /** PRT-11: an order's parts chooser lists the pool given, from a warehouse without approval. */
    private void openChooseParts(String pool) throws Exception {
        server.answer("/Depot/depot_parts_lists", pool);
        server.answer("/Depot/room_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"一号库\",\"approval_state\":0}]}");
        server.answer("/Depot/add_order_parts", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        ARouter.getInstance().build("/parts/ChoosePartsActivity").withString("id", "501").withString("itemType", "1").navigation();
        driver.settle();
    }
}
