package com.uf.device;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.ServerScreens;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * DEV-01: the equipment ledger from the apply tab; DEV-03: a row's summary card; DEV-18: the IoT
 * portal pages of the apply tab; DEV-04..06: the add forms the ledger's tabs open.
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
        assertEquals("each name beside its value", top(driver, "型号"), top(driver, "30XW"));
    }

    /** DEV-03: a card opened again after the first one was closed: unbinding its QR code tells the other screens to reload. */
    @Test
    public void unbindOnACardOpenedAgainUpdatesTheOtherScreens() throws Exception {
        noneOpen(com.uf.device.ui.ScanCodeDetailActivity.class);
        userMay(server, "520500", "510103");
        server.answer("/Device/device_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"page\":1,\"pages\":1,\"data\":["
                + "{\"id\":\"7\",\"attribute\":\"1\",\"name\":\"1号冷水机组\",\"code_number\":\"LS-001\",\"qrcode\":\"QR-1\",\"rfid\":\"\"}]}");
        server.answer("/Device/device_detail", DeviceDetailTest.DETAIL.replace("\"qrcode\":\"\"", "\"qrcode\":\"QR-1\""));
        server.answer("/Rbi_way/relevant_count", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"date_type\":\"3\","
                + "\"repair_num\":\"4\",\"tend_num\":\"2\",\"patrol_num\":\"6\",\"reform_num\":\"0\"}}");
        server.answer("/Device/device_param_detail", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Device/enclosure_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Rbi_way/rbi_way_unbind", "{\"returncode\":\"0\",\"returnmsg\":\"解绑成功\"}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("设备");
        driver.tap("1号冷水机组");
        driver.back();
        driver.tap("1号冷水机组");
        List<Object> updates = updates();
        driver.tap("#iv_1");
        driver.tap("解绑");
        driver.tap("解绑");
        assertEquals("QR-1", server.requests("/Rbi_way/rbi_way_unbind").get(0).field("qrcode"));
        assertEquals(Collections.singletonList(true), updates);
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

    /** DEV-04..06: "新增" opens the form of the tab's kind; a form without its required fields is not sent. */
    @Test
    public void addOpensTheFormOfTheTab() {
        openAddForm();
        assertEquals("com.uf.device.ui.AddDeviceActivity", driver.current().getClass().getName());
        driver.tap("提交");
        assertEquals("com.uf.device.ui.AddDeviceActivity", driver.current().getClass().getName());
        assertEquals(0, server.requests("/Device/device_modify").size());
        driver.back();
        driver.tap("设施");
        driver.tap("新增");
        assertEquals("com.uf.device.ui.AddDeviceTwoActivity", driver.current().getClass().getName());
        driver.back();
        driver.tap("表计");
        driver.tap("新增");
        assertEquals("com.uf.device.ui.AddDeviceThreeActivity", driver.current().getClass().getName());
    }

    /** DEV-04: a device typed in, with the system, type and place its pickers hand back on the bus, is sent as one device. */
    @Test
    public void deviceIsAdded() {
        userMay(server, "520500", "520506");
        server.answer("/Device/device_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Device/device_modify", "{\"returncode\":\"0\",\"returnmsg\":\"保存成功\"}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("设备");
        driver.tap("新增");
        LiveEventBus.get().with("wb_select_system").post(new ArrayList<>(Collections.singletonList(new ItemFilter("3", "暖通", true))));
        LiveEventBus.get().with("device_filter_type").post(Collections.singletonList(new TreeNode("4", "水泵", "水泵")));
        LiveEventBus.get().with("place").post(Collections.singletonList(new TreeNode("5", "B1机房", "B1机房")));
        driver.settle();
        typeInRow("设备编号", "SB-009");
        typeInRow("设备名称", "9号水泵");
        driver.tap("提交");
        RecordedRequest sent = server.requests("/Device/device_modify").get(0);
        assertEquals("1", sent.field("attribute"));
        assertEquals("SB-009", sent.field("code_number"));
        assertEquals("9号水泵", sent.field("name"));
        assertEquals("3", sent.field("device_system_id"));
        assertEquals("4", sent.field("type_id"));
        assertEquals("5", sent.field("place_id"));
        assertEquals("com.uf.device.ui.list.DeviceManagerActivity", driver.current().getClass().getName());
    }

    /** DEV-04..06: a finger on a pick row of each add form opens its choices, and the choice shows in the row. */
    @Test
    public void pickRowsOpenTheirChoices() {
        openAddForm();
        driver.tap("设备状态");
        driver.tap("故障");
        assertEquals("故障", ((android.widget.TextView) driver.find("故障")).getText().toString());
        driver.tap("所属系统");
        assertEquals("com.uf.commonlibrary.ui.SelectSystemActivity", driver.current().getClass().getName());
        driver.back();
        driver.back();
        driver.tap("设施");
        driver.tap("新增");
        driver.tap("设施等级");
        driver.tap("高级");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("高级  #tv_value"));
        driver.back();
        driver.tap("表计");
        driver.tap("新增");
        driver.tap("计量类型");
        driver.tap("燃气");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("燃气  #tv_value"));
    }

    /** DEV-04: the type row opens the type picker, its title on top; a type touched and 确定 bring it into the form. */
    @Test
    public void typeIsPicked() {
        server.answer("/Device/device_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"4\",\"type_name\":\"水泵\","
                + "\"level\":\"1\",\"lists\":[]}]}");
        openAddForm();
        driver.touch("设备类型");
        assertEquals("com.uf.commonlibrary.ui.SelectDeviceTypeActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.onScreen("选择设备类型") && top(driver, "选择设备类型") < top(driver, "水泵"));
        assertTrue("确定 below the list", top(driver, "水泵") < top(driver, "确定"));
        driver.touch("水泵");
        driver.touch("确定");
        assertEquals("com.uf.device.ui.AddDeviceActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("水泵"));
    }

    /**
     * As in a new process, no screen of this kind is open: those that earlier tests of this JVM
     * left open are never destroyed, so the count of open ones is set back.
     */
    static void noneOpen(Class<?> screen) throws Exception {
        java.lang.reflect.Field live = screen.getDeclaredField("sLiveCount");
        live.setAccessible(true);
        live.setInt(null, 0);
    }

    /** The values posted on "update_data" from now on, as a screen that listens for it gets them. */
    static List<Object> updates() {
        List<Object> posted = new ArrayList<>();
        LiveEventBus.get().with("update_data").observe(ServerScreens.resumedOwner(), posted::add);
        return posted;
    }

    /** Where on the window the view with this text or id starts, from the top. */
    static int top(com.uf.bxt.start.Driver driver, String target) {
        int[] at = new int[2];
        driver.find(target).getLocationInWindow(at);
        return at[1];
    }

    void typeInRow(String label, String text) {
        ViewGroup row = (ViewGroup) driver.find(label).getParent();
        while (firstEdit(row) == null) {
            row = (ViewGroup) row.getParent();
        }
        firstEdit(row).requestFocus();
        firstEdit(row).setText(text);
        driver.settle();
    }

    static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A user who may manage devices, with an empty ledger, opens the device tab's add form. */
    private void openAddForm() {
        userMay(server, "520500", "520506");
        server.answer("/Device/device_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("设备");
        driver.tap("新增");
    }
}
