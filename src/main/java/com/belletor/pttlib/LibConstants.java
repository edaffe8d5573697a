/*
 * Holds the shared settings of a push-to-talk library: audio framing, default server endpoints,
 * account validation patterns, Android broadcast action names from many hardware PTT buttons,
 * Bluetooth LE identifiers and commands for hand microphones, and timing and video limits. Only
 * the two enums carry types; everything else is a static constant read by other code. Primitive
 * and String constants declared static final with literal or constant values are compile-time
 * constants that Java inlines into each class using them, so changing one needs those classes
 * rebuilt. BLE_MTU is the only field without final and can be reassigned at run time.
 */
package com.belletor.pttlib;

import androidx.annotation.Keep;

import java.util.UUID;

/**
 * The AndroidX Keep annotation asks code shrinking to keep this class and its members under their
 * own names.
 */
@Keep
public class LibConstants {
    /**
     * A compile-time boolean like this one lets branches that test it be dropped at compile time,
     * so flipping it changes what code is built rather than run-time behaviour.
     */
    public static final boolean SIMPLE_SDK = false;

    /**
     * Ordinals follow declaration order (DISCONNECT is 0, ETHER is 3), so inserting a value
     * mid-list shifts the ordinals of those after it.
     */
    public static enum NETWORK_STATE {
        DISCONNECT,
        WIFI,
        MOBILE,
        ETHER
    }

    public static enum PLAY_VOLUME {
        NORMAL,
        REDUCE,
        MUTE

    }

    /**
     * Sample rate in hertz, used below to derive the frame size.
     */
    public static final int SAMPLE_RATE = 8000;
    public static final int DEFAULT_OPUS_BPS = 12000;
    public static final int FRAME_DURATION = 20;
    public static final int FRAMES_PER_PACKET = 6;
    /**
     * Multiplying before dividing keeps integer math exact: 8000 * 20 = 160000, / 1000 = 160
     * samples per frame, whereas 20 / 1000 first would give 0. With FRAMES_PER_PACKET at 6, one
     * packet holds 960 samples, or 120 ms.
     */
    public static final int SAMPLES_PER_FRAME = SAMPLE_RATE * FRAME_DURATION / 1000;

    /**
     * TCP and UDP share one port number below, while HTTP uses a separate one.
     */
    public static final String DEFAULT_HOST = "ptt-server.example";
    public static final int DEFAULT_PORT_TCP = 59638;
    public static final int DEFAULT_PORT_UDP = 59638;
    public static final int DEFAULT_PORT_HTTP = 8081;

    public static final String DEFAULT_ENT_ID = "10000";

    /**
     * Three distinct codes, 0 to 2, one per account action.
     */
    public static final int AUTH_REGISTER = 0;
    public static final int AUTH_LOGIN = 1;
    public static final int AUTH_FORGET_PWD = 2;

    public static final boolean FOR_SDK = true;      //默认是true
    public static final boolean ENABLE_VBR = false;

    /**
     * Nicknames may hold word characters, '-', '=', square, curly and round brackets, '@', '|',
     * '.' and spaces, at least one of them; the pattern has no anchors, so whole-string checking
     * depends on using matches rather than find.
     */
    public static final String EX_NICK = "[-=\\w\\[\\]\\{\\}\\(\\)\\@\\|\\. ]+";    //java语法
    /**
     * Anchored with ^ and $, so the whole string must be a word-character local part, optionally
     * with dot-separated parts, then '@' and a domain with at least one dot part.
     */
    public static final String EX_EMAIL = "^(\\w)+(\\.\\w+)*@(\\w)+((\\.\\w+)+)$";
    /**
     * Six to 32 word characters; the trailing + makes the quantifier possessive, which here
     * changes no match result.
     */
    public static final String EX_PASSWORD = "\\w{6,32}+";
    /**
     * 300 * 1024 = 307200 bytes.
     */
    public static final int AVATAR_MAX_BYTES = 300 * 1024;        //300K

