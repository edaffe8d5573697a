/*
 * Full-screen alert for an incoming meeting invitation, built from the from_id, from_nick and
 * room_id intent extras. On creation it loops a ring tone when the ringer is in normal mode, or
 * vibrates in vibrate mode, and schedules an automatic answer of 6 followed by finish after 30 s.
 * Once serviceConnected runs, one button answers 2 and opens RoomActivity, the other answers 3. A
 * service observer closes the alert when its room reports status 5. onDestroy stops the sound, the
 * vibration, the timeout and the observer.
 */
package com.belletor.pttlib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.belletor.pttlib.R;
import com.belletor.pttlib.meeting.RoomActivity;
import com.belletor.pttlib.service.BaseServiceObserver;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.LibCommonUtil;

@Keep
public class MeetingAlert extends BaseAlert {
    private int fromId;
    private String fromNick = "";
    private String mRoomId = "";
    private ImageView mIVAccept;
    private ImageView mIVDeny;
    private TextView mTVMessage;
    private Handler closeHandler = new Handler();
    private SoundPool soundPool;
    private int ringMode = AudioManager.RINGER_MODE_NORMAL;
    private Vibrator mVibrator = null;
    private int notifId;

    private BaseServiceObserver serviceObserver = new BaseServiceObserver() {
        @Override
        public void onAnswerMeetingReceived(int fromId, String roomId, int status) {
            // Only answers for this alert's room count: a null or different room id is ignored.
            if (roomId == null) {
                return;
            }
            if (!roomId.equals(mRoomId)) {
                return;
            }
            if (status == 5) {
                LibCommonUtil.showToast(MeetingAlert.this, R.string.meeting_canceled);
                MeetingAlert.this.finish();
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.meeting_alert;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        // Up to three streams, played as music-stream audio.
        builder.setMaxStreams(3);

        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());

        soundPool = builder.build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, since getExtras is dereferenced directly.
        fromId = getIntent().getExtras().getInt("from_id");
        fromNick = getIntent().getExtras().getString("from_nick");
        mRoomId = getIntent().getExtras().getString("room_id");

        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        ringMode = mAudioManager.getRingerMode();
        if (ringMode == AudioManager.RINGER_MODE_NORMAL) {
            initSoundPool();
            // Playback starts only once loading completes. Loop -1 repeats the tone until
            // onDestroy releases the pool; it plays at full volume on both channels and at normal
            // rate.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    soundPool.play(notifId, 1, 1, 1000, -1, 1);

                }
            });
            notifId = soundPool.load(this, R.raw.notif_invite, 1);
        } else {
            // The pattern waits 1000 ms and vibrates 1400 ms, and repeat index 0 loops it until
            // onDestroy cancels it. Silent mode gets neither sound nor vibration.
            if (ringMode == AudioManager.RINGER_MODE_VIBRATE) {
                mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                mVibrator.vibrate(new long[]{1000, 1400}, 0);
            }
        }
        // 30秒无应答则按忙线回复并关闭
        closeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mService.answerMeeting(6, "" + fromId, mRoomId);
                MeetingAlert.this.finish();
            }
        }, 30000);
    }

    @Override
    protected void onDestroy() {
        // Dropping all pending callbacks keeps the 30 s timeout from sending a second answer after
        // the user has already accepted or denied.
        closeHandler.removeCallbacksAndMessages(null);
        // The pool exists only when the ringer was normal in onCreate, matching the check there.
        if (ringMode == AudioManager.RINGER_MODE_NORMAL) {
            soundPool.release();
        }
        if (mVibrator != null) {
            mVibrator.cancel();
        }
        if (mService != null) {
            mService.unregisterObserver(serviceObserver);
        }
        super.onDestroy();
    }

    @Override
    protected void serviceConnected() {
        mService.registerObserver(serviceObserver);
        // The buttons get their listeners only here, so clicks do nothing until the service is
        // connected.
        mTVMessage = findViewById(R.id.tv_alert_message);
        String msg = fromNick + getString(R.string.meeting_call);
        mTVMessage.setText(msg);
        mIVAccept = findViewById(R.id.iv_accept_call);
        mIVAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = mService.getMeetingServer();
                // If the server address is empty, contains a space or is flagged by
                // LibCommonUtil.hasQuanjiao, a bad-URL toast appears, no answer is sent and the
                // alert stays open.
                if (url == null || url.length() == 0 || url.contains(" ")
                        || LibCommonUtil.hasQuanjiao(url)) {
                    LibCommonUtil.showToast(MeetingAlert.this, R.string.bad_url);
                    return;
                }
                mService.answerMeeting(2, "" + fromId, mRoomId);
                Intent intent = new Intent();
                intent.putExtra("room_url","wss://" + url + "/?roomId=" + mRoomId);
                User user = mService.getCurrentUser();
                if (user != null) {
                    intent.putExtra("my_name", user.nick);
                }
                intent.setClass(MeetingAlert.this, RoomActivity.class);
                startActivity(intent);
                MeetingAlert.this.finish();
            }
        });
        mIVDeny = findViewById(R.id.iv_deny_call);
        mIVDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mService.answerMeeting(3, "" + fromId, mRoomId);
                MeetingAlert.this.finish();
            }
        });
    }
}
