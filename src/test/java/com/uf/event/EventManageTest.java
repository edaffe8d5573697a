package com.uf.event;

import com.uf.approval.ApprovalListTest;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * EVT-02: event management from the Apply tab, as a list and as a calendar.
 */
public class EventManageTest extends ShellTest {

    /** The list shows the open events (states 10 to 40); the calendar tab asks for the month's events. */
    @Test
    public void applyTabOpensTheListAndTheCalendar() {
        ApprovalListTest.userMay(server, "520400", "520401");
        server.answer("/Event/event_lists", EventTest.LIST);
        server.answer("/Event/event_type_lists", EventTest.OK);
        server.answer("/Event/event_category_lists", EventTest.OK);
        server.answer("/Event/event_calendar_lists", EventTest.OK);
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("事务");
        assertEquals("com.uf.event.ui.list.ApplyEventListActivity", driver.lastStarted());
        assertEquals("10,20,30,40", server.requests("/Event/event_lists").get(0).field("event_state"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("三楼卫生间漏水"));

        driver.touch("日历");
        assertTrue(server.requests("/Event/event_calendar_lists").get(0).field("start_time") != null);
    }
}
