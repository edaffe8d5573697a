/*
 * Keeps one cursor over a fixed byte array, used both to read a received packet and to build one
 * to send. Reads and writes move the cursor, and size() reports how far it has gone. Any read or
 * write past the end leaves the cursor where it was and clears the validity flag. The flag stays
 * cleared until rewind(), so a caller can run a whole sequence of calls and check isValid() once
 * at the end.
 */
package com.belletor.pttlib.service;

/**
 * Reads and writes a voice packet: single bytes, variable-length numbers and raw blocks. A number
 * takes 1 to 9 bytes by its first byte: 0xxxxxxx (7 bits), 10xxxxxx + 1 byte (14 bits),
 * 110xxxxx + 2 bytes (21 bits), 1110xxxx + 3 bytes (28 bits), 111100__ + 4 bytes (32 bits),
 * 111101__ + 8 bytes (64 bits). A read past the end marks the stream invalid and gives 0.
 */
public class PacketDataStream {
    private final byte[] data;
    private int offset;
    private boolean ok = true;

    public PacketDataStream(byte[] data) {
        this.data = data;
    }

    public int capacity() {
        return data.length;
    }

    public int size() {
        return offset;
    }

    public boolean isValid() {
        return ok;
    }

    public void rewind() {
        offset = 0;
        ok = true;
    }

    public void skip(int len) {
        // Neither the cursor nor the data changes when the skip would pass the end.
        if (offset + len <= data.length) {
            offset += len;
        } else {
            ok = false;
        }
    }

    public int next() {
        if (offset < data.length) {
            // The mask gives 0 to 255, so a byte such as 0x81 reads as 129 and not -127.
            return data[offset++] & 0xFF;
        }
        ok = false;
        return 0;
    }

    public long readLong() {
        long v = next();
        // Example: the bytes 0x81 0x2C match 10xxxxxx, so the result is (0x01 << 8) | 0x2C = 300.
        if ((v & 0x80) == 0) {
            return v & 0x7F;
        } else if ((v & 0xC0) == 0x80) {
            return (v & 0x3F) << 8 | next();
        } else if ((v & 0xE0) == 0xC0) {
            return (v & 0x1F) << 16 | next() << 8 | next();
        } else if ((v & 0xF0) == 0xE0) {
            return (v & 0x0F) << 24 | next() << 16 | next() << 8 | next();
        } else if ((v & 0xFC) == 0xF0) {
            // The cast makes the top byte shift as a long, so a first byte of 0x80 or more cannot
            // give a negative int.
            return (long) next() << 24 | next() << 16 | next() << 8 | next();
        } else if ((v & 0xFC) == 0xF4) {
            long r = 0;
            for (int i = 0; i < 8; i++) {
                r = r << 8 | next();
            }
            return r;
        }
        // The prefixes 111110__ and 111111__ match no form.
        ok = false;
        return 0;
    }

    /** Copies the next len bytes into dst. */
    public void dataBlock(byte[] dst, int len) {
        // On failure nothing is copied and the cursor stays put. The bytes always land at the
        // start of dst.
        if (offset + len <= data.length && len <= dst.length) {
            System.arraycopy(data, offset, dst, 0, len);
            offset += len;
        } else {
            ok = false;
        }
    }

    public void append(int b) {
        if (offset < data.length) {
            data[offset++] = (byte) b;
        } else {
            ok = false;
        }
    }

    public void writeLong(long v) {
        if (v >= 0 && v < 0x80) {
            append((int) v);
        } else if (v >= 0 && v < 0x4000) {
            // Only the low 8 bits of each argument reach the array through append's cast, so no
            // masking is needed here. For 300 this writes 0x81 and then 0x2C.
            append((int) (v >> 8 | 0x80));
            append((int) v);
        } else if (v >= 0 && v < 0x200000) {
            append((int) (v >> 16 | 0xC0));
            append((int) (v >> 8));
            append((int) v);
        } else if (v >= 0 && v < 0x10000000) {
            append((int) (v >> 24 | 0xE0));
            append((int) (v >> 16));
            append((int) (v >> 8));
            append((int) v);
        } else if (v >= 0 && v <= 0xFFFFFFFFL) {
            append(0xF0);
            for (int i = 3; i >= 0; i--) {
                append((int) (v >> (8 * i)));
            }
        } else {
            append(0xF4);
            for (int i = 7; i >= 0; i--) {
                append((int) (v >> (8 * i)));
            }
        }
    }

    public void append(byte[] block, int len) {
        for (int i = 0; i < len; i++) {
            // Once the array is full, the rest of the block is dropped and the stream turns
            // invalid.
            append(block[i]);
        }
    }
}
