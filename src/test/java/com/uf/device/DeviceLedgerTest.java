package com.uf.device;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * DEV-01: the equipment ledger from the apply tab; DEV-03: a row's summary card; DEV-18: the IoT
 * portal pages of the apply tab.
 */
public class DeviceLedgerTest extends ShellTest {

    static void userMay(stubserver.StubServer server, String... codes) {
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[" + power + "]}}");
    }

    /** DEV-01 then DEV-03: the ledger lists the server's devices of the first tab; a row opens its card. */
    @Test
    public void ledgerListsDevicesAndOpensTheCard() {
        userMay(server, "520500");
        server.answer("/Device/device_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"page\":1,\"pages\":1,\"data\":["
                + "{\"id\":\"7\",\"attribute\":\"1\",\"name\":\"1号冷水机组\",\"code_number\":\"LS-001\",\"device_system_name\":\"暖通\","
                + "\"place_name\":\"B1机房\",\"qrcode\":\"\",\"rfid\":\"\"}]}");
        server.answer("/Device/device_detail", DeviceDetailTest.DETAIL);
        server.answer("/Rbi_way/relevant_count", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"date_type\":\"3\","
                + "\"repair_num\":\"4\",\"tend_num\":\"2\",\"patrol_num\":\"6\",\"reform_num\":\"0\"}}");
        server.answer("/Device/device_param_detail", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Device/enclosure_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("设备");
        assertEquals("com.uf.device.ui.list.DeviceManagerActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/Device/device_lists").get(0).field("attribute"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("1号冷水机组") && shown.contains("LS-001") && shown.contains("B1机房"));
        driver.tap("1号冷水机组");
        assertEquals("com.uf.device.ui.ScanCodeDetailActivity", driver.current().getClass().getName());
        assertEquals("7", server.requests("/Device/device_detail").get(0).field("id"));
        String card = driver.texts().toString();
        assertTrue(card, card.contains("1号冷水机组") && card.contains("LS-001"));
    }

    /** DEV-18: the apply tab's IoT entries open the portal pages with the user's token and the page's id. */
    @Test
    public void iotEntriesOpenThePortal() {
        userMay(server, "521900", "522400");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("注入");
        assertEquals("com.uf.device.ui.IoTWebViewActivity", driver.current().getClass().getName());
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) driver.find("#web_view")).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://web.iot-portal.example/Iot/index.html?token=") && url.endsWith("&iot_id=100"));
        driver.back();
        driver.tap("注入工单");
        url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) driver.find("#web_view")).getLastLoadedUrl();
        assertTrue(url, url.endsWith("&iot_id=200"));
    }
}
