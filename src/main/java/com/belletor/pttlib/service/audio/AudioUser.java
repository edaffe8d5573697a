/*
 * Decodes the voice packets that arrive from one remote user into PCM for playback.
 * addFrameToBuffer reads a packet header, cuts the encoded payload into equal frames and queues
 * them in normalBuffer. It then drains that queue at once, decoding each frame with Opus or
 * Codec2, scaling the volume when asked, and appending the PCM to pcmQueue before it notifies the
 * handler. A player calls hasBuffer repeatedly to move one decoded frame at a time into buffer and
 * bufferSize. Each instance creates its own native Opus decoder, and destroy releases it.
 */
package com.belletor.pttlib.service.audio;

import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.jni.Codec2;
import com.belletor.pttlib.jni.JitterBuffer;
import com.belletor.pttlib.jni.OpusAudio;
import com.belletor.pttlib.service.InterpttProtocolHandler;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.PacketDataStream;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.Fifo;

import java.util.concurrent.ConcurrentLinkedQueue;

//用于保存每个用户返回过来的数据，主要是用于处理聊天组中的不同终端上传来的音频包
//包括保存数据、解码
public class AudioUser {
    /**
     * Holds the split frames only during one addFrameToBuffer call, which drains it before
     * returning.
     */
    private final ConcurrentLinkedQueue<JitterBuffer.JitterBufferPacket> normalBuffer = new ConcurrentLinkedQueue<>();


    /**
     * Decoded PCM frames waiting for hasBuffer, which takes them in arrival order.
     */
    private final ConcurrentLinkedQueue<pcmQueueClass> pcmQueue = new ConcurrentLinkedQueue<>();
    /**
     * Sample count of the current buffer; it starts at one frame and then follows the length of
     * each polled PCM array.
     */
    int bufferSize = LibConstants.SAMPLES_PER_FRAME;
    pcmQueueClass buffer = new pcmQueueClass();
    private final User user;
    private InterpttService mService = null;
    /**
     * Native Opus decoder handle for mono audio at the library sample rate, valid until destroy.
     */
    private long opusDecoder;
    /**
     * Receives still-encoded frames when the BLE condition in addFrameToBuffer holds.
     */
    public Fifo audio_fifo = new Fifo();
    public interface PacketReadyHandler {
        void packetReady(AudioUser audioUser);
    }

    public AudioUser(User u, InterpttService s, boolean zCodec) {
        this.user = u;
        this.mService = s;
        opusDecoder = OpusAudio.opusDecoderCreate(LibConstants.SAMPLE_RATE, 1);
        Codec2.initCodec2(1);
    }

