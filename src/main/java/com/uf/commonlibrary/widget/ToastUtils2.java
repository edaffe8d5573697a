/*
 * Shows a short toast through the application context, skipping a null context or a null or empty
 * message; the fail and success variants look identical to show.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * 统一的提示：普通、失败、成功
 */
public class ToastUtils2 {

    public static void show(Context context, CharSequence msg) {
        if (context == null || msg == null || msg.length() == 0) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showFail(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showSuccess(Context context, CharSequence msg) {
        show(context, msg);
    }
}
