// Stands in for the UVC camera library's camera (a USB camera is a device): an opened camera that
// gives no frames.
package com.belletor.pttlib.serenegiant.usb;

public class UVCCamera {
}
