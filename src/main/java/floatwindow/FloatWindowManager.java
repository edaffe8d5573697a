package floatwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.ball.FloatingMagnetView;

import java.lang.ref.WeakReference;

/**
 * The floating button of the intercom login, kept on top of whichever screen is visible: each
 * screen attaches it when it starts and detaches it when it stops. Its state tells whether the
 * login is running (not tappable), failed (tap to retry) or done.
 */
public class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    private View view;
    private FloatWindowListener listener;
    private WeakReference<FrameLayout> container;

    public static FloatWindowManager get() {
        return INSTANCE;
    }

    /** Shows the button (on the screen attached now, or on the next one). */
    public FloatWindowManager add() {
        if (view == null) {
            ImageView button = new ImageView(Utils.getApp());
            button.setImageResource(R.drawable.common_app_float_button);
            FloatingMagnetView magnet = new FloatingMagnetView(Utils.getApp());
            magnet.addView(button);
            magnet.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(magnet);
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.setMargins(0, 0, 24, 240);
            magnet.setLayoutParams(params);
            view = magnet;
            addToContainer();
        }
        return this;
    }

    /** Hears the button's taps and its removal. */
    public FloatWindowManager listener(FloatWindowListener listener) {
        this.listener = listener;
        return this;
    }

    /** The login starts again: the button waits. */
    public void reStart() {
        if (view != null) {
            view.setEnabled(false);
            view.setSelected(false);
        }
    }

    /** The login failed: a tap retries. */
    public void setFailed() {
        if (view != null) {
            view.setEnabled(true);
            view.setSelected(true);
        }
    }

    /** The login is done. */
    public void setFinished() {
        if (view != null) {
            view.setEnabled(true);
            view.setSelected(false);
        }
    }

    /** Takes the button off the screen. */
    public void remove() {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (listener != null) {
            listener.onRemove((FloatingMagnetView) view);
        }
        view = null;
    }

    public FloatWindowManager attach(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content instanceof FrameLayout) {
            container = new WeakReference<>((FrameLayout) content);
            addToContainer();
        }
        return this;
    }

    public FloatWindowManager detach(Activity activity) {
        FrameLayout current = container == null ? null : container.get();
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (current != null && current == content) {
            if (view != null && view.getParent() == current) {
                current.removeView(view);
            }
            container = null;
        }
        return this;
    }

    private void addToContainer() {
        FrameLayout current = container == null ? null : container.get();
        if (view == null || current == null || view.getParent() == current) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        current.addView(view);
    }
}
