/*
 * Robolectric tests of the login paths. Each test stubs the replies it needs, opens the app from
 * launch with the terms already agreed, and fills fields and taps through the driver. It then
 * checks the recorded request fields, the screen or dialog on top, the last started activity, and
 * what SPUtils holds under clean_info. The need_change and need_choose_shop flags in the do_login
 * reply pick the branch: a new password first, a project list, or the current project to confirm.
 */
package com.uf.bxt.shell;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * SHELL-04..09: logging in, registering, finding a password, choosing a project, the forced logout
 * and the web login confirmation.
 */
public class LoginTest extends ShellTest {

    private void openLogin() {
        // agreedBefore() runs before launch, so launch ends on LoginActivity, which the assertion
        // requires before any field is typed.
        agreedBefore();
        driver.launch();
        assertEquals(LoginActivity.class, driver.current().getClass());
    }

    private void logIn() {
        driver.type("#et_login_username", "demo");
        driver.type("#et_login_password", "demo123");
        // Ticks #iv_select before logging in; the first test shows that without the tick the login
        // is refused and nothing is sent.
        driver.tap("#iv_select");
        driver.tap("#bt_login");
    }

    /** SHELL-04: account, password and the ticked terms log in; the main screen opens. */
    @Test
    public void loginOpensTheMainScreen() {
        openLogin();
        driver.type("#et_login_username", "demo");
        driver.type("#et_login_password", "demo123");
        driver.tap("#bt_login");
        assertEquals("请勾选我已阅读并同意", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/Login/do_login").isEmpty());

        driver.tap("#iv_select");
        driver.tap("#bt_login");
        // Only the second attempt sent do_login, so get(0) is that request; it carries the typed
        // account and password.
        RecordedRequest login = server.requests("/Login/do_login").get(0);
        assertEquals("demo", login.field("username"));
        assertEquals("demo123", login.field("password"));
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.lastStarted());
        assertEquals("demo123", SPUtils.getInstance("clean_info").getString("user_password"));
        // This test registers no do_login reply, so the stored token comes from the stub server's
        // default reply.
        assertEquals("stub-token-1", SPUtils.getInstance("clean_info").getString("token"));
    }

