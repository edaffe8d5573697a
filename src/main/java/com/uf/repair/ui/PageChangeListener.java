package com.uf.repair.ui;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of the order detail's tabs (detail / return orders). The detail hands it the
 * activity and nothing more, so it reacts to no page change of its own.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public PageChangeListener(Activity activity) {
    }
}
