package com.uf.approval;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

    /** A place's full page of pass records (20) asks for the second page at its end. */
    @Test
    public void fullPageOfPassRecordsAsksForTheNextPage() {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"user_name\":\"用户").append(i)
                    .append("\",\"true_place\":\"东门\",\"create_time_name\":\"2026-12-01 08:00\"}");
        }
        server.answer("/Statistics/approval_pass_record", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + rows + "]}");
        startLoggedIn();
        driver.start(new android.content.Intent(driver.current(), com.uf.approval.ui.statistic.ApprovalStatisticQrcodeStatusActivity.class)
                .putExtra("place_id", "9"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find("#recyclerview");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
        java.util.List<stubserver.RecordedRequest> asked = server.requests("/Statistics/approval_pass_record");
        assertEquals(2, asked.size());
        assertEquals("1", asked.get(0).field("page"));
        assertEquals("2", asked.get(1).field("page"));
    }

    /** The state pie is drawn in its legend's colours: 审批中's blue fills part of it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void statePieDrawnInItsLegendColours() {
        openStatistics();
        android.view.View pie = driver.find("#pieChartState");
        int blue = driver.current().getColor(com.uf.approval.R.color.color_4a81fa);
        int count = com.uf.bxt.shell.StatTabTest.pixels(pie, blue);
        assertTrue("pixels in 审批中's colour: " + count, count > pie.getWidth() * pie.getHeight() / 20);
    }

    /** More approval types than the type pie has colours (nine): the pie and its legend show them all. */
    @Test
    public void nineApprovalTypesAreAllShown() {
        StringBuilder types = new StringBuilder();
        for (int i = 1; i <= 9; i++) {
            types.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"type_name\":\"类型").append(i).append("\",\"num\":\"").append(i).append("\"}");
        }
        ApprovalListTest.userMay(server, "53", "531000");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"approval\":{\"total_num\":\"80\",\"state1\":\"81\",\"state2\":\"82\",\"state3\":\"83\"}}}");
        server.answer("/Statistics/approval_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"state_lists\":[{\"state\":\"1\",\"num\":\"4\"}],\"type_lists\":[" + types + "]}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("本月审批单总数");
        assertEquals("com.uf.approval.ui.statistic.ApprovalStatisticActivity", driver.current().getClass().getName());
        for (int i = 0; i < 5 && !driver.onScreen("类型9"); i++) {
            driver.scroll(null);
        }
        assertTrue(driver.texts().toString(), driver.onScreen("类型9"));
    }

    /** The period pop-up opens on 月 with the month wheel: a month turned to and 确定 ask for that month. */
    @Test
    public void monthTurnedToIsAskedFor() {
        openStatistics();
        driver.tap("#tv_right_text");
        assertTrue(driver.find("#wl_month") != null && driver.find("#wl_week") == null && driver.find("#wl_day") == null);
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH) + 1;
        driver.scroll(month > 6 ? "down" : "up", "#wl_month");
        int picked = ((com.uf.commonlibrary.widget.timeWheelView.WheelView) driver.find("#wl_month")).getCurrentItem() + 1;
        assertNotEquals(month, picked);
        driver.tap("确定");
        stubserver.RecordedRequest asked = server.requests("/Statistics/approval_statistics").get(1);
        assertEquals("2", asked.field("date_type"));
        assertEquals(String.format(java.util.Locale.ROOT, "%d.%02d", today.get(Calendar.YEAR), picked), asked.field("date_search"));
    }

    /** A custom period across two months, turned to on the wheels: from 01.28 to 02.01 of this year. */
    @Test
    public void customPeriodAcrossMonthsIsAskedFor() {
        openStatistics();
        driver.tap("#tv_right_text");
        driver.tap("自定义");
        turn("#wl_month", 12);  // back to 1月: the wheel stops at its first item
        turn("#wl_day", 31);    // 1日
        turn("#wl_day", -27);   // 28日
        driver.tap("#tv_end_time");
        turn("#wl_month", -1);  // 2月, which starts on its 1日
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("开始时间 " + year + ".01.28") && shown.contains("结束时间 " + year + ".02.01")
                && shown.contains("1日") && shown.contains("3日"));
        driver.tap("确定");
        stubserver.RecordedRequest asked = server.requests("/Statistics/approval_statistics").get(1);
        assertEquals("3", asked.field("date_type"));
        assertEquals(year + ".01.28," + year + ".02.01", asked.field("date_search"));
    }

    /** The approval user opens APR-10 from the Statistics tab's card, with the month's states. */
    private void openStatistics() {
        ApprovalListTest.userMay(server, "53", "531000");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"approval\":{\"total_num\":\"80\",\"state1\":\"81\",\"state2\":\"82\",\"state3\":\"83\"}}}");
        server.answer("/Statistics/approval_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"state_lists\":[{\"state\":\"1\",\"num\":\"4\"},{\"state\":\"2\",\"num\":\"6\"},{\"state\":\"3\",\"num\":\"1\"}]}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("本月审批单总数");
    }

    /**
     * A finger turns the wheel with this id by this many of its rows, dragging down (back to earlier
     * items) for a positive number, up for a negative one, at most four rows a drag, within the wheel.
     */
    private void turn(String wheel, int rows) {
        for (int left = rows; left != 0; left -= (int) Math.signum(left) * Math.min(4, Math.abs(left))) {
            android.view.ViewGroup view = (android.view.ViewGroup) driver.find(wheel);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            // half a row more than the rows, so the last row is passed whole
            float by = (Math.signum(left) * (Math.min(4, Math.abs(left)) + 0.5f)) * view.getChildAt(view.getChildCount() / 2).getHeight();
            float from = at[1] + view.getHeight() / 2f - by / 2;
            long down = android.os.SystemClock.uptimeMillis();
            for (int i = 0; i <= 11; i++) {
                int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + 20 * i, action, x, from + by * Math.min(i, 10) / 10, 0);
                event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
                view.getRootView().dispatchTouchEvent(event);
                event.recycle();
            }
            driver.settle();
        }
    }
}
