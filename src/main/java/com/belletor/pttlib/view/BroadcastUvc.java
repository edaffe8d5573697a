/*
 * Runs an activity that previews a USB (UVC) camera, publishes it to an RTMP server under a random
 * stream name, records a local MP4 copy and reports the cast to the service. A press of the
 * publish button goes through startPublishUvc. The RTMP connect callback then starts the seconds
 * timer, the recording and a 3-second keep-alive to the service. Stopping goes through
 * stopPublishUvc, and the RTMP stop callback reports the duration and recording path. USB monitor
 * callbacks open and close the camera through the shared UVCPublisher, and service callbacks
 * finish the activity when the connection or channel changes. The two timers, the main-thread
 * Handler and the isPublishing and wantToStop flags are shared across these paths.
 */
package com.belletor.pttlib.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import compat.DeviceVersion;
import compat.PermissionHelper;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.R;
import com.belletor.pttlib.broadcastvideo.com.github.faucamp.simplertmp.RtmpHandler;
import com.belletor.pttlib.broadcastvideo.com.serenegiant.UVCCameraView;
import com.belletor.pttlib.broadcastvideo.com.serenegiant.UVCPublisher;
import com.belletor.pttlib.broadcastvideo.net.ossrs.yasea.SrsEncodeHandler;
import com.belletor.pttlib.broadcastvideo.net.ossrs.yasea.SrsRecordHandler;
import com.belletor.pttlib.serenegiant.usb.CameraDialog;
import com.belletor.pttlib.serenegiant.usb.USBMonitor;
import com.belletor.pttlib.serenegiant.usb.UVCCamera;
import com.belletor.pttlib.service.BaseServiceObserver;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.utils.LibCommonUtil;
import com.serenegiant.dialog.MessageDialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BroadcastUvc extends BaseAlert
        implements MessageDialogFragment.MessageDialogListener, CameraDialog.CameraDialogParent {

    /**
     * Created with no looper argument, so it binds to the thread that builds the activity; timer
     * threads post UI updates and stop requests through it.
     */
    private Handler mHandler = new Handler();
    /**
     * The elapsedRealtime value taken when the RTMP connection opens; onRtmpStopped subtracts it
     * from the current value to get the cast length in milliseconds.
     */
    private long startTime;
    /**
     * Seconds counted by the 1-second cast timer and reset on each RTMP connect; compared against
     * MIN_CAST_TIME and MAX_CAST_TIME.
     */
    private long castSeconds;
    private Timer castTimer;
    private TimerTask castTimerTask;
    private UVCCameraView uvcCameraView;
    private USBMonitor usbMonitor;
    /**
     * Control block of the connected camera; while it is null the publish button does nothing.
     */
    private USBMonitor.UsbControlBlock mCtrlBlock;
    private UVCCamera uvcCamera;
    /**
     * Filled from the chan_id and target_user_id intent extras, stays 0 when there are no extras,
     * and is passed to both startCastVideo and stopCastVideo.
     */
    private int mChanId = 0;

    private int mTargetUserId = 0;

    /**
     * Set by startPublishUvc and cleared by stopPublishUvc; the button uses it to decide between
     * starting and stopping.
     */
    private boolean isPublishing = false;

    private UVCPublisher mPublisher;

    private String rtmpUrl;
    private String recFilePath;

    /**
     * Set when the user asks to stop before MIN_CAST_TIME has passed; the seconds timer then stops
     * the cast once the minimum is reached, and onCastingChanged does not finish the activity
     * while it is set.
     */
    private boolean wantToStop;

    private ImageView mIVPublish;
    private TextView mTVCastTime;

    /**
     * Keep-alive timer, separate from castTimer, which counts seconds.
     */
    private Timer mCastTimer;
    private TimerTask mCastTimerTask;

    private BaseServiceObserver serviceObserver = new BaseServiceObserver() {

        @Override
        public void onCastingChanged(String rtmpUrl,
                                     boolean isCasting, int userId, int groupId) {
            // Only the end of a cast matters here, and only the end of this user's own cast.
            if (isCasting) return;
            if (mService != null && userId == mService.getMyUserId()) {
                if (!wantToStop) {
                    finish();
                }
            }
        }

        @Override
        public void onConnectionStateChanged(InterpttService.ConnState connState) {
            // Any state other than connected closes the activity, including transient ones.
            if (connState != InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
                finish();
            }
        }

        @Override
        public void onCurrentChannelChanged() throws RemoteException {
            finish();
        }
    };

    private final USBMonitor.OnDeviceConnectListener deviceConnectListener = new USBMonitor.OnDeviceConnectListener() {
        @Override
        public void onAttach(UsbDevice usbDevice) {
            // Every callback in this listener shows its toast through runOnUiThread, so the toast
            // runs on the main thread whichever thread delivers the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LibCommonUtil.showToast(BroadcastUvc.this, "设备已关联");
                }
            });
        }

        @Override
        public void onConnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock, boolean createNew) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LibCommonUtil.showToast(BroadcastUvc.this, "设备已连接");
                }
            });
            mCtrlBlock = ctrlBlock;
            // Any camera opened earlier is stopped before the new control block is opened, so the
            // publisher holds one camera at a time.
            mPublisher.stopCamera();
            uvcCamera = mPublisher.startCamera(mCtrlBlock);
            // A null camera means opening failed; the only reaction is a toast.
            if (uvcCamera == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LibCommonUtil.showToast(BroadcastUvc.this, "打开摄像头失败");
                    }
                });
            }
        }

        @Override
        public void onDisconnect(UsbDevice usbDevice, USBMonitor.UsbControlBlock ctrlBlock) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LibCommonUtil.showToast(BroadcastUvc.this, "设备已断开");
                }
            });
            mPublisher.stopCamera();
            // Clearing the block disables the publish button until the next onConnect.
            mCtrlBlock = null;
        }

        @Override
        public void onDettach(UsbDevice device) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LibCommonUtil.showToast(BroadcastUvc.this, "设备已断开关联");
                }
            });
            // Detaching the device ends the activity, unlike onDisconnect, which only closes the
            // camera.
            finish();
        }

        @Override
        public void onCancel(UsbDevice usbDevice) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LibCommonUtil.showToast(BroadcastUvc.this, "设备已取消连接");
                }
            });
        }
    };

    private void initView() {
        uvcCameraView = findViewById(R.id.uvcCameraView);
        mIVPublish = findViewById(R.id.iv_publish_uvc);
        mTVCastTime = findViewById(R.id.tv_cast_time_uvc);
    }

    private void initData() {
        mIVPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCtrlBlock == null) return;
                if (!isPublishing) {
                    wantToStop = false;
                    startPublishUvc();
                } else {
                    // A stop press is honoured at once only after the minimum length; e.g. if
                    // MIN_CAST_TIME were 5 and the press came at second 2, wantToStop is set and
                    // the timer stops the cast at second 5.
                    if (castSeconds >= LibConstants.MIN_CAST_TIME) {
                        stopPublishUvc();
                    } else {
                        wantToStop = true;
                    }
                }
            }
        });
        // Created here but registered only in onStart and unregistered in onStop and onDestroy.
        usbMonitor = new USBMonitor(this, deviceConnectListener);

        mPublisher = new UVCPublisher(uvcCameraView);
        mPublisher.setEncodeHandler(new SrsEncodeHandler(srsEncodeListener));
        mPublisher.setRtmpHandler(new RtmpHandler(rtmpListener));
        mPublisher.setRecordHandler(new SrsRecordHandler(srsRecordListener));
        mPublisher.setPreviewResolution(640, 480);
        mPublisher.setScreenOrientation(Configuration.ORIENTATION_LANDSCAPE);
        // The output width and height are the preview's 640x480 swapped.
        mPublisher.setOutputResolution(480, 640);
        mPublisher.setVideoBps(1);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_broadcastusb;
    }

    private RtmpHandler.RtmpListener rtmpListener = new RtmpHandler.RtmpListener() {
        @Override
        public void onRtmpConnecting(String msg) {
        }

        @Override
        public void onRtmpConnected(String msg) {
            // The seconds timer starts only once the connection is up, so castSeconds and
            // startTime measure connected time, not time spent connecting.
            startTimer();
            // 录制
            String rootdir = LibCommonUtil.getAppDir(BroadcastUvc.this) + "media/";
            try {
                File file = new File(rootdir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Gives a path such as <app dir>media/cast_<16 random characters>.mp4; the same
                // path is later handed to stopCastVideo.
                recFilePath = rootdir + "cast_" + LibCommonUtil.getRandomStr(16) + ".mp4";
                File recFile = new File(recFilePath);
                mPublisher.startRecord(recFile);
            } catch (Exception e) {
                Log.e("error:", "" + e);
            }

            if (mService == null) return;
            // The drawable is encoded as a PNG thumbnail for the service; if decoding returns
            // null, imgData is an empty array.
            Bitmap bitmap = BitmapFactory
                    .decodeResource(getResources(), R.drawable.ic_uvc);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            byte[] imgData = stream.toByteArray();
            mService.startCastVideo(mChanId, mTargetUserId, rtmpUrl, imgData, false);
            // The keep-alive starts only after the service has been told the cast began.
            startCastKeep();
        }

        @Override
        public void onRtmpVideoStreaming() {
        }

        @Override
        public void onRtmpAudioStreaming() {
        }

        @Override
        public void onRtmpStopped() {
            if (mService == null) return;
            stopCastKeep();
            // Milliseconds since startTime, narrowed to int.
            int castTime = (int) (SystemClock.elapsedRealtime() - startTime);
            mService.stopCastVideo(mChanId, mTargetUserId, rtmpUrl, castTime, false, recFilePath);
        }

        @Override
        public void onRtmpDisconnected() {
        }

        @Override
        public void onRtmpVideoFpsChanged(double fps) {
        }

        @Override
        public void onRtmpVideoBitrateChanged(double bitrate) {
        }

        @Override
        public void onRtmpAudioBitrateChanged(double bitrate) {
        }

        @Override
        public void onRtmpSocketException(SocketException e) {
            handleException(e);
        }

        @Override
        public void onRtmpIOException(IOException e) {
            handleException(e);
        }

        @Override
        public void onRtmpIllegalArgumentException(IllegalArgumentException e) {
            handleException(e);
        }

        @Override
        public void onRtmpIllegalStateException(IllegalStateException e) {
            handleException(e);
        }
    };

    /**
     * Shared by the RTMP and recording error callbacks: stops publishing, then closes the
     * activity. An exception thrown by either step is printed and not rethrown, and one thrown by
     * stopPublishUvc skips the finish call.
     */
    private void handleException(Exception e) {
        try {
            stopPublishUvc();
            BroadcastUvc.this.finish();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * SrsRecordHandler
     */
    private SrsRecordHandler.SrsRecordListener srsRecordListener = new SrsRecordHandler.SrsRecordListener() {
        @Override
        public void onRecordPause() {
        }

        @Override
        public void onRecordResume() {
        }

        @Override
        public void onRecordStarted(String msg) {

        }

        @Override
        public void onRecordFinished(String msg) {
        }

        @Override
        public void onRecordIOException(IOException e) {
            handleException(e);
        }

        @Override
        public void onRecordIllegalArgumentException(IllegalArgumentException e) {
            handleException(e);
        }
    };

    /**
     * SrsEncodeHandler
     */
    private SrsEncodeHandler.SrsEncodeListener srsEncodeListener = new SrsEncodeHandler.SrsEncodeListener() {
        @Override
        public void onNetworkWeak() {
        }

        @Override
        public void onNetworkResume() {
        }

        // Encoder errors are only logged, unlike RTMP and recording errors, which go through
        // handleException and end the activity.
        @Override
        public void onEncodeIllegalArgumentException(IllegalArgumentException e) {
            Log.e(BroadcastUvc.class.getSimpleName(), e.toString());
        }
    };

    /**
     * Shows the camera chooser dialog and registers the observer; onDestroy unregisters it.
     */
    @Override
    protected void serviceConnected() {
        CameraDialog.showDialog(this);
        mService.registerObserver(serviceObserver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request result arrives asynchronously; a grant needs no action, while any denial
        // ends the activity. When denial is permanent (never is true) procPermDenied handles it,
        // otherwise all three reminders are shown.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        if (never) {
                            LibCommonUtil.procPermDenied(BroadcastUvc.this, denied);
                        } else {
                            LibCommonUtil.showToast(BroadcastUvc.this, R.string.need_cam_permission);
                            LibCommonUtil.showToast(BroadcastUvc.this, R.string.need_write_storage_permission);
                            LibCommonUtil.showToast(BroadcastUvc.this, R.string.need_mic_permission);
                        }
                        BroadcastUvc.this.finish();
                    }
                });
        // Without extras, the channel and target user stay 0.
        Bundle arg = getIntent().getExtras();
        if (arg != null) {
            mChanId = arg.getInt("chan_id");
            mTargetUserId = arg.getInt("target_user_id");
        }
        // initView must run first, because initData uses the publish button and camera view it
        // looks up.
        initView();
        initData();
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Preview starts each time the activity becomes visible; the camera itself opens only when
        // the monitor reports a connected device.
        usbMonitor.register();
        mPublisher.startPreview();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground always ends publishing and recording, whether or not the minimum
        // cast length has passed.
        stopPublishUvc();
        usbMonitor.unregister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The keep-alive timer is cancelled here as well, in case onRtmpStopped never ran.
        stopCastKeep();
        if (mService != null) {
            mService.unregisterObserver(serviceObserver);
        }
        if (mPublisher != null) {
            mPublisher.stopCamera();
            mPublisher.stopPublish();
            mPublisher.stopRecord();
        }
        usbMonitor.unregister();
    }

    @SuppressLint("NewApi")
    @Override
    public void onMessageDialogResult(MessageDialogFragment dialog, int requestCode, String[] permissions, boolean result) {
        // If the user confirmed the dialog on Marshmallow or later, the system permission request
        // is made; otherwise each permission's current state is checked right away.
        if (result && DeviceVersion.isMarshmallow()) {
            requestPermissions(permissions, requestCode);
        } else {
            for (final String permission : permissions) {
                final boolean b = PermissionHelper.hasPermission(this, permission);
                checkPermissionResult(requestCode, permission, b);
            }
        }
    }

    /**
     * Only denied permissions are acted on: audio and storage each show a reminder toast, while
     * INTERNET posts a runnable that does nothing.
     */
    protected void checkPermissionResult(final int requestCode, final String permission, final boolean result) {
        if (!result && permission != null) {
            if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LibCommonUtil.showToast(BroadcastUvc.this, R.string.need_mic_permission);
                    }});
            }
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LibCommonUtil.showToast(BroadcastUvc.this, R.string.need_write_storage_permission);
                    }});
            }
            if (Manifest.permission.INTERNET.equals(permission)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }});
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Iterates over the shorter of the two arrays, so a length mismatch never indexes past
        // either.
        final int n = Math.min(permissions.length, grantResults.length);
        for (int i = 0; i < n; i++) {
            checkPermissionResult(requestCode, permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recording is resumed on every return to the foreground, including the first.
        mPublisher.resumeRecord();
    }

    @Override
    public void onDialogResult(boolean canceled) {
    }

    @Override
    public USBMonitor getUSBMonitor() {
        // Returns the monitor that CameraDialog uses to list and select USB devices.
        return usbMonitor;
    }

    /**
     * Calls keepCast every 3000 ms, the first time at once, posting each call to the Handler so
     * the service is called on the main thread; does nothing when mService is null.
     */
    private void startCastKeep() {
        mCastTimer = new Timer();
        mCastTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mService != null) {
                            mService.keepCast();
                        }
                    }
                });
            }
        };
        mCastTimer.schedule(mCastTimerTask, 0, 3000);
    }

    private void startPublishUvc() {
        // Without the service there is no streaming server address, so the press is ignored.
        if (mService == null) {
            return;
        }
        wakeupAndUnlock();
        String randomStr = LibCommonUtil.getRandomStr(16);
        rtmpUrl = "rtmp://" + mService.getStreamingServer() + "/live/" +
                randomStr;
        mPublisher.startPublish(rtmpUrl);
        // The flag is set right after the publish call, before the connection is confirmed by
        // onRtmpConnected.
        isPublishing = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mIVPublish.setImageResource(R.drawable.player_stop);
            }
        });
    }

    /**
     * Touches views directly, so it must run on the main thread; the timer task therefore reaches
     * it through mHandler.
     */
    private void stopPublishUvc() {
        stopTimer();
        mPublisher.stopRecord();
        mPublisher.stopPublish();
        mIVPublish.setImageResource(R.drawable.player_record);
        isPublishing = false;
    }

    /**
     * Safe to call repeatedly; it runs from both onRtmpStopped and onDestroy, and the null checks
     * skip work already done.
     */
    private void stopCastKeep() {
        if (mCastTimer != null) {
            mCastTimer.cancel();
            mCastTimer = null;
        }
        if (mCastTimerTask != null) {
            mCastTimerTask.cancel();
        }
    }

    /**
     * Ticks once per second, starting at once, on the Timer's thread; each tick posts the current
     * count to the label before incrementing it, so the first tick shows 0.
     */
    private void startTimer() {
        mTVCastTime.setVisibility(View.VISIBLE);
        castSeconds = 0;
        startTime = SystemClock.elapsedRealtime();
        castTimer = new Timer();
        castTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mTVCastTime.setText(String.valueOf(castSeconds));
                    }
                });
                // A deferred stop from wantToStop fires on the first tick where the count has
                // reached MIN_CAST_TIME.
                if (castSeconds >= LibConstants.MIN_CAST_TIME && wantToStop) {
                    //发出主线程停止录像的命令
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopPublishUvc();
                        }
                    });
                }
                // Publishing is ended on the tick where the count reaches MAX_CAST_TIME, whatever
                // the user chose.
                if (castSeconds >= LibConstants.MAX_CAST_TIME) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopPublishUvc();
                        }
                    });
                }
                castSeconds++;
            }
        };
        castTimer.schedule(castTimerTask, 0, 1000);
    }

    private void stopTimer() {
        if (castTimer != null) {
            castTimer.cancel();
        }
        mTVCastTime.setVisibility(View.INVISIBLE);
    }
    /**
     * When the screen is not interactive, a wake lock with ACQUIRE_CAUSES_WAKEUP and a 1000 ms
     * timeout is acquired and released to turn the display on. It then gets a keyguard lock,
     * re-enables it and disables it; either system service being null ends the method early.
     */
    private void wakeupAndUnlock() {
        PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }

        boolean screenOn = pm.isInteractive();
        if(!screenOn) {
            PowerManager.WakeLock wl = pm.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP |
                            PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    , "belletor:totalk:ScreenOn");
            wl.acquire(1000);
            wl.release();
            }

        KeyguardManager kgMgr = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
        if (kgMgr == null) {
            return;
        }

        KeyguardManager.KeyguardLock keyguardLock = kgMgr.newKeyguardLock("unLock");
        if (keyguardLock == null) {
            return;
        }
        keyguardLock.reenableKeyguard();
        keyguardLock.disableKeyguard();
    }
}
