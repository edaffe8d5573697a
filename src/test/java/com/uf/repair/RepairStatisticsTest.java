/*
 * Drives the repair statistics screens against a stub server and a UI driver. Each test registers
 * canned JSON answers for the statistics endpoints, starts a logged-in session, and opens a screen
 * by route, by explicit intent or by tapping tabs. It then checks which requests reached the
 * server and which texts are shown. answerOverview supplies the four endpoints the overview page
 * asks for, so it is called before the page opens. sourceDetail builds a page with a chosen number
 * of rows so that paging can be counted.
 */
package com.uf.repair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * REP-20: the repair statistics (route "/repair/RepairStatisticActivity", the statistics tab's
 * repair card): the overview asks for the order counts and shows the totals and the parts below them.
 */
public class RepairStatisticsTest extends ShellTest {

    /** What the overview page asks for: the order counts, devices, unsolved reasons, reinforcements. */
    private void answerOverview() {
        // The same order-count object is reused for all eleven parts, from total to receipt_over.
        // So num 12 appears wherever any part is drawn, and overviewShowsTheTotals only needs "12"
        // to appear somewhere.
        String total = "{\"num\":\"12\",\"year_on_year\":\"0.1\",\"chain_ratio\":\"-0.2\",\"complete_rate\":\"0.5\",\"pause_rate\":\"0.1\"}";
        server.answer("/Statistics/workorder_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"total\":" + total
                + ",\"complete\":" + total + ",\"pause\":" + total + ",\"receipt\":" + total + ",\"handle\":" + total
                + ",\"evaluate\":" + total + ",\"evaluate_over\":" + total + ",\"examine\":" + total + ",\"pausing\":" + total
                + ",\"timeout\":" + total + ",\"receipt_over\":" + total + ",\"lists\":[]}}");
        // One device object fills the four parts total, device, facilities and meter. Its three
        // rates 0.5, 0.25 and 0.25 add up to 1.
        String device = "{\"all_num\":\"12\",\"device_rate\":\"0.5\",\"facilities_rate\":\"0.25\",\"meter_rate\":\"0.25\","
                + "\"year_on_year\":\"0\",\"chain_ratio\":\"0\",\"num\":\"6\",\"lists\":[]}";
        server.answer("/Statistics/device_workorder_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"total\":" + device
                + ",\"device\":" + device + ",\"facilities\":" + device + ",\"meter\":" + device + "}}");
        // This single unsolved reason's name is the text overviewShowsTheTotals scrolls for, so
        // the two strings must stay equal.
        server.answer("/Statistics/collection_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"lists\":["
                + "{\"id\":\"3\",\"name\":\"缺配件\",\"num\":\"2\"}]}}");
        // The reinforcement counts are consistent with each other: 2 reinforced plus 10 not
        // reinforced make the all_num of 12.
        server.answer("/Statistics/reinforce_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"all_num\":\"12\","
                + "\"have_reinforce_num\":\"2\",\"have_reinforce_rate\":\"0.17\",\"no_reinforce_num\":\"10\",\"no_reinforce_rate\":\"0.83\",\"lists\":[]}}");
    }

    /** The overview's totals, then the ranking page. */
    @Test
    public void overviewShowsTheTotals() throws Exception {
        // Answers are registered before login and navigation, so the page's first requests already
        // find them.
        answerOverview();
        startLoggedIn();
        // The route is opened from the driver's current activity, which serves as the navigation
        // context.
        ARouter.getInstance().build("/repair/RepairStatisticActivity").navigation(driver.current());
        driver.settle();
        assertEquals("com.uf.repair.ui.statistic.RepairStatisticActivity", driver.lastStarted());
        // The server journal is the failure message, so a failed assertion prints every request
        // that was made.
        assertTrue(server.journal().toString(), server.requests("/Statistics/workorder_statistics").size() > 0);
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("12"));
        // the parts below the totals (down to the unsolved reasons) come into sight as the page scrolls
        for (int i = 0; i < 10 && !driver.onScreen("缺配件"); i++) {
            driver.scroll(null);
        }
        assertTrue(driver.texts().toString(), driver.onScreen("缺配件"));

