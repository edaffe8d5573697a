/*
 * Static final int identifiers for string resources, one constant per text entry; the class stores
 * only these ids, not the text itself, and has no methods. Values rise down the list with no
 * repeats.
 */
package com.uf.push;

/**
 * Each field is a compile-time constant that Java inlines into the classes that use it, so after a
 * value is edited those classes must be recompiled to see it.
 */
public final class R$string {
    /**
     * The id is a plain int, so passing it where a layout, color or view id is expected still
     * compiles; only the name shows which kind it is.
     */
    public static final int app_name  = 2131820632;
    /**
     * The hms_ entries use consecutive values from hms_abort through hms_update_title, leaving no
     * gap for a new entry between them.
     */
    public static final int hms_abort = 2131821094;
    public static final int hms_abort_message = 2131821095;
    public static final int hms_apk_not_installed_hints = 2131821096;
    public static final int hms_bindfaildlg_message = 2131821097;
    public static final int hms_bindfaildlg_title = 2131821098;
    public static final int hms_cancel = 2131821099;
    public static final int hms_check_failure = 2131821100;
    public static final int hms_check_no_update = 2131821101;
    public static final int hms_checking = 2131821102;
    public static final int hms_confirm = 2131821103;
    public static final int hms_download_failure = 2131821104;
    public static final int hms_download_no_space = 2131821105;
    public static final int hms_download_retry = 2131821106;
    public static final int hms_downloading = 2131821107;
    public static final int hms_downloading_loading = 2131821108;
    public static final int hms_downloading_new = 2131821109;
    public static final int hms_gamebox_name = 2131821110;
    public static final int hms_install = 2131821111;
    public static final int hms_install_message = 2131821112;
    public static final int hms_is_spoof = 2131821113;
    public static final int hms_push_channel  = 2131821114;
    public static final int hms_retry = 2131821115;
    public static final int hms_spoof_hints = 2131821116;
    public static final int hms_update = 2131821117;
    public static final int hms_update_message = 2131821118;
    public static final int hms_update_message_new = 2131821119;
    public static final int hms_update_title = 2131821120;
    public static final int push_cat_body = 2131821692;
    public static final int push_cat_head = 2131821693;
    public static final int system_default_channel  = 2131822083;
    /**
     * Callers refer to these entries by field name, so renaming any field breaks every caller that
     * uses that name.
     */
    public static final int umeng_socialize_sharetodouban = 2131822446;
    public static final int umeng_socialize_sharetolinkin = 2131822447;
    public static final int umeng_socialize_sharetorenren = 2131822448;
    public static final int umeng_socialize_sharetosina = 2131822449;
    public static final int umeng_socialize_sharetotencent = 2131822450;
    public static final int umeng_socialize_sharetotwitter = 2131822451;
    /**
     * The upsdk_ entries run consecutively to the end of the class; a new entry appended after
     * upsdk_updating keeps the values rising.
     */
    public static final int upsdk_app_dl_installing = 2131822475;
    public static final int upsdk_app_download_info_new = 2131822476;
    public static final int upsdk_app_size  = 2131822477;
    public static final int upsdk_app_version = 2131822478;
    public static final int upsdk_cancel  = 2131822479;
    public static final int upsdk_checking_update_prompt  = 2131822480;
    public static final int upsdk_choice_update = 2131822481;
    public static final int upsdk_connect_server_fail_prompt_toast  = 2131822482;
    public static final int upsdk_detail  = 2131822483;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131822484;
    public static final int upsdk_install = 2131822485;
    public static final int upsdk_no_available_network_prompt_toast = 2131822486;
    public static final int upsdk_ota_app_name  = 2131822487;
    public static final int upsdk_ota_cancel  = 2131822488;
    public static final int upsdk_ota_force_cancel_new  = 2131822489;
    public static final int upsdk_ota_notify_updatebtn  = 2131822490;
    public static final int upsdk_ota_title = 2131822491;
    public static final int upsdk_storage_utils = 2131822492;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex  = 2131822493;
    public static final int upsdk_third_app_dl_install_failed = 2131822494;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131822495;
    public static final int upsdk_update_check_no_new_version = 2131822496;
    public static final int upsdk_updating  = 2131822497;
}
