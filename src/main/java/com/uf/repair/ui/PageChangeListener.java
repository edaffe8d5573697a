package com.uf.repair.ui;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Page listener of the order detail's tabs (detail / return orders): a tab change closes the soft
 * keyboard the page left open.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final Activity activity;

    public PageChangeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
