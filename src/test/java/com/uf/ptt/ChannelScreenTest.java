package com.uf.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;
import com.uf.ptt.ui.ChannelActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.RecordedRequest;

/**
 * PTT-02: the intercom screen, opened from the apply tab's "intercom" entry by its route. The
 * channels come from the server; with no talk server signed in to (TalkTest has one), the header
 * stays idle and the talk button not ready.
 */
public class ChannelScreenTest extends ShellTest {

    private static final String CHANNELS = "{\"returncode\":\"0\",\"returnmsg\":\"成功\",\"data\":["
            + "{\"id\":\"7\",\"name\":\"工程部\",\"channel_code\":\"101\",\"allptt_cid\":\"5101\",\"channel_type\":\"1\","
            + "\"channel_type_name\":\"系统频道\",\"total_user_num\":3,\"end_time_name\":\"\"}]}";

    /** Logged in as the user with this intercom account and these permissions, the user opens the intercom. */
    private void openIntercom(String intercomUid, String pttUserName, String permissions) {
        startLoggedIn();
        Intercom.account(intercomUid, pttUserName);
        Intercom.permissions(permissions);
        Intercom.microphoneAllowed();
        Intercom.serviceRunning();
        ARouter.getInstance().build("/ptt/ChannelActivity").navigation(driver.current());
        driver.settle();
    }

    @Test
    public void intercomShowsTheIdleHeaderAndAsksForTheUsersChannels() throws Exception {
        server.answer("/Intercom/intercom_channel_lists", CHANNELS);
        openIntercom("2001", "demo_ptt", "");

        assertTrue(driver.current() instanceof ChannelActivity);
        List<RecordedRequest> asked = server.requests("/Intercom/intercom_channel_lists");
        assertEquals(1, asked.size());
        // a user without the channel-manager permissions sees the channels of their intercom uid
        assertEquals("2001", asked.get(0).field("intercom_uid"));
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("频道列表  #tv_title"));
        assertTrue(texts.toString(), texts.contains("当前频道：空闲(0人)  #tv_current_chan_name"));
        assertTrue(texts.toString(), texts.contains("按住说话  #tv_ptt_timer"));
    }

    @Test
    public void aChannelManagerAsksForEveryChannel() throws Exception {
        server.answer("/Intercom/intercom_channel_lists", CHANNELS);
        openIntercom("2001", "demo_ptt", "521201");

        assertEquals("", server.requests("/Intercom/intercom_channel_lists").get(0).field("intercom_uid"));
    }

    @Test
    public void withoutAnIntercomAccountThereIsNoTalkButton() throws Exception {
        server.answer("/Intercom/intercom_channel_lists", CHANNELS);
        openIntercom("0", "", "");

        assertTrue(driver.current() instanceof ChannelActivity);
        assertEquals(View.GONE, driver.current().findViewById(com.uf.ptt.R.id.fl_talk_wrap).getVisibility());
    }

    @Test
    public void aRefusedChannelListIsToldAndNoServiceIsBound() throws Exception {
        server.answer("/Intercom/intercom_channel_lists", "{\"returncode\":\"1\",\"returnmsg\":\"对讲未开通\"}");
        openIntercom("2001", "demo_ptt", "");

        assertEquals("对讲未开通", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }
}
