// Stands in for yasea's SrsRecordHandler (the program's RTMP publisher library, not served): it hands
// the local recording's events to its listener on the thread that made it.
package com.belletor.pttlib.broadcastvideo.net.ossrs.yasea;

import android.os.Handler;

import java.io.IOException;

public class SrsRecordHandler extends Handler {

    public interface SrsRecordListener {
        void onRecordPause();

        void onRecordResume();

        void onRecordStarted(String msg);

        void onRecordFinished(String msg);

        void onRecordIllegalArgumentException(IllegalArgumentException e);

        void onRecordIOException(IOException e);
    }

    private final SrsRecordListener listener;

    public SrsRecordHandler(SrsRecordListener listener) {
        this.listener = listener;
    }

    public void notifyRecordStarted(String msg) {
        post(() -> listener.onRecordStarted(msg));
    }

    public void notifyRecordFinished(String msg) {
        post(() -> listener.onRecordFinished(msg));
    }

    public void notifyRecordIOException(IOException e) {
        post(() -> listener.onRecordIOException(e));
    }
}
