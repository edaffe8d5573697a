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
        openStatistics(ACTS);
        assertEquals("com.uf.partsmodule.ui.statistics.PartsStatisticActivity", driver.lastStarted());
        assertEquals("1", server.requests("/Depot/depot_room_lists").get(0).field("state"));
        assertTrue(driver.texts().toString(), shows("总览") && shows("供应商"));
        assertTrue(driver.texts().toString(), shows("出库总金额") && shows("150"));
    }

    /** PRT-16 总览: 入库 shows the inbound totals and rows. */
    @Test
    public void statisticsInboundTab() throws Exception {
        openStatistics(ACTS);
        driver.tap("入库");
        assertTrue(driver.texts().toString(), shows("入库总数量") && shows("采购入库") && shows("420元"));
    }

    /** The in/out figures: 领用出库 out, 采购入库 in. */
    private static final String ACTS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
            + "\"out_act\":{\"num\":\"12\",\"money\":\"150\",\"lists\":[{\"name\":\"领用出库\",\"num\":\"12\",\"money\":\"150\",\"rate\":\"1\"}]},"
            + "\"in_act\":{\"num\":\"30\",\"money\":\"420\",\"lists\":[{\"name\":\"采购入库\",\"num\":\"30\",\"money\":\"420\",\"rate\":\"1\"}]}}}";

    /** Opens the statistics from the Stats tab's parts card, the in/out part answered with acts. */
    private void openStatistics(String acts) {
        server.answer("/Depot/depot_room_lists", PartsStockTest.ROOMS);
        server.answer("/Statistics/depot_act_statistics", acts);
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[\"53\",\"530600\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"depot\":{\"wm_money\":\"6600\",\"this_month_inmoney\":\"610\",\"this_month_outmoney\":\"620\"}}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("6600");
    }

    /** PRT-16 库房: the pie is drawn in its legend's colours: 库存不足 and 库存过多 fill it in their legend dots' colours. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void roomPieDrawnInItsLegendColours() throws Exception {
        server.answer("/Statistics/depot_room_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"parts_num\":\"8\","
                + "\"total_money\":\"5200\",\"nornal_num\":\"0\",\"no_have_num\":\"0\",\"to_little_num\":\"5\",\"to_much_num\":\"3\",\"depot_type_lists\":[]}}");
        openStatistics("{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"out_act\":{\"num\":\"0\",\"money\":\"0\",\"lists\":[]},\"in_act\":{\"num\":\"0\",\"money\":\"0\",\"lists\":[]}}}");
        driver.tap("库房");
        int[] pie = pixels(driver.find("#pie_chart"));
        for (String state : new String[]{"库存不足", "库存过多"}) {
            // the legend's dot: the left mark of the cell that names the state
            android.graphics.drawable.Drawable dot = ((android.widget.TextView) driver.find(state)).getCompoundDrawables()[0];
            android.graphics.Bitmap mark = android.graphics.Bitmap.createBitmap(dot.getBounds().width(), dot.getBounds().height(), android.graphics.Bitmap.Config.ARGB_8888);
            dot.draw(new android.graphics.Canvas(mark));
            int colour = mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2);
            int count = 0;
            for (int pixel : pie) {
                count += pixel == colour ? 1 : 0;
            }
            assertTrue("pixels in " + state + "'s legend colour: " + count, count > pie.length / 50);
        }
    }

    private static int[] pixels(android.view.View view) {
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(shot));
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        return pixels;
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

    /** PRT-16 总览: 入库 tapped while the in/out figures have not come (the server answered an error) leaves the page as it is. */
    @Test
    public void statisticsInboundTabWithoutFigures() throws Exception {
        openStatistics("{\"returncode\":\"500\",\"returnmsg\":\"\"}");
        driver.tap("入库");
        assertEquals("com.uf.partsmodule.ui.statistics.PartsStatisticActivity", driver.current().getClass().getName());
    }

    /** PRT-16 总览: a room picked while 入库 is selected shows that room's inbound figures. */
    @Test
    public void statisticsInboundTabKeptForAnotherRoom() throws Exception {
        openStatistics(ACTS);
        driver.tap("入库");
        driver.tap("#tv_shop_or_building_name", 2);
        driver.tap("一号库");
        driver.tap("#btn_confirm");
        assertEquals("7", server.requests("/Statistics/depot_act_statistics").get(1).field("depot_room_id"));
        assertTrue(driver.texts().toString(), shows("入库总数量") && shows("420元"));
    }
}
