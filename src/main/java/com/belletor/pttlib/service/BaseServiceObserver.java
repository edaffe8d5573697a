/*
 * Provides a callback base type whose methods all have empty bodies, so a subclass overrides only
 * the events it needs and inherits silent no-ops for the rest. It keeps no state, and no method
 * calls another, so callbacks may arrive in any order without affecting one another. Every method
 * declares RemoteException, so an override may throw that checked exception directly instead of
 * wrapping it. Parameter types come from enums nested in InterpttService and from the model and db
 * classes, so subclasses depend on those types too.
 */
package com.belletor.pttlib.service;

import android.bluetooth.BluetoothDevice;
import android.os.RemoteException;

import androidx.annotation.Keep;

import com.belletor.pttlib.db.ChatMessageBean;
import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.Contact;
import com.belletor.pttlib.service.model.MyGrid;
import com.belletor.pttlib.service.model.MyLocation;
import com.belletor.pttlib.service.model.User;

import java.util.List;
import java.util.Map;

@Keep
public class BaseServiceObserver {
    /**
     * Because every body in this class is empty, an override never needs to call super; calling it
     * is harmless and does nothing.
     */
    public void onPlaybackStarted(int volume, long duration) throws RemoteException {
    }

    public void onPlaybackStopped(int volume, long duration, boolean isFullPlayed) throws RemoteException {
    }

    /**
     * The state arrives as an enum nested in InterpttService, so an override that switches over it
     * should handle any constant added there later, for example with a default branch.
     */
    public void onHeadsetStateChanged(InterpttService.HeadsetState state) throws RemoteException {
    }

    public void onConnectionStateChanged(InterpttService.ConnState state) throws RemoteException {
    }

    public void onCurrentUserUpdated() throws RemoteException {
    }

    public void onInvited(Channel channel) throws RemoteException {
    }

    public void onUserTalkingChanged(User user, boolean isTalking, String msgId, int dataLen, long beginTime, boolean isEmergency) throws RemoteException {
    }

    public void onMessageReceived(ChatMessageBean message) throws RemoteException {
    }

    /**
     * Only the slice of data that starts at offset and runs for length bytes belongs to this call,
     * following the usual Java array-slice convention. Read data[offset] through data[offset +
     * length - 1], not the whole array.
     */
    public void onAmrData(byte[] data, int offset, int length) throws RemoteException {
    }

    public void onMicStateChanged(InterpttService.MicState state) throws RemoteException {
    }

    public void onMemberGot(int channelId, int userId, String name, String signature) throws RemoteException {
    }

    public void onCurrentChannelChanged() throws RemoteException {
    }

    public void onChannelUpdated(Channel channel) throws RemoteException {
    }

    public void onChannelAdded(Channel channel) throws RemoteException {
    }

    public void onChannelRemoved(Channel channel) throws RemoteException {
    }

    public void onListenChanged(int channelId, boolean isListening) throws RemoteException {
    }

    public void onBlemicOpenChanged(boolean isBlemicOpen) throws RemoteException {
    }

    public void onUserAdded(User user) throws RemoteException {
    }

    public void onUserRemoved(User user) throws RemoteException {
    }

    public void onUserUpdated(User user) throws RemoteException {
    }

    public void onContactChanged() throws RemoteException {
    }

    public void onApplyContactReceived(boolean isAccept, Contact contact) throws RemoteException {
    }

    public void onPendingContactChanged() throws RemoteException {
    }

    public void onPendingMemberChanged() throws RemoteException {
    }

    public void onUnreadMsgChanged() throws RemoteException {
    }

    public void onShowToast(String msg) throws RemoteException {
    }

    /**
     * The device is the Android framework BluetoothDevice type, so an override that reads its name
     * or address may need the Bluetooth permissions of the running platform version.
     */
    public void onLeDeviceFound(BluetoothDevice device) throws RemoteException {
    }

    public void onTargetHandmicStateChanged(BluetoothDevice device, InterpttService.HandmicState state) throws RemoteException {
    }

    public void onLeDeviceScanStarted(boolean isStarted) throws RemoteException {
    }

