/*
 * Walks the two-step pick of quality-check content. ChooseContentClassActivity lists the category
 * tree from /Quality/norm_type_lists, and its confirm button stays disabled until a leaf is
 * picked. Confirm then starts QualityContentListActivity with the leaf's id. Robolectric only
 * records started activities, so the test builds the item screen itself from that recorded intent,
 * so it gets the same extras. The item screen asks /Quality/norm_lists for that id and posts the
 * tapped item on "quality_choose_content_class", after which both screens finish. A second test
 * checks that a category answer without a "lists" field still yields a row.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.awaitReply;
import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static com.uf.commonlibrary.ui.ServerScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.IdNameBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * COM-05: picking quality-check content, as the rectification form does: the standard tree from
 * /Quality/norm_type_lists, a leaf category, then an item of /Quality/norm_lists, handed back on
 * the LiveEvent "quality_choose_content_class".
 */
@RunWith(RobolectricTestRunner.class)
public class ContentClassPickTest {

    /**
     * Started in setUp and stopped in tearDown, so each test has its own answers.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerScreens.startServer();
        // One level-1 category (id 1) holding one level-2 leaf (id 11) with an empty lists array.
        server.answer("/Quality/norm_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"name\":\"消防设施\",\"level\":\"1\",\"lists\":["
                + "{\"id\":\"11\",\"name\":\"灭火器\",\"level\":\"2\",\"lists\":[]}]}]}");
        // Two items; the test picks 102, so a hand-back of 101 would show that the wrong row was
        // taken.
        server.answer("/Quality/norm_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"101\",\"name\":\"压力表指针在绿区\",\"score\":\"5\"},"
                + "{\"id\":\"102\",\"name\":\"铅封完好\",\"score\":\"5\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void leafCategoryThenItemIsHandedBack() throws Exception {
        ChooseContentClassActivity tree = Robolectric.buildActivity(ChooseContentClassActivity.class).setup().get();
        awaitReply(server, "/Quality/norm_type_lists");
        // The first tree request must carry to_tree=1.
        assertEquals("1", server.requests("/Quality/norm_type_lists").get(0).field("to_tree"));

        ViewGroup list = tree.findViewById(R.id.recycleview);
        View root = rowWith(list, "消防设施");
        // ivNode opens the category so the leaf row 灭火器 is shown.
        root.findViewById(R.id.ivNode).performClick();
        idle();
        View leaf = rowWith(list, "灭火器");
        View next = tree.findViewById(R.id.btn_confirm);
        // Confirm is disabled while no leaf is picked.
        assertTrue(!next.isEnabled());
        leaf.findViewById(R.id.llParent).performClick();
        idle();
        assertTrue(next.isEnabled());
        next.performClick();

        // Pops the intent the tree screen started; its "id" extra must be the leaf's 11.
        Intent started = shadowOf(tree).getNextStartedActivity();
        assertEquals(QualityContentListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("11", started.getStringExtra("id"));

        final List<IdNameBean> handedBack = new ArrayList<>();
        // The tree screen, still resumed here because nothing moved it on, serves as the
        // observer's owner.
        LiveEventBus.get().with("quality_choose_content_class", IdNameBean.class).observe(tree, handedBack::add);
        QualityContentListActivity items = Robolectric.buildActivity(QualityContentListActivity.class, started).setup().get();
        awaitReply(server, "/Quality/norm_lists");
        // The leaf id handed over in the intent goes to the server as norm_type_id.
        assertEquals("11", server.requests("/Quality/norm_lists").get(0).field("norm_type_id"));

        ViewGroup itemList = items.findViewById(R.id.recycleview);
        // Item rows take the click on the row view itself, unlike the tree's llParent.
        rowWith(itemList, "铅封完好").performClick();
        items.findViewById(R.id.btn_confirm).performClick();
        idle();

        assertEquals(1, handedBack.size());
        assertNotNull(handedBack.get(0));
        assertEquals("102", handedBack.get(0).getId());
        assertEquals("铅封完好", handedBack.get(0).getName());
        // Both screens finish, the item list and the tree that opened it.
        assertTrue(items.isFinishing());
        // the tree screen closes once a content item comes back
        assertTrue(tree.isFinishing());
    }

    /** A category without children (no "lists" in the answer) is listed like the others. */
    @Test
    public void categoryWithoutChildrenIsListed() throws Exception {
        // A second answer for the same path, for this test only, with one category and no lists
        // field.
        server.answer("/Quality/norm_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"2\",\"name\":\"安全出口\",\"level\":\"1\"}]}");
        ChooseContentClassActivity tree = Robolectric.buildActivity(ChooseContentClassActivity.class).setup().get();
        awaitReply(server, "/Quality/norm_type_lists");
        assertNotNull(rowWith(tree.findViewById(R.id.recycleview), "安全出口"));
    }
}
