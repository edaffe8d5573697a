package com.uf.event;

import com.uf.approval.ApprovalListTest;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * EVT-03: reporting an event from the main screen's "+" menu: the type sheet, then the type's form.
 */
public class EventReportTest extends ShellTest {

    static final String TYPES = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"1\",\"category_name\":\"设施\","
            + "\"lists\":[{\"id\":\"3\",\"name\":\"漏水\",\"icon\":\"\",\"desc\":\"\"}]}]}";
    static final String FORM = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"handler_users_type\":\"1\","
            + "\"workbook_json\":[{\"id\":\"r1\",\"title\":\"描述\",\"check_type\":\"check_textarea\",\"is_checked\":1,\"word_num\":200}]}}";

    /** The chosen type's form, with its required text filled, is sent with the type id and the text. */
    @Test
    public void plusMenuReportsAnEventOfTheChosenType() {
        ApprovalListTest.userMay(server, "550600");
        server.answer("/Event/event_type_lists_start", TYPES);
        server.answer("/Event/event_type_detail", FORM);
        server.answer("/Event/add_new_event", "{\"returncode\":\"0\",\"returnmsg\":\"上报成功\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("报事");
        assertEquals("com.uf.event.ui.EventModelActivity", driver.lastStarted());
        assertEquals("1", server.requests("/Event/event_type_lists_start").get(0).field("attribute"));
        driver.tap("漏水");
        assertEquals("com.uf.event.ui.AddEventActivity", driver.lastStarted());
        assertEquals("3", server.requests("/Event/event_type_detail").get(0).field("id"));

        driver.touch("提交");
        assertEquals("a required text left empty sends nothing", 0, server.requests("/Event/add_new_event").size());
        driver.type("#et_multiline", "三楼卫生间漏水");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/add_new_event").get(0);
        assertEquals("3", sent.field("event_type"));
        assertTrue(sent.field("event_json"), sent.field("event_json").contains("三楼卫生间漏水"));
    }
}
