/*
 * Vertical A to Z plus # index strip. onDraw spreads the 27 characters evenly over the height.
 * onTouchEvent maps the finger's y to a character and reports it. While the finger moves, each
 * newly reached character fires onCharIndexChanged and onCharIndexSelected(letter, false) once.
 * Lifting or cancelling resets lastIndex and sends onCharIndexSelected(null, true) so the caller
 * can hide its hint.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

/**
 * 通讯录右侧的字母索引：按住滑动时报出当前字母，抬手时通知隐藏提示
 */
public class CharIndexView extends View {

    public interface OnCharIndexChangedListener {
        void onCharIndexChanged(char ch);

        void onCharIndexSelected(String str, boolean isNull);
    }

    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCharIndexChangedListener listener;
    /**
     * Index last reported during the current touch, or -1 between touches; it stops repeat
     * callbacks while the finger stays in one cell.
     */
    private int lastIndex = -1;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CharIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(ContextCompat.getColor(context, R.color.tab_color_blue));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) CHARS.length;
        for (int i = 0; i < CHARS.length; i++) {
            // The baseline sits three quarters of the way down each cell, which roughly centres
            // the glyph.
            canvas.drawText(String.valueOf(CHARS[i]), getWidth() / 2f, cell * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a height of 540 px gives 20 px cells, so y 130 maps to index 6, 'G'; touches
        // above or below the view clamp to 'A' or '#'.
        int index = (int) (event.getY() / getHeight() * CHARS.length);
        index = Math.max(0, Math.min(CHARS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With no listener, lastIndex is not updated, but the event is still consumed.
                if (index != lastIndex && listener != null) {
                    lastIndex = index;
                    listener.onCharIndexChanged(CHARS[index]);
                    listener.onCharIndexSelected(String.valueOf(CHARS[index]), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastIndex = -1;
                if (listener != null) {
                    listener.onCharIndexSelected(null, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
