/*
 * Keeps the library's options in the app's default SharedPreferences, behind one lazily created
 * shared instance. Callers get it through getInstance and then call getter and setter pairs, each
 * of which reads or writes one key named by the public constants, so other code can also reach the
 * same entries through those constants. Getters return a fixed default when a key has never been
 * written. The enterprise-id and location-interval getters also correct the stored value as they
 * return it, while the history-hours and audio-threshold setters clamp before saving. Every setter
 * saves with commit(), so the value is written before the call returns and the calling thread
 * waits for that write.
 */
package com.belletor.pttlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belletor.pttlib.LibConstants;

import java.util.Observable;

public class LibSettings extends Observable {

    /**
     * These strings are the entry names inside the preference file; renaming one strands values
     * saved under the old name, and the matching getter then falls back to its default.
     */
    public static final String KEY_ENTID_LIB = "key_entid_lib";
    public static final String KEY_HOST_LIB = "key_host_lib";
    public static final String KEY_USERID_LIB = "key_userid_lib";
    public static final String KEY_PASSWORD_LIB = "key_password_lib";
    public static final String KEY_STR_SMS = "key_str_sms";
    public static final String KEY_TTS_ON = "key_tts_on";

    public static final String KEY_VOICE_VIBRATE = "key_voice_vibrate";
    public static final String KEY_VOICE_DELAY = "key_voice_delay";

    public static final String KEY_OPUS_BPS = "key_opus_bps";

    public static final String KEY_RECORD_MODE = "key_record_mode";

    public static final String KEY_USE_SPP = "key_use_spp";

    public static final String KEY_FORCE_TCP = "key_force_tcp";
    public static final String KEY_IGNORE_PTT1 = "key_ignore_ptt1";
    public static final String KEY_IGNORE_PTT2 = "key_ignore_ptt2";
    public static final String KEY_VOLUME_LINKERNOISE = "key_volume_linkernoise";
    public static final String KEY_VOLUME_LISTEN_CHAN = "key_volume_listen_chan";
    public static final String KEY_VOLUME_OFFLINE = "key_volume_offline";
    public static final String KEY_VOLUME_ONLINE = "key_volume_online";
    public static final String KEY_VOLUME_MESSAGE = "key_volume_message";
    public static final String KEY_VOLUME_OTHER_BEGIN = "key_volume_other_begin";
    public static final String KEY_VOLUME_OTHER_END = "key_volume_other_end";
    public static final String KEY_VOLUME_I_BEGIN = "key_volume_i_begin";
    public static final String KEY_VOLUME_I_END = "key_volume_i_end";
    public static final String KEY_VOLUME_OTHER_TONE = "key_volume_other_tone";
    public static final String KEY_MUTE_LISTEN_CHAN = "key_mute_listen_chan";
    public static final String KEY_OFTEN_CLOSE_SCO = "key_often_close_sco";
    public static final String KEY_NOTIF_INTENT = "key_notif_intent";
    public static final String KEY_USE_BLE_MIC = "key_use_ble_mic";
    public static final String KEY_FORBID_BT_MIC = "key_forbid_bt_mic";
    public static final String KEY_ALERT_TYPE = "key_alert_type";

    public static final String KEY_PUSH_NOTIF_ALERT = "key_push_notif_alert";
    public static final String KEY_AUTO_RESTART_BROADCAST = "key_auto_restart_broadcast";
    public static final String KEY_BROADCAST_MICON = "key_broadcast_micon";
    public static final String KEY_BROADCAST_CAM_ID = "key_broadcast_cam_id";
    public static final String KEY_SHOW_BROADCAST_VIDEO = "key_show_broadcast_video";
    public static final String KEY_SHOW_AVATAR = "key_show_avatar";
    /**
     * The command, code and name keys make up slots 1 to 5, and they are passed as the key
     * argument to getShortCmd, getShortCode, getShortName and their setters, since those slots
     * have no accessors of their own.
     */
    public static final String SHORT_KEY1_CMD = "short_key1_cmd";
    public static final String SHORT_KEY2_CMD = "short_key2_cmd";
    public static final String SHORT_KEY3_CMD = "short_key3_cmd";
    public static final String SHORT_KEY4_CMD = "short_key4_cmd";
    public static final String SHORT_KEY5_CMD = "short_key5_cmd";

