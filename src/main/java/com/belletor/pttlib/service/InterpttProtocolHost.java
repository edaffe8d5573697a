/*
 * Declares the callbacks an implementing host receives, as void methods. They cover access and
 * sync changes, recorded audio, channel, user and contact updates, talk and playback state,
 * messages, meetings, fences and dispatch events, and Bluetooth headset, microphone and handmic
 * state. Payloads are model objects, ServerProto messages, or plain IDs and flags. Nothing flows
 * back through the interface, it holds no state, and the shown code sets no order among the calls.
 */
package com.belletor.pttlib.service;

import android.bluetooth.BluetoothDevice;

import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.Contact;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.ServerProto;

import java.util.List;

public interface InterpttProtocolHost {
    void permissionDenied(String reason, int type);

    void setSynchronized(boolean synced);

    void doRecord(int session, byte[] data, int len, int sz);

    void showToast(String message);

    void stopTalk(int channelId);

    void beKicked();

    void forgetPasswordResult(boolean ret);

    void entUpdated();

    /**
     * channelAdded, channelUpdated and channelRemoved each pass the Channel model itself, but only
     * the first two carry the picNew flag.
     */
    void channelAdded(Channel channel, boolean picNew);

    void channelUpdated(Channel channel, boolean picNew);

    void channelRemoved(Channel channel);

    /**
     * userAdded and userUpdated carry an avatarNew flag, unlike userRemoved, which passes only the
     * User.
     */
    void userAdded(User user, boolean avatarNew);

    void userUpdated(User user, boolean avatarNew);

    void beInvitedToTmpChannel(Channel channel);

    void registerResult(int userId);

    void currentChannelChanged(boolean byUs);

    void userTalkingChanged(User user, ServerProto.UserTalking stat);

    /**
     * Playback start and stop both pass the channel ID and a long start time, so an implementer
     * can match a stop to its start by these values. Only the stop adds a force flag.
     */
    void playbackStarted(int channelId, long startTime);

    void playbackStopped(int channelId, long startTime, boolean force);

    void userSearched(User user);

    /**
     * Channel search results arrive as flat fields rather than a Channel object, unlike
     * userSearched, which passes a User.
     */
    void channelSearched(int channelId, String channelName, boolean joined, boolean needPwd, int onlineUsers, int memberCount);

    void userRemoved(User user);

    void memberGot(int channelId, int userId, String name, String signature);

    void castingChanged(ServerProto.UserCasting casting);

    void scoStateChanged(int state);

    void answerMeetingReceived(ServerProto.AnswerMeeting meeting);

    void applyOrderResult(int applierId, int channelId, String phoneNumber, boolean success, long chanSeqId);

    void applyMicResult(boolean giveback, boolean success, boolean voiceCast);

    void onlineMessageReceived(ServerProto.InstantMessage instantMessage);

    /**
     * The channel, its sequence range and the message list come together in one call, so an
     * implementer handles them at once.
     */
    void offlineMessageReceived(int chanId, long minSeqId, long maxSeqId, List<ServerProto.InstantMessage> list);

    void talkingTimerTick(int ts);

    void talkingTimerCanceled();

    void startMeetingReceived(ServerProto.StartMeeting meeting);

    void playRouteChanged(int route);

    void voiceToggleChanged(boolean enabled);

    void setFenceReceived(ServerProto.SetFence fence);

    void dispEventReceived(ServerProto.DispEvent ev);

    void applyContactReceived(boolean isFinished, Contact pending);

    void pendingContactChanged();

    void contactChanged();

    void pendingMemberChanged();

    void textBroadcastReceived(ServerProto.PushNotif notif);

    void deviceStateReceived(ServerProto.DeviceState state);

    void leDeviceScanStarted(boolean started);

    void leDeviceFound(BluetoothDevice device);

    /**
     * These three callbacks take nested types declared in InterpttService, so implementers depend
     * on that class.
     */
    void headsetStateChanged(InterpttService.HeadsetState state);

    void micStateChanged(InterpttService.MicState state);

    void targetHandmicStateChanged(BluetoothDevice device, InterpttService.HandmicState handmicState);

    /**
     * General messages arrive as plain IDs, a type code and a string body rather than as a
     * ServerProto message.
     */
    void generalMessageGot(int fromId, int targetType, int targetId, int msgType, String msgContent);

    void locOnChanged(boolean status);

    void setReject(ServerProto.Reject reject);

    void listenChanged(int channelId, boolean isListen);
}
