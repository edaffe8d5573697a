// Stands in for yasea's SrsPublisher (the RTMP publisher and MP4 recorder the program carries, not
// served; the RTMP ingest is an outside server): it captures, encodes and sends nothing and opens no
// connection. A publish to an rtmp://host/app/stream URL "connects": its RTMP handler hears connecting,
// then connected; a URL without host or stream is refused as the RTMP client refuses it. Stopping a
// publish tells the handler the stream stopped. A recording creates the given file (empty: no frames
// come) and stopping it tells the record handler it is finished.
package com.belletor.pttlib.broadcastvideo.net.ossrs.yasea;

import android.media.projection.MediaProjection;
import android.view.View;

import com.belletor.pttlib.broadcastvideo.com.github.faucamp.simplertmp.RtmpHandler;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public class SrsPublisher {

    private static final Pattern RTMP_URL = Pattern.compile("rtmp://[^/:]+(:\\d+)?/[^/]+/.+");

    private RtmpHandler rtmpHandler;
    private SrsRecordHandler recordHandler;
    private String publishing;
    private File recording;

    public SrsPublisher(View view) {
    }

    public void setEncodeHandler(SrsEncodeHandler handler) {
    }

    public void setRtmpHandler(RtmpHandler handler) {
        rtmpHandler = handler;
    }

    public void setRecordHandler(SrsRecordHandler handler) {
        recordHandler = handler;
    }

    public void setOutputResolution(int width, int height) {
    }

    public void setVideoBps(int bps) {
    }

    public void startPublishScreen(String rtmpUrl, MediaProjection projection) {
        startPublish(rtmpUrl);
    }

    public void stopPublishScreen() {
        stopPublish();
    }

    public void startPublish(String rtmpUrl) {
        rtmpHandler.notifyRtmpConnecting("Connecting");
        if (rtmpUrl == null || !RTMP_URL.matcher(rtmpUrl).matches()) {
            rtmpHandler.notifyRtmpIllegalArgumentException(new IllegalArgumentException("Invalid RTMP URL: " + rtmpUrl));
            return;
        }
        publishing = rtmpUrl;
        rtmpHandler.notifyRtmpConnected("Connected " + rtmpUrl);
    }

    public void stopPublish() {
        if (publishing != null) {
            publishing = null;
            rtmpHandler.notifyRtmpStopped();
        }
    }

    public void startRecord(File file) {
        try {
            if (!file.exists() && !file.createNewFile()) {
                throw new IOException("cannot create " + file);
            }
            recording = file;
            recordHandler.notifyRecordStarted(file.getPath());
        } catch (IOException e) {
            recordHandler.notifyRecordIOException(e);
        }
    }

    public void stopRecord() {
        if (recording != null) {
            recordHandler.notifyRecordFinished(recording.getPath());
            recording = null;
        }
    }

    /** A recording is never paused here, so there is nothing to resume. */
    public void resumeRecord() {
    }
}
