/*
 * Displays a string as a row of bordered TextViews, one per character, rebuilt from scratch on
 * each setText call. Box size comes from boxParams, which reads the autoWidth flag. The flag
 * therefore decides the size of boxes built later and, through setAutoWidth, of the ones already
 * shown.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a code (a door password, a pass code) one character to a box.
 */
public class VerCodeShowView extends LinearLayout {

    /**
     * Once set it is never cleared, so auto width lasts for the life of the view.
     */
    private boolean autoWidth;

    public VerCodeShowView(Context context) {
        this(context, null);
    }

    public VerCodeShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** The boxes share the view's width instead of keeping a fixed size. */
    public void setAutoWidth() {
        autoWidth = true;
        // Existing boxes are refitted here; boxes from later setText calls pick the flag up in
        // boxParams.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(boxParams());
        }
    }

    public void setText(String code) {
        // Old boxes go first, so a null code leaves the row empty rather than still showing the
        // previous code.
        removeAllViews();
        if (code == null) {
            return;
        }
        for (int i = 0; i < code.length(); i++) {
            addView(box(String.valueOf(code.charAt(i))), boxParams());
        }
    }

    private TextView box(String text) {
        TextView box = new TextView(getContext());
        box.setGravity(Gravity.CENTER);
        box.setTextSize(20);
        box.setTextColor(Color.parseColor("#333333"));
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) dp(1), Color.parseColor("#CCCCCC"));
        border.setCornerRadius(dp(4));
        box.setBackground(border);
        box.setText(text);
        return box;
    }

    private LayoutParams boxParams() {
        // Fixed boxes are 40 by 44 dp plus a 4 dp margin on each side, so six characters take 288
        // dp; with auto width each box takes an equal share of the row.
        LayoutParams params = autoWidth ? new LayoutParams(0, (int) dp(44), 1) : new LayoutParams((int) dp(40), (int) dp(44));
        int margin = (int) dp(4);
        params.setMargins(margin, 0, margin, 0);
        return params;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
