/*
 * Covers rectifications: the home tab's 需整改 entry through list, detail and submission; the
 * per-store record list opened by its ARouter route; and that list's paging. The first two tests
 * share the one-row REFORMS reply. The paging test builds its own twenty rows.
 */
package com.uf.quality;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * QUA-13, QUA-14: rectifications, worked through from the home tab, and those of one object.
 */
public class ReformTest extends ShellTest {

    /**
     * One open rectification: id 81, code ZG81, state 1, with the demo user as handler and 王五 as
     * the liable person. The tests find its row by title or code.
     */
    static final String REFORMS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"81\",\"orderid\":\"ZG81\","
            + "\"norm_title\":\"地面清洁\",\"pool_name\":\"门店巡查\",\"state\":\"1\",\"state_name\":\"待整改\",\"create_time_name\":\"2026-12-15\","
            + "\"handler_user_info\":{\"name\":\"演示用户\"},\"liable_user_info\":{\"name\":\"王五\"}}]}";

    /** QUA-13: 需整改 lists the open rectifications; one is opened, described and submitted. */
    @Test
    public void submitsTheFixOfARectification() {
        QualityListTest.qualityUser(server);
        server.answer("/Quality/reform_lists", REFORMS);
        server.answer("/Quality/reform_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"81\",\"orderid\":\"ZG81\","
                + "\"state\":\"1\",\"state_name\":\"待整改\",\"pool_thead\":\"0\",\"norm_title\":\"地面清洁\",\"problem\":\"地面有积水\","
                + "\"handler_user_info\":{\"name\":\"演示用户\"},\"opt_lists\":[{\"type\":\"1\",\"name\":\"提交整改\"}]}}");
        server.answer("/Quality/reform_do", "{\"returncode\":\"0\",\"returnmsg\":\"整改已提交\"}");
        startLoggedIn();
        driver.tap("需整改");
        assertEquals("com.uf.quality.ui.list.ReformListActivity", driver.current().getClass().getName());
        // The list asks only for state 1, the open rectifications.
        assertEquals("1", server.requests("/Quality/reform_lists").get(0).field("states"));
        driver.tap("地面清洁");
        assertEquals("81", server.requests("/Quality/reform_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("ZG81") && shown.contains("地面有积水"));
        // With the description still empty, submitting is refused with a required-field toast.
        driver.tap("提交整改");
        assertEquals("带*号为必填项", driver.newToast());
        driver.type("#etOrderDescription", "已清理干净");
        driver.tap("提交整改");
        // The first request is the one with the typed description, because the refused tap sent
        // nothing.
        stubserver.RecordedRequest done = server.requests("/Quality/reform_do").get(0);
        assertEquals("81", done.field("id"));
        assertEquals("已清理干净", done.field("reform_desc"));
        assertTrue(driver.texts().toString().contains("整改已提交"));
    }

    /** QUA-14: the rectification records of one store, as the object screen opened by its code does. */
    @Test
    public void listsTheRectificationsOfOneStore() {
        server.answer("/Quality/reform_lists", REFORMS);
        startLoggedIn();
        // The store id and type 5 travel in a Bundle, as when the object screen opens the list by
        // its code.
        Bundle bundle = new Bundle();
        bundle.putString("stores_id", "12");
        bundle.putString("type", "5");
        ARouter.getInstance().build("/quality/ReformAboutRecordListActivity").with(bundle).navigation(driver.current());
        // Settling lets the routed activity start and its list request complete before anything is
        // read.
        driver.settle();
        assertEquals("com.uf.quality.ui.list.ReformAboutRecordListActivity", driver.current().getClass().getName());
        assertEquals("12", server.requests("/Quality/reform_lists").get(0).field("stores_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("ZG81") && shown.contains("王五"));
        driver.tap("ZG81");
        // lastStarted checks that the detail screen was launched by the tap.
        assertEquals("com.uf.quality.ui.ReformDetailActivity", driver.lastStarted());
    }

    /** QUA-14: a full first page of records asks for the second page at its end. */
    @Test
    public void theRecordsOfOneStoreLoadTheirNextPage() {
        // Twenty rows make the first page full; the row with i equal to 1 gets no leading comma.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"orderid\":\"ZG").append(i)
                    .append("\",\"handler_user_info\":{\"name\":\"演示用户\"},\"liable_user_info\":{\"name\":\"王五\"}}");
        }
        server.answer("/Quality/reform_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + rows + "]}");
        startLoggedIn();
        // Only the store id is passed here, without the type.
        ARouter.getInstance().build("/quality/ReformAboutRecordListActivity").withString("stores_id", "12").navigation(driver.current());
        driver.settle();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find("#recyclerView");
        // Scrolling to the last row (index 19) is what makes the list ask for more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
        java.util.List<stubserver.RecordedRequest> asked = server.requests("/Quality/reform_lists");
        // Exactly two requests are expected, and the second asks for page 2.
        assertEquals(2, asked.size());
        assertEquals("2", asked.get(1).field("page"));
    }
}
