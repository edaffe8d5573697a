/*
 * Exercises drafts reached by tapping 草稿 on the Work tab: one test continues a draft and saves it
 * again, and the other deletes it in edit mode. Both stub the same user, workbench counts and a
 * list holding one draft, id 61 with token t61. Each test also stubs only the further endpoints
 * its own path calls.
 */
package com.uf.approval;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * APR-04: drafts, from the Work tab's approval section.
 */
public class ApprovalDraftTest extends ShellTest {

    /**
     * The list reply: one row with state 5, 草稿, and template 7. Its id and token are what saving
     * and deleting must send back.
     */
    static final String DRAFTS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"61\",\"code\":\"SP061\",\"name\":\"请假审批\","
            + "\"state\":\"5\",\"state_name\":\"草稿\",\"is_update\":\"0\",\"approval_temp_id\":\"7\",\"approval_token\":\"t61\","
            + "\"user_name\":\"演示用户\",\"create_date\":\"2026-12-01\"}]}";
    /**
     * The draft's form as approval_info returns it: one editable, required text field already
     * holding 家中有事, which must appear on the opened form.
     */
    static final String DRAFT = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"61\",\"name\":\"请假审批\","
            + "\"approval_json\":[{\"id\":\"f1\",\"title\":\"请假事由\",\"type\":\"check_text\",\"power\":2,\"is_checked\":1,\"word_num\":50,"
            + "\"result\":\"家中有事\"}]}]}";

    /** The draft row opens its form filled in; saving again goes to the same draft. */
    @Test
    public void draftRowContinuesTheDraft() {
        ApprovalListTest.userMay(server, "550500");
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"approval_num\":\"1\",\"launch_num\":\"0\","
                + "\"make_copy_num\":\"0\",\"pool_workorder_num\":\"0\",\"notice_flag\":1}}");
        server.answer("/Approval/approval_lists", DRAFTS);
        server.answer("/Approval/approval_temp_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Approval/approval_info", DRAFT);
        // The save reply carries a new token, t62; the assertions below check only the request.
        server.answer("/Approval/approval_start_do", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"61\",\"approval_token\":\"t62\"}]}");
        startLoggedIn();
        driver.tap("草稿");
        assertEquals("com.uf.approval.ui.list.ApprovalListActivity", driver.lastStarted());
        driver.tap("请假审批");
        assertEquals("com.uf.approval.ui.LaunchApprovalActivity", driver.lastStarted());
        assertEquals("61", server.requests("/Approval/approval_info").get(0).field("id"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("家中有事"));

        // Saving again must name the existing draft, id 61, with the list's token and save_temp 1,
        // rather than starting a new approval.
        driver.touch("保存草稿");
        RecordedRequest sent = server.requests("/Approval/approval_start_do").get(0);
        assertEquals("61", sent.field("id"));
        assertEquals("t61", sent.field("approval_token"));
        assertEquals("1", sent.field("save_temp"));
    }

    /** Edit shows the batch delete: a draft tapped in edit mode is picked, and 删除, confirmed, sends its id. */
    @Test
    public void editPicksDraftsAndDeletesThem() {
        ApprovalListTest.userMay(server, "550500");
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"approval_num\":\"1\",\"launch_num\":\"0\","
                + "\"make_copy_num\":\"0\",\"pool_workorder_num\":\"0\",\"notice_flag\":1}}");
        server.answer("/Approval/approval_lists", DRAFTS);
        server.answer("/Approval/approval_temp_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Approval/approval_del", "{\"returncode\":\"0\",\"returnmsg\":\"删除成功\"}");
        startLoggedIn();
        driver.tap("草稿");
        // In edit mode a row touch picks the draft instead of opening it, and 删除 then asks for
        // confirmation before anything is sent.
        driver.touch("编辑");
        driver.touch("请假审批");
        driver.touch("删除");
        driver.tap("#tv_dialog_submit");
        // The picked draft's id goes out in approval_ids.
        assertEquals("61", server.requests("/Approval/approval_del").get(0).field("approval_ids"));
    }
}
