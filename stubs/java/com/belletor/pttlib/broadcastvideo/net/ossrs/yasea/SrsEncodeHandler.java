// Stands in for yasea's SrsEncodeHandler (the program's RTMP publisher library, not served): the
// encoder's events go to its listener; the stand-in publisher encodes nothing, so none arrive.
package com.belletor.pttlib.broadcastvideo.net.ossrs.yasea;

import android.os.Handler;

public class SrsEncodeHandler extends Handler {

    public interface SrsEncodeListener {
        void onNetworkWeak();

        void onNetworkResume();

        void onEncodeIllegalArgumentException(IllegalArgumentException e);
    }

    public SrsEncodeHandler(SrsEncodeListener listener) {
    }
}