    public static final String SHORT_KEY1_CODE = "short_key1_code";
    public static final String SHORT_KEY2_CODE = "short_key2_code";
    public static final String SHORT_KEY3_CODE = "short_key3_code";
    public static final String SHORT_KEY4_CODE = "short_key4_code";
    public static final String SHORT_KEY5_CODE = "short_key5_code";

    public static final String SHORT_KEY1_NAME = "short_key1_name";
    public static final String SHORT_KEY2_NAME = "short_key2_name";
    public static final String SHORT_KEY3_NAME = "short_key3_name";
    public static final String SHORT_KEY4_NAME = "short_key4_name";
    public static final String SHORT_KEY5_NAME = "short_key5_name";

    public static final String KEY_HEADSET_KEY = "key_headset_key";
    public static final String KEY_PTT_KEYCODE = "key_ptt_keycode";
    public static final String KEY_PLAY_ROUTE = "key_play_route";
    public static final String KEY_SERVER_PORT_UDP = "key_server_port_udp";
    public static final String KEY_SERVER_PORT_TCP = "key_server_port_tcp";

    public static final String KEY_AUDIO_THRESHOLD = "key_audio_threshold";

    public static final String KEY_BROADCAST_UP = "key_broadcast_up";
    public static final String KEY_BROADCAST_DOWN = "key_broadcast_down";
    public static final String KEY_AGC = "key_agc";
    public static final String KEY_SSID = "key_ssid";
    public static final String KEY_SSID_PASSWORD = "key_ssid_password";
    public static final String KEY_HANDMIC_ADDRESS = "key_handmic_address";
    public static final String KEY_FIX_MTU = "key_fix_mtu";
    public static final String KEY_FIX_PTT_ON = "key_fix_ptt_on";
    public static final String KEY_STRONG_ONLINE = "key_strong_online";
    public static final String KEY_TLINKER_MODE = "key_tlinker_mode";
    public static final String KEY_LINK_MODE_DEBUG = "key_link_mode_debug";
    public static final String KEY_BT_NO_CLICK = "key_bt_no_click";
    public static final String KEY_HISTORY_HOURS = "key_history_hours";
    public static final String KEY_NS_NEW = "key_ns_new";

    public static final String KEY_HANDMIC_ALARM = "key_handmic_alarm";
    public static final String KEY_FLOAT_WINDOW = "key_float_window";
    public static final String KEY_FLOAT_WINDOW_X = "key_float_window_x";
    public static final String KEY_FLOAT_WINDOW_Y = "key_float_window_y";
    public static final String KEY_LOW_BITRATE = "key_low_bitrate";
    public static final String KEY_LOCATION_ON = "key_location_on";
    public static final String KEY_LOCATION_INTERVAL = "key_location_interval";

    /**
     * Holds the instance built by the first getInstance call, which every later call returns.
     */
    private static LibSettings settings = null;

    /**
     * The application's default preference file, which other code using PreferenceManager's
     * default file also shares, so these key names must not clash with keys used there.
     */
    private final SharedPreferences preferences;
    /**
     * Field initialisers run before the constructor body, so this is already true when the
     * constructor tests it.
     */
    private boolean newPhone = true;
    private boolean isHuawei;
    private boolean newHuawei;

    private LibSettings(Context c) {
        isHuawei = LibCommonUtil.isHuaweiPhone();
        // Since newPhone is always true at this point, newHuawei ends up equal to isHuawei.
        if (newPhone)
            newHuawei = isHuawei;
        // getDefaultSharedPreferences hands back the same cached object for the file within a
        // process, so every getter here sees each setter's write straight away.
        preferences = PreferenceManager.getDefaultSharedPreferences(c);
    }

    /**
     * Only the first call's Context is used to build the instance; later calls ignore their
     * argument and return that first instance.
     */
    public static LibSettings getInstance(Context c) {
        if (settings == null) {
            settings = new LibSettings(c);
        }
        return settings;
    }

    public String getUserid() {
        // Returns null when no user id has been saved, so callers must handle the unset case.
        return preferences.getString(KEY_USERID_LIB, null);
    }

