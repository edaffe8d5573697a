package com.belletor.pttlib.jni;

/** Stand-in for the program's native jitter buffer: only its packet holder is used. */
public class JitterBuffer {
    public static class JitterBufferPacket {
        public byte[] data;
        public int len;
        public int span;
    }
}
