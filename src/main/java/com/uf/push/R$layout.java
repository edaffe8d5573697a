/*
 * Static final int identifiers for layout resources, one constant per layout, with no state or
 * behavior; values rise down the list and none repeat.
 */
package com.uf.push;

/**
 * Because these values are compile-time constants, they are inlined into every class that reads
 * them, so a changed value reaches those classes only when they are recompiled.
 */
public final class R$layout {
    public static final int activity_endisable_service  = 2131492934;
    public static final int hms_download_progress  = 2131493350;
    public static final int hwpush_layout2  = 2131493351;
    public static final int hwpush_trans_activity  = 2131493352;
    public static final int push_expandable_big_image_notification  = 2131493717;
    public static final int push_expandable_big_text_notification  = 2131493718;
    /**
     * The push_pure_pic_notification_f* entries are separate constants, so choosing among them is
     * left to callers and is not done here.
     */
    public static final int push_pure_pic_notification_f6  = 2131493719;
    public static final int push_pure_pic_notification_f7  = 2131493720;
    public static final int push_pure_pic_notification_f8  = 2131493721;
    public static final int push_pure_pic_notification_f9  = 2131493722;
    public static final int push_pure_pic_notification_f9_275  = 2131493723;
    public static final int push_pure_pic_notification_f9_337  = 2131493724;
    public static final int socialize_share_menu_item  = 2131493931;
    public static final int umeng_socialize_oauth_dialog  = 2131494056;
    public static final int umeng_socialize_share  = 2131494057;
    public static final int upsdk_app_dl_progress_dialog  = 2131494059;
    public static final int upsdk_ota_update_view  = 2131494060;
    public static final int upush_bar_image_notification  = 2131494061;
    public static final int upush_notification  = 2131494062;
}
