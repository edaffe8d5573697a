/*
 * View model of my own tile and controls. After connect is called with a lifecycle owner, it
 * mirrors the room store's connection state and my member record into observable fields:
 * connected, me, the tile's peer, and the mic, camera and camera-switch states. The screen can
 * register itself to be told after each update of my record.
 */
package com.belletor.pttlib.meeting.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.belletor.pttlib.meeting.RoomActivity;
import com.belletor.pttlib.meetinglib.RoomClient.ConnectionState;
import com.belletor.pttlib.meetinglib.lv.RoomStore;
import com.belletor.pttlib.meetinglib.model.Me;

/** My tile and controls: my mic and camera, and whether the room is connected. */
public class MeProps extends PeerViewProps {

    public enum DeviceState {
        UNSUPPORTED, ON, OFF
    }

    /**
     * Not connected, with every device unsupported, until the store first reports.
     */
    private final ObservableField<Boolean> mConnected = new ObservableField<>(false);
    private final ObservableField<Me> mMe = new ObservableField<>();
    private final ObservableField<DeviceState> mMicState = new ObservableField<>(DeviceState.UNSUPPORTED);
    private final ObservableField<DeviceState> mCamState = new ObservableField<>(DeviceState.UNSUPPORTED);
    private final ObservableField<DeviceState> mChangeCamState = new ObservableField<>(DeviceState.UNSUPPORTED);
    /**
     * Null until setActivityObserver runs; updates before then reach only the fields.
     */
    private RoomActivity mActivity;

    public MeProps(@NonNull Application application, @NonNull RoomStore roomStore) {
        super(application, roomStore);
    }

    public ObservableField<Boolean> getConnected() {
        return mConnected;
    }

    public ObservableField<Me> getMe() {
        return mMe;
    }

    public ObservableField<DeviceState> getMicState() {
        return mMicState;
    }

    public ObservableField<DeviceState> getCamState() {
        return mCamState;
    }

    public ObservableField<DeviceState> getChangeCamState() {
        return mChangeCamState;
    }

    /** The screen redraws its own mic and camera buttons when these change. */
    public void setActivityObserver(RoomActivity activity) {
        mActivity = activity;
    }

    public void connect(LifecycleOwner owner) {
        // Any state other than CONNECTED, including CONNECTING, counts as not connected.
        mRoomStore.getConnectionState().observe(owner, state -> mConnected.set(state == ConnectionState.CONNECTED));
        mRoomStore.getMe().observe(owner, me -> {
            mMe.set(me);
            getPeer().set(me);
            mMicState.set(me.isMicOn() ? DeviceState.ON : DeviceState.OFF);
            mCamState.set(me.isCamOn() ? DeviceState.ON : DeviceState.OFF);
            // The camera switch follows the camera: it is ON only while the camera is on.
            mChangeCamState.set(me.isCamOn() ? DeviceState.ON : DeviceState.OFF);
            if (mActivity != null) {
                // Called after every field is set, so the screen reads the new states.
                mActivity.mePropsChanged();
            }
        });
    }
}
