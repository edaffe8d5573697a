package com.belletor.pttlib.meetinglib.lv;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.belletor.pttlib.meetinglib.RoomClient.ConnectionState;
import com.belletor.pttlib.meetinglib.model.Me;
import com.belletor.pttlib.meetinglib.model.Notify;
import com.belletor.pttlib.meetinglib.model.Peer;
import com.belletor.pttlib.meetinglib.model.Peers;

/**
 * Stand-in for the meeting room client's store (see RoomClient): the room's connection state, me,
 * the others in the room, and the room's notices (the stand-in room sends none), as live data the
 * screen observes.
 */
public class RoomStore {
    private final MutableLiveData<ConnectionState> connectionState = new MutableLiveData<>(ConnectionState.NEW);
    private final MutableLiveData<Me> me = new MutableLiveData<>();
    private final Peers peers = new Peers();
    private final MutableLiveData<Peers> peersData = new MutableLiveData<>(peers);
    private final MutableLiveData<Notify> notify = new MutableLiveData<>();

    public MutableLiveData<ConnectionState> getConnectionState() {
        return connectionState;
    }

    public MutableLiveData<Me> getMe() {
        return me;
    }

    public MutableLiveData<Peers> getPeers() {
        return peersData;
    }

    public MutableLiveData<Notify> getNotify() {
        return notify;
    }

    public void setConnectionState(ConnectionState state) {
        set(connectionState, state);
    }

    public void setMe(Me value) {
        set(me, value);
    }

    public void addPeer(Peer peer) {
        peers.add(peer);
        set(peersData, peers);
    }

    public void removePeer(String peerId) {
        peers.remove(peerId);
        set(peersData, peers);
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
