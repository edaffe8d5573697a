/*
 * Exercises the department picker and the department search screen against a StubServer. Before
 * each test the server is started and given a two-level department tree; after each test it is
 * stopped. open() posts an empty sticky list, starts SelectDepartmentActivity in RADIO mode and
 * waits for the tree request. Each test registers its "department_selected" observer before
 * opening the screen, taps rows by their text, then checks what was handed back, the latest toast
 * and whether the screen is finishing. The last test drives SearchRadioActivity instead and counts
 * the paged requests it sends.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * COM-02: picking a department, opened as the people picker opens it (empty sticky_department,
 * selectType RADIO); the pick comes back on the LiveEvent "department_selected".
 */
@RunWith(RobolectricTestRunner.class)
public class DepartmentPickTest {

    /**
     * A new server is assigned in every setUp, so answers and recorded requests never carry over
     * from one test to the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerScreens.startServer();
        // Default tree: 31 "工程部" holds 33 "维修组", and 32 "客服部" has an empty lists array. The
        // true_department paths are what getTrueName must return. The second test replaces this
        // answer by answering the same path again before it opens the screen.
        server.answer("/Hqdb/sub_department_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"31\",\"pid\":\"0\",\"level\":\"1\",\"department\":\"工程部\",\"true_department\":\"物业/工程部\",\"lists\":["
                + "{\"id\":\"33\",\"pid\":\"31\",\"level\":\"2\",\"department\":\"维修组\",\"true_department\":\"物业/工程部/维修组\",\"lists\":[]}]},"
                + "{\"id\":\"32\",\"pid\":\"0\",\"level\":\"1\",\"department\":\"客服部\",\"true_department\":\"物业/客服部\",\"lists\":[]}]}");
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the server is stopped either way.
        server.stop();
    }

    private SelectDepartmentActivity open() throws Exception {
        // Posted before the activity is built, so the list is already there when the screen
        // starts. Being empty, it leaves no department picked, which the confirm-without-a-pick
        // test relies on.
        LiveEventBus.get().with("sticky_department").post(new ArrayList<TreeNode>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectDepartmentActivity.class);
        intent.putExtra("selectType", SelectType.RADIO);
        // setup() takes the activity through create, start and resume. awaitReply follows so that
        // the rows exist before any test looks them up.
        SelectDepartmentActivity activity = Robolectric.buildActivity(SelectDepartmentActivity.class, intent).setup().get();
        awaitReply(server, "/Hqdb/sub_department_lists");
        return activity;
    }

    @Test
    public void tappedDepartmentIsHandedBack() throws Exception {
        // Each post on the event adds one entry, so the size tells how many times a pick was
        // handed back. Raw List is used because the event is observed as List.class.
        List<List> handedBack = new ArrayList<>();
        // Registered before open(), with an owner that is already resumed, so a post made while
        // confirming is delivered here.
        LiveEventBus.get().with("department_selected", List.class).observe(ServerScreens.resumedOwner(), handedBack::add);
        SelectDepartmentActivity activity = open();

        // ivNode folds or unfolds a branch and llParent picks a row. The sequence is: unfold 工程部,
        // pick 维修组, fold 工程部, pick 客服部, then unfold again. In RADIO mode, picking 客服部 must drop
        // 维修组 even while its branch is folded.
        ViewGroup list = activity.findViewById(R.id.recycleview);
        // a pick inside 工程部, then 工程部 folded up before the final pick
        rowWith(list, "工程部").findViewById(R.id.ivNode).performClick();
        idle();
        rowWith(list, "维修组").findViewById(R.id.llParent).performClick();
        idle();
        rowWith(list, "工程部").findViewById(R.id.ivNode).performClick();
        idle();
        rowWith(list, "客服部").findViewById(R.id.llParent).performClick();
        idle();
        rowWith(list, "工程部").findViewById(R.id.ivNode).performClick();
        idle();
        // The row is looked up again after the re-expand, because it was rebuilt when its branch
        // was unfolded.
        TextView earlier = rowWith(list, "维修组").findViewById(R.id.tvName);
        // The earlier pick must show home_item_text4 once it is visible again. The result below
        // then confirms that only 客服部 stayed picked.
        assertEquals(ContextCompat.getColor(activity, R.color.home_item_text4), earlier.getCurrentTextColor());
        activity.findViewById(R.id.btn_confirm).performClick();
        idle();

        // Exactly one post is expected. Its first element is the TreeNode for 32, carrying the
        // same id, name and true path the server sent.
        assertEquals(1, handedBack.size());
        TreeNode picked = (TreeNode) handedBack.get(0).get(0);
        assertEquals("32", picked.getId());
        assertEquals("客服部", picked.getName());
        assertEquals("物业/客服部", picked.getTrueName());
        assertTrue(activity.isFinishing());
    }

    /**
     * With "lists":null on 31, the tree must still build and show 32's child. Picking it must hand
     * back 33 with its full three-part path, not only its short name.
     */
    @Test
    public void subDepartmentIsHandedBackWithItsTrueName() throws Exception {
        // the first department comes without a list of sub-departments
        server.answer("/Hqdb/sub_department_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"31\",\"pid\":\"0\",\"level\":\"1\",\"department\":\"工程部\",\"true_department\":\"物业/工程部\",\"lists\":null},"
                + "{\"id\":\"32\",\"pid\":\"0\",\"level\":\"1\",\"department\":\"客服部\",\"true_department\":\"物业/客服部\",\"lists\":["
                + "{\"id\":\"33\",\"pid\":\"32\",\"level\":\"2\",\"department\":\"前台\",\"true_department\":\"物业/客服部/前台\",\"lists\":[]}]}]}");
        List<List> handedBack = new ArrayList<>();
        LiveEventBus.get().with("department_selected", List.class).observe(ServerScreens.resumedOwner(), handedBack::add);
        SelectDepartmentActivity activity = open();

        ViewGroup list = activity.findViewById(R.id.recycleview);
        // 前台 only shows once 客服部 is unfolded, so the arrow is tapped first.
        rowWith(list, "客服部").findViewById(R.id.ivNode).performClick();
        idle();
        rowWith(list, "前台").findViewById(R.id.llParent).performClick();
        idle();
        activity.findViewById(R.id.btn_confirm).performClick();
        idle();

        assertEquals(1, handedBack.size());
        TreeNode picked = (TreeNode) handedBack.get(0).get(0);
        assertEquals("33", picked.getId());
        assertEquals("前台", picked.getName());
        assertEquals("物业/客服部/前台", picked.getTrueName());
    }

