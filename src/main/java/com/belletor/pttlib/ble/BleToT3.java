/*
 * Streams audio bytes and command buffers from a Fifo to a BLE peer by writing them into one GATT
 * characteristic on a background thread. Callers turn each stream on with startSending or
 * startCmdSending and ask it to finish with stopSending or stopCmdSending. The run loop sends all
 * queued commands before any audio, and keeps going until both streams are back to sendSleep.
 * Audio is cut into packets whose first byte marks first, middle or last. A failed write is
 * retried with the same bytes, and a stream is dropped after too many failures or too long a wait.
 */
package com.belletor.pttlib.ble;

import android.annotation.SuppressLint;
import android.util.Log;

import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.utils.Fifo;

import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;
import java.util.Queue;

public class BleToT3 implements Runnable, Observer {
    private int sendFailCount = 0, sendcmdFailCount = 0;
    private int bleLength, dataLength;
    private boolean sendThreadState;
    private Thread sendThread;

    /**
     * Both lengths are worked out again when run starts, so the MTU can change between sends; for
     * MTU 185, bleLength is 182 and dataLength is 180.
     */
    @SuppressLint({"InlinedApi", "NewApi"})
    public BleToT3(InterpttService service, String addr, IBle ble,
                   BleGattCharacteristic gattCharacteristic, Fifo ble_Fifo) {
        mService = service;
        this.mBle = ble;
        this.mBlechar = gattCharacteristic;
        this.mFifo = ble_Fifo;
        mAddr = addr;

        bleLength = service.getMtu() - 3;
        dataLength = bleLength - 2;
    }

    /**
     * States shared by the audio and command streams; the command stream only uses sleep, start,
     * end and continue.
     */
    private final int sendSleep = 0;
    private final int sendStart = 1;
    private final int sendEnd = 2;
    private final int sendContinue = 3;
    private final int sendStarting = 4;
    private final int sendSleeping = 5;
    private final int sendWaitSleeping = 6;

    private int sendstate = sendSleep;

    /**
     * The queued opus bytes are not cleared here but by the sender thread, which owns opusQueue
     * and checks clearOpus at the top of each loop.
     */
    public void foceStopAudioSending() {
        mFifo.clear_fifo();
        clearOpus = true;
        sendstate = sendSleep;
    }

    public void foceStopSending() {
        sendstate = sendSleep;
        mFifo.clear_fifo();
        clearOpus = true;
        sendCmdState = sendSleep;
    }

    private Queue<Byte> opusQueue = new LinkedList<Byte>();
    private volatile boolean clearOpus = false;
    private byte[] audioPacket;

    /**
     * Returns count payload bytes behind one spare leading byte, which run fills with the packet
     * marker; for count 180 the array is 181 bytes long, and run only asks for the whole queue
     * when it holds fewer than dataLength bytes.
     */
    public byte[] getOpus(int count) {
        byte[] data = null;
        if (opusQueue.size() >= count) {
            data = new byte[count + 1];
            for (int i = 0; i < count; i++)
                data[i + 1] = opusQueue.poll();
        } else {
            data = new byte[opusQueue.size() + 1];
            for (int i = 0; i < count; i++) {
                if (!opusQueue.isEmpty()) {
                    data[i + 1] = opusQueue.poll();
                } else {
                    Log.d("audio_ble", "opusQueue error");
                }
            }
        }
        return data;
    }

    /**
     * When false, audio is held back without dropping data, until setNeedSend(true) or the
     * 400-tick timeout in run.
     */
    private boolean needSend = true;

    public int getSendState() {
        return sendstate;
    }

    private int wait_coun = 0, need_count = 0;
    /**
     * The marks mean the last write failed and the characteristic still holds the bytes to retry,
     * so no new data is taken.
     */
    private boolean sendmark = false, sendCmdmark = false;
    private IBle mBle;
    private BleGattCharacteristic mBlechar;
    private final InterpttService mService;
    private String mAddr;
    private Fifo mFifo;
    private int sendCmdState;

