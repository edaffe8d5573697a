package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.hms.hmsscankit.RemoteView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * COM-06: the on-site check screen, opened as a patrol task's point row opens it (from 1, the point,
 * its code). With no camera here, the user takes the screen's other way out: the tag cannot be read,
 * so the point is reported; the report goes back on "point_trouble" with the point. A code read
 * that is not the program's own is turned down.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTagTroubleTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerScreens.startServer();
        // the phone is on vibrate, so the screen loads no beep (the host cannot close a sound
        // file's descriptor without java.io opened to it)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The scanner opened from a patrol point (207) whose tag is P-0042. */
    private ScanActivity scanForPoint207() {
        PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity point =
                new PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity();
        point.setPoint_id("207");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("position", 0);
        intent.putExtra("pointEntity", point);
        intent.putExtra("encode", "P-0042");
        intent.putExtra("encode_all", "P-0042");
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        return activity;
    }

    @Test
    public void unreadableTagIsReportedWithThePoint() {
        final List<EventBusEntity> reports = new ArrayList<>();
        LiveEventBus.get().with("point_trouble", EventBusEntity.class)
                .observe(ServerScreens.resumedOwner(), reports::add);

        ScanActivity activity = scanForPoint207();

        activity.findViewById(R.id.tv_tag_trouble).performClick();
        idle();
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(options);
        options.getContentView().findViewById(R.id.tv_positive).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_dialog_submit).performClick();
        idle();

        assertEquals(1, reports.size());
        assertEquals("2", reports.get(0).getId());
        assertEquals("207", reports.get(0).getPointEntity().getPoint_id());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeWhoseTypeHasNoValueIsTurnedDown() {
        ScanActivity activity = scanForPoint207();

        scanner(activity.getWindow().getDecorView()).codeInView("https://qr.example/hellouf?qr_content=P-0042&qr_type");
        idle();

        assertEquals(activity.getString(R.string.incorrect_qrcode), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private static RemoteView scanner(View view) {
        if (view instanceof RemoteView) {
            return (RemoteView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RemoteView found = scanner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
