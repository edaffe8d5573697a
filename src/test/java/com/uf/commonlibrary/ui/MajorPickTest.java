/*
 * Checks two RADIO pickers against a StubServer. Before each test the server is started with two
 * repair majors and answers "/Mydb/subgroup_lists"; after each test it is stopped. The first test
 * taps two majors and confirms, expecting one ItemFilter back on "major". The second test answers
 * the parts-type endpoint, posts an empty "selected_is_change" and the empty sticky list first,
 * then checks that SelectPartsTypeActivity waits for a pick before posting on
 * "select_parts_type_res".
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.awaitReply;
import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static com.uf.commonlibrary.ui.ServerScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;


import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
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
 * COM-04: picking a repair major, opened the way the list filters open it (selectType RADIO);
 * the pick comes back on the LiveEvent "major" as a list of ItemFilter.
 */
@RunWith(RobolectricTestRunner.class)
public class MajorPickTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerScreens.startServer();
        // Two majors: 7 "强电" and 8 "暖通".
        server.answer("/Mydb/subgroup_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"7\",\"subgroup\":\"强电\"},{\"id\":\"8\",\"subgroup\":\"暖通\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void radioPickIsHandedBackAsFilter() throws Exception {
        final List<List> handedBack = new ArrayList<>();
        // Registered before the activity is built, on an owner that is already resumed, so the
        // post made on confirm is caught.
        LiveEventBus.get().with("major", List.class).observe(ServerScreens.resumedOwner(), handedBack::add);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMajorActivity.class);
        intent.putExtra("selectType", SelectType.RADIO);
        SelectMajorActivity activity = Robolectric.buildActivity(SelectMajorActivity.class, intent).setup().get();
        awaitReply(server, "/Mydb/subgroup_lists");

        ViewGroup list = activity.findViewById(R.id.recyclerview);
        // the screen puts "全部" (id 0) in front of the server's majors
        rowWith(list, "全部");
        // Under RADIO, tapping 暖通 after 强电 must replace it, not add to it.
        rowWith(list, "强电").performClick();
        idle();
        rowWith(list, "暖通").performClick();
        idle();
        activity.findViewById(R.id.tv_confirm).performClick();
        idle();

        // One post is expected, holding a single ItemFilter, id "8" named "暖通". The earlier tap on
        // 强电 leaves no trace.
        assertEquals(1, handedBack.size());
        List picked = handedBack.get(0);
        assertEquals(1, picked.size());
        assertEquals("8", ((ItemFilter) picked.get(0)).getId());
        assertEquals("暖通", ((ItemFilter) picked.get(0)).getName());
        assertTrue(activity.isFinishing());
    }

    /**
     * The parts type, opened as the room statistics open it (empty sticky_select_parts_type, RADIO),
     * after another picker's selected list was confirmed earlier: the picker stays open for a pick.
     */
    @Test
    public void partsTypePickAfterAnEarlierSelectedList() throws Exception {
        // A single top-level type, 3 "五金", with has_child 0.
        server.answer("/Depot/depot_type_one_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"3\",\"name\":\"五金\",\"true_name\":\"五金\",\"has_child\":0}]}");
        final List<List> handedBack = new ArrayList<>();
        LiveEventBus.get().with("select_parts_type_res", List.class).observe(ServerScreens.resumedOwner(), handedBack::add);
        // Reproduces another picker's earlier confirm of an empty selected list. The asserts after
        // the screen opens check that this event neither closes the screen nor posts a result by
        // itself.
        LiveEventBus.get().with("selected_is_change").post(new ArrayList<>());

        LiveEventBus.get().with("sticky_select_parts_type").post(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPartsTypeActivity.class);
        intent.putExtra("selectType", SelectType.RADIO);
        SelectPartsTypeActivity activity = Robolectric.buildActivity(SelectPartsTypeActivity.class, intent).setup().get();
        awaitReply(server, "/Depot/depot_type_one_lists");
        // Only checked after the type list has arrived, so a close or post triggered by loading
        // would already show here.
        assertFalse(activity.isFinishing());
        assertEquals(0, handedBack.size());

        rowWith(activity.findViewById(R.id.recycleview), "五金").findViewById(R.id.llParent).performClick();
        idle();
        // This screen confirms through tv_right_text, where the major picker uses tv_confirm.
        activity.findViewById(R.id.tv_right_text).performClick();
        idle();

        // One post is expected, and its first element is the TreeNode for type "3".
        assertEquals(1, handedBack.size());
        assertEquals("3", ((TreeNode) handedBack.get(0).get(0)).getId());
        assertTrue(activity.isFinishing());
    }
}
