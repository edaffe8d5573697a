/*
 * Shares the device screen as an RTMP live stream and also records it to a local MP4 file. A tap
 * on the publish button checks the overlay permission and then asks for screen-capture consent. On
 * success, onActivityResult starts and binds MediaProjectionService, and the projection it returns
 * is handed to the publisher. When the publisher reports the connection, the activity starts a
 * seconds counter, starts recording and announces the cast to mService. It then sends a keepalive
 * every 3 seconds until onRtmpStopped reports the duration. The service observer closes the screen
 * on a channel change, a lost connection, or a cast that ends without a stop request.
 */
package com.belletor.pttlib.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.R;
import com.belletor.pttlib.broadcastvideo.com.github.faucamp.simplertmp.RtmpHandler;
import com.belletor.pttlib.broadcastvideo.net.ossrs.yasea.SrsEncodeHandler;
import com.belletor.pttlib.broadcastvideo.net.ossrs.yasea.SrsPublisher;
import com.belletor.pttlib.broadcastvideo.net.ossrs.yasea.SrsRecordHandler;
import com.belletor.pttlib.service.BaseServiceObserver;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.MediaProjectionService;
import com.belletor.pttlib.utils.LibCommonUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the listener for RTMP, recording and encoder events; onCreate passes this activity into
 * each handler it attaches to the publisher.
 */
