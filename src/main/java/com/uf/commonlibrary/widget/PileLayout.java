/*
 * Lays visible children in one row, each starting overlap pixels before the previous one ends, and
 * measures as that combined width plus padding by the tallest child plus padding.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 头像堆叠：子 View 横向排开，后一个压住前一个的一部分
 */
public class PileLayout extends ViewGroup {
    /** 相邻两个头像重叠的宽度（px） */
    private final int overlap;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels, 16 at density 2.
        overlap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        int count = getChildCount();
        int visible = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Overlap is subtracted from the second visible child on: three 40 px avatars with 16
            // px overlap give 40 + 24 + 24 = 88, plus padding.
            width += child.getMeasuredWidth() - (visible++ > 0 ? overlap : 0);
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the result within what the parent's specs allow.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Shifts by width minus overlap, matching the subtraction in onMeasure, so GONE
            // children take no room in either pass.
            left += child.getMeasuredWidth() - overlap;
        }
    }
}
