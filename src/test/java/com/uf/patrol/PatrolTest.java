package com.uf.patrol;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.shell.ShellTest;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;

import android.app.Activity;

import org.junit.Test;

import java.util.Collections;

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

    /**
     * Closes the main screen below: the stand-in of the event bus hands the "refresh" these screens
     * post (an EventBusEntity) to the main screen's observer of the same key, which takes an Integer.
     */
    void closeBelow(Activity main) {
        main.finish();
        driver.settle();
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
        startAsPatroller();
        Activity main = driver.current();
        driver.tap("指派给我");
        assertEquals("com.uf.patrol.ui.list.PatrolDisPatchToMeActivity", driver.current().getClass().getName());
        closeBelow(main);
        assertEquals("2", server.requests("/Patrol/task_pool_lists").get(0).field("state"));

        driver.tap("一号楼夜巡");
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("拒绝指派") && shown.contains("接受指派"));
        driver.tap("拒绝指派");
        assertEquals("com.uf.patrol.ui.RefuseReasonActivity", driver.current().getClass().getName());
        // a reason of blanks alone is no reason: 提交 stays off
        driver.type("#et_content", "  \n ");
        driver.tap("#tv_submit");
        assertEquals(0, server.requests("/Patrol/refuse_dispatch_task_pool").size());
        driver.type("#et_content", "当晚休假");
        driver.tap("#tv_submit");
        RecordedRequest refuse = server.awaitRequest("/Patrol/refuse_dispatch_task_pool", 5000);
        assertEquals("21", refuse.field("task_pool_id"));
        assertEquals("当晚休假", refuse.field("refuse_desc"));
    }

    /** PAT-12: a task with missed points gets its explanation from the detail's bottom button. */
    @Test
    public void missedPointsAreExplained() throws Exception {
        server.answer("/Patrol/task_pool_lists", tasks("5", "有漏检"));
        server.answer("/Patrol/task_pool_con", detail("5", ",\"approval_miss_state\":\"5\""));
        server.answer("/Patrol/add_task_pool_miss_desc", OK);
        startAsPatroller();
        Activity main = driver.current();
        driver.tap("已接任务");
        driver.tap("一号楼夜巡");
        assertTrue(driver.texts().toString().contains("任务状态：有漏检（待提交）"));
        closeBelow(main);
        driver.tap("提交漏检说明");
        assertEquals("com.uf.patrol.ui.LeakReasonActivity", driver.current().getClass().getName());
        driver.type("#et_content", "水泵房检修封闭");
        driver.tap("#tv_submit");
        RecordedRequest miss = server.awaitRequest("/Patrol/add_task_pool_miss_desc", 5000);
        assertEquals("21", miss.field("task_pool_id"));
        assertEquals("水泵房检修封闭", miss.field("miss_desc"));
    }

    /** PAT-13: a missed-inspection explanation waiting for me is approved; a decision and, for "no problem", a note are required. */
    @Test
    public void missedInspectionIsApproved() throws Exception {
        server.answer("/Patrol/task_pool_lists", tasks("5", "有漏检"));
        server.answer("/Patrol/task_pool_con", detail("5", ",\"approval_miss_state\":\"4\",\"miss_desc\":\"水泵房检修封闭\""));
        server.answer("/Patrol/approval_task_pool", OK);
        startAsPatroller();
        Activity main = driver.current();
        driver.tap("待我审核");
        assertEquals("com.uf.patrol.ui.list.PatrolMissApprovalActivity", driver.current().getClass().getName());
        RecordedRequest waiting = server.requests("/Patrol/task_pool_lists").get(0);
        assertEquals("8", waiting.field("state"));
        assertEquals("1", waiting.field("manage_userid"));
        driver.tap("一号楼夜巡");
        assertTrue(driver.texts().toString().contains("任务状态：有漏检（待审核）"));
        closeBelow(main);
        driver.tap("漏检审核");
        assertEquals("com.uf.patrol.ui.LeakApprovalActivity", driver.current().getClass().getName());

        driver.tap("提交");
        assertEquals("请选择审核结果", driver.newToast());
        driver.tap("无问题");
        driver.tap("提交");
        assertEquals("请输入审核备注", driver.newToast());
        assertEquals(0, server.requests("/Patrol/approval_task_pool").size());

        driver.type("#etContent", "情况属实");
        driver.tap("提交");
        RecordedRequest approval = server.awaitRequest("/Patrol/approval_task_pool", 5000);
        assertEquals("21", approval.field("task_pool_id"));
        assertEquals("1", approval.field("approval_state"));
        assertEquals("情况属实", approval.field("approval_desc"));
    }

    /** PAT-14: the patrol card of the statistics tab opens the overview: tasks by state and planned tasks by cycle. */
    @Test
    public void statisticsShowTasksByState() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"53\",\"530300\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"patrol\":{\"waiting_lists\":\"3\",\"handle\":\"1\"}}}");
        server.answer("/Statistics/patrol_state_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"task_pool_num\":\"9\","
                + "\"state2\":\"1\",\"state3\":\"2\",\"state4\":\"4\",\"state5\":\"1\",\"state5_per\":\"11%\",\"state6\":\"1\","
                + "\"task_num_day\":\"5\",\"task_num_week\":\"2\",\"task_num_month\":\"1\",\"task_num_year\":\"1\",\"task_num_total\":\"9\",\"lists\":[]}}");
        server.answer("/Statistics/patrol_ranking_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("#titleBar");
        assertEquals("com.uf.patrol.ui.statistic.PatrolStatisticActivity", driver.current().getClass().getName());
        RecordedRequest overview = server.requests("/Statistics/patrol_state_statistics").get(0);
        assertEquals("2", overview.field("date_type"));
        assertEquals("1", overview.field("search_state"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("任务数：9") && shown.contains("有漏检, 1, 11%") && shown.contains("日计划, 5"));
    }

    /** A patroller's running task (3), whose point's record holds these items, opened by 手动打点 on its detail. */
    private void openRecordOfRunningTask(String items) throws Exception {
        server.answer("/Patrol/task_pool_lists", tasks("3", "进行中"));
        server.answer("/Patrol/task_pool_con", detail("3", ",\"patrol_user_ids\":\"1\",\"patrol_task_id\":\"41\",\"patrol_user_arr\":[{\"id\":\"1\",\"name\":\"演示用户\"}]")
                .replace("\"check_state\":1", "\"check_state\":2"));
        server.answer("/Patrol/point_record_con", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"record_json\":[" + items + "]}}");
        server.answer("/Patrol/add_point_record", OK);
        startAsPatroller();
        Activity main = driver.current();
        driver.tap("已接任务");
        driver.tap("一号楼夜巡");
        closeBelow(main);
        driver.tap("手动打点");
    }

    /** PAT-10: a pending point of a running task is checked in directly and its record, whose required item is the second, saved. */
    @Test
    public void pointIsCheckedInAndRecorded() throws Exception {
        openRecordOfRunningTask("{\"id\":\"60\",\"sort\":1,\"title\":\"柜门状况\",\"check_type\":\"check_textarea\",\"is_checked\":0},"
                + "{\"id\":\"61\",\"sort\":2,\"title\":\"配电柜温度\",\"check_type\":\"check_number\",\"is_checked\":1,\"unit\":\"℃\"}");
        assertEquals("com.uf.patrol.ui.PatrolRecordActivity", driver.current().getClass().getName());
        RecordedRequest workbook = server.requests("/Patrol/point_record_con").get(0);
        assertEquals("31", workbook.field("id"));
        assertEquals("21", workbook.field("task_pool_id"));

        // a required value left empty keeps the record here
        driver.tap("提交");
        assertEquals(0, server.requests("/Patrol/add_point_record").size());
        driver.type("#et_input", "36");
        driver.tap("提交");
        RecordedRequest record = server.awaitRequest("/Patrol/add_point_record", 5000);
        assertEquals("31", record.field("point_id"));
        assertEquals("41", record.field("task_id"));
        assertTrue(record.field("record_json"), record.field("record_json").contains("\"result\":\"36\""));
    }

    /** PAT-10: a record whose pictures went up before and whose signature is new is saved once, with the signature. */
    @Test
    public void recordWithAnEarlierPictureWaitsForTheSignature() throws Exception {
        server.answer("/Mydb/save_img", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"80\",\"img_url\":\"" + server.url() + "/80.png\"}]}");
        openRecordOfRunningTask("{\"id\":\"60\",\"sort\":1,\"title\":\"配电柜照片\",\"check_type\":\"check_pic\",\"is_checked\":0,\"result\":\"70\","
                + "\"pic_arr\":[{\"id\":\"70\",\"photo_file\":\"" + server.url() + "/70.jpg\"}]},"
                + "{\"id\":\"61\",\"sort\":2,\"title\":\"巡检人签字\",\"check_type\":\"check_assign\",\"is_checked\":0}");
        // what the sign page hands back for the second item
        java.io.File sign = new java.io.File(driver.current().getCacheDir(), "sign.png");
        java.nio.file.Files.write(sign.toPath(), new byte[]{1, 2, 3});
        LiveEventBus.get().with("sign_path").post(new com.uf.commonlibrary.ui.entity.EventBusEntity(1, 1, sign.getPath()));
        driver.settle();
        driver.tap("提交");
        RecordedRequest record = server.awaitRequest("/Patrol/add_point_record", 5000);
        assertTrue(record.field("record_json"), record.field("record_json").contains("\"pic_ids\":\"80\""));
        assertEquals(1, server.requests("/Patrol/add_point_record").size());
    }

    /** PAT-10: a record's new picture and video go up together; the video stays the record's video and is not kept as a picture. */
    @Test
    public void pictureAndVideoUploadedTogetherKeepTheVideo() throws Exception {
        server.answer("/Mydb/save_img", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"80\",\"img_url\":\"" + server.url() + "/80.jpg\"},"
                + "{\"id\":\"81\",\"img_url\":\"" + server.url() + "/81.mp4\"}]}");
        String item = "{\"id\":\"60\",\"sort\":1,\"title\":\"配电柜照片\",\"check_type\":\"check_pic\",\"is_checked\":0,\"photo_num\":5,\"allow_video\":\"1\"";
        openRecordOfRunningTask(item + "}");
        // a draft left earlier with a new picture and a video, taken up again
        java.io.File photo = new java.io.File(driver.current().getCacheDir(), "photo.jpg");
        java.io.File clip = new java.io.File(driver.current().getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        java.nio.file.Files.write(clip.toPath(), new byte[]{4, 5, 6});
        app.util.DataCache draft = app.util.DataCache.get(new java.io.File(app.common.CachePaths.get().getBXT_PATROL_CACHE() + "21_temp"));
        draft.put("31", "{\"record_json\":[" + item + ",\"images\":[{\"path\":\"" + photo.getPath() + "\",\"realPath\":\"" + photo.getPath() + "\"}],\"video\":{\"path\":\"" + clip.getPath() + "\"}}]}");
        driver.back();
        driver.tap("手动打点");
        driver.tap("#tv_dialog_submit");
        server.answer("/Patrol/add_point_record", "{\"returncode\":\"001\",\"returnmsg\":\"保存失败\"}");
        driver.tap("提交");
        RecordedRequest record = server.awaitRequest("/Patrol/add_point_record", 5000);
        assertTrue(record.field("record_json"), record.field("record_json").contains("\"pic_ids\":\"80,81\""));
        driver.settle();
        com.uf.commonlibrary.ui.entity.WorkBookJsonEntity.DataEntity kept = com.blankj.utilcode.util.GsonUtils.fromJson(
                draft.getAsString("31"), com.uf.commonlibrary.ui.entity.WorkBookJsonEntity.DataEntity.class);
        assertEquals(1, kept.getRecord_json().get(0).getImages().size());
        assertEquals("80", kept.getRecord_json().get(0).getImages().get(0).getImageId());
        assertEquals(clip.getPath(), kept.getRecord_json().get(0).getVideo().getPath());
    }

    /** A supervisor (520300) on the apply tab's 巡检管理 (PAT-04), its list holding one running task. */
    void openManagerList() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"520300\"]}}");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Patrol/patrol_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"日常巡检\"}]}");
        server.answer("/Patrol/task_pool_lists", tasks("3", "进行中"));
        server.answer("/Patrol/task_pool_con", detail("3", ""));
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("巡检管理");
    }

    /** PAT-04: the apply tab's patrol entry opens the supervisor's list of all tasks; a task opens its detail. */
    @Test
    public void managerSeesAllTasks() throws Exception {
        openManagerList();
        assertEquals("com.uf.patrol.ui.list.manager.PatrolManagerActivity", driver.current().getClass().getName());
        assertEquals("5", server.requests("/Patrol/task_pool_lists").get(0).field("order"));
        assertTrue(driver.texts().toString().contains("一号楼线路"));
        driver.tap("一号楼夜巡");
        assertEquals("com.uf.patrol.ui.PatrolDetailActivity", driver.current().getClass().getName());
        assertEquals("21", server.requests("/Patrol/task_pool_con").get(0).field("id"));
    }

    /** PAT-04: 状态 -> 待审核 clears 全部, so the list asks for state 8 alone. */
    @Test
    public void managerStatePickClearsAll() throws Exception {
        openManagerList();
        driver.tap("状态");
        driver.tap("待审核");
        java.util.List<RecordedRequest> sent = server.requests("/Patrol/task_pool_lists");
        assertEquals("8", sent.get(sent.size() - 1).field("state"));
        // un-picking the last state (the tab now reads it) leaves none; the filter page then keeps the generic title
        driver.tap("待审核");
        driver.tap("待审核");
        driver.tap("#iv_filter");
        driver.tap("确定");
        sent = server.requests("/Patrol/task_pool_lists");
        assertEquals("", sent.get(sent.size() - 1).field("state"));
        assertTrue(driver.onScreen("状态"));
    }

    /** PAT-15: a count of the statistics tab's patrol card lists the tasks behind it. */
    @Test
    public void statisticsCountListsItsTasks() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"53\",\"530300\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"patrol\":{\"waiting_lists\":\"3\",\"handle\":\"1\"}}}");
        server.answer("/Patrol/task_pool_lists", tasks("3", "进行中"));
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("处理中");
        assertEquals("com.uf.patrol.ui.statistic.PatrolStatisticListActivity", driver.current().getClass().getName());
        assertEquals("3", server.requests("/Patrol/task_pool_lists").get(0).field("state"));
        assertTrue(driver.texts().toString().contains("一号楼夜巡"));
        // the title on top, the list below it taking the rest of the screen
        assertTrue(driver.onScreen("巡检任务列表") && y("巡检任务列表") < y("一号楼夜巡"));
        android.view.View list = driver.find("#refreshLayout");
        assertTrue(list.getHeight() > list.getRootView().getHeight() * 2 / 3);
        driver.touch("取消");
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.current().getClass().getName());
    }

    /** Where the view showing this text or id lies on the window, from the top. */
    int y(String target) {
        int[] at = new int[2];
        driver.find(target).getLocationInWindow(at);
        return at[1];
    }

    /** PAT-05: a running task's detail: the title bar on top with 下载 and 更多, and the page scrolls to the second point's 手动打点. */
    @Test
    public void detailReachesEveryPoint() throws Exception {
        server.answer("/Patrol/task_pool_lists", tasks("3", "进行中"));
        server.answer("/Patrol/task_pool_con", detail("3", ",\"patrol_user_ids\":\"1\",\"patrol_user_arr\":[{\"id\":\"1\",\"name\":\"演示用户\"}]")
                .replace("\"check_state\":1", "\"check_state\":2").replace("\"sort\":1,\"check_state\":2,\"rbi_way\":\"1\"", "\"sort\":1,\"check_state\":2,\"rbi_way\":\"3\""));
        startAsPatroller();
        driver.tap("已接任务");
        driver.touch("一号楼夜巡");
        assertEquals("com.uf.patrol.ui.PatrolDetailActivity", driver.current().getClass().getName());
        assertTrue(driver.onScreen("任务信息") && driver.onScreen("下载"));
        driver.touch("更多");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("刷卡打点"));
        driver.back();
        driver.touch("手动打点");
        assertEquals("com.uf.patrol.ui.PatrolRecordActivity", driver.current().getClass().getName());
        assertEquals("32", server.awaitRequest("/Patrol/point_record_con", 5000).field("id"));
    }

    /** PAT-11: a checked point of the task shows its saved record, every item of it. */
    @Test
    public void checkedPointShowsItsRecord() throws Exception {
        server.answer("/Patrol/task_pool_lists", tasks("3", "进行中"));
        server.answer("/Patrol/task_pool_con", detail("3", ",\"patrol_user_ids\":\"1\",\"patrol_user_arr\":[{\"id\":\"1\",\"name\":\"演示用户\"}]")
                .replace("\"check_state\":1", "\"check_state\":3"));
        server.answer("/Patrol/point_record_con", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"record_json\":["
                + "{\"id\":\"60\",\"sort\":1,\"title\":\"柜门状况\",\"check_type\":\"check_textarea\",\"is_checked\":0,\"result\":\"关闭完好\"},"
                + "{\"id\":\"61\",\"sort\":2,\"title\":\"配电柜温度\",\"check_type\":\"check_number\",\"is_checked\":1,\"unit\":\"℃\",\"result\":\"36\"}]}}");
        startAsPatroller();
        driver.tap("已接任务");
        driver.tap("一号楼夜巡");
        driver.tap("#tv_dot_yes");
        driver.tap("查看作业内容");
        assertEquals("com.uf.patrol.ui.PatrolRecordShowActivity", driver.current().getClass().getName());
        assertEquals("31", server.requests("/Patrol/point_record_con").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("关闭完好") && shown.contains("36℃") && !shown.contains("提交"));
    }

    /** PAT-07: a manager assigns an open task through the people picker. */
    @Test
    public void managerAssignsATask() throws Exception {
        server.answer("/Patrol/task_pool_con", detail("1", "").replace("\"accept_uids\":\"1\",\"manage_user_ids\":\"9\"", "\"accept_uids\":\"8\",\"manage_user_ids\":\"1\""));
        server.answer("/Patrol/assign_task_pool", OK);
        startAsPatroller();
        Activity main = driver.current();
        android.content.Intent intent = new android.content.Intent(main, com.uf.patrol.ui.PatrolDetailActivity.class);
        intent.putExtra("id", "21");
        driver.start(intent);
        closeBelow(main);
        driver.tap("#tvConfirm");
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.lastStarted());
        driver.back();
        ChooseRepairerEntity.DataEntity picked = new ChooseRepairerEntity.DataEntity();
        picked.setId("9");
        // what the people picker sends when the user confirms
        LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity("PatrolDetailActivity", Collections.singletonList(picked)));
        RecordedRequest assign = server.awaitRequest("/Patrol/assign_task_pool", 5000);
        assertEquals("9", assign.field("assign_user_ids"));
        assertEquals("21", assign.field("task_pool_id"));
    }

    /** PAT-04's list holding the given tasks, scrolled until a row shows the given text, so that row is a reused one. */
    private void scrollManagerList(String list, String shown) throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"520300\"]}}");
        server.answer("/Patrol/patrol_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"日常巡检\"}]}");
        server.answer("/Patrol/task_pool_lists", list);
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("巡检管理");
        for (int i = 0; i < 10 && !driver.onScreen(shown); i++) {
            driver.scroll(null);
        }
    }

    /** PAT-04: 已超时 (state 9, which the list does not colour) drawn in a row that showed a 待接单 one is on the layout's blue badge again. */
    @Test
    public void recycledRowShowsAnUncolouredStateOnBlue() throws Exception {
        String list = tasks("1", "待接单");
        String row = list.substring(list.indexOf("[") + 1, list.lastIndexOf("]"));
        StringBuilder rows = new StringBuilder(row);
        for (int i = 1; i < 10; i++) {
            rows.append(",").append(i < 9 ? row : row.replace("\"state\":\"1\",\"state_name\":\"待接单\"", "\"state\":\"9\",\"state_name\":\"已超时\""));
        }
        scrollManagerList(list.replace(row, rows), "已超时");
        android.graphics.drawable.GradientDrawable badge = (android.graphics.drawable.GradientDrawable) driver.find("已超时").getBackground();
        assertTrue(badge.getColor() != null && badge.getColor().getDefaultColor() == 0xFF3484FF);
    }

    /** PAT-04: a search after the list's second page asks for the first page of the matches. */
    @Test
    public void managerSearchAfterMorePagesStartsAtTheFirst() throws Exception {
        String list = tasks("3", "进行中");
        String row = list.substring(list.indexOf("[") + 1, list.lastIndexOf("]"));
        String rows = String.join(",", Collections.nCopies(19, row)) + "," + row.replace("一号楼夜巡", "二号楼夜巡");
        scrollManagerList(list.replace(row, rows), "二号楼夜巡");
        java.util.List<RecordedRequest> sent = server.requests("/Patrol/task_pool_lists");
        assertEquals("2", sent.get(sent.size() - 1).field("page"));
        driver.tap("#iv_search");
        driver.type("#et_search", "二号楼");
        driver.enter("#et_search");
        RecordedRequest search = server.requests("/Patrol/task_pool_lists").get(sent.size());
        assertEquals("二号楼", search.field("search_name"));
        assertEquals("1", search.field("page"));
    }

    /** PAT-04: a missed task without an approval state drawn in a row that showed a 待提交 one reads 有漏检 in the stroke's orange. */
    @Test
    public void recycledRowShowsAMissWithoutApprovalInOrange() throws Exception {
        String list = tasks("3", "进行中");
        String row = list.substring(list.indexOf("[") + 1, list.lastIndexOf("]"));
        String missed = row.replace("\"rbi_mode\":1", "\"rbi_mode\":1,\"missed_state\":1");
        String waiting = missed.replace("\"missed_state\":1", "\"missed_state\":1,\"approval_miss_state\":\"5\"");
        StringBuilder rows = new StringBuilder(waiting);
        for (int i = 1; i < 10; i++) {
            rows.append(",").append(i < 9 ? waiting : missed);
        }
        scrollManagerList(list.replace(row, rows), "有漏检");
        assertEquals(0xFFFF5B34, ((android.widget.TextView) driver.find("有漏检")).getCurrentTextColor());
    }

    /** PAT-04: after the filter page's 待审核 and 漏检通过, the quick bar's 全部 and then 进行中 title the 状态 tab with what was picked. */
    @Test
    public void managerStateTabFollowsTheQuickBar() throws Exception {
        openManagerList();
        driver.tap("#iv_filter");
        driver.tap("待审核");
        driver.tap("漏检通过");
        driver.tap("确定");
        driver.tap("待审核,漏检通过");
        driver.tap("全部");
        assertTrue(driver.onScreen("状态"));
        driver.tap("状态");
        driver.tap("进行中");
        java.util.List<RecordedRequest> sent = server.requests("/Patrol/task_pool_lists");
        assertEquals("3", sent.get(sent.size() - 1).field("state"));
        android.view.ViewGroup bar = (android.view.ViewGroup) driver.find("#pop_filter");
        assertEquals("进行中", ((android.widget.TextView) bar.getChildAt(1)).getText().toString());
    }
}
