package com.belletor.pttlib.utils;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Encoded voice frames handed from the decoder to a Bluetooth hand-mic, first in first out. */
public class Fifo {
    private final ConcurrentLinkedQueue<byte[]> frames = new ConcurrentLinkedQueue<>();

    public void put_fifo(byte[] frame) {
        frames.add(frame);
    }

    public byte[] get_fifo() {
        return frames.poll();
    }

    public boolean isEmpty_fifo() {
        return frames.isEmpty();
    }

    public void clear_fifo() {
        frames.clear();
    }
}
