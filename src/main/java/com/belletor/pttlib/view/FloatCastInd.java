/*
 * Inflates the float_cast layout into itself as a small floating indicator and starts the talking
 * animation on its icon as soon as it is built. The caller passes the window's LayoutParams in
 * through setParams, and this class only stores them.
 */
package com.belletor.pttlib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belletor.pttlib.R;
import com.belletor.pttlib.utils.LibCommonUtil;

public class FloatCastInd extends LinearLayout {
    // 记录手机状态栏的高度
    private static int statusBarHeight;
    // 记录当前透明指示器的宽度
    public static int viewWidth;
    // 记录当前悬浮窗的高度
    public static int viewHeight;

    // 透明指示图标
    private ImageView mIVFloat;

    // 用户手指在屏幕上的位置
    private float xInScreen;
    private float yInScreen;

    private WindowManager windowManager;

    private WindowManager.LayoutParams mParams;


    public FloatCastInd(Context context) {
        super(context);
        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.float_cast, this);
        View view = findViewById(R.id.ll_float_cast_layout);
        // Static, so the size read from the inflated layout is shared by every instance and
        // overwritten by the one built most recently.
        viewWidth = view.getLayoutParams().width;
        viewHeight = view.getLayoutParams().height;
        mIVFloat = findViewById(R.id.iv_float);
        mIVFloat.startAnimation(LibCommonUtil.createTalkingAnimation());
    }

    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

}
