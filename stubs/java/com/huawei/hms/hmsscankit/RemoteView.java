// Stands in for Huawei ScanKit's com.huawei.hms.hmsscankit.RemoteView (not served): the scanning
// view, here a plain dark view with no camera behind it, so the torch never turns on; a code put
// before it (codeInView, the camera's part) is read while the view runs.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private final Rect boundingBox;
    private final int format;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightCallback;
    private boolean lightOn;
    private boolean running;

    private RemoteView(Builder builder) {
        super(builder.context);
        this.boundingBox = builder.boundingBox;
        this.format = builder.format;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightCallback = callback;
    }

    /** Whether the torch is on; with no camera it stays off. */
    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    /** A code before the camera: while the view runs, it is read and handed to the result callback. */
    public void codeInView(String code) {
        if (running && resultCallback != null) {
            resultCallback.onResult(new HmsScan[]{new HmsScan(code, 0)});
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        resultCallback = null;
        lightCallback = null;
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
