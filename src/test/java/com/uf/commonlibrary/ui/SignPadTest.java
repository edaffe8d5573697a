/*
 * Opens the signature pad, draws one stroke with touch events and checks two results. In the first
 * test, confirm saves a non-empty picture file and posts its path on "sign_path"; the caller's
 * type comes back as the id, and the screen finishes. In the second test, the clear text must
 * stand out against the title bar's colour, and tapping it must empty the pad. Both tests use
 * sign, which lays out the window before touching so the pad has a size to draw in.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.SingerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * COM-09 (signature): signing on the pad, opened as a quality check opens it for the checked
 * person's signature; the saved picture's path comes back on "sign_path" with the caller's type.
 */
@RunWith(RobolectricTestRunner.class)
public class SignPadTest {

    @Test
    public void drawnSignatureIsSavedAndHandedBack() {
        ServerScreens.passConsent();
        List<EventBusEntity> handedBack = new ArrayList<>();
        // The owner is already resumed, so the observer receives the post made while this test
        // runs.
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(ServerScreens.resumedOwner(), handedBack::add);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class);
        intent.putExtra("needSign", true);
        // The type extra comes back unchanged as the posted entity's id, and the file path comes
        // back as its name.
        intent.putExtra("type", "CheckDetailEditActivity_Sign");
        SignActivity activity = Robolectric.buildActivity(SignActivity.class, intent).setup().get();

        sign(activity);
        activity.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertEquals(1, handedBack.size());
        assertEquals("CheckDetailEditActivity_Sign", handedBack.get(0).getId());
        File picture = new File(handedBack.get(0).getName());
        // The path is the failure message; the file must exist and hold at least one byte.
        assertTrue(picture.getPath(), picture.isFile() && picture.length() > 0);
        assertTrue(activity.isFinishing());
    }

    /** COM-09: after a stroke 清空 shows in its own colour on the title bar, and a tap on it empties the pad. */
    @Test
    public void clearEmptiesThePad() {
        ServerScreens.passConsent();
        SignActivity activity = Robolectric.buildActivity(SignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignActivity.class)).setup().get();
        SingerView pad = sign(activity);
        TextView clear = activity.findViewById(R.id.tv_right_text);
        // Reads the bar's background as a ColorDrawable, so a bar with any other kind of
        // background fails here with a cast error.
        assertTrue("清空 unreadable on its bar", Math.abs(brightness(((ColorDrawable) activity.findViewById(R.id.title_bar).getBackground()).getColor())
                - brightness(clear.getCurrentTextColor())) > 125);
        clear.performClick();
        assertTrue(pad.isSignPathEmpty());
    }

    private static int brightness(int color) {
        // Weighted brightness from 0 to 255 that gives green most weight. White gives (299 + 587 +
        // 114) × 255 / 1000 = 255, and pure red gives 299 × 255 / 1000 = 76.
        return (299 * android.graphics.Color.red(color) + 587 * android.graphics.Color.green(color) + 114 * android.graphics.Color.blue(color)) / 1000;
    }

    private static SingerView sign(SignActivity activity) {
        SingerView pad = activity.findViewById(R.id.sign_view);
        // The pad needs a measured size before touch events can be drawn onto it.
        ServerScreens.layOut(pad.getRootView());
        long now = SystemClock.uptimeMillis();
        // Arguments are down time, event time, action, x, y and meta state. All three events share
        // one down time, so they form a single gesture.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        // The stroke goes from (10,10) through (60,40) to (120,30), within 20 ms of event time.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 120, 30, 0));
        idle();
        return pad;
    }
}
