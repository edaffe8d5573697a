package com.uf.ptt;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.InterpttService.ConnState;
import com.uf.bxt.shell.ShellTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.common.PrefsCache;
import floatwindow.FloatWindowManager;
import ptt.login.PttLoginManager;
import talkserver.TalkServer;

/**
 * The intercom tests against the talk server stand-in: the server, which {@code bxt.talk} points the
 * login at, and the main screen's background sign-in.
 */
public abstract class IntercomTest extends ShellTest {

    protected TalkServer talk;
    protected InterpttService service;
    protected final Application app = RuntimeEnvironment.getApplication();

    /** The talk server: the channel 5101 and the intercom account demo_ptt. */
    protected TalkServer talkServer() throws Exception {
        return new TalkServer(0).channel(5101, "工程部").account("demo_ptt", "YOUR_PTT_PASSWORD", "演示");
    }

    @Before
    public void startTalkServer() throws Exception {
        talk = talkServer();
        System.setProperty("bxt.talk", "127.0.0.1:" + talk.port());
    }

    @After
    public void stopTalkServer() throws Exception {
        PttLoginManager.get().doQuit();
        FloatWindowManager.get().remove();
        System.clearProperty("bxt.talk");
        talk.stop();
    }

    protected void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            driver.settle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The service is created, before it signs in. */
    protected void serviceStarted() {
    }

    /** Logged in with this intercom account, the main screen's background sign-in runs. */
    protected void signIn(String pttUserName) {
        startLoggedIn();
        Intercom.account("2001", pttUserName);
        Intercom.microphoneAllowed();
        service = Intercom.serviceRunning();
        serviceStarted();
        PttLoginManager.get().loginTalk(PrefsCache.get().getPttUserName());
    }

    /** Signed in from the main screen as demo_ptt. */
    protected void signedIn() {
        signIn("demo_ptt");
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_CONNECTED);
    }

    /** Signed in from the main screen, the user is in the channel 5101. */
    protected void inTheChannel() {
        signedIn();
        service.enterChannel(5101);
        until(() -> service.getCurrentChannel() != null && service.getCurrentChannel().id == 5101);
    }
}
