package com.uf.bxt.shell;

import android.Manifest;
import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SHELL-01..03: the first start's agreement and permission, the guide, and the later starts'
 * automatic login.
 */
public class StartChainTest extends ShellTest {

    /** SHELL-01: no agreement, no going on; ticked and agreed, the media permission is asked and then the guide comes. */
    @Test
    public void firstStartAsksForTheAgreementThenThePermission() throws Exception {
        driver.launch();
        assertFalse("no SDK starts before the agreement", routerStarted());
        assertTrue(driver.describe(), driver.describe().contains("AgreementDialog"));
        driver.tap("同意");
        assertTrue("unticked, the dialog stays", driver.describe().contains("AgreementDialog"));
        assertFalse(SPUtils.getInstance("yszc").getBoolean("is_agree_ys_and_xy", false));

        driver.tap("#rlSelect");
        driver.tap("同意");
        assertTrue(SPUtils.getInstance("yszc").getBoolean("is_agree_ys_and_xy", false));
        driver.allow();
        assertTrue(routerStarted());
        assertEquals("com.uf.bxt.login.GuideActivity", driver.current().getClass().getName());
    }

    /** SHELL-01: with the permission already granted the start goes on by itself (it used to stop). */
    @Test
    public void firstStartWithThePermissionGrantedGoesOnToTheGuide() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        driver.launch();
        driver.tap("#rlSelect");
        driver.tap("同意");
        assertEquals("com.uf.bxt.login.GuideActivity", driver.current().getClass().getName());
    }

    /** SHELL-02: the start button shows on the last page only; it ends the first start and opens the login. */
    @Test
    public void guideEndsOnItsLastPageWithTheLogin() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        driver.launch();
        driver.tap("#rlSelect");
        driver.tap("同意");
        assertTrue(driver.find("#tv_guide_start") == null);
        for (int i = 0; i < 4; i++) {
            driver.swipe();
        }
        driver.tap("#tv_guide_start");
        assertEquals("com.uf.bxt.login.LoginActivity", driver.current().getClass().getName());
        assertFalse(SPUtils.getInstance("login").getBoolean("first_loading_1", true));
        assertEquals(2, SPUtils.getInstance("clean_info").getInt("sound"));
    }

    /** SHELL-03: a stored password logs in at the start and the main screen opens with the user's data stored. */
    @Test
    public void laterStartLogsInByItself() {
        startLoggedIn();
        RecordedRequest login = server.requests("/Login/do_login").get(0);
        assertEquals("demo", login.field("username"));
        assertEquals("demo123", login.field("password"));
        assertEquals("1", login.field("app_type"));
        assertEquals(1, server.requests("/User/get_user_info").size());
        assertEquals(1, server.requests("/Mydb/shop_config").size());
        assertEquals("演示项目", SPUtils.getInstance("clean_info").getString("shop_name"));
        assertEquals("1", SPUtils.getInstance("clean_info").getString("user_id"));
    }

    /** SHELL-03: a refused stored login clears the stored password and opens the login. */
    @Test
    public void refusedStoredLoginOpensTheLogin() {
        server.answer("/Login/do_login", "{\"returncode\":\"002\",\"returnmsg\":\"密码错误\"}");
        agreedBefore();
        SPUtils.getInstance("login").put("user_name", "demo");
        SPUtils.getInstance("clean_info").put("user_password", "old");
        driver.launch();
        assertEquals("com.uf.bxt.login.LoginActivity", driver.current().getClass().getName());
        assertEquals("", SPUtils.getInstance("clean_info").getString("user_password", ""));
    }
}
