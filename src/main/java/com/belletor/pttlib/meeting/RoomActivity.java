/*
 * Runs one meeting room screen. It reads the display name and room address from the launching
 * intent, keeps the screen on and shown over the lock screen, builds a RoomClient over a new
 * RoomStore, and joins only once both microphone and camera permissions are granted. The buttons
 * send mic, camera and camera-switch requests to the client, and mePropsChanged repaints those
 * buttons from MeProps state. Peer updates from the store drive the remote list and close the
 * screen once every peer who had been present has left. A phone call going off-hook also finishes
 * the screen, and onDestroy broadcasts the meeting's end, restores the saved audio routing and
 * mode, releases the wake lock and closes the client.
 */
package com.belletor.pttlib.meeting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.belletor.pttlib.R;
import com.belletor.pttlib.databinding.ActivityRoomBinding;
import com.belletor.pttlib.meeting.adapter.PeerAdapter;
import com.belletor.pttlib.meeting.vm.EdiasProps;
import com.belletor.pttlib.meeting.vm.MeProps;
import com.belletor.pttlib.meeting.vm.RoomProps;
import com.belletor.pttlib.meetinglib.PeerConnectionUtils;
import com.belletor.pttlib.meetinglib.RoomClient;
import com.belletor.pttlib.meetinglib.RoomOptions;
import com.belletor.pttlib.meetinglib.Utils;
import com.belletor.pttlib.meetinglib.lv.RoomStore;
import com.belletor.pttlib.meetinglib.model.Peer;
import com.belletor.pttlib.utils.LibCommonUtil;

import java.util.List;

public class RoomActivity extends AppCompatActivity {

    private static final String TAG = "RoomActivity";

    private RoomClient mRoomClient;
    private RoomStore mRoomStore;

    private ImageView mIVMic;
    private ImageView mIVCam;
    private ImageView mIVChangeCam;
    private ImageView mIVSpeaker;
    private ImageView mIVEnd;

    private ActivityRoomBinding mBinding;

    private MeProps meProps;
    private PeerAdapter mPeerAdapter;

    private RoomOptions mOptions;

    private String mPeerId;

    private String strDisplayName;

    /**
     * Highest number of remote peers seen at once. It stays 0 until someone joins, which lets an
     * empty peer list tell "nobody came yet" apart from "everyone left".
     */
    private int maxPeers = 0;

    private String mProtocolUrl = "";
    /**
     * Starts false, so the setSpeaker call in onCreate first routes audio to the earpiece in call
     * mode.
     */
    private boolean bSpeakerOn = false;
    /**
     * This and origAudioMode are read in onCreate before setSpeaker changes anything, and are
     * written back in onDestroy.
     */
    private boolean origSpeakerPhoneOn = false;
    private int origAudioMode = AudioManager.MODE_NORMAL;

    private TelephonyManager telephonyManager = null;
    /**
     * At most one of these two listeners is created, chosen by API level; callStateListener also
     * stays null when READ_PHONE_STATE is not granted.
     */
    private MyPhoneStateListener phoneStateListener = null;
    private MyCallStateListener callStateListener = null;

    private AudioManager audioManager;

    /**
     * Stays null if the power service is unavailable.
     */
    private PowerManager.WakeLock mWakeLock;


    /**
     * Requests RECORD_AUDIO and CAMERA together. join runs only when every requested permission is
     * granted, so a partial grant leaves the room created but not joined. This must run after
     * createRoom, because the callback uses mRoomClient.
     */
    private void checkPermission(){
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if(mRoomClient!=null) {
                                mRoomClient.join();
                            }
                        }
                        else{
                            LibCommonUtil.showToast(RoomActivity.this, R.string.not_get_all_permission);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has asked not to be prompted again; the
                        // denied list is then passed to LibCommonUtil.procPermDenied. Otherwise
                        // both reminder toasts are shown.
                        if (never) {
                            LibCommonUtil.procPermDenied(RoomActivity.this, permissions);
                        }
                        else{
                            LibCommonUtil.showToast(RoomActivity.this, R.string.need_cam_permission);
                            LibCommonUtil.showToast(RoomActivity.this, R.string.need_mic_permission);
                        }
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching intent must carry extras, and either value is null if its key is missing.
        strDisplayName = getIntent().getExtras().getString("my_name");
        mProtocolUrl = getIntent().getExtras().getString("room_url");
        // 锁屏时显示并解除键盘锁
        int flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        getWindow().addFlags(flags);

        PowerManager powerManager = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
        if(powerManager != null) {
            // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time. The lock is taken with no
            // timeout, so it is held until onDestroy releases it.
            mWakeLock = powerManager.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "com.belletor.totalk.meeting:room");
            mWakeLock.acquire();
        }

