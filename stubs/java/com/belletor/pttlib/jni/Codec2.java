package com.belletor.pttlib.jni;

/**
 * Stand-in for the program's native Codec2 codec (a JNI library the build does not have): a
 * decoded frame is 160 samples of silence.
 */
public class Codec2 {
    public static void initCodec2(int mode) {
    }

    public static short[] codec2Decode(byte[] data, int len) {
        return new short[160];
    }
}
