/*
 * Reads one NFC tag on IndexNfcActivity. The test passes consent and reports NFC as a device
 * feature through the package manager shadow, then opens the screen with type 2. It delivers a
 * tag-discovered intent through the controller's newIntent, which reaches the running activity the
 * way a new intent would. It then checks that exactly one EventBusEntity carrying the tag id
 * arrived on "select_result" and that the screen is finishing.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.ui.entity.EventBusEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * COM-07: reading an NFC tag on the tag screen, opened as the device screen opens it to bind a tag
 * (type 2); the tag id comes back on the LiveEvent "select_result" and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcTagReadTest {

    @Test
    public void tagIdIsHandedBack() {
        ServerScreens.passConsent();
        // Set before the activity is built, so the feature is already reported when the screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        List<EventBusEntity> handedBack = new ArrayList<>();
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(ServerScreens.resumedOwner(), handedBack::add);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), IndexNfcActivity.class);
        open.putExtra("type", 2);
        ActivityController<IndexNfcActivity> controller = Robolectric.buildActivity(IndexNfcActivity.class, open).setup();

        // A tag with a four-byte id and one tech entry with an empty extras Bundle.
        Tag tag = Tag.createMockTag(new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, 0x3C}, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        Intent scanned = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
        scanned.putExtra(NfcAdapter.EXTRA_TAG, tag);
        // newIntent hands the tag intent to the activity that is already resumed, rather than
        // starting a new one.
        controller.newIntent(scanned);
        idle();

        assertEquals(1, handedBack.size());
        // Bytes 0x04, 0xA1, 0xB2, 0x3C give "04A1B23C": each byte becomes two upper-case hex
        // digits, in order, and the leading zero of 0x04 is kept.
        assertEquals("04A1B23C", handedBack.get(0).getName());
        assertTrue(controller.get().isFinishing());
    }
}
