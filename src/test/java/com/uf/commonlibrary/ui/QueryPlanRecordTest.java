/*
 * Opens the query screen for a scanned code against a local test server and follows one plan on
 * each plan tab to its record screen. setUp gives permission 510101, answers the first tab's list
 * with a non-zero returncode and no data, and gives one plan and one dated record group for each
 * of the patrol and maintenance paths. Each test selects a tab, waits for the list reply, taps the
 * plan row and builds the record screen from the intent it started. Along the way it checks which
 * fields each request carries. A third test checks that a list of 20 plans requests page 2 when
 * scrolled to its end.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.awaitReply;
import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static com.uf.commonlibrary.ui.ServerScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.uf.commonlibrary.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.RecordedRequest;
import stubserver.StubServer;

/**
 * COM-07: what a scanned QR code is bound to, its patrol and maintenance plans (tabs 2 and 3 of the
 * query screen, with permission 510101) and the records of a tapped plan, grouped by date.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryPlanRecordTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerScreens.startServer();
        SPUtils.getInstance("clean_info").put("shop_permission", "510100,510101");
        // The first tab is answered with no data rows, so only the tab a test selects has rows to
        // find.
        server.answer("/Rbi_way/rbi_way_lists", "{\"returncode\":\"002\",\"returnmsg\":\"无数据\"}");
        server.answer("/Rbi_way/rbi_way_lists_patrol", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"task_id\":\"12\",\"point_id\":\"5\",\"task_name\":\"水泵房日巡\",\"task_desc\":\"每日一次\","
                + "\"department_name\":\"工程部\",\"route_name\":\"B1路线\",\"point_name\":\"水泵房\",\"plan_freq\":\"每天\"}]}");
        server.answer("/Patrol/patrol_operation_record", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"date\":\"2026-12-01\",\"lists\":[{\"create_time_name\":\"09:30\",\"is_warning\":\"2\","
                + "\"patrol_point_id\":\"5\",\"patrol_task_pool_id\":\"9\","
                + "\"patrol_user_arr\":[{\"department_name\":\"工程部\",\"name\":\"张三\"}]}]}]}");
        server.answer("/Rbi_way/rbi_way_lists_tend", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"task_id\":\"21\",\"temp_id\":\"3\",\"task_name\":\"水泵月保\",\"temp_name\":\"水泵保养\"}]}");
        server.answer("/Tend/tend_operation_record", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"date\":\"2026-12-02\",\"lists\":[{\"id\":\"40\",\"update_time_name\":\"\",\"is_warning\":\"1\","
                + "\"opt_user_lists\":[{\"department_name\":\"工程部\",\"name\":\"李四\"}]}]}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappedPatrolPlanShowsItsRecords() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QueryInfoActivity.class);
        open.putExtra("type", 1);
        open.putExtra("result", "https://m.meetoo.cn/q/AB12");
        QueryInfoActivity query = Robolectric.buildActivity(QueryInfoActivity.class, open).setup().get();
        ((ViewPager) query.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        awaitReply(server, "/Rbi_way/rbi_way_lists_patrol");
        RecordedRequest plans = server.requests("/Rbi_way/rbi_way_lists_patrol").get(0);
        assertEquals("https://m.meetoo.cn/q/AB12", plans.field("content"));
        assertEquals("meetoo", plans.field("from"));

        // The pager keeps several pages alive, so the test asks for the page by the row text it
        // must show instead of taking the current child.
        View page = CustomerPickTest.pageShowing(query, "水泵房日巡", R.id.recyclerview);
        rowWith((ViewGroup) page.findViewById(R.id.recyclerview), "水泵房日巡").performClick();
        Intent records = shadowOf(query).getNextStartedActivity();
        assertNotNull(records);
        // The record screen is built from the intent the plan row started, so its request fields
        // come from the tapped plan.
        QueryPatrolRecordActivity recordScreen = Robolectric.buildActivity(QueryPatrolRecordActivity.class, records).setup().get();
        awaitReply(server, "/Patrol/patrol_operation_record");

        RecordedRequest asked = server.requests("/Patrol/patrol_operation_record").get(0);
        // task_id "12" and point_id "5" of the plan row come back as patrol_task_id and point_id.
        assertEquals("12", asked.field("patrol_task_id"));
        assertEquals("5", asked.field("point_id"));
        View row = rowWith((ViewGroup) recordScreen.findViewById(R.id.recyclerview), "2026-12-01");
        // Each date row holds its own inner list of entries under the same view id.
        ViewGroup entries = row.findViewById(R.id.recyclerview);
        // An entry shows department_name and name joined by a hyphen, taken from patrol_user_arr.
        assertNotNull(rowWith(entries, "工程部-张三"));
        // The entry with is_warning "2" is expected to show the abnormal label.
        assertNotNull(ServerScreens.findText(entries, recordScreen.getString(R.string.abnormal)));
    }

    @Test
    public void maintenanceEntryWithoutWorkSaysSo() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QueryInfoActivity.class);
        open.putExtra("type", 2);
        open.putExtra("result", "04A1B23C");
        QueryInfoActivity query = Robolectric.buildActivity(QueryInfoActivity.class, open).setup().get();
        ((ViewPager) query.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        awaitReply(server, "/Rbi_way/rbi_way_lists_tend");
        assertEquals("04A1B23C", server.requests("/Rbi_way/rbi_way_lists_tend").get(0).field("rfid"));
        assertEquals("", server.requests("/Rbi_way/rbi_way_lists_tend").get(0).field("content"));

        View page = CustomerPickTest.pageShowing(query, "水泵月保", R.id.recyclerview);
        rowWith((ViewGroup) page.findViewById(R.id.recyclerview), "水泵月保").performClick();
        QueryWbRecordActivity recordScreen = Robolectric.buildActivity(QueryWbRecordActivity.class,
                shadowOf(query).getNextStartedActivity()).setup().get();
        awaitReply(server, "/Tend/tend_operation_record");
        RecordedRequest asked = server.requests("/Tend/tend_operation_record").get(0);
        // The plan's task_id "21" is sent as tend_task_id and its temp_id "3" as temp_id.
        assertEquals("21", asked.field("tend_task_id"));
        assertEquals("3", asked.field("temp_id"));

        View row = rowWith((ViewGroup) recordScreen.findViewById(R.id.recyclerview), "2026-12-02");
        // This entry has an empty update_time_name, and tapping it is expected to show a dialog
        // with the no-work-content text.
        rowWith((ViewGroup) row.findViewById(R.id.recyclerview), "工程部-李四").performClick();
        idle();
        Dialog said = ShadowDialog.getLatestDialog();
        assertNotNull(said);
        assertNotNull(ServerScreens.findText(said.getWindow().getDecorView(), "无作业内容"));
    }

    /** A full page (20) of patrol plans, and of maintenance plans, asks for the second page at its end. */
    @Test
    public void fullPageOfPlansAsksForTheNextPage() throws Exception {
        String[] paths = {"/Rbi_way/rbi_way_lists_patrol", "/Rbi_way/rbi_way_lists_tend"};
        for (String path : paths) {
            StringBuilder rows = new StringBuilder();
            for (int i = 1; i <= 20; i++) {
                rows.append(i == 1 ? "" : ",").append("{\"task_id\":\"").append(i).append("\",\"task_name\":\"").append(path).append(i).append("\"}");
            }
            // Exactly 20 rows, a full page, is what makes the list ask for more at its end.
            server.answer(path, "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":[" + rows + "]}");
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QueryInfoActivity.class);
        open.putExtra("type", 2);
        open.putExtra("result", "04A1B23C");
        QueryInfoActivity query = Robolectric.buildActivity(QueryInfoActivity.class, open).setup().get();
        for (int tab = 1; tab <= 2; tab++) {
            String path = paths[tab - 1];
            ((ViewPager) query.findViewById(R.id.viewPager)).setCurrentItem(tab);
            idle();
            awaitReply(server, path);
            androidx.recyclerview.widget.RecyclerView list = CustomerPickTest.pageShowing(query, path + "1", R.id.recyclerview)
                    .findViewById(R.id.recyclerview);
            // Scrolling to the last item, index 19, and laying out the window once brings the
            // list's end into view, which should trigger the next-page request.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ServerScreens.layOut(list.getRootView());
            // Polls up to 250 times, sleeping 20 ms and running the looper each time, until a
            // second request to this path arrives.
            for (int i = 0; i < 250 && server.requests(path).size() < 2; i++) {
                Thread.sleep(20);
                idle();
            }
            assertEquals(path, 2, server.requests(path).size());
            assertEquals(path, "1", server.requests(path).get(0).field("page"));
            // The first request asks for page "1" and the one sent after scrolling asks for page
            // "2".
            assertEquals(path, "2", server.requests(path).get(1).field("page"));
        }
    }
}
