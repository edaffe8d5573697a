package com.uf.bxt.shell;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * NOTE-01: the message centre, opened from the main screen's message icon.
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
}
