package com.uf.approval;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * APR-10: approval statistics from the Statistics tab, and the pass usage of one place.
 */
public class ApprovalStatisticTest extends ShellTest {

    /** The card opens the statistics for this month; the place ranking's row opens that place's pass records. */
    @Test
    public void statisticsTabOpensTheApprovalStatistics() {
        ApprovalListTest.userMay(server, "53", "531000");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"approval\":{\"total_num\":\"80\",\"state1\":\"81\",\"state2\":\"82\",\"state3\":\"83\"}}}");
        server.answer("/Statistics/approval_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"state_lists\":[{\"state\":\"1\",\"num\":\"4\"},{\"state\":\"2\",\"num\":\"6\"},{\"state\":\"3\",\"num\":\"1\"}],"
                + "\"lists\":[{\"date\":\"12-01\",\"date_detail\":\"2026-12-01\",\"num\":\"3\"}],"
                + "\"type_lists\":[{\"id\":\"7\",\"type_name\":\"请假审批\",\"num\":\"11\"}]}}");
        server.answer("/Statistics/approval_pass_record_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"user_lists\":[{\"date\":\"12-01\",\"date_detail\":\"2026-12-01\",\"num\":\"5\"}],"
                + "\"place_lists\":[{\"id\":\"9\",\"place\":\"东门\",\"num\":\"12\"}]}}");
        server.answer("/Statistics/approval_pass_record", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"user_name\":\"张三\",\"true_place\":\"东门\",\"create_time_name\":\"2026-12-01 08:00\"}]}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("本月审批单总数");
        assertEquals(driver.texts().toString(), "com.uf.approval.ui.statistic.ApprovalStatisticActivity", driver.lastStarted());
        assertEquals("2", server.requests("/Statistics/approval_statistics").get(0).field("date_type"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("东门") && shown.contains("12"));

        // the places' ranking lies below the charts: the finger drags the page up to it
        for (int i = 0; i < 5 && !driver.onScreen("东门"); i++) {
            driver.scroll(null);
        }
        driver.tap("东门");
        assertEquals("com.uf.approval.ui.statistic.ApprovalStatisticQrcodeStatusActivity", driver.lastStarted());
        assertEquals("9", server.requests("/Statistics/approval_pass_record").get(0).field("place_id"));
        shown = driver.texts().toString();
        assertTrue(shown, shown.contains("张三"));
    }

    /** The state pie is drawn in its legend's colours: 审批中's blue fills part of it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void statePieDrawnInItsLegendColours() {
        ApprovalListTest.userMay(server, "53", "531000");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"approval\":{\"total_num\":\"80\",\"state1\":\"81\",\"state2\":\"82\",\"state3\":\"83\"}}}");
        server.answer("/Statistics/approval_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"state_lists\":[{\"state\":\"1\",\"num\":\"4\"},{\"state\":\"2\",\"num\":\"6\"},{\"state\":\"3\",\"num\":\"1\"}]}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("本月审批单总数");
        android.view.View pie = driver.find("#pieChartState");
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        pie.draw(new android.graphics.Canvas(shot));
        int blue = driver.current().getColor(com.uf.approval.R.color.color_4a81fa);
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            count += pixel == blue ? 1 : 0;
        }
        assertTrue("pixels in 审批中's colour: " + count, count > pixels.length / 20);
    }
}