        // 设定 UI
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_room);

        // 创建房间实例
        createRoom();

        // 请求权限
        checkPermission();

        // 设定麦克风开关
        mIVMic = findViewById(R.id.iv_mic);
        mIVMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice follows the view-model state, not the icon. Any state other than ON,
                // including UNSUPPORTED, leads to enableMic.
                if(MeProps.DeviceState.ON.equals(meProps.getMicState().get())) {
                    mRoomClient.disableMic();
                }
                else{
                    mRoomClient.enableMic();
                }
            }
        });

        // 设定摄像头开关
        mIVCam = findViewById(R.id.iv_cam);
        mIVCam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MeProps.DeviceState.ON.equals(meProps.getCamState().get())) {
                    mRoomClient.disableCam();
                }
                else{
                    mRoomClient.enableCam();
                }
            }
        });

        // The switch button's enabled flag is kept in step with the switch state by
        // mePropsChanged.
        mIVChangeCam = findViewById(R.id.iv_change_cam);
        mIVChangeCam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRoomClient.changeCam();
            }
        });

        // 设定扬声器开关
        mIVSpeaker = findViewById(R.id.iv_speaker);

        // The current speakerphone flag and mode are saved before setSpeaker overwrites them.
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        origSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        origAudioMode = audioManager.getMode();
        // setSpeaker also sets the icon on mIVSpeaker, so the view has to be looked up first.
        setSpeaker();

        mIVSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip the flag and then reapply the whole routing, so the mode, volume stream,
                // device and icon all change together.
                bSpeakerOn = !bSpeakerOn;
                setSpeaker();
            }
        });

        mIVEnd = findViewById(R.id.iv_end_call);
        mIVEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leads to onDestroy, which holds all the teardown.
                RoomActivity.this.finish();
            }
        });

        Intent intent;
        // Sends true when the meeting starts; onDestroy sends the same action with false, so
        // receivers can track whether a meeting screen is open.
        intent = new Intent("com.belletor.app.meeting_state");
        intent.putExtra("com.belletor.app.extra_meeting_state", true);
        sendBroadcast(intent);

        telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        // On Android 12 and later a TelephonyCallback is registered only after READ_PHONE_STATE is
        // checked, and without it no call watching happens. Older versions register the
        // PhoneStateListener without that check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
            if(result == PackageManager.PERMISSION_GRANTED) {
                callStateListener = new MyCallStateListener();
                telephonyManager.registerTelephonyCallback(this.getMainExecutor(), callStateListener);
            }
        }
        else {
            phoneStateListener = new MyPhoneStateListener(this);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Intent intent;
        intent = new Intent("com.belletor.app.meeting_state");
        intent.putExtra("com.belletor.app.extra_meeting_state", false);
        sendBroadcast(intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Clears the device chosen through setCommunicationDevice before the speakerphone flag
            // and mode are restored.
            audioManager.clearCommunicationDevice();
        }
        audioManager.setSpeakerphoneOn(origSpeakerPhoneOn);
        audioManager.setMode(origAudioMode);

        // Releasing a lock that is not held throws, so release is only called while it is held.
        if(mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        if(telephonyManager != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                if( callStateListener != null) {
                    telephonyManager.unregisterTelephonyCallback(callStateListener);
                }
            }
            else {
                // Passing the same listener with LISTEN_NONE stops its call-state callbacks.
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }

        // 销毁房间实例
        destroyRoom();
    }

    /**
     * Order matters here. loadRoomConfig fills mOptions and mPeerId before the RoomClient
     * constructor reads them, and the store must exist before the client and the view models are
     * built over it.
     */
    private void createRoom(){
        mOptions = new RoomOptions();

        loadRoomConfig();
        mRoomStore = new RoomStore();

        initRoomClient();

        // Clearing the store removes view models already held for this activity, so the get calls
        // in initViewModel create fresh ones through the factory over the new RoomStore.
        getViewModelStore().clear();

        initViewModel();
    }

    /**
     * Nulling the references after close means a second call does nothing.
     */
    private void destroyRoom(){
        if(mRoomClient != null) {
            mRoomClient.close();
            mRoomClient = null;
        }

        if(mRoomStore != null) {
            mRoomStore = null;
        }
    }

    private void initRoomClient() {
        mRoomClient = new RoomClient(this, mRoomStore, mPeerId, strDisplayName, mProtocolUrl, mOptions);
    }

    /**
     * RoomProps and MeProps come from one factory over mRoomStore. The activity is passed in as
     * the lifecycle owner for connect and as MeProps' activity observer, and the peer adapter
     * shares the same store and client.
     */
    private void initViewModel() {
        EdiasProps.Factory factory = new EdiasProps.Factory(getApplication(), mRoomStore);
        RoomProps roomProps = ViewModelProviders.of(this, factory).get(RoomProps.class);
        roomProps.connect(this);
        mBinding.setRoomProps(roomProps);

        meProps = ViewModelProviders.of(this, factory).get(MeProps.class);
        meProps.connect(this);
        mBinding.me.setProps(meProps, mRoomClient);
        meProps.setActivityObserver(this);

        mPeerAdapter = new PeerAdapter(mRoomStore, this, mRoomClient);
        mBinding.remotePeers.setLayoutManager(new LinearLayoutManager(this));
        mBinding.remotePeers.setAdapter(mPeerAdapter);

        // Example: peers 0, then 2, so maxPeers becomes 2 and the list shows. Then 1, so the list
        // shows one peer. Then 0, and because maxPeers is greater than 0 a toast appears and the
        // screen finishes. If nobody ever joins, maxPeers stays 0 and only the room-state view is
        // shown.
        mRoomStore.getPeers().observe(this, peers ->
        {
            List<Peer> allPeers = peers.getAllPeers();
            if (allPeers.isEmpty()) {
                // 不显示其他成员视频
                mBinding.remotePeers.setVisibility(View.GONE);
                mBinding.roomState.setVisibility(View.VISIBLE);

                // 如果之前有其他成员，最后一个成员退出就自动关闭
                if(maxPeers > 0){
                    LibCommonUtil.showToast(RoomActivity.this, R.string.peer_stop_meeting);
                    finish();
                }
            } else {
                mBinding.remotePeers.setVisibility(View.VISIBLE);
                mBinding.roomState.setVisibility(View.GONE);

                if(allPeers.size() > maxPeers){
                    maxPeers = allPeers.size();
                }
            }
            // 更新所有远端成员列表
            mPeerAdapter.replacePeers(allPeers);
        });

        mRoomStore.getNotify().observe(this, notify ->
        {
            // A null value means there is nothing to show, so no toast is raised.
            if (notify == null) {
                return;
            }
            LibCommonUtil.showToast(RoomActivity.this, notify.getText());
        });
    }

    private void loadRoomConfig() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A new random 8-character id is made on each creation, so every launch joins under a
        // different peer id.
        mPeerId = Utils.getRandomString(8);
        // Defaults when a preference is unset: producing and consuming on, TCP not forced, front
        // camera preferred.
        mOptions.setProduce(preferences.getBoolean("produce", true));
        mOptions.setConsume(preferences.getBoolean("consume", true));
        mOptions.setForceTcp(preferences.getBoolean("forceTcp", false));
        PeerConnectionUtils.setPreferCameraFace(preferences.getString("camera", "front"));
    }

    /**
     * Speaker on means MODE_NORMAL with the volume keys on the music stream; speaker off means
     * MODE_IN_CALL with the keys on the voice-call stream. Android 12 and later route through
     * LibCommonUtil.setCommunicationDevice with the built-in speaker or earpiece type, while older
     * versions only toggle the speakerphone flag.
     */
    private void setSpeaker(){
        if(bSpeakerOn){
            // 强制使用扬声器（免提）
            audioManager.setMode(AudioManager.MODE_NORMAL);
            setVolumeControlStream(AudioManager.STREAM_MUSIC);

            // Android 12+ 使用 setCommunicationDevice API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                LibCommonUtil.setCommunicationDevice(this, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
            } else {
                audioManager.setSpeakerphoneOn(true);
            }
            mIVSpeaker.setImageResource(R.drawable.icon_speaker_black_on);
            mIVSpeaker.setBackgroundResource(R.drawable.bg_media_box_on);
        }
        else{
            // 切换到听筒（通话模式）
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

            // Android 12+ 使用 setCommunicationDevice API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                LibCommonUtil.setCommunicationDevice(this, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE);
            } else {
                audioManager.setSpeakerphoneOn(false);
            }

            mIVSpeaker.setImageResource(R.drawable.icon_speaker_white_off);
            mIVSpeaker.setBackgroundResource(R.drawable.bg_media_box_off);
        }
    }

    /**
     * Public, and reads meProps and the three button views, so it must only run after onCreate has
     * set them. The highlighted background is used only for ON, and the icon is chosen per state.
     */
    public void mePropsChanged(){
        // mic
        MeProps.DeviceState micState = meProps.getMicState().get();
        if (MeProps.DeviceState.ON.equals(micState)) {
            mIVMic.setBackgroundResource(R.drawable.bg_media_box_on);
        } else {
            mIVMic.setBackgroundResource(R.drawable.bg_media_box_off);
        }
        switch (micState) {
            case ON:
                mIVMic.setImageResource(R.drawable.icon_mic_black_on);
                break;
            case OFF:
                mIVMic.setImageResource(R.drawable.icon_mic_white_off);
                break;
            case UNSUPPORTED:
                mIVMic.setImageResource(R.drawable.icon_mic_white_unsupported);
                break;
            default:
                break;
        }

        // 摄像头状态
        MeProps.DeviceState camState = meProps.getCamState().get();
        if (MeProps.DeviceState.ON.equals(camState)) {
            mIVCam.setBackgroundResource(R.drawable.bg_media_box_on);
        } else {
            mIVCam.setBackgroundResource(R.drawable.bg_media_box_off);
        }
        switch (camState) {
            case ON:
                mIVCam.setImageResource(R.drawable.icon_webcam_black_on);
                break;
            case OFF:
                mIVCam.setImageResource(R.drawable.icon_webcam_white_unsupported);
                break;
            case UNSUPPORTED:
                mIVCam.setImageResource(R.drawable.icon_webcam_white_unsupported);
                break;
            default:
                break;
        }

        // 切换摄像头
        MeProps.DeviceState changeCamState = meProps.getChangeCamState().get();
        // The switch-camera button is enabled only for ON; any other state disables it.
        if (MeProps.DeviceState.ON.equals(changeCamState)) {
            mIVChangeCam.setEnabled(true);
        } else {
            mIVChangeCam.setEnabled(false);
        }
    }


    /**
     * Listener for versions before Android 12. It ignores the state argument and asks
     * telephonyManager for the current call state instead.
     */
    private class MyPhoneStateListener extends PhoneStateListener {
        Context context;

        public MyPhoneStateListener(Context context) {
            super();
            this.context = context;
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            // 通话接通时结束会议
            if( telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK ) {
                RoomActivity.this.finish();
            }
        }
    }

    /**
     * Listener for Android 12 and later. CALL_STATE_OFFHOOK means a call is dialing, active or on
     * hold, so a call that is only ringing leaves the meeting running.
     */
    private class MyCallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {

        @Override
        public void onCallStateChanged(int state){
            // 通话接通时结束会议
            if( state == TelephonyManager.CALL_STATE_OFFHOOK) {
                RoomActivity.this.finish();
            }
        }
    }
}