    //音频包拆分成6帧后入队，然后逐帧解码放入pcmQueue
    public boolean addFrameToBuffer(PacketDataStream ds,final PacketReadyHandler packetReadyHandler,
                                    LibConstants.PLAY_VOLUME volume,
                                    InterpttProtocolHandler.UdpMsgType codec) {
        // Muted audio is dropped without decoding and without calling the handler.
        if(volume == LibConstants.PLAY_VOLUME.MUTE)
            return false;
        //首先验证包的大小是否合法
        int header_len = ds.capacity();
        if (header_len < 2)
            return false;

        ds.next();//voiceHeader
        ds.readLong();//userId
        ds.readLong();//session
        int value = (int) ds.readLong();//低13位为编码数据长度
        // Only the low 13 bits hold the payload length, so it ranges from 0 to 8191 bytes and the
        // upper bits are ignored.
        int framesInBuffer = (value) & 0x1FFF;
        // This is integer division: a length of 125 with six frames per packet gives 20-byte
        // frames, and the last 5 bytes are never decoded.
        int bytesFrame = framesInBuffer / LibConstants.FRAMES_PER_PACKET;
        if (framesInBuffer > 0) {
            byte[] encodedFrame = new byte[framesInBuffer];
            ds.dataBlock(encodedFrame,framesInBuffer);
            for (int i = 0; i < LibConstants.FRAMES_PER_PACKET; i++) {
                byte[] frame = new byte[bytesFrame];
                if(i*bytesFrame+bytesFrame > encodedFrame.length)
                {
                    break;
                }
                System.arraycopy(encodedFrame, i*bytesFrame, frame, 0, bytesFrame);
                OpusAudio.opusPacketGetFrames(frame,frame.length);
                // If the stream reports invalid after the block read, no frame from this packet is
                // queued.
                if (ds.isValid()) {
                    JitterBuffer.JitterBufferPacket newNode = new JitterBuffer.JitterBufferPacket();
                    {
                        newNode.data = frame;
                        newNode.len = bytesFrame;
                        newNode.span = LibConstants.SAMPLES_PER_FRAME;
                        normalBuffer.add(newNode);
                    }
                }
            }

//            压入Buffer之后
            int voiceVol = mService.getListenChanVolume();

            while (normalBuffer.size()>0){
                JitterBuffer.JitterBufferPacket packet = normalBuffer.poll();
                if (packet != null) {
                    //decode
                    byte[] data = packet.data;
                    int len = packet.len;
                    int span = packet.span;
                    short[] lin = new short[span];
                    // ret stays -1 on the Codec2 path, so only Opus frames whose decode returned a
                    // full frame can reach the BLE branch below.
                    int ret = -1;
                    //长度不小于15的帧按opus解码，否则按codec2解码
                    if(len >= 15)
                        ret = OpusAudio.opusDecode(opusDecoder, data==null? LibConstants.NULLFRAME:data, data==null?1:len, lin, span, 0);
                    else{
                        // Codec2 returns a new array that replaces lin.
                        lin = Codec2.codec2Decode(data==null?LibConstants.NULLFRAME:data, data==null?1:len);
                    }
                    int size_i = 0;
                    float ratio = 1;
                    // In REDUCE mode, channel volume 0 silences the frame and 1 keeps 30 percent
                    // (a sample of 1000 becomes 300). Levels 2 and 3 skip scaling, and any other
                    // level multiplies by 1.
                    if (volume == LibConstants.PLAY_VOLUME.REDUCE) {
                        if (voiceVol == 0) ratio = 0;
                        else if (voiceVol == 1) ratio = 0.3f;
                        if(voiceVol != 2 &&voiceVol != 3)
                            for (int i = 0; i < span; ++i) {
                                size_i = (int) (lin[i] * ratio);
                                lin[i] = (short) size_i;
                            }
                    }
                    // When the sender's audioSource is not 6, voice is off and the service is T3,
                    // the encoded frame (not the PCM) goes to audio_fifo after a BLE audio
                    // refresh.
                    if(user.audioSource != 6 && !mService.getVoiceOn() && mService.getIsT3() && ret == LibConstants.SAMPLES_PER_FRAME){
                        mService.refreshBleAudio(true);
                        audio_fifo.put_fifo(data==null?LibConstants.NULLFRAME:data);
                    }
                    pcmQueueClass pcm = new pcmQueueClass();
                    pcm.pcm = lin;
                    pcmQueue.add(pcm);
                }
            }
        }


        // The handler runs for every accepted packet, even one with an empty payload.
        packetReadyHandler.packetReady(this);
        return true;
    }

    public void destroy() {
        // The handle is not cleared here, so this object must not decode after destroy.
        OpusAudio.opusDecoderDestroy(opusDecoder);
    }

    public User getUser() {
        return user;
    }

    //从pcmQueue取出一段pcm放入buffer
    public boolean hasBuffer() {
        // When nothing is queued, this returns false and leaves the previous buffer and bufferSize
        // in place.
        if(pcmQueue.isEmpty()){
            return false;
        }
        else {
            buffer = pcmQueue.poll();
            // If the polled entry has no PCM, bufferSize keeps its old value.
            if (buffer.pcm != null) {
                bufferSize = buffer.pcm.length;
            }
            return true;
        }
    }

}