    public void setUserid(String userid) {
        // SharedPreferences treats a null string as a removal, so setUserid(null) deletes the
        // entry and getUserid goes back to returning null.
        preferences.edit().putString(KEY_USERID_LIB, userid).commit();
    }

    public String getPassword() {
        // Returns null until a password has been saved.
        return preferences.getString(KEY_PASSWORD_LIB, null);
    }

    public void setPassword(String password) {
        preferences.edit().putString(KEY_PASSWORD_LIB, password).commit();
    }

    public String getEntId() {
        // A stored id that validEntId rejects is not overwritten; it stays in storage, and each
        // read swaps it for DEFAULT_ENT_ID instead.
        String ente = preferences.getString(KEY_ENTID_LIB, LibConstants.DEFAULT_ENT_ID);
        return LibCommonUtil.validEntId(ente) ? ente : LibConstants.DEFAULT_ENT_ID;
    }

    public void setEntId(String entId) {
        // No check is made here; getEntId filters the value when reading. Passing null removes the
        // entry, so the next read returns the default.
        preferences.edit().putString(KEY_ENTID_LIB, entId).commit();
    }

    public int getPortUdp() {
        // Returns LibConstants.DEFAULT_PORT_UDP until a port is saved; neither this getter nor its
        // setter checks the port range.
        return preferences.getInt(KEY_SERVER_PORT_UDP, LibConstants.DEFAULT_PORT_UDP);
    }

    public void setPortUdp(int port) {
        preferences.edit().putInt(KEY_SERVER_PORT_UDP, port).commit();
    }

    public boolean getForceTcp() {
        return preferences.getBoolean(KEY_FORCE_TCP, false);
    }

    public void setForceTcp(boolean on) {
        preferences.edit().putBoolean(KEY_FORCE_TCP, on).commit();
    }

    public int getPortTcp() {
        // Returns LibConstants.DEFAULT_PORT_TCP until a port is saved, and as with the UDP port no
        // range check is made.
        return preferences.getInt(KEY_SERVER_PORT_TCP, LibConstants.DEFAULT_PORT_TCP);
    }

    public void setPortTcp(int port) {
        preferences.edit().putInt(KEY_SERVER_PORT_TCP, port).commit();
    }

    public String getStrSms() {
        // Returns a fixed Chinese-language message when no text has been saved.
        return preferences.getString(KEY_STR_SMS, "您好,您的电话叫车已经由我接单,请保持电话畅通.");
    }

    public void setStrSms(String str) {
        preferences.edit().putString(KEY_STR_SMS, str).commit();
    }

    public boolean getTtsOn() {
        // Defaults to true. Of the boolean options here, TTS, SPP, mute listen channel, often
        // close SCO, push alert, broadcast mic, broadcast video, avatar, headset key, AGC, fix PTT
        // on and handmic alarm default to true, and all the others default to false.
        return preferences.getBoolean(KEY_TTS_ON, true);
    }

    public void setTtsOn(boolean on) {
        preferences.edit().putBoolean(KEY_TTS_ON, on).commit();
    }

    public boolean getVoiceVibrate() {
        return preferences.getBoolean(KEY_VOICE_VIBRATE, false);
    }

    public void setVoiceVibrate(boolean on) {
        preferences.edit().putBoolean(KEY_VOICE_VIBRATE, on).commit();
    }

    public int getOpusBps() {
        // Returns LibConstants.DEFAULT_OPUS_BPS until a rate is saved; the setter stores any int
        // unchanged.
        return preferences.getInt(KEY_OPUS_BPS, LibConstants.DEFAULT_OPUS_BPS);
    }

    public void setOpusBps(int bps) {
        preferences.edit().putInt(KEY_OPUS_BPS, bps).commit();
    }

    public int getRecordMode() {
        // Record mode, alert type, play route, PTT key code and noise-suppression level all
        // default to 0 when unset, and this class does not interpret their values.
        return preferences.getInt(KEY_RECORD_MODE, 0);
    }

    public void setRecordMode(int m) {
        preferences.edit().putInt(KEY_RECORD_MODE, m).commit();
    }

    public String getIgnorePtt1() {
        // Both ignore-PTT entries default to an empty string rather than null, so callers get a
        // non-null string.
        return preferences.getString(KEY_IGNORE_PTT1, "");
    }

