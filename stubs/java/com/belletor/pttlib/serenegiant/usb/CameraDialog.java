// Stands in for the UVC camera library's CameraDialog (its USB camera picker): no list shows; the
// first device the parent's monitor lists is asked for, as a user picking it would. With none the
// dialog ends cancelled.
package com.belletor.pttlib.serenegiant.usb;

import android.app.Activity;
import android.hardware.usb.UsbDevice;

import java.util.List;

public class CameraDialog {

    public interface CameraDialogParent {
        USBMonitor getUSBMonitor();

        void onDialogResult(boolean canceled);
    }

    public static void showDialog(Activity parent) {
        CameraDialogParent dialogParent = (CameraDialogParent) parent;
        List<UsbDevice> devices = dialogParent.getUSBMonitor().getDeviceList();
        if (devices.isEmpty()) {
            dialogParent.onDialogResult(true);
            return;
        }
        dialogParent.getUSBMonitor().requestPermission(devices.get(0));
        dialogParent.onDialogResult(false);
    }
}