    /** SHELL-04: need_choose_shop 2 shows the current project to confirm (it used to stall), then the workbench choice. */
    @Test
    public void loginWithTheCurrentProjectToConfirm() {
        server.answer("/Login/do_login", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"token\":\"t2\",\"need_change\":0,\"need_choose_shop\":2}}");
        server.answer("/User/index_set", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openLogin();
        logIn();
        // need_choose_shop 2 puts a DetailDialog on top showing the current project; describe()
        // names what is on top.
        assertTrue(driver.describe(), driver.describe().contains("DetailDialog"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("演示项目"));
        driver.tap("#tv_dialog_submit");
        assertTrue(driver.describe(), driver.describe().contains("WorkStatisticsDialog"));
        // Choosing the statistics tab before submitting makes index_set "2", and the same value is
        // stored as the int default_index.
        driver.tap("#ll_tab_statistics");
        driver.tap("#tv_dialog_submit");
        assertEquals("2", server.requests("/User/index_set").get(0).field("index_set"));
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.lastStarted());
        assertEquals(2, SPUtils.getInstance("clean_info").getInt("default_index"));
    }

    /** SHELL-04: need_change 1 asks for a new password first; the login then goes on with it. */
    @Test
    public void loginWithAPasswordToChange() {
        server.answer("/Login/do_login", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"token\":\"t3\",\"need_change\":1,\"need_choose_shop\":0}}");
        server.answer("/User/change_pass", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openLogin();
        logIn();
        assertEquals("com.uf.bxt.mine.NewPasswordActivity", driver.current().getClass().getName());
        driver.type("#et_new_password", "123456");
        driver.tap("#bt_submit");
        // An all-digit password is refused before any request, and the screen stays open for a
        // second try.
        assertTrue("digits only are refused", server.requests("/User/change_pass").isEmpty());
        driver.type("#et_new_password", "abc789");
        driver.tap("#bt_submit");
        assertEquals("abc789", server.requests("/User/change_pass").get(0).field("new_pass"));
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.lastStarted());
        // The stored password is replaced by the new one rather than left at demo123.
        assertEquals("abc789", SPUtils.getInstance("clean_info").getString("user_password"));
    }

    /** SHELL-05: a new account with the code the server sent, a password of letters and digits typed twice. */
    @Test
    public void registerANewAccount() {
        // The reply's mailmatch equals the code typed later into the verification field.
        server.answer("/User/send_sms", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"mailmatch\":\"246810\"}}");
        server.answer("/Login/user_register", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openLogin();
        driver.tap("#tv_register");
        driver.type("#et_new_name", "王五");
        // On the register screen the mobile number goes in the field whose id is #etNewPassword.
        driver.type("#etNewPassword", "13900000000");
        driver.tap("#tv_verification_code");
        assertEquals("13900000000", server.requests("/User/send_sms").get(0).field("mobile"));
        driver.type("#et_verification_code", "246810");
        driver.tap("#iv_select");
        driver.tap("注册");
        assertEquals("com.uf.bxt.login.SetPasswordActivity", driver.current().getClass().getName());
        driver.type("#et_new_password", "abc123");
        driver.type("#et_new_password1", "abc123");
        driver.tap("#bt_submit");
        // The single register request joins the name and mobile from the first screen with the
        // password from SetPasswordActivity.
        RecordedRequest register = server.requests("/Login/user_register").get(0);
        assertEquals("王五", register.field("name"));
        assertEquals("13900000000", register.field("mobile"));
        assertEquals("abc123", register.field("password"));
        driver.tap("#tv_dialog_submit");
        assertEquals(LoginActivity.class, driver.current().getClass());
    }

    /** SHELL-06: the code sent to the phone, then a new password for the user the server named. */
    @Test
    public void findAForgottenPassword() {
        // The out_userid from the code reply is kept and sent with the new password to
        // change_pass.
        server.answer("/Login/send_sms", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"mailmatch\":\"135790\",\"out_userid\":\"u-7\"}}");
        server.answer("/Login/change_pass", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openLogin();
        driver.tap("#tv_forget_password");
        // On this screen the phone number goes in #et_new_password.
        driver.type("#et_new_password", "13900000000");
        driver.tap("#tv_verification_code");
        driver.type("#et_verification_code", "135790");
        driver.tap("#bt_submit");
        assertEquals("com.uf.bxt.mine.FindPasswordActivity", driver.current().getClass().getName());
        driver.type("#et_new_password", "abc456");
        driver.type("#et_repeat_password", "abc456");
        driver.tap("#bt_submit");
        RecordedRequest change = server.requests("/Login/change_pass").get(0);
        assertEquals("u-7", change.field("out_userid"));
        assertEquals("abc456", change.field("new_pass"));
        // After the change, a dialog asks to log in again, and its submit returns to
        // LoginActivity.
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("请重新登录"));
        driver.tap("#tv_dialog_submit");
        assertEquals("com.uf.bxt.login.LoginActivity", driver.current().getClass().getName());
    }

    /** SHELL-07: need_choose_shop 1 lists the projects; the chosen one gives the new token and the main screen opens. */
    @Test
    public void chooseTheProjectAtLogin() {
        server.answer("/Login/do_login", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"token\":\"t1\",\"need_change\":0,\"need_choose_shop\":1}}");
        // Project 8 has is_overdue 1 and project 9 has 2; only project 8 is listed with the （已到期）
        // suffix.
        server.answer("/User/my_shop_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"8\",\"name\":\"旧项目\",\"is_overdue\":1,\"department_name\":\"工程部\",\"duty_name\":\"工程师\"},"
                + "{\"id\":\"9\",\"name\":\"新项目\",\"is_overdue\":2,\"department_name\":\"工程部\",\"duty_name\":\"工程师\"}]}");
        server.answer("/User/my_shop_change", "{\"returncode\":\"0\",\"returnmsg\":\"切换成功\",\"data\":{\"token\":\"t9\"}}");
        openLogin();
        logIn();
        assertEquals("com.uf.bxt.login.SelectProjectActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString().contains("旧项目（已到期）"));
        driver.tap("新项目");
        driver.touch("进入项目");
        // The chosen project's id is sent as target_shop_id, and the t9 token from that reply
        // replaces t1 from the login.
        assertEquals("9", server.requests("/User/my_shop_change").get(0).field("target_shop_id"));
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.lastStarted());
        assertEquals("t9", SPUtils.getInstance("clean_info").getString("token"));
    }

    /** SHELL-08: a reply 051 ends the session: every screen closes, the login opens and says why. */
    @Test
    public void expiredSessionOpensTheLogin() {
        server.answer("/User/get_user_info", "{\"returncode\":\"051\",\"returnmsg\":\"账号已在其他设备登录\"}");
        agreedBefore();
        // A stored account and password make launch log in on its own and ask for the user info,
        // which then gets the 051 reply.
        SPUtils.getInstance("login").put("user_name", "demo");
        SPUtils.getInstance("clean_info").put("user_password", "demo123");
        driver.launch();
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("账号已在其他设备登录"));
        driver.tap("#tv_dialog_submit");
        // Once the dialog is dismissed, the token key reads as the empty default, so the session
        // is cleared.
        assertEquals("", SPUtils.getInstance("clean_info").getString("token", ""));
    }

    /** SHELL-09: the page's answer 1 confirms the login and closes the screen. */
    @Test
    public void webLoginConfirmation() throws Exception {
        agreedBefore();
        driver.launch();
        // the route /app/LoginConfirmActivity comes with its group (the app group waits for the message screen's modules)
        Object screen = driver.start(new Intent(RuntimeEnvironment.getApplication(), com.uf.bxt.login.LoginConfirmActivity.class)
                .putExtra("url", server.url() + "/confirm"));
        assertEquals("com.uf.bxt.login.LoginConfirmActivity", screen.getClass().getName());
        // The web view's id is resolved by name in the app's resources at runtime through
        // getIdentifier, then looked up on the current activity.
        android.webkit.WebView web = driver.current().findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("web_view", "id", "com.uf.bxt"));
        assertNotNull(web);
        // shadowOf(web) exposes the JavaScript interfaces added to the view; the one named android
        // is the bridge the page calls.
        Object bridge = org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("android");
        // Reflection calls finishLoginConfirm(1) as the page would, because the bridge is held
        // only as an Object here.
        bridge.getClass().getMethod("finishLoginConfirm", int.class).invoke(bridge, 1);
        // settle() runs pending work before the toast and the finishing state are checked.
        driver.settle();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((android.app.Activity) screen).isFinishing());
    }
}
