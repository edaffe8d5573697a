package com.uf.approval;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * APR-02: launching an approval from a template, through the main screen's "+" menu.
 */
public class ApprovalLaunchTest extends ShellTest {

    static final String TEMPLATES = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"approval_type_name\":\"人事\","
            + "\"lists\":[{\"id\":\"7\",\"name\":\"请假审批\",\"desc\":\"\",\"icon\":\"\",\"qrcode\":\"\"}]}]}";
    static final String FORM = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"请假审批\","
            + "\"approval_json\":[{\"id\":\"f1\",\"title\":\"请假事由\",\"type\":\"check_text\",\"power\":2,\"is_checked\":1,\"word_num\":50}]}]}";

    /** The "+" menu's 审批 shows the templates; the chosen one's form, filled and submitted, is sent with the template id. */
    @Test
    public void plusMenuLaunchesAnApprovalFromATemplate() {
        ApprovalListTest.userMay(server, "540301");
        server.answer("/Approval/approval_temp_lists_start", TEMPLATES);
        server.answer("/Approval/approval_start", FORM);
        server.answer("/Approval/approval_start_do", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"88\","
                + "\"approval_token\":\"t88\",\"next_node_info\":{\"id\":\"n1\",\"next_node_name\":\"部门审批\"}}]}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("审批");
        assertEquals("com.uf.approval.ui.ApprovalModelActivity", driver.lastStarted());
        driver.tap("请假审批");
        assertEquals("com.uf.approval.ui.LaunchApprovalActivity", driver.lastStarted());
        assertEquals("7", server.requests("/Approval/approval_start").get(0).field("approval_temp_id"));

        driver.tap("#bt_submit");
        assertEquals("a required field left empty sends nothing", 0, server.requests("/Approval/approval_start_do").size());
        driver.type("#et_multiline", "家中有事");
        driver.tap("#bt_submit");
        RecordedRequest sent = server.requests("/Approval/approval_start_do").get(0);
        assertEquals("7", sent.field("approval_temp_id"));
        assertEquals("0", sent.field("save_temp"));
        assertTrue(sent.field("approval_json_result"), sent.field("approval_json_result").contains("家中有事"));
        assertEquals("com.uf.approval.ui.LaunchNextApprovalActivity", driver.lastStarted());
    }
}
