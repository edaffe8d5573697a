package com.uf.patrol;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.shell.ShellTest;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Patrol events (PAT-17): reporting an event at a point, the event list with its filter, an event's
 * detail and the event statistics. Nothing in the app opens these screens; they are opened by their
 * routes or by intent, as the program would.
 */
public class PatrolEventTest extends ShellTest {

    static final String OK = PatrolTest.OK;

    static final String EVENTS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"61\",\"event_code\":\"SJ061\","
            + "\"event_type_name\":\"漏水\",\"event_state_name\":\"未处理\",\"create_time_name\":\"2026-12-16 21:00\"}]}";

    /** PAT-17: an event reported at a point reaches Event/add_new_event with its type, place, people and text. */
    @Test
    public void eventIsReported() throws Exception {
        StringBuilder types = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            types.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"name\":\"类型").append(i).append("\"}");
        }
        server.answer("/Event/event_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + types + "]}");
        server.answer("/Event/add_new_event", OK);
        server.answer("/Mydb/save_img", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"88\"}]}");
        Activity main = startLoggedIn();
        driver.start(new Intent(main, com.uf.patrol.ui.ReportEventActivity.class)
                .putExtra("taskId", "21").putExtra("taskPoolId", "21").putExtra("pointId", "31"));
        closeBelow(main);
        String shown = driver.texts().toString();
        // at most six types in the grid
        assertTrue(shown, shown.contains("类型6") && !shown.contains("类型7"));

        // type, place and people are required
        driver.tap("提交");
        assertTrue(driver.texts().toString().contains("请选择通知人"));
        assertEquals(0, server.requests("/Event/add_new_event").size());

        // a type off the grid, from the type picker
        driver.tap("更多类型");
        assertEquals("com.uf.patrol.ui.SelectEventTypeActivity", driver.current().getClass().getName());
        driver.tap("类型7");
        assertEquals("com.uf.patrol.ui.ReportEventActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString().contains("类型7"));

        driver.tap("#ll_place");
        assertEquals("com.uf.repair.ui.SelectPlaceActivity", driver.lastStarted());
        driver.back();
        // what the place picker and the people picker send when the user confirms
        LiveEventBus.get().with("place").post(new EventBusEntity("5", "一号楼", "ReportEventActivity", ""));
        ChooseRepairerEntity.DataEntity picked = new ChooseRepairerEntity.DataEntity();
        picked.setId("9");
        LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity("ReportEventActivity", Collections.singletonList(picked)));
        driver.settle();
        driver.type("#et_desc", "水泵房漏水");
        // a photo from the picker goes up first; its id comes with the report
        driver.tap("#iv_image");
        Activity grid = driver.current();
        assertEquals("com.lzy.imagepicker.ui.ImageGridActivity", grid.getClass().getName());
        java.io.File photo = new java.io.File(grid.getCacheDir(), "photo1.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.lzy.imagepicker.bean.ImageItem item = new com.lzy.imagepicker.bean.ImageItem();
        item.path = photo.getPath();
        grid.setResult(1004, new Intent().putExtra("extra_result_items", new java.util.ArrayList<>(Collections.singletonList(item))));
        grid.finish();
        driver.settle();
        assertTrue(driver.texts().toString().contains("1/9"));
        driver.tap("提交");
        assertEquals("photo1.jpg", server.awaitRequest("/Mydb/save_img", 5000).files.values().iterator().next().get(0));
        RecordedRequest report = server.awaitRequest("/Event/add_new_event", 5000);
        assertEquals("7", report.field("event_type_id"));
        assertEquals("21", report.field("task_id"));
        assertEquals("21", report.field("pool_id"));
        assertEquals("31", report.field("point_id"));
        assertEquals("5", report.field("place_desc"));
        assertEquals("[\"9\"]", report.field("notice_uids"));
        assertEquals("水泵房漏水", report.field("event_more"));
        assertEquals("[\"88\"]", report.field("pic"));
    }

    /** PAT-17: the event list by its route, narrowed by the state tab and through the filter screen. */
    @Test
    public void eventListIsFiltered() throws Exception {
        server.answer("/Event/event_lists", EVENTS);
        Activity main = startLoggedIn();
        ARouter.getInstance().build("/patrol/PatrolEventListActivity").navigation(main);
        driver.settle();
        assertEquals("com.uf.patrol.ui.list.PatrolEventListActivity", driver.current().getClass().getName());
        closeBelow(main);
        assertEquals("1", server.requests("/Event/event_lists").get(0).field("manage_user_id"));
        assertTrue(driver.texts().toString().contains("SJ061"));

        driver.tap("事件状态");
        driver.tap("未处理");
        assertEquals("1", server.requests("/Event/event_lists").get(1).field("event_state"));

        driver.tap("筛选");
        assertEquals("com.uf.patrol.ui.list.filter.PatrolEventFilterActivity", driver.current().getClass().getName());
        driver.tap("#btn_confirm");
        assertEquals("com.uf.patrol.ui.list.PatrolEventListActivity", driver.current().getClass().getName());
        RecordedRequest filtered = server.requests("/Event/event_lists").get(2);
        assertEquals("1", filtered.field("event_state"));
        assertEquals("1", filtered.field("page"));
    }

    /** PAT-17: a row of the event list opens the event's detail. */
    @Test
    public void eventDetailIsShown() throws Exception {
        server.answer("/Event/event_lists", EVENTS);
        server.answer("/Event/event_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"event_code\":\"SJ061\","
                + "\"event_type_name\":\"漏水\",\"place_name\":\"一号楼\",\"user_name\":\"演示用户\",\"create_time_name\":\"2026-12-16 21:00\","
                + "\"event_more\":\"水泵房漏水\",\"pic\":[{\"id\":\"3\",\"photo_file\":\"http://127.0.0.1/p.jpg\"}]}}");
        Activity main = startLoggedIn();
        ARouter.getInstance().build("/patrol/PatrolEventListActivity").navigation(main);
        driver.settle();
        closeBelow(main);
        driver.tap("SJ061");
        assertEquals("com.uf.patrol.ui.EventDetailActivity", driver.current().getClass().getName());
        assertEquals("61", server.requests("/Event/event_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("一号楼") && shown.contains("水泵房漏水") && shown.contains("事件图片"));
        // a picture opens the preview
        driver.tap("#iv_image");
        assertTrue(((androidx.fragment.app.FragmentActivity) driver.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.uf.commonlibrary.ui.PhotoDialogFragment));
    }

    /** PAT-17: the statistics show the month's events and the event types ranked by count. */
    @Test
    public void eventStatisticsAreShown() throws Exception {
        server.answer("/Statistics/patrol_event_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"total_num\":\"12\","
                + "\"lists\":[{\"date\":\"12.16\",\"count_num\":\"3\"}]}}");
        server.answer("/Statistics/patrol_event_ranking_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"lists\":["
                + "{\"count_num\":\"6\",\"name\":\"漏水\",\"rate\":\"0.5\",\"patrol_event_type_id\":\"1\"}]}}");
        Activity main = startLoggedIn();
        driver.start(new Intent(main, com.uf.patrol.ui.statistic.EventStatisticActivity.class));
        closeBelow(main);
        RecordedRequest record = server.requests("/Statistics/patrol_event_statistics").get(0);
        assertEquals("2", record.field("date_type"));
        assertEquals(new SimpleDateFormat("yyyy.MM").format(new Date()), record.field("date_search"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("12") && shown.contains("12.16  3"));
        // the arrow steps back a month, sent as yyyy.MM
        driver.tap("<");
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.add(java.util.Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy.MM").format(month.getTime()),
                server.requests("/Statistics/patrol_event_statistics").get(1).field("date_search"));

        driver.tap("事件排行");
        shown = driver.texts().toString();
        assertTrue(shown, shown.contains("漏水") && shown.contains("50%"));
    }

    /** Closes the main screen below, whose "refresh" observer takes another type than these screens post. */
    private void closeBelow(Activity main) {
        main.finish();
        driver.settle();
    }
}
