package com.uf.checkingin;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Attendance: the clock-in screen and what it leads to (CHK-01 to CHK-03), the applications and
 * their approval (CHK-04). The location stand-in hands on the last position Android's location service knows.
 */
public class CheckinginTest extends ShellTest {

    private void userMay(String... codes) {
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"department_name\":\"工程部\",\"duty_name\":\"工程师\",\"index_set\":1,\"power\":[" + power + "]}}");
    }

    /** As after the user allowed the location: Android knows this position; the shift's one fence (200 m) is at the given latitude. */
    private void locatedAt(String fenceLatitude) {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        server.answer("/Attendance/to_clock", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"attendance_id\":\"at1\",\"type\":\"1\","
                + "\"clock_time_set\":\"" + (System.currentTimeMillis() / 1000 + 3600) + "\",\"yesterday\":{},\"today\":{\"arrange_name\":\"白班\","
                + "\"shift_id\":\"2\",\"shift_name\":\"早班\",\"lists\":[{\"title\":\"上班\",\"state\":\"0\",\"state_name\":\"未打卡\"},"
                + "{\"title\":\"下班\",\"state\":\"0\",\"state_name\":\"未打卡\"}],"
                + "\"fixed_arr\":[{\"id\":\"f1\",\"name\":\"大楼\",\"latitude\":\"" + fenceLatitude + "\",\"longitude\":\"121.47\",\"range\":\"200\"}]}}}");
    }

    /** CHK-01: with a position known, the "+" menu's clock-in asks for the day's shift and sends the clock-in with that position. */
    @Test
    public void clockInSendsPosition() {
        userMay("551100");
        server.answer("/Attendance/clock_in", "{\"returncode\":\"0\",\"returnmsg\":\"打卡成功\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        locatedAt("31.23");
        driver.tap("打卡");
        assertEquals(1, server.requests("/Attendance/to_clock").size());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("上班打卡"));
        assertEquals(R.drawable.daka_green_btn_selector, clockButtonLook());
        assertTrue("上班打卡" + " not on screen: " + driver.texts(), driver.onScreen("上班打卡"));
        driver.tap("上班打卡");
        stubserver.RecordedRequest sent = server.requests("/Attendance/clock_in").get(0);
        assertEquals("at1", sent.field("attendance_id"));
        assertEquals("1", sent.field("type"));
        assertEquals("121.47", sent.field("longitude"));
        assertEquals("31.23", sent.field("latitude"));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
    }

    /** What a finger would tap shows on the screen: not pushed off it, not 0 high. */

    private int clockButtonLook() {
        return org.robolectric.Shadows.shadowOf(driver.find("#llTvDateDaka").getBackground()).getCreatedFromResId();
    }

    /** CHK-01: a position outside every fence turns the clock-in button yellow, before the shift's start as well. */
    @Test
    public void outOfFenceWarns() {
        userMay("551100");
        startLoggedIn();
        driver.tap("#iv_more");
        locatedAt("31.24");
        driver.tap("打卡");
        assertEquals(R.drawable.daka_yellow_btn_selector, clockButtonLook());
    }

    /** CHK-01: a shift with a single clock record for today shows that record. */
    @Test
    public void singleClockRecordShown() {
        userMay("551100");
        startLoggedIn();
        driver.tap("#iv_more");
        locatedAt("31.23");
        server.answer("/Attendance/to_clock", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"attendance_id\":\"at1\",\"type\":\"1\",\"yesterday\":{},"
                + "\"today\":{\"arrange_name\":\"白班\",\"shift_id\":\"2\",\"lists\":[{\"title\":\"上班\",\"state\":\"0\",\"state_name\":\"未打卡\"}],\"fixed_arr\":[]}}}");
        driver.tap("打卡");
        assertEquals("com.uf.checkingin.ui.CheckinginActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.onScreen("未打卡"));
    }

    /** CHK-01..03: the "+" menu opens clock-in; its record row asks for this month; an application needs its times and reason, then is sent. */
    @Test
    public void clockInScreenLeadsToRecordsAndApplications() {
        userMay("551100");
        server.answer("/Attendance/my_attendance", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"lists\":[]}}");
        startLoggedIn();
        driver.tap("#iv_more");
        // as after an earlier start in which the user allowed the location
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        driver.tap("打卡");
        assertEquals("com.uf.checkingin.ui.CheckinginActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("Hi,演示用户"));
        driver.tap("我的考勤");
        assertEquals("com.uf.checkingin.ui.MyCheckinginActivity", driver.current().getClass().getName());
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()),
                server.requests("/Attendance/my_attendance").get(0).field("date_search"));
        driver.back();
        assertTrue("#ivApply" + " not on screen: " + driver.texts(), driver.onScreen("#ivApply"));
        driver.tap("#ivApply");
        driver.tap("#tv_qj");
        assertEquals("com.uf.checkingin.ui.AddOrLeaveActivity", driver.current().getClass().getName());
        driver.type("#etOrderDescription", "看病");
        driver.tap("#tv_submit");
        assertEquals("带*号为必填项", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("/Attendance/apply_add").size());
        // CHK-02: with a start now and an end a day later the leave goes to the server
        server.answer("/Attendance/apply_add", "{\"returncode\":\"0\",\"returnmsg\":\"提交成功\"}");
        driver.tap("#llBeginTime");
        driver.tap("#common_app_tv_ok");
        driver.tap("#llEndTime");
        android.widget.DatePicker day = driver.topDialog().findViewById(R.id.common_app_date_picker);
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.DAY_OF_MONTH, 1);
        day.updateDate(next.get(java.util.Calendar.YEAR), next.get(java.util.Calendar.MONTH), next.get(java.util.Calendar.DAY_OF_MONTH));
        driver.tap("#common_app_tv_ok");
        driver.tap("#tv_submit");
        stubserver.RecordedRequest sent = server.requests("/Attendance/apply_add").get(0);
        assertEquals("7", sent.field("apply_type"));
        assertEquals("看病", sent.field("desc"));
        assertTrue(sent.fields.toString(), sent.field("date_time_end").compareTo(sent.field("date_time_start")) > 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("com.uf.checkingin.ui.CheckinginActivity", driver.current().getClass().getName());
    }

    /** CHK-02: a leave begun by day and then switched to hours takes an end time. */
    @Test
    public void leaveSwitchedToHoursTakesAnEndTime() {
        startLoggedIn();
        driver.start(new android.content.Intent(driver.current(), com.uf.checkingin.ui.AddOrLeaveActivity.class).putExtra("from", "1"));
        driver.tap("#llBeginTime");
        driver.tap("#common_app_tv_ok");
        driver.tap("#rbHour");
        driver.tap("#llEndTime");
        driver.tap("#common_app_tv_ok");
        assertEquals("com.uf.checkingin.ui.AddOrLeaveActivity", driver.current().getClass().getName());
        assertEquals("", ((android.widget.TextView) driver.find("#tvDuration")).getText().toString());
    }

    /** CHK-04: the work tab's approval list shows what waits for me; the detail's approve button sends the approval. */
    @Test
    public void applicationApproved() {
        userMay();
        server.answer("/Attendance/apply_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[{\"id\":\"a1\",\"title\":\"请假申请\","
                + "\"apply_type\":\"7\",\"state\":\"1\",\"state_name\":\"待审批\",\"attendance_date\":\"2026-12-15\",\"desc\":\"看病\"}]}");
        server.answer("/Attendance/apply_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"a1\",\"apply_token\":\"tk\",\"title\":\"请假申请\","
                + "\"apply_type\":\"7\",\"state_name\":\"待审批\",\"desc\":\"看病\",\"opt_lists\":[{\"type\":\"1\",\"name\":\"同意\"}]}}");
        server.answer("/Attendance/apply_opt", "{\"returncode\":\"0\",\"returnmsg\":\"审批成功\"}");
        startLoggedIn();
        ARouter.getInstance().build("/checkingin/MyOrderListActivity").withString("state", "1").navigation(driver.current());
        driver.settle();
        assertEquals("1", server.requests("/Attendance/apply_lists").get(0).field("approval_uid"));
        driver.tap("请假申请");
        assertEquals("com.uf.checkingin.ui.CheckinginDetailActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("当前状态：待审批"));
        driver.tap("#btn_right");
        assertEquals("1", server.requests("/Attendance/apply_opt").get(0).field("type"));
        assertEquals("tk", server.requests("/Attendance/apply_opt").get(0).field("apply_token"));
    }
}
