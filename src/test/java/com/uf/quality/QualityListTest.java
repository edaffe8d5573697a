/*
 * Opens the quality check lists from the home work tab and checks the list requests, the filter
 * and the batch actions. Every test registers qualityUser's user info and home counters before
 * startLoggedIn and then taps a home entry. pools builds a one-page pool_lists reply from ids, and
 * OK is the success reply shared with the other quality test classes.
 */
package com.uf.quality;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * QUA-01, QUA-02: the quality check lists, opened from the home work tab's quality section.
 */
public class QualityListTest extends ShellTest {

    /**
     * Its returnmsg 操作成功 is what the tests expect as a toast or screen text after a successful
     * action.
     */
    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"操作成功\"}";

    /** The start's user with the quality permission, and the home counters of the section. */
    static void qualityUser(stubserver.StubServer server) {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"551300\"]}}");
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"quality_from1\":\"2\","
                + "\"quality_from2\":\"1\",\"quality_reform\":\"1\",\"quality_from3\":\"0\",\"quality_from4\":\"0\",\"quality_temporary\":\"1\",\"pool_workorder_num\":\"0\"}}");
    }

    /**
     * Each id becomes one state-1 row with orderid "ZJ"+id and pool_name "门店巡查"+id, joined by
     * commas with none before the first. number is the count of ids and pages is 1. For example,
     * pools("31","32") gives two rows, ZJ31 and ZJ32, with number 2; with no ids, data is an empty
     * array and number is 0.
     */
    static String pools(String... ids) {
        StringBuilder rows = new StringBuilder();
        for (String id : ids) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\",\"orderid\":\"ZJ").append(id)
                    .append("\",\"pool_name\":\"门店巡查").append(id).append("\",\"obj_name\":\"一号店\",\"state\":\"1\",\"rbi_way\":\"1\","
                            + "\"target_type_name\":\"机构\",\"start_time_name\":\"2026-12-16 09:00\",\"liable_user_info\":{\"name\":\"王五\"},\"stores_info\":{\"id\":\"0\"}}");
        }
        return "{\"returncode\":\"0\",\"returnmsg\":\"\",\"number\":" + ids.length + ",\"pages\":1,\"data\":[" + rows + "]}";
    }

    /** QUA-01: 待接检查 on the home tab lists the pending checks (state 1); a row opens the check to accept. */
    @Test
    public void pendingChecksFromTheHomeTab() {
        qualityUser(server);
        server.answer("/Quality/pool_lists", pools("31", "32"));
        startLoggedIn();
        driver.tap("待接检查");
        assertEquals("com.uf.quality.ui.list.QualityListActivity", driver.current().getClass().getName());
        // 待接检查 asks with from "1", while the joined-checks entry below asks with "3".
        assertEquals("1", server.requests("/Quality/pool_lists").get(0).field("from"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("门店巡查31") && shown.contains("检查单号：ZJ32"));
        driver.tap("门店巡查31");
        assertEquals("com.uf.quality.ui.CheckDetailActivity", driver.lastStarted());
    }

    /** QUA-02: in select mode the chosen pending checks are accepted in one request. */
    @Test
    public void acceptsSeveralPendingChecksAtOnce() {
        qualityUser(server);
        server.answer("/Quality/pool_lists", pools("31", "32", "33"));
        server.answer("/Quality/pool_accept_batch", OK);
        startLoggedIn();
        driver.tap("待接检查");
        driver.tap("批量处理");
        driver.tap("批量接单");
        // Batch accept with nothing selected gives 请至少选择一个 and sends nothing, as get(0) below must
        // be the request for the two picked checks.
        assertEquals("请至少选择一个", driver.newToast());
        driver.tap("门店巡查31");
        driver.tap("门店巡查33");
        assertTrue(driver.texts().toString().contains("已选2"));
        driver.tap("批量接单");
        // Selected ids are joined with commas in tap order, 31 then 33.
        assertEquals("31,33", server.requests("/Quality/pool_accept_batch").get(0).field("pool_ids"));
        assertTrue(driver.texts().toString().contains("操作成功"));
        // The list is requested again after the batch accept.
        assertEquals(2, server.requests("/Quality/pool_lists").size());
    }

    /** QUA-11: 我的未生效任务 lists the user's own not-yet-effective checks; one is opened and deleted. */
    @Test
    public void deletesANotYetEffectiveCheck() {
        qualityUser(server);
        server.answer("/Quality/temporary_pool_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"5\","
                + "\"temporary_code\":\"T5\",\"temp_name\":\"月度门店检查\",\"pool_name\":\"一号店检查\",\"temp_type_name\":\"门店\"}]}");
        server.answer("/Quality/temporary_pool_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"pool_name\":\"一号店检查\","
                + "\"temp_name\":\"月度门店检查\",\"start_time_name\":\"2026-12-20 09:00\"}}");
        server.answer("/Quality/temporary_pool_del", OK);
        startLoggedIn();
        driver.tap("我的未生效任务");
        assertEquals("com.uf.quality.ui.list.NoEffectListActivity", driver.current().getClass().getName());
        // only_self "1" asks for the user's own not-yet-effective checks.
        assertEquals("1", server.requests("/Quality/temporary_pool_lists").get(0).field("only_self"));
        driver.tap("一号店检查");
        // The detail is asked for by the row's temporary_code, not its id.
        assertEquals("T5", server.requests("/Quality/temporary_pool_detail").get(0).field("temporary_code"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("月度门店检查") && shown.contains("2026-12-20 09:00"));
        // #tvConfirm deletes with the same code and returns to the list screen.
        driver.tap("#tvConfirm");
        assertEquals("T5", server.requests("/Quality/temporary_pool_del").get(0).field("temporary_code"));
        assertEquals("com.uf.quality.ui.list.NoEffectListActivity", driver.current().getClass().getName());
    }

    /** QUA-11: in select mode the picked not-yet-effective checks are cancelled in one request. */
    @Test
    public void cancelsSeveralNotYetEffectiveChecks() {
        qualityUser(server);
        server.answer("/Quality/temporary_pool_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"5\",\"temporary_code\":\"T5\",\"temp_name\":\"月度门店检查\",\"pool_name\":\"一号店检查\"},"
                + "{\"id\":\"6\",\"temporary_code\":\"T6\",\"temp_name\":\"月度门店检查\",\"pool_name\":\"二号店检查\"},"
                + "{\"id\":\"7\",\"temporary_code\":\"T7\",\"temp_name\":\"月度门店检查\",\"pool_name\":\"三号店检查\"}]}");
        server.answer("/Quality/temporary_pool_del_batch", OK);
        startLoggedIn();
        driver.tap("我的未生效任务");
        driver.tap("批量处理");
        driver.tap("一号店检查");
        driver.tap("三号店检查");
        assertEquals("com.uf.quality.ui.list.NoEffectListActivity", driver.current().getClass().getName());
        driver.tap("取消任务");
        // The batch cancel is expected to send the rows' id values 5 and 7 in tap order, not their
        // temporary_code values.
        assertEquals("5,7", server.requests("/Quality/temporary_pool_del_batch").get(0).field("temporary_codes"));
    }

    /** QUA-01's filter: "首检是我", an institution kind and a day range narrow the list the next request asks for. */
    @Test
    public void filtersTheChecksIJoined() {
        qualityUser(server);
        server.answer("/Quality/pool_lists", pools("31"));
        startLoggedIn();
        driver.tap("我参与的检查");
        assertEquals("3", server.requests("/Quality/pool_lists").get(0).field("from"));
        driver.tap("#iv_filter");
        assertEquals("com.uf.quality.ui.list.filter.QualityListFilterActivity", driver.current().getClass().getName());
        driver.tap("首检是我");
        driver.tap("机构");
        driver.tap("部门");
        // Opens the day picker and accepts its default, which the expectations below take to be
        // today.
        driver.tap("#tv_select_time");
        driver.tap("#common_app_tv_ok");
        driver.tap("#btn_confirm");
        assertEquals("com.uf.quality.ui.list.QualityListActivity", driver.current().getClass().getName());
        stubserver.RecordedRequest filtered = server.requests("/Quality/pool_lists").get(1);
        assertEquals("1", filtered.field("is_my"));
        // The value the next list request is expected to carry after 机构 and then 部门 are tapped.
        assertEquals("21", filtered.field("target_type"));
        // the picked day (today) as a whole day, in seconds
        long dayStart = com.blankj.utilcode.util.TimeUtils.string2Millis(
                new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date()) + " 00:00", "yyyy-MM-dd HH:mm") / 1000;
        assertEquals(String.valueOf(dayStart), filtered.field("start_time_s"));
        assertEquals(String.valueOf(dayStart + 23 * 3600 + 59 * 60), filtered.field("start_time_e"));
    }
}