    public void setIgnorePtt1(String ignore) {
        preferences.edit().putString(KEY_IGNORE_PTT1, ignore).commit();
    }

    public String getIgnorePtt2() {
        return preferences.getString(KEY_IGNORE_PTT2, "");
    }

    public void setIgnorePtt2(String ignore) {
        preferences.edit().putString(KEY_IGNORE_PTT2, ignore).commit();
    }

    public int getVolumeLinkerNoise() {
        // This and the other volume getters default to 100 when unset; the listen-channel volume
        // is the only exception.
        return preferences.getInt(KEY_VOLUME_LINKERNOISE, 100);
    }

    public void setVolumeLinkerNoise(int volume) {
        preferences.edit().putInt(KEY_VOLUME_LINKERNOISE, volume).commit();
    }

    public int getVolumeOffLine() {
        return preferences.getInt(KEY_VOLUME_OFFLINE, 100);
    }

    /**
     * The setter names differ from the getters. This one pairs with getVolumeOffLine, and
     * setKeyVolumeonline, setKeyVolumeIBegin and setKeyVolumeIEnd pair with getVolumeOnline,
     * getVolumeTalkroomBegin and getVolumeTalkroomEnd through the shared key constants.
     */
    public void setKeyVolumeOffline(int key) {
        preferences.edit().putInt(KEY_VOLUME_OFFLINE, key).commit();
    }

    public int getVolumeOnline() {
        return preferences.getInt(KEY_VOLUME_ONLINE, 100);
    }

    public void setKeyVolumeonline(int key) {
        preferences.edit().putInt(KEY_VOLUME_ONLINE, key).commit();
    }

    public int getVolumeOtherBegin() {
        return preferences.getInt(KEY_VOLUME_OTHER_BEGIN, 100);
    }

    public void setKeyVolumeOtherBegin(int key) {
        preferences.edit().putInt(KEY_VOLUME_OTHER_BEGIN, key).commit();
    }

    public int getVolumeOtherEnd() {
        return preferences.getInt(KEY_VOLUME_OTHER_END, 100);
    }

    public void setKeyVolumeOtherEnd(int key) {
        preferences.edit().putInt(KEY_VOLUME_OTHER_END, key).commit();
    }

    public int getVolumeTalkroomBegin() {
        // Reads the KEY_VOLUME_I_BEGIN entry that setKeyVolumeIBegin writes.
        return preferences.getInt(KEY_VOLUME_I_BEGIN, 100);
    }

    public void setKeyVolumeIBegin(int key) {
        preferences.edit().putInt(KEY_VOLUME_I_BEGIN, key).commit();
    }

    public int getVolumeOtherTone() {
        return preferences.getInt(KEY_VOLUME_OTHER_TONE, 100);
    }

    public void setKeyVolumeOtherTone(int key) {
        preferences.edit().putInt(KEY_VOLUME_OTHER_TONE, key).commit();
    }

    public int getVolumeTalkroomEnd() {
        // Reads the KEY_VOLUME_I_END entry that setKeyVolumeIEnd writes.
        return preferences.getInt(KEY_VOLUME_I_END, 100);
    }

    public void setKeyVolumeIEnd(int key) {
        preferences.edit().putInt(KEY_VOLUME_I_END, key).commit();
    }

    public int getVolumeMessage() {
        return preferences.getInt(KEY_VOLUME_MESSAGE, 100);
    }

    public void setKeyVolumeMessage(int key) {
        preferences.edit().putInt(KEY_VOLUME_MESSAGE, key).commit();
    }
    public void setListenChanVolume(int volume) {
        preferences.edit().putInt(KEY_VOLUME_LISTEN_CHAN, volume).commit();
    }

    public int getListenChanVolume(){
        // Unlike the other volumes, this one defaults to 1 rather than 100.
        return preferences.getInt(KEY_VOLUME_LISTEN_CHAN, 1);
    }

    public boolean getMuteListenChanVoice() {
        return preferences.getBoolean(KEY_MUTE_LISTEN_CHAN, true);
    }
    public void setMuteListenChanVoice(boolean mute) {
        preferences.edit().putBoolean(KEY_MUTE_LISTEN_CHAN, mute).commit();
    }

