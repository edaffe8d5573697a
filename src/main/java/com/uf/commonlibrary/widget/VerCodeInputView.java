/*
 * Collects a numeric code in one bordered EditText capped at LENGTH characters, and hands the
 * whole text to the OnCompleteListener after any edit that leaves it exactly LENGTH long. The text
 * watcher reads onCompleteListener each time it fires. A listener set after construction therefore
 * still hears later edits, and with none set the completion is skipped.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Entry of a 6-digit code. When all digits are in, the complete listener hears the code.
 */
public class VerCodeInputView extends LinearLayout {

    /**
     * Both the input filter and the completion check use this, so pasted text longer than 6
     * characters is cut to 6 and then counts as complete.
     */
    private static final int LENGTH = 6;
    private final EditText input;
    private OnCompleteListener onCompleteListener;

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setGravity(Gravity.CENTER);
        input.setLetterSpacing(0.5f);
        GradientDrawable border = new GradientDrawable();
        // Stroke width is one dp cast to whole pixels, e.g. density 2.75 gives a 2 px border.
        border.setStroke((int) (getResources().getDisplayMetrics().density), Color.parseColor("#CCCCCC"));
        input.setBackground(border);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, not once: deleting a digit and typing it again fires
                // the listener a second time with the same code.
                if (s.length() == LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
        // Fixed width of 240 dp until setAutoWidth swaps in weighted params.
        addView(input, new LayoutParams((int) (getResources().getDisplayMetrics().density * 240), LayoutParams.WRAP_CONTENT));
    }

    /** The entry takes the view's whole width. */
    public void setAutoWidth() {
        // Width 0 with weight 1 lets the horizontal layout give its leftover space to the entry,
        // which is its only child.
        input.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }
}
