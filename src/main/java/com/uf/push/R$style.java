/*
 * Static final int identifiers for theme and style resources, with no state or behavior.
 */
package com.uf.push;

public final class R$style {
    public static final int Base_Translucent  = 2131886303;
    public static final int Theme_UMDefault   = 2131886567;
    public static final int umeng_socialize_popup_dialog      = 2131886858;
    public static final int upsdkDlDialog     = 2131886859;
}
