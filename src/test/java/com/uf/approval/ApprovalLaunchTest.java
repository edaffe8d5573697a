/*
 * Walks the launch path against stubbed replies: the main screen's more button, 审批, the template
 * list, the chosen template's form, submit, and the next-node screen where approvers are added.
 * TEMPLATES and FORM are the shared replies, and some tests vary FORM with replace. Each test
 * checks the screen it reaches and the fields of the request it sends. This includes that an empty
 * required field blocks submission and that values filled in a sub-screen reach the submitted
 * form.
 */
package com.uf.approval;

import android.content.Intent;

import com.uf.approval.entity.StartApprovalEntity;
import com.uf.approval.ui.LaunchNextApprovalActivity;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * APR-02: launching an approval from a template, through the main screen's "+" menu, and its next node; APR-03: its
 * person sub-form.
 */
public class ApprovalLaunchTest extends ShellTest {

    /**
     * One template group holding one template, id 7, whose id must come back in approval_temp_id.
     */
    static final String TEMPLATES = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"approval_type_name\":\"人事\","
            + "\"lists\":[{\"id\":\"7\",\"name\":\"请假审批\",\"desc\":\"\",\"icon\":\"\",\"qrcode\":\"\"}]}]}";
    /**
     * Template 7's form: one editable, required text field of at most 50 characters and no value,
     * so submitting it empty must be refused.
     */
    static final String FORM = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"请假审批\","
            + "\"approval_json\":[{\"id\":\"f1\",\"title\":\"请假事由\",\"type\":\"check_text\",\"power\":2,\"is_checked\":1,\"word_num\":50}]}]}";

    /** The "+" menu's 审批 shows the templates; the chosen one's form, filled and submitted, is sent with the template id. */
    @Test
    public void plusMenuLaunchesAnApprovalFromATemplate() {
        // Each test that goes through the more menu gives the user permission 540301.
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

        // The first submit, with the field still empty, must send nothing; only after typing does
        // submit reach approval_start_do.
        driver.touch("提交");
        assertEquals("a required field left empty sends nothing", 0, server.requests("/Approval/approval_start_do").size());
        driver.type("#et_multiline", "家中有事");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Approval/approval_start_do").get(0);
        assertEquals("7", sent.field("approval_temp_id"));
        // save_temp 0 marks a submission, where saving a draft sends 1.
        assertEquals("0", sent.field("save_temp"));
        assertTrue(sent.field("approval_json_result"), sent.field("approval_json_result").contains("家中有事"));
        // The submit reply's next_node_info leads on to the next-node screen.
        assertEquals("com.uf.approval.ui.LaunchNextApprovalActivity", driver.lastStarted());
    }

    /** APR-02: a template whose operating conditions must be read opens them first; 我已阅读 closes them over the form. */
    @Test
    public void operatingConditionsAreReadFirst() {
        ApprovalListTest.userMay(server, "540301");
        server.answer("/Approval/approval_temp_lists_start", TEMPLATES);
        // Adds operating conditions that exist and must be read, with is_have and is_checked both
        // 1, so the template opens the conditions screen before the form.
        server.answer("/Approval/approval_start", FORM.replace("\"approval_json\"",
                "\"operating_conditions_json\":{\"is_have\":1,\"is_checked\":1,\"content\":\"先断电再检修\"},\"approval_json\""));
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("审批");
        driver.tap("请假审批");
        // Checks current() rather than lastStarted(), because after 我已阅读 the form is what remains
        // in front.
        assertEquals("com.uf.approval.ui.ApprovalStandardActivity", driver.current().getClass().getName());
        driver.touch("我已阅读");
        assertEquals("com.uf.approval.ui.LaunchApprovalActivity", driver.current().getClass().getName());
    }

