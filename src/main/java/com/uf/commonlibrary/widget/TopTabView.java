package com.uf.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

/**
 * 横排的选项卡：子 View 各是一项，点击选中并回调序号
 */
public class TopTabView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener listener;
    private int current = -1;

    public TopTabView(Context context) {
        this(context, null);
    }

    public TopTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindChildren();
    }

    private void bindChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> setCurrentSelectedItem(position));
        }
        if (current < 0 && getChildCount() > 0) {
            select(0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        bindChildren();
    }

    /** Selects this tab as a tap on it does: it is coloured, and the listener hears it. */
    public void setCurrentSelectedItem(int position) {
        select(position);
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /** Colours this tab as the selected one, the others as not. */
    private void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == position);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(ContextCompat.getColor(getContext(),
                        i == position ? R.color.tab_color_blue : R.color.home_item_text1));
            }
        }
    }

    /** Back to the first tab ("all"), as a new load shows everything again: only its colour, the caller has shown it. */
    public void reset() {
        select(0);
    }

    public int getCurrentSelectedItem() {
        return current;
    }
}
