package com.belletor.pttlib.meetinglib.model;

/** Stand-in for the meeting room client's notice to the user (see RoomClient). */
public class Notify {
    private final String text;

    public Notify(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
