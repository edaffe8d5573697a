/*
 * Maps each raw resource name to a fixed int ID of the kind Resources.openRawResource accepts. The
 * top byte 0x7f is the application package and 0x10 is the raw type. The low 16 bits count from
 * 0x00 to 0x34 in field order, so the 53 constants sit in ASCII name order.
 */
package com.uf.bxt;

public final class R$raw {
  public static final int assign_order = 0x7f100000;

  public static final int beep = 0x7f100001;

  public static final int camera_click = 0x7f100002;

  public static final int di = 0x7f100003;

  public static final int enter_channel = 0x7f100004;

  public static final int fire = 0x7f100005;

  public static final int fragment = 0x7f100006;

  public static final int im = 0x7f100007;

  public static final int linker_noise = 0x7f100008;

  /**
   * linker_noise_2s follows linker_noise because the shorter name is its prefix.
   */
  public static final int linker_noise_2s = 0x7f100009;

  public static final int new_msg = 0x7f10000a;

  public static final int new_order = 0x7f10000b;

  public static final int new_park = 0x7f10000c;

  public static final int new_ti_che = 0x7f10000d;

  public static final int new_ti_che_yuyue = 0x7f10000e;

  /**
   * neworder follows the new_ entries because the underscore 0x5F is lower than o (0x6F).
   */
  public static final int neworder = 0x7f10000f;

  public static final int notif = 0x7f100010;

  public static final int notif_fence = 0x7f100011;

  public static final int notif_invite = 0x7f100012;

  public static final int notif_outgoing = 0x7f100013;

  public static final int offline = 0x7f100014;

  public static final int online = 0x7f100015;

  public static final int other_begin = 0x7f100016;

  public static final int other_end = 0x7f100017;

  public static final int picture_music = 0x7f100018;

  public static final int reinforce_order = 0x7f100019;

  public static final int ringexample = 0x7f10001a;

  public static final int silence = 0x7f10001b;

  public static final int silencelong = 0x7f10001c;

  public static final int start_apply_order = 0x7f10001d;

  public static final int talkroom_begin = 0x7f10001e;

  public static final int talkroom_begin_ham = 0x7f10001f;

  public static final int talkroom_sasasa = 0x7f100020;

  public static final int talkroom_up = 0x7f100021;

  public static final int talkroom_up_ham = 0x7f100022;

  /**
   * tts_0 to tts_9 are consecutive, so tts_n equals 0x7f100023 + n; for n = 7 that gives
   * 0x7f10002a. The ten digit entries come before tts_apply_order_fail because digits sort below
   * letters.
   */
  public static final int tts_0 = 0x7f100023;

  public static final int tts_1 = 0x7f100024;

  public static final int tts_2 = 0x7f100025;

  public static final int tts_3 = 0x7f100026;

  public static final int tts_4 = 0x7f100027;

  public static final int tts_5 = 0x7f100028;

  public static final int tts_6 = 0x7f100029;

  public static final int tts_7 = 0x7f10002a;

  public static final int tts_8 = 0x7f10002b;

  public static final int tts_9 = 0x7f10002c;

  public static final int tts_apply_order_fail = 0x7f10002d;

  public static final int tts_apply_order_success = 0x7f10002e;

  public static final int tts_call_passenger = 0x7f10002f;

  public static final int tts_cancelmute = 0x7f100030;

  public static final int tts_mute = 0x7f100031;

  public static final int turn_order = 0x7f100032;

  public static final int vertex = 0x7f100033;

  /**
   * voicecast has the last index, 0x34, which is 52, confirming 53 entries counted from 0x00.
   */
  public static final int voicecast = 0x7f100034;
}
