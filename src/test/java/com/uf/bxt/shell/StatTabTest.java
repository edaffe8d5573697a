package com.uf.bxt.shell;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.uf.bxt.home.statistic.TabStatisticsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * HOME-02: the Statistics tab, with the cards the user's permissions allow.
 */
public class StatTabTest extends ShellTest {

    /** Holds the tab as the main screen's tab content does (the main screen waits in the excludes). */
    public static class TabHost extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.uf.bxt.R.style.AppTheme);
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new TabStatisticsFragment()).commitNow();
        }
    }

    static final String USER_WITH_STATISTICS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
            + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"53\",\"530100\",\"530400\"]}}";

    /** HOME-02: the repair card with today's orders and the month's total, the workload card with its three counts. */
    @Test
    public void statisticsTabShowsTheAllowedCards() throws Exception {
        server.answer("/User/get_user_info", USER_WITH_STATISTICS);
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"workorder\":{\"this_day\":{\"waiting_lists\":\"4\",\"handle\":\"3\",\"complete\":\"2\",\"total\":\"9\"},"
                + "\"this_month\":{\"total\":\"120\",\"year_on_year\":\"5\",\"chain_ratio\":\"-2\"}},"
                + "\"workload\":{\"workorder\":\"31\",\"tend\":\"17\",\"patrol\":\"8\"}}}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), TabHost.class));
        assertEquals(1, server.requests("/Statistics/homepage_statistics").size());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("报修统计") && shown.contains("工作量统计"));
        assertTrue(shown, shown.contains("31") && shown.contains("17") && shown.contains("8"));
        assertTrue(shown, shown.contains("120"));
    }

    /** Without the statistics permission (53) the tab shows its no-data view and asks the server nothing. */
    @Test
    public void withoutPermissionNothingIsLoaded() throws Exception {
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), TabHost.class));
        assertEquals(0, server.requests("/Statistics/homepage_statistics").size());
        assertTrue(driver.find("#llNoData") != null && driver.find("#refresh") == null);
    }

    /** A refused reply shows the server's message and no cards. */
    @Test
    public void refusedReplyShowsTheMessage() throws Exception {
        server.answer("/User/get_user_info", USER_WITH_STATISTICS);
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"003\",\"returnmsg\":\"暂无统计数据\"}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), TabHost.class));
        assertEquals("暂无统计数据", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String shown = driver.texts().toString();
        assertTrue(shown, !shown.contains("报修统计") && !shown.contains("工作量统计"));
    }
}
