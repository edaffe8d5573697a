package com.belletor.pttlib.jni;

/**
 * Stand-in for the program's native WebRTC mobile echo canceller (AECM, a JNI library the build
 * does not have): it takes any set-up and hands the microphone's frame on unchanged, with no echo
 * taken out.
 */
public class WebRtcAecm {

    /** 0: set up. */
    public int Init(int sampleRate, int echoMode, int delay) {
        return 0;
    }

    /** The near-end (microphone) frame goes to out as it is; 0: done. */
    public int Echo(short[] in, short[] far, short[] out) {
        System.arraycopy(in, 0, out, 0, Math.min(in.length, out.length));
        return 0;
    }
}
