/*
 * Tests the announcement detail screen against the stub server. Each test registers answers first,
 * then logs in, then opens the screen. `answerDetail` and `detail()` keep the announcement id at
 * "7", so the asserted request ids match. One test follows the read count into the read list and
 * its two tabs; the other deletes through the confirmation dialog.
 */
package com.uf.bxt.shell;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * ANN-03: an announcement opened from the list (extra "id"), who has and has not read it, and
 * its deletion.
 */
public class AnnDetailTest extends ShellTest {

    /**
     * Deliberately left unclosed. Callers append `,"data":...}` or just `}`, so one prefix serves
     * answers with and without a payload.
     */
    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"\"";

    private void answerDetail() {
        // `read_num` and `send_num` together produce the expected "已读 2 / 5". The single entry in
        // `files` is what makes "附件 1 个" appear.
        server.answer("/Announcement/announcement_detail", OK + ",\"data\":{\"id\":\"7\",\"title\":\"停水通知\","
                + "\"author\":\"物业部\",\"update_time_name\":\"2026-12-01 09:00\",\"content\":\"<p>明天停水</p>\","
                + "\"read_num\":\"2\",\"send_num\":5,\"files\":[{\"file_path\":\"a.pdf\"}]}}");
    }

    private Intent detail() throws Exception {
        // `id` "7" matches the `id` inside the answered detail and the field asserted on the first
        // detail request.
        return new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.announcement.AnnouncementDetailActivity"))
                .putExtra("id", "7");
    }

    /** ANN-03: the announcement, its read count, and the unread and read people in two tabs. */
    @Test
    public void detailShowsTheAnnouncementAndWhoReadIt() throws Exception {
        answerDetail();
        // The one answer serves both tabs' requests, so `total_number` 3 is expected in both
        // "3人未阅读" and "3人已阅读". The list mixes a date-only row with a person row.
        server.answer("/Announcement/announcement_user_lists", OK + ",\"total_number\":3,\"data\":["
                + "{\"time\":\"12月1日\"},{\"name\":\"张三\",\"department_name\":\"工程部\",\"read_time_name\":\"09:30\"}]}");
        startLoggedIn();
        driver.start(detail());
        assertEquals("7", server.requests("/Announcement/announcement_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("停水通知") && shown.contains("物业部") && shown.contains("已读 2 / 5") && shown.contains("附件 1 个"));

        // Tapping the read count opens the read list. The first tab asks with `type` "1".
        driver.tap("已读 2 / 5");
        assertEquals("com.uf.bxt.announcement.AnnouncementReadActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/Announcement/announcement_user_lists").get(0).field("type"));
        shown = driver.texts().toString();
        assertTrue(shown, shown.contains("3人未阅读") && shown.contains("12月1日") && shown.contains("张三") && shown.contains("工程部"));
        // Swiping to the second tab makes a second request, with `type` "2".
        driver.swipe();
        assertEquals("2", server.requests("/Announcement/announcement_user_lists").get(1).field("type"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("3人已阅读"));
    }

    /** ANN-03: it is deleted after the question; the lists are told to reload and the screen closes. */
    @Test
    public void deletesTheAnnouncementAfterTheQuestion() throws Exception {
        answerDetail();
        // `OK + "}"` closes the JSON with no data field.
        server.answer("/Announcement/announcement_del", OK + "}");
        startLoggedIn();
        driver.start(detail());
        // This only opens the question dialog. Nothing is sent until 确定.
        driver.tap("#rl_right");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("确定删除该公告吗？"));
        driver.tap("确定");
        assertEquals("7", server.requests("/Announcement/announcement_del").get(0).field("id"));
        // Once the detail screen finishes, `current()` may be null.
        assertTrue(driver.current() == null || !driver.current().getClass().getName().endsWith("AnnouncementDetailActivity"));
    }
}
