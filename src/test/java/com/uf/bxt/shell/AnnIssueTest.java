/*
 * Drives announcement writing: from the list's add button, to the editor, to the issue screen,
 * against the stub server. Login and the list intent come from `AnnListTest`. The body is fed
 * through the editor's `WebViewClient`, as its page would report it. The last test calls the
 * editor's `onActivityResult` directly with the cropper's error result.
 */
package com.uf.bxt.shell;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ANN-02: a new announcement written from the list's "+" and published to all departments.
 */
public class AnnIssueTest extends ShellTest {

    /** ANN-02: title, author and body, then "publish now" to all departments; the list reloads. */
    @Test
    public void writeAndPublishToAllDepartments() throws Exception {
        server.answer("/User/get_user_info", AnnListTest.USER_WITH_ANNOUNCEMENTS);
        // The same answer serves every list request. The final count of 2 means one load on
        // opening and one reload after publishing.
        server.answer("/Announcement/announcement_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Announcement/announcement_modify", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        driver.start(AnnListTest.list());
        driver.tap("#tv_add");
        assertEquals("com.uf.bxt.announcement.AddAnnouncementActivity", driver.current().getClass().getName());

        driver.type("#et_title", "停电通知");
        driver.type("#et_author", "物业部");
        // what the editor's page reports when the user types the body
        WebView editor = (WebView) driver.find("#rich_editor");
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + "<p>周六停电</p>");
        // Lets work posted by the callback run before 发布 reads the body.
        driver.settle();
        driver.tap("发布");
        assertEquals("com.uf.bxt.announcement.IssueAnnouncementActivity", driver.current().getClass().getName());

        driver.tap("#rl_department");
        driver.tap("所有部门");
        driver.tap("#tv_issue_now");
        // Blocks up to 5000 ms for the modify request instead of reading recorded requests at
        // once. The `settle()` after it lets the answer be handled before the screen checks.
        RecordedRequest modify = server.awaitRequest("/Announcement/announcement_modify", 5000);
        driver.settle();
        assertEquals("停电通知", modify.field("title"));
        assertEquals("物业部", modify.field("author"));
        assertTrue(modify.field("content"), modify.field("content").contains("周六停电"));
        // Publishing now sends `state` "1".
        assertEquals("1", modify.field("state"));
        // Choosing 所有部门 puts `department_type` 9 into `send_json`.
        assertTrue(modify.field("send_json"), modify.field("send_json").contains("\"department_type\":9"));
        assertEquals("com.uf.bxt.announcement.AnnouncementListActivity", driver.current().getClass().getName());
        assertEquals(2, server.requests("/Announcement/announcement_lists").size());
    }

    /** Publishing now with no audience chosen only asks for one; nothing is sent. */
    @Test
    public void publishNowNeedsAnAudience() throws Exception {
        server.answer("/User/get_user_info", AnnListTest.USER_WITH_ANNOUNCEMENTS);
        server.answer("/Announcement/announcement_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.start(AnnListTest.list());
        driver.tap("#tv_add");
        driver.type("#et_title", "停电通知");
        driver.type("#et_author", "物业部");
        WebView editor = (WebView) driver.find("#rich_editor");
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + "<p>周六停电</p>");
        driver.settle();
        driver.tap("发布");
        driver.tap("#tv_issue_now");
        // The toast text must equal "发布对象" exactly. The screen stays on the issue activity.
        assertEquals("发布对象", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("/Announcement/announcement_modify").size());
        assertEquals("com.uf.bxt.announcement.IssueAnnouncementActivity", driver.current().getClass().getName());
    }

    /** A failed crop (the cropper's error result) leaves the cover as it was (it was taken as done; a phone crashed). */
    @Test
    public void failedCropKeepsTheEditor() throws Exception {
        startLoggedIn();
        Activity editor = driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.announcement.AddAnnouncementActivity")));
        // `onActivityResult` is protected on `Activity`, so it is reached by reflection. Virtual
        // dispatch still runs the editor's own override.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // `REQUEST_CROP`, `RESULT_ERROR` and an `EXTRA_ERROR` throwable reproduce what the cropper
        // returns on failure.
        result.invoke(editor, UCrop.REQUEST_CROP, UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new RuntimeException("crop failed")));
        driver.settle();
        assertEquals("com.uf.bxt.announcement.AddAnnouncementActivity", driver.current().getClass().getName());
        // The cover row is still shown, so the editor survived the error result.
        assertTrue(driver.texts().toString(), driver.onScreen("#rl_cover"));
    }
}
