// Stands in for VideoProcessor's com.hw.videoprocessor.util.VideoProgressListener (not served).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {

    /** Progress from 0 to 1. */
    void onProgress(float progress);
}
