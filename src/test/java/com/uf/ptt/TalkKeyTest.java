package com.uf.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.InterpttService.ConnState;
import com.belletor.pttlib.service.InterpttService.MicState;
import com.belletor.pttlib.utils.LibSettings;
import com.belletor.pttlib.view.MeetingAlert;
import com.uf.bxt.start.Device;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;



/**
 * PTT-07 and the float talk window of PTT-01 against the talk server stand-in: a media or headset
 * button, the phone's own talk key and the float window's button each ask for the microphone and
 * give it back; at boot the service signs in again with the last account. PTT-05: a meeting call
 * from the server shows the call.
 */
public class TalkKeyTest extends IntercomTest {


    /** A headset button pressed and let go: the system hands it to the app's media button receiver. */
    private void headsetButtonReleased() {
        new Device(driver, talk).key("HEADSETHOOK");
    }

    /** PTT-07: a headset button press talks, the next gives the microphone back. */
    @Test
    public void theHeadsetButtonIsTheTalkKey() {
        inTheChannel();
        headsetButtonReleased();
        until(() -> service.getMicState() == MicState.MIC_TALKING);
        headsetButtonReleased();
        until(() -> talk.journal().contains("ApplyMic giveback 5101"));
        assertEquals(MicState.MIC_READY, service.getMicState());
    }

    /** PTT-07: the talk key of a phone that has one sends the broadcasts the sign-in names. */
    @Test
    public void thePhonesOwnTalkKey() {
        inTheChannel();
        Device phone = new Device(driver, talk);
        phone.broadcast("mmi.key.ptt.down");
        until(() -> service.getMicState() == MicState.MIC_TALKING);
        phone.broadcast("mmi.key.ptt.up");
        until(() -> talk.journal().contains("ApplyMic giveback 5101"));
    }

    /** PTT-01: with drawing over other apps allowed, the float window's button is a talk key; a cancelled touch lets go too. */
    @Test
    public void theFloatWindowTalks() {
        ShadowSettings.setCanDrawOverlays(true);
        inTheChannel();
        View floatWindow = service.getFloatWindowView();
        assertNotNull(floatWindow);
        long now = SystemClock.uptimeMillis();
        floatWindow.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(150, java.util.concurrent.TimeUnit.MILLISECONDS);
        until(() -> service.getMicState() == MicState.MIC_TALKING);
        floatWindow.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 5, 5, 0));
        until(() -> talk.journal().contains("ApplyMic giveback 5101"));

        // a touch that the system cancels while talking gives the microphone back too
        long later = SystemClock.uptimeMillis();
        floatWindow.dispatchTouchEvent(MotionEvent.obtain(later, later, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(150, java.util.concurrent.TimeUnit.MILLISECONDS);
        until(() -> service.getMicState() == MicState.MIC_TALKING);
        floatWindow.dispatchTouchEvent(MotionEvent.obtain(later, later + 500, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        until(() -> talk.journal().stream().filter("ApplyMic giveback 5101"::equals).count() == 2);
        assertEquals(MicState.MIC_READY, service.getMicState());
    }

    /** PTT-07: with auto start on, the phone's start starts the service, which signs in again. */
    @Test
    public void theBootSignsInAgain() throws Exception {
        // the settings are kept from the start they were first read in: read this start's
        java.lang.reflect.Field settings = pttconfig.AppSettings.class.getDeclaredField("instance");
        settings.setAccessible(true);
        settings.set(null, null);
        app.getSharedPreferences("ptt_settings", 0).edit().putBoolean("auto_launch", true).commit();
        LibSettings.getInstance(app).setUserid("demo_ptt");
        LibSettings.getInstance(app).setPassword("YOUR_PTT_PASSWORD");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.belletor.app.auto_launch", started.getAction());
        service = Robolectric.buildService(InterpttService.class, started).create().startCommand(0, 1).get();
        until(() -> service.getConnectionState() == ConnState.CONNECTION_STATE_CONNECTED);
        assertEquals("Login demo_ptt", talk.journal().get(0));
        service.appWantQuit();
    }

    /** PTT-05: a dispatcher's meeting call shows over the app; the user refuses it. */
    @Test
    public void aMeetingCallIsRefused() {
        inTheChannel();
        new Device(driver, talk).meetingCall("room42");
        until(() -> driver.current() instanceof MeetingAlert);
        assertEquals("演示邀请您参加视频会议", ((TextView) driver.current().findViewById(com.belletor.pttlib.R.id.tv_alert_message)).getText().toString());
        driver.current().findViewById(com.belletor.pttlib.R.id.iv_deny_call).performClick();
        until(() -> talk.journal().contains("AnswerMeeting 3 room42 to 1000"));
        assertFalse(driver.current() instanceof MeetingAlert);
    }
}
