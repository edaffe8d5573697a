/*
 * Checks the quality statistics screen reached from the statistics tab. Each test stubs the user,
 * home-statistics and quality-statistics replies, starts the app logged in, taps the statistics
 * tab and then its title bar, and inspects the opened activity. The first test reads the request's
 * month field and the numbers shown. The second paints each state in its own colour and counts the
 * pixels of every colour in all three pies.
 */
package com.uf.quality;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * QUA-15: the quality statistics, opened from the statistics tab.
 */
public class QualityStatisticTest extends ShellTest {

    /**
     * Builds a three-state list (states 1 to 3, counts 4, 2 and 1, each with a colour) in which
     * only the state names vary, so one shape serves the pool, record and rectification lists
     * alike.
     */
    static String states(String a, String b, String c) {
        return "[{\"state\":\"1\",\"state_name\":\"" + a + "\",\"num\":\"4\",\"color\":\"#4191FF\"},"
                + "{\"state\":\"2\",\"state_name\":\"" + b + "\",\"num\":\"2\",\"color\":\"#FFA500\"},"
                + "{\"state\":\"3\",\"state_name\":\"" + c + "\",\"num\":\"1\",\"color\":\"#5EE09F\"}]";
    }

    /** QUA-15: the month's pools, records and rectifications by state. */
    @Test
    public void showsTheMonthsQualityFigures() {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[\"53\",\"531300\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"quality\":{\"pool_lists\":[],\"reform_num\":\"7\",\"reform_lists\":[{\"num\":\"4\"},{\"num\":\"2\"},{\"num\":\"1\"}]}}}");
        // The total here is 17, not the home reply's 7, so seeing 17 proves the screen shows its
        // own request's data rather than the home figures.
        server.answer("/Quality/statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"reform_num\":\"17\","
                + "\"pool_lists\":" + states("进行中", "已完成", "未完成") + ",\"record_lists\":" + states("合格", "不合格", "不涉及")
                + ",\"reform_lists\":" + states("待整改", "已整改", "已关闭") + "}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        assertTrue(driver.texts().toString().contains("品质统计"));
        driver.tap("#titleBar");
        assertEquals("com.uf.quality.ui.statistic.QualityStatisticActivity", driver.current().getClass().getName());
        stubserver.RecordedRequest asked = server.requests("/Quality/statistics").get(0);
        // The month must read as four digits, a dot and two digits, such as 2026.12; the value
        // itself is the failure message, so a wrong format shows what was sent.
        assertTrue(asked.field("date_search"), asked.field("date_search").matches("\\d{4}\\.\\d{2}"));
        String shown = driver.texts().toString();
        // Each text is expected beside its view id, two spaces apart, so "4  #tv1" ties the first
        // state's count to its own view.
        assertTrue(shown, shown.contains("17  #tvReformNum") && shown.contains("4  #tv1") && shown.contains("1  #tv3"));
    }

    /** QUA-15's three pies paint each state in the colour the server gives it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void piesDrawnInTheServersColours() {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[\"53\",\"531300\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"quality\":{\"pool_lists\":[],\"reform_num\":\"7\",\"reform_lists\":[{\"num\":\"4\"},{\"num\":\"2\"},{\"num\":\"1\"}]}}}");
        String[] colours = {"#4191FF", "#F5222D", "#52C41A"};
        // The second and third colours replace the orange and green of states(), giving each state
        // a colour of its own. The same list feeds all three pies.
        String states = states("进行中", "已完成", "未完成").replace("#FFA500", colours[1]).replace("#5EE09F", colours[2]);
        server.answer("/Quality/statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"reform_num\":\"7\","
                + "\"pool_lists\":" + states + ",\"record_lists\":" + states + ",\"reform_lists\":" + states + "}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("#titleBar");
        assertEquals("com.uf.quality.ui.statistic.QualityStatisticActivity", driver.current().getClass().getName());
        // NATIVE graphics make Robolectric really draw the charts. Every pie must hold more than
        // 100 pixels of each of the three colours.
        for (String pie : new String[]{"#pieChartTask", "#pieChartRate", "#pieChartZG"}) {
            for (String colour : colours) {
                int count = com.uf.bxt.shell.StatTabTest.pixels(driver.find(pie), android.graphics.Color.parseColor(colour));
                assertTrue(pie + " pixels in " + colour + ": " + count, count > 100);
            }
        }
    }
}
