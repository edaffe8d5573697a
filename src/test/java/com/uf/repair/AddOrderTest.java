package com.uf.repair;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * REP-05 a new repair order from the "+" menu, with REP-23's place picker; the checks that keep an
 * incomplete order from being sent; the possible-repeat reply.
 */
public class AddOrderTest extends ShellTest {

    private void openNewOrder() {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"540201\",\"510100\"]}}");
        server.answer("/Mydb/faulttype_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"5\",\"faulttype\":\"给排水\"},{\"id\":\"6\",\"faulttype\":\"强电\"}]}");
        server.answer("/Mydb/faulttype_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Mydb/place_one_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"21\",\"place\":\"1号楼\",\"true_place_name\":\"1号楼\",\"has_child\":0,\"has_device\":0}]}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("报修单");
        assertEquals("com.uf.repair.ui.AddNewOrderActivity", driver.lastStarted());
    }

    /**
     * REP-05: fault type (picked on the fault type screen through the row's 更多), place (picked on the
     * place screen through the row's 报修位置) and description go out with the order.
     */
    @Test
    public void newOrderIsSentWithWhatTheUserPicked() throws Exception {
        server.answer("/Repair/add_fault", "{\"returncode\":\"0\",\"returnmsg\":\"提交成功\"}");
        openNewOrder();
        driver.tap("更多");
        assertEquals("com.uf.repair.ui.SelectFaultTypeActivity", driver.lastStarted());
        driver.tap("强电");
        driver.tap("确定");
        assertEquals("com.uf.repair.ui.AddNewOrderActivity", driver.current().getClass().getName());
        driver.tap("报修位置");
        assertEquals("com.uf.repair.ui.SelectPlaceActivity", driver.lastStarted());
        driver.tap("1号楼");
        driver.tap("确定");
        assertEquals("com.uf.repair.ui.AddNewOrderActivity", driver.current().getClass().getName());
        driver.type("#et_order_description", "配电箱跳闸");
        driver.tap("提交");

        RecordedRequest order = server.awaitRequest("/Repair/add_fault", 5000);
        assertEquals("6", order.field("faulttype_id"));
        assertEquals("21", order.field("place_id"));
        assertEquals("配电箱跳闸", order.field("cause"));
        assertEquals("1", order.field("check_repeat"));
        driver.settle();
        assertTrue("the form closes after the order is taken", driver.current().isFinishing()
                || !"com.uf.repair.ui.AddNewOrderActivity".equals(driver.current().getClass().getName()));
    }

    /** REP-23: a place with devices offers the device picker; the picked device goes out with the order. */
    @Test
    public void deviceOfThePlaceIsPicked() throws Exception {
        server.answer("/Repair/add_fault", "{\"returncode\":\"0\",\"returnmsg\":\"提交成功\"}");
        server.answer("/Device/device_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"41\",\"name\":\"1号水泵\",\"code_number\":\"SB-01\"}]}");
        openNewOrder();
        server.answer("/Mydb/place_one_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"21\",\"place\":\"1号楼\",\"true_place_name\":\"1号楼\",\"has_child\":0,\"has_device\":1}]}");
        driver.tap("给排水");
        driver.tap("#ll_order_place");
        driver.tap("1号楼");
        driver.tap("#btn_confirm");
        driver.tap("#ll_order_device");
        assertEquals("com.uf.repair.ui.SelectDeviceActivity", driver.lastStarted());
        assertEquals("21", server.requests("/Device/device_lists").get(0).field("place_id"));
        driver.tap("1号水泵");
        driver.tap("#tv_confirm");
        driver.type("#et_order_description", "水泵异响");
        driver.tap("#tv_submit");
        assertEquals("41", server.awaitRequest("/Repair/add_fault", 5000).field("device_ids"));
    }

    /** REP-05: without fault type, place and description nothing is sent and the user is told. */
    @Test
    public void incompleteOrderIsNotSent() throws Exception {
        openNewOrder();
        driver.tap("#tv_submit");
        driver.settle();
        assertEquals("请填写正确的信息", driver.newToast());
        assertTrue(server.requests("/Repair/add_fault").isEmpty());
    }

    /** REP-05: a possible repeat ("006") opens the repeat screen, whose confirm sends the order again without the check. */
    @Test
    public void possibleRepeatIsSentAgainWhenConfirmed() throws Exception {
        server.answer("/Repair/add_fault", "{\"returncode\":\"006\",\"returnmsg\":\"可能重复\",\"data\":"
                + RepairOrderTest.DETAIL.substring(RepairOrderTest.DETAIL.indexOf("{\"id\"")));
        openNewOrder();
        driver.tap("给排水");
        driver.tap("#ll_order_place");
        driver.tap("1号楼");
        driver.tap("#btn_confirm");
        driver.type("#et_order_description", "漏水");
        driver.tap("#tv_submit");
        server.awaitRequest("/Repair/add_fault", 5000);
        driver.settle();
        assertEquals("com.uf.repair.ui.RepeatOrderActivity", driver.lastStarted());
        // the earlier order's values each beside their name, 确定 below them
        assertEquals(driver.find("工单编号").getParent(), driver.find("BX2026001").getParent());
        assertTrue(RepairOrderTest.top(driver, "BX2026001") < RepairOrderTest.top(driver, "确定"));
        driver.touch("确定");
        for (int i = 0; i < 50 && server.requests("/Repair/add_fault").size() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(null, server.requests("/Repair/add_fault").get(1).field("check_repeat"));
    }
}
