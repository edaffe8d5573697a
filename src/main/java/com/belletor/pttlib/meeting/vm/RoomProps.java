/*
 * View model of the room's connection for the meeting screen. connect mirrors the store's
 * connection state into an observable field, and the loading animation is loaded once so the room
 * sign can run it while connecting.
 */
package com.belletor.pttlib.meeting.vm;

import android.app.Application;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.belletor.pttlib.R;
import com.belletor.pttlib.meetinglib.RoomClient.ConnectionState;
import com.belletor.pttlib.meetinglib.lv.RoomStore;

/** The room's state for the meeting screen: connecting (with its animation), connected, closed. */
public class RoomProps extends EdiasProps {

    private final ObservableField<ConnectionState> mConnectionState = new ObservableField<>();
    private final Animation mConnectingAnimation;

    public RoomProps(@NonNull Application application, @NonNull RoomStore roomStore) {
        super(application, roomStore);
        // Loaded once with the application context, so every bind receives the same Animation
        // instance.
        mConnectingAnimation = AnimationUtils.loadAnimation(application, R.anim.loading_dialog);
    }

    public ObservableField<ConnectionState> getConnectionState() {
        return mConnectionState;
    }

    public Animation getConnectingAnimation() {
        return mConnectingAnimation;
    }

    public void connect(LifecycleOwner owner) {
        // Observing through the owner delivers updates only while it is active and stops them once
        // it is destroyed.
        mRoomStore.getConnectionState().observe(owner, mConnectionState::set);
    }
}
