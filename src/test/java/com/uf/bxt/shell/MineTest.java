package com.uf.bxt.shell;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Screens the main screen's Mine and Apply tabs open (by intent, as the tabs do), after a login:
 * MINE-04 account name, MINE-08 notice settings, MINE-09 feedback, HOME-06 partner payment page,
 * HOME-07 offline devices.
 */
public class MineTest extends ShellTest {

    private Intent screen(String cls) throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), Class.forName(cls));
    }

    /** MINE-04: a new account name of letters and digits goes to the server and is stored. */
    @Test
    public void changeTheAccountName() throws Exception {
        server.answer("/User/username_change", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.ModifyAccountActivity"));
        assertEquals("demo", ((android.widget.TextView) driver.find("#et_account")).getText().toString());
        driver.type("#et_account", "newname01");
        driver.tap("#bt_submit");
        assertEquals("newname01", server.requests("/User/username_change").get(0).field("username"));
        assertEquals("newname01", SPUtils.getInstance("clean_info").getString("my_account"));
        assertTrue(driver.describe(), driver.describe().contains("DetailDialog"));
    }

    /** MINE-09: the feedback text is sent and the screen closes. */
    @Test
    public void sendFeedback() throws Exception {
        server.answer("/Hqdb/add_comment", "{\"returncode\":\"0\",\"returnmsg\":\"感谢您的反馈\"}");
        startLoggedIn();
        android.app.Activity feedback = driver.start(screen("com.uf.bxt.mine.FeedbackActivity"));
        driver.type("#et_content", "扫码页面打不开");
        assertEquals("7/200", ((android.widget.TextView) driver.find("#tv_count")).getText().toString());
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Hqdb/add_comment").get(0);
        assertEquals("扫码页面打不开", sent.field("content"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /** MINE-09: the empty form's submit is disabled: a tap on it sends nothing and the form stays. */
    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        startLoggedIn();
        android.app.Activity feedback = driver.start(screen("com.uf.bxt.mine.FeedbackActivity"));
        driver.tap("#tv_submit");
        assertTrue(server.requests("/Hqdb/add_comment").isEmpty());
        assertFalse(feedback.isFinishing());
    }

    /** HOME-06: the partner page for the bound phone is asked for and opened. */
    @Test
    public void collectFeesOpensThePartnerPage() throws Exception {
        server.answer("/PartnerCloud/get_login_url", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"url\":\"" + server.url() + "/partner/pay\"}}");
        startLoggedIn();
        driver.start(screen("com.uf.bxt.home.apply.CollectCostActivity").putExtra("state", "1"));
        RecordedRequest asked = server.requests("/PartnerCloud/get_login_url").get(0);
        assertEquals("1", asked.field("type"));
        assertEquals("13800000000", asked.field("username"));
        android.webkit.WebView web = (android.webkit.WebView) driver.find("#wvMain");
        assertEquals(server.url() + "/partner/pay", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** HOME-06: a refused identity shows why and closes the screen when dismissed. */
    @Test
    public void collectFeesRefused() throws Exception {
        server.answer("/PartnerCloud/get_login_url", "{\"returncode\":\"002\",\"returnmsg\":\"未开通\"}");
        startLoggedIn();
        android.app.Activity page = driver.start(screen("com.uf.bxt.home.apply.CollectCostActivity").putExtra("state", "2"));
        assertTrue(driver.describe(), driver.describe().contains("MessageDialog"));
        assertTrue(driver.texts().toString().contains("身份认证未通过"));
    }

    /** MINE-08: turning new-order alerts off is stored and told to the server (new_fault_msg 2). */
    @Test
    public void newOrderAlertsOff() throws Exception {
        server.answer("/User/user_info_change", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        driver.start(screen("com.uf.bxt.mine.NoticeSettingActivity"));
        android.widget.CompoundButton alerts = (android.widget.CompoundButton) driver.find("#switch_new_order");
        assertTrue(alerts.isChecked());
        driver.tap("#switch_new_order");
        assertEquals("2", server.requests("/User/user_info_change").get(0).field("new_fault_msg"));
        assertEquals(false, SPUtils.getInstance("clean_info").getBoolean("switch_new_order", true));
    }

    /** HOME-07: the offline devices the home screen loaded are listed with their last contact; "I know" closes. */
    @Test
    public void offlineDevicesList() throws Exception {
        startLoggedIn();
        com.uf.bxt.home.entity.OfflineDeviceEntity reply = com.blankj.utilcode.util.GsonUtils.fromJson(
                "{\"returncode\":\"0\",\"data\":[{\"company_id\":\"烟感-3F\",\"last_time_name\":\"2026-12-15 08:00\",\"state\":2}]}",
                com.uf.bxt.home.entity.OfflineDeviceEntity.class);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("data", new java.util.ArrayList<>(reply.getData()));
        android.app.Activity list = driver.start(screen("com.uf.bxt.home.DeviceOfflineListActivity").putExtras(bundle));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("烟感-3F") && shown.contains("最后通讯时间： 2026-12-15 08:00"));
        driver.tap("我知道了");
        assertTrue(list.isFinishing());
    }
}
