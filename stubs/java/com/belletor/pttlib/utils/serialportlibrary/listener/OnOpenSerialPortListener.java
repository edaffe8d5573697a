package com.belletor.pttlib.utils.serialportlibrary.listener;

import java.io.File;

/** Stand-in (see SerialPortManager): told whether the port opened. */
public interface OnOpenSerialPortListener {

    enum Status {
        NO_READ_WRITE_PERMISSION,
        OPEN_FAIL
    }

    void onSuccess(File device);

    void onFail(File device, Status status);
}