    public static final int NAME_MAX_LENGTH = 512;
    /**
     * A fixed byte frame of nine leading bytes followed by zero padding.
     */
    public static final byte[] NULLFRAME = new byte[]{0x0b, 0x41, 0x15, 0x06, (byte) 0xe0, (byte) 0xb3, 0x0f, (byte) 0x9f, (byte) 0xa0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * Voice packet sequence numbers have a starting value and an upper bound given by these two
     * constants.
     */
    public static final int VOICE_PACKET_INIT_SEQ = 200;
    public static final int VOICE_PACKET_MAX_SEQ = 2097154;

    /**
     * Each numbered DOWN action has an UP action with the same number, giving the press and
     * release of a hardware PTT key as broadcast by different devices.
     */
    public static final String PTT_KEY2_DOWN = "com.sonim.intent.action.PTT_KEY_DOWN";
    public static final String PTT_KEY2_UP = "com.sonim.intent.action.PTT_KEY_UP";
    public static final String PTT_KEY3_DOWN = "android.intent.action.PTT.down";
    public static final String PTT_KEY3_UP = "android.intent.action.PTT.up";
    public static final String PTT_KEY4_DOWN = "com.runbo.ptt.key.down";
    public static final String PTT_KEY4_UP = "com.runbo.ptt.key.up";
    public static final String PTT_KEY5_DOWN = "com.zello.ptt.down";
    public static final String PTT_KEY5_UP = "com.zello.ptt.up";
    public static final String PTT_KEY6_DOWN = "com.android.intent.ptt.down";
    public static final String PTT_KEY6_UP = "com.android.intent.ptt.up";
    public static final String PTT_KEY7_DOWN = "com.chivin.action.MEDIA_PTT_DOWN";
    public static final String PTT_KEY7_UP = "com.chivin.action.MEDIA_PTT_UP";
    public static final String PTT_KEY8_DOWN = "com.runbo.poc.key.down";
    public static final String PTT_KEY8_UP = "com.runbo.poc.key.up";
    public static final String PTT_KEY9_DOWN = "com.android.ctyon.PTT.KEY_DOWN";
    public static final String PTT_KEY9_UP = "com.android.ctyon.PTT.KEY_UP";
    public static final String PTT_KEY10_DOWN = "ACTION_ONEKEY_HANDPHONE_DOWN";
    public static final String PTT_KEY10_UP = "ACTION_ONEKEY_HANDPHONE_UP";
    public static final String PTT_KEY11_DOWN = "unipro.hotkey.ptt.down";
    public static final String PTT_KEY11_UP = "unipro.hotkey.ptt.up";
    public static final String PTT_KEY12_DOWN = "android.intent.action.PPT.down";
    public static final String PTT_KEY12_UP = "android.intent.action.PPT.up";
    public static final String PTT_KEY13_DOWN = "com.yl.ptt.keydown";
    public static final String PTT_KEY13_UP = "com.yl.ptt.keyup";
    public static final String PTT_KEY14_DOWN = "com.simware.ACTION_PPTDOWN";
    public static final String PTT_KEY14_UP = "com.simware.ACTION_PPTUP";
    public static final String PTT_KEY15_DOWN = "android.intent.action.DOWN_PTT_KEY";
    public static final String PTT_KEY15_UP = "android.intent.action.UP_PTT_KEY";
    public static final String PTT_KEY17_DOWN = "com.corget.ptt.down";
    public static final String PTT_KEY17_UP = "com.corget.ptt.up";
    public static final String PTT_KEY18_DOWN = "com.ntdj.ptt_down";
    public static final String PTT_KEY18_UP = "com.ntdj.ptt_up";
    public static final String PTT_KEY19_DOWN = "android.intent.action.side_key.keydown.PTT";
    public static final String PTT_KEY19_UP = "android.intent.action.side_key.keyup.PTT";
    public static final String PTT_KEY20_DOWN = "lte.trunk.action.KEYEVENT_PTT_DOWN";
    public static final String PTT_KEY20_UP = "lte.trunk.action.KEYEVENT_PTT_UP";
    public static final String PTT_KEY21_DOWN = "com.dfl.a9.camdown";
    public static final String PTT_KEY21_UP = "com.dfl.a9.camup";
    public static final String PTT_KEY22_DOWN = "android.intent.action.side_key.keydown.CAMERA";
    public static final String PTT_KEY22_UP = "android.intent.action.side_key.keyup.CAMERA";
    public static final String PTT_KEY23_DOWN = "android.intent.action.PTT_DOWN";
    public static final String PTT_KEY23_UP = "android.intent.action.PTT_UP";

    /**
     * Toggle actions have no DOWN/UP partner.
     */
    public static final String PTT_TOGGLE_KEY1 = "android.intent.action.FUN_KEY";
    public static final String PTT_TOGGLE_KEY2 = "com.zello.ptt.toggle";
    public static final String PTT_TOGGLE_KEY3 = "com.kodiak.intent.action.PTT_BUTTON";
    public static final String PTT_TOGGLE_KEY4 = "android.intent.action.PTT";
    public static final String PTT_TOGGLE_KEY5 = "android.intent.action.ptt";
    public static final String PTT_TOGGLE_KEY6 = "com.android.action.ptt";
    public static final String PTT_TOGGLE_KEY7 = "com.meigsmart.meigkeyaccessibility.onkeyevent";
    public static final String PTT_TOGGLE_KEY8 = "com.android.action.OPEN_THIRDPARTY_PTT_APPLICATION";
    public static final String PTT_TOGGLE_KEY9 = "android.intent.action.GLOBAL_BUTTON";
    public static final String PTT_TOGGLE_KEY10 = "android.intent.action.ppt";
    public static final String PTT_TOGGLE_KEY11 = "key.intent.action.onkeyevent";

    /**
     * Custom keys come in DOWN, LONG and UP triples, so a long press has its own action between
     * press and release.
     */
    public static final String YOUDU_CUST1_DOWN = "unipro.hotkey.p3.down";
    public static final String YOUDU_CUST1_LONG = "unipro.hotkey.p3.long";
    public static final String YOUDU_CUST1_UP = "unipro.hotkey.p3.up";
    public static final String YOUDU_CUST2_DOWN = "unipro.hotkey.p2.down";
    public static final String YOUDU_CUST2_LONG = "unipro.hotkey.p2.long";
    public static final String YOUDU_CUST2_UP = "unipro.hotkey.p2.up";
    public static final String YOUDU_CUR_USER = "com.mdptt.launcher_login";
    public static final String YOUDU_TALKER = "com.mdptt.launcher_accept";
    public static final String YOUDU_GROUPNAME = "com.mdptt.launcher_changegroup";

    public static final String INTERPTT_SERVICE = "com.belletor.pttlib.service.InterpttService";

    public static final String ACTION_AUTO_LAUNCH = "com.belletor.app.auto_launch";
    public static final String ACTION_AUTO_RESTART_SERVICE = "com.belletor.pttlib.auto_restart_service";
    public static final String ACTION_REPEATING_TASK = "com.belletor.pttlib.repeating_task";
    public static final String ACTION_MEETING_STATE = "com.belletor.app.meeting_state";
    public static final String EXTRA_MEETING_STATE = "com.belletor.app.extra_meeting_state";

    public static final String BROADCAST_STOP_BROADCAST = "com.belletor.pttlib.stop_broadcast";
    public static final String BROADCAST_ACCEPT_REMOTE_CONTROL_ALERT = "com.belletor.pttlib.broadcast_accept_remote_control_alert";
    public static final String BROADCAST_CLOSE_PTT_ALERT = "com.belletor.pttlib.broadcast_close_ptt_alert";
    /**
     * 24 * 30 = 720 hours maximum and 24 * 7 = 168 hours by default; MAX_RECORD_SECS is 60 * 60 =
     * 3600 seconds.
     */
    public static final int MAX_RECORD_HOURS = 24 * 30;
    public static final int DEFAULT_RECORD_HOURS = 24 * 7;
    public static final int MAX_RECORD_SECS = 60*60;

    public static final String LOG_TAG = "pttlib";
    public static final String APP_UPDATE_TYPE = "android";

    /**
     * Hex command strings; each ON/OFF or DOWN/UP pair differs only in its last digit, 1 versus 0.
     */
    public static final String LK_VAL_PRESS_DOWN = "bb01000101";
    public static final String LK_VAL_PRESS_UP = "bb01000100";
    public static final String LK_VAL_MIC_ON = "bb11000101";
    public static final String LK_VAL_MIC_OFF = "bb11000100";
    public static final String LK_VAL_PING = "bb0e0000";

    /**
     * Not final, so any code may change it during a session; START_BLE_MTU stays fixed at 125.
     */
    public static int BLE_MTU = 245;
    public static final int START_BLE_MTU = 125;
    public static final byte[] BLE_COMMAND_KEEP_CONNECT = new byte[]{0x7f};
    /**
     * UUID.fromString parses hex without regard to case, so the mixed upper- and lower-case UUIDs
     * in this class compare equal whenever their digits match; a malformed string would throw
     * IllegalArgumentException and make class initialization fail.
     */
    public static final UUID HANDMIC_SERIAL_UUID = UUID.fromString("6ed42a25-1616-2801-6ed4-6ed4aacd01ef");
    public static final boolean BLE_AUTH = false;
    /**
     * 360 attempts at 10 second intervals give up to 3600 seconds, one hour, of reconnect
     * attempts.
     */
    public static final int BLE_AUTO_RECONNECT_TIMES = 360;
    public static final int BLE_AUTO_RECONNECT_INTERVAL = 1000 * 10; //10 seconds

    public static final UUID HANDMIC_INFO_SERVICE_UUID = UUID.fromString("6ED4180A-1616-2801-6ED4-6ED4AACD01EF");
    public static final UUID HANDMIC_KEY_SERVICE_UUID = UUID.fromString("6ED46ED0-1616-2801-6ED4-6ED4AACD01EF");
    public static final UUID HANDMIC_KEY_CHAR_UUID = UUID.fromString("6ED46ED6-1616-2801-6ED4-6ED4AACD01EF");
    public static final UUID HANDMIC_AUTH_UUID = UUID.fromString("6ED46ED1-1616-2801-6ED4-6ED4AACD01EF");

    /**
     * These six UUIDs share the Bluetooth base UUID suffix, with distinct 16-bit values in the
     * first field.
     */
    public static final UUID LK_SERVICE = UUID.fromString("00004100-0000-1000-8000-00805f9b34fb");
    public static final UUID LK_CHAR_KEY = UUID.fromString("00004101-0000-1000-8000-00805f9b34fb");
    public static final UUID LK_VOICE_RX = UUID.fromString("00004102-0000-1000-8000-00805f9b34fb");
    public static final UUID LK_SERVICE_TX = UUID.fromString("00005100-0000-1000-8000-00805f9b34fb");
    public static final UUID LK_CHAR_CMD = UUID.fromString("00005101-0000-1000-8000-00805f9b34fb");
    public static final UUID LK_VOICE_TX = UUID.fromString("00005102-0000-1000-8000-00805f9b34fb");
    /**
     * The two commands differ only in their last byte, 0x01 for on and 0x00 for off.
     */
    public static final byte[] LK_MIC_ON = new byte[]{(byte) 0xaa, 0x0f, 0x00, 0x01, 0x01};
    public static final byte[] LK_MIC_OFF = new byte[]{(byte) 0xaa, 0x0f, 0x00, 0x01, 0x00};

    /**
     * 0x180F and 0x2A19 are the standard Bluetooth assigned numbers for the Battery service and
     * its Battery Level characteristic.
     */
    public static final UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_CHAR = UUID.fromString("00002A19-0000-1000-8000-00805f9b34fb");

    public static final UUID HANDMIC_MODEL_UUID = UUID.fromString("6ED42A24-1616-2801-6ED4-6ED4AACD01EF");
    public static final UUID HANDMIC_FIRMWARE_UUID = UUID.fromString("6ED42A26-1616-2801-6ED4-6ED4AACD01EF");
    public static final UUID HANDMIC_HARDWARE_UUID = UUID.fromString("6ED42A27-1616-2801-6ED4-6ED4AACD01EF");
    public static final UUID HANDMIC_SOFTWARE_UUID = UUID.fromString("6ED42A28-1616-2801-6ED4-6ED4AACD01EF");
    public static final UUID HANDMIC_MANUFACTURER_UUID = UUID.fromString("6ED42A29-1616-2801-6ED4-6ED4AACD01EF");

    public static final UUID T3_SERVICE_UUID = UUID.fromString("6ed40001-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID T3_TX_UUID = UUID.fromString("6ed40002-1616-2801-6ed4-6ed4aacd01ef");
    public static final UUID T3_RX_UUID = UUID.fromString("6ed40003-1616-2801-6ed4-6ed4aacd01ef");

    /**
     * Held as eight hex digits in a String, not as UUID objects, so they cannot be passed where a
     * UUID is expected.
     */
    public static final String PRYME_KEY_SERVICE_UUID = "0000ffe0";
    public static final String PRYME_KEY_CHAR_UUID = "0000ffe1";

    public static final String BELLETOR_PTT_DOWN = "com.belletor.action.ptt.down";
    public static final String BELLETOR_PTT_UP = "com.belletor.action.ptt.up";

    public static final String CAST_KEY_DOWN = "com.aoro.poc.key.down";
    public static final String CAST_KEY_UP = "com.aoro.poc.key.up";

    public static final String BELLETOR_CHANNEL_UP = "com.belletor.action.channel.up";
    public static final String BELLETOR_CHANNEL_DOWN = "com.belletor.action.channel.down";

    public static final String BELLETOR_MUTE_DOWN = "com.belletor.action.mute.down";
    public static final String BELLETOR_MUTE_UP = "com.belletor.action.mute.up";

    public static final String ZHIJIXING_KEY_DOWN = "tangwei.intent.action.key_down";
    public static final String ZHIJIXING_KEY_UP = "tangwei.intent.action.key_up";

    /**
     * Timeouts are in seconds, so callers must convert for any API that takes milliseconds.
     */
    public static final int HTTP_TIMEOUT_SECS = 20;
    public static final int HTTP_READ_TIMEOUT_SECS = 60;
    public static final int HEARTBEAT_INTERVAL_SECONDS = 45;
    /**
     * Location reporting defaults to every 10 seconds and is capped at 290 seconds.
     */
    public static final int LOCATION_MAX_INTERVAL_SECONDS = 290;
    public static final int DEFAULT_LOCATION_INTERVAL_SECONDS = 10;
    public static final double LOCATION_DIFF_DISTANCE = 5;

    /**
     * A shorter heartbeat interval than the 45 second default.
     */
    public static final int MORE_HEARTBEAT_INTERVAL_SECONDS = 15;
    public static final boolean FORCE_ACCEPT_INVITE = false;
    /**
     * Cast duration limits in seconds, from 3 up to 595.
     */
    public static final int MIN_CAST_TIME = 3;
    public static final int DEFAULT_CHANTALKING_TIME_NORMAL = 60;
    public static final int DEFAULT_CASTTALKING_TIME_NORMAL = 599;
    public static final int MAX_CAST_TIME = 595;

    /**
     * Ping thresholds differ per transport: 4 for TCP, 3 for UDP.
     */
    public static final int ELAPSE_TCP_PING_THRESHOLD = 4;
    public static final int ELAPSE_UDP_PING_THRESHOLD = 3;

    public static final String FILE_DIR = "Totalk";

    /**
     * A 1920 by 1080 frame, a 16:9 ratio.
     */
    public static final int CAST_VIDEO_WIDTH = 1920;
    public static final int CAST_VIDEO_HEIGHT = 1080;
    /**
     * High, mid and low are 1843200, 1228800 and 614400, in the ratio 3:2:1.
     */
    public static final int VID_BITRATE_HIGH = 1024*1800;
    public static final int VID_BITRATE_MID = 1024*1200;
    public static final int VID_BITRATE_LOW = 1024*600;
    /**
     * A float literal of 0.3, 30 percent.
     */
    public static final float VOLUME_REDUCE_FACTOR = 0.3F;
}
