/*
 * Turns the children inflated from its layout into a collapsible action list. A round + button is
 * appended below them. Each tap on it shows or hides every child above it and swaps its text
 * between + and ×.
 */
package com.uf.commonlibrary.widget.floatmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A floating "+" button over its action views: the actions start hidden, a tap on the button shows
 * or hides them, again.
 */
public class FloatingActionsMenu extends LinearLayout {
    private TextView button;
    private boolean expanded;

    /**
     * This inflation constructor is the only one, and the button is built in onFinishInflate, so
     * the menu works only when inflated from a layout.
     */
    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        button = new TextView(getContext());
        button.setText("+");
        button.setTextSize(28);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.parseColor("#3F87FF"));
        button.setBackground(round);
        // Added after the inflated children, so the button is the last child; both loops stop one
        // short so that it stays visible.
        addView(button, new LayoutParams(size, size));
        button.setOnClickListener(v -> setExpanded(!expanded));
        // Actions start hidden while expanded is false, matching the + text.
        for (int i = 0; i < getChildCount() - 1; i++) {
            View action = getChildAt(i);
            action.setVisibility(GONE);
        }
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        button.setText(expanded ? "×" : "+");
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