    public boolean getOftenCloseSco() {
        return preferences.getBoolean(KEY_OFTEN_CLOSE_SCO, true);
    }

    public void setOftenCloseSco(boolean off) {
        preferences.edit().putBoolean(KEY_OFTEN_CLOSE_SCO, off).commit();
    }

    public String getNotifIntent() {
        // Returns null until an intent string has been saved, and passing null to the setter
        // clears it again.
        return preferences.getString(KEY_NOTIF_INTENT, null);
    }

    public void setNotifIntent(String notifIntent) {
        preferences.edit().putString(KEY_NOTIF_INTENT, notifIntent).commit();
    }

    public boolean getUseBleMic() {
        return preferences.getBoolean(KEY_USE_BLE_MIC, false);
    }

    public void setUseBleMic(boolean on) {
        preferences.edit().putBoolean(KEY_USE_BLE_MIC, on).commit();
    }

    public boolean getUseSpp() {
        return preferences.getBoolean(KEY_USE_SPP, true);
    }

    public void setUseSpp(boolean on) {
        preferences.edit().putBoolean(KEY_USE_SPP, on).commit();
    }

    public boolean getForbidBtMic() {
        return preferences.getBoolean(KEY_FORBID_BT_MIC, false);
    }

    public void setForbidBtMic(boolean on) {
        preferences.edit().putBoolean(KEY_FORBID_BT_MIC, on).commit();
    }

    public int getAlertType() {
        return preferences.getInt(KEY_ALERT_TYPE, 0);
    }

    public void setAlertType(int m) {
        preferences.edit().putInt(KEY_ALERT_TYPE, m).commit();
    }

    public boolean getPushNotifAlert() {
        return preferences.getBoolean(KEY_PUSH_NOTIF_ALERT, true);
    }

    public void setPushNotifAlert(boolean on) {
        preferences.edit().putBoolean(KEY_PUSH_NOTIF_ALERT, on).commit();
    }

    public boolean getAutoRestartBroadcast() {
        return preferences.getBoolean(KEY_AUTO_RESTART_BROADCAST, false);
    }

    public void setAutoRestartBroadcast(boolean on) {
        preferences.edit().putBoolean(KEY_AUTO_RESTART_BROADCAST, on).commit();
    }

    public int getBroadcastCamId() {
        // Returns -1 until a camera index has been saved.
        return preferences.getInt(KEY_BROADCAST_CAM_ID, -1);
    }

    public void setBroadcastCamId(int index) {
        preferences.edit().putInt(KEY_BROADCAST_CAM_ID, index).commit();
    }

    public boolean getBroadcastMicOn() {
        return preferences.getBoolean(KEY_BROADCAST_MICON, true);
    }

    public void setBroadcastMicOn(boolean on) {
        preferences.edit().putBoolean(KEY_BROADCAST_MICON, on).commit();
    }

    public boolean getShowBroadcastVideo() {
        return preferences.getBoolean(KEY_SHOW_BROADCAST_VIDEO, true);
    }

    public void setShowBroadcastVideo(boolean on) {
        preferences.edit().putBoolean(KEY_SHOW_BROADCAST_VIDEO, on).commit();
    }

    public boolean getShowAvatar() {
        return preferences.getBoolean(KEY_SHOW_AVATAR, true);
    }

    public void setShowAvatar(boolean on) {
        preferences.edit().putBoolean(KEY_SHOW_AVATAR, on).commit();
    }

    public String getShortCmd(String key) {
        // The caller supplies the key, normally one of the SHORT_KEYn_CMD constants. Any key is
        // accepted, and an unset key yields an empty string.
        return preferences.getString(key, "");
    }

    public void setShortCmd(String key, String cmd) {
        preferences.edit().putString(key, cmd).commit();
    }

    public String getShortName(String key) {
        // Works like getShortCmd but is meant for the SHORT_KEYn_NAME keys, again with an
        // empty-string default.
        return preferences.getString(key, "");
    }

    public void setShortName(String key, String name) {
        preferences.edit().putString(key, name).commit();
    }

    public int getShortCode(String key) {
        // SharedPreferences throws ClassCastException when a key holds another type, so only
        // int-valued SHORT_KEYn_CODE keys belong here, never the CMD or NAME keys, which hold
        // strings.
        return preferences.getInt(key, 0);
    }