    @Override
    public final void run() {
        bleLength = mService.getMtu() - 3;
        dataLength = bleLength - 2;
        // Each pass sends at most one command or one audio packet, then loops, which gives
        // commands priority over audio.
        while (sendstate != sendSleep || sendCmdState != sendSleep) {
            byte[] result;
            if (clearOpus) {
                clearOpus = false;
                opusQueue.clear();
                sendmark = false;
            }
            if (sendCmdState != sendSleep) {
                // An empty command fifo ends the command stream, unless a failed command is still
                // waiting to be retried.
                if (!mFifo.isEmpty_cmd_fifo() || sendCmdmark) {
                    if (!sendCmdmark) {
                        byte[] buf = mFifo.get_cmd_fifo();
                        if (buf == null) {
                            try {
                                Thread.sleep(10);
                            } catch (Exception e) {
                            }
                            continue;
                        }
                        if (mBlechar != null) {
                            mBlechar.setValue(buf);
                        }
                    }
                    // On a retry the characteristic still holds the earlier buffer, since setValue
                    // is skipped while sendCmdmark is set.
                    if (((IBleRequestHandler) mBle).writeCharacteristic(mAddr, mBlechar)) {
                        sendcmdFailCount = 0;
                        sendCmdmark = false;
                    } else {
                        sendcmdFailCount += 1;
                        try {
                            Thread.sleep(3);
                        } catch (Exception e) {
                        }
                        //如果出现发送失败 就停止在更改成停止发送
                        if (sendcmdFailCount > 200) {
                            sendCmdState = sendSleep;
                            sendcmdFailCount = 0;
                        }
                        sendCmdmark = true;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                    }
                    continue;
                } else {
                    sendCmdState = sendSleep;
                }
            }
            if (sendstate == sendSleep) {
                continue;
            }
            // Each idle tick sleeps 10 ms, so 400 ticks drop the audio stream after about four
            // seconds.
            if (!needSend) {
                need_count += 1;
                if (need_count > 400) {
                    Log.d("audio_ble", "need_count out ");
                    need_count = 0;
                    clearOpus = true;
                    sendstate = sendSleep;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                }
            } else {
                need_count = 0;
                if (!sendmark) {
                    // The fifo is read only while the queue holds less than one packet, so the
                    // queue stays near one packet in size.
                    if (opusQueue.size() < dataLength) {
                        if (!mFifo.isEmpty_fifo()) {
                            byte[] buf = mFifo.get_fifo();
                            if (buf != null) {
                                for (int i = 0; i < buf.length; i++) {
                                    opusQueue.offer(buf[i]);
                                }
                            }
                        }
                    }
                    int size = opusQueue.size();
                    // The first packet waits until a full dataLength of audio is queued.
                    if (sendstate == sendStart && size < dataLength) {
                        try {
                            Thread.sleep(10);
                        } catch (Exception e) {
                        }
                        continue;
                    } else if (sendstate == sendStart && size >= dataLength) {
                        result = getOpus(dataLength);
                        sendstate = sendStarting;
                    } else if (sendstate == sendContinue && size >= dataLength) {
                        result = getOpus(dataLength);
                    } else if (sendstate == sendEnd && size >= dataLength) {
                        result = getOpus(dataLength);
                    } else if (sendstate == sendEnd && size < dataLength
                            && mFifo.isEmpty_fifo()) {
                        result = getOpus(size);
                    } else {
                        try {
                            Thread.sleep(10);
                        } catch (Exception e) {
                        }
                        wait_coun += 1;
                        // After about two seconds with no full packet, the stream is ended so the
                        // remaining bytes go out with the last-packet marker.
                        if (wait_coun > (200)) {
                            sendstate = sendEnd;
                            wait_coun = 0;
                            Log.d("audio_ble", "wait out");
                            mService.refreshBleAudioFoce(false);
                        }
                        continue;
                    }

                    wait_coun = 0;
                    // First byte marks the packet: 0x01 first, 0x02 middle, 0x03 last
                    if (sendstate == sendStarting) {
                        sendstate = sendContinue;
                        result[0] = (byte) 0x01;
                    } else if (sendstate == sendEnd && size <= dataLength && mFifo.isEmpty_fifo()) {
                        sendstate = sendSleeping;
                        result[0] = (byte) 0x03;
                    } else if (sendstate == sendContinue) {
                        result[0] = (byte) 0x02;
                    } else {
                        result[0] = (byte) 0x02;
                    }
                    audioPacket = result;
                }
                mBlechar.setValue(audioPacket);

                if (((IBleRequestHandler) mBle).writeCharacteristic(mAddr, mBlechar)) {
                    // sendSleeping goes to sendSleep only after the last packet is written, so a
                    // failed last packet is retried first.
                    if (sendstate == sendSleeping) {
                        sendstate = sendSleep;
                    }
                    sendFailCount = 0;
                    sendmark = false;

                } else {
                    sendFailCount += 1;
                    try {

                        Thread.sleep(5);
                    } catch (Exception e) {

                    }
                    // At 5 ms per failed try, 400 failures is about two seconds before the audio
                    // is dropped.
                    if (sendFailCount > 400) {
                        Log.d("audio_ble", "sendFailCount");
                        sendstate = sendSleep;
                        sendFailCount = 0;
                        clearOpus = true;
                    }
                    sendmark = true;
                }
            }
        }
        // startSending and startCmdSending are synchronized on this and only start a thread when
        // sendThreadState is false, so a stream started after the loop exited is checked here and
        // a new thread is started for it.
        synchronized (this) {
            needSend = true;
            if (sendstate != sendSleep || sendCmdState != sendSleep) {
                sendThread = new Thread(BleToT3.this);
                sendThread.start();
                return;
            }
            sendstate = sendSleep;
            sendCmdState = sendSleep;
            sendThreadState = false;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    public void setNeedSend(boolean b) {
        needSend = b;
    }

    /**
     * Calling this during sendEnd moves the stream back to sendContinue, so the last-packet marker
     * is not sent.
     */
    public synchronized void startSending() {
        if (sendstate == sendSleep) {
            sendstate = sendStart;
        }
        if (sendstate == sendEnd) {
            sendstate = sendContinue;
        }
        if (!sendThreadState) {
            sendThreadState = true;
            sendThread = new Thread(BleToT3.this);
            sendThread.start();
        }
    }

    /**
     * Ending does not drop data: the loop keeps sending queued audio and marks the final packet
     * with 0x03.
     */
    public void stopSending() {
        if (sendstate != sendSleep) {
            sendstate = sendEnd;
        }
    }

    public synchronized void startCmdSending() {
        if (sendCmdState == sendSleep) {
            sendCmdState = sendStart;
        }
        if (sendCmdState == sendEnd) {
            sendCmdState = sendContinue;
        }
        if (!sendThreadState) {
            sendThreadState = true;
            sendThread = new Thread(BleToT3.this);
            sendThread.start();
        }
    }

    public void stopCmdSending() {
        if (sendCmdState != sendSleep) {
            sendCmdState = sendEnd;
        }
    }
}
