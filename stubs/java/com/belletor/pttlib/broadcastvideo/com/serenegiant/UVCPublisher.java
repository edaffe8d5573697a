// Stands in for the UVC camera library's RTMP publisher (a USB camera is a device; see SrsPublisher for
// the publish and the recording): a camera opens on a connected device's control block and gives no frames.
package com.belletor.pttlib.broadcastvideo.com.serenegiant;

import com.belletor.pttlib.broadcastvideo.net.ossrs.yasea.SrsPublisher;
import com.belletor.pttlib.serenegiant.usb.USBMonitor;
import com.belletor.pttlib.serenegiant.usb.UVCCamera;

public class UVCPublisher extends SrsPublisher {

    private UVCCamera camera;

    public UVCPublisher(UVCCameraView view) {
        super(view);
    }

    public void setPreviewResolution(int width, int height) {
    }

    public void setScreenOrientation(int orientation) {
    }

    public void startPreview() {
    }

    /** The camera of the device behind the control block; null without one. */
    public UVCCamera startCamera(USBMonitor.UsbControlBlock ctrlBlock) {
        camera = ctrlBlock == null ? null : new UVCCamera();
        return camera;
    }

    public void stopCamera() {
        camera = null;
    }
}
