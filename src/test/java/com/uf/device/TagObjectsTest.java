/*
 * Robolectric tests that drive the app shell against a stub server to check what reading an NFC
 * tag opens and binds. Both tests go through readTag, which grants permission codes, stubs the tag
 * lookup, enables NFC, logs in, opens the NFC entry and delivers a mock tag to that screen. The
 * tests then check the screens reached and the fields the server recorded. Stub answers are set
 * before the screen that requests them is reached.
 */
package com.uf.device;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DEV-14: the objects bound to an NFC tag, read from the "+" menu's NFC entry; DEV-03 from a row;
 * DEV-15: a custom object bound to the tag.
 */
public class TagObjectsTest extends ShellTest {

    /** DEV-14 then DEV-03: the tag's device is listed under the title; its row opens the device's card; the back leaves the tag screen. */
    @Test
    public void nfcTagShowsItsDevice() throws Exception {
        readTag("510100", "510101");
        String shown = driver.texts().toString();
        // The title must sit above the device row, which is checked by comparing the vertical
        // positions that DeviceLedgerTest.top returns.
        assertTrue(shown, shown.contains("1号冷水机组") && shown.contains("LS-001") && driver.onScreen("标签信息")
                && DeviceLedgerTest.top(driver, "标签信息") < DeviceLedgerTest.top(driver, "1号冷水机组"));
        driver.touch("1号冷水机组");
        assertEquals("com.uf.device.ui.ScanCodeDetailActivity", driver.current().getClass().getName());
        // Back from the device card returns to the tag screen, whose own back control must then
        // leave QrCodeObjActivity.
        driver.back();
        driver.touch("#rl_back");
        assertTrue(driver.current().getClass().getName(), !(driver.current() instanceof com.uf.device.ui.QrCodeObjActivity));
    }

    /** DEV-15: "绑定自定义对象" → a template → "下一步": the filled template is bound to the tag. */
    @Test
    public void customObjectIsBound() throws Exception {
        server.answer("/Qrcode/object_temp_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"page\":1,\"pages\":\"1\","
                + "\"data\":[{\"id\":\"41\",\"title\":\"消防器材卡\",\"desc\":\"\",\"state\":\"1\"}]}");
        server.answer("/Qrcode/object_temp_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"41\","
                + "\"title\":\"消防器材卡\",\"temp_json\":[]}}");
        server.answer("/Qrcode/object_bind", "{\"returncode\":\"0\",\"returnmsg\":\"绑定成功\"}");
        // Two more permission codes are granted here than in the first test.
        readTag("510100", "510101", "510102", "510103");
        driver.touch("绑定");
        driver.tap("绑定自定义对象");
        driver.tap("消防器材卡");
        driver.tap("下一步");
        assertEquals("com.uf.device.ui.ObjectDetailActivity", driver.current().getClass().getName());
        // The template id 41 from the list answer goes into the detail request and then into the
        // bind request as object_temp_id.
        assertEquals("41", server.requests("/Qrcode/object_temp_detail").get(0).field("id"));
        driver.tap("提交");
        assertEquals("41", server.requests("/Qrcode/object_bind").get(0).field("object_temp_id"));
    }

    private void readTag(String... power) throws Exception {
        DeviceLedgerTest.userMay(server, power);
        server.answer("/Rbi_way/rbi_way_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"device\":{\"id\":\"7\","
                + "\"attribute\":\"1\",\"name\":\"1号冷水机组\",\"code_number\":\"LS-001\",\"true_place\":\"B1机房\",\"rfid\":\"04a1b23c\","
                + "\"meter_id\":\"0\"},\"object\":[]}}");
        // Declares the NFC feature on the shadow package manager before the app starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("NFC巡检");
        Activity nfc = driver.current();
        // The tag id bytes 04 A1 B2 3C should reach the lookup as the lowercase hex "04a1b23c",
        // which the final assertion checks.
        Tag tag = Tag.createMockTag(new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, 0x3C}, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        Intent scanned = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
        // onNewIntent is protected on Activity, so reflection is used to hand the tag intent to
        // the NFC screen.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(nfc, scanned);
        // Lets the lookup answer arrive and the next screen start before the assertions.
        driver.settle();
        assertEquals("com.uf.device.ui.QrCodeObjActivity", driver.current().getClass().getName());
        assertEquals("04a1b23c", server.requests("/Rbi_way/rbi_way_lists").get(0).field("rfid"));
    }
}
