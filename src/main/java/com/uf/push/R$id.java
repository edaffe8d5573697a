/*
 * Static final int identifiers for views, one constant per view id, with no state or methods.
 * Values increase down the list and no two constants share a value, so each id maps back to
 * exactly one name.
 */
package com.uf.push;

/**
 * All fields are compile-time constants, so their values are copied into each class that uses them
 * when that class is compiled; editing a value here does not reach classes compiled earlier.
 */
public final class R$id {
    /**
     * Like every entry here, this is a bare int, so the compiler cannot tell a view id from a
     * layout, string or drawable id in the other R classes, and code that mixes them up still
     * compiles.
     */
    public static final int action  = 2131296353;
    public static final int allsize_textview  = 2131296385;
    public static final int appsize_textview  = 2131296394;
    public static final int cancel_bg  = 2131296506;
    public static final int cancel_imageview  = 2131296508;
    public static final int content_layout  = 2131296571;
    public static final int content_textview  = 2131296572;
    public static final int divider  = 2131296622;
    public static final int download_info_progress  = 2131296625;
    public static final int enable_service_text  = 2131296631;
    public static final int hms_message_text  = 2131296806;
    public static final int hms_progress_bar  = 2131296807;
    public static final int hms_progress_text  = 2131296808;
    public static final int icon  = 2131296819;
    public static final int line1  = 2131297094;
    public static final int name_layout  = 2131297416;
    public static final int name_textview  = 2131297417;
    public static final int notification_bar_image  = 2131297426;
    public static final int notification_large_icon1  = 2131297427;
    public static final int notification_large_icon2  = 2131297428;
    public static final int notification_text  = 2131297431;
    public static final int notification_title  = 2131297432;
    public static final int progress_bar_parent  = 2131297531;
    public static final int push_big_bigtext_defaultView  = 2131297534;
    public static final int push_big_bigview_defaultView  = 2131297535;
    public static final int push_big_defaultView  = 2131297536;
    public static final int push_big_notification  = 2131297537;
    public static final int push_big_notification_content  = 2131297538;
    public static final int push_big_notification_date  = 2131297539;
    public static final int push_big_notification_icon  = 2131297540;
    public static final int push_big_notification_icon2  = 2131297541;
    public static final int push_big_notification_title  = 2131297542;
    public static final int push_big_pic_default_Content  = 2131297543;
    public static final int push_big_text_notification_area  = 2131297544;
    public static final int push_pure_bigview_banner  = 2131297545;
    public static final int push_pure_bigview_expanded  = 2131297546;
    public static final int push_pure_close  = 2131297547;
    public static final int right_btn  = 2131297692;
    /**
     * Short generic names such as root, text and title share one flat namespace with the prefixed
     * names, and Java forbids two fields with the same name, so a new id needs a name not used
     * anywhere else in this class.
     */
    public static final int root  = 2131297926;
    public static final int scroll_layout  = 2131297997;
    public static final int size_layout  = 2131298023;
    public static final int socialize_image_view  = 2131298033;
    public static final int socialize_text_view  = 2131298034;
    public static final int status_bar_latest_event_content  = 2131298065;
    public static final int text  = 2131298114;
    public static final int third_app_dl_progress_text  = 2131298131;
    public static final int third_app_dl_progressbar  = 2131298132;
    public static final int third_app_warn_text  = 2131298133;
    public static final int title  = 2131298138;
    /**
     * The umeng_ entries form one contiguous block of names; keeping values rising down the list,
     * as they do now, makes a duplicate value easy to spot.
     */
    public static final int umeng_back  = 2131299163;
    public static final int umeng_del  = 2131299164;
    public static final int umeng_image_edge  = 2131299165;
    public static final int umeng_share_btn  = 2131299166;
    public static final int umeng_share_icon  = 2131299167;
    public static final int umeng_socialize_follow  = 2131299168;
    public static final int umeng_socialize_follow_check  = 2131299169;
    public static final int umeng_socialize_share_bottom_area  = 2131299170;
    public static final int umeng_socialize_share_edittext  = 2131299171;
    public static final int umeng_socialize_share_titlebar  = 2131299172;
    public static final int umeng_socialize_share_word_num  = 2131299173;
    public static final int umeng_socialize_titlebar  = 2131299174;
    public static final int umeng_title  = 2131299175;
    public static final int umeng_web_title  = 2131299176;
    public static final int upush_notification1  = 2131299187;
    public static final int upush_notification2  = 2131299188;
    public static final int version_layout  = 2131299222;
    public static final int version_textview  = 2131299223;
    public static final int webView  = 2131299320;
}
