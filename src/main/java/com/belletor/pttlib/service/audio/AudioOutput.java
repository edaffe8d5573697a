/*
 * Decoders are created lazily, one per user session, when frames arrive through addFrameToBuffer
 * on the caller's thread. Each decoder is handed ready::offer, so it can queue itself for
 * playback. run() executes on its own thread: it creates the AudioTrack, takes users off the ready
 * queue and writes their PCM until stop() is called. A decoder is destroyed either when its user
 * stops talking or when run() ends, and its map entry is then dropped.
 */
package com.belletor.pttlib.service.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.service.InterpttProtocolHandler;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.PacketDataStream;
import com.belletor.pttlib.service.model.User;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Plays the voice of the users talking: each user's frames are decoded by an {@link AudioUser};
 * this thread takes the decoded PCM as it becomes ready and writes it to the speaker (8 kHz mono,
 * on the stream of the play route).
 */
public class AudioOutput implements Runnable {
    private final InterpttService service;
    private final AudioOutputHost host;
    private final int playRoute;
    private final Map<Integer, AudioUser> users = new ConcurrentHashMap<>();
    private final LinkedBlockingQueue<AudioUser> ready = new LinkedBlockingQueue<>();
    private volatile boolean running = true;

    public AudioOutput(InterpttService service, AudioOutputHost host, boolean zCodec, int playRoute) {
        this.service = service;
        this.host = host;
        this.playRoute = playRoute;
    }

    public void addFrameToBuffer(User user, PacketDataStream ds, LibConstants.PLAY_VOLUME volume,
                                 InterpttProtocolHandler.UdpMsgType codec) {
        AudioUser audioUser = users.get(user.session);
        if (audioUser == null) {
            audioUser = new AudioUser(user, service, false);
            // The new decoder shares the service's Bluetooth hand-mic FIFO.
            audioUser.audio_fifo = service.getBleFifo();
            users.put(user.session, audioUser);
        }
        // The callback puts this AudioUser on the ready queue, which is where run() waits.
        audioUser.addFrameToBuffer(ds, ready::offer, volume, codec);
    }

    /** A user who stops talking gives up the decoder kept for them. */
    public void userTalking(User user, boolean talking) {
        if (!talking) {
            AudioUser audioUser = users.remove(user.session);
            if (audioUser != null) {
                audioUser.destroy();
            }
        }
    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        // A play route of 0 uses the music stream, and any other value uses the voice-call stream.
        int stream = playRoute == 0 ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;
        int min = AudioTrack.getMinBufferSize(LibConstants.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(stream, LibConstants.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 3200), AudioTrack.MODE_STREAM);
        try {
            track.play();
            while (running) {
                // The 100 ms timeout lets the loop notice stop() even when nobody is talking.
                AudioUser user = ready.poll(100, TimeUnit.MILLISECONDS);
                // Drains this user's frames one after another until hasBuffer() is false. A frame
                // with a null pcm is skipped.
                while (user != null && user.hasBuffer()) {
                    if (user.buffer.pcm != null) {
                        track.write(user.buffer.pcm, 0, user.buffer.pcm.length);
                    }
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the code that owns the thread can still see it.
            Thread.currentThread().interrupt();
        } finally {
            // This runs whether the loop ended by stop() or by an interrupt. It frees the track
            // and every decoder still held.
            track.release();
            for (AudioUser user : users.values()) {
                user.destroy();
            }
            users.clear();
        }
    }
}
