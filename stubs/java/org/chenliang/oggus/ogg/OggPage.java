// Stands in for oggus' org.chenliang.oggus.ogg.OggPage (not served): one page of an Ogg stream
// (RFC 3533) built from whole packets, written out with its lacing values and CRC.
package org.chenliang.oggus.ogg;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class OggPage {

    private static final int[] CRC_TABLE = new int[256];

    static {
        // Ogg's CRC-32: polynomial 0x04c11db7, initial value 0, no reflection, no final xor.
        for (int i = 0; i < 256; i++) {
            int r = i << 24;
            for (int j = 0; j < 8; j++) {
                r = (r & 0x80000000) != 0 ? (r << 1) ^ 0x04c11db7 : r << 1;
            }
            CRC_TABLE[i] = r;
        }
    }

    private int version;
    private boolean continued;
    private boolean bos;
    private boolean eos;
    private long granulePosition;
    private long serialNum;
    private long seqNum;
    private final List<byte[]> dataPackets = new ArrayList<>();

    private OggPage() {
    }

    public static OggPage empty() {
        return new OggPage();
    }

    public void setGranulePosition(long granulePosition) {
        this.granulePosition = granulePosition;
    }

    public void setSerialNum(long serialNum) {
        this.serialNum = serialNum;
    }

    public void setSeqNum(long seqNum) {
        this.seqNum = seqNum;
    }

    /** Marks the first page of the logical stream. */
    public void setBOS() {
        this.bos = true;
    }

    /** Marks the last page of the logical stream. */
    public void setEOS() {
        this.eos = true;
    }

    /** Adds a whole packet; it ends on this page. */
    public void addDataPacket(byte[] packet) {
        dataPackets.add(packet);
    }

    /** The page as it is stored: header, segment table, packet data; the CRC covers all of it. */
    public byte[] dump() {
        ByteArrayOutputStream lacing = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] packet : dataPackets) {
            int left = packet.length;
            while (left >= 255) {
                lacing.write(255);
                left -= 255;
            }
            // A packet that is a multiple of 255 long ends with a 0 lacing value.
            lacing.write(left);
            body.write(packet, 0, packet.length);
        }
        byte[] segments = lacing.toByteArray();
        if (segments.length > 255) {
            throw new IllegalStateException("an Ogg page holds at most 255 segments, got " + segments.length);
        }
        byte[] page = new byte[27 + segments.length + body.size()];
        page[0] = 'O';
        page[1] = 'g';
        page[2] = 'g';
        page[3] = 'S';
        page[4] = (byte) version;
        page[5] = (byte) ((continued ? 1 : 0) | (bos ? 2 : 0) | (eos ? 4 : 0));
        putLE(page, 6, granulePosition, 8);
        putLE(page, 14, serialNum, 4);
        putLE(page, 18, seqNum, 4);
        // bytes 22..25: CRC, zero while it is computed
        page[26] = (byte) segments.length;
        System.arraycopy(segments, 0, page, 27, segments.length);
        byte[] data = body.toByteArray();
        System.arraycopy(data, 0, page, 27 + segments.length, data.length);
        putLE(page, 22, crc(page) & 0xffffffffL, 4);
        return page;
    }

    private static int crc(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc = (crc << 8) ^ CRC_TABLE[((crc >>> 24) & 0xff) ^ (b & 0xff)];
        }
        return crc;
    }

    private static void putLE(byte[] out, int offset, long value, int size) {
        for (int i = 0; i < size; i++) {
            out[offset + i] = (byte) (value >>> (8 * i));
        }
    }
}
