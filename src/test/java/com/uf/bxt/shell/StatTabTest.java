/*
 * Drives the main screen's Statistics tab against the stub server. Each test registers a user-info
 * answer whose power list picks the permissions, and usually a homepage_statistics answer, before
 * startLoggedIn, because the start's login already asks /User/get_user_info. It then taps the tab
 * and checks the requests made, the texts shown, the toasts or the pixels drawn. The shared JSON
 * constants are spliced into several answers so the cards get the same type and trend lists.
 * pixels renders a view off-screen and counts exact colour matches, which the two NATIVE graphics
 * tests use to prove that a chart was painted.
 */
package com.uf.bxt.shell;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * HOME-02: the main screen's Statistics tab, with the cards the user's permissions allow.
 */
public class StatTabTest extends ShellTest {

    /**
     * Power 53 lets the tab load at all, since without it nothing is asked; the two further codes
     * are the ones the allowed-cards test pairs with its repair and workload figures.
     */
    static final String USER_WITH_STATISTICS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
            + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"53\",\"530100\",\"530400\"]}}";

    /**
     * Three types counted 11, 12 and 13, used for both today's and the month's lists of the fire
     * and alarm cards, which is why "烟感" can be checked in the shown text.
     */
    static final String TYPES = "[{\"id\":\"1\",\"name\":\"烟感\",\"type_name\":\"烟感\",\"num\":\"11\"},"
            + "{\"id\":\"2\",\"name\":\"温感\",\"type_name\":\"温感\",\"num\":\"12\"},"
            + "{\"id\":\"3\",\"name\":\"手报\",\"type_name\":\"手报\",\"num\":\"13\"}]";
    /**
     * Two points, 10:00 → 1 and 11:00 → 3, serving as the fire, alarm and new-event trend.
     */
    static final String TREND = "[{\"x_time\":\"10:00\",\"num\":\"1\"},{\"x_time\":\"11:00\",\"num\":\"3\"}]";
    /** The fire card's and the alarm card's figures in the tab's answer, each followed by a comma. */
    static final String FIRE_AND_ALARM = "\"fire\":{\"this_day_num\":\"36\",\"this_month_num\":\"360\",\"this_day_type_lists\":" + TYPES
            + ",\"this_month_type_lists\":" + TYPES + ",\"last_day_lists\":" + TREND + "},"
            + "\"alarm\":{\"this_day_num\":\"37\",\"this_month_num\":\"370\",\"this_day_lists\":" + TYPES
            + ",\"this_month_lists\":" + TYPES + ",\"trend_lists\":" + TREND + "},";

