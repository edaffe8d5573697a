package com.belletor.pttlib.meetinglib.model;

/** Stand-in for the meeting room client's member (see RoomClient): an id and the name shown. */
public abstract class Info {
    private final String id;
    private final String displayName;

    protected Info(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
