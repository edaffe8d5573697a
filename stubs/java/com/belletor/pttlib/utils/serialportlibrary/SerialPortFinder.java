package com.belletor.pttlib.utils.serialportlibrary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the serial port library of phones with a built-in port (a device): the serial
 * devices under /dev.
 */
public class SerialPortFinder {

    public List<File> getDevices() {
        List<File> devices = new ArrayList<>();
        File[] files = new File("/dev").listFiles((dir, name) -> name.startsWith("ttyS"));
        if (files != null) {
            for (File file : files) {
                devices.add(file);
            }
        }
        return devices;
    }
}