    /** HOME-02: the repair card with today's orders and the month's total, the workload card with its three counts. */
    @Test
    public void statisticsTabShowsTheAllowedCards() throws Exception {
        // Registered before startLoggedIn so that the login's user-info call already carries these
        // permissions.
        server.answer("/User/get_user_info", USER_WITH_STATISTICS);
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"workorder\":{\"this_day\":{\"waiting_lists\":\"4\",\"handle\":\"3\",\"complete\":\"2\",\"total\":\"9\"},"
                + "\"this_month\":{\"total\":\"120\",\"year_on_year\":\"5\",\"chain_ratio\":\"-2\"}},"
                + "\"workload\":{\"workorder\":\"31\",\"tend\":\"17\",\"patrol\":\"8\"}}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        // One request proves the tab loads exactly once when it is selected.
        assertEquals(1, server.requests("/Statistics/homepage_statistics").size());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("报修统计") && shown.contains("工作量统计"));
        // The workload counts 31, 17 and 8 are copied from the answer's workload section.
        assertTrue(shown, shown.contains("31") && shown.contains("17") && shown.contains("8"));
        // 120 is this_month's total; the year-on-year and chain figures are not asserted.
        assertTrue(shown, shown.contains("120"));
    }

    /** Without the statistics permission (53) the tab shows its no-data view and asks the server nothing. */
    @Test
    public void withoutPermissionNothingIsLoaded() throws Exception {
        startLoggedIn();
        driver.tap("#rb_statistics");
        // Zero requests shows that the permission check comes before any network call.
        assertEquals(0, server.requests("/Statistics/homepage_statistics").size());
        // The no-data view has to be present and the refresh container absent, so the empty state
        // replaces the content.
        assertTrue(driver.find("#llNoData") != null && driver.find("#refresh") == null);
    }

    /** A refused reply shows the server's message and no cards. */
    @Test
    public void refusedReplyShowsTheMessage() throws Exception {
        server.answer("/User/get_user_info", USER_WITH_STATISTICS);
        // A non-zero return code is a refusal, and its returnmsg is the text expected in the
        // toast.
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"003\",\"returnmsg\":\"暂无统计数据\"}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        assertEquals("暂无统计数据", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String shown = driver.texts().toString();
        assertTrue(shown, !shown.contains("报修统计") && !shown.contains("工作量统计"));
    }

    /** A tap on the empty page reloads the tab: its reply is handled once, not once more for each earlier load (its message showed three times). */
    @Test
    public void reloadHandlesItsReplyOnce() throws Exception {
        server.answer("/User/get_user_info", USER_WITH_STATISTICS);
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"003\",\"returnmsg\":\"暂无统计数据\"}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        // The count is taken after the first load, so only toasts from the reload are measured.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        // Tapping the empty page's text starts the reload.
        driver.tap("暂无数据");
        // The reply may arrive late, so settling is repeated up to 20 times until the second
        // request is recorded.
        for (int i = 0; i < 20 && server.requests("/Statistics/homepage_statistics").size() < 2; i++) {
            driver.settle();
        }
        assertEquals(2, server.requests("/Statistics/homepage_statistics").size());
        // Exactly one more toast: handlers left over from the earlier load would add one each.
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    /** Every card kind binds its figures: fire, alarm, event, energy, parts, shops, approval and quality. */
    @Test
    public void everyCardKindShowsItsFigures() throws Exception {
        // Power 53 plus eight card codes, so one answer exercises every card kind.
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[\"53\",\"530900\",\"531100\",\"530800\",\"530500\","
                + "\"530600\",\"521700\",\"531000\",\"531300\"]}}");
        // The answer carries one section per card; each figure checked below occurs only in its
        // own section.
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{" + FIRE_AND_ALARM
                + "\"new_event\":{\"this_day_num\":\"41\",\"this_month_num\":\"410\",\"seven_days_lists\":" + TREND + "},"
                + "\"energy\":{\"electric_num\":\"501\",\"water_num\":\"502\",\"gas_num\":\"503\",\"hot_num\":\"504\"},"
                + "\"depot\":{\"wm_money\":\"6600\",\"this_month_inmoney\":\"610\",\"this_month_outmoney\":\"620\"},"
                + "\"stores_manage\":{\"state10\":\"71\",\"state11\":\"72\",\"state12\":\"73\",\"state13\":\"74\","
                + "\"state20\":\"75\",\"state21\":\"76\",\"state22\":\"77\",\"state23\":\"78\"},"
                + "\"approval\":{\"total_num\":\"80\",\"state1\":\"81\",\"state2\":\"82\",\"state3\":\"83\"},"
                + "\"quality\":{\"pool_lists\":[{\"state\":\"1\",\"state_name\":\"待检查\",\"num\":\"9\",\"color\":\"#4C93FF\"}],"
                + "\"reform_num\":\"90\",\"reform_lists\":[{\"num\":\"91\"},{\"num\":\"92\"},{\"num\":\"93\"}]}}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find("#recyclerView");
        StringBuilder shown = new StringBuilder();
        // Rows off the screen are not laid out, so each position is scrolled to and settled before
        // its texts are appended.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            driver.settle();
            shown.append(driver.texts());
        }
        String all = shown.toString();
        // For example 360 and 370 are the fire and alarm month totals, 504 the hot figure, 6600
        // the depot money and 93 the last reform count.
        for (String figure : new String[]{"360", "370", "410", "504", "6600", "620", "78", "审批通过", "83", "90", "93", "烟感"}) {
            assertTrue(figure + " in " + all, all.contains(figure));
        }
        // These labels come from the quality card itself, not from the answer.
        assertTrue(all, all.contains("需整改") && all.contains("已关闭"));
        // Touching the quality card's title opens its statistics screen.
        driver.touch("品质统计");
        assertEquals("com.uf.quality.ui.statistic.QualityStatisticActivity", driver.current().getClass().getName());
    }

    /**
     * The quality card's pie, scrolled to, paints each slice in the colour the server gives its state
     * (pool_lists' colours are colour values, not resource ids).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void qualityCardPieDrawnInTheServersColours() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[\"53\",\"530900\",\"531100\",\"531300\"]}}");
        // the fire and alarm cards above it: the quality card lies below the screen
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{" + FIRE_AND_ALARM
                + "\"quality\":{\"pool_lists\":[{\"state\":\"1\",\"state_name\":\"待检查\",\"num\":\"9\",\"color\":\"#4191FF\"},"
                + "{\"state\":\"2\",\"state_name\":\"检查中\",\"num\":\"6\",\"color\":\"#F5222D\"},"
                + "{\"state\":\"3\",\"state_name\":\"已完成\",\"num\":\"5\",\"color\":\"#52C41A\"}],"
                + "\"reform_num\":\"90\",\"reform_lists\":[{\"num\":\"91\"},{\"num\":\"92\"},{\"num\":\"93\"}]}}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        // At most 8 scrolls, so a pie that never appears fails the assertion instead of looping
        // forever.
        for (int i = 0; i < 8 && !driver.onScreen("#pie_chart"); i++) {
            driver.scroll(null);
        }
        assertTrue(driver.texts().toString(), driver.onScreen("品质统计") && driver.onScreen("#pie_chart"));
        android.view.View pie = driver.find("#pie_chart");
        // parseColor yields an opaque ARGB value, which must match the painted pixels exactly.
        for (String colour : new String[]{"#4191FF", "#F5222D", "#52C41A"}) {
            int count = pixels(pie, android.graphics.Color.parseColor(colour));
            assertTrue("pixels in " + colour + ": " + count, count > 100);
        }
    }

    /** A week without fire alarms (every count 0) still draws the fire card's trend line and its figures. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void fireTrendOfZerosIsDrawn() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[\"53\",\"530900\"]}}");
        // Seven points, 12-01 to 12-07, each with a count of 0; a comma comes before every entry
        // except the first, and the closing bracket is added inside the answer string.
        StringBuilder zeros = new StringBuilder("[");
        for (int day = 1; day <= 7; day++) {
            zeros.append(day > 1 ? "," : "").append("{\"x_time\":\"12-0").append(day).append("\",\"num\":\"0\"}");
        }
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"fire\":{\"this_day_num\":\"0\",\"this_month_num\":\"0\",\"this_day_type_lists\":" + TYPES
                + ",\"this_month_type_lists\":" + TYPES + ",\"last_day_lists\":" + zeros + "]}}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        assertTrue(driver.texts().toString(), driver.onScreen("#chart2"));
        // #FF5B34 is the trend line's colour; more than 100 pixels proves that the line is drawn
        // even though every value is 0.
        int count = pixels(driver.find("#chart2"), android.graphics.Color.parseColor("#FF5B34"));
        assertTrue("pixels of the fire trend: " + count, count > 100);
    }

    /** How many of the view's pixels, drawn as the screen draws it, are of exactly this colour. */
    public static int pixels(android.view.View view, int colour) {
        // The view must already be laid out, since Bitmap.createBitmap throws when the width or
        // height is 0.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        // The view draws itself into a canvas backed by the bitmap, as it would on the screen.
        view.draw(new android.graphics.Canvas(shot));
        int[] all = new int[shot.getWidth() * shot.getHeight()];
        // The pixels are read row by row, with a stride equal to the bitmap's width.
        shot.getPixels(all, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        int count = 0;
        for (int pixel : all) {
            // Only exact matches count, so anti-aliased edge pixels are left out; this is why the
            // callers check a threshold and not a full area.
            count += pixel == colour ? 1 : 0;
        }
        return count;
    }
}
