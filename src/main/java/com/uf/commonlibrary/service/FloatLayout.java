package com.uf.commonlibrary.service;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The fire-alarm float ball: a round badge with the number of unread fire alarms, dragged by
 * floatball.FloatBallManager.
 */
public class FloatLayout extends FrameLayout {

    public static int viewWidth = 150;
    public static int viewHeight = 150;

    private final TextView numView;

    public FloatLayout(Context context) {
        super(context);
        GradientDrawable ball = new GradientDrawable();
        ball.setShape(GradientDrawable.OVAL);
        ball.setColor(Color.RED);
        setBackground(ball);
        numView = new TextView(context);
        numView.setTextColor(Color.WHITE);
        numView.setGravity(Gravity.CENTER);
        addView(numView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** While dragged the ball is drawn lighter. */
    public void setDragState(boolean dragging) {
        setAlpha(dragging ? 0.6f : 1f);
    }

    public void setFireNum(String num) {
        numView.setText(num);
    }
}
