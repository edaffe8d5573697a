package com.uf.ptt;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belletor.pttlib.service.InterpttService.ConnState;
import com.belletor.pttlib.service.InterpttService.MicState;
import com.uf.ptt.ui.ChannelActivity;
import com.uf.ptt.ui.PttAddOrDeletePeopleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import ptt.login.PttLoginManager;
import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * PTT-01, PTT-02 and PTT-04 against the talk server stand-in (pointed at by bxt.talk): the
 * background sign-in, entering a channel and pressing to talk through the intercom service,
 * removing and adding members of that channel; then a refused login, a dropped connection and a
 * press with no channel.
 */
public class TalkTest extends IntercomTest {

    private static final String CHANNELS = "{\"returncode\":\"0\",\"returnmsg\":\"成功\",\"data\":["
            + "{\"id\":\"7\",\"name\":\"工程部\",\"channel_code\":\"101\",\"allptt_cid\":\"5101\",\"channel_type\":\"1\","
            + "\"channel_type_name\":\"系统频道\",\"total_user_num\":3,\"end_time_name\":\"\"}]}";

    private static final String MEMBERS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\","
            + "\"allptt_cid\":\"5101\",\"intercom_user_lists\":[{\"id\":\"41\",\"user_type\":\"0\",\"name\":\"李四\","
            + "\"allptt_uid\":\"1009\",\"department_name\":\"工程部\",\"duty_name\":\"电工\",\"head_pic\":\"\",\"gender\":\"1\"}]}]}";