    public void setShortCode(String key, int code) {
        preferences.edit().putInt(key, code).commit();
    }

    public boolean getSupportHeadsetKey() {
        return preferences.getBoolean(KEY_HEADSET_KEY, true);
    }

    public void setSupportHeadsetKey(boolean support) {
        preferences.edit().putBoolean(KEY_HEADSET_KEY, support).commit();
    }

    public int getPlayRoute() {
        return preferences.getInt(KEY_PLAY_ROUTE, 0);
    }

    public void setPlayRoute(int route) {
        preferences.edit().putInt(KEY_PLAY_ROUTE, route).commit();
    }

    public long getAudioThreshold() {
        // Stored as a long, with 25 returned when unset; reading this key as an int elsewhere
        // would hit a type mismatch.
        return preferences.getLong(KEY_AUDIO_THRESHOLD, 25);
    }

    public void setAudioThreshold(long threshold) {
        // Negative values are raised to 0 before saving, so -5 is stored as 0 and 40 is stored
        // unchanged; there is no upper limit.
        if (threshold < 0)
            threshold = 0;
        preferences.edit().putLong(KEY_AUDIO_THRESHOLD, threshold).commit();
    }
    public String getBroadcastUp() {
        // Both broadcast URLs return null until a value is saved.
        return preferences.getString(KEY_BROADCAST_UP, null);
    }

    public void setBroadcastUp(String url) {
        preferences.edit().putString(KEY_BROADCAST_UP, url).commit();
    }

    public String getBroadcastDown() {
        return preferences.getString(KEY_BROADCAST_DOWN, null);
    }

    public void setBroadcastDown(String url) {
        preferences.edit().putString(KEY_BROADCAST_DOWN, url).commit();
    }

    public boolean getAgc() {
        return preferences.getBoolean(KEY_AGC, true);
    }

    public void setAgc(boolean on) {
        preferences.edit().putBoolean(KEY_AGC, on).commit();
    }

    public String getSsid() {
        // The SSID and its password return null until saved, and passing null to either setter
        // removes the entry.
        return preferences.getString(KEY_SSID, null);
    }

    public void setSSid(String ssid) {
        preferences.edit().putString(KEY_SSID, ssid).commit();
    }

    public String getSsidPassword() {
        return preferences.getString(KEY_SSID_PASSWORD, null);
    }

    public void setSSidPassword(String ssidPassword) {
        preferences.edit().putString(KEY_SSID_PASSWORD, ssidPassword).commit();
    }

    public int getPttKeycode() {
        return preferences.getInt(KEY_PTT_KEYCODE, 0);
    }

    public void setPttKeycode(int keycode) {
        preferences.edit().putInt(KEY_PTT_KEYCODE, keycode).commit();
    }

    public String getHandmicAddress() {
        // Returns null until an address has been saved.
        return preferences.getString(KEY_HANDMIC_ADDRESS, null);
    }

    public void setHandmicAddress(String address) {
        preferences.edit().putString(KEY_HANDMIC_ADDRESS, address).commit();
    }

    public boolean getFixMtu() {
        return preferences.getBoolean(KEY_FIX_MTU, false);
    }

    public void setFixMtu(boolean fix) {
        preferences.edit().putBoolean(KEY_FIX_MTU, fix).commit();
    }

    public boolean getFixPttOn() {
        return preferences.getBoolean(KEY_FIX_PTT_ON, true);
    }

    public void setFixPttOn(boolean fix) {
        preferences.edit().putBoolean(KEY_FIX_PTT_ON, fix).commit();
    }

    public boolean getStrongOnline() {
        return preferences.getBoolean(KEY_STRONG_ONLINE, false);
    }

    public void setStrongOnline(boolean strong) {
        preferences.edit().putBoolean(KEY_STRONG_ONLINE, strong).commit();
    }

    public boolean getTLinkerMode() {
        // Shares KEY_TLINKER_MODE with setLinkerMode, which acts as this getter's setter even
        // though its name differs.
        return preferences.getBoolean(KEY_TLINKER_MODE, false);
    }

    /** Whether each media-button release is told as a broadcast, to see the hand-mic's timing. */
    public boolean getLinkModeDebug() {
        return preferences.getBoolean(KEY_LINK_MODE_DEBUG, false);
    }

