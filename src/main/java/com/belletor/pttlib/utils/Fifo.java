package com.belletor.pttlib.utils;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Encoded voice frames handed from the decoder to a Bluetooth hand-mic, first in first out, and
 * the commands for the hand-mic, which go before them.
 */
public class Fifo {
    private final ConcurrentLinkedQueue<byte[]> frames = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<byte[]> commands = new ConcurrentLinkedQueue<>();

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

    public byte[] get_cmd_fifo() {
        return commands.poll();
    }

    public boolean isEmpty_cmd_fifo() {
        return commands.isEmpty();
    }
}
