/*
 * Static final int identifiers for drawable resources, one constant per image or background; the
 * class has no state or methods and only gives names to these values.
 */
package com.uf.push;

/**
 * Each constant is a compile-time int, so Java copies its value into every class that reads it; a
 * changed value here reaches those classes only after they are recompiled.
 */
public final class R$drawable {
    public static final int push_pure_close  = 2131231136;
    public static final int stat_sys_third_app_notify  = 2131231246;
    /**
     * The entries are plain ints rather than an enum, so nothing stops a drawable id from being
     * passed where another kind of id is expected.
     */
    public static final int umeng_socialize_back_icon  = 2131231283;
    public static final int umeng_socialize_btn_bg  = 2131231284;
    public static final int umeng_socialize_copy  = 2131231285;
    public static final int umeng_socialize_copyurl  = 2131231286;
    public static final int umeng_socialize_delete  = 2131231287;
    public static final int umeng_socialize_edit_bg  = 2131231288;
    public static final int umeng_socialize_fav  = 2131231289;
    public static final int umeng_socialize_menu_default  = 2131231290;
    public static final int umeng_socialize_more  = 2131231291;
    public static final int umeng_socialize_share_music  = 2131231292;
    public static final int umeng_socialize_share_video  = 2131231293;
    public static final int umeng_socialize_share_web  = 2131231294;
    public static final int umeng_socialize_wechat  = 2131231295;
    public static final int umeng_socialize_wxcircle  = 2131231296;
    public static final int upsdk_btn_emphasis_normal_layer  = 2131231298;
    public static final int upsdk_cancel_bg  = 2131231299;
    public static final int upsdk_cancel_normal  = 2131231300;
    public static final int upsdk_cancel_pressed_bg  = 2131231301;
    public static final int upsdk_third_download_bg  = 2131231302;
    public static final int upsdk_update_all_button  = 2131231303;
}
