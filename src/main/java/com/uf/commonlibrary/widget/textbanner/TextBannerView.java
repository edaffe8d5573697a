/*
 * Builds one TextView per string inside a ViewFlipper, which fades from one line to the next every
 * 3000 ms. setDatas replaces both the stored strings and the views, and flipping runs only while
 * there is more than one line.
 */
package com.uf.commonlibrary.widget.textbanner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text at a time out of a list (the latest announcements), the next sliding in every
 * few seconds while the animator runs. A tap hands the shown line and its position to the listener.
 */
public class TextBannerView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;
    /**
     * A copy of the last list passed to setDatas, so later changes to the caller's list do not
     * reach the banner.
     */
    private final List<String> datas = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String data, int position);
    }

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setDatas(List<String> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // Old lines are removed before new ones are added, so each child's index and its position
        // in datas stay equal.
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            TextView line = new TextView(getContext());
            line.setText(datas.get(i));
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(Color.parseColor("#333333"));
            // The listener is read at tap time, so setItemOnClickListener may be called before or
            // after setDatas.
            line.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(datas.get(position), position);
                }
            });
            addView(line);
        }
        // With one line or none there is nothing to flip to, so the animator is stopped.
        if (datas.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }

    public void setItemOnClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startViewAnimator() {
        // Same guard as setDatas, so a restart never flips a single line.
        if (datas.size() > 1) {
            startFlipping();
        }
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
