/*
 * View model of one other member's tile. setPeer copies the peer into the shared tile field, and
 * its audio and video flags into observables of their own.
 */
package com.belletor.pttlib.meeting.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.belletor.pttlib.meetinglib.lv.RoomStore;
import com.belletor.pttlib.meetinglib.model.Peer;

/** Another member's tile: whether their mic is on and their video shows. */
public class PeerProps extends PeerViewProps {

    private final ObservableField<Boolean> mAudioEnabled = new ObservableField<>();
    private final ObservableField<Boolean> mVideoVisible = new ObservableField<>();

    public PeerProps(@NonNull Application application, @NonNull RoomStore roomStore) {
        super(application, roomStore);
    }

    public ObservableField<Boolean> getAudioEnabled() {
        return mAudioEnabled;
    }

    public ObservableField<Boolean> getVideoVisible() {
        return mVideoVisible;
    }

    /**
     * Takes a snapshot: later changes to the peer reach the tile only when setPeer runs again, as
     * PeerAdapter does on each bind.
     */
    public void setPeer(Peer peer) {
        getPeer().set(peer);
        mAudioEnabled.set(peer.isAudioEnabled());
        mVideoVisible.set(peer.isVideoEnabled());
    }
}
