// Stands in for VideoProcessor's com.hw.videoprocessor.VideoProcessor (not served): the MediaCodec
// transcoder. This stand-in does no transcoding: process() copies the input file to the output
// path as it is (size, bitrate and frame size unchanged) and reports full progress.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private String input;
        private String output;
        private Integer bitrate;
        private Integer outWidth;
        private Integer outHeight;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The input is copied byte for byte, and bitrate, outWidth and outHeight are stored but
         * never used, so the output has the input's size and frame size, unlike VideoProcessor,
         * which re-encodes with MediaCodec to those settings.
         */
        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalArgumentException("input and output are required");
            }
            File source = new File(input);
            File target = new File(output);
            if (!source.isFile()) {
                throw new IOException("video not found: " + input);
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create folder " + parent);
            }
            long total = Math.max(1, source.length());
            long done = 0;
            InputStream in = new FileInputStream(source);
            try {
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (listener != null) {
                            listener.onProgress(Math.min(1f, done / (float) total));
                        }
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            if (listener != null) {
                listener.onProgress(1f);
            }
        }
    }
}
