package com.belletor.pttlib.meetinglib.model;

/** Stand-in for the meeting room client's own member (see RoomClient): my mic and camera. */
public class Me extends Info {
    private boolean micOn;
    private boolean camOn;

    public Me(String id, String displayName) {
        super(id, displayName);
    }

    public boolean isMicOn() {
        return micOn;
    }

    public void setMicOn(boolean micOn) {
        this.micOn = micOn;
    }

    public boolean isCamOn() {
        return camOn;
    }

    public void setCamOn(boolean camOn) {
        this.camOn = camOn;
    }

    /** The stand-in opens the camera at once: never in progress. */
    public boolean isCamInProgress() {
        return false;
    }

    public boolean isShareInProgress() {
        return false;
    }
}
