/*
 * A SwitchCompat with no behaviour of its own; the one-argument constructor passes a null
 * attribute set to the two-argument one.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