    /** APR-02's last step: the next node is named, the approver picked there is listed and sent. */
    @Test
    public void nextNodeSendsThePickedApprover() {
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"41\",\"name\":\"王五\",\"department_name\":\"工程部\",\"duty_name\":\"电工\",\"workorder_num\":\"0\"}]}");
        server.answer("/Approval/approval_start_sure", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        // The next node is built in the test and passed as the extra nextNode, alongside id 88, so
        // this screen is reached without a submit. Its name and way show as labelled text.
        StartApprovalEntity.DataEntity.NextNodeInfo node = new StartApprovalEntity.DataEntity.NextNodeInfo();
        node.setNext_node_name("部门审批");
        node.setApproval_way_type_name("或签");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), LaunchNextApprovalActivity.class)
                .putExtra("id", "88").putExtra("nextNode", node));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("下一节点：部门审批") && shown.contains("审批方式：或签"));

        driver.touch("添加审批人");
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.lastStarted());
        driver.tap("王五");
        driver.tap("#btn_confirm");
        // The picked approver is listed and touched before 确定; the request must carry the
        // approval's id, 88, and the picked person's id, 41.
        driver.touch("王五");
        driver.touch("确定");
        RecordedRequest sent = server.requests("/Approval/approval_start_sure").get(0);
        assertEquals("88", sent.field("id"));
        assertEquals("41", sent.field("user_ids"));
    }

    /** APR-03: a person field opens its sub-form; what is filled there comes back and is sent with the form. */
    @Test
    public void personSubFormFillsItsField() {
        ApprovalListTest.userMay(server, "540301");
        server.answer("/Approval/approval_temp_lists_start", TEMPLATES);
        // A check_userinfo field holds its sub-form in lists: one row containing a required name
        // text field.
        server.answer("/Approval/approval_start", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"7\",\"name\":\"请假审批\","
                + "\"approval_json\":[{\"id\":\"p1\",\"title\":\"访客信息\",\"type\":\"check_userinfo\",\"power\":2,\"is_checked\":1,"
                + "\"lists\":[[{\"id\":\"p1n\",\"title\":\"姓名\",\"type\":\"check_text\",\"power\":2,\"is_checked\":1,\"word_num\":20}]]}]}]}");
        server.answer("/Approval/approval_start_do", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"88\","
                + "\"approval_token\":\"t88\",\"next_node_info\":{\"id\":\"n1\"}}]}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("审批");
        driver.tap("请假审批");
        driver.touch("访客信息");
        assertEquals("com.uf.approval.ui.ApprovalInfoActivity", driver.lastStarted());
        // Typed on the sub-form screen; 确定 returns to the launch form, which must then carry the
        // value in approval_json_result.
        driver.type("#et_multiline", "李雷");
        driver.touch("确定");
        assertEquals("com.uf.approval.ui.LaunchApprovalActivity", driver.current().getClass().getName());
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Approval/approval_start_do").get(0);
        assertTrue(sent.field("approval_json_result"), sent.field("approval_json_result").contains("李雷"));
    }

    /** APR-02: a power-group field tapped when the server listed no groups leaves the form open. */
    @Test
    public void powerGroupFieldWithoutGroupsKeepsTheForm() {
        ApprovalListTest.userMay(server, "540301");
        server.answer("/Approval/approval_temp_lists_start", TEMPLATES);
        // Adds a power-group field after the text field, and power_group_lists answers with a
        // non-zero return code and no data.
        server.answer("/Approval/approval_start", FORM.replace("\"word_num\":50}", "\"word_num\":50},"
                + "{\"id\":\"g1\",\"title\":\"访问权限组\",\"type\":\"check_visitor_power_group\",\"power\":2,\"is_checked\":1}"));
        server.answer("/Visitor/power_group_lists", "{\"returncode\":\"002\",\"returnmsg\":\"暂无数据\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("审批");
        driver.tap("请假审批");
        driver.touch("访问权限组");
        // Tapping the field must leave the form in front.
        assertEquals("com.uf.approval.ui.LaunchApprovalActivity", driver.current().getClass().getName());
    }
}
