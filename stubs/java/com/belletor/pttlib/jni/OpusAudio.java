package com.belletor.pttlib.jni;

/**
 * Stand-in for the program's native Opus codec (a JNI library the build does not have): a
 * decoder handle is a number, and a decoded frame is silence of the asked length.
 */
public class OpusAudio {
    private static long next = 1;

    public static synchronized long opusDecoderCreate(int sampleRate, int channels) {
        return next++;
    }

    public static void opusDecoderDestroy(long decoder) {
    }

    public static int opusPacketGetFrames(byte[] packet, int len) {
        return len > 0 ? 1 : 0;
    }

    public static int opusDecode(long decoder, byte[] data, int len, short[] pcm, int frameSize, int decodeFec) {
        java.util.Arrays.fill(pcm, 0, Math.min(frameSize, pcm.length), (short) 0);
        return Math.min(frameSize, pcm.length);
    }
}
