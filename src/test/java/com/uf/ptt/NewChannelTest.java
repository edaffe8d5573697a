/*
 * Drives the channel-creation screens through the inherited UI driver and checks the form fields
 * that reach the stub HTTP server. The first test walks the whole path from the intercom screen's
 * menu through the kind-and-name form, the people picker and the admin screen. The other two open
 * the admin screen directly via openSetAdmin and start at submission. Each stub answer is
 * registered before the screen that fetches it opens, and the asserted request fields depend on
 * which people are picked and which row is made admin.
 */
package com.uf.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;
import com.uf.ptt.entity.PttPersonEntity;
import com.uf.ptt.ui.AddNewChannelActivity;
import com.uf.ptt.ui.ChannelActivity;
import com.uf.ptt.ui.PttAddOrDeletePeopleActivity;
import com.uf.ptt.ui.SetAdminActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.RecordedRequest;

/**
 * PTT-03: a channel manager (permission 521201) creates a temporary channel from the intercom
 * screen's menu: its kind and name, then its members, then who of them are admins.
 */
public class NewChannelTest extends ShellTest {

    /**
     * Three people, all with power_type 0; the picker's taps match their names, and ids 31 and 33
     * are the ones expected in manager_uids and normal_uids.
     */
    private static final String PEOPLE = "{\"returncode\":\"0\",\"returnmsg\":\"成功\",\"data\":{\"lists\":["
            + "{\"id\":\"31\",\"name\":\"张三\",\"department_name\":\"工程部\",\"duty_name\":\"电工\",\"power_type\":0},"
            + "{\"id\":\"32\",\"name\":\"李四\",\"department_name\":\"工程部\",\"duty_name\":\"主管\",\"power_type\":0},"
            + "{\"id\":\"33\",\"name\":\"王五\",\"department_name\":\"保安部\",\"duty_name\":\"队长\",\"power_type\":0}]}}";

    @Test
    public void aTemporaryChannelIsCreatedWithItsMembersAndAdmin() throws Exception {
        // An empty channel list, so the intercom screen opens with no rows.
        server.answer("/Intercom/intercom_channel_lists", "{\"returncode\":\"0\",\"returnmsg\":\"成功\",\"data\":[]}");
        server.answer("/Intercom/intercom_user_lists", PEOPLE);
        server.answer("/Intercom/intercom_channel_add", "{\"returncode\":\"0\",\"returnmsg\":\"成功\"}");
        startLoggedIn();
        Intercom.account("2001", "demo_ptt");
        Intercom.permissions("521201");
        Intercom.microphoneAllowed();
        Intercom.serviceRunning();
        ARouter.getInstance().build("/ptt/ChannelActivity").navigation(driver.current());
        driver.settle();
        assertTrue(driver.current() instanceof ChannelActivity);

        driver.tap("#tv_right_text");
        driver.tap("新建频道");
        assertTrue(driver.current() instanceof AddNewChannelActivity);

        // submitting with nothing filled in is refused
        driver.tap("下一步");
        assertEquals("请填写正确的信息", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof AddNewChannelActivity);

        driver.tap("#rl_channel_attr");
        driver.tap("临时频道");
        // Entries of driver.texts() read "text  #viewId", so this checks the attribute row's own
        // text view.
        assertTrue(driver.texts().toString(), driver.texts().contains("临时频道  #tv_channel_attr"));
        driver.tap("#rl_channel_name");
        driver.type("et_input", "夜班巡检");
        // Here the title's right text confirms the typed name and returns to the form.
        driver.tap("#tv_right_text");
        assertTrue(driver.current() instanceof AddNewChannelActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("夜班巡检  #tv_channel_name"));
        // Taken in seconds just before submitting; with before = 1000, end_time must lie in (4600,
        // 8260], which is over one hour and at most two hours plus a minute.
        long before = System.currentTimeMillis() / 1000;
        driver.tap("下一步");

        assertTrue(driver.current() instanceof PttAddOrDeletePeopleActivity);
        driver.tap("张三");
        driver.tap("王五");
        driver.tap("#btn_confirm");
        assertTrue(driver.current() instanceof SetAdminActivity);
        // the first row's "set as admin" (张三)
        driver.tap("#tv_operation");
        driver.tap("提交");

        List<RecordedRequest> added = server.requests("/Intercom/intercom_channel_add");
        assertEquals(server.journal().toString(), 1, added.size());
        RecordedRequest add = added.get(0);
        // A temporary channel is sent as type "0"; the admin-screen tests pass channelAttrId "1"
        // and expect type "1".
        assertEquals("0", add.field("channel_type"));
        assertEquals("夜班巡检", add.field("name"));
        // 张三 was made admin, so he goes to manager_uids and 王五 stays in normal_uids; 李四 was not
        // picked and appears in neither.
        assertEquals("31", add.field("manager_uids"));
        assertEquals("33", add.field("normal_uids"));
        // a temporary channel ends two hours on by default, in seconds
        long end = Long.parseLong(add.field("end_time"));
        assertTrue(end > before + 3600 && end <= before + 2 * 3600 + 60);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof ChannelActivity);
    }

    /** The admin screen as the people picker opens it, with two picked people and the channel's kind, name and end. */
    private SetAdminActivity openSetAdmin() {
        startLoggedIn();
        ArrayList<PttPersonEntity.DataBean.ListsBean> picked = new ArrayList<>();
        // The order of this array sets the row order, so a tap on the first #tv_operation makes 张三
        // (31) the admin.
        for (String[] person : new String[][]{{"31", "张三"}, {"33", "王五"}}) {
            PttPersonEntity.DataBean.ListsBean bean = new PttPersonEntity.DataBean.ListsBean();
            bean.setId(person[0]);
            bean.setName(person[1]);
            bean.setDepartment_name("工程部");
            bean.setDuty_name("电工");
            picked.add(bean);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetAdminActivity.class);
        intent.putExtra("userList", picked);
        intent.putExtra("channelAttrId", "1");
        intent.putExtra("channelName", "工程部");
        // End time "0" is expected back unchanged as end_time in the refused-channel test.
        intent.putExtra("endTime", "0");
        return (SetAdminActivity) driver.start(intent);
    }

    @Test
    public void aChannelNeedsAnAdmin() {
        // No one is made admin before submitting, so the screen refuses locally and sends no add
        // request.
        openSetAdmin();
        driver.tap("提交");

        assertEquals("至少需要一个管理员", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("/Intercom/intercom_channel_add").size());
    }

    @Test
    public void aRefusedChannelKeepsTheScreenAndShowsWhy() {
        // A non-zero returncode whose returnmsg should be shown to the user as a toast.
        server.answer("/Intercom/intercom_channel_add", "{\"returncode\":\"1\",\"returnmsg\":\"频道名称已存在\"}");
        SetAdminActivity screen = openSetAdmin();
        driver.tap("#tv_operation");
        driver.tap("提交");

        RecordedRequest add = server.requests("/Intercom/intercom_channel_add").get(0);
        assertEquals("1", add.field("channel_type"));
        assertEquals("0", add.field("end_time"));
        assertEquals("频道名称已存在", ShadowToast.getTextOfLatestToast());
        // The screen must stay open after a refusal so the user can change the name and submit
        // again.
        assertFalse(screen.isFinishing());
    }
}
