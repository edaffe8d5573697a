package com.uf.repair;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * REP-06: the back-filled order opens from the "+" menu; without its times, people, fault type,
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
}
