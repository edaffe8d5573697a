/*
 * Static final int identifiers for color resources, one constant per color; the class holds no
 * state and runs no code.
 */
package com.uf.push;

public final class R$color {
    public static final int emui_color_gray_1  = 2131099898;
    public static final int emui_color_gray_10 = 2131099899;
    public static final int emui_color_gray_7  = 2131099900;
    public static final int upsdk_blue_text_007dff  = 2131100209;
    public static final int upsdk_category_button_select_pressed  = 2131100210;

    public static final int upsdk_white  = 2131100211;
}
