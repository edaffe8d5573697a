package com.uf.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;
import com.uf.ptt.ui.ChannelActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * PTT-04: the intercom screen's right menu, where a channel is managed. Its entries follow the
 * user's permissions (521201 create, 521202 delete). Removing members, changing an admin and
 * deleting act on the current channel, which the intercom server gives (TalkTest removes and
 * adds members there).
 */
public class ChannelMenuTest extends ShellTest {

    private void openIntercomMenu(String permissions) {
        server.answer("/Intercom/intercom_channel_lists", "{\"returncode\":\"0\",\"returnmsg\":\"成功\",\"data\":[]}");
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
}
