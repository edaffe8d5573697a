package com.belletor.pttlib.service;

import android.bluetooth.BluetoothDevice;

import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.Contact;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.ServerProto;

import java.util.List;

/**
 * Callbacks the service reports to its host. Every method is abstract, so an implementer must
 * define each one, even those it ignores.
 */
public interface InterpttProtocolHost {
    void permissionDenied(String permission, int requestId);

    void setSynchronized(boolean data);

    void doRecord(int type, byte[] data, int len, int sz);

    void showToast(String message);

    void stopTalk(int channelId);

    void beKicked();

    void forgetPasswordResult(boolean ret);

    void entUpdated();

    void channelAdded(Channel channel, boolean z);

    void channelUpdated(Channel channel, boolean z);

    void channelRemoved(Channel channel);

    void userAdded(User user, boolean z);

    void userUpdated(User user, boolean z);

    void beInvitedToTmpChannel(Channel channel);

    void registerResult(int code);

    void currentChannelChanged(boolean byUs);

    /**
     * The talking state arrives as the protocol message itself, not as a copied field.
     */
    void userTalkingChanged(User user, ServerProto.UserTalking stat);

    void playbackStarted(int channelId, long startTime);

    void playbackStopped(int channelId, long startTime, boolean force);

    void userSearched(User user);

    void channelSearched(int total, String channelIdsq, boolean isStatus, boolean isDuplex, int startIndex, int numChannels);

    void userRemoved(User user);

    void memberGot(int channelId, int userId, String name, String selNum);

    void castingChanged(ServerProto.UserCasting casting);

    void scoStateChanged(int state);

    void answerMeetingReceived(ServerProto.AnswerMeeting meeting);

    void applyOrderResult(int code, int channelId, String name, boolean isExpired, long ts);

    void applyMicResult(boolean ret, boolean append, boolean isTmp);

    void onlineMessageReceived(ServerProto.InstantMessage instantMessage);

    /**
     * The result code and the message list come together in one call, so an implementer handles
     * both at once.
     */
    void offlineMessageReceived(int result, long srcId, long timeStamp, List<ServerProto.InstantMessage> list);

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

    void textBroadcastReceived(ServerProto.PushNotif delete);

    void deviceStateReceived(ServerProto.DeviceState state);

    void leDeviceScanStarted(boolean started);

    void leDeviceFound(BluetoothDevice device);

    /**
     * These three callbacks use types nested in InterpttService, which ties implementers to that
     * class.
     */
    void headsetStateChanged(InterpttService.HeadsetState state);

    void micStateChanged(InterpttService.MicState state);

    void targetHandmicStateChanged(BluetoothDevice device, InterpttService.HandmicState handmicState);

    /**
     * All values pass through unchanged, so a caller must read each field by position.
     */
    void generalMessageGot(int ver, int sn, int ceration, int result, String message);

    void locOnChanged(boolean status);

    void setReject(ServerProto.Reject reject);

    void listenChanged(int status, boolean ongoing);
}
