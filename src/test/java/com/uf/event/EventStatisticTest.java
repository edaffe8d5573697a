/*
 * Covers the Statistics tab's event card. Each test answers homepage_statistics with 41 for the
 * day and 410 for the month, logs in and taps #rb_statistics. Tapping 近7天事务趋势 opens the overview,
 * which asks event_state_statistics for its figures and event_type_lists for the filter. Tapping
 * the month figure opens the event list instead. The second test gives the type list a non-zero
 * returncode to check that the filter copes with having no types.
 */
package com.uf.event;

import com.uf.approval.ApprovalListTest;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * EVT-15: event statistics from the Statistics tab.
 */
public class EventStatisticTest extends ShellTest {

    /** The card opens the overview tab, which asks for this month's figures of all types and shows them; its type filter opens. */
    @Test
    public void statisticsTabOpensTheEventOverview() {
        ApprovalListTest.userMay(server, "53", "530800");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"new_event\":{\"this_day_num\":\"41\",\"this_month_num\":\"410\",\"seven_days_lists\":[]}}}");
        server.answer("/Event/event_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"3\",\"name\":\"漏水\"}]}");
        // event_state's timeout "3" is the figure the overview shows as "超时：3"; the other figures
        // are not checked.
        server.answer("/Statistics/event_state_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"event_state\":{\"in_process\":\"5\",\"under_review\":\"2\",\"closed\":\"9\",\"unclaimed\":\"1\",\"timeout\":\"3\",\"year_on_year\":\"5\",\"chain_ratio\":\"-2\"},"
                + "\"event_trend_lists\":[],\"turn_in_process\":{\"turn_approval\":\"1\",\"turn_workorder\":\"2\"},\"close_reason\":{\"resolved\":\"6\",\"unresolved\":\"1\",\"repeat_event\":\"1\",\"misinformation\":\"0\",\"other\":\"1\"}}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("近7天事务趋势");
        // The screen's texts are the failure message, so a wrong screen shows what was on it.
        assertEquals(driver.texts().toString(), "com.uf.event.ui.statistic.EventStatisticActivity", driver.lastStarted());
        // date_type "2" with an empty event_type_id is the overview's first ask, for this month
        // and all types.
        assertEquals("2", server.requests("/Statistics/event_state_statistics").get(0).field("date_type"));
        assertEquals("", server.requests("/Statistics/event_state_statistics").get(0).field("event_type_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("超时：3"));
        // 全部 is the filter's label while no type is chosen; touching it lists the types from
        // event_type_lists.
        driver.touch("全部");
        shown = driver.texts().toString();
        assertTrue("the type filter offers the types: " + shown, shown.contains("漏水"));
    }

    /** With no event types yet, the overview's type filter, under a finger, leaves the overview up. */
    @Test
    public void typeFilterWithoutTypesKeepsTheOverview() {
        ApprovalListTest.userMay(server, "53", "530800");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"new_event\":{\"this_day_num\":\"41\",\"this_month_num\":\"410\",\"seven_days_lists\":[]}}}");
        // A non-zero returncode with 暂无数据 instead of data, so the filter has no types to offer.
        server.answer("/Event/event_type_lists", "{\"returncode\":\"002\",\"returnmsg\":\"暂无数据\"}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("近7天事务趋势");
        assertEquals("com.uf.event.ui.statistic.EventStatisticActivity", driver.lastStarted());
        driver.touch("全部");
        // Checks the activity on top, not only the last one started, so closing the overview would
        // fail here.
        assertEquals("com.uf.event.ui.statistic.EventStatisticActivity", driver.current().getClass().getName());
    }

    /** The card's month figure opens this month's event list. */
    @Test
    public void monthFigureOpensTheMonthsEvents() {
        ApprovalListTest.userMay(server, "53", "530800");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"new_event\":{\"this_day_num\":\"41\",\"this_month_num\":\"410\",\"seven_days_lists\":[]}}}");
        server.answer("/Event/event_lists", EventTest.LIST);
        startLoggedIn();
        driver.tap("#rb_statistics");
        // "410" is the this_month_num figure drawn on the card.
        driver.tap("410");
        assertEquals("com.uf.event.ui.statistic.EventStatisticListActivity", driver.lastStarted());
        // Only the presence of start_time is checked, not its value.
        assertTrue(server.requests("/Event/event_lists").get(0).field("start_time") != null);
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("三楼卫生间漏水"));
    }
}