    /** PTT-01: the sign-in reaches the talk server with the stored intercom name and goes through. */
    @Test
    public void theSignInConnects() {
        signIn("demo_ptt");
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_CONNECTED);
        until(PttLoginManager.get()::isLoginSuccess);
        assertEquals("Login demo_ptt", talk.journal().get(0));
        assertEquals(MicState.MIC_READY, service.getMicState());
    }

    /** In the intercom screen, the user taps the channel of the list and confirms the switch. */
    private void enterTheChannel(String permissions) {
        server.answer("/Intercom/intercom_channel_lists", CHANNELS);
        server.answer("/Intercom/intercom_channel_detail", MEMBERS);
        signIn("demo_ptt");
        Intercom.permissions(permissions);
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_CONNECTED);
        ARouter.getInstance().build("/ptt/ChannelActivity").navigation(driver.current());
        driver.settle();
        // a finger on the channel's row: the list hands the tap to its group listener
        View row = driver.find("101-工程部");
        android.widget.ListView list = driver.current().findViewById(com.uf.ptt.R.id.channelUsers);
        int position = list.getPositionForView(row);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        driver.settle();
        driver.tap("切换");
        until(() -> service.getCurrentChannel() != null && service.getCurrentChannel().id == 5101);
    }

    /** PTT-02: a channel of the list is entered, and the talk key asks for and gives back the microphone. */
    @Test
    public void enterAChannelAndTalk() {
        enterTheChannel("");
        assertTrue(talk.journal().contains("EnterChannel 5101"));

        driver.down("#fl_ptt");
        until(() -> service.getMicState() == MicState.MIC_TALKING);
        assertEquals(service.getUserList().get(0), service.getcurrentVoiceTalker());
        driver.up("#fl_ptt");
        until(() -> talk.journal().contains("ApplyMic giveback 5101"));
        assertEquals(MicState.MIC_READY, service.getMicState());
    }

    /** PTT-04: "移出组员" offers the channel's members; the picked one is removed from the channel. */
    @Test
    public void removeAMemberOfTheChannel() {
        server.answer("/Intercom/intercom_channel_del_user", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        enterTheChannel("521201,521202");
        driver.tap("#tv_right_text");
        driver.tap("移出组员");
        assertTrue(driver.current() instanceof PttAddOrDeletePeopleActivity);
        driver.tap("李四");
        driver.tap("#btn_confirm");
        RecordedRequest removed = server.requests("/Intercom/intercom_channel_del_user").get(0);
        assertEquals("7", removed.field("channel_id"));
        assertEquals("41", removed.field("normal_uids"));
        assertTrue(driver.current() instanceof ChannelActivity);
    }

    /** PTT-04: "添加组员" adds the picked people to the current channel. */
    @Test
    public void addAMemberToTheChannel() {
        server.answer("/Intercom/intercom_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"lists\":["
                + "{\"id\":\"31\",\"name\":\"张三\",\"department_name\":\"工程部\",\"duty_name\":\"电工\",\"power_type\":0}]}}");
        server.answer("/Intercom/intercom_channel_add_user", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        enterTheChannel("521201,521202");
        driver.tap("#tv_right_text");
        driver.tap("添加组员");
        driver.tap("张三");
        driver.tap("#btn_confirm");
        RecordedRequest added = server.requests("/Intercom/intercom_channel_add_user").get(0);
        assertEquals("7", added.field("channel_id"));
        assertEquals("31", added.field("normal_uids"));
        assertTrue(driver.current() instanceof ChannelActivity);
    }

    /** PTT-04: "删除频道" deletes the current channel by the id the server gave it. */
    @Test
    public void deleteTheChannel() {
        server.answer("/Intercom/intercom_channel_del", "{\"returncode\":\"0\",\"returnmsg\":\"已删除\"}");
        enterTheChannel("521201,521202");
        driver.tap("#tv_right_text");
        driver.tap("删除频道");
        assertEquals("7", server.requests("/Intercom/intercom_channel_del").get(0).field("ids"));
    }

    /**
     * PTT-04: the user makes a member an admin and, before the server has answered, deletes the
     * channel from the menu: each answer reaches its own step (the list reloads after the role
     * change, the deletion is told).
     */
    @Test
    public void aRoleChangeIsAnsweredThoughAnotherRequestFollowsIt() {
        server.answer("/Intercom/channel_power_type_change", "{\"returncode\":\"0\",\"returnmsg\":\"已设置\"}");
        server.answer("/Intercom/intercom_channel_del", "{\"returncode\":\"0\",\"returnmsg\":\"已删除\"}");
        enterTheChannel("521201,521202");
        int lists = server.requests("/Intercom/intercom_channel_lists").size();
        driver.tap("#tv_right_text");
        View delete = driver.find("删除频道");
        ChannelActivity screen = (ChannelActivity) driver.current();
        // the member's card, "设为管理员" and the confirm, then the menu's delete: taps that do not wait for the server
        screen.showMemberInfoPop(com.blankj.utilcode.util.GsonUtils.fromJson(MEMBERS, com.uf.ptt.entity.ChannelUserEntity.class)
                .getData().get(0).getIntercom_user_lists().get(0), 0);
        screen.popupWindow.getContentView().findViewById(com.uf.ptt.R.id.ll_set_member).performClick();
        screen.popupWindow.getContentView().findViewById(com.uf.ptt.R.id.tv_ok).performClick();
        delete.performClick();
        driver.settle();
        assertEquals("1", server.requests("/Intercom/channel_power_type_change").get(0).field("type_to"));
        assertEquals(lists + 1, server.requests("/Intercom/intercom_channel_lists").size());
        assertTrue(ShadowToast.showedToast("已删除"));
    }

    /** PTT-02: without the channel permissions, a server channel that the talk server lacks is not listed. */
    @Test
    public void aChannelTheTalkServerLacksIsNotListed() {
        server.answer("/Intercom/intercom_channel_lists", CHANNELS.replace("}]}", "},{\"id\":\"8\",\"name\":\"保安部\",\"channel_code\":\"102\","
                + "\"allptt_cid\":\"5102\",\"channel_type\":\"1\",\"channel_type_name\":\"系统频道\",\"total_user_num\":0}]}"));
        signedIn();
        Intercom.permissions("");
        ARouter.getInstance().build("/ptt/ChannelActivity").navigation(driver.current());
        driver.settle();
        assertTrue(driver.texts().toString(), driver.onScreen("101-工程部") && driver.find("102-保安部") == null);
    }

    /**
     * PUSH-01, PTT-02: the intercom's push is tapped and its channel list opens while the intercom
     * still signs in. The screen hears the sign-in begin while the talk server has not answered yet
     * (it waits on the server's lock); the answer comes before the screen has run what it queued.
     */
    @Test
    public void anIntercomPushOpensTheChannelsDuringTheSignIn() throws Exception {
        server.answer("/Intercom/intercom_channel_lists", CHANNELS);
        server.answer("/Notice/notice_count", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{}}");
        startLoggedIn();
        Intercom.account("2001", "demo_ptt");
        Intercom.microphoneAllowed();
        // drawing over other apps, which the float talk button needs, was allowed in the settings
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        service = Intercom.serviceRunning();
        com.uf.bxt.start.Device phone = new com.uf.bxt.start.Device(driver, talk);
        phone.push("{\"notice_type\":7,\"name\":\"对讲\",\"notice_title\":\"对讲\",\"notice_body\":\"会议对讲\"}");
        phone.notification();
        assertTrue(driver.current() instanceof ChannelActivity);
        org.robolectric.shadows.ShadowPausedLooper main = org.robolectric.shadow.api.Shadow.extract(android.os.Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        synchronized (talk) {
            PttLoginManager.get().loginTalk("demo_ptt");
            // connected to the talk server, the service waits for its answer to the login
            while (service.getConnectionState() != ConnState.CONNECTION_STATE_SYNCHRONIZING && System.currentTimeMillis() < end) {
                runOne(main);
            }
            Thread.sleep(100);
            // the main thread runs what it was given so far; what that queues waits, as on a busy phone
            boolean[] told = new boolean[1];
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> told[0] = true);
            while (!told[0]) {
                runOne(main);
            }
        }
        while (service.getCurrentUser() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        driver.settle();
        assertTrue(driver.current() instanceof ChannelActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("当前频道：空闲(0人)  #tv_current_chan_name"));
        // the channel's row: online of all members
        android.view.ViewGroup line = (android.view.ViewGroup) driver.find("#channel_row_count").getParent();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < line.getChildCount(); i++) {
            shown.append(((android.widget.TextView) line.getChildAt(i)).getText());
        }
        assertTrue(shown.toString(), shown.toString().endsWith("(0/3)"));
    }

    private static void runOne(org.robolectric.shadows.ShadowPausedLooper main) throws InterruptedException {
        if (main.isIdle()) {
            Thread.sleep(10);
        } else {
            main.runOneTask();
        }
    }

    /** A wrong password is refused: the user is told, and the service does not try again. */
    @Test
    public void aRefusedSignInIsToldAndNotRetried() {
        talk.account("other", "x", "其他");
        System.setProperty("bxt.talk", "127.0.0.1:" + talk.port());
        signIn("nobody");
        until(() -> talk.journal().contains("Login nobody"));
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_DISCONNECTED);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        driver.settle();
        assertEquals(1, talk.journal().size());
        assertTrue(ShadowToast.showedToast("对讲用户名或密码错误"));
        assertEquals(ConnState.CONNECTION_STATE_DISCONNECTED, service.getConnectionState());
    }

    /** A connection the server drops after a sign-in is signed in again a little later. */
    @Test
    public void aDroppedConnectionSignsInAgain() {
        signIn("demo_ptt");
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_CONNECTED);
        talk.dropAll();
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_DISCONNECTED);
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_CONNECTED);
        assertEquals(2, talk.journal().stream().filter("Login demo_ptt"::equals).count());
    }

    /** The main screen signs in again (it was opened anew) while connected: the new connection stays. */
    @Test
    public void aSignInWhileConnectedEndsConnected() {
        signedIn();
        PttLoginManager.get().loginTalk("demo_ptt");
        until(() -> talk.journal().stream().filter("Login demo_ptt"::equals).count() == 2);
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_CONNECTED);
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        driver.settle();
        assertEquals(ConnState.CONNECTION_STATE_CONNECTED, service.getConnectionState());
    }

    /** Outside any channel the talk key sends nothing. */
    @Test
    public void aPressWithNoChannelSendsNothing() {
        signIn("demo_ptt");
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_CONNECTED);
        service.userPressDown();
        driver.settle();
        assertEquals(MicState.MIC_READY, service.getMicState());
        assertFalse(talk.journal().stream().anyMatch(line -> line.startsWith("ApplyMic")));
    }
}
