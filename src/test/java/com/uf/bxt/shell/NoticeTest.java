package com.uf.bxt.shell;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * NOTE-01..03: the message centre, opened from the main screen's message icon, a kind's messages, and a chat.
 */
public class NoticeTest extends ShellTest {

    /** NOTE-01: the notice kinds with their unread counts; a kind opens its message list. */
    @Test
    public void messageCentreListsTheNoticeKinds() throws Exception {
        server.answer("/Notice/notice_count", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"self_shop\":{\"no_read_count\":3,\"lists\":[{\"id\":\"1\",\"name\":\"演示项目\",\"workorder_count\":2,"
                + "\"workorder_send_time\":\"09:30\",\"workorder_notice_desc\":\"您有新的报修单\",\"patrol_count\":1}]},"
                + "\"other_shop\":{\"no_read_count\":0,\"lists\":[]}}}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.notice.NoticeActivity")));
        assertEquals(1, server.requests("/Notice/notice_count").size());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("报修单") && shown.contains("您有新的报修单") && shown.contains("09:30"));
        driver.tap("您有新的报修单");
        assertEquals("com.uf.bxt.notice.MessageActivity", driver.lastStarted());
    }

    /** NOTE-03: with the chat permission (150) the chats tab lists the conversations; one opens its chat page. */
    @Test
    public void chatsTabOpensAChat() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"150\"]}}");
        server.answer("/Notice/notice_count", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{}}");
        server.answer("/Chat/chat_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"message\":\"明天检查\","
                + "\"create_time_name\":\"10:05\",\"is_read\":2,\"open_url\":\"" + server.url() + "/im/chat?to=u7\","
                + "\"other_party_info\":{\"name\":\"李四\",\"out_userid\":\"u7\"}}]}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.notice.NoticeActivity")));
        driver.swipe();
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("李四") && shown.contains("明天检查"));
        driver.tap("明天检查");
        assertEquals("com.uf.bxt.notice.ChatActivity", driver.current().getClass().getName());
        android.webkit.WebView web = (android.webkit.WebView) driver.find("#webView");
        assertEquals(server.url() + "/im/chat?to=u7", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** The order notices of NOTE-02: one new order notice, the centre's row for it, and the read call. */
    private void orderNotices() {
        server.answer("/Notice/notice_count", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{"
                + "\"self_shop\":{\"no_read_count\":1,\"lists\":[{\"id\":\"1\",\"name\":\"演示项目\",\"workorder_count\":1,"
                + "\"workorder_send_time\":\"09:30\",\"workorder_notice_desc\":\"您有新的报修单\"}]},"
                + "\"other_shop\":{\"no_read_count\":0,\"lists\":[]}}}");
        server.answer("/Notice/notice_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"71\",\"notice_id\":\"71\","
                + "\"notice_type\":\"2\",\"event_type\":\"1\",\"notice_title\":\"新报修单\",\"notice_desc\":\"3F卫生间漏水\","
                + "\"send_time\":\"09:30\",\"create_time\":\"1700000000\",\"about_id\":\"5001\",\"type\":1}]}");
        server.answer("/Notice/read_notice", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
    }

    /** NOTE-02: a kind's messages come from the server and are kept; tapping one marks it read and opens its record. */
    @Test
    public void orderMessagesOpenTheirOrder() throws Exception {
        orderNotices();
        startLoggedIn();
        driver.tap("#fl_message");
        driver.tap("您有新的报修单");
        assertEquals("com.uf.bxt.notice.MessageActivity", driver.current().getClass().getName());
        assertEquals("2", server.requests("/Notice/notice_lists").get(0).field("notice_type"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("新报修单") && shown.contains("3F卫生间漏水"));
        driver.tap("3F卫生间漏水");
        stubserver.RecordedRequest read = server.requests("/Notice/read_notice").get(0);
        assertEquals("71", read.field("ids"));
        assertEquals("2", read.field("notice_type"));
        assertEquals("com.uf.repair.ui.OrderDetailActivity", driver.lastStarted());
    }

    /** NOTE-02: clearing all asks first, tells the server for the whole kind, and shows every message read. */
    @Test
    public void clearAllMarksTheKindRead() throws Exception {
        orderNotices();
        startLoggedIn();
        driver.tap("#fl_message");
        driver.tap("您有新的报修单");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("新  #tv_new"));
        driver.tap("#tv_right_text1");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("确定清空全部消息吗？"));
        driver.tap("#tv_dialog_submit");
        stubserver.RecordedRequest read = server.requests("/Notice/read_notice").get(0);
        assertEquals("all", read.field("ids"));
        assertEquals("2", read.field("notice_type"));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("新  #tv_new"));
    }

    /** NOTE-02: a kind asks for what is newer than its own newest stored message, not than a newer one of another kind (its own were skipped). */
    @Test
    public void kindAsksFromItsOwnNewestMessage() throws Exception {
        startLoggedIn();
        for (String[] kind : new String[][]{{"3", "50"}, {"2", "90"}, {"3", "50"}}) {
            server.answer("/Notice/notice_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"" + kind[1]
                    + "\",\"notice_type\":\"" + kind[0] + "\",\"notice_desc\":\"消息" + kind[1] + "\",\"create_time\":\"17000000" + kind[1] + "\",\"type\":1}]}");
            driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.notice.MessageActivity"))
                    .putExtra("type", kind[0]).putExtra("title", "消息"));
            for (int i = 0; i < 20 && !driver.texts().toString().contains("消息" + kind[1]); i++) {
                driver.settle();
            }
            assertTrue(driver.texts().toString(), driver.texts().toString().contains("消息" + kind[1]));
            driver.back();
        }
        java.util.List<stubserver.RecordedRequest> asked = server.requests("/Notice/notice_lists");
        assertEquals("3", asked.get(2).field("notice_type"));
        assertEquals("50", asked.get(2).field("last_id"));
    }

    /** NOTE-02: a fire filter chosen when the server has nothing new shows only the stored notices it names (it showed all). */
    @Test
    public void fireFilterNarrowsTheStoredNotices() throws Exception {
        server.answer("/Notice/notice_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"81\",\"notice_type\":\"12\",\"event_type\":\"1\",\"notice_desc\":\"3F烟感报警\",\"create_time\":\"1700000000\",\"type\":1},"
                + "{\"id\":\"82\",\"notice_type\":\"12\",\"event_type\":\"3\",\"notice_desc\":\"3F烟感已复位\",\"create_time\":\"1700000600\",\"type\":1}]}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.notice.MessageActivity"))
                .putExtra("type", "12").putExtra("title", "消防"));
        server.answer("/Notice/notice_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        driver.scroll("left", "#rv_filter");
        driver.tap("新报警");
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("3F烟感报警") && !shown.contains("3F烟感已复位"));
    }
}
