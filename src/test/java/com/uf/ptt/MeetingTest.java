package com.uf.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.belletor.pttlib.R;
import com.belletor.pttlib.meeting.RoomActivity;
import com.belletor.pttlib.meeting.vm.MeProps;
import com.belletor.pttlib.meetinglib.RoomClient;
import com.belletor.pttlib.meetinglib.RoomOptions;
import com.belletor.pttlib.meetinglib.lv.RoomStore;
import com.belletor.pttlib.view.MeetingAlert;

import org.junit.Test;


import talkserver.TalkServer;

/**
 * PTT-05 against the talk server stand-in and the stand-in meeting room: a dispatcher's meeting
 * call is taken, the room opens with my name and joins, and hanging up leaves it; a call the
 * caller called off closes.
 */
public class MeetingTest extends IntercomTest {


    @Override
    protected TalkServer talkServer() throws Exception {
        return super.talkServer().meetingServer("127.0.0.1:4443");
    }

    /** Signed in from the main screen, with mic and camera allowed at an earlier start; called to room42. */
    private void called() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        signedIn();
        talk.startMeeting("demo_ptt", 1000, "room42");
        until(() -> driver.current() instanceof MeetingAlert);
    }

    private static String text(Activity activity, int parent, int id) {
        return ((TextView) activity.findViewById(parent).findViewById(id)).getText().toString();
    }

    /** PTT-05: accepted, the room joins with my name; the mic switches off; hanging up leaves. */
    @Test
    public void aMeetingCallIsTaken() {
        called();
        driver.current().findViewById(R.id.iv_accept_call).performClick();
        until(() -> driver.current() instanceof RoomActivity);
        Activity room = driver.current();
        assertTrue(talk.journal().contains("AnswerMeeting 2 room42 to 1000"));
        assertEquals("wss://127.0.0.1:4443/?roomId=room42", room.getIntent().getStringExtra("room_url"));
        // joined: my tile shows my name and my controls, mic and camera on
        assertEquals("演示", text(room, R.id.me, R.id.peer_display_name));
        assertEquals(View.VISIBLE, room.findViewById(R.id.controls).getVisibility());
        android.graphics.Rect name = new android.graphics.Rect();
        android.graphics.Rect controls = new android.graphics.Rect();
        room.findViewById(R.id.me).findViewById(R.id.peer_display_name).getGlobalVisibleRect(name);
        room.findViewById(R.id.controls).getGlobalVisibleRect(controls);
        assertFalse(name + " under " + controls, android.graphics.Rect.intersects(name, controls));
        MeProps me = new ViewModelProvider((RoomActivity) room).get(MeProps.class);
        assertEquals(MeProps.DeviceState.ON, me.getMicState().get());
        room.findViewById(R.id.iv_mic).performClick();
        driver.settle();
        assertEquals(MeProps.DeviceState.OFF, me.getMicState().get());
        until(() -> talk.journal().contains("UserState meeting on"));

        room.findViewById(R.id.iv_end_call).performClick();
        until(() -> !(driver.current() instanceof RoomActivity));
        until(() -> talk.journal().contains("UserState meeting off"));
    }

    /** The dispatcher in the room shows; when the last of the others leaves, the room closes. */
    @Test
    public void theRoomClosesWhenTheOthersHaveLeft() {
        called();
        driver.current().findViewById(R.id.iv_accept_call).performClick();
        until(() -> driver.current() instanceof RoomActivity);
        Activity room = driver.current();
        RoomClient dispatcher = new RoomClient(room, new RoomStore(), "d1", "调度台",
                room.getIntent().getStringExtra("room_url"), new RoomOptions());
        dispatcher.join();
        driver.settle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.remote_peers).getVisibility());
        assertEquals("调度台", text(room, R.id.remote_peers, R.id.peer_display_name));
        dispatcher.close();
        until(() -> !(driver.current() instanceof RoomActivity));
        assertEquals("对方已结束会议", driver.newToast());
    }

    /** The caller called the meeting off (state 5) before it was taken: the call closes. */
    @Test
    public void aCallCalledOffCloses() {
        called();
        new com.uf.bxt.start.Device(driver, talk).meetingOff("room42");
        until(() -> !(driver.current() instanceof MeetingAlert));
        assertEquals("会议已取消", driver.newToast());
    }
}
