/*
 * Drives a device on serial port /dev/ttyS5 and turns its text messages into listener callbacks.
 * Open builds the shared static port manager, registers its data callbacks, opens the port at
 * 115200 baud and then sends "ooooo". Each received chunk is decoded to text and sent to the
 * listener as a caller-number event (CID=) or a call-off event (CALLOFF=). Each sent chunk is
 * echoed back to the listener. Writes go through sendATCmd and do nothing while no manager exists,
 * which means before Open or after Close.
 */
package com.belletor.pttlib.utils;

import android.util.Log;

import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.utils.noise.Noise;
import com.belletor.pttlib.utils.noise.NoiseOptimized;
import com.belletor.pttlib.utils.serialportlibrary.SerialPortFinder;
import com.belletor.pttlib.utils.serialportlibrary.SerialPortManager;
import com.belletor.pttlib.utils.serialportlibrary.listener.OnOpenSerialPortListener;
import com.belletor.pttlib.utils.serialportlibrary.listener.OnSerialPortDataListener;

import java.io.File;

public class PhoneModelCtl {
    NoiseOptimized noise;
    private boolean HangUpTime = false;
    /**
     * Static, so all instances share one port manager. Only the first Open, or the first after
     * Close, builds it, and its callbacks use that instance's listener and service.
     */
    private static SerialPortManager mSerialPortManager;
    /**
     * Set only through setOnGetPhoneNumListner and may stay null, so each callback checks it
     * before use.
     */
    private GetPhoneNumListner listner;
    private InterpttService mService;
    /**
     * Set to true only in onDataReceived, when a CID= chunk arrives while the service is
     * connected.
     */
    private boolean isHook = false;
    int indexInput = 0;
    int Busytonecount = 0;

    float[] realInput = new float[640];
    Double[] outmod = new Double[320 + 1];

    public PhoneModelCtl(InterpttService service){
        mService = service;


    }

    /**
     * Delegates to sendATCmd, so it has the same no-op behaviour when the manager is null.
     */
    private void sendSafeCmd(String data) {
        sendATCmd(data);
    }

    /**
     * phone onhook
     */
    public void HangUp() {
        // Sends the same string as HangUpForce and as Open after a successful open.
        sendSafeCmd("ooooo");
    }
    public void HangUpForce() {
        sendSafeCmd("ooooo");
    }

    /**
     * The manager is static, so this closes the port for every instance. Nulling it lets a later
     * Open rebuild and reopen it.
     */
    public void Close() {
        if (null != mSerialPortManager) {
            mSerialPortManager.closeSerialPort();
            mSerialPortManager = null;
        }
    }

    public void Open() {
        // Runs on every Open, even when the manager already exists and the port is left untouched.
        // The frame size of 640 matches the length of realInput.
        noise = Noise.real().optimized().init(640,true);




        // Close clears the manager, so a later Open builds it again and reopens the port.
        if (null == mSerialPortManager) {
            new SerialPortFinder().getDevices();

            mSerialPortManager = new SerialPortManager();
            // Both open callbacks are empty, so success or failure shows up only in the return
            // value of openSerialPort below.
            mSerialPortManager.setOnOpenSerialPortListener(new OnOpenSerialPortListener() {

                @Override
                public void onSuccess(File device) {


                }

                @Override
                public void onFail(File device, OnOpenSerialPortListener.Status status) {
                }
            });

            //读取数据监听

            mSerialPortManager.setOnSerialPortDataListener(new OnSerialPortDataListener() {
                @Override
                public void onDataReceived(byte[] bytes) {


                    // Each byte is cast to a char on its own. Java bytes are signed, so 0x41
                    // becomes 'A', while (byte)0xC8 = -56 becomes char 0xFFC8 rather than a
                    // Latin-1 character.
                    StringBuffer sb = new StringBuffer();
                    char[] mChar = new char[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        mChar[i] = (char) bytes[i];
                    }
                    sb.append(mChar);


                    // Each chunk is matched on its own. CID= is tested first, so a chunk that
                    // holds both markers only reaches onGetPhoneNumListner.
                    if (sb.toString().contains("CID=")) {
                         // When the service is not connected, the caller-number chunk is dropped
                         // and isHook stays unchanged.
                         if (mService.getConnectionState()== InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
                             isHook = true;
                             if (listner != null) {
                                 // Passes the whole decoded chunk, not just the number after CID=.
                                 listner.onGetPhoneNumListner(sb.toString());
                             }
                         }
                    } else if(sb.toString().contains("CALLOFF=")){
                          if (listner != null) {
                              listner.onCalloffListener(sb.toString());
                          }
                     }

                }

                @Override
                public void onDataSent(byte[] bytes) {
                    // Same per-byte decoding as on receive. Every outgoing chunk is reported
                    // through onSendATListner.
                    StringBuffer sb = new StringBuffer();
                    char[] mChar = new char[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                    mChar[i] = (char) bytes[i];
                     }

                    sb.append(mChar);
                    if (listner != null) {
                        listner.onSendATListner(sb.toString());
                    }
                 }
             });

            //打开串口
            if (mSerialPortManager.openSerialPort(new File("/dev/ttyS5"), 115200)) {
                sendSafeCmd("ooooo");

            } else {
                Log.d("uart","uart failed");
            }
        }
    }


    /*
    send custom AT commands
     */

    public void sendATCmd(final String data) {
        // Before Open, or after Close, nothing is written and no error is raised.
        if (null != mSerialPortManager) {
            mSerialPortManager.sendBytes(LibCommonUtil.strToByteArray(data));
        }
    }


    public void setOnGetPhoneNumListner(GetPhoneNumListner listener) {

        listner = listener;


    }

    /**
     * All three callbacks receive the raw decoded text of one chunk. They run from the serial
     * manager's callbacks, not from the caller of sendATCmd.
     */
    public interface GetPhoneNumListner {

        void onGetPhoneNumListner(String data);
        void onSendATListner(String data);
        void onCalloffListener(String data);
    }
}
