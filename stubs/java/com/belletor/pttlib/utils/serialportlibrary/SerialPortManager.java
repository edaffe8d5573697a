/*
 * Set the open listener before openSerialPort, because success or failure is reported to it before
 * that call returns; the data listener is read again for each chunk, so it can be set later, and
 * each received chunk arrives on the "serial port" thread.
 */
package com.belletor.pttlib.utils.serialportlibrary;

import com.belletor.pttlib.utils.serialportlibrary.listener.OnOpenSerialPortListener;
import com.belletor.pttlib.utils.serialportlibrary.listener.OnSerialPortDataListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the serial port library (a device; the baud rate needs native code and is not
 * set): the port is opened as a file, bytes are written to it and what it gives is read on a
 * thread of its own.
 */
public class SerialPortManager {

    private OnOpenSerialPortListener openListener;
    private OnSerialPortDataListener dataListener;
    private FileInputStream in;
    private FileOutputStream out;

    public SerialPortManager setOnOpenSerialPortListener(OnOpenSerialPortListener listener) {
        openListener = listener;
        return this;
    }

    public SerialPortManager setOnSerialPortDataListener(OnSerialPortDataListener listener) {
        dataListener = listener;
        return this;
    }

    public boolean openSerialPort(File device, int baudRate) {
        if (!device.canRead() || !device.canWrite()) {
            if (openListener != null) {
                openListener.onFail(device, OnOpenSerialPortListener.Status.NO_READ_WRITE_PERMISSION);
            }
            return false;
        }
        try {
            in = new FileInputStream(device);
            out = new FileOutputStream(device);
        } catch (IOException e) {
            closeSerialPort();
            if (openListener != null) {
                openListener.onFail(device, OnOpenSerialPortListener.Status.OPEN_FAIL);
            }
            return false;
        }
        FileInputStream reading = in;
        new Thread(() -> {
            byte[] buffer = new byte[256];
            try {
                int n;
                while ((n = reading.read(buffer)) > 0) {
                    if (dataListener != null) {
                        byte[] data = new byte[n];
                        System.arraycopy(buffer, 0, data, 0, n);
                        dataListener.onDataReceived(data);
                    }
                }
            } catch (IOException ignored) {
            }
        }, "serial port").start();
        if (openListener != null) {
            openListener.onSuccess(device);
        }
        return true;
    }

    public boolean sendBytes(byte[] bytes) {
        if (out == null) {
            return false;
        }
        try {
            out.write(bytes);
        } catch (IOException e) {
            return false;
        }
        if (dataListener != null) {
            dataListener.onDataSent(bytes);
        }
        return true;
    }

    public void closeSerialPort() {
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
        }
        in = null;
        out = null;
    }
}
