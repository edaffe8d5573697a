/*
 * Robolectric tests of the visit-object picker screen against a stub server. setUp starts the
 * server and scripts the target list with two organisations, and tearDown stops it. The first test
 * listens on the LiveEvent bus, opens the picker, picks and confirms a row, then checks the
 * request, the object handed back and that the screen closes. The second test answers with full
 * pages and scrolls each list to its end. It then checks, through pages, that the first and third
 * tabs each ask for page 2.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.awaitReply;
import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static com.uf.commonlibrary.ui.ServerScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;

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
 * COM-02: picking the visit object of a visitor, opened as the new-visitor form opens it (no
 * extras); the first tab lists customer organisations (target_type 1) and hands the pick back on
 * the LiveEvent "customerorganization_selected".
 */
@RunWith(RobolectricTestRunner.class)
public class VisitObjectPickTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerScreens.startServer();
        server.answer("/Visitor/visitor_target_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"81\",\"name\":\"星光科技\",\"stores_id\":\"7\"},"
                + "{\"id\":\"82\",\"name\":\"云海咨询\",\"stores_id\":\"8\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void customerOrganisationIsHandedBack() throws Exception {
        List<EventBusEntity> handedBack = new ArrayList<>();
        // Registered before anything is picked, so the post made on confirm lands in handedBack;
        // the later size check of 1 shows it was posted exactly once.
        LiveEventBus.get().with("customerorganization_selected", EventBusEntity.class).observe(ServerScreens.resumedOwner(), handedBack::add);
        ChooseVisitObjActivity activity = Robolectric.buildActivity(ChooseVisitObjActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseVisitObjActivity.class)).setup().get();
        awaitReply(server, "/Visitor/visitor_target_lists");

        View page = CustomerPickTest.pageShowing(activity, "云海咨询");
        rowWith((ViewGroup) page.findViewById(R.id.recycleview), "云海咨询").performClick();
        idle();
        page.findViewById(R.id.tvConfirm).performClick();
        idle();

        assertEquals("1", server.requests("/Visitor/visitor_target_lists").get(0).field("target_type"));
        assertEquals(1, handedBack.size());
        // "82" is the second scripted row, the one clicked, so this proves the clicked row's id
        // comes back rather than the first row's.
        assertEquals("82", handedBack.get(0).getItemFilters().get(0).getId());
        assertEquals("云海咨询", handedBack.get(0).getItemFilters().get(0).getName());
        assertTrue(activity.isFinishing());
    }

    /** A full first page (20) of customer organisations, or of other objects, asks for the second page at its end. */
    @Test
    public void fullPageAsksForTheNextPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            // The comma is skipped for i == 1 so the array stays valid JSON: i=1 adds
            // {"id":"1","name":"单位1"}, and i=2 adds a comma and then the same shape.
            rows.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"name\":\"单位").append(i).append("\"}");
        }
        // This answer takes the place of setUp's two-row answer, so every list request now gets 20
        // rows, a full page.
        server.answer("/Visitor/visitor_target_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":[" + rows + "]}");
        ChooseVisitObjActivity activity = Robolectric.buildActivity(ChooseVisitObjActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseVisitObjActivity.class)).setup().get();
        awaitReply(server, "/Visitor/visitor_target_lists");

        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewPager);
        // Index 2 is the third tab, whose requests carry target_type "3", as the poll below
        // checks.
        pager.setCurrentItem(2);
        // The loop polls at most 250 times with 20 ms sleeps, about 5 s. It stops as soon as the
        // third tab's first request is recorded.
        for (int i = 0; i < 250 && pages("3").isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        awaitReply(server, "/Visitor/visitor_target_lists");
        for (int i = 0; i < pager.getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView list = pager.getChildAt(i).findViewById(R.id.recycleview);
            // scrollToPosition only asks for a layout, so the lists reach their ends after the
            // layout pass below.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        ServerScreens.layOut(pager.getRootView());
        // The wait ends once both tab 1 and tab 3 have at least two requests, or when the polls
        // run out.
        for (int i = 0; i < 250 && (pages("1").size() < 2 || pages("3").size() < 2); i++) {
            Thread.sleep(20);
            idle();
        }
        for (String type : new String[]{"1", "3"}) {
            List<stubserver.RecordedRequest> asked = pages(type);
            // Exactly two requests per type, so a duplicate or third page request also fails here.
            assertEquals(type, 2, asked.size());
            assertEquals("1", asked.get(0).field("page"));
            assertEquals("2", asked.get(1).field("page"));
        }
    }

    /** The requests of one tab's kind of object (target_type). */
    private List<stubserver.RecordedRequest> pages(String targetType) {
        List<stubserver.RecordedRequest> asked = new ArrayList<>();
        for (stubserver.RecordedRequest request : server.requests("/Visitor/visitor_target_lists")) {
            // Requests are kept in recorded order. A request without target_type gives null, which
            // String.equals rejects, so it is skipped.
            if (targetType.equals(request.field("target_type"))) {
                asked.add(request);
            }
        }
        return asked;
    }
}
