/*
 * Exercises the customer and supplier pickers against stub answers for stores and factories. The
 * first test opens SelectCustomersActivity alone, in RADIO mode with an empty "sticky_account"
 * list. The other two open ChooseInstitutionActivity, move its ViewPager to index 1 (customers) or
 * 2 (suppliers), and use pageShowing to find the page whose list holds the stub rows. Each test
 * registers its observer on "stores" or "account" with a resumed owner before the screens act. The
 * last test also runs the supplier search screen from the intent the page started, and checks that
 * unpicking a supplier there carries through to the page's confirm.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.awaitReply;
import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static com.uf.commonlibrary.ui.ServerScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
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
 * COM-02: picking a customer (store), from the statistics filter (SelectCustomersActivity, RADIO,
 * empty sticky_account) and from the institution picker's customer tab, as quality opens it; the
 * pick comes back on the LiveEvent "stores".
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerPickTest {

    /**
     * Started in setUp and stopped in tearDown, so each test has its own answers.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerScreens.startServer();
        // Two stores, ids 71 and 72; the tests pick 72 in one and 71 in the other.
        server.answer("/Factory/stores_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"71\",\"stores_name\":\"一号商铺\",\"place_true_names\":\"A座/1层\"},"
                + "{\"id\":\"72\",\"stores_name\":\"二号商铺\",\"place_true_names\":\"A座/2层\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void customerTappedInTheStatisticsFilterIsHandedBack() throws Exception {
        List<EventBusEntity> handedBack = new ArrayList<>();
        // Registered before the screen opens, so the hand-back on "stores" is caught.
        LiveEventBus.get().with("stores", EventBusEntity.class).observe(ServerScreens.resumedOwner(), handedBack::add);
        // An empty list stands for nothing picked earlier.
        LiveEventBus.get().with("sticky_account").post(new ArrayList<ItemFilter>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCustomersActivity.class);
        intent.putExtra("selectType", SelectType.RADIO);
        SelectCustomersActivity activity = Robolectric.buildActivity(SelectCustomersActivity.class, intent).setup().get();
        awaitReply(server, "/Factory/stores_lists");

        rowWith((ViewGroup) activity.findViewById(R.id.recycleview), "二号商铺").performClick();
        idle();
        activity.findViewById(R.id.tv_confirm).performClick();
        idle();

        // The first list request asks for page 1.
        assertEquals("1", server.requests("/Factory/stores_lists").get(0).field("page"));
        assertEquals(1, handedBack.size());
        // The hand-back wraps a list of ItemFilter; in RADIO mode it must hold the single tapped
        // store.
        List<ItemFilter> picked = handedBack.get(0).getItemFilters();
        assertEquals(1, picked.size());
        assertEquals("72", picked.get(0).getId());
        assertEquals("二号商铺", picked.get(0).getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerTabOfTheInstitutionPickerHandsThePickBack() throws Exception {
        // A reply with returncode 002 and no rows for the sub-department list.
        server.answer("/Hqdb/sub_department_lists", "{\"returncode\":\"002\",\"returnmsg\":\"无数据\",\"data\":[]}");
        List<EventBusEntity> handedBack = new ArrayList<>();
        LiveEventBus.get().with("stores", EventBusEntity.class).observe(ServerScreens.resumedOwner(), handedBack::add);
        // what a search in an earlier visit handed back
        LiveEventBus.get().with("search_data").post(new ArrayList<ItemFilter>());
        ChooseInstitutionActivity activity = Robolectric.buildActivity(ChooseInstitutionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseInstitutionActivity.class)).setup().get();

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Lets the page selected at index 1 run its queued work on the main looper, including its
        // stores request.
        idle();
        // The picker must stay open after the tab switch.
        assertFalse(activity.isFinishing());
        awaitReply(server, "/Factory/stores_lists");
        // ViewPager keeps its pages as children in the order it added them, not by tab index, so
        // the page is found by the text its list shows.
        View page = pageShowing(activity, "一号商铺");
        rowWith((ViewGroup) page.findViewById(R.id.recycleview), "一号商铺").performClick();
        idle();
        // The confirm button sits in the page, not in the activity's own layout.
        page.findViewById(R.id.tvConfirm).performClick();
        idle();

        assertEquals(1, handedBack.size());
        // 71 is 一号商铺, the row tapped.
        assertEquals("71", handedBack.get(0).getItemFilters().get(0).getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supplierUnpickedOnTheSearchScreenStaysUnpicked() throws Exception {
        server.answer("/Hqdb/sub_department_lists", "{\"returncode\":\"002\",\"returnmsg\":\"无数据\",\"data\":[]}");
        // Two suppliers, 81 and 82, both picked below.
        server.answer("/Factory/factory_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"81\",\"factory_name\":\"甲供应商\"},{\"id\":\"82\",\"factory_name\":\"乙供应商\"}]}");
        // Raw List type because "account" carries the picked ItemFilter list itself, without a
        // wrapper.
        List<List> handedBack = new ArrayList<>();
        LiveEventBus.get().with("account", List.class).observe(ServerScreens.resumedOwner(), handedBack::add);
        ChooseInstitutionActivity activity = Robolectric.buildActivity(ChooseInstitutionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseInstitutionActivity.class)).setup().get();

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        awaitReply(server, "/Factory/factory_lists");
        View page = pageShowing(activity, "甲供应商");
        // Tapping both rows leaves two suppliers picked on this tab.
        rowWith((ViewGroup) page.findViewById(R.id.recycleview), "甲供应商").performClick();
        idle();
        rowWith((ViewGroup) page.findViewById(R.id.recycleview), "乙供应商").performClick();
        idle();

        // the search finds only 甲, shown picked; the user unpicks it there
        page.findViewById(R.id.ll_search).performClick();
        idle();
        // The search screen's intent is read from the application's shadow and built by hand,
        // since Robolectric does not launch it.
        Intent searchIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // From here the factory list answers with 甲 only, so the search shows one row.
        server.answer("/Factory/factory_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"81\",\"factory_name\":\"甲供应商\"}]}");
        SearchSupplierActivity search = Robolectric.buildActivity(SearchSupplierActivity.class, searchIntent).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("甲");
        // Acts like the keyboard's search key on the typed text.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits up to 100 × 20 ms = 2 s for the search's factory request, running the main looper
        // after each pause.
        for (int i = 0; i < 100 && server.requests("/Factory/factory_lists").size() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        awaitReply(server, "/Factory/factory_lists");
        // 甲 comes up already picked, so this tap unpicks it.
        rowWith((ViewGroup) search.findViewById(R.id.recycleview), "甲供应商").performClick();
        idle();
        search.findViewById(R.id.tv_confirm).performClick();
        idle();

        // After the search's confirm, the page's own confirm hands over what is still picked.
        page.findViewById(R.id.tvConfirm).performClick();
        idle();

        assertEquals(1, handedBack.size());
        List<ItemFilter> picked = handedBack.get(0);
        assertEquals(1, picked.size());
        // Only 82 remains, because 81 was unpicked on the search screen.
        assertEquals("82", picked.get(0).getId());
    }

    /** The page of the pager whose list shows this text. */
    static View pageShowing(android.app.Activity activity, String text) {
        // Uses the list id every picker page here uses.
        return pageShowing(activity, text, R.id.recycleview);
    }

    static View pageShowing(android.app.Activity activity, String text, int listId) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Laying the views out first lets the pager add its pages as children before they are
        // searched.
        ServerScreens.layOut(pager.getRootView());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View list = pager.getChildAt(i).findViewById(listId);
            // A page without a view of that id is skipped.
            if (list != null && ServerScreens.findText(list, text) != null) {
                return pager.getChildAt(i);
            }
        }
        // Fails the calling test when no page lists the text.
        throw new AssertionError("no page lists " + text);
    }
}
