package com.belletor.pttlib.meetinglib.model;

/** Stand-in for the meeting room client's other member (see RoomClient): no media reach it here. */
public class Peer extends Info {
    public Peer(String id, String displayName) {
        super(id, displayName);
    }

    public boolean isAudioEnabled() {
        return false;
    }

    public boolean isVideoEnabled() {
        return false;
    }
}
