package com.uf.patrol;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.uf.bxt.shell.ShellTest;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.patrol.ui.PatrolDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.common.CachePaths;
import app.startup.OssInitializer;
import file.util.SelectedFilesHolder;
import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Patrol offline (PAT-09): a running task's package is downloaded from its detail, the task is
 * worked from the local snapshot and its records are uploaded as a zip; and the supervisor's view
 * of a task (PAT-16).
 */
public class PatrolOfflineTest extends ShellTest {

    static final String OK = PatrolTest.OK;

    /** As PatrolTest's: a user who may use patrol, logged in, on the main screen. */
    Activity startAsPatroller() {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"550300\"]}}");
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"pool_workorder_num\":\"0\","
                + "\"accept_patrol_num\":\"1\",\"approval_patrol_num\":\"0\",\"assign_patrol_num\":\"0\",\"pool_patrol_num\":\"0\"}}");
        Activity main = startLoggedIn();
        // nothing of an earlier test's patrols on this phone
        deletePatrolFiles();
        return main;
    }

    /**
     * The packages and records stay in the same folders for the next test of this process (the
     * paths are kept process-wide), and the object storage setting points at this test's stand-in.
     */
    @After
    public void forgetOfflineState() {
        deletePatrolFiles();
        System.clearProperty("bxt.oss");
    }

    static void deletePatrolFiles() {
        FileUtils.deleteAllInDir(CachePaths.get().getBXT_PATROL_CACHE());
        FileUtils.deleteAllInDir(CachePaths.get().getBXT_DOWNLOAD_PATROL());
    }

    /** A running task of mine with one pending point, checked in directly. */
    static final String RUNNING = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"21\",\"task_name\":\"一号楼夜巡\",\"orderid\":\"XJ001\","
            + "\"type_name\":\"日常巡检\",\"patrol_route_name\":\"一号楼线路\",\"state\":\"3\",\"state_name\":\"进行中\",\"timeout_state\":1,\"rbi_mode\":1,"
            + "\"accept_uids\":\"1\",\"manage_user_ids\":\"9\",\"patrol_user_ids\":\"1\",\"patrol_task_id\":\"41\",\"patrol_user_arr\":[{\"id\":\"1\",\"name\":\"演示用户\"}],"
            + "\"start_time\":\"1797422400\",\"end_time\":\"1897429600\",\"start_time_name\":\"2026-12-16 20:00\",\"end_time_name\":\"2026-12-16 22:00\","
            + "\"department_name\":\"工程部\",\"opt_task_con\":{\"sum_num\":1,\"finish\":0,\"unfinish\":1,\"point_lists\":["
            + "{\"point_id\":\"31\",\"point_name\":\"配电房\",\"sort\":1,\"check_state\":2,\"rbi_way\":\"1\",\"point_space_info\":{\"id\":\"5\",\"name\":\"一号楼\"}}]}}}";

    /** The workbook of the task's point: a temperature to enter. */
    static final String POINT_RECORD = "{\"data\":[{\"id\":\"31\",\"record_json\":[{\"id\":\"61\",\"sort\":1,\"title\":\"配电柜温度\","
            + "\"check_type\":\"check_number\",\"is_checked\":1,\"unit\":\"℃\"}]}]}";

    /** The package the server builds for the task: its detail and the workbooks of its points. */
    static byte[] offlinePackage(String detail, String pointRecord) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("task_pool.json"));
            zip.write(detail.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("point_record.json"));
            zip.write(pointRecord.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** The running task's detail, opened from my tasks, with its package on offer. */
    void openRunningTask() throws IOException {
        openRunningTask(RUNNING, POINT_RECORD);
    }

    void openRunningTask(String detail, String pointRecord) throws IOException {
        server.answer("/Patrol/task_pool_lists", PatrolTest.tasks("3", "进行中"));
        server.answer("/Patrol/task_pool_con", detail);
        server.answer("/Patrol/get_offline_zip", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"zip_path\":\"https://api.example/Uploads/offline/21.zip\",\"filesize\":1536}");
        server.answerFile("/Uploads/offline/21.zip", offlinePackage(detail, pointRecord));
        startAsPatroller();
        Activity main = driver.current();
        driver.tap("已接任务");
        driver.tap("一号楼夜巡");
        // the main screen below takes the "refresh" these screens post for another type
        main.finish();
        driver.settle();
    }

    /** PAT-09: download from the detail, the offline list shows the task, a point recorded offline, the records uploaded. */
    @Test
    public void taskIsWorkedOfflineAndUploaded() throws Exception {
        openRunningTask();
        driver.tap("#tvRightText");
        assertEquals("21", server.requests("/Patrol/get_offline_zip").get(0).field("task_pool_id"));
        // not on Wi-Fi: the package's size is shown and the download waits for a yes
        assertEquals(0, server.requests("/Uploads/offline/21.zip").size());
        driver.tap("下载(1.50KB)");
        assertEquals(1, server.requests("/Uploads/offline/21.zip").size());
        assertEquals("下载成功", driver.newToast());

        driver.back();
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("离线任务（1）"));
        driver.tap("#tv_offline");
        assertEquals("com.uf.patrol.ui.list.OfflineListActivity", driver.current().getClass().getName());
        driver.tap("一号楼夜巡");
        assertEquals("com.uf.patrol.ui.PatrolDetailActivity", driver.current().getClass().getName());
        int online = server.requests("/Patrol/task_pool_con").size();

        recordPointOffline();
        assertEquals(0, server.requests("/Patrol/add_point_record").size());
        assertEquals(0, server.requests("/Patrol/point_record_con").size());
        assertEquals(online, server.requests("/Patrol/task_pool_con").size());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("已打点 1"));

        File record = new File(CachePaths.get().getBXT_PATROL_CACHE() + "21/point_data_31.json");
        assertTrue(record.isFile());

        server.answer("/Patrol/new_upload_offline_zip", OK);
        driver.tap("#tvConfirm");
        RecordedRequest upload = server.awaitRequest("/Patrol/new_upload_offline_zip", 5000);
        assertEquals("[21.zip]", String.valueOf(upload.files.get("21")));
        // all points done: the records, the package and the offline list entry are gone, the task is online again
        assertFalse(record.exists());
        assertFalse(new File(CachePaths.get().getBXT_DOWNLOAD_PATROL() + "21/task_pool.json").exists());
        assertEquals(online + 1, server.requests("/Patrol/task_pool_con").size());
        driver.back();
        driver.back();
        driver.tap("#tv_offline");
        assertEquals("没有离线数据", driver.newToast());
    }

    /** Records the pending point offline with a value, from the detail on top. */
    void recordPointOffline() {
        driver.tap("手动打点");
        driver.type("#et_input", "36");
        driver.tap("提交");
    }

    /** PAT-06, PAT-09: a task taken on Wi-Fi: the suggested package downloads at once, without the size question. */
    @Test
    public void takenTaskDownloadsOnWifi() throws Exception {
        server.answer("/Patrol/task_pool_lists", PatrolTest.tasks("1", "待接单"));
        server.answer("/Patrol/task_pool_con", PatrolTest.detail("1", ""));
        server.answer("/Patrol/accept_task_pool", OK);
        server.answer("/Patrol/get_offline_zip", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"zip_path\":\"https://api.example/Uploads/offline/21.zip\",\"filesize\":1536}");
        server.answerFile("/Uploads/offline/21.zip", offlinePackage(RUNNING, POINT_RECORD));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        startAsPatroller();
        Intent intent = new Intent(driver.current(), PatrolDetailActivity.class);
        intent.putExtra("id", "21");
        driver.start(intent);
        driver.tap("#tvConfirm");
        assertTrue(driver.texts().toString().contains("建议下载离线包后再巡检"));
        driver.tap("下载");
        assertEquals(1, server.requests("/Uploads/offline/21.zip").size());
        assertEquals("下载成功", driver.newToast());
        assertTrue(new File(CachePaths.get().getBXT_DOWNLOAD_PATROL() + "21/point_record.json").isFile());
    }

    /** PAT-09: an upload the server refuses keeps the records and the package; the button offers it again. */
    @Test
    public void refusedUploadKeepsTheRecords() throws Exception {
        openRunningTask();
        driver.tap("#tvRightText");
        driver.tap("下载(1.50KB)");
        recordPointOffline();
        server.answer("/Patrol/new_upload_offline_zip", "{\"returncode\":\"1\",\"returnmsg\":\"离线包有误\"}");
        driver.tap("点击上传（1）");
        assertEquals(1, server.requests("/Patrol/new_upload_offline_zip").size());
        assertEquals("离线包有误", driver.newToast());
        assertTrue(new File(CachePaths.get().getBXT_PATROL_CACHE() + "21/point_data_31.json").isFile());
        assertTrue(new File(CachePaths.get().getBXT_DOWNLOAD_PATROL() + "21/task_pool.json").isFile());
        assertTrue(driver.texts().toString().contains("点击上传（1）"));
    }

    /** PAT-09: with points still pending, an accepted upload drops the sent records only; the package stays for the rest. */
    @Test
    public void partialUploadKeepsThePackage() throws Exception {
        openRunningTask(PatrolTest.detail("3", ",\"patrol_user_ids\":\"1\",\"patrol_task_id\":\"41\",\"patrol_user_arr\":[{\"id\":\"1\",\"name\":\"演示用户\"}]")
                .replace("\"check_state\":1", "\"check_state\":2"), POINT_RECORD);
        driver.tap("#tvRightText");
        driver.tap("下载(1.50KB)");
        recordPointOffline();
        server.answer("/Patrol/new_upload_offline_zip", OK);
        driver.tap("点击上传（1）");
        assertEquals(1, server.requests("/Patrol/new_upload_offline_zip").size());
        assertFalse(new File(CachePaths.get().getBXT_PATROL_CACHE() + "21/point_data_31.json").exists());
        assertTrue(new File(CachePaths.get().getBXT_DOWNLOAD_PATROL() + "21/task_pool.json").isFile());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("未打点 1") && !shown.contains("点击上传"));
    }

    /** PAT-16: the supervisor's view of a task by its route: the points tab, the task tab, and the missed-inspection approval. */
    @Test
    public void supervisorViewShowsPointsAndTask() throws Exception {
        server.answer("/Patrol/task_pool_con", PatrolTest.detail("5", ",\"approval_state\":\"0\",\"miss_desc\":\"水泵房检修封闭\""));
        Activity main = startAsPatroller();
        ARouter.getInstance().build("/patrol/PatrolManagerDetailActivity").withString("id", "21").withBoolean("isApprove", true).navigation(main);
        driver.settle();
        assertEquals("com.uf.patrol.ui.PatrolManagerDetailActivity", driver.current().getClass().getName());
        assertEquals("21", server.requests("/Patrol/task_pool_con").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("打点信息") && shown.contains("巡检点2") && shown.contains("未打点2，已打点0（异常点0）") && shown.contains("水泵房"));
        driver.swipe();
        shown = driver.texts().toString();
        assertTrue(shown, shown.contains("任务编号") && shown.contains("XJ001") && shown.contains("一号楼线路"));
        driver.tap("漏检审核");
        assertEquals("com.uf.patrol.ui.LeakApprovalActivity", driver.current().getClass().getName());
    }

    /**
     * PAT-09: a point recorded offline with a file: the files go to OSS as a zip first, then the records;
     * while the storage cannot be reached, nothing is sent and all stays for another try.
     */
    @Test
    public void recordFilesGoToOssFirst() throws Exception {
        int closed;
        try (ServerSocket unused = new ServerSocket(0)) {
            closed = unused.getLocalPort();
        }
        System.setProperty("bxt.oss", "http://127.0.0.1:" + closed);
        openRunningTask(RUNNING, "{\"data\":[{\"id\":\"31\",\"record_json\":[{\"id\":\"62\",\"sort\":1,\"title\":\"现场照片\","
                + "\"check_type\":\"check_file\",\"is_checked\":1,\"photo_num\":3}]}]}");
        driver.tap("#tvRightText");
        driver.tap("下载(1.50KB)");
        driver.tap("手动打点");
        // the storage permission the file picker asks for, allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.tap("#iv_add");
        assertEquals("com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity", driver.current().getClass().getName());
        File attachment = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "配电柜.pdf");
        FileIOUtils.writeFileFromString(attachment, "pdf");
        SelectedFilesHolder.getInstance().files.add(new FileEntity(attachment.getPath(), attachment));
        driver.tap("#tvConfirm");
        driver.tap("提交");
        assertEquals(1, new File(CachePaths.get().getBXT_PATROL_CACHE() + "21_img").list().length);

        server.answer("/Patrol/new_upload_offline_zip", OK);
        driver.tap("点击上传（1）");
        assertEquals("fail", driver.newToast());
        assertEquals(0, server.requests("/Patrol/new_upload_offline_zip").size());
        assertEquals(1, new File(CachePaths.get().getBXT_PATROL_CACHE() + "21_img").list().length);
        assertTrue(new File(CachePaths.get().getBXT_PATROL_CACHE() + "21/point_data_31.json").isFile());

        // the storage is reached again (the client as the start-up task makes it)
        System.setProperty("bxt.oss", server.objectStorageUrl());
        OssInitializer oss = new OssInitializer();
        oss.setContext(RuntimeEnvironment.getApplication());
        OssInitializer.mService = oss.initOSS();
        driver.tap("点击上传（1）");
        RecordedRequest records = server.awaitRequest("/Patrol/new_upload_offline_zip", 5000);
        assertEquals("[21.zip]", String.valueOf(records.files.get("21")));
        // the files' zip went to the bucket before the records
        List<RecordedRequest> journal = server.journal();
        RecordedRequest stored = null;
        for (RecordedRequest request : journal.subList(0, journal.indexOf(records))) {
            if (request.path.startsWith("/oss-file-web/upload_zip/")) {
                stored = request;
            }
        }
        assertTrue(journal.toString(), stored != null && stored.query.startsWith("uploadId="));
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(server.storedObject(stored.path)))) {
            ZipEntry entry = zip.getNextEntry();
            assertTrue(entry.getName(), entry.getName().endsWith(".pdf"));
            assertEquals("pdf", new String(readAll(zip), StandardCharsets.UTF_8));
        }
        assertTrue(FileUtils.listFilesInDir(CachePaths.get().getBXT_PATROL_CACHE() + "21_img").isEmpty());
    }

    static byte[] readAll(ZipInputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
