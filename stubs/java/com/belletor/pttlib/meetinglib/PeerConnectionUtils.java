package com.belletor.pttlib.meetinglib;

import org.webrtc.EglBase;

/**
 * Stand-in for the meeting room client's WebRTC set-up (see RoomClient): the camera it prefers, and
 * no shared EGL context (a renderer makes its own).
 */
public class PeerConnectionUtils {
    private static String preferCameraFace = "front";

    public static void setPreferCameraFace(String face) {
        preferCameraFace = face;
    }

    public static String getPreferCameraFace() {
        return preferCameraFace;
    }

    public static EglBase.Context getEglContext() {
        return null;
    }
}
