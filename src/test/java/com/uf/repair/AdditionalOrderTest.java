package com.uf.repair;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * REP-06: the back-filled order opens from the "+" menu and, complete, is sent; without its times, people, fault type,
 * place and description it is not sent and the user is told.
 */
public class AdditionalOrderTest extends ShellTest {

    @Test
    public void incompleteBackFillIsNotSent() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"540210\"]}}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("补单");
        assertEquals("com.uf.repair.ui.AdditionalOrderActivity", driver.lastStarted());
        driver.type("#etOrderDescription", "夜间抢修");
        driver.tap("#tv_submit");
        assertEquals("请填写正确的信息", driver.newToast());
        assertTrue(server.requests("/Repair/add_fault_late").isEmpty());
    }

    /** REP-06: a complete back-fill goes to the server with its times, people, fault type and place, then its handling record opens. */
    @Test
    public void completeBackFillIsSent() throws Exception {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"540210\"]}}");
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"31\",\"name\":\"张三\",\"workorder_num\":\"0\"}]}");
        server.answer("/Mydb/faulttype_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"6\",\"faulttype\":\"强电\",\"has_child\":1}]}");
        server.answer("/Mydb/faulttype_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"61\",\"faulttype\":\"跳闸\",\"faulttype_type_name\":\"强电\"}]}");
        server.answer("/Mydb/place_one_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"21\",\"place\":\"1号楼\",\"true_place_name\":\"1号楼\",\"has_child\":0,\"has_device\":0}]}");
        server.answer("/Repair/add_fault_late", "{\"returncode\":\"0\",\"returnmsg\":\"提交成功\",\"data\":{\"workorder_id\":\"90\",\"workorder_confirm_users\":[]}}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("补单");
        for (String time : new String[]{"报单时间", "接单时间", "到达时间"}) {
            driver.tap(time);
            driver.tap("#common_app_tv_ok");
        }
        // the reporter is picked; the handler is the user unless changed
        driver.tap("报单人");
        driver.tap("张三");
        driver.tap("#btn_confirm");
        driver.tap("故障类型");
        driver.tap("强电");
        driver.tap("跳闸");
        driver.tap("#btn_confirm");
        driver.tap("报修位置");
        driver.tap("1号楼");
        driver.tap("#btn_confirm");
        driver.type("#etOrderDescription", "夜间抢修");
        driver.tap("#tv_submit");
        if (driver.topDialog() != null) {
            driver.tap("#tv_dialog_submit");
        }
        stubserver.RecordedRequest sent = server.awaitRequest("/Repair/add_fault_late", 5000);
        assertTrue(server.journal().toString(), sent != null);
        assertEquals("61", sent.field("faulttype_id"));
        assertEquals("21", sent.field("place_id"));
        assertEquals("夜间抢修", sent.field("cause"));
        driver.settle();
        // the handling record follows for the new order
        assertEquals("com.uf.repair.ui.AdditionalHandleActivity", driver.current().getClass().getName());
    }
}