public class BroadcastScreen extends BaseAlert implements RtmpHandler.RtmpListener, SrsRecordHandler.SrsRecordListener, SrsEncodeHandler.SrsEncodeListener {
    private static final String TAG = "shareScreen";
    private SrsPublisher mPublisher;
    private ImageView mIVPublish;
    /**
     * Set by startPublishScreen and cleared by stopPublishScreen; decides whether a button tap
     * starts or stops, and what Back does.
     */
    private boolean isPublishing = false;
    private String rtmpUrl;
    private String recFilePath;
    private Timer castTimer;
    private TimerTask castTimerTask;
    /**
     * Separate from castTimer: this one drives the cast keepalive, while castTimer drives the
     * on-screen seconds counter.
     */
    private Timer mCastTimer;
    private TimerTask mCastTimerTask;
    /**
     * Written on the Timer thread once per tick and read on the UI thread by the button handler.
     */
    private long castSeconds;
    /**
     * Set when stop is tapped before MIN_CAST_TIME; the counter task then performs the stop once
     * the minimum is reached.
     */
    private boolean wantToStop;
    private TextView mTVCastTime;
    private Handler mHandler = new Handler();
    /**
     * Captured in onRtmpConnected; onRtmpStopped subtracts it to report a duration in
     * milliseconds.
     */
    private long startTime;
    private MediaProjectionManager mMpMngr;
    private static final int REQUEST_MEDIA_PROJECTION = 1002;
    private static final int REQUEST_OVERLAY_PERMISSION = 1004;
    protected MediaProjectionService mProjService;
    private MediaProjection mMpj;
    /**
     * Both stay 0 when the launching intent carries no extras.
     */
    private int mChanId = 0;
    private int mTargetUserId = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_broadcastscreen;
    }

    @Override
    public void onRtmpConnecting(String msg) {
    }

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
    public void onRtmpAudioStreaming() {
    }

    @Override
    public void onRtmpVideoStreaming() {
    }

    @Override
    public void onNetworkWeak() {
    }

    @Override
    public void onNetworkResume() {
    }

    @Override
    public void onRtmpDisconnected() {
    }

    @Override
    public void onRecordFinished(String msg) {
    }

    /**
     * Ticks once a second, starting at once. Each tick compares castSeconds before incrementing
     * it, so the first tick shows 0 and tick n shows n.
     */
    private void startTimer() {
        mTVCastTime.setVisibility(View.VISIBLE);
        castSeconds = 0;
        startTime = SystemClock.elapsedRealtime();
        castTimer = new Timer();
        castTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread, so every view change and stop is posted
                // to the main-thread handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mTVCastTime.setText(String.valueOf(castSeconds));
                    }
                });
                // Deferred stop: the tick that sees castSeconds reach MIN_CAST_TIME with a pending
                // stop request ends the cast.
                if (castSeconds >= LibConstants.MIN_CAST_TIME && wantToStop) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopPublishScreen();
                        }
                    });
                }
                // Hard cap: the stream is ended once it reaches MAX_CAST_TIME, whether or not a
                // stop was requested.
                if (castSeconds >= LibConstants.MAX_CAST_TIME) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopPublishScreen();
                        }
                    });
                }
                ++castSeconds;
            }
        };
        castTimer.schedule(castTimerTask, 0, 1000);
    }

    /**
     * Cancelling the Timer stops further ticks; castSeconds keeps its last value.
     */
    private void stopTimer() {
        if (castTimer != null) {
            castTimer.cancel();
        }
        mTVCastTime.setVisibility(View.INVISIBLE);
    }

    private void stopPublishScreen() {
        // The counter is cancelled first so no further ticks post stops. Recording is then closed
        // before the stream is stopped, and the button returns to its record icon.
        stopTimer();
        mPublisher.stopRecord();
        mPublisher.stopPublishScreen();
        mIVPublish.setImageResource(R.drawable.player_record);
        isPublishing = false;
    }

    @Override
    public void onRtmpStopped() {
        // Ends the keepalive and reports the cast as stopped, with the elapsed milliseconds since
        // connection and the recorded file path.
        if (mService != null) {
            stopCastKeep();
            int dur = (int)(SystemClock.elapsedRealtime()  - startTime);
            mService.stopCastVideo(mChanId, mTargetUserId, rtmpUrl, dur, true, recFilePath);
        }
    }

    @Override
    public void onRtmpConnected(String msg) {
        // The counter begins only after the server accepts the connection, so MIN_CAST_TIME and
        // MAX_CAST_TIME are measured from that point.
        startTimer();
        // Recordings go under the app directory's media/ folder, which is created on first use.
        String path = LibCommonUtil.getAppDir(this) + "media/";
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name is "cast_" plus 16 random characters plus ".mp4". A failure here is only
            // logged; the stream continues either way.
            recFilePath = path + "cast_" + LibCommonUtil.getRandomStr(16) + ".mp4";
            File f = new File(recFilePath);
            mPublisher.startRecord(f);
        }catch (Exception e) {
            Log.e("error:", e + "");
        }
        if (mService != null) {
            // The screenshare drawable is sent as a PNG thumbnail at quality 100. If decoding
            // returns null, an empty byte array is sent instead.
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.screenshare);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (b != null) {
                b.compress(Bitmap.CompressFormat.PNG, 100, bos);
            }
            byte[] thumbnailData = bos.toByteArray();

            // The cast is announced with the same URL the publisher uses, and only then does the
            // keepalive begin.
            mService.startCastVideo(mChanId, mTargetUserId, rtmpUrl, thumbnailData, true);
            startCastKeep();
        }
    }

    private BaseServiceObserver serviceObserver = new BaseServiceObserver() {
        @Override
        public void onCastingChanged(String playUrl, boolean bCasting, int userid, int chan_id) {
            // Only a cast end for this user matters. If the user did not ask to stop, the cast
            // ended elsewhere, so the screen closes.
            if (bCasting == false) {
                if (mService != null && userid == mService.getMyUserId()) {
                    if (!wantToStop) {
                        finish();
                    }
                }
            }
        }

        @Override
        public void onCurrentChannelChanged() throws RemoteException {
            // Leaving the channel ends this screen, since the cast is tied to mChanId.
            finish();
        }

        @Override
        public void onConnectionStateChanged(InterpttService.ConnState newState) {
            // Any state other than connected closes the screen.
            if (newState != InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
                finish();
            }
        }
    };

    @Override
    protected void serviceConnected() {
        // Registered once the base class has bound mService; onDestroy unregisters it.
        mService.registerObserver(serviceObserver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests camera, microphone and storage access up front. Granting needs no action, while
        // any denial closes the screen.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // For a permanent denial, LibCommonUtil.procPermDenied is called;
                        // otherwise three toasts list what is needed.
                        if (never) {
                            LibCommonUtil.procPermDenied(BroadcastScreen.this, permissions);
                        } else {
                            LibCommonUtil.showToast(BroadcastScreen.this, R.string.need_cam_permission);
                            LibCommonUtil.showToast(BroadcastScreen.this, R.string.need_write_storage_permission);
                            LibCommonUtil.showToast(BroadcastScreen.this, R.string.need_mic_permission);
                        }

                        finish();
                    }
                });

        // The channel and target user come from the launching intent and are passed on every start
        // and stop report.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            mChanId = extra.getInt("chan_id");
            mTargetUserId = extra.getInt("target_user_id");
        }

        mIVPublish = findViewById(R.id.iv_publish);
        // The publisher gets three handlers that report back to this activity, and a portrait
        // 1080x1920 output size.
        mPublisher = new SrsPublisher(null);
        mPublisher.setEncodeHandler(new SrsEncodeHandler(this));
        mPublisher.setRtmpHandler(new RtmpHandler(this));
        mPublisher.setRecordHandler(new SrsRecordHandler(this));
        mPublisher.setOutputResolution(1080, 1920);
        mPublisher.setVideoBps(1);

        mIVPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPublishing) {
                    // Without overlay permission, a dialog offers the system settings page for
                    // this package. The tap returns without starting, and onActivityResult ignores
                    // REQUEST_OVERLAY_PERMISSION, so the user taps again afterwards.
                    if (!Settings.canDrawOverlays(BroadcastScreen.this)) {
                        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(BroadcastScreen.this);
                        dlgBuilder.setMessage(R.string.need_overlay_permission)
                                .setPositiveButton(R.string.ok, (di, which) -> {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .setCancelable(false)
                                .show();

                        return;
                    }
                    // Publishing itself starts later, from the projection service connection,
                    // after the user accepts the capture prompt.
                    startScreenPushIntent();
                } else {
                    // stopping right after the start is deferred until the cast has run for 3 seconds
                    if (castSeconds >= LibConstants.MIN_CAST_TIME) {
                        stopPublishScreen();
                    } else {
                        wantToStop = true;
                    }
                }
            }
        });
        mTVCastTime = findViewById(R.id.tv_cast_time_screen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an accepted capture request is handled. The result code and data go to
        // MediaProjectionService, which builds the projection from them.
        if (requestCode == REQUEST_MEDIA_PROJECTION && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, MediaProjectionService.class);
            intent.putExtra("code", resultCode);
            intent.putExtra("data", data);
            startService(intent);

            // Any earlier binding and projection are released first, so only one projection is
            // live per attempt.
            if (mProjServiceConnection != null) {
                unbindService(mProjServiceConnection);
                mProjServiceConnection = null;
            }
            if (mMpj != null) {
                mMpj.stop();
                mMpj = null;
            }
            initProjServiceConn();
            // Flags 0 bind to the service just started rather than creating it; publishing begins
            // in onServiceConnected.
            bindService(intent, mProjServiceConnection, 0);
        }
    }

    private void startScreenPushIntent() {
        // The consent prompt is shown by the system, and its answer arrives in onActivityResult
        // under REQUEST_MEDIA_PROJECTION.
        mMpMngr = (MediaProjectionManager) getApplicationContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        //获取权限
        Intent captureIntent = mMpMngr.createScreenCaptureIntent();
        startActivityForResult(captureIntent, REQUEST_MEDIA_PROJECTION);
    }

    /**
     * Calls mService.keepCast immediately and then every 3000 ms, on the main thread, until
     * stopCastKeep.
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

    /**
     * Cancels both the Timer and its task; the Timer field is cleared so a later start makes a
     * fresh one.
     */
    private void stopCastKeep() {
        if (mCastTimer!=null) {
            mCastTimer.cancel();
            mCastTimer=null;
        }
        if (mCastTimerTask!=null) {
            mCastTimerTask.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // While streaming, Back sends the task to the background instead of closing the activity,
        // so the cast keeps running.
        if (isPublishing) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops the keepalive, the stream and recording, and the projection, then drops
        // the observer and the projection binding.
        stopCastKeep();
        if (mPublisher != null) {
            mPublisher.stopPublishScreen();
            mPublisher.stopRecord();
        }
        if (mMpj != null) {
            mMpj.stop();
        }
        if (mService != null) {
            mService.unregisterObserver(serviceObserver);
        }
        if (mProjServiceConnection != null) {
            unbindService(mProjServiceConnection);
            mProjServiceConnection = null;
        }
        mService = null;

        // The projection service was started as well as bound, so it is stopped explicitly if it
        // is still running.
        if (LibCommonUtil.isServiceRunning(getApplicationContext(), MediaProjectionService.class.getName())) {
            stopService(new Intent(BroadcastScreen.this, MediaProjectionService.class ));
        }
    }

    private void handleException(Exception e) {
        // Stopping can itself throw after a stream or recording error; that exception is printed
        // rather than sent back into the publisher's callback.
        try {
            stopPublishScreen();
            finish();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onRtmpIOException(IOException e) {
        handleException(e);
    }

    @Override
    public void onRtmpAudioBitrateChanged(double bitrate) {
        int rate = (int) bitrate;
        // Values of 1000 bps or more are logged in kbps; for example, 2500 logs "2.500000 kbps",
        // while 800 logs "800 bps".
        if ((rate / 1000) > 0) {
            Log.i(TAG, String.format("Audio bitrate: %f kbps", bitrate / 1000));
        } else {
            Log.i(TAG, String.format("Audio bitrate: %d bps", rate));
        }
    }

    @Override
    public void onRtmpSocketException(SocketException e) {
        handleException(e);
    }

    @Override
    public void onRtmpVideoBitrateChanged(double bitrate) {
        int rate = (int) bitrate;
        // Same rule as for audio: 1000 bps or more is shown in kbps, anything below in bps.
        if ((rate / 1000) > 0) {
            Log.i(TAG, String.format("Video bitrate: %f kbps", bitrate / 1000));
        } else {
            Log.i(TAG, String.format("Video bitrate: %d bps", rate));
        }
    }

    @Override
    public void onRtmpVideoFpsChanged(double fps) {
        Log.i(TAG, String.format("Output Fps: %f", fps));
    }

    @Override
    public void onRtmpIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    @Override
    public void onRtmpIllegalStateException(IllegalStateException e) {
        handleException(e);
    }

    @Override
    public void onRecordIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    @Override
    public void onRecordIOException(IOException e) {
        handleException(e);
    }

    @Override
    public void onEncodeIllegalArgumentException(IllegalArgumentException e) {
        handleException(e);
    }

    private ServiceConnection mProjServiceConnection = null;

    /**
     * A new connection object is created for each accepted capture request, replacing the one
     * released in onActivityResult.
     */
    private void initProjServiceConn() {
        mProjServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                MediaProjectionService.LocalBinder binder = (MediaProjectionService.LocalBinder) service;
                mProjService = binder.getService();
                // The projection owned by the service is kept in mMpj so that a later request or
                // onDestroy can stop it.
                mMpj = mProjService.getMediaProject();

                startPublishScreen(mMpj);
            }

            @Override
            public void onServiceDisconnected(ComponentName cmpt) {
                // Clearing the field stops onDestroy and the next request from unbinding a
                // connection the system has already dropped.
                mProjServiceConnection = null;
                mProjService = null;
            }
        };
    }

    private void startPublishScreen(MediaProjection mpj) {
        // Without the PTT service there is no streaming server to publish to, so nothing starts.
        if (mService == null) {
            return;
        }

        wakeupAndUnlock();

        String path = mService.getStreamingServer();
        rtmpUrl = "rtmp://" + path + "/live/" + LibCommonUtil.getRandomStr(16);

        // A stop request left over from an earlier cast must not end this one.
        wantToStop = false;

        mPublisher.startPublishScreen(rtmpUrl, mpj);
        isPublishing = true;
        mIVPublish.setImageResource(R.drawable.player_stop);
    }

    /**
     * 点亮屏幕
     */
    private void wakeupAndUnlock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager == null) {
            return;
        }

        // When the screen is off, a bright wake lock with ACQUIRE_CAUSES_WAKEUP turns it on; it is
        // acquired with a 1000 ms timeout and then released.
        boolean screenOn = powerManager.isInteractive();
        if (!screenOn) {
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "exampledev:pttapp:ScreenOn");
            wakeLock.acquire( 1000 );
            wakeLock.release();
        }

        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null) {
            return;
        }

        // The keyguard lock is requested from KeyguardManager; the method returns if it is
        // unavailable.
        @SuppressLint("InvalidWakeLockTag") KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("unLock");
        if (keyguardLock == null) {
            return;
        }

        // 解锁
        keyguardLock.reenableKeyguard();
        // Disabling the keyguard removes the lock screen so captured frames show the content
        // rather than the lock screen.
        keyguardLock.disableKeyguard();
    }
}
