package com.uf.bxt.shell;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Mine tab's personal screens, opened after a login by intent as the Mine tab and its rows do:
 * MINE-02 personal info, MINE-05 bind a phone, MINE-06 change the password, MINE-10 my score,
 * SHARE-01 the WeChat callback.
 */
public class AccountTest extends ShellTest {

    private static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"修改成功\"}";

    private Intent screen(String cls) throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), Class.forName(cls));
    }

    /** MINE-02: the name typed on the input screen goes to the server and shows on the profile. */
    @Test
    public void changeMyName() throws Exception {
        server.answer("/User/user_info_change", OK);
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.PersonalInfoActivity"));
        driver.tap("姓名");
        assertEquals("com.uf.commonlibrary.ui.InputActivity", driver.lastStarted());
        driver.type("#et_input", "王五");
        driver.tap("#tv_right_text");
        RecordedRequest sent = server.requests("/User/user_info_change").get(0);
        assertEquals("王五", sent.field("name"));
        assertEquals("王五", SPUtils.getInstance("clean_info").getString("my_name"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("王五  #tv_name"));
    }

    /** MINE-05: the code the server sent is checked on the phone, then the number is bound. */
    @Test
    public void bindMyPhone() throws Exception {
        server.answer("/User/send_sms", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"mailmatch\":\"4321\"}}");
        server.answer("/User/mobile_change", OK);
        startLoggedIn();
        android.app.Activity bind = driver.start(screen("com.uf.bxt.mine.BindPhoneActivity").putExtra("isBind", true));
        driver.type("#et_new_password", "13911112222");
        driver.tap("#tv_verification_code");
        assertEquals("13911112222", server.requests("/User/send_sms").get(0).field("mobile"));
        driver.type("#et_verification_code", "4321");
        driver.tap("#bt_submit");
        assertEquals("13911112222", server.requests("/User/mobile_change").get(0).field("mobile"));
        assertEquals("13911112222", SPUtils.getInstance("clean_info").getString("my_bind_phone"));
        assertTrue(bind.isFinishing());
    }

    /** MINE-05: a number typed after the code was sent is not bound with that code. */
    @Test
    public void codeBindsOnlyTheNumberItWasSentTo() throws Exception {
        server.answer("/User/send_sms", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"mailmatch\":\"4321\"}}");
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.BindPhoneActivity").putExtra("isBind", true));
        driver.type("#et_new_password", "13911112222");
        driver.tap("#tv_verification_code");
        driver.type("#et_new_password", "13933334444");
        driver.type("#et_verification_code", "4321");
        driver.tap("#bt_submit");
        assertTrue(server.requests("/User/mobile_change").isEmpty());
    }

    /** MINE-05: with a phone bound, a tap on the phone row checks the old password first, then the new number is bound on the change-phone screen. */
    @Test
    public void changeMyPhone() throws Exception {
        server.answer("/User/check_pass", OK);
        server.answer("/User/send_sms", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"mailmatch\":\"4321\"}}");
        server.answer("/User/mobile_change", OK);
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.PersonalInfoActivity"));
        driver.tap("手机号");
        driver.type("#et_new_password", "demo123");
        driver.tap("下一步");
        assertEquals("com.uf.bxt.mine.BindPhoneActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("更换手机号") && shown.contains("(请输入新手机号)") && shown.contains("(请输入验证码)"));
        driver.type("#et_new_password", "13911112222");
        driver.tap("发送验证码");
        driver.type("#et_verification_code", "4321");
        driver.tap("确定");
        assertEquals("13911112222", server.requests("/User/mobile_change").get(0).field("mobile"));
    }

    /** MINE-06: the old password is checked, the new one is set, and the stored one is dropped. */
    @Test
    public void changeMyPassword() throws Exception {
        server.answer("/User/check_pass", OK);
        server.answer("/User/change_pass", OK);
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.NewPasswordActivity").putExtra("isVerify", true));
        driver.type("#et_new_password", "demo123");
        driver.tap("#bt_submit");
        assertEquals("demo123", server.requests("/User/check_pass").get(0).field("old_pass"));
        assertEquals("com.uf.bxt.mine.NewPasswordActivity", driver.current().getClass().getName());
        driver.type("#et_new_password", "abc12345");
        driver.tap("#bt_submit");
        RecordedRequest changed = server.requests("/User/change_pass").get(0);
        assertEquals("abc12345", changed.field("new_pass"));
        assertEquals("1", changed.field("is_unset_token"));
        assertFalse(SPUtils.getInstance("clean_info").contains("user_password"));
        assertTrue(driver.describe(), driver.describe().contains("DetailDialog"));
    }

    /** MINE-06: with a bound phone, 修改密码 offers the old password or the phone; the phone's path opens its check. */
    @Test
    public void changeMyPasswordByThePhone() throws Exception {
        startLoggedIn();
        SPUtils.getInstance("clean_info").put("my_bind_phone", "13800000000");
        driver.start(screen("com.uf.bxt.mine.AccountActivity"));
        driver.touch("修改密码");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("验证原密码"));
        driver.touch("验证手机号");
        assertEquals("com.uf.bxt.mine.VerifyPhoneActivity", driver.current().getClass().getName());
    }

    /** MINE-06: an empty old password and a new one of digits only are refused on the phone, saying why; nothing is sent. */
    @Test
    public void digitsOnlyPasswordRefused() throws Exception {
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.NewPasswordActivity").putExtra("isVerify", true));
        driver.tap("下一步");
        assertEquals("请输入原密码", driver.newToast());
        assertTrue(server.requests("/User/check_pass").isEmpty());
        driver.start(screen("com.uf.bxt.mine.NewPasswordActivity"));
        driver.type("#et_new_password", "123456");
        driver.tap("确定");
        assertEquals("密码为6-20位字母和数字的组合", driver.newToast());
        assertTrue(server.requests("/User/change_pass").isEmpty());
    }

    /** MINE-10: this month's score and rank are asked for and shown; the previous month asks again. */
    @Test
    public void myScoreThisMonth() throws Exception {
        server.answer("/Statistics/my_integral", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"total_score\":\"95\",\"ranking\":\"3\",\"complate_data\":[],\"praise_data\":[]}}");
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.MyScoreActivity"));
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        assertEquals(month, server.requests("/Statistics/my_integral").get(0).field("date"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("95") && shown.contains("3"));
        driver.tap("#tv_last_month");
        assertEquals(2, server.requests("/Statistics/my_integral").size());
    }

    /** MINE-10: a month with no completion or praise rows after one with rows shows none of the earlier ones. */
    @Test
    public void myScoreEmptyMonthClearsTheRows() throws Exception {
        server.answer("/Statistics/my_integral", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"total_score\":\"95\",\"ranking\":\"3\","
                + "\"complate_data\":[{\"name\":\"报修完成率\",\"over\":\"9\",\"total\":\"10\",\"percent\":\"90%\",\"score\":\"18\"}],"
                + "\"praise_data\":[{\"name\":\"报修好评率\",\"percent\":\"80%\",\"score\":\"8\"}]}}");
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.MyScoreActivity"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("报修完成率") && driver.texts().toString().contains("报修好评率"));
        server.answer("/Statistics/my_integral", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"total_score\":\"0\",\"ranking\":\"9\",\"complate_data\":[],\"praise_data\":[]}}");
        driver.tap("#tv_last_month");
        String shown = driver.texts().toString();
        assertFalse(shown, shown.contains("报修完成率") || shown.contains("报修好评率"));
    }

    /** SHARE-01: WeChat's call back into the app lands on the share callback, which closes. */
    @Test
    public void weChatCallbackCloses() throws Exception {
        startLoggedIn();
        Intent callback = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.uf.bxt.wxapi.WXEntryActivity");
        assertFalse(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(callback, 0).isEmpty());
        android.app.Activity top = driver.start(callback);
        assertTrue(top == null || !"com.uf.bxt.wxapi.WXEntryActivity".equals(top.getClass().getName()) || top.isFinishing());
    }

    /** MINE-03: the registered faces are listed; deleting the one shown asks first, then tells the server. */
    @Test
    public void deleteARegisteredFace() throws Exception {
        server.answer("/Visitor/related_face_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"31\",\"user_id\":\"1\",\"name\":\"演示\",\"face_pic\":\"\",\"state\":\"2\"},"
                + "{\"id\":\"32\",\"user_id\":\"1\",\"name\":\"家属\",\"face_pic\":\"\",\"state\":\"1\"}]}");
        server.answer("/Visitor/related_face_del", "{\"returncode\":\"0\",\"returnmsg\":\"删除成功\"}");
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.FaceInfoShowActivity"));
        assertEquals(1, server.requests("/Visitor/related_face_lists").size());
        driver.tap("删除");
        assertTrue(server.requests("/Visitor/related_face_del").isEmpty());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("确认删除当前人脸信息吗？"));
        driver.tap("#tv_dialog_submit");
        assertEquals("31", server.requests("/Visitor/related_face_del").get(0).field("id"));
        assertEquals(2, server.requests("/Visitor/related_face_lists").size());
    }

    /** MINE-03: with no face registered, the face screen still opens. */
    @Test
    public void noRegisteredFace() throws Exception {
        server.answer("/Visitor/related_face_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.FaceInfoShowActivity"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("人脸信息"));
    }

    /** HOME-08: a newer version on the server is offered on the about screen; accepting fetches the package. */
    @Test
    public void newerVersionOffered() throws Exception {
        server.answer("/Hqdb/version_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"version_id\":999,"
                + "\"version_name\":\"V9.9.9\",\"version_content\":\"修复已知问题\",\"is_update\":0,\"size\":\"12\","
                + "\"download\":\"" + server.url() + "/apk/bxt.apk\"}}");
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.AboutActivity"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("V9.9.9  #tv_update"));
        driver.tap("#rl_update");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("修复已知问题"));
        driver.tap("确定");
        for (int i = 0; i < 50 && server.requests("/apk/bxt.apk").isEmpty(); i++) {
            Thread.sleep(100);
            driver.settle();
        }
        assertEquals(1, server.requests("/apk/bxt.apk").size());
    }
}
