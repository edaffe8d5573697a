/*
 * Inflates my meeting tile into this FrameLayout. Once it has my view model and the room client,
 * it wires the mic, camera and switch-camera buttons to calls on the client.
 */
package com.belletor.pttlib.meeting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.belletor.pttlib.databinding.ViewMeBinding;
import com.belletor.pttlib.meeting.vm.MeProps;
import com.belletor.pttlib.meeting.vm.MeProps.DeviceState;
import com.belletor.pttlib.meetinglib.RoomClient;

/** My tile in the meeting: my video or name, with my mic and camera switches. */
public class MeView extends FrameLayout {

    private final ViewMeBinding mBinding;

    public MeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding attaches the tile layout to this frame itself.
        mBinding = ViewMeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setProps(MeProps props, RoomClient roomClient) {
        mBinding.setMeProps(props);
        // Each click reads the current state from the props, so the button toggles: ON asks to
        // disable the device, and OFF, UNSUPPORTED or null all ask to enable it.
        mBinding.mic.setOnClickListener(v -> {
            if (DeviceState.ON.equals(props.getMicState().get())) {
                roomClient.disableMic();
            } else {
                roomClient.enableMic();
            }
        });
        mBinding.cam.setOnClickListener(v -> {
            if (DeviceState.ON.equals(props.getCamState().get())) {
                roomClient.disableCam();
            } else {
                roomClient.enableCam();
            }
        });
        mBinding.changeCam.setOnClickListener(v -> roomClient.changeCam());
    }
}
