package com.uf.energy;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * ENE-01: the meter list from the apply tab; ENE-02: a meter's favourite star; ENE-04: a meter's
 * detail; ENE-07: one reading; ENE-03: a meter found by its NFC tag; ENE-06: a tag that cannot be
 * read is reported and the reading goes on.
 */
public class MeterTest extends ShellTest {

    static final String METERS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"page\":1,\"pages\":1,\"data\":[{\"id\":\"5\","
            + "\"device_id\":\"7\",\"meter_name\":\"1号楼总电表\",\"code_number\":\"DB-01\",\"meter_type_name\":\"单费率\","
            + "\"energy_label_names\":\"照明\",\"is_collect\":\"0\",\"place_detail\":{\"true_place\":\"1号楼\"}}]}";

    /** What the list of all meters answers. */
    String meters = METERS;

    /** The permission codes the user holds. */
    String power = "\"520600\",\"520602\"";

    /** A full page of 20 meters. */
    static String fullPage() {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"device_id\":\"7\",\"meter_name\":\"表")
                    .append(i).append("\",\"is_collect\":\"1\",\"place_detail\":{\"true_place\":\"1号楼\"}}");
        }
        return "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + rows + "]}";
    }

    /** Scrolls the n-th (from 1) tab's list to its end, where a full page asks for the next one. */
    void scrollToEnd(int n) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.nth("#recycleview", n);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
    }

    /** The page of the first request to this path that searched for this text (none: null). */
    String searchedPage(String path, String text) {
        for (RecordedRequest sent : server.requests(path)) {
            if (text.equals(sent.field("search_name"))) {
                return sent.field("page");
            }
        }
        return null;
    }

    /** ENE-01: on either tab, a search made past the first page asks for page 1 again. */
    @Test
    public void searchPastTheFirstPageStartsAtPageOne() {
        meters = fullPage();
        server.answer("/Energy/meter_favorite_lists", fullPage());
        openMeterList();
        String[] paths = {"/Energy/energy_meter_lists", "/Energy/meter_favorite_lists"};
        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            scrollToEnd(i + 1);
            assertEquals(path, "2", server.requests(path).get(1).field("page"));
            driver.tap("#iv_top_search");
            driver.type("#et_search", "表");
            driver.enter("#et_search");
            assertEquals(path, "1", searchedPage(path, "表"));
            driver.swipe();
        }
    }

    void openMeterList(String... more) {
        StringBuilder power = new StringBuilder(this.power);
        for (String code : more) {
            power.append(",\"").append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[" + power + "]}}");
        server.answer("/Energy/search_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"energy_type\":[{\"id\":\"1\","
                + "\"name\":\"电\"}],\"check_type\":[],\"prepayment\":[{\"id\":\"1\",\"name\":\"预付费\"}]}}");
        server.answer("/Energy/energy_label_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Energy/energy_meter_lists", meters);
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("记录");
        assertEquals("com.uf.energy.list.MeterListActivity", driver.current().getClass().getName());
    }

    /** ENE-01: a user who may open the meters but holds none of the four energy types' permissions gets the list and its quick filters. */
    @Test
    public void noPermittedEnergyTypeKeepsTheList() {
        power = "\"520600\"";
        openMeterList();
        assertTrue(driver.describe(), driver.onScreen("付费方式"));
    }

    /** ENE-01: the list asks for the meters of the permitted energy types and shows them. */
    @Test
    public void listShowsTheMeters() {
        openMeterList();
        assertEquals("1", server.requests("/Energy/energy_meter_lists").get(0).field("energy_type"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("1号楼总电表") && shown.contains("DB-01") && shown.contains("1号楼"));
        assertTrue(driver.onScreen("表计"));
        android.view.View list = driver.find("#recycleview");
        assertTrue(list.getHeight() > list.getRootView().getHeight() / 2);
    }

    /** The (Chinese, one text size wide a character) text of this view has room beside its padding and arrow. */
    public static boolean whole(android.view.View view) {
        android.widget.TextView text = (android.widget.TextView) view;
        return text.getText().length() * text.getTextSize()
                <= text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight();
    }

    /** ENE-01: the quick filter 付费方式 shows its name whole; a pay mode picked there asks for those meters. */
    @Test
    public void quickFilterPicksAPayMode() {
        openMeterList();
        assertTrue(whole(driver.find("付费方式")) && whole(driver.find("抄表类型")));
        driver.touch("付费方式");
        driver.touch("预付费");
        java.util.List<RecordedRequest> sent = server.requests("/Energy/energy_meter_lists");
        assertEquals("1", sent.get(sent.size() - 1).field("prepayment"));
    }

    /** ENE-01: a label picked in the quick filter is dropped when an energy type is picked, as the label row then reads 全部 again. */
    @Test
    public void energyTypePickedDropsTheLabel() {
        openMeterList();
        server.answer("/Energy/energy_label_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"3\",\"name\":\"照明\"}]}");
        driver.touch("电");
        driver.touch("电");
        driver.touch("标签");
        driver.touch("照明");
        java.util.List<RecordedRequest> sent = server.requests("/Energy/energy_meter_lists");
        assertEquals("3", sent.get(sent.size() - 1).field("label_id"));
        driver.touch("电");
        driver.touch("电");
        sent = server.requests("/Energy/energy_meter_lists");
        assertEquals("", sent.get(sent.size() - 1).field("label_id"));
    }

    /** ENE-01: back from the filter screen, the favourites' quick filter 抄表类型 still offers the meter types. */
    @Test
    public void favouritesQuickFilterKeepsItsOptions() {
        openMeterList();
        driver.swipe();
        driver.tap("#iv_filter");
        driver.tap("确定");
        driver.tap("抄表类型");
        assertTrue(driver.describe(), driver.onScreen("单费率") && !driver.onScreen("已抄"));
    }

    /** ENE-01: 安装位置 with no place picked: its title is left free and the picker beside it opens the place list. */
    @Test
    public void installPlaceOpensThePlacePicker() {
        openMeterList();
        driver.touch("#iv_filter");
        driver.touch("安装位置");
        assertEquals("com.uf.energy.list.MeterFilterActivity", driver.current().getClass().getName());
        driver.touch("请选择");
        assertEquals("com.uf.repair.ui.SelectPlaceActivity", driver.lastStarted());
    }

    /** ENE-01: a later page answered "no more" ends the footer on the all-meters tab; one answered with an error offers a retry on the favourites. */
    @Test
    public void laterPageWithoutRowsEndsTheFooter() {
        meters = fullPage();
        server.answer("/Energy/meter_favorite_lists", fullPage());
        openMeterList();
        server.answer("/Energy/energy_meter_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Energy/meter_favorite_lists", "{\"returncode\":\"1\",\"returnmsg\":\"出错了\",\"data\":[]}");
        scrollToEnd(1);
        scrollToEnd(2);
        assertTrue(driver.texts().contains("没有更多数据"));
        assertTrue(driver.texts().contains("加载失败，请点我重试"));
    }

    /** ENE-02: the star adds the meter to the favourites, and the favourites, paged on, reload from page 1. */
    @Test
    public void starAddsAFavourite() {
        server.answer("/Energy/meter_favorite_add", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        server.answer("/Energy/meter_favorite_lists", fullPage());
        openMeterList();
        scrollToEnd(2);
        driver.tap("#iv_collect");
        assertEquals("5", server.requests("/Energy/meter_favorite_add").get(0).field("about_id"));
        // asked: page 1, page 2, then the reload
        assertEquals("1", server.requests("/Energy/meter_favorite_lists").get(2).field("page"));
    }

    static final String DETAIL = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"5\",\"device_id\":\"7\","
            + "\"meter_name\":\"1号楼总电表\",\"code_number\":\"DB-01\",\"meter_type\":\"1\",\"prepayment\":\"2\","
            + "\"meter_condition\":\"\",\"place_lists\":{\"true_place\":\"1号楼\"},\"meter_direction\":\"1\",\"check_type\":\"1\","
            + "\"unit\":\"kWh\",\"rate\":\"1\",\"meter_max_value\":\"99999\",\"decimal_places\":2,"
            + "\"last\":{\"total_display\":\"1200\",\"total_amount\":\"35\"},\"desc_type\":\"1\",\"energy_type\":\"1\",\"energy_type_name\":\"电\",\"device_name\":\"1号配电柜\",\"qrcode_encode\":\"\",\"rfid\":\"\"}}";

    /** ENE-04 then ENE-07: the row opens the meter on its readings tab; a reading opens its record. */
    @Test
    public void rowOpensTheMeterAndItsReading() {
        server.answer("/Energy/energy_meter_detail", DETAIL);
        server.answer("/Energy/meter_record_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"88\","
                + "\"create_date\":\"2026-12-01\",\"user_name\":\"李师傅\",\"user_department\":\"工程部\",\"duty_name\":\"电工\","
                + "\"total_display\":\"1200\",\"total_amount\":\"35\",\"total_around_state\":\"0\"}]}");
        server.answer("/Energy/meter_record_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"88\","
                + "\"total_display\":\"1200\",\"total_amount\":\"35\",\"total_around_state_name\":\"正常\",\"meter_con\":{\"unit\":\"kWh\"}}}");
        openMeterList();
        driver.tap("1号楼总电表");
        assertEquals("com.uf.energy.ui.MeterDetailActivity", driver.current().getClass().getName());
        assertEquals("5", server.requests("/Energy/energy_meter_detail").get(0).field("id"));
        assertEquals("5", server.requests("/Energy/meter_record_lists").get(0).field("meter_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("李师傅") && shown.contains("1200") && !shown.contains("尖峰示数"));
        driver.tap("李师傅");
        assertEquals("com.uf.energy.ui.EnergyRecordActivity", driver.current().getClass().getName());
        assertEquals("88", server.requests("/Energy/meter_record_detail").get(0).field("record_id"));
    }

    /** ENE-04: the readings lie under their date filter and fill the page; a range picked there asks for its readings. */
    @Test
    public void readingsAreFilteredByDate() {
        server.answer("/Energy/energy_meter_detail", DETAIL);
        server.answer("/Energy/meter_record_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"88\","
                + "\"create_date\":\"2026-12-01\",\"user_name\":\"李师傅\",\"total_display\":\"1200\",\"total_amount\":\"35\",\"total_around_state\":\"0\"}]}");
        openMeterList();
        driver.touch("1号楼总电表");
        assertTrue(driver.onScreen("李师傅"));
        android.view.View list = driver.find("#recycleview");
        assertTrue(list.getHeight() > list.getRootView().getHeight() / 2);
        driver.touch("请选择时间");
        driver.touch("#common_app_tv_ok");
        java.util.List<RecordedRequest> sent = server.requests("/Energy/meter_record_lists");
        assertTrue(sent.size() > 1 && !sent.get(sent.size() - 1).field("start_time").isEmpty());
    }

    /** ENE-05: a meter read by QR code or NFC: the pop-up's NFC page takes the meter's own tag and the reading form opens. */
    @Test
    public void qrOrNfcMeterTakesItsTag() {
        server.answer("/Energy/energy_meter_detail", DETAIL.replace("\"meter_condition\":\"\"", "\"meter_condition\":\"1,2\"")
                .replace("\"qrcode_encode\":\"\",\"rfid\":\"\"", "\"qrcode_encode\":\"QR-5\",\"rfid\":\"04a1b23c\""));
        server.answer("/Energy/meter_record_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        nfcOn();
        openMeterList("520601");
        driver.touch("1号楼总电表");
        driver.touch("抄表");
        driver.touch("NFC识别");
        assertEquals("com.uf.commonlibrary.ui.NfcActivity", driver.current().getClass().getName());
        new com.uf.bxt.start.Device(driver, null).nfc("04A1B23C");
        assertEquals("com.uf.energy.ui.AddEnergyActivity", driver.current().getClass().getName());
    }

    /** ENE-05: "抄表" opens the reading form; the dial value typed in goes to the server with the meter. */
    @Test
    public void readingIsRecorded() {
        server.answer("/Energy/energy_meter_detail", DETAIL);
        server.answer("/Energy/meter_record_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Energy/meter_record_add", "{\"returncode\":\"0\",\"returnmsg\":\"抄表成功\"}");
        openMeterList("520601");
        driver.tap("1号楼总电表");
        driver.tap("抄表");
        assertEquals("com.uf.energy.ui.AddEnergyActivity", driver.current().getClass().getName());
        driver.tap("#rl_current_display");
        driver.type("#et_input", "1250");
        driver.tap("保存");
        driver.tap("提交");
        assertEquals("5", server.requests("/Energy/meter_record_add").get(0).field("meter_id"));
        assertEquals("1250", server.requests("/Energy/meter_record_add").get(0).field("total_display"));
        assertEquals("com.uf.energy.ui.MeterDetailActivity", driver.current().getClass().getName());
    }

    /** ENE-03: the list's scan entry reads an NFC tag and opens the meter bound to the tag's device. */
    @Test
    public void nfcTagFindsTheMeter() throws Exception {
        server.answer("/Rbi_way/rbi_way_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"device\":{\"id\":\"7\","
                + "\"meter_id\":\"5\",\"name\":\"1号配电柜\"},\"object\":[]}}");
        server.answer("/Energy/energy_meter_detail", DETAIL);
        nfcOn();
        openMeterList();
        driver.tap("#tv_qr_code");
        driver.tap("NFC识别");
        new com.uf.bxt.start.Device(driver, null).nfc("04A1B23C");
        assertEquals("04a1b23c", server.requests("/Rbi_way/rbi_way_lists").get(0).field("rfid"));
        assertEquals("com.uf.energy.ui.MeterDetailActivity", driver.current().getClass().getName());
        assertEquals("5", server.requests("/Energy/energy_meter_detail").get(0).field("id"));
    }

    /** ENE-06: on the NFC check of a reading, "扫码异常" reports the tag (kind 2) for the meter, then the form opens. */
    @Test
    public void unreadableTagIsReported() {
        server.answer("/Energy/energy_meter_detail", DETAIL.replace("\"meter_condition\":\"\"", "\"meter_condition\":\"2\""));
        server.answer("/Energy/meter_record_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Event/add_new_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        nfcOn();
        openMeterList("520601");
        driver.tap("1号楼总电表");
        driver.tap("抄表");
        assertEquals("com.uf.commonlibrary.ui.NfcActivity", driver.current().getClass().getName());
        driver.tap("取消");
        driver.tap("#tv_tag_trouble");
        driver.tap("扫码异常");
        driver.tap("确定");
        RecordedRequest sent = server.requests("/Event/add_new_event").get(0);
        assertEquals("2", sent.field("event_type"));
        assertEquals("5", sent.field("meter_id"));
        assertEquals("7", sent.field("device_id"));
        assertEquals("上报成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("com.uf.energy.ui.AddEnergyActivity", driver.current().getClass().getName());
    }

    /** ENE-01: back from the search closes it and the list lies bare again. */
    @Test
    public void backClosesTheSearch() {
        openMeterList();
        driver.tap("#iv_top_search");
        driver.back();
        assertEquals("com.uf.energy.list.MeterListActivity", driver.current().getClass().getName());
        assertTrue(driver.describe(), driver.find("#fl_search") == null);
    }

    /** ENE-05: a reverse meter takes no reading below 0. */
    @Test
    public void reverseMeterRefusesANegativeReading() {
        server.answer("/Energy/energy_meter_detail", DETAIL.replace("\"meter_direction\":\"1\"", "\"meter_direction\":\"2\""));
        server.answer("/Energy/meter_record_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        openMeterList("520601");
        driver.tap("1号楼总电表");
        driver.tap("抄表");
        driver.tap("#rl_current_display");
        driver.type("#et_input", "-5");
        driver.tap("保存");
        assertEquals("请输入正确的数字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** ENE-01: the filter icon opens the option groups; a picked pay mode asks for those meters. */
    @Test
    public void filterShowsItsOptions() {
        openMeterList();
        driver.tap("#iv_filter");
        assertEquals("com.uf.energy.list.MeterFilterActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("能源类型") && shown.contains("付费方式") && shown.contains("预付费"));
        driver.tap("预付费");
        driver.tap("确定");
        RecordedRequest sent = server.requests("/Energy/energy_meter_lists").get(server.requests("/Energy/energy_meter_lists").size() - 1);
        assertEquals("1", sent.field("prepayment"));
    }

    /** ENE-01: after the filter screen the quick-filter row reads the pay mode picked there. */
    @Test
    public void quickFilterRowReadsTheFilterScreen() {
        openMeterList();
        driver.tap("#iv_filter");
        driver.tap("预付费");
        driver.tap("确定");
        assertEquals("com.uf.energy.list.MeterListActivity", driver.current().getClass().getName());
        assertTrue(driver.describe(), driver.onScreen("预付费") && !driver.onScreen("付费方式"));
    }

    /** ENE-05: a prepaid meter that needs a signature: the remaining energy and money rows take their values, the signature row opens the pad, and the form waits for the signature. */
    @Test
    public void prepaidReadingTakesItsRows() {
        server.answer("/Energy/energy_meter_detail", DETAIL.replace("\"prepayment\":\"2\"", "\"prepayment\":\"1\"")
                .replace("\"meter_condition\":\"\"", "\"meter_condition\":\"4\""));
        server.answer("/Energy/meter_record_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        openMeterList("520601");
        driver.tap("1号楼总电表");
        driver.tap("抄表");
        driver.tap("本次示数");
        driver.type("#et_input", "1250");
        driver.tap("保存");
        driver.tap("剩余电量");
        driver.type("#et_input", "80");
        driver.tap("保存");
        driver.tap("剩余金额");
        driver.type("#et_input", "20");
        driver.tap("保存");
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("1250") && shown.contains("80  #tv_surplus_display") && shown.contains("20  #tv_surplus_money"));
        driver.tap("点击签字");
        assertEquals("com.uf.commonlibrary.ui.SignActivity", driver.current().getClass().getName());
        driver.back();
        driver.tap("提交");
        assertEquals(0, server.requests("/Energy/meter_record_add").size());
        assertEquals(android.view.View.VISIBLE, driver.find("#warning_sign").getVisibility());
    }

    /** ENE-04, ENE-07: a multi-rate meter's reading names its flat-period use as such. */
    @Test
    public void multiRateReadingNamesTheFlatPeriod() {
        server.answer("/Energy/energy_meter_detail", DETAIL.replace("\"meter_type\":\"1\"", "\"meter_type\":\"2\""));
        server.answer("/Energy/meter_record_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"89\","
                + "\"create_date\":\"2026-12-02\",\"user_name\":\"王师傅\",\"total_display\":\"1300\",\"total_amount\":\"40\",\"total_around_state\":\"0\"}]}");
        server.answer("/Energy/meter_record_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"89\","
                + "\"total_display\":\"1300\",\"total_amount\":\"40\",\"peak_segment_display\":\"100\",\"peak_segment_amount\":\"5\","
                + "\"peak_period_display\":\"200\",\"peak_period_amount\":\"10\",\"flat_section_display\":\"300\","
                + "\"flat_section_amount\":\"15\",\"valley_section_display\":\"700\",\"valley_section_amount\":\"10\","
                + "\"meter_con\":{\"unit\":\"kWh\"}}}");
        openMeterList();
        driver.tap("1号楼总电表");
        driver.tap("王师傅");
        assertEquals("com.uf.energy.ui.EnergyRecordActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("平段示数") && shown.contains("平段用量") && !shown.contains("余额用量"));
        // peak_segment is 尖峰 and peak_period 峰段, in the record as in the readings list
        int peak = shown.indexOf("尖峰示数");
        assertTrue(shown, peak >= 0 && shown.indexOf("100", peak) > 0 && shown.indexOf("峰段示数") > 0);
    }

    /** The phone has NFC. */
    private static void nfcOn() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
    }
}
