/*
 * Covers people picking against a StubServer that answers "/Hqdb/sub_user_lists" with two people.
 * On the staff tab of ChooseRepairerActivity, opened in MULTIPLE mode with ids "31,32", the tests
 * check toggling, the selected count, the confirmed result and select-all after an empty
 * department filter. The store and supplier fragments are hosted on a bare activity by host().
 * expandEach() then re-answers the people path for each node, taps it, and checks the id field of
 * the request and the name shown. settle() runs between taps so that row changes finish before the
 * next tap.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.awaitReply;
import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static com.uf.commonlibrary.ui.ServerScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * COM-01: picking people from the staff tab, opened as an event's "assign" button opens it (several
 * people, the event's handlers as ids); the picks come back on "select_confirm" with the caller's type.
 */
@RunWith(RobolectricTestRunner.class)
public class PeoplePickTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerScreens.startServer();
        // Two people, 31 "张三" and 32 "李四", matching the ids the picker is opened with.
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"31\",\"name\":\"张三\",\"department_name\":\"工程部\",\"duty_name\":\"电工\",\"workorder_num\":\"0\"},"
                + "{\"id\":\"32\",\"name\":\"李四\",\"department_name\":\"工程部\",\"duty_name\":\"主管\",\"workorder_num\":\"2\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The people picker of event 88's handlers (31 and 32, so the list is one page), several picks at a time. */
    private ChooseRepairerActivity openForEventHandlers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseRepairerActivity.class);
        intent.putExtra("event_id", "88");
        // This type string is expected back unchanged on the confirmed result.
        intent.putExtra("type", "EventDetailActivity_2");
        intent.putExtra("chooseType", SelectType.MULTIPLE);
        intent.putExtra("ids", "31,32");
        ChooseRepairerActivity activity = Robolectric.buildActivity(ChooseRepairerActivity.class, intent).setup().get();
        // Returns only after the people list has been requested, so rows can be looked up at once.
        awaitReply(server, "/Hqdb/sub_user_lists");
        return activity;
    }

    @Test
    public void staffPicksComeBackWithTheRowEntity() throws Exception {
        // Registered before opening, on an owner that is already resumed, so the post made on
        // confirm is caught.
        final List<PostChooseRepairerEntity> handedBack = new ArrayList<>();
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class)
                .observe(ServerScreens.resumedOwner(), handedBack::add);

        ChooseRepairerActivity activity = openForEventHandlers();

        ViewGroup list = null;
        // The staff list lives in EmployeeFragment's view, not in the activity layout, so it is
        // looked up through the fragment manager.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EmployeeFragment) {
                list = fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        rowWith(list, "张三").performClick();
        settle();
        rowWith(list, "李四").performClick();
        settle();
        // a second tap takes 张三 off again
        rowWith(list, "张三").performClick();
        settle();
        // btn_reset shows the "selected" string followed by the count. Tapping 张三, 李四, then 张三
        // again leaves only 李四, so the count is "(1)".
        TextView selected = activity.findViewById(R.id.btn_reset);
        assertEquals(activity.getString(R.string.selected) + "(1)", selected.getText().toString());

        activity.findViewById(R.id.btn_confirm).performClick();
        idle();

        // One post is expected. Its single entry is 32, which is 李四, and the caller's type comes
        // back with it.
        assertEquals(1, handedBack.size());
        PostChooseRepairerEntity result = handedBack.get(0);
        assertEquals("EventDetailActivity_2", result.getType());
        assertEquals(1, result.getData().size());
        assertEquals("32", result.getData().get(0).getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectAllAfterAnEmptyFilterPicksNobody() throws Exception {
        ChooseRepairerActivity activity = openForEventHandlers();

        // a department with nobody in it
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"002\",\"returnmsg\":\"暂无数据\",\"data\":[]}");
        // Posted on the same event the department picker posts on, so the staff tab is filtered to
        // 41 "保安部". With the answer above, that department returns no people.
        List<TreeNode> departments = new ArrayList<>();
        departments.add(new TreeNode("41", "保安部", "物业/保安部"));
        LiveEventBus.get().with("department_selected").post(departments);
        // Polls for up to 300 rounds of 20 ms. A second request is only accepted after round 50
        // (about 1 s), which leaves the filtered reply time to be handled.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(20);
            idle();
            if (i > 50 && server.requests("/Hqdb/sub_user_lists").size() > 1) {
                break;
            }
        }

        // Select-all is tapped with no people in the list.
        activity.findViewById(R.id.tvSelect).performClick();
        settle();

        TextView selected = activity.findViewById(R.id.btn_reset);
        // With nothing to select, the label must be the plain "selected" string with no "(n)"
        // count.
        assertEquals(activity.getString(R.string.selected), selected.getText().toString());
    }

    /** People by store: each store expanded asks for its own people (stores_id) and lists them under it. */
    @Test
    public void expandedStoresListTheirOwnPeople() throws Exception {
        // Two stores: 5 "一号店" and 6 "二号店".
        server.answer("/Factory/stores_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"5\",\"stores_name\":\"一号店\"},{\"id\":\"6\",\"stores_name\":\"二号店\"}]}");
        ViewGroup list = host(OuterFragment.newInstance(null, new Bundle()), "/Factory/stores_lists");
        // Each array is {node name, expected id sent with the request, the one person answered for
        // it}.
        expandEach(list, "stores_id", new String[]{"一号店", "5", "张三"}, new String[]{"二号店", "6", "李四"});
    }

    /** People by supplier: each supplier expanded asks for its own people (factory_id) and lists them under it. */
    @Test
    public void expandedSuppliersListTheirOwnPeople() throws Exception {
        // Two suppliers: 7 "电梯公司" and 8 "保洁公司".
        server.answer("/Factory/factory_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"7\",\"factory_name\":\"电梯公司\"},{\"id\":\"8\",\"factory_name\":\"保洁公司\"}]}");
        ViewGroup list = host(SupplierFragment.newInstance(null, new Bundle()), "/Factory/factory_lists");
        expandEach(list, "factory_id", new String[]{"电梯公司", "7", "张三"}, new String[]{"保洁公司", "8", "李四"});
    }

    /** Shows the fragment as a screen's only content, once its first list has come. */
    private ViewGroup host(Fragment fragment, String path) throws Exception {
        // A bare activity with a frame whose id is generated at runtime, so the fragment has a
        // container to be added to.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        android.widget.FrameLayout frame = new android.widget.FrameLayout(activity);
        frame.setId(android.view.View.generateViewId());
        activity.setContentView(frame);
        // commitNow adds the fragment at once, so its view exists before the first reply is
        // awaited.
        activity.getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commitNow();
        awaitReply(server, path);
        // These fragments use the id recycleview, where the staff tab uses recyclerview.
        return fragment.getView().findViewById(R.id.recycleview);
    }

    /** Expands each node {name, id, its one person} in turn: the request names the node and its person shows. */
    private void expandEach(ViewGroup list, String idField, String[]... nodes) throws Exception {
        for (int i = 0; i < nodes.length; i++) {
            // Answered before the tap, so the request sent on expanding node i gets this person,
            // with id "3" plus i, that is "30" and then "31".
            server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                    + "{\"id\":\"3" + i + "\",\"name\":\"" + nodes[i][2] + "\"}]}");
            rowWith(list, nodes[i][0]).findViewById(R.id.llParent).performClick();
            // Waits up to 100 rounds of 20 ms until the request count passes i, meaning the
            // request for this node has been recorded.
            for (int wait = 0; wait < 100 && server.requests("/Hqdb/sub_user_lists").size() <= i; wait++) {
                Thread.sleep(20);
            }
            settle();
            // A count of i + 1 proves that each expansion sent exactly one request. The request at
            // index i must name the node's id in idField.
            assertEquals(i + 1, server.requests("/Hqdb/sub_user_lists").size());
            assertEquals(nodes[i][1], server.requests("/Hqdb/sub_user_lists").get(i).field(idField));
            // Polls up to 250 rounds, running main-thread work and re-laying out each time, until
            // the person's name appears under the node.
            for (int wait = 0; wait < 250 && ServerScreens.findText(list, nodes[i][2]) == null; wait++) {
                Thread.sleep(20);
                idle();
                ServerScreens.layOut(list.getRootView());
            }
            rowWith(list, nodes[i][2]);
        }
    }

    /** Lets the row change animation end, so the next tap lands on the row now shown. */
    private static void settle() {
        // 25 rounds of idle(), so a tap made right after lands on the row as it is now drawn.
        for (int i = 0; i < 25; i++) {
            idle();
        }
    }
}
