/*
 * Static final int identifiers for dimension resources, one constant per dimension, with no state
 * or behavior.
 */
package com.uf.push;

public final class R$dimen {
    public static final int emui_master_body_2            = 2131165744;
    public static final int emui_master_subtitle          = 2131165745;

    public static final int margin_l  = 2131165764;
    public static final int margin_m  = 2131165765;
    public static final int margin_xs = 2131165766;
}
