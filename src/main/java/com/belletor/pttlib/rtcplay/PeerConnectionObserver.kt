/*
 * Logs each PeerConnection callback it overrides as an info line through XLog and does nothing
 * else: no state is kept and no event is passed on. The class is open, so a subclass can override
 * only the callbacks it needs and keep this logging for the rest. State-change callbacks add the
 * new value to the message; the others log just the event name.
 */
package com.belletor.pttlib.rtcplay

import com.elvishew.xlog.XLog
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

open class PeerConnectionObserver : PeerConnection.Observer {

    companion object {
        /**
         * Put in front of every message, so a line reads like
         * "PeerConnectionObserver->onIceConnectionChange:CONNECTED".
         */
        private const val TAG = "PeerConnectionObserver->"
    }

    override fun onAddStream(mediaStream: MediaStream?) {
        XLog.i(TAG + "onAddStream")
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
        XLog.i(TAG + "onDataChannel")
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
        XLog.i(TAG + "onConnectionChange:" + newState)
    }

    override fun onDataChannel(dataChannel: DataChannel?) {
        XLog.i(TAG + "onDataChannel")
    }

    /**
     * The candidate is dropped here; only the event name is logged.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate?) {
        XLog.i(TAG + "onIceCandidate")
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>?) {
        XLog.i(TAG + "onIceCandidatesRemoved")
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        XLog.i(TAG + "onIceConnectionChange:" + iceConnectionState)
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        XLog.i(TAG + "onIceConnectionReceivingChange:" + receiving)
    }

    /**
     * A null state is turned into the text "null" by the string concatenation, so no exception is
     * thrown.
     */
    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState?) {
        XLog.i(TAG + "onIceGatheringChange:" + iceGatheringState)
    }

    override fun onRemoveStream(mediaStream: MediaStream?) {
        XLog.i(TAG + "onRemoveStream")
    }

    override fun onRenegotiationNeeded() {
        XLog.i(TAG + "onRenegotiationNeeded")
    }

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
        XLog.i(TAG + "onSignalingChange:" + signalingState)
    }


}