    public void onScoStateChanged(int state) throws RemoteException {
    }

    public void onMyLocGot(double lat, double lng) throws RemoteException {
    }

    /**
     * The level arrives here as a double, while onNewVolumeData passes it as a short. Code that
     * compares the two must widen the short value first.
     */
    public void onSplGot(double db) throws RemoteException {
    }

    public void onReportMyLoc() throws RemoteException {
    }

    public void onBleButtonDown(boolean isDown) throws RemoteException {
    }

    /**
     * The totalCount and the size of the list are separate values, so an override should not
     * assume they are equal.
     */
    public void onOfflineMessagesLoaded(int totalCount, List<ChatMessageBean> currentRetrievedMessages) throws RemoteException {
    }

    public void onDeviceStateReceived(int deviceId, int state, String name, String data) throws RemoteException {
    }

    public void onTalkingTimerTick(int second) throws RemoteException {
    }

    public void onTalkingTimerCanceled() throws RemoteException {
    }

    public void onMessageUpdated(String msgId) throws RemoteException {
    }

    public void onUserOrderCall(User user, boolean orderOrStop, String msgId) throws RemoteException {
    }

    public void onAnswerMeetingReceived(int fromId, String roomId, int status) throws RemoteException {
    }

    public void onGeneralMessageGot(int push, int msgType, int arg1, int arg2, String subData) throws RemoteException {
    }

    public void onAppletCode(int code, byte[] data) throws RemoteException {
    }

    public void onApplyOrderResult(int msgType, int msgId, String msgStr, boolean isMyOrder, long updateTime) throws RemoteException {
    }

    public void onNewVersionResult(int versionCode, String versionName, String downloadUrl, String desc, boolean isForce) throws RemoteException {
    }

    public void onForgetPasswordResult(boolean result) throws RemoteException {
    }

    public void onRegisterResult(int result) throws RemoteException {
    }

    public void onChannelSearched(int currentPage, String workgroupCode, boolean is3rd, boolean hasMore, int onlineCount, int erroCode) throws RemoteException {
    }

    public void onUserSearched(User user) throws RemoteException {
    }

    public void onSynced() throws RemoteException {
    }

    public void onLastFenceViolateChanged() throws RemoteException {
    }

    public void onLastTextBroadcastChanged() throws RemoteException {
    }

    public void onDispatcherStatusResult(String str) throws RemoteException {
    }

    public void onEntUpdated() throws RemoteException {
    }

    public void onGridDownloaded(List<MyGrid> list, String text) throws RemoteException {

    }

    /**
     * The map is keyed by boxed Integer. Looking it up with an int autoboxes the key, and a
     * missing key returns null rather than a default location.
     */
    public void onLocDownloaded(Map<Integer, MyLocation> map, String text) throws RemoteException {

    }

    public void onEntUsersDownloaded(String text) throws RemoteException {

    }

    public void onPlayRouteChanged(int route) throws RemoteException {

    }

    public void onDownloadApkUpdated(String url, int progress, String path) throws RemoteException {

    }

    public void onLocOnChanged(boolean isLocOn) throws RemoteException {

    }

    public void onVoiceToggleChanged(boolean isVoiceOn) throws RemoteException {

    }

    public void onPermissionDenied(String permission, int requestCode) throws RemoteException {

    }

    public void onTLinkerModeChanged(boolean tlinker) throws RemoteException {

    }

    /**
     * A short holds only whole values from -32768 to 32767, so any fractional part is lost before
     * this callback.
     */
    public void onNewVolumeData(short db) throws RemoteException {

    }

    /**
     * Only the first length samples of rawData carry data for this call, and the array may be
     * longer. Iterate up to length, not rawData.length.
     */
    public void onPcmRecordFinished(short[] rawData, int length) throws RemoteException {

    }

    public void onRejected(int reason, String msg) throws RemoteException {

    }

    /**
     * The boolean sits between the string and the two ints, so argument order matters when
     * forwarding these values to another call.
     */
    public void onCastingChanged(String castUrl,boolean isCasting, int userId, int chanId) throws RemoteException {

    }
}
