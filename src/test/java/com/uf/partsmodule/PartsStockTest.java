package com.uf.partsmodule;

import android.widget.TextView;


import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The stock list and a part's detail: PRT-01 (the Apply tab's "物料管理"), PRT-02 (a row opens the part with its movements).
 */
public class PartsStockTest extends PartsTest {

    static final String ROOMS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"一号库\"},{\"id\":\"8\",\"name\":\"二号库\"}]}";
    static final String PARTS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"page\":\"1\",\"pages\":\"1\",\"number\":1,\"data\":["
            + "{\"id\":\"31\",\"name\":\"轴承6204\",\"code\":\"BJ-031\",\"depot_type_name\":\"机械\",\"model_number\":\"6204-2RS\","
            + "\"warning_sign\":\"-1\",\"total_num\":\"3\",\"depot_unit_name\":\"个\",\"depot_room_ids\":\"7\"}]}";

    /** PRT-01 from the apply tab's 物料管理, with the warehouses and the part above. */
    private void openStockList() throws Exception {
        server.answer("/Depot/depot_room_able", ROOMS);
        server.answer("/Depot/depot_parts_lists", PARTS);
        userMay("520700");
        startLoggedIn();
        openFromApplyTab("物料管理");
    }

    /** PRT-01: the list asks for the first page and shows the part, with the too-few badge. */
    @Test
    public void stockListShowsParts() throws Exception {
        openStockList();
        assertEquals("com.uf.partsmodule.ui.list.PartsManagerListActivity", driver.lastStarted());
        RecordedRequest asked = server.requests("/Depot/depot_parts_lists").get(0);
        assertEquals("1", asked.field("page"));
        assertTrue(driver.texts().toString(), shows("轴承6204") && shows("过少") && shows("3个"));
    }

    /** PRT-01: after the filter screen with only 库存过少, the row's sort title reads 排序, as no order is sent. */
    @Test
    public void rowReadsTheSortTheListIsAskedBy() throws Exception {
        openStockList();
        driver.tap("#iv_filter");
        driver.tap("库存过少");
        driver.tap("确定");
        assertEquals("com.uf.partsmodule.ui.list.PartsManagerListActivity", driver.current().getClass().getName());
        java.util.List<RecordedRequest> asked = server.requests("/Depot/depot_parts_lists");
        assertEquals("2", asked.get(asked.size() - 1).field("stock_state"));
        assertEquals("", asked.get(asked.size() - 1).field("order"));
        assertTrue(driver.texts().toString(), driver.onScreen("库存过少") && driver.onScreen("排序") && !driver.onScreen("库存数量降序"));
    }

    /** PRT-02: a row opens the part: its detail and its stock movements, each asked for by the part's id. */
    @Test
    public void rowOpensThePart() throws Exception {
        server.answer("/Depot/depot_room_able", ROOMS);
        server.answer("/Depot/depot_parts_lists", PARTS);
        server.answer("/Depot/depot_parts_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"31\",\"name\":\"轴承6204\","
                + "\"code\":\"BJ-031\",\"model_number\":\"6204-2RS\",\"depot_type_name\":\"机械\",\"depot_unit_name\":\"个\",\"sale_price\":\"12.5\",\"bar_code\":\"6901\",\"desc\":\"\"}}");
        server.answer("/Depot/depot_room_lists", ROOMS);
        server.answer("/Depot/depot_parts_change", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"5\",\"depot_bill_id\":\"90\",\"type_name\":\"入库\",\"depot_act_type_name\":\"采购入库\",\"depot_room_name\":\"一号库\",\"num\":\"3\",\"unit_name\":\"个\",\"money\":\"37.5\"}]}");
        userMay("520700");
        startLoggedIn();
        openFromApplyTab("物料管理");
        driver.tap("轴承6204");
        assertEquals("com.uf.partsmodule.ui.list.PartsDetailActivity", driver.lastStarted());
        assertEquals("31", server.requests("/Depot/depot_parts_detail").get(0).field("id"));
        assertTrue(driver.texts().toString(), shows("BJ-031") && shows("6901"));
        driver.swipe();
        assertEquals("31", server.requests("/Depot/depot_parts_change").get(0).field("id"));
        assertTrue(driver.texts().toString(), shows("采购入库") && shows("37.5元"));
    }
}
