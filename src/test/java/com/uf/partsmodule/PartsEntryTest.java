package com.uf.partsmodule;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The part's screens that other screens open: PRT-15 my parts (the Mine tab "备件库" row's route), PRT-16 the
 * statistics (the Stats tab's parts card), PRT-17 the supplier picker (the announcement form).
 */
public class PartsEntryTest extends PartsTest {

    /** PRT-15: /parts/MyStockActivity opens my parts, asked for by the logged-in user. */
    @Test
    public void myPartsFromTheMineTab() throws Exception {
        server.answer("/Depot/my_parts_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"31\",\"name\":\"轴承6204\","
                + "\"code\":\"BJ-031\",\"type_name\":\"机械\",\"model_number\":\"6204-2RS\",\"on_stock_num\":\"2\",\"unit_name\":\"个\"}]}");
        startLoggedIn();
        // the route the Mine tab's "备件库" row takes
        ARouter.getInstance().build("/parts/MyStockActivity").navigation();
        driver.settle();
        assertEquals("com.uf.partsmodule.ui.MyStockActivity", driver.lastStarted());
        assertEquals("1", server.requests("/Depot/my_parts_lists").get(0).field("user_id"));
        assertTrue(driver.texts().toString(), shows("轴承6204") && shows("2个"));
    }

    /** PRT-16: the Stats tab's parts card opens the statistics on the overview with the warehouses the server lists. */
    @Test
    public void statisticsOverview() throws Exception {
        server.answer("/Depot/depot_room_lists", PartsStockTest.ROOMS);
        server.answer("/Statistics/depot_act_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"out_act\":{\"num\":\"12\",\"money\":\"150\",\"lists\":[{\"name\":\"领用出库\",\"num\":\"12\",\"money\":\"150\",\"rate\":\"1\"}]},"
                + "\"in_act\":{\"num\":\"30\",\"money\":\"420\",\"lists\":[]}}}");
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[\"53\",\"530600\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"depot\":{\"wm_money\":\"6600\",\"this_month_inmoney\":\"610\",\"this_month_outmoney\":\"620\"}}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("6600");
        assertEquals("com.uf.partsmodule.ui.statistics.PartsStatisticActivity", driver.lastStarted());
        assertEquals("1", server.requests("/Depot/depot_room_lists").get(0).field("state"));
        assertTrue(driver.texts().toString(), shows("总览") && shows("供应商"));
        assertTrue(driver.texts().toString(), shows("出库总金额") && shows("150"));
    }

    /** PRT-17: the announcement form's "指定" supplier row picks two suppliers and shows the count. */
    @Test
    public void supplierPickerForAnAnnouncement() throws Exception {
        server.answer("/Factory/factory_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"4\",\"factory_name\":\"华东机电\"},{\"id\":\"5\",\"factory_name\":\"申城五金\"},{\"id\":\"6\",\"factory_name\":\"南方阀门\"}]}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), com.uf.bxt.announcement.IssueAnnouncementActivity.class)
                .putExtra("title", "停电通知").putExtra("author", "物业部").putExtra("content", "<p>周六停电</p>"));
        driver.tap("#rl_supplier");
        driver.tap("指定部门");
        assertEquals("com.uf.partsmodule.ui.SelectSupplierActivity", driver.lastStarted());
        driver.tap("华东机电");
        driver.tap("南方阀门");
        driver.tap("#tv_confirm");
        assertEquals("com.uf.bxt.announcement.IssueAnnouncementActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), shows("已选2个供应商"));
    }
}
