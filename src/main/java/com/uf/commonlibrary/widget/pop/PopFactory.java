/*
 * Chains pop options into a PopBuilder and, in asCustom, passes the anchor view, outside-touch
 * choice, text size flag and callback to an OrderFilterPop's attach.
 */
package com.uf.commonlibrary.widget.pop;

import android.content.Context;
import android.view.View;

import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;

import app.dialog.DialogCallback;

/**
 * 弹出筛选框的构建：挂在哪个 View 下、点外面是否关闭、字号、回调
 */
public class PopFactory {

    public static class PopBuilder {
        final Context context;
        View atView;
        boolean autoOpenSoftInput;
        /**
         * Outside touches dismiss by default; pass false to keep the pop open.
         */
        boolean dismissOnTouchOutside = true;
        boolean bigText;
        DialogCallback callback;

        public PopBuilder(Context context) {
            this.context = context;
        }

        public PopBuilder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public PopBuilder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public PopBuilder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public PopBuilder bigText(boolean bigText) {
            this.bigText = bigText;
            return this;
        }

        public PopBuilder setPopupCallback(DialogCallback callback) {
            this.callback = callback;
            return this;
        }

        public OrderFilterPop asCustom(OrderFilterPop pop) {
            // The fields are read only here, so every setter must be called before asCustom; later
            // calls on the builder do not reach the pop. atView is null if it was never set.
            pop.attach(atView, dismissOnTouchOutside, bigText, callback);
            return pop;
        }
    }
}