    /**
     * Nothing is tapped before confirm, so there is no pick.
     */
    @Test
    public void confirmWithoutAPickAsksForOne() throws Exception {
        List<List> handedBack = new ArrayList<>();
        LiveEventBus.get().with("department_selected", List.class).observe(ServerScreens.resumedOwner(), handedBack::add);
        SelectDepartmentActivity activity = open();

        activity.findViewById(R.id.btn_confirm).performClick();
        idle();

        // With no pick, nothing may be posted. Instead, the toast "请选择部门" appears and the screen
        // stays open.
        assertEquals(0, handedBack.size());
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** The department search: a full page (20) of matches asks for the second page at its end. */
    @Test
    public void fullPageOfFoundDepartmentsAsksForTheNextPage() throws Exception {
        // Builds 20 rows, ids 1 to 20, named 部门1 to 部门20. The comma goes before every row except
        // the first, so the result is a valid JSON array.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"department\":\"部门").append(i)
                    .append("\",\"true_department\":\"物业/部门").append(i).append("\"}");
        }
        server.answer("/Hqdb/sub_department_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":[" + rows + "]}");
        // Started with no extras.
        SearchRadioActivity activity = Robolectric.buildActivity(SearchRadioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchRadioActivity.class)).setup().get();
        TextView box = activity.findViewById(R.id.et_search);
        box.setText("部门");
        // onEditorAction with IME_ACTION_SEARCH fires the field's editor action as the keyboard's
        // search key would, which sends the first query.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        awaitReply(server, "/Hqdb/sub_department_lists");

        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycleview);
        // With 20 rows this scrolls to index 19, the last item, which should trigger the load of
        // the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ServerScreens.layOut(list.getRootView());
        // Polls at most 250 times, 20 ms apart (about 5 s), and stops as soon as a second request
        // is recorded. idle() between sleeps lets main-thread work run.
        for (int i = 0; i < 250 && server.requests("/Hqdb/sub_department_lists").size() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        List<stubserver.RecordedRequest> asked = server.requests("/Hqdb/sub_department_lists");
        // Exactly two requests are expected, in order: the "page" field is "1" for the search and
        // "2" for the load at the end of the list.
        assertEquals(2, asked.size());
        assertEquals("1", asked.get(0).field("page"));
        assertEquals("2", asked.get(1).field("page"));
    }
}
