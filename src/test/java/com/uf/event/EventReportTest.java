/*
 * Drives event reporting through the logged-in shell against the stub server. The "+" menu's 报事
 * entry opens the type sheet, a type opens that type's form, and 提交 posts add_new_event. Each test
 * registers its canned answers before startLoggedIn and then acts through the driver. TYPES and
 * FORM are shared responses, and FORM is reused by EventButtonsTest for the re-report button. The
 * photo test chains the upload, the department choice and the report in that order. The last test
 * opens the department chooser directly to check that it pages.
 */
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

    /**
     * One category holding one type, id 3 (漏水); tapping 漏水 must then ask event_type_detail for id
     * 3.
     */
    static final String TYPES = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"1\",\"category_name\":\"设施\","
            + "\"lists\":[{\"id\":\"3\",\"name\":\"漏水\",\"icon\":\"\",\"desc\":\"\"}]}]}";
    /**
     * handler_users_type "1" with a single required textarea (is_checked 1, word_num 200); with
     * this value the report goes out without a department, unlike the "2" form in the photo test.
     */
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
        // The type sheet asks for its types with attribute 1.
        assertEquals("1", server.requests("/Event/event_type_lists_start").get(0).field("attribute"));
        driver.tap("漏水");
        assertEquals("com.uf.event.ui.AddEventActivity", driver.lastStarted());
        assertEquals("3", server.requests("/Event/event_type_detail").get(0).field("id"));

        // The first submit happens with the required text still empty.
        driver.touch("提交");
        assertEquals("a required text left empty sends nothing", 0, server.requests("/Event/add_new_event").size());
        // #et_multiline is the field drawn for the check_textarea record; its text is sent inside
        // event_json rather than as a field of its own.
        driver.type("#et_multiline", "三楼卫生间漏水");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/add_new_event").get(0);
        assertEquals("3", sent.field("event_type"));
        // event_json carries all the form's records as one string, so the check looks for the
        // typed text in it rather than matching whole JSON.
        assertTrue(sent.field("event_json"), sent.field("event_json").contains("三楼卫生间漏水"));
    }

    /** A type whose handlers are a department's: the form's photo goes up, then the department is picked, then the report goes out with both. */
    @Test
    public void photoFormAsksTheDepartmentBeforeReporting() throws Exception {
        ApprovalListTest.userMay(server, "550600");
        server.answer("/Event/event_type_lists_start", TYPES);
        // handler_users_type "2" with department_arr id 32 routes the report through
        // EventDepartmentChooseActivity; the single required check_pic record allows up to 3
        // photos.
        server.answer("/Event/event_type_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"handler_users_type\":\"2\","
                + "\"handler_users\":{\"department_arr\":[{\"id\":\"32\"}]},"
                + "\"workbook_json\":[{\"id\":\"r2\",\"title\":\"现场照片\",\"check_type\":\"check_pic\",\"is_checked\":1,\"photo_num\":3,\"pic_type\":2}]}}");
        // The id 88 returned here must come back inside event_json once the report is sent.
        server.answer("/Mydb/save_img", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"88\",\"img_url\":\"http://127.0.0.1/p.jpg\"}]}");
        server.answer("/Hqdb/sub_department_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"32\",\"department\":\"客服部\",\"true_department\":\"物业/客服部\"}]}");
        server.answer("/Event/add_new_event", "{\"returncode\":\"0\",\"returnmsg\":\"上报成功\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("报事");
        driver.tap("漏水");
        assertEquals("com.uf.event.ui.AddEventActivity", driver.lastStarted());

        // a photo from the gallery: what the picker hands back when the user confirms
        driver.tap("#iv_image");
        android.app.Activity picker = driver.current();
        assertEquals("com.luck.picture.lib.PictureSelectorWeChatStyleActivity", picker.getClass().getName());
        // A real file with three bytes is written in the picker's cache directory so the upload
        // has something to send.
        java.io.File photo = new java.io.File(picker.getCacheDir(), "photo1.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(
                java.util.Collections.singletonList(new com.luck.picture.lib.entity.LocalMedia("", photo.getPath(), photo.getPath())));
        picker.finish();
        driver.settle();
        // "1/3" is the one chosen photo out of photo_num 3.
        assertTrue(driver.texts().toString().contains("1/3"));

        driver.touch("提交");
        // awaitRequest waits up to 5000 ms for the upload; the first entry of the first file list
        // is the uploaded file's name.
        assertEquals("photo1.jpg", server.awaitRequest("/Mydb/save_img", 5000).files.values().iterator().next().get(0));
        driver.settle();
        assertEquals("com.uf.event.ui.EventDepartmentChooseActivity", driver.lastStarted());
        // Once the upload is done the department screen is up, but the report itself has not gone
        // out yet.
        assertEquals(0, server.requests("/Event/add_new_event").size());
        driver.tap("客服部");
        driver.tap("#tvConfirm");
        RecordedRequest sent = server.requests("/Event/add_new_event").get(0);
        // 32 is the id of the 客服部 row tapped above.
        assertEquals("32", sent.field("department_id"));
        assertTrue(sent.field("event_json"), sent.field("event_json").contains("88"));
    }

    /** The handling departments to choose from: a full page (20) asks for the second page at its end. */
    @Test
    public void fullPageOfDepartmentsAsksForTheNextPage() {
        // Builds 20 department rows, ids 1 to 20, with a comma before every row except the first,
        // so the reply fills a whole page.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"department\":\"部门").append(i)
                    .append("\",\"true_department\":\"物业/部门").append(i).append("\"}");
        }
        server.answer("/Hqdb/sub_department_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":[" + rows + "]}");
        startLoggedIn();
        // Opened directly with ids "32", without going through a form.
        driver.start(new android.content.Intent(driver.current(), com.uf.event.ui.EventDepartmentChooseActivity.class).putExtra("ids", "32"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find("#recycleview");
        // Scrolling to the last row is what makes the list ask for more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
        java.util.List<RecordedRequest> asked = server.requests("/Hqdb/sub_department_lists");
        // One request when the screen opens and one more after the scroll, for page 2.
        assertEquals(2, asked.size());
        assertEquals("1", asked.get(0).field("page"));
        assertEquals("2", asked.get(1).field("page"));
    }
}
