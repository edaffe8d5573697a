package com.belletor.pttlib.meetinglib;

/** Stand-in for the meeting room client's options (see RoomClient): whether to send, receive, force TCP. */
public class RoomOptions {
    private boolean produce = true;
    private boolean consume = true;
    private boolean forceTcp;

    public boolean isProduce() {
        return produce;
    }

    public void setProduce(boolean produce) {
        this.produce = produce;
    }

    public void setConsume(boolean consume) {
        this.consume = consume;
    }

    public void setForceTcp(boolean forceTcp) {
        this.forceTcp = forceTcp;
    }
}
