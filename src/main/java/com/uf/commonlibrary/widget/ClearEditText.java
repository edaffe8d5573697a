/*
 * EditText with a clear icon in the right compound slot. The icon shows only while the field has
 * focus and holds text; the focus listener and the text watcher keep it updated, and releasing a
 * tap over it empties the field. The watcher also passes every text event to an optional
 * OnTextChangedListener. Setting a different focus listener replaces this one, and then the icon
 * no longer follows focus.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点一下清空
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    public interface OnTextChangedListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    private Drawable clearDrawable;
    /**
     * Latest focus state, kept so the text watcher knows whether to show the icon.
     */
    private boolean hasFocus;
    private OnTextChangedListener onTextChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end slot. A drawable set there in the layout
        // becomes the clear icon; otherwise icon_error is used.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_error);
        }
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        // setCompoundDrawables draws with each drawable's own bounds, so fixed 16 dp bounds are
        // set here.
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (onTextChangedListener != null) {
                    onTextChangedListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ClearEditText.this.hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
                if (onTextChangedListener != null) {
                    onTextChangedListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangedListener != null) {
                    onTextChangedListener.afterTextChanged(s);
                }
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone is the strip between the end of the text area and the right padding,
            // where the right drawable sits. The event still goes to super, so normal cursor
            // handling continues.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot is toggled.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
