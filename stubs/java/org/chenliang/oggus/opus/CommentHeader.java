// Stands in for oggus' org.chenliang.oggus.opus.CommentHeader (not served): the Opus comment
// header "OpusTags" (RFC 7845, section 5.2), the second packet of an Ogg Opus stream.
package org.chenliang.oggus.opus;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CommentHeader {

    private String vendor = "";
    private final List<String> tags = new ArrayList<>();

    private CommentHeader() {
    }

    public static CommentHeader emptyHeader() {
        return new CommentHeader();
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /** Adds a user comment "KEY=value". */
    public void addTag(String key, String value) {
        tags.add(key + "=" + value);
    }

    public byte[] dump() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] magic = "OpusTags".getBytes(StandardCharsets.US_ASCII);
        out.write(magic, 0, magic.length);
        writeString(out, vendor);
        writeInt(out, tags.size());
        for (String tag : tags) {
            writeString(out, tag);
        }
        return out.toByteArray();
    }

    private static void writeString(ByteArrayOutputStream out, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xff);
        }
    }
}
