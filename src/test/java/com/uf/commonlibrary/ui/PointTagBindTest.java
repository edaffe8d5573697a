/*
 * Drives a point's detail screen through binding an NFC tag against a local test server and checks
 * each step. setUp grants the permission codes, reports NFC as present and answers the detail and
 * bind paths. The test then crosses between screens: the detail screen starts the tag screen, a
 * tag delivered to that screen ends it, and the detail screen's confirm dialog sends the bind. The
 * first bind is answered as already taken. Confirming that reply starts a second scan, and the
 * second bind must carry the new tag's id.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.awaitReply;
import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.uf.commonlibrary.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.RecordedRequest;
import stubserver.StubServer;

/**
 * COM-08: binding an NFC tag to a point from the point's detail screen: the screen shows the point,
 * "bind NFC" opens the tag screen for this screen, the tag read there comes back, and once the user
 * agrees the bind goes to /Rbi_way/rbi_way_bind. A tag already bound elsewhere is scanned again
 * and the new one is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class PointTagBindTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // startServer also stores the consent flag, starts the app's SDKs and sets bxt.server to
        // this server's URL, so it runs before anything that sends a request.
        server = ServerScreens.startServer();
        SPUtils.getInstance("clean_info").put("shop_permission", "510102,510103");
        // Makes the package manager report NFC as a system feature, which the detail screen may
        // check before offering the tag screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // The point arrives with empty rfid and qrcode, so it has no tag yet when the test binds
        // one.
        server.answer("/Space/space_detail", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":"
                + "{\"id\":\"55\",\"code\":\"D-3-07\",\"name\":\"三号楼水泵房\",\"desc\":\"B1层\",\"qrcode\":\"\",\"rfid\":\"\"}}");
        server.answer("/Rbi_way/rbi_way_bind", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":{\"id\":\"55\"}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tagReadOnTheTagScreenIsBoundToThePoint() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QueryInfoPointDetailActivity.class);
        open.putExtra("id", "55");
        QueryInfoPointDetailActivity detail = Robolectric.buildActivity(QueryInfoPointDetailActivity.class, open).setup().get();
        // awaitReply waits up to 10 s for the request and then runs the main looper for about 1 s,
        // so the name and code fields are filled before they are read.
        awaitReply(server, "/Space/space_detail");
        assertEquals("三号楼水泵房", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
        assertEquals("D-3-07", ((TextView) detail.findViewById(R.id.tvCodeNumber)).getText().toString());

        TextView bindNfc = detail.findViewById(R.id.btnNfc);
        assertEquals(detail.getString(R.string.bind_nfc), bindNfc.getText().toString());
        bindNfc.performClick();
        Intent tagScreen = shadowOf(detail).getNextStartedActivity();
        assertNotNull(tagScreen);
        assertEquals(IndexNfcActivity.class.getName(), tagScreen.getComponent().getClassName());

        ActivityController<IndexNfcActivity> reader = Robolectric.buildActivity(IndexNfcActivity.class, tagScreen).setup();
        // The tag's id bytes 0x04, 0xA1, 0xB2, 0x3C are what the bind later sends as upper-case
        // hex "04A1B23C".
        Tag tag = Tag.createMockTag(new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, 0x3C}, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        Intent scanned = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
        scanned.putExtra(NfcAdapter.EXTRA_TAG, tag);
        // The tag arrives as a new intent on the already running tag screen, the way a discovered
        // tag is delivered to a foreground activity.
        reader.newIntent(scanned);
        idle();
        // Finishing shows that the tag screen handed the tag back to the detail screen and closed.
        assertTrue(reader.get().isFinishing());

        // the tag turns out to be bound to another point: the user scans again, and the new tag is bound
        server.answer("/Rbi_way/rbi_way_bind", "{\"returncode\":\"006\",\"returnmsg\":\"已绑定\",\"data\":{\"id\":\"56\"}}");
        // This is the detail screen's confirm dialog for the tag just read; the bind is sent only
        // after its submit is clicked.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_dialog_submit).performClick();
        RecordedRequest bind = server.awaitRequest("/Rbi_way/rbi_way_bind", 10_000);
        // The server's journal is the failure message, so a missing bind shows which requests did
        // arrive.
        assertNotNull(server.journal().toString(), bind);

        assertEquals("space", bind.fields.get("type").get(0));
        assertEquals("55", bind.fields.get("id").get(0));
        assertEquals("04A1B23C", bind.fields.get("rfid").get(0));
        // content is sent empty because this bind uses only the NFC id.
        assertEquals("", bind.fields.get("content").get(0));

        // The "006" reply has to reach the screen before the next dialog can be the one it shows.
        awaitReply(server, "/Rbi_way/rbi_way_bind");
        // Switched back to success before the rescan, so the second bind is not also answered as
        // taken.
        server.answer("/Rbi_way/rbi_way_bind", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":{\"id\":\"55\"}}");
        Dialog taken = ShadowDialog.getLatestDialog();
        assertTrue(taken.isShowing());
        taken.findViewById(R.id.tv_dialog_submit).performClick();
        Intent rescan = shadowOf(detail).getNextStartedActivity();
        assertNotNull(rescan);
        assertEquals(IndexNfcActivity.class.getName(), rescan.getComponent().getClassName());
        ActivityController<IndexNfcActivity> again = Robolectric.buildActivity(IndexNfcActivity.class, rescan).setup();
        Tag other = Tag.createMockTag(new byte[]{0x04, (byte) 0xC5, (byte) 0xD6, 0x7E}, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        Intent rescanned = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
        rescanned.putExtra(NfcAdapter.EXTRA_TAG, other);
        again.newIntent(rescanned);
        idle();

        Dialog askAgain = ShadowDialog.getLatestDialog();
        // The reference check ensures this is a new dialog for the second tag, not the earlier one
        // still showing.
        assertTrue(askAgain != taken && askAgain.isShowing());
        askAgain.findViewById(R.id.tv_dialog_submit).performClick();
        // Polls up to 500 × 20 ms, about 10 s, for the second bind request; it stops as soon as
        // two have arrived.
        for (int i = 0; i < 500 && server.requests("/Rbi_way/rbi_way_bind").size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(server.journal().toString(), 2, server.requests("/Rbi_way/rbi_way_bind").size());
        assertEquals("04C5D67E", server.requests("/Rbi_way/rbi_way_bind").get(1).field("rfid"));
    }
}
