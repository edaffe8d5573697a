package com.uf.device;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * DEV-01: the equipment ledger from the apply tab; DEV-03: a row's summary card.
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
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("设备");
        assertEquals("com.uf.device.ui.list.DeviceManagerActivity", driver.current().getClass().getName());
        assertEquals("1", server.requests("/Device/device_lists").get(0).field("attribute"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("1号冷水机组") && shown.contains("LS-001") && shown.contains("B1机房"));
        driver.tap("1号冷水机组");
        assertEquals("com.uf.device.ui.ScanCodeDetailActivity", driver.current().getClass().getName());
        assertEquals("7", driver.current().getIntent().getExtras().getString("id"));
    }
}

