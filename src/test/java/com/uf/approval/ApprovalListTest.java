/*
 * Checks the approval list screens and provides userMay and LIST, which the other approval tests
 * reuse. Each test sets permissions, stubs the list and template replies, starts logged in, and
 * reaches a list from the main screen.
 */
package com.uf.approval;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * APR-01: the approval lists, reached from the main screen.
 */
public class ApprovalListTest extends ShellTest {

    /**
     * One approval row, id 31 with token t31: the same approval the detail test opens from this
     * list.
     */
    static final String LIST = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
            + "{\"id\":\"31\",\"code\":\"SP001\",\"name\":\"请假审批\",\"user_name\":\"张三\",\"state\":\"1\",\"state_name\":\"审批中\","
            + "\"desc\":\"事假一天\",\"create_date\":\"2026-12-01\",\"approval_token\":\"t31\"}]}";

    /** The start's user, with these permission codes. */
    public static void userMay(stubserver.StubServer server, String... codes) {
        // Builds the codes as JSON string items: ("540300", "550500") gives "540300","550500", and
        // no codes give an empty power array. Codes are inserted as they are, so they must not
        // contain quotes.
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        // The user-info reply carries the codes in power, so a test calls this before
        // startLoggedIn.
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[" + power + "]}}");
    }

    /** APR-01: Mine tab "我的审批" opens the list of my applications (state 5) with its rows. */
    @Test
    public void myApprovalsFromTheMineTab() {
        userMay(server, "540300");
        server.answer("/Approval/approval_lists", LIST);
        server.answer("/Approval/approval_temp_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.tap("#rb_mine");
        driver.tap("#rl_my_approve");
        assertEquals("com.uf.approval.ui.list.ApprovalListActivity", driver.lastStarted());
        // Checks only that a list request was made, not how many.
        assertTrue(server.requests("/Approval/approval_lists").size() >= 1);
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("请假审批") && shown.contains("审批中"));
    }

    /** APR-01: the approval list's filter bar shows 审批模板 and 发起时间 whole; a template picked there asks for its applications. */
    @Test
    public void templateFilterAsksForItsApplications() {
        userMay(server, "521000");
        server.answer("/Approval/approval_lists", LIST);
        server.answer("/Approval/approval_temp_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"请假审批\",\"from\":1}]}");
        startLoggedIn();
        driver.touch("#rb_apply");
        driver.touch("审批管理");
        // Uses whole() from the meter test to check that both filter labels display fully.
        assertTrue(com.uf.energy.MeterTest.whole(driver.find("审批模板")) && com.uf.energy.MeterTest.whole(driver.find("发起时间")));
        driver.touch("审批模板");
        driver.touch("请假审批");
        java.util.List<stubserver.RecordedRequest> sent = server.requests("/Approval/approval_lists");
        // The last list request, made after the pick, must filter by the template's id, 7.
        assertEquals("7", sent.get(sent.size() - 1).field("approval_temp_ids"));
    }
}
