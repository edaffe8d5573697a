/*
 * Static helpers that turn the meeting view models' room state, device states and video tracks
 * into what image views and video renderers show. Each one takes the view first and the value to
 * show second.
 */
package com.belletor.pttlib.meeting;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.belletor.pttlib.R;
import com.belletor.pttlib.meeting.vm.MeProps.DeviceState;
import com.belletor.pttlib.meetinglib.PeerConnectionUtils;
import com.belletor.pttlib.meetinglib.RoomClient.ConnectionState;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/** How the meeting layouts' bound values show. */
public class BindingAdapters {

    /** The room's sign turns while connecting. */
    public static void roomState(ImageView view, ConnectionState state, Animation animation) {
        // With a null animation there is nothing to run, so the view only stops any current
        // animation, as it does in every state other than CONNECTING.
        if (state == ConnectionState.CONNECTING && animation != null) {
            view.startAnimation(animation);
        } else {
            view.clearAnimation();
        }
    }

    public static void deviceMicState(ImageView view, DeviceState state) {
        if (state == DeviceState.ON) {
            view.setImageResource(R.drawable.icon_mic_white_on);
        } else if (state == DeviceState.OFF) {
            view.setImageResource(R.drawable.icon_mic_white_off);
        } else {
            // Any state that is neither ON nor OFF, including UNSUPPORTED and null, shows the
            // unsupported icon.
            view.setImageResource(R.drawable.icon_mic_white_unsupported);
        }
    }

    public static void deviceCamState(ImageView view, DeviceState state) {
        if (state == DeviceState.ON) {
            view.setImageResource(R.drawable.icon_webcam);
        } else if (state == DeviceState.OFF) {
            view.setImageResource(R.drawable.icon_webcam_white_off);
        } else {
            // As with the mic, anything else, including null, falls back to the unsupported icon.
            view.setImageResource(R.drawable.icon_webcam_white_unsupported);
        }
    }

    /** The camera can be switched only while it is on. */
    public static void changeCamState(ImageView view, DeviceState state) {
        view.setImageResource(state == DeviceState.ON ? R.drawable.icon_change_cam
                : R.drawable.icon_change_webcam_white_unsupported);
    }

    /** The placeholder shows while there is no video. */
    public static void renderEmpty(View view, VideoTrack track) {
        view.setVisibility(track == null ? View.VISIBLE : View.GONE);
    }

    public static void render(SurfaceViewRenderer renderer, VideoTrack track) {
        // With no track, the renderer is hidden and nothing else is done.
        if (track == null) {
            renderer.setVisibility(View.GONE);
            return;
        }
        // The view tag under R.id.video_renderer marks a renderer already initialised with the
        // shared EGL context, so binding the same view again skips init.
        if (renderer.getTag(R.id.video_renderer) == null) {
            renderer.init(PeerConnectionUtils.getEglContext(), null);
            renderer.setTag(R.id.video_renderer, Boolean.TRUE);
        }
        // Adding the renderer as a sink makes the track deliver its frames to it.
        track.addSink(renderer);
        renderer.setVisibility(View.VISIBLE);
    }
}
