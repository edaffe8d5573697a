package com.belletor.pttlib.utils.serialportlibrary.listener;

/** Stand-in (see SerialPortManager): the bytes the port gave and those sent to it. */
public interface OnSerialPortDataListener {

    void onDataReceived(byte[] bytes);

    void onDataSent(byte[] bytes);
}
