package com.uf.energy;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * ENE-08: energy statistics from the statistics tab's energy card.
 */
public class EnergyStatisticTest extends ShellTest {

    void openStatistics() {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[\"53\",\"530500\"]}}");
        server.answer("/Statistics/homepage_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"energy\":{"
                + "\"electric_num\":\"501\",\"water_num\":\"502\",\"gas_num\":\"503\",\"hot_num\":\"504\"}}}");
        server.answer("/Energy/energy_rank_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"energy_num\":\"3200\","
                + "\"unit\":\"kWh\",\"energy_type\":1,\"an_sign\":\"1\",\"an_per\":\"0.1\",\"mom_sign\":\"-1\",\"mom_per\":\"0.05\","
                + "\"formula\":\"\",\"rank_num\":\"3200\",\"rank_per\":\"45%\",\"lists\":[{\"num\":\"100\",\"date\":\"1\","
                + "\"date_detail\":\"12-01\",\"temperature\":\"-\",\"humidity\":\"-\"}]}}");
        startLoggedIn();
        driver.tap("#rb_statistics");
        driver.tap("本月能耗");
        assertEquals("com.uf.energy.ui.statistic.EnergyStatisticActivity", driver.current().getClass().getName());
    }

    /** ENE-08: the electricity tab asks for its level's figures (rank 11) and shows them. */
    @Test
    public void energyCardOpensTheStatistics() {
        openStatistics();
        assertEquals("11", server.requests("/Energy/energy_rank_statistics").get(0).field("rank_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("3200") && shown.contains("45%") && shown.contains("能耗(kWh)"));
    }

    /** ENE-08: a user's favourite custom statistic opens with its total use and its chart. */
    @Test
    public void favouriteCustomStatisticShows() {
        server.answer("/Energy/statistics_diy_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"9\","
                + "\"name\":\"办公楼照明\",\"energy_type\":1,\"energy_type_name\":\"电\",\"unit\":\"kWh\",\"total_num\":\"860\","
                + "\"is_collect\":\"1\"}]}");
        server.answer("/Energy/statistics_diy_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"9\","
                + "\"name\":\"办公楼照明\",\"energy_type\":1,\"energy_type_name\":\"电\",\"unit\":\"kWh\",\"total_num\":\"860\","
                + "\"lists\":[{\"date\":\"2026-12-01\",\"num_self\":\"30\"}]}]}");
        openStatistics();
        assertEquals("9", server.requests("/Energy/statistics_diy_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("办公楼照明") && shown.contains("电总能耗(kWh)") && shown.contains("860"));
    }

    /** ENE-08: a store the server sends without a total is listed beside the others. */
    @Test
    public void storeWithoutATotalIsListed() {
        server.answer("/Energy/energy_stores_statistics", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"stores_id\":\"3\","
                + "\"stores_name\":\"一号店\",\"total_amount\":\"120\",\"unit\":\"kWh\"},{\"stores_id\":\"4\","
                + "\"stores_name\":\"二号店\",\"total_amount\":\"\",\"unit\":\"kWh\"}]}");
        openStatistics();
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("一号店") && shown.contains("二号店"));
    }

    /** ENE-08: a favourite custom statistic whose detail comes back empty leaves the statistics open. */
    @Test
    public void emptyCustomStatisticDetailKeepsTheScreen() {
        server.answer("/Energy/statistics_diy_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"9\","
                + "\"name\":\"办公楼照明\",\"energy_type\":1,\"energy_type_name\":\"电\",\"unit\":\"kWh\",\"total_num\":\"860\","
                + "\"is_collect\":\"1\"}]}");
        server.answer("/Energy/statistics_diy_detail", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        openStatistics();
        assertEquals("9", server.requests("/Energy/statistics_diy_detail").get(0).field("id"));
        assertTrue(driver.texts().toString().contains("3200"));
    }

    /** ENE-08: a date picked for the level figures asks for them again and keeps one of each section below. */
    @Test
    public void pickedDateKeepsOneOfEachSection() {
        openStatistics();
        driver.tap("选择时间");
        driver.tap("#tv_confirm");
        assertEquals(2, server.requests("/Energy/energy_rank_statistics").size());
        String shown = driver.texts().toString();
        assertEquals(shown, shown.indexOf("全部统计"), shown.lastIndexOf("全部统计"));
    }

    /** ENE-08: the custom statistics' 全部统计 tab asks for all of them, not only the favourites. */
    @Test
    public void allCustomStatisticsOpen() {
        server.answer("/Energy/statistics_diy_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        openStatistics();
        driver.touch("全部统计");
        java.util.List<stubserver.RecordedRequest> sent = server.requests("/Energy/statistics_diy_lists");
        assertEquals("0", sent.get(sent.size() - 1).field("my_favorite"));
    }
}
