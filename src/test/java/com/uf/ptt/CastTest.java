package com.uf.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.belletor.pttlib.R;
import com.belletor.pttlib.service.MediaProjectionService;
import com.belletor.pttlib.view.BroadcastScreen;
import com.belletor.pttlib.view.BroadcastUvc;
import com.belletor.pttlib.view.FloatCastInd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;



/**
 * PTT-06: a dispatcher asks for this user's cast; the phone screen's or the USB camera's cast
 * starts, is told to the talk server stand-in with its stream's URL, and stops.
 */
public class CastTest extends IntercomTest {

    private static final String STREAM = "rtmp://127.0.0.1:1935/live/";


    private String journalLine(String prefix) {
        return talk.journal().stream().filter(line -> line.startsWith(prefix)).findFirst().orElse(null);
    }

    /** Signed in from the main screen; the user allowed the camera, microphone and files before. */
    private void signedInMayCast() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        signedIn();
        driver.settle();
    }

    private boolean castIndicatorShows() {
        return WindowManagerGlobal.getInstance().getWindowViews().stream().anyMatch(v -> v instanceof FloatCastInd);
    }

    /**
     * PTT-06, the screen: the publish tap asks for the screen capture; with the user's consent the
     * projection service starts, the stream connects and the server hears of it, to the dispatcher
     * who asked, in the channel; its indicator shows. A stop asked for in the cast's first 3 s is
     * carried out only then; published again, that cast runs on past 3 s.
     */
    @Test
    public void theScreenIsCastAndAnEarlyStopWaits() {
        ShadowSettings.setCanDrawOverlays(true);
        signedInMayCast();
        new com.uf.bxt.start.Device(driver, talk).cast(5101);
        until(() -> driver.current() instanceof BroadcastScreen);
        Activity screen = driver.current();

        publishWithConsent(screen);

        TextView clock = screen.findViewById(R.id.tv_cast_time_screen);
        until(() -> clock.getVisibility() == View.VISIBLE);
        assertTrue(castIndicatorShows());

        screen.findViewById(R.id.iv_publish).performClick();
        until(() -> journalLine("UserCasting stop") != null);
        String start = journalLine("UserCasting start");
        assertTrue(start, start.matches("UserCasting start " + STREAM + "\\w{16} to 1000 in 5101"));
        assertTrue(talk.journal().contains("UserCastingKeep"));
        assertTrue(journalLine("UserCasting stop").startsWith("UserCasting stop " + start.split(" ")[2] + " to 1000 in 5101 after "));
        // the cast's clock ran on to 3 s before the stop went out
        assertTrue(Integer.parseInt(clock.getText().toString()) >= 3);
        driver.settle();
        assertFalse(castIndicatorShows());
        assertTrue(driver.current() instanceof BroadcastScreen);

        // published again, the cast runs on past 3 s: the early stop was the first cast's alone
        publishWithConsent(screen);
        until(() -> talk.journal().stream().filter(line -> line.startsWith("UserCasting start")).count() == 2);
        long end = System.currentTimeMillis() + 4500;
        until(() -> System.currentTimeMillis() > end);
        assertEquals(View.VISIBLE, clock.getVisibility());
        assertEquals(1, talk.journal().stream().filter(line -> line.startsWith("UserCasting stop")).count());
    }

    /** The publish tap and the user's consent to the screen capture: the projection service starts. */
    private void publishWithConsent(Activity screen) {
        screen.findViewById(R.id.iv_publish).performClick();
        Intent consent = shadowOf(screen).getNextStartedActivityForResult().intent;
        ServiceController<MediaProjectionService> projection = Robolectric.buildService(MediaProjectionService.class).create();
        Intent projectionIntent = new Intent(app, MediaProjectionService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(projectionIntent,
                new ComponentName(app, MediaProjectionService.class), projection.get().onBind(projectionIntent));
        shadowOf(screen).receiveResult(consent, Activity.RESULT_OK, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        while (!MediaProjectionService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        projection.withIntent(started).startCommand(0, 1);
    }

    /**
     * PTT-06, the USB camera: with one plugged in, the request opens its screen; the camera
     * connects, the publish tap starts the cast. A dropped connection to the talk server closes
     * the screen.
     */
    @Test
    public void theUsbCameraIsCastUntilTheConnectionDrops() {
        UsbDevice camera = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(camera, "mName", "/dev/bus/usb/001/002");
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(camera, true);
        signedInMayCast();
        new com.uf.bxt.start.Device(driver, talk).cast(5101);
        until(() -> driver.current() instanceof BroadcastUvc);
        View publish = driver.current().findViewById(R.id.iv_publish_uvc);

        publish.performClick();
        until(() -> journalLine("UserCasting start") != null);
        assertTrue(journalLine("UserCasting start").matches("UserCasting start " + STREAM + "\\w{16} to 1000 in 5101"));
        assertFalse(castIndicatorShows());

        talk.dropAll();
        until(() -> !(driver.current() instanceof BroadcastUvc));
    }
}
