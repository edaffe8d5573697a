package com.uf.ptt;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.InterpttService.ConnState;
import com.belletor.pttlib.service.InterpttService.MicState;
import com.uf.bxt.shell.ShellTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.common.PrefsCache;
import floatwindow.FloatWindowManager;
import ptt.login.PttLoginManager;
import talkserver.TalkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * PTT-01 and PTT-02 against the talk server stand-in (pointed at by bxt.talk): the background
 * sign-in, entering a channel and pressing to talk through the intercom service; then a refused
 * login, a dropped connection and a press with no channel.
 */
public class TalkTest extends ShellTest {

    private static final String CHANNELS = "{\"returncode\":\"0\",\"returnmsg\":\"成功\",\"data\":["
            + "{\"id\":\"7\",\"name\":\"工程部\",\"channel_code\":\"101\",\"allptt_cid\":\"5101\",\"channel_type\":\"1\","
            + "\"channel_type_name\":\"系统频道\",\"total_user_num\":3,\"end_time_name\":\"\"}]}";

    private TalkServer talk;
    private InterpttService service;

    @Before
    public void startTalkServer() throws Exception {
        talk = new TalkServer(0).channel(5101, "工程部").account("demo_ptt", "YOUR_PTT_PASSWORD", "演示");
        System.setProperty("bxt.talk", "127.0.0.1:" + talk.port());
    }

    @After
    public void stopTalkServer() throws Exception {
        PttLoginManager.get().doQuit();
        FloatWindowManager.get().remove();
        System.clearProperty("bxt.talk");
        talk.stop();
    }

    /** Logged in with this intercom account, the main screen's background sign-in runs. */
    private void signIn(String pttUserName) {
        startLoggedIn();
        Intercom.account("2001", pttUserName);
        Intercom.microphoneAllowed();
        service = Intercom.serviceRunning();
        PttLoginManager.get().loginTalk(PrefsCache.get().getPttUserName());
    }

    private void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            driver.settle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        driver.settle();
    }

    /** PTT-01: the sign-in reaches the talk server with the stored intercom name and goes through. */
    @Test
    public void theSignInConnects() {
        signIn("demo_ptt");
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_CONNECTED);
        until(PttLoginManager.get()::isLoginSuccess);
        assertEquals("Login demo_ptt", talk.journal().get(0));
        assertEquals(MicState.MIC_READY, service.getMicState());
    }

    /** PTT-02: a channel of the list is entered, and the talk key asks for and gives back the microphone. */
    @Test
    public void enterAChannelAndTalk() {
        server.answer("/Intercom/intercom_channel_lists", CHANNELS);
        signIn("demo_ptt");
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
        assertTrue(talk.journal().contains("EnterChannel 5101"));

        View talkKey = driver.current().findViewById(com.uf.ptt.R.id.fl_ptt);
        touch(talkKey, MotionEvent.ACTION_DOWN);
        until(() -> service.getMicState() == MicState.MIC_TALKING);
        assertEquals(service.getUserList().get(0), service.getcurrentVoiceTalker());
        touch(talkKey, MotionEvent.ACTION_UP);
        until(() -> talk.journal().contains("ApplyMic giveback 5101"));
        assertEquals(MicState.MIC_READY, service.getMicState());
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
