package com.uf.bxt.shell;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.start.Device;
import com.uf.bxt.start.Driver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * PUSH-01 and PUSH-02: notices pushed to the phone, opened on the screen they point to.
 */
public class PushTest extends ShellTest {

    private static final String NOTICE_COUNT = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{}}";

    /** PUSH-01: a pushed system notice shows as a notification; tapping it opens the message centre over the main screen. */
    @Test
    public void pushedNoticeOpensTheMessageCentre() throws Exception {
        server.answer("/Notice/notice_count", NOTICE_COUNT);
        startLoggedIn();
        Device phone = new Device(driver, null);
        phone.push("{\"notice_type\":1,\"name\":\"系统通知\",\"notice_title\":\"系统通知\",\"notice_body\":\"今晚停电检修\"}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        phone.notification();
        assertEquals("com.uf.bxt.notice.NoticeActivity", driver.current().getClass().getName());
        driver.back();
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.current().getClass().getName());
    }

    /** PUSH-01: of two pushed patrol notices, the older one still opens its own patrol. */
    @Test
    public void olderNotificationKeepsItsOwnPatrol() throws Exception {
        server.answer("/Notice/notice_count", NOTICE_COUNT);
        startLoggedIn();
        Device phone = new Device(driver, null);
        phone.push("{\"notice_type\":3,\"about_id\":\"5\",\"notice_title\":\"巡检\",\"notice_body\":\"一号楼\"}");
        Thread.sleep(1000);
        phone.push("{\"notice_type\":3,\"about_id\":\"6\",\"notice_title\":\"巡检\",\"notice_body\":\"二号楼\"}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            if ("一号楼".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                assertEquals("5", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("about_id"));
                return;
            }
        }
        throw new AssertionError("the first notice is gone");
    }

    /** PUSH-01: a notification tapped while the app is not running opens its screen too (it used to open the main screen only). */
    @Test
    public void notificationTappedOnAColdStartIsFollowed() throws Exception {
        server.answer("/Notice/notice_count", NOTICE_COUNT);
        startLoggedIn();
        Driver afterRestart = new Driver();
        afterRestart.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.uf.bxt.home.BxtMainActivity")
                .putExtra("to_where", "to_message"));
        assertEquals("com.uf.bxt.notice.NoticeActivity", afterRestart.current().getClass().getName());
    }

    /** PUSH-02: the vendor channel's screen keeps the notice; after the start's login the main screen opens the message centre for it. */
    @Test
    public void offlineNoticeOpensTheMessageCentreAfterTheStart() throws Exception {
        server.answer("/Notice/notice_count", NOTICE_COUNT);
        agreedBefore();
        SPUtils.getInstance("login").put("user_name", "demo");
        SPUtils.getInstance("clean_info").put("user_password", "demo123");
        driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.GeTuiOfflineReceiveActivity"))
                .putExtra("payload", "{\"notice_type\":1,\"about_id\":\"5\",\"name\":\"系统通知\"}"));
        assertEquals(1, server.requests("/Login/do_login").size());
        assertEquals("com.uf.bxt.notice.NoticeActivity", driver.current().getClass().getName());
        assertEquals("", SPUtils.getInstance("offline_gt").getString("offline_gt_json", ""));
    }
}
