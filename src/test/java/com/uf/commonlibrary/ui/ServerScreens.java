package com.uf.commonlibrary.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import app.common.MainApplication;
import stubserver.StubServer;

/**
 * What the common-lib screen tests share: the server stand-in on a free port (bxt.server points
 * the program at it), waiting for a reply to reach the screen, finding a shown text.
 */
public final class ServerScreens {

    private ServerScreens() {
    }

    /** The consent the first launch asks for, given as the agreement dialog gives it. */
    static void passConsent() {
        SPUtils.getInstance("yszc").put("is_agree_ys_and_xy", true);
        ((MainApplication) RuntimeEnvironment.getApplication()).initSDK();
    }

    static StubServer startServer() throws IOException {
        passConsent();
        StubServer server = StubServer.start(0, null);
        System.setProperty("bxt.server", server.url());
        return server;
    }

    /** Waits for the request, then runs the main looper until the reply has been handed on. */
    static void awaitReply(StubServer server, String path) throws InterruptedException {
        if (server.awaitRequest(path, 10_000) == null) {
            throw new AssertionError("no request to " + path + "; journal: " + server.journal());
        }
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** The view showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows this text. */
    static View rowWith(ViewGroup list, String text) {
        layOut(list.getRootView());
        if (list.getChildCount() == 0 && list.getParent() instanceof View) {
            // a wrap_content list that the pass above left empty: lay it out within its parent
            View parent = (View) list.getParent();
            list.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(),
                    list.getTop() + list.getMeasuredHeight());
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** One measure and layout pass over the window, as a frame would do. */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    /** Runs what the main looper holds, frames (layout passes) included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Stands for the screen that opened the picker and reads its result. */
    public static LifecycleOwner resumedOwner() {
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }
}
