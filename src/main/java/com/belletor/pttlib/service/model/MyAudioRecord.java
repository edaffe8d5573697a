/*
 * Accumulates audio bytes in a fixed buffer of 7200 * 900 bytes and tracks the used count in
 * payloadLength.
 */
package com.belletor.pttlib.service.model;

public class MyAudioRecord {
    public int payloadLength = 0;
    public String phoneNumber = null;
    public int bytePerFrame = 0;

    public byte[] buffer = new byte[7200 * 900];

    public void appendData(byte[] data, int dataLength) {
        // Data that would overflow the buffer is dropped whole, not truncated.
        if (payloadLength + dataLength > buffer.length )
            return;
        System.arraycopy(data, 0, buffer, payloadLength, dataLength);
        payloadLength += dataLength;

    }
    public void clear(){
        // Only the length is reset; the old bytes stay until they are overwritten.
        payloadLength = 0;
    }

    @Override
    public MyAudioRecord clone() {
        MyAudioRecord r = new MyAudioRecord();
        if(payloadLength>r.buffer.length)
            return null;
        r.payloadLength = payloadLength;
        r.phoneNumber = phoneNumber;
        r.bytePerFrame = bytePerFrame;
        if(payloadLength<=r.buffer.length)
            System.arraycopy(buffer, 0, r.buffer, 0, payloadLength);
        return r;
    }
}