        // the ranking page: one row per group with its count
        server.answer("/Statistics/ranking_lists_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"name\":\"暖通组\",\"num\":\"7\",\"rate\":\"0.58\",\"subgroup_id\":\"3\"}]}");
        driver.tap("排行");
        // The request is checked right after the tap, before the driver settles.
        assertTrue(server.journal().toString(), server.requests("/Statistics/ranking_lists_statistics").size() > 0);
        driver.settle();
        shown = driver.texts().toString();
        assertTrue(shown, shown.contains("暖通组"));
    }

    /** REP-20: from the Statistics tab's repair card, the overview's timeout part shows its pager's page below the tabs. */
    @Test
    public void timeoutPartShowsBelowItsTabs() throws Exception {
        // The power codes are given as they stand. The homepage answer below gives the Statistics
        // tab its figures before the repair card is tapped.
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[\"53\",\"530100\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"workorder\":{"
                + "\"this_day\":{\"waiting_lists\":\"4\",\"handle\":\"3\",\"complete\":\"2\",\"total\":\"9\"},\"this_month\":{\"total\":\"120\"}}}}");
        answerOverview();
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("报修统计");
        // The loop scrolls up to ten times, stopping once the timeout rate text is on screen. The
        // assertion below reports the visible texts if it never appears.
        for (int i = 0; i < 10 && !driver.onScreen("超时率：100%"); i++) {
            driver.scroll(null);
        }
        assertTrue(driver.texts().toString(), driver.onScreen("超时率：100%"));
    }

    /** REP-20: the cost page shows the totals of charged orders; the source page ranks who reports. */
    @Test
    public void costAndSourcePages() throws Exception {
        // One sale object fills total_sale, parts_sale and man_hour. Its money value of 300 is
        // what the cost page check looks for.
        String sale = "{\"num\":\"4\",\"money\":\"300\",\"rate\":\"0.3\",\"year_on_year\":\"0\",\"chain_ratio\":\"0\"}";
        server.answer("/Statistics/charge_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"total\":{\"num\":\"4\"},"
                + "\"total_sale\":" + sale + ",\"parts_sale\":" + sale + ",\"man_hour\":" + sale + ",\"lists\":[]}}");
        server.answer("/Statistics/source_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"all_num\":\"5\","
                + "\"staff_num\":\"3\",\"staff_rate\":\"0.6\",\"customer_num\":\"2\",\"customer_rate\":\"0.4\","
                + "\"temporary_num\":\"0\",\"temporary_rate\":\"0\",\"staff_year_on_year\":\"0\",\"staff_chain_ratio\":\"0\","
                + "\"customer_year_on_year\":\"0\",\"customer_chain_ratio\":\"0\",\"temporary_year_on_year\":\"0\",\"temporary_chain_ratio\":\"0\","
                + "\"lists\":[],\"staff_lists\":[{\"user_id\":\"1\",\"name\":\"王五\",\"count_num\":\"3\",\"rate\":\"0.6\",\"pid_name\":\"工程部\"}],"
                + "\"customer_lists\":[],\"temporary_lists\":[]}}");
        // The overview answers are still needed, because the statistics activity asks for them
        // before the cost and source tabs are tapped.
        answerOverview();
        startLoggedIn();
        ARouter.getInstance().build("/repair/RepairStatisticActivity").navigation(driver.current());
        driver.settle();
        // Each tab is checked first for its request and then for a value from its own answer: 300
        // on the cost page, the staff name on the source page.
        driver.tap("费用");
        assertTrue(server.journal().toString(), server.requests("/Statistics/charge_statistics").size() > 0);
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("300"));
        driver.tap("来源");
        assertTrue(server.journal().toString(), server.requests("/Statistics/source_statistics").size() > 0);
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("王五"));
    }

    /** REP-20: the source detail adds its next page once: 20 rows, then 5 (it added earlier pages again with each load). */
    @Test
    public void sourceDetailAddsTheNextPageOnce() throws Exception {
        // The first page has 20 rows and is registered before the activity starts. It is replaced
        // by a 5-row answer at the next step, so the second request receives 5 rows.
        server.answer("/Statistics/source_detail_statistics", sourceDetail(20));
        startLoggedIn();
        // The activity is started directly with an intent. The extras give the date type 2, a
        // date, a title and type 21 as the screen's input.
        driver.start(new android.content.Intent(driver.current(), com.uf.repair.ui.statistic.RepairStatisticSourceDetailActivity.class)
                .putExtra("key_date_type", 2).putExtra("key_date", "2026.12").putExtra("key_title", "员工报修排行").putExtra("key_type", 21));
        server.answer("/Statistics/source_detail_statistics", sourceDetail(5));
        // The list is scrolled up to ten times until a second request is recorded.
        for (int i = 0; i < 10 && server.requests("/Statistics/source_detail_statistics").size() < 2; i++) {
            driver.scroll("#recycler_view");
        }
        // The second request must ask for page "2".
        assertEquals("2", server.requests("/Statistics/source_detail_statistics").get(1).field("page"));
        driver.settle();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find("#recycler_view");
        // The expected size is 20 from the first page plus 5 from the second, which makes 25. If
        // any earlier page were appended again, the count would exceed 25.
        assertEquals(25, ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    /** REP-20: a week picked on a ranking's detail asks for that week's figures (it only changed the label). */
    @Test
    public void weekPickedOnRankingDetailReloads() throws Exception {
        // One answer serves both the initial load and the reload after the week is picked.
        server.answer("/Statistics/ranking_detail_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"num\":\"7\",\"lists\":[]}}");
        startLoggedIn();
        driver.start(new android.content.Intent(driver.current(), com.uf.repair.ui.statistic.RepairStatisticRankingDetailActivity.class)
                .putExtra("key_date_type", 2).putExtra("key_date", "2026.12").putExtra("key_title_name", "班组报修排行").putExtra("key_type", 3));
        // Opens the date choice from the title's right area, picks the week option and confirms.
        driver.tap("#rl_right");
        driver.tap("#week");
        driver.tap("#tv_confirm");
        // Polls up to 250 times with a 20 ms sleep, about five seconds in all. Each pass idles the
        // main looper so that posted work runs before the request count is checked again.
        for (int i = 0; i < 250 && server.requests("/Statistics/ranking_detail_statistics").size() < 2; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        java.util.List<stubserver.RecordedRequest> asked = server.requests("/Statistics/ranking_detail_statistics");
        // Exactly two requests are expected: the initial load and one reload.
        assertEquals(2, asked.size());
        // The reload carries date_type "4" for the picked week, while the intent started with date
        // type 2.
        assertEquals("4", asked.get(1).field("date_type"));
    }

    /**
     * Builds a source-detail answer whose rows have user ids 1 to count. A comma is written before
     * every row except the first, so a count of 2 gives two objects joined by one comma, and a
     * count of 0 gives an empty list.
     */
    private static String sourceDetail(int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            rows.append(i > 1 ? "," : "").append("{\"user_id\":\"").append(i).append("\",\"name\":\"员工").append(i)
                    .append("\",\"count_num\":\"1\",\"rate\":\"0.05\"}");
        }
        return "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"department_id\":\"2\",\"lists\":[" + rows + "]}}";
    }
}
