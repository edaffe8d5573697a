// Stands in for oggus' org.chenliang.oggus.opus.IdHeader (not served): the Opus identification
// header "OpusHead" (RFC 7845, section 5.1), the first packet of an Ogg Opus stream.
package org.chenliang.oggus.opus;

import java.io.ByteArrayOutputStream;

public class IdHeader {

    private int majorVersion;
    private int minorVersion = 1;
    private int channelCount = 1;
    private int preSkip;
    private long inputSampleRate;
    private int outputGain;
    private int channelMappingFamily;

    private IdHeader() {
    }

    public static IdHeader emptyHeader() {
        return new IdHeader();
    }

    public void setMajorVersion(int majorVersion) {
        this.majorVersion = majorVersion;
    }

    public void setMinorVersion(int minorVersion) {
        this.minorVersion = minorVersion;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setPreSkip(int preSkip) {
        this.preSkip = preSkip;
    }

    public void setInputSampleRate(long inputSampleRate) {
        this.inputSampleRate = inputSampleRate;
    }

    /** Output gain in Q7.8 dB. */
    public void setOutputGain(int outputGain) {
        this.outputGain = outputGain;
    }

    public void setChannelMappingFamily(int channelMappingFamily) {
        this.channelMappingFamily = channelMappingFamily;
    }

    public byte[] dump() {
        if (channelMappingFamily != 0) {
            // Family 0 (mono or stereo) has no mapping table; the others need one.
            throw new IllegalStateException("only channel mapping family 0 is supported");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(19);
        out.write('O');
        out.write('p');
        out.write('u');
        out.write('s');
        out.write('H');
        out.write('e');
        out.write('a');
        out.write('d');
        // The version byte: major in the high nibble, minor in the low one (1 for this spec).
        out.write(((majorVersion & 0x0f) << 4) | (minorVersion & 0x0f));
        out.write(channelCount);
        out.write(preSkip & 0xff);
        out.write((preSkip >>> 8) & 0xff);
        for (int i = 0; i < 4; i++) {
            out.write((int) (inputSampleRate >>> (8 * i)) & 0xff);
        }
        out.write(outputGain & 0xff);
        out.write((outputGain >>> 8) & 0xff);
        out.write(channelMappingFamily);
        return out.toByteArray();
    }
}
