/*
 * Exercises the repair order screens end to end through the ShellTest harness: each test queues
 * canned JSON answers on the stub server, logs in, navigates by tapping visible text or view ids,
 * then checks the requests the app sent and what it shows. Answers have to be queued before
 * startLoggedIn or the tap that triggers the request, since the screens ask while opening. The
 * package-visible ORDER and DETAIL fixtures, and the position and top helpers, are shared with the
 * list and push tests in this package. Recycling tests bypass scrolling and bind one view holder
 * to two adapter positions directly.
 */
package com.uf.repair;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Repair orders from the work tab: REP-02 my accepted orders, REP-07 an order's detail, REP-08
 * taking it with the detail's button.
 */
public class RepairOrderTest extends ShellTest {

    /**
     * One list row for order 11, the same id the detail tests open. Other tests derive more rows
     * by replacing the exact substrings "\"id\":\"11\"", "\"11\"", the cause text and
     * "\"dispatch_type\":\"1\"", so editing these literals silently breaks those variants.
     */
    static final String ORDER = "{\"id\":\"11\",\"orderid\":\"BX2026001\",\"cause\":\"卫生间漏水\",\"place_name\":\"1号楼\","
            + "\"faulttype_name\":\"给排水\",\"repairstate\":\"2\",\"repairstate_name\":\"已接单\",\"urgent\":\"1\","
            + "\"is_overtime\":\"0\",\"is_appointment\":\"1\",\"pause_state\":\"1\",\"dispatch_type\":\"1\","
            + "\"fault_time_name\":\"2026-12-16 09:00\"}";

    /**
     * A full repair_con answer for order 11 in state 1 (待接单). Variants are built with
     * String.replace on the anchors "\"repairstate\":\"1\"", "\"device_lists\":[]" and
     * "\"report\":{", each of which must appear exactly once here for the replacements to insert
     * fields in one place.
     */
    static final String DETAIL = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"11\",\"orderid\":\"BX2026001\","
            + "\"cause\":\"卫生间漏水\",\"place_name\":\"1号楼\",\"faulttype_name\":\"给排水\",\"repairstate\":\"1\","
            + "\"repairstate_name\":\"待接单\",\"fault_time_name\":\"2026-12-16 09:00\",\"pause_state\":\"1\",\"parts_num\":\"0.00\","
            + "\"is_picking\":0,\"urgent\":2,\"is_overtime\":2,\"is_overtime_repair\":2,\"is_appointment\":1,"
            + "\"charge_workorder_need_sign\":\"0\",\"maintain_plan_id\":\"0\",\"device_lists\":[],\"fault_user_arr\":[],"
            + "\"report\":{\"real_place_name\":\"1号楼\"},"
            + "\"last_log\":{\"create_date\":\"2026-12-16 09:00\",\"title\":\"提交工单\",\"operator_ids_lists\":[{\"name\":\"张三\",\"department_name\":\"工程部\"}]}}}";

