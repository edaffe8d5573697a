/*
 * Turns KeyboardUtils' soft-input height reports into keyBoardShow and keyBoardHide calls, made
 * only when visibility flips.
 */
package com.uf.commonlibrary.widget;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 软键盘弹出、收起的监听
 */
public class KeyboardVisibilityHelper {

    public interface KeyboardListener {
        void keyBoardShow();

        void keyBoardHide();
    }

    private boolean shown;

    public void setListener(Activity activity, final KeyboardListener listener) {
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            boolean nowShown = height > 0;
            // shown starts false, so a first height of 0 calls nothing, and heights 300 then 320
            // give a single keyBoardShow.
            if (nowShown == shown) {
                return;
            }
            shown = nowShown;
            if (nowShown) {
                listener.keyBoardShow();
            } else {
                listener.keyBoardHide();
            }
        });
    }
}
