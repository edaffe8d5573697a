package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Passes touches that fall outside the dialog's content back to the dialog as outside touches.
 */
public class TouchOutsideListener implements View.OnTouchListener {

    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    public TouchOutsideListener(Dialog dialog, Rect dialogBounds) {
        super();
        this.dialog = dialog;
        this.left = dialogBounds.left;
        this.top = dialogBounds.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop(); // distance outside a window that counts as an outside touch
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The touched view must contain android.R.id.content; otherwise content is null and the
        // next line throws.
        View content = view.findViewById(android.R.id.content);
        // Content bounds are the dialog offset plus the content offset, e.g. left 40 and content
        // left 10 give l 50, r 50 plus the width.
        int l = left + content.getLeft();
        int r = l + content.getWidth();
        int t = top + content.getTop();
        int b = t + content.getHeight();

        RectF contentBounds = new RectF(l, t, r, b);
        boolean intersectsContent = contentBounds.contains(event.getX(), event.getY());
        if (!intersectsContent) { // forward the event to the dialog as an outside touch
            // The copy is changed so the original event keeps its action and location.
            MotionEvent copy = MotionEvent.obtain(event);
            copy.setAction(MotionEvent.ACTION_OUTSIDE);

            // Below API 28 the event is sent as ACTION_DOWN placed just beyond the touch slop
            if (Build.VERSION.SDK_INT < 28) {
                copy.setAction(MotionEvent.ACTION_DOWN);
                // With a slop of 8 the point becomes (-9, -9), one pixel beyond the slop outside
                // the window.
                copy.setLocation(touchSlop * -1 - 1, -touchSlop - 1);
            }
            view.performClick();
            return dialog.onTouchEvent(copy);
        }
        // Touches inside the content return false so the view still handles them.
        return false;
    }
}
