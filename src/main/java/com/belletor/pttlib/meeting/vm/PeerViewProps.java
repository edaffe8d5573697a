/*
 * Holds what every member tile shares: the member's info and a video track. Each is an observable
 * field that the tile layouts can bind to, and the subclasses for my tile and for other members
 * fill in the info.
 */
package com.belletor.pttlib.meeting.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.belletor.pttlib.meetinglib.lv.RoomStore;
import com.belletor.pttlib.meetinglib.model.Info;

import org.webrtc.VideoTrack;

/** One member's tile: the name shown and the video, if any. */
public class PeerViewProps extends EdiasProps {

    private final ObservableField<Info> mPeer = new ObservableField<>();
    private final ObservableField<VideoTrack> mVideoTrack = new ObservableField<>();

    public PeerViewProps(@NonNull Application application, @NonNull RoomStore roomStore) {
        super(application, roomStore);
    }

    public ObservableField<Info> getPeer() {
        return mPeer;
    }

    public ObservableField<VideoTrack> getVideoTrack() {
        return mVideoTrack;
    }
}