    /**
     * Grants only the 550100 power and a workbench with one own order and one pool order, so the
     * work tab shows the rows these tests tap.
     */
    private void userMayRepair() {
        // The login flow reads this answer, so it must be queued before startLoggedIn.
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"550100\"]}}");
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"repair_workorder_num\":\"1\","
                + "\"approval_workorder_num\":\"0\",\"answer_workorder_num\":\"0\",\"fault_workorder_num\":\"0\","
                + "\"pool_workorder_num\":\"1\",\"timeout_workorder_num\":\"0\",\"notice_flag\":1,\"announcement_lists\":[]}}");
    }

    /** Opens order 11's detail, with no handling buttons, for the logged-in user. */
    private void openOrderDetail() {
        // An empty button list keeps the detail free of handling buttons; tests that need buttons
        // queue handle_button themselves and open the detail without this helper.
        server.answer("/Repair/handle_button", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        // Navigates straight to the detail for id 11 from whatever activity is current, skipping
        // the list.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/repair/OrderDetailActivity")
                .withString("id", "11").navigation(driver.current());
        // Lets the detail's repair_con load and the row layout finish before callers inspect the
        // RecyclerView.
        driver.settle();
    }

    /** REP-02, REP-07, REP-08: "我的接单" lists my orders; a row opens its detail; "接单" takes it. */
    @Test
    public void myOrderOpensItsDetailWhereItIsTaken() throws Exception {
        userMayRepair();
        server.answer("/Repair/repair_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + ORDER + "]}");
        server.answer("/Repair/repair_con", DETAIL);
        server.answer("/Repair/handle_button", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"button_key\":2,\"button_name\":\"接单\",\"is_common\":1}]}");
        server.answer("/Repair/accept_workorder", "{\"returncode\":\"0\",\"returnmsg\":\"接单成功\"}");
        startLoggedIn();

        // Index 0 below is the first load the list makes on opening.
        driver.tap("我的接单");
        assertEquals("com.uf.repair.ui.list.MyOrderListActivity", driver.lastStarted());
        RecordedRequest list = server.requests("/Repair/repair_lists").get(0);
        assertEquals("1", list.field("api_type"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("卫生间漏水"));

        // the state chips stand above the list, each as wide as its word; one picked filters the list
        assertTrue(driver.texts().toString(), driver.onScreen("全部") && driver.onScreen("已接单"));
        // Sharing a root view proves the chips sit in the same window as the rows, so comparing
        // their tops with top() is meaningful.
        assertTrue(driver.find("全部").getRootView() == driver.find("卫生间漏水").getRootView() && top(driver, "全部") < top(driver, "卫生间漏水"));
        driver.touch("待审核");
        // Request 1 is the reload caused by the chip; 待审核 maps to repairstates 8.
        assertEquals("8", server.requests("/Repair/repair_lists").get(1).field("repairstates"));

        driver.tap("卫生间漏水");
        assertEquals("com.uf.repair.ui.OrderDetailActivity", driver.lastStarted());
        // The row hands its order id to the detail, which sends it as the id field of repair_con.
        assertEquals("11", server.requests("/Repair/repair_con").get(0).field("id"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("BX2026001"));

        // The count is taken before the take so the reload afterwards shows up as growth rather
        // than depending on an absolute index.
        int loads = server.requests("/Repair/repair_con").size();
        driver.tap("接单");
        // The accept request is waited for with a 5000 ms limit instead of read at once.
        RecordedRequest take = server.awaitRequest("/Repair/accept_workorder", 5000);
        assertEquals("11", take.field("workorder_id"));
        driver.settle();
        assertTrue("the detail reloads after the take", server.requests("/Repair/repair_con").size() > loads);
    }

    /** REP-07: the review signature's row, bound again to the on-site signature as the list recycles it, shows its title again. */
    @Test
    public void recycledSignatureRowShowsItsTitleAgain() throws Exception {
        userMayRepair();
        // State 4 plus a scene signature picture and one review entry with a signature gives the
        // detail two TITLE_SIGN rows, one per signature.
        server.answer("/Repair/repair_con", DETAIL.replace("\"repairstate\":\"1\"", "\"repairstate\":\"4\"").replace("\"device_lists\":[]",
                "\"device_lists\":[],\"manhour_money\":\"0\",\"scene_sign_pic\":[{\"photo_file\":\"http://127.0.0.1/scene.png\"}],"
                + "\"confirm_json\":[{\"date\":\"2026-12-16 12:00\",\"user_name\":\"赵六\",\"pass_name\":\"通过\",\"sign_pic_url\":\"http://127.0.0.1/sign.png\"}]"));
        openOrderDetail();
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) driver.find("#recyclerView");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter();
        // -1 marks a row not found; each found data index is shifted by the header count to become
        // an adapter position.
        int scene = -1, review = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            com.uf.repair.entity.OrderDetailItem item = (com.uf.repair.entity.OrderDetailItem) adapter.getData().get(i);
            if (item.getItemType() == com.uf.repair.entity.OrderDetailItem.TITLE_SIGN) {
                // isShowText is what tells the on-site signature row (true) from the review one
                // (false) here.
                if (item.isShowText()) scene = i + adapter.getHeaderLayoutCount(); else review = i + adapter.getHeaderLayoutCount();
            }
        }
        // One holder bound first to the review row and then to the scene row mimics recycling; the
        // title must read 现场签名 and its container be visible again after the review binding changed
        // them.
        com.chad.library.adapter.base.BaseViewHolder row = adapter.createViewHolder(rows, com.uf.repair.entity.OrderDetailItem.TITLE_SIGN);
        ((androidx.recyclerview.widget.RecyclerView.Adapter) adapter).bindViewHolder(row, review);
        ((androidx.recyclerview.widget.RecyclerView.Adapter) adapter).bindViewHolder(row, scene);
        assertEquals("现场签名", ((android.widget.TextView) row.getView(com.uf.repair.R.id.tv_title)).getText().toString());
        assertEquals(android.view.View.VISIBLE, row.getView(com.uf.repair.R.id.rl_title).getVisibility());
    }

    /** REP-07: a plain row bound into the recycled row of the clickable customer row opens nothing. */
    @Test
    public void recycledPlainRowOpensNothing() throws Exception {
        userMayRepair();
        // The stores relation adds a clickable 关联客户 row whose holder is then reused for the plain
        // 工单编号 row.
        server.answer("/Repair/repair_con", DETAIL.replace("\"device_lists\":[]", "\"is_wjy_relation\":1,\"stores_id\":\"5\",\"store_detail\":{\"stores_name\":\"一号商铺\"},\"device_lists\":[]"));
        openOrderDetail();
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) driver.find("#recyclerView");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter();
        com.chad.library.adapter.base.BaseViewHolder row = adapter.createViewHolder(rows, com.uf.repair.entity.OrderDetailItem.KEY_VALUE);
        ((androidx.recyclerview.widget.RecyclerView.Adapter) adapter).bindViewHolder(row, position(adapter, "关联客户", 0));
        ((androidx.recyclerview.widget.RecyclerView.Adapter) adapter).bindViewHolder(row, position(adapter, "工单编号", 0));
        // If the customer row's click survived the rebinding, a new activity would start;
        // lastStarted still being the detail proves nothing opened.
        row.getView(com.uf.repair.R.id.rl_key_value).performClick();
        driver.settle();
        assertEquals("com.uf.repair.ui.OrderDetailActivity", driver.lastStarted());
    }

    /** REP-07: the handling pictures, bound into the recycled row of the order's pictures with a video, show no video. */
    @Test
    public void recycledPicturesRowWithoutVideoHidesTheVideo() throws Exception {
        userMayRepair();
        // fault_pic carries an mp4 and fixed_pic only a jpg, giving two rows keyed 图片: skip 0 is
        // the order's pictures with a video, skip 1 the handling pictures without one.
        server.answer("/Repair/repair_con", DETAIL.replace("\"repairstate\":\"1\"", "\"repairstate\":\"4\"").replace("\"device_lists\":[]",
                "\"device_lists\":[],\"manhour_money\":\"0\",\"fault_pic\":["
                + "{\"id\":\"1\",\"photo_type\":\"mp4\",\"photo_file\":\"http://127.0.0.1/a.mp4\",\"photo_thumb_file\":\"http://127.0.0.1/a.jpg\",\"file_name\":\"a.mp4\"}],"
                + "\"fixed_pic\":[{\"id\":\"2\",\"photo_type\":\"jpg\",\"photo_file\":\"http://127.0.0.1/b.jpg\",\"photo_thumb_file\":\"http://127.0.0.1/b.jpg\"}]"));
        openOrderDetail();
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) driver.find("#recyclerView");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter();
        com.chad.library.adapter.base.BaseViewHolder row = adapter.createViewHolder(rows, com.uf.repair.entity.OrderDetailItem.TITLE_PIC);
        ((androidx.recyclerview.widget.RecyclerView.Adapter) adapter).bindViewHolder(row, position(adapter, "图片", 0));
        assertEquals(android.view.View.VISIBLE, row.getView(com.uf.repair.R.id.ivVideo).getVisibility());
        ((androidx.recyclerview.widget.RecyclerView.Adapter) adapter).bindViewHolder(row, position(adapter, "图片", 1));
        // The same holder must hide the video icon once rebound to the row without a video.
        assertEquals(android.view.View.GONE, row.getView(com.uf.repair.R.id.ivVideo).getVisibility());
    }

    /** The adapter position of the skip-th detail row with this key. */
    static int position(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, String key, int skip) {
        // Walks the adapter data in order and counts matching keys down with a post-decrement. For
        // skip 1, the first match compares 1 (false, skip becomes 0) and the second compares 0 and
        // returns.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (key.equals(((com.uf.repair.entity.OrderDetailItem) adapter.getData().get(i)).getKey()) && skip-- == 0) {
                return i + adapter.getHeaderLayoutCount();
            }
        }
        // Fewer than skip+1 matching rows fail the test instead of returning an invalid position.
        throw new AssertionError("no row " + key);
    }

    /** Where the view showing this text (or with this id) starts down the window. */
    static int top(com.uf.bxt.start.Driver driver, String target) {
        // getLocationInWindow fills x then y, so at[1] is the vertical offset. Values only compare
        // views in the same window.
        int[] at = new int[2];
        driver.find(target).getLocationInWindow(at);
        return at[1];
    }

    /** REP-07: the detail's last-log row opens the order's process log. */
    @Test
    public void detailOpensTheProcessLog() throws Exception {
        userMayRepair();
        server.answer("/Repair/repair_con", DETAIL);
        server.answer("/Repair/workorder_logs", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"id\":\"1\",\"log_type\":\"2\",\"type\":\"1\",\"title\":\"派单给张三\",\"create_date\":\"2026-12-16 09:05\",\"content\":\"请尽快处理\","
                + "\"operator_ids_lists\":[{\"name\":\"李四\",\"department_name\":\"工程部\"}],\"object_ids_lists\":[]}]}");
        openOrderDetail();
        // The last-log row is found by id, since its text is the log title.
        driver.tap("#rl_log");
        assertEquals("com.uf.repair.ui.OrderLogsActivity", driver.lastStarted());
        // The log screen asks with the order id as workorder_id.
        assertEquals("11", server.requests("/Repair/workorder_logs").get(0).field("workorder_id"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("派单给张三"));
    }

    /** REP-07, DEV-02: the back arrow shows on the page; a tap on the customer (each value named), device, helper and review rows opens each; 更多 lists the third button. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void detailRowsOpenTheirScreens() throws Exception {
        userMayRepair();
        // The customer screen loads the store details, including the phone number checked below.
        server.answer("/Factory/stores_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"stores_name\":\"一号商铺\",\"owner_tel\":\"13900000000\"}]}");
        server.answer("/Repair/repair_con", DETAIL.replace("\"device_lists\":[]", "\"is_wjy_relation\":1,\"stores_id\":\"5\",\"store_detail\":{\"stores_name\":\"一号商铺\"},"
                + "\"device_lists\":[{\"id\":\"801\",\"name\":\"1号水泵\",\"code_number\":\"SB01\"}],"
                + "\"repair_user_arr\":[{\"id\":\"2\",\"name\":\"李四\",\"department_name\":\"工程部\"}],"
                + "\"repair_user_help_arr\":[{\"id\":\"3\",\"name\":\"王五\",\"department_name\":\"工程部\"}],"
                + "\"confirm_json\":[{\"date\":\"2026-12-16 12:00\",\"department_name\":\"工程部\",\"user_name\":\"赵六\",\"user_id\":\"4\","
                + "\"pass_name\":\"通过\",\"sign_pic_url\":\"http://127.0.0.1/sign.png\"}]"));
        server.answer("/Repair/handle_button", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":["
                + "{\"button_key\":2,\"button_name\":\"接单\",\"is_common\":1},{\"button_key\":21,\"button_name\":\"备注\",\"is_common\":1},"
                + "{\"button_key\":5,\"button_name\":\"退单\",\"is_common\":1}]}");
        // The detail is opened directly rather than through openOrderDetail, which would replace
        // the three-button answer with an empty one.
        startLoggedIn();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/repair/OrderDetailActivity")
                .withString("id", "11").navigation(driver.current());
        driver.settle();
        android.view.View back = driver.find("#iv_back");
        // Draws the back view onto a white bitmap and samples the centre pixel; this relies on the
        // test's NATIVE graphics mode so drawing yields real pixels. An arrow drawn white on white
        // leaves the pixel white and fails.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(back.getWidth(), back.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(shot);
        canvas.drawColor(android.graphics.Color.WHITE);
        back.draw(canvas);
        assertTrue("the back arrow shows on the white page", shot.getPixel(back.getWidth() / 2, back.getHeight() / 2) != android.graphics.Color.WHITE);
        driver.touch("关联客户");
        assertEquals("com.uf.repair.ui.AssociatedCustomerActivity", driver.lastStarted());
        // A shared parent means the phone number sits on the same row as its 联系电话 label.
        assertEquals(driver.find("联系电话").getParent(), driver.find("13900000000").getParent());
        assertTrue(driver.onScreen("客户名称") && driver.onScreen("备注"));
        driver.back();
        driver.tap("1号水泵(SB01)");
        assertEquals("com.uf.device.ui.DeviceDetailActivity", driver.lastStarted());
        driver.back();
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) driver.find("#recyclerView");
        // Scrolling to the last position brings the helper and review rows into layout so they can
        // be tapped.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        driver.settle();
        driver.tap("增援人员");
        assertEquals("com.uf.repair.ui.RepairHelpArrActivity", driver.lastStarted());
        driver.back();
        driver.tap("查看详情");
        assertEquals("com.uf.repair.ui.AuditInfoActivity", driver.lastStarted());
        driver.back();
        // With three buttons, only the first two show directly; 更多 opens a menu that must list the
        // third (退单).
        driver.tap("更多");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("退单"));
    }

    /** REP-07: the order's video can still be played after its pictures row is bound again; a picture beside it opens alone. */
    @Test
    public void videoStillPlaysAfterTheRowIsBoundAgain() throws Exception {
        userMayRepair();
        server.answer("/Repair/repair_con", DETAIL.replace("\"device_lists\":[]", "\"device_lists\":[],\"fault_pic\":["
                + "{\"id\":\"1\",\"photo_type\":\"mp4\",\"photo_file\":\"http://127.0.0.1/a.mp4\",\"photo_thumb_file\":\"http://127.0.0.1/a.jpg\",\"file_name\":\"a.mp4\"},"
                + "{\"id\":\"2\",\"photo_type\":\"jpg\",\"photo_file\":\"http://127.0.0.1/b.jpg\",\"photo_thumb_file\":\"http://127.0.0.1/b.jpg\"}]"));
        openOrderDetail();
        // the rows are laid out anew, as when the list's views are made again
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) driver.find("#recyclerView");
        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = rows.getAdapter();
        // Detaching and reattaching the adapter forces every row view to be created and bound
        // again.
        rows.setAdapter(null);
        rows.setAdapter(adapter);
        driver.settle();
        driver.tap("#iv_image");
        // 1/1 shows the picture viewer opened with a single item, the jpg alone, without the video
        // beside it.
        assertTrue(driver.texts().toString(), driver.onScreen("1/1"));
        driver.back();
        // the host has no video player, so the tap that would start it is only looked for
        assertTrue(driver.find("#ivVideo").hasOnClickListeners());
    }

    /** REP-07: an order accepted but not yet started shows when it was accepted. */
    @Test
    public void acceptedOrderShowsItsAcceptTime() throws Exception {
        userMayRepair();
        // An accept time in the report plus one assigned repairer describe an order accepted but
        // not yet started.
        server.answer("/Repair/repair_con", DETAIL.replace("\"report\":{", "\"report\":{\"accept_time_name\":\"2026-12-16 09:30\",")
                .replace("\"device_lists\":[]", "\"device_lists\":[],\"repair_user_arr\":[{\"id\":\"2\",\"name\":\"李四\",\"department_name\":\"工程部\"}]"));
        openOrderDetail();
        // The accept time row lies below the first screen, so the list is scrolled before reading
        // texts.
        driver.scroll("#recyclerView");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("2026-12-16 09:30"));
    }
}
