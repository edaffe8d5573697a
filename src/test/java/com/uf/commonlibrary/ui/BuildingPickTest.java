/*
 * Drives the building picker against a stub server whose tree holds two buildings, A座 with one
 * child floor and B座 with none. Each test opens the picker the way the cost screen does: it posts
 * an empty list on "sticky_select_building", builds the activity with selectType RADIO, and waits
 * for the tree reply before touching any row. The test reads back picks by observing
 * "energy_select_building_back" with a resumed owner, and the confirm button must post exactly the
 * picked entry. The second test posts a search result and checks that a second tree request
 * carries the search name.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.awaitReply;
import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static com.uf.commonlibrary.ui.ServerScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.entity.EnergyBuildingTree;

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
 * COM-03: picking a building for the energy statistics, opened as the cost screen opens it (empty
 * sticky_select_building, selectType RADIO); the pick comes back on "energy_select_building_back".
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingPickTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerScreens.startServer();
        // Ids 5 and 6 are the top rows and 51 sits under 5, so only A座 has a node that opens.
        server.answer("/Energy/energy_building_tree", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"5\",\"name\":\"A座\",\"lists\":[{\"id\":\"51\",\"name\":\"A座1层\",\"lists\":[]}]},"
                + "{\"id\":\"6\",\"name\":\"B座\",\"lists\":[]}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The building picker, one pick at a time and none picked before, with its tree in. */
    private SelectBuildingActivity openRadioPicker() throws Exception {
        // Posted before the activity is built, so the list is already there when the screen
        // starts; an empty list means nothing is picked yet.
        LiveEventBus.get().with("sticky_select_building").post(new ArrayList<EnergyBuildingTree.DataEntity>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBuildingActivity.class);
        intent.putExtra("selectType", SelectType.RADIO);
        // setup() takes the screen through create, start and resume, which is when it asks for the
        // tree; awaitReply holds the test until that answer is in.
        SelectBuildingActivity activity = Robolectric.buildActivity(SelectBuildingActivity.class, intent).setup().get();
        awaitReply(server, "/Energy/energy_building_tree");
        return activity;
    }

    @Test
    public void tappedBuildingIsHandedBack() throws Exception {
        List<EnergyBuildingTree.DataEntity> handedBack = new ArrayList<>();
        // The observer is registered before the picker opens so the hand-back cannot be missed,
        // and its owner is resumed because LiveData delivers only to active owners.
        LiveEventBus.get().with("energy_select_building_back", EnergyBuildingTree.DataEntity.class)
                .observe(ServerScreens.resumedOwner(), handedBack::add);

        SelectBuildingActivity activity = openRadioPicker();

        ViewGroup list = activity.findViewById(R.id.recycleview);
        // llParent picks the row, while ivNode, used below, opens it.
        rowWith(list, "B座").findViewById(R.id.llParent).performClick();
        idle();
        activity.findViewById(R.id.btn_confirm).performClick();
        idle();

        // Exactly one hand-back, and id 6 is B座 in the stub tree.
        assertEquals(1, handedBack.size());
        assertEquals("6", handedBack.get(0).getId());
        assertEquals("B座", handedBack.get(0).getName());
        assertTrue(activity.isFinishing());
    }

    /** A building opened before a search opens again in the tree the search brings. */
    @Test
    public void buildingOpensAgainAfterASearch() throws Exception {
        SelectBuildingActivity activity = openRadioPicker();

        ViewGroup list = activity.findViewById(R.id.recycleview);
        // Opening A座 makes its child row A座1层 appear, which the next line checks.
        rowWith(list, "A座").findViewById(R.id.ivNode).performClick();
        idle();
        rowWith(list, "A座1层");

        LiveEventBus.get().with("search_result").post(new OrderSearch(22, "A座"));
        idle();
        for (int i = 0; i < 500 && server.requests("/Energy/energy_building_tree").size() < 2; i++) {
            Thread.sleep(20);
        }
        awaitReply(server, "/Energy/energy_building_tree");
        // Index 1 is the request the search caused; index 0 came from opening the screen.
        assertEquals("A座", server.requests("/Energy/energy_building_tree").get(1).field("search_name"));

        rowWith(list, "A座").findViewById(R.id.ivNode).performClick();
        idle();
        rowWith(list, "A座1层").findViewById(R.id.llParent).performClick();
        idle();
        // Registered only after the taps, so only what confirm posts is collected.
        List<EnergyBuildingTree.DataEntity> handedBack = new ArrayList<>();
        LiveEventBus.get().with("energy_select_building_back", EnergyBuildingTree.DataEntity.class)
                .observe(ServerScreens.resumedOwner(), handedBack::add);
        activity.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("51", handedBack.get(0).getId());
    }
}
