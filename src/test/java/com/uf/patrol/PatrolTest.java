package com.uf.patrol;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Patrol (PAT): the task pool, my tasks, a task's detail and its bottom buttons, missed points,
 * reached from the work tab of the main screen.
 */
public class PatrolTest extends ShellTest {

    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"操作成功\"}";

    /** A user who may use patrol (550300), with the work tab's counters. */
    protected void startAsPatroller() {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"department_name\":\"工程部\",\"duty_name\":\"工程师\","
                + "\"index_set\":1,\"power\":[\"550300\"]}}");
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"pool_workorder_num\":\"0\","
                + "\"accept_patrol_num\":\"2\",\"approval_patrol_num\":\"1\",\"assign_patrol_num\":\"1\",\"pool_patrol_num\":\"4\"}}");
        server.answer("/Patrol/patrol_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"日常巡检\"}]}");
        startLoggedIn();
    }

    static String tasks(String state, String stateName) {
        return "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"21\",\"task_name\":\"一号楼夜巡\",\"orderid\":\"XJ001\","
                + "\"type_name\":\"日常巡检\",\"patrol_route_name\":\"一号楼线路\",\"state\":\"" + state + "\",\"state_name\":\"" + stateName + "\","
                + "\"start_time_name\":\"2026-12-16 20:00\",\"end_time_name\":\"2026-12-16 22:00\",\"patrol_point_num\":\"2\",\"rbi_mode\":1}]}";
    }

    static String detail(String state, String extra) {
        return "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"21\",\"task_name\":\"一号楼夜巡\",\"orderid\":\"XJ001\","
                + "\"type_name\":\"日常巡检\",\"patrol_type_name\":\"日常巡检\",\"patrol_route_name\":\"一号楼线路\",\"state\":\"" + state + "\","
                + "\"state_name\":\"待接单\",\"timeout_state\":1,\"rbi_mode\":1,\"accept_uids\":\"1\",\"manage_user_ids\":\"9\","
                + "\"start_time\":\"1797422400\",\"end_time\":\"1897429600\",\"start_time_name\":\"2026-12-16 20:00\",\"end_time_name\":\"2026-12-16 22:00\","
                + "\"department_name\":\"工程部\",\"opt_task_con\":{\"sum_num\":2,\"finish\":0,\"unfinish\":2,\"point_lists\":["
                + "{\"point_id\":\"31\",\"point_name\":\"配电房\",\"sort\":1,\"check_state\":1,\"rbi_way\":\"1\",\"point_space_info\":{\"id\":\"5\",\"name\":\"一号楼\"}},"
                + "{\"point_id\":\"32\",\"point_name\":\"水泵房\",\"sort\":2,\"check_state\":1,\"rbi_way\":\"1\",\"point_space_info\":{\"id\":\"5\",\"name\":\"一号楼\"}}]}" + extra + "}}";
    }

    /** PAT-01, PAT-05, PAT-06: the pool from the work tab, a task's detail, and taking it. */
    @Test
    public void poolTaskIsTaken() throws Exception {
        server.answer("/Patrol/task_pool_lists", tasks("1", "待接单"));
        server.answer("/Patrol/task_pool_con", detail("1", ""));
        server.answer("/Patrol/accept_task_pool", OK);
        startAsPatroller();
        driver.tap("待处理： 4");
        assertEquals("com.uf.patrol.ui.list.PatrolTaskPoolActivity", driver.current().getClass().getName());
        RecordedRequest pool = server.requests("/Patrol/task_pool_lists").get(0);
        assertEquals("1,2", pool.field("state"));
        assertEquals("1", pool.field("accept_uid"));
        assertTrue(driver.texts().toString().contains("一号楼线路"));

        driver.tap("一号楼夜巡");
        assertEquals("21", server.requests("/Patrol/task_pool_con").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("任务状态：待接单") && shown.contains("配电房") && shown.contains("未打点 2"));

        driver.tap("#tvConfirm");
        assertEquals("21", server.awaitRequest("/Patrol/accept_task_pool", 5000).field("task_pool_id"));
        // on Wi-Fi the offline package of the taken task is asked for at once
        assertEquals("21", server.awaitRequest("/Patrol/get_offline_zip", 5000).field("task_pool_id"));
    }

    /** PAT-02: my accepted tasks, the running ones first. */
    @Test
    public void myTasksListsTheRunningOnes() throws Exception {
        server.answer("/Patrol/task_pool_lists", tasks("3", "进行中"));
        startAsPatroller();
        driver.tap("已接任务");
        assertEquals("com.uf.patrol.ui.list.PatrolListActivity", driver.current().getClass().getName());
        RecordedRequest mine = server.requests("/Patrol/task_pool_lists").get(0);
        assertEquals("1", mine.field("user_id"));
        assertEquals("3,9", mine.field("state"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("一号楼夜巡") && shown.contains("进行中"));
    }

    /** PAT-03, PAT-08: a task assigned to me is refused with a reason. */
    @Test
    public void assignedTaskIsRefusedWithAReason() throws Exception {
        server.answer("/Patrol/task_pool_lists", tasks("2", "已指派"));
        server.answer("/Patrol/task_pool_con", detail("2", ",\"assign_user_ids\":\"1\",\"assign_uid\":\"9\",\"assign_user_arr\":[{\"id\":\"1\",\"name\":\"演示用户\"}]"));
        server.answer("/Patrol/refuse_dispatch_task_pool", OK);
        // opened as the work tab's "指派给我" does, but with the main screen closed: the stand-in of the
        // event bus hands the "refresh" the refusal posts to the main screen's Integer observer
        startAsPatroller();
        driver.current().finish();
        driver.settle();
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.uf.patrol.ui.list.PatrolDisPatchToMeActivity.class));
        assertEquals("2", server.requests("/Patrol/task_pool_lists").get(0).field("state"));

        driver.tap("一号楼夜巡");
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("拒绝指派") && shown.contains("接受指派"));
        driver.tap("拒绝指派");
        assertEquals("com.uf.patrol.ui.RefuseReasonActivity", driver.current().getClass().getName());
        driver.type("#et_content", "当晚休假");
        driver.tap("#tv_submit");
        RecordedRequest refuse = server.awaitRequest("/Patrol/refuse_dispatch_task_pool", 5000);
        assertEquals("21", refuse.field("task_pool_id"));
        assertEquals("当晚休假", refuse.field("refuse_desc"));
    }
}
