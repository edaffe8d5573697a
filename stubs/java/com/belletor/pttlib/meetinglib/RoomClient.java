package com.belletor.pttlib.meetinglib;

import android.content.Context;

import com.belletor.pttlib.meetinglib.lv.RoomStore;
import com.belletor.pttlib.meetinglib.model.Me;
import com.belletor.pttlib.meetinglib.model.Peer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the meeting room's client (the WebRTC room at room_url, an outside service the build
 * cannot reach; WebRTC's native code does not run on the JVM). It carries no media: the rooms are
 * this process's, by room_url. Joining puts me in the room's store and tells me and the others in
 * the same room about each other; the mic and camera toggles set my devices' state; closing leaves
 * the room, which the others are told.
 */
public class RoomClient {

    public enum ConnectionState {
        NEW, CONNECTING, CONNECTED, CLOSED
    }

    private static final Map<String, List<RoomClient>> ROOMS = new HashMap<>();

    private final RoomStore store;
    private final String url;
    private final RoomOptions options;
    private final Me me;

    public RoomClient(Context context, RoomStore store, String peerId, String displayName, String url,
                      RoomOptions options) {
        this.store = store;
        this.url = url;
        this.options = options;
        this.me = new Me(peerId, displayName);
        store.setMe(me);
    }

    public void join() {
        store.setConnectionState(ConnectionState.CONNECTING);
        synchronized (ROOMS) {
            List<RoomClient> room = ROOMS.get(url);
            if (room == null) {
                room = new ArrayList<>();
                ROOMS.put(url, room);
            }
            for (RoomClient other : room) {
                other.store.addPeer(new Peer(me.getId(), me.getDisplayName()));
                store.addPeer(new Peer(other.me.getId(), other.me.getDisplayName()));
            }
            room.add(this);
        }
        store.setConnectionState(ConnectionState.CONNECTED);
        if (options.isProduce()) {
            enableMic();
            enableCam();
        }
    }

    public void enableMic() {
        me.setMicOn(true);
        store.setMe(me);
    }

    public void disableMic() {
        me.setMicOn(false);
        store.setMe(me);
    }

    public void enableCam() {
        me.setCamOn(true);
        store.setMe(me);
    }

    public void disableCam() {
        me.setCamOn(false);
        store.setMe(me);
    }

    public void changeCam() {
        PeerConnectionUtils.setPreferCameraFace(
                "front".equals(PeerConnectionUtils.getPreferCameraFace()) ? "back" : "front");
    }

    public void close() {
        synchronized (ROOMS) {
            List<RoomClient> room = ROOMS.get(url);
            if (room != null && room.remove(this)) {
                for (RoomClient other : room) {
                    other.store.removePeer(me.getId());
                }
                if (room.isEmpty()) {
                    ROOMS.remove(url);
                }
            }
        }
        store.setConnectionState(ConnectionState.CLOSED);
    }
}
