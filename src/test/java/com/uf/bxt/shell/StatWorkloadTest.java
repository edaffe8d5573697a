/*
 * Drives the main screen's Statistics tab to the workload screen against a stub server that
 * answers the user-info, homepage and workload requests. It then checks the fields of the workload
 * request, the figures the screen shows, and the person list. Finally it re-sorts by orders
 * completed, checks that the newest request carries the sort in complete_num, and opens the
 * department picker from the filter row.
 */
package com.uf.bxt.shell;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * HOME-03: the workload statistics, opened from the workload card of the main screen's Statistics tab.
 */
public class StatWorkloadTest extends ShellTest {

    /** HOME-03: this month's order workload per person, ranked by orders taken. */
    @Test
    public void workloadCardOpensTheOrderWorkloadPerPerson() throws Exception {
        // This is the same user-info reply that StatTabTest uses, so the user here sees the same
        // Statistics tab as in that test.
        server.answer("/User/get_user_info", StatTabTest.USER_WITH_STATISTICS);
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"workorder\":{\"this_day\":{\"waiting_lists\":\"0\",\"handle\":\"0\",\"complete\":\"0\",\"total\":\"0\"},"
                + "\"this_month\":{\"total\":\"0\",\"year_on_year\":\"0\",\"chain_ratio\":\"0\"}},"
                + "\"workload\":{\"workorder\":\"31\",\"tend\":\"17\",\"patrol\":\"8\"}}}");
        // The list holds one person with receipt_num 20 and complete_num 19, which the screen
        // joins as "19/20" in the check further down.
        server.answer("/Statistics/workload_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"workorder_receipt_num\":\"31\",\"workorder_receipt_average\":\"15.5\",\"workorder_complete_num\":\"28\","
                + "\"workorder_complete_rate\":\"0.9\",\"workorder_timeout_num\":\"2\",\"workorder_timeout_rate\":\"0.06\","
                + "\"work_hour\":\"40\",\"work_hour_average\":\"20\",\"lists\":[{\"name\":\"王五\",\"receipt_num\":\"20\","
                + "\"complete_num\":\"19\",\"complete_num_rate\":\"0.95\",\"timeout_num\":\"1\",\"timeout_rate\":\"0.05\","
                + "\"workorder_num_day\":\"1\",\"man_hour\":\"30\",\"man_hour_day\":\"1.5\"}]}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("本月工作量");
        assertEquals("com.uf.bxt.home.statistic.WorkloadStatisticActivity", driver.current().getClass().getName());

        // This waits up to 5000 ms for the screen's first request. settle then lets the reply
        // reach the views before their texts are read.
        RecordedRequest request = server.awaitRequest("/Statistics/workload_statistics", 5000);
        driver.settle();
        assertEquals("2", request.field("date_type"));
        assertEquals("1", request.field("user_type"));
        assertEquals("desc", request.field("receipt_num"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("工作量统计") && shown.contains("接单数量") && shown.contains("31"));
        assertTrue(shown, shown.contains("王五") && shown.contains("完成数量/接单数量：19/20") && shown.contains("按接单数量排序"));

        // ranked by orders completed instead: the sort goes in the other field
        driver.tap("按接单数量排序");
        driver.tap("按完成数量排序");
        driver.tap("确定");
        // The recorded requests keep their order, so the last one is the request sent after 确定.
        RecordedRequest sorted = server.requests("/Statistics/workload_statistics").get(server.requests("/Statistics/workload_statistics").size() - 1);
        // receipt_num is still sent after re-sorting, but as an empty string rather than being
        // dropped.
        assertEquals("", sorted.field("receipt_num"));
        assertEquals("desc", sorted.field("complete_num"));

        // the filter row names whom it counts; a tap on its departments opens the department picker
        shown = driver.texts().toString();
        // Each text is followed by its view's id, so each check pins both the label and the view
        // that shows it.
        assertTrue(shown, shown.contains("员工  #tv_select_filter") && shown.contains("所有部门  #tv_department"));
        driver.tap("所有部门");
        assertEquals("com.uf.commonlibrary.ui.SelectDepartmentActivity", driver.lastStarted());
    }
}
