// Stands in for the UVC camera library's USBMonitor (the program carries that library; a USB camera is
// a device): it watches the USB devices the system lists. Registering tells the listener of each
// attached device; asking for a device connects it (with its control block) when the app may use it,
// and cancels it when not.
package com.belletor.pttlib.serenegiant.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class USBMonitor {

    public interface OnDeviceConnectListener {
        void onAttach(UsbDevice device);

        void onConnect(UsbDevice device, UsbControlBlock ctrlBlock, boolean createNew);

        void onDisconnect(UsbDevice device, UsbControlBlock ctrlBlock);

        void onDettach(UsbDevice device);

        void onCancel(UsbDevice device);
    }

    /** A connected device, as a camera opens it. */
    public static class UsbControlBlock {
        private final UsbDevice device;

        UsbControlBlock(UsbDevice device) {
            this.device = device;
        }

        public UsbDevice getDevice() {
            return device;
        }
    }

    private final UsbManager usbManager;
    private final OnDeviceConnectListener listener;
    private boolean registered;

    public USBMonitor(Context context, OnDeviceConnectListener listener) {
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        this.listener = listener;
    }

    public void register() {
        if (!registered) {
            registered = true;
            for (UsbDevice device : getDeviceList()) {
                listener.onAttach(device);
            }
        }
    }

    public void unregister() {
        registered = false;
    }

    public List<UsbDevice> getDeviceList() {
        return usbManager == null ? new ArrayList<>() : new ArrayList<>(usbManager.getDeviceList().values());
    }

    public void requestPermission(UsbDevice device) {
        if (usbManager != null && usbManager.hasPermission(device)) {
            listener.onConnect(device, new UsbControlBlock(device), true);
        } else {
            listener.onCancel(device);
        }
    }
}
