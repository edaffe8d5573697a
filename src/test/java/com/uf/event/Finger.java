package com.uf.event;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.uf.bxt.start.Driver;

/**
 * A finger on the screen: it touches the middle of the view that shows a text (or has an id) where
 * that view lies on the window, after scrolling it into sight as a user would, so the touch goes
 * to whatever is drawn there (a view that covers it, the row around it) and not to the view itself.
 */
public final class Finger {

    private Finger() {
    }

    public static void touch(Driver driver, String target) {
        View view = driver.find(target);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + target + "\" on " + driver.describe() + ": " + driver.texts());
        }
        View root = view.getRootView();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        Rect seen = new Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(seen)) {
            throw new AssertionError("\"" + target + "\" is not on the screen (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        driver.settle();
    }
}
