package com.uf.bxt.shell;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The main screen after the start's automatic login: HOME-01 work tab, HOME-04 apply tab, HOME-05
 * the "+" menu, MINE-01 the Mine tab, MINE-07 the default home chosen in the settings.
 */
public class HomeTest extends ShellTest {

    /** The start's user, with these permission codes. */
    private void userMay(String... codes) {
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"department_name\":\"工程部\",\"duty_name\":\"工程师\","
                + "\"index_set\":1,\"power\":[" + power + "]}}");
    }

    /** HOME-01: the counters of the modules the user may use, the announcements and the unread mark. */
    @Test
    public void workTabShowsTheCountersOfTheUsersModules() {
        userMay("550100", "550600");
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"repair_workorder_num\":\"3\","
                + "\"approval_workorder_num\":\"1\",\"answer_workorder_num\":\"0\",\"fault_workorder_num\":\"2\",\"pool_workorder_num\":\"05\","
                + "\"timeout_workorder_num\":\"1\",\"accept_event_num\":\"4\",\"approval_event_num\":\"0\",\"assigned_event_num\":\"0\","
                + "\"submit_event_num\":\"1\",\"pool_event_num\":\"2\",\"yestovertime_event_num\":\"0\",\"attendance_apply_my_num\":\"7\","
                + "\"notice_flag\":2,\"announcement_lists\":[{\"id\":\"9\",\"title\":\"停水通知\"}]}}");
        startLoggedIn();
        assertEquals(1, server.requests("/User/my_workbench").size());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("报单  #text1") && shown.contains("3  #tv_stat_number, 我的接单"));
        assertTrue(shown, shown.contains("待接单： 5") && shown.contains("(超时1)"));
        assertTrue(shown, shown.contains("事务  #text1") && shown.contains("4  #tv_stat_number, 已接事务"));
        assertFalse("no check-in permission, no check-in section", shown.contains("打卡  #text1"));
        assertTrue(shown, shown.contains("停水通知"));
        assertEquals(View.VISIBLE, driver.find("#tv_unread_msg_orde").getVisibility());
    }

    /** HOME-01: a refused counters request shows the server's reason and the empty state instead of sections. */
    @Test
    public void workTabRefusedShowsWhy() {
        userMay("550100");
        server.answer("/User/my_workbench", "{\"returncode\":\"003\",\"returnmsg\":\"项目已停用\"}");
        startLoggedIn();
        assertEquals("项目已停用", ShadowToast.getTextOfLatestToast());
        String shown = driver.texts().toString();
        assertFalse(shown, shown.contains("报单  #text1"));
        assertTrue(shown, shown.contains("暂无数据"));
    }

    /** HOME-01: counters with an empty pool count still show the sections. */
    @Test
    public void workTabWithAnEmptyPoolCountShowsTheSections() {
        userMay("550100");
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"repair_workorder_num\":\"3\",\"pool_workorder_num\":\"\",\"timeout_workorder_num\":\"0\",\"notice_flag\":2}}");
        startLoggedIn();
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("3  #tv_stat_number, 我的接单"));
    }

    /** HOME-01: a double tap on the work tab asks for the counters again. */
    @Test
    public void doubleTapOnTheWorkTabRefreshes() {
        startLoggedIn();
        assertEquals(1, server.requests("/User/my_workbench").size());
        View work = driver.find("#rb_work");
        work.performClick();
        work.performClick();
        driver.settle();
        assertEquals(2, server.requests("/User/my_workbench").size());
    }

    /** HOME-04: the apply tab asks for its banner and offers the modules the user may open; one opens. */
    @Test
    public void applyTabOpensAModule() throws Exception {
        userMay("521300", "522200", "522300");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/PartnerCloud/get_login_url", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"url\":\"" + server.url() + "/partner/pay\"}}");
        startLoggedIn();
        driver.tap("#rb_apply");
        assertEquals("2", server.requests("/Announcement/ads_pic").get(0).field("ads_id"));
        driver.tap("收费");
        assertEquals("com.uf.bxt.home.apply.CollectCostActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/PartnerCloud/get_login_url").get(0).field("type"));
        driver.back();
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("未生效任务"));
        driver.touch("整改单");
        assertEquals("com.uf.quality.ui.list.ReformListActivity", driver.current().getClass().getName());
    }

    /** HOME-05: the "+" menu holds the entries the permissions allow, each named for what it opens; NFC opens the tag query. */
    @Test
    public void moreMenuOffersWhatTheUserMay() {
        userMay("540201", "510100", "550600", "510200");
        startLoggedIn();
        driver.tap("#iv_more");
        assertTrue(driver.describe(), driver.describe().contains("MorePopupWindow"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("报修单") && shown.contains("扫一扫") && shown.contains("NFC巡检") && shown.contains("报事") && shown.contains("临时检查"));
        assertFalse(shown, shown.contains("打卡") || shown.contains("访客"));
        driver.tap("NFC巡检");
        assertEquals("com.uf.commonlibrary.ui.IndexNfcActivity", driver.lastStarted());
    }

    /** MINE-01: the Mine tab shows who is logged in and where; its settings row opens the settings. */
    @Test
    public void mineTabShowsTheProfile() {
        userMay();
        startLoggedIn();
        driver.tap("#rb_mine");
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("演示用户  #tv_my_name") && shown.contains("工程部-工程师  #tv_my_department"));
        assertTrue(shown, shown.contains("演示项目  #tv_home_title"));
        assertTrue("no repair permission, no repair row", driver.find("#rl_my_repair") == null);
        driver.tap("#rl_my_setting");
        assertEquals("com.uf.bxt.mine.SettingActivity", driver.current().getClass().getName());
    }

    /** SHELL-07: on the Mine tab the title lists the projects; another one is confirmed in the dialog over the list. */
    @Test
    public void switchTheProjectFromTheTitle() {
        server.answer("/User/my_shop_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"1\",\"name\":\"演示项目\",\"is_overdue\":2,\"department_name\":\"工程部\",\"duty_name\":\"工程师\"},"
                + "{\"id\":\"9\",\"name\":\"新项目\",\"is_overdue\":2,\"department_name\":\"工程部\",\"duty_name\":\"工程师\"}]}");
        server.answer("/User/my_shop_change", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"token\":\"t9\"}}");
        startLoggedIn();
        driver.tap("#rb_mine");
        driver.tap("#tv_home_title");
        driver.tap("新项目");
        assertTrue(driver.describe(), driver.describe().endsWith("(dialog on top)"));
        driver.tap("确定");
        assertEquals("9", server.requests("/User/my_shop_change").get(0).field("target_shop_id"));
    }

    /** MINE-07: statistics chosen as the default home is told to the server, stored, and the main screen comes back with the tabs swapped. */
    @Test
    public void statisticsChosenAsTheDefaultHome() {
        server.answer("/User/index_set", "{\"returncode\":\"0\",\"returnmsg\":\"设置成功\"}");
        startLoggedIn();
        driver.tap("#rb_mine");
        driver.tap("#rl_my_setting");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("首页  #tv_default_index"));
        driver.tap("#rl_default_index");
        driver.tap("统计");
        driver.tap("确定");
        assertEquals("2", server.requests("/User/index_set").get(0).field("index_set"));
        assertEquals(2, SPUtils.getInstance("clean_info").getInt("default_index"));
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.current().getClass().getName());
        assertEquals("统计", ((TextView) driver.find("#rb_work")).getText().toString());
        assertEquals("工作", ((TextView) driver.find("#rb_statistics")).getText().toString());
    }

    /** MINE-07: the home order lists every section by name, those the user may not open as well. */
    @Test
    public void homeOrderNamesEverySection() {
        userMay("550100");
        startLoggedIn();
        driver.tap("#rb_mine");
        driver.tap("#rl_my_setting");
        driver.tap("#rl_index_sort");
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("报单  #tv_content") && shown.contains("维保  #tv_content"));
    }
}