    public void setLinkerMode(boolean linker) {
        preferences.edit().putBoolean(KEY_TLINKER_MODE, linker).commit();
    }

    public boolean getBtOneClick() {
        // Reads KEY_BT_NO_CLICK, which setBtOneClick also writes.
        return preferences.getBoolean(KEY_BT_NO_CLICK, false);
    }

    public void setBtOneClick(boolean on) {
        preferences.edit().putBoolean(KEY_BT_NO_CLICK, on).commit();
    }

    public int getHistoryHours() {
        // The default of 168 is 7 * 24 hours. The getter does not clamp, so a value written under
        // this key by other code outside 0..720 comes back as it was stored.
        return preferences.getInt(KEY_HISTORY_HOURS, 168);
    }

    public void setHistoryHours(int hours) {
        // Clamps the value into 0..720, that is 24 * 30, so -3 is saved as 0, 1000 as 720, and 48
        // stays as it is.
        if (hours < 0)
            hours = 0;
        if (hours > 24 * 30)
            hours = 24 * 30;
        preferences.edit().putInt(KEY_HISTORY_HOURS, hours).commit();
    }

    public int getNs() {
        return preferences.getInt(KEY_NS_NEW, 0);
    }

    public void setNs(int ns) {
        preferences.edit().putInt(KEY_NS_NEW, ns).commit();
    }

    public boolean getHandmicAlarm() {
        return preferences.getBoolean(KEY_HANDMIC_ALARM, true);
    }

    public void setHandmicAlarm(boolean on) {
        preferences.edit().putBoolean(KEY_HANDMIC_ALARM, on).commit();
    }

    public boolean getFloatWindow() {
        return preferences.getBoolean(KEY_FLOAT_WINDOW, false);
    }

    public void setFloatWindow(boolean show) {
        preferences.edit().putBoolean(KEY_FLOAT_WINDOW, show).commit();
    }

    public int getFloatWindowX() {
        // The window position defaults to 0,0. X and y sit under separate keys and are saved by
        // two separate commits, so a reader between the two calls can see a new x with an old y.
        return preferences.getInt(KEY_FLOAT_WINDOW_X, 0);
    }

    public void setFloatWindowX(int x) {
        preferences.edit().putInt(KEY_FLOAT_WINDOW_X, x).commit();
    }

    public int getFloatWindowY() {
        return preferences.getInt(KEY_FLOAT_WINDOW_Y, 0);
    }

    public void setFloatWindowY(int y) {
        preferences.edit().putInt(KEY_FLOAT_WINDOW_Y, y).commit();
    }

    public boolean getLowBitrate() {
        return preferences.getBoolean(KEY_LOW_BITRATE, false);
    }

    public void setLowBitrate(boolean low) {
        preferences.edit().putBoolean(KEY_LOW_BITRATE, low).commit();
    }

    public boolean getLocationOn() {
        return preferences.getBoolean(KEY_LOCATION_ON, false);
    }

    public void setLocationOn(boolean on) {
        preferences.edit().putBoolean(KEY_LOCATION_ON, on).commit();
    }

    // Never less than 10
    public int getLocationInterval() {
        // The default comes from LibConstants.DEFAULT_LOCATION_INTERVAL_SECONDS, and the floor on
        // the next line applies to that default as well.
        int interval = preferences.getInt(KEY_LOCATION_INTERVAL, LibConstants.DEFAULT_LOCATION_INTERVAL_SECONDS);
        // For example, a stored 5 is returned as 10, and a stored 30 is returned as 30.
        return interval >= 10 ? interval : 10;
    }

    public void setLocationInterval(int interval) {
        // Saves the value without clamping, so storage can hold numbers below 10, which
        // getLocationInterval raises when reading.
        preferences.edit().putInt(KEY_LOCATION_INTERVAL, interval).commit();
    }

    public void setHost(String host) {
        // Passing null removes the entry, so getHost falls back to its default again.
        preferences.edit().putString(KEY_HOST_LIB, host).commit();
    }

    public String getHost() {
        // Returns a fixed default host name until setHost saves one.
        return preferences.getString(KEY_HOST_LIB, "voice.example");
    }

}
