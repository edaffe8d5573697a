package com.uf.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;
import com.uf.ptt.ui.ChannelActivity;
import com.uf.ptt.ui.PttAddOrDeletePeopleActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * PTT-04: the intercom screen's right menu, where a channel is managed. Its entries follow the
 * user's permissions (521201 create, 521202 delete). Removing members, changing an admin and
 * deleting act on the current channel, which only the intercom server gives (out of reach here);
 * adding members opens the people picker in its add mode.
 */
public class ChannelMenuTest extends ShellTest {

    private static final String PEOPLE = "{\"returncode\":\"0\",\"returnmsg\":\"成功\",\"data\":{\"lists\":["
            + "{\"id\":\"31\",\"name\":\"张三\",\"department_name\":\"工程部\",\"duty_name\":\"电工\",\"power_type\":0}]}}";

    private void openIntercomMenu(String permissions) {
        server.answer("/Intercom/intercom_channel_lists", "{\"returncode\":\"0\",\"returnmsg\":\"成功\",\"data\":[]}");
        server.answer("/Intercom/intercom_user_lists", PEOPLE);
        startLoggedIn();
        Intercom.account("2001", "demo_ptt");
        Intercom.permissions(permissions);
        Intercom.microphoneAllowed();
        Intercom.serviceRunning();
        ARouter.getInstance().build("/ptt/ChannelActivity").navigation(driver.current());
        driver.settle();
        assertTrue(driver.current() instanceof ChannelActivity);
        driver.tap("#tv_right_text");
    }

    @Test
    public void aManagerOfChannelsIsOfferedEveryAction() {
        openIntercomMenu("521201,521202");

        assertEquals(Arrays.asList("退出频道", "移出组员", "添加组员", "新建频道", "删除频道"), driver.texts());
    }

    @Test
    public void aUserWithoutChannelPermissionsCanOnlyLeave() {
        openIntercomMenu("");

        assertEquals(Arrays.asList("退出频道"), driver.texts());
    }

    @Test
    public void addingMembersOpensThePeoplePickerInItsAddMode() {
        openIntercomMenu("521202");
        int asked = server.requests("/Intercom/intercom_user_lists").size();
        driver.tap("添加组员");

        assertTrue(driver.current() instanceof PttAddOrDeletePeopleActivity);
        assertEquals(asked + 1, server.requests("/Intercom/intercom_user_lists").size());
        assertTrue(driver.texts().toString(), driver.texts().contains("添加组员  #tv_title"));
        assertTrue(driver.texts().toString(), driver.texts().contains("确定  #btn_confirm"));
        assertTrue(driver.texts().toString(), driver.texts().contains("张三  #tv_name"));
    }
}
