/*
 * A NestedScrollView with nothing added: each constructor chains down to the three-argument one,
 * defaulting attrs to null and the style attribute to 0.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 详情页的滚动容器
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
