/*
 * Robolectric tests of the announcement list. Each test registers canned JSON replies on the stub
 * server, logs in through startLoggedIn, then drives the screens with driver taps and scrolls.
 * Each test then checks what is shown and the form fields of the requests the server recorded. A
 * reply has to be registered before the step that sends its request, because the screens ask as
 * they open.
 */
package com.uf.bxt.shell;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * ANN-01: the announcements, opened from the Apply tab's entry (route /app/AddAnnouncementActivity).
 */
public class AnnListTest extends ShellTest {

    /**
     * A get_user_info reply whose power list carries two permission codes; returncode "0" is the
     * success value every stubbed reply here uses.
     */
    static final String USER_WITH_ANNOUNCEMENTS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
            + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"520900\",\"520901\"]}}";

    /** The announcement list, as the work tab's announcement banner starts it. */
    static Intent list() throws Exception {
        // The activity is looked up by name at runtime, so a missing class surfaces as
        // ClassNotFoundException through the throws clause rather than as a compile error.
        return new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.announcement.AnnouncementListActivity"));
    }

    /** ANN-01: the first page of published announcements; a tap opens one. */
    @Test
    public void listShowsAnnouncementsAndOpensOne() throws Exception {
        server.answer("/User/get_user_info", USER_WITH_ANNOUNCEMENTS);
        server.answer("/Announcement/announcement_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"7\",\"title\":\"停水通知\",\"author\":\"物业部\",\"time_name\":\"12-01 09:00\",\"summary\":\"明天停水\",\"is_index_name\":\"是\"},"
                + "{\"id\":\"8\",\"title\":\"消防演练\",\"author\":\"安保部\",\"time_name\":\"12-02 10:00\",\"summary\":\"周五演练\",\"is_index_name\":\"否\"}]}");
        server.answer("/Announcement/announcement_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"8\","
                + "\"title\":\"消防演练\",\"author\":\"安保部\",\"content\":\"周五演练\",\"read_num\":\"0\",\"send_num\":3}}");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        // All four replies are in place before this call, because logging in and opening the apply
        // tab already ask for the user and the banner.
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("公告");
        assertEquals("com.uf.bxt.announcement.AnnouncementListActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/Announcement/announcement_lists").get(0).field("announcement_state"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("停水通知") && shown.contains("明天停水") && shown.contains("消防演练") && shown.contains("安保部"));

        driver.tap("消防演练");
        assertEquals("com.uf.bxt.announcement.AnnouncementDetailActivity", driver.current().getClass().getName());
        assertEquals("8", server.requests("/Announcement/announcement_detail").get(0).field("id"));
    }

    /** ANN-01: a filter chosen after a later page was loaded asks for page 1 again (it asked for the next page). */
    @Test
    public void filterAfterALaterPageStartsAtPageOne() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Twenty rows joined with commas: i = 1 adds no separator and every later i adds one
        // before its row, which keeps the JSON array valid.
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"通知").append(i).append("\"}");
        }
        server.answer("/Announcement/announcement_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + rows + "]}");
        startLoggedIn();
        driver.start(list());
        // At most ten scrolls, stopping once a second list request is recorded; if none comes,
        // get(1) below throws IndexOutOfBoundsException rather than the test looping on.
        for (int i = 0; i < 10 && server.requests("/Announcement/announcement_lists").size() < 2; i++) {
            driver.scroll("#recycleview");
        }
        assertEquals("2", server.requests("/Announcement/announcement_lists").get(1).field("page"));
        driver.tap("#tv_title");
        driver.tap("我发布的");
        // Index 2 is the third request, after the first and second pages: the one the filter sent,
        // which has to ask for page 1.
        stubserver.RecordedRequest filtered = server.requests("/Announcement/announcement_lists").get(2);
        assertEquals("2", filtered.field("announcement_state"));
        assertEquals("1", filtered.field("page"));
    }
}
