package com.uf.commonlibrary.widget.ball;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The floating view that carries the intercom button over the screens (floatwindow.FloatWindowManager
 * puts it on each screen and hands its taps to a floatwindow.FloatWindowListener).
 */
public class FloatingMagnetView extends FrameLayout {

    public FloatingMagnetView(Context context) {
        super(context);
    }
}
