// Stands in for simplertmp's RtmpHandler (the RTMP client the program carries, not served): it hands
// the publisher's connection events to its listener on the thread that made it, as the real handler does.
package com.belletor.pttlib.broadcastvideo.com.github.faucamp.simplertmp;

import android.os.Handler;

import java.io.IOException;
import java.net.SocketException;

public class RtmpHandler extends Handler {

    public interface RtmpListener {
        void onRtmpConnecting(String msg);

        void onRtmpConnected(String msg);

        void onRtmpVideoStreaming();

        void onRtmpAudioStreaming();

        void onRtmpStopped();

        void onRtmpDisconnected();

        void onRtmpVideoFpsChanged(double fps);

        void onRtmpVideoBitrateChanged(double bitrate);

        void onRtmpAudioBitrateChanged(double bitrate);

        void onRtmpSocketException(SocketException e);

        void onRtmpIOException(IOException e);

        void onRtmpIllegalArgumentException(IllegalArgumentException e);

        void onRtmpIllegalStateException(IllegalStateException e);
    }

    private final RtmpListener listener;

    public RtmpHandler(RtmpListener listener) {
        this.listener = listener;
    }

    public void notifyRtmpConnecting(String msg) {
        post(() -> listener.onRtmpConnecting(msg));
    }

    public void notifyRtmpConnected(String msg) {
        post(() -> listener.onRtmpConnected(msg));
    }

    public void notifyRtmpStopped() {
        post(listener::onRtmpStopped);
    }

    public void notifyRtmpIllegalArgumentException(IllegalArgumentException e) {
        post(() -> listener.onRtmpIllegalArgumentException(e));
    }
}
