/*
 * Exercises the request path end to end: each test builds a call with FileDownloader's post,
 * upload or download builder, a local StubServer answers it, and a BxtCallBack subclass stores
 * what arrives in an AtomicReference. The server's address is published through the ServerAddress
 * property before each test and cleared after it, so requests to unrelated hosts still land on it
 * by path. Answers come back on network threads and are delivered on the main looper, so each test
 * waits in awaitDelivery before its final checks. It then reads the server's recorded request to
 * check the method, fields and files that were sent.
 */
package httprequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uf.bxt.login.entity.LoginEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.common.PrefsCache;
import stubserver.RecordedRequest;
import stubserver.StubServer;

/**
 * The request path as the view models use it: FileDownloader's builders over OkGo, answered by the server
 * stand-in through the bxt.server setting, delivered through BxtCallBack into the caller's entity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestPathTest {

    /**
     * Gives each test its own files and folders, as the upload source and the download target, and
     * deletes them after the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * A fresh server per test, so recorded requests and answers set with answer() never carry over
     * between tests.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; paths not set with answer() are answered from
        // the data folder, which the login test sees as answeredFrom "folder".
        server = StubServer.start(0, new File("stubs/server/data"));
        // Must run before any request is built: the tests name other hosts, and only this address
        // makes their paths reach the server.
        System.setProperty(ServerAddress.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // Cleared so that a later test in the same JVM does not aim at this stopped server's port.
        System.clearProperty(ServerAddress.PROPERTY);
        // If start threw, server is still null, yet this method runs anyway.
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper until the callback has delivered (the network answers on OkHttp's threads). */
    private static void awaitDelivery(AtomicReference<?> result) throws InterruptedException {
        // A 15-second cap keeps a lost callback from hanging the run; the result stays null, and
        // the test's own assertion then fails.
        long end = System.currentTimeMillis() + 15000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Robolectric's main looper is paused, so delivery only happens when posted tasks are
            // run here; the sleep gives the network threads time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more pass runs whatever was posted alongside the result, such as the status view
        // swap after a failure.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginAnswerFromTheDataFolderComesBackAsTheCallersEntity() throws Exception {
        PrefsCache.get().setsToken("t-0");
        // The keys are string literals, which stay strongly reachable, so the weak map keeps its
        // entries until the request is sent.
        WeakHashMap<String, String> data = new WeakHashMap<>();
        data.put("username", "demo");
        data.put("password", "secret");
        data.put("app_type", "1");
        final AtomicReference<LoginEntity> result = new AtomicReference<>();

        // the call LoadingViewModel.fetchLogin makes
        FileDownloader.post("https://data.workorder.example/Login/do_login")
                .paramas(data)
                .execute(new BxtCallBack<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity entity) {
                        result.set(entity);
                    }
                });
        awaitDelivery(result);

        LoginEntity entity = result.get();
        assertNotNull("no answer delivered", entity);
        assertEquals("0", entity.getReturncode());
        // Values from the data folder's login answer, parsed into the caller's LoginEntity type.
        assertEquals("stub-token-1", entity.getData().getToken());
        assertEquals(0, entity.getData().getNeed_change());

        RecordedRequest request = server.awaitRequest("/Login/do_login", 1000);
        assertEquals("POST", request.method);
        assertEquals("folder", request.answeredFrom);
        assertEquals("demo", request.field("username"));
        assertEquals("secret", request.field("password"));
        assertEquals("1", request.field("app_type"));
        // The token set in PrefsCache above comes back as a form field, although the caller never
        // put it in the map.
        assertEquals("t-0", request.field("token"));
    }

    @Test
    public void unknownPathGivesTheEnvelopeErrorToTheCallersElseBranch() throws Exception {
        final AtomicReference<String> shown = new AtomicReference<>();
        final AtomicReference<String> failure = new AtomicReference<>();

        // No answer() and no data file covers this path, so the server answers with its
        // unknown-path envelope.
        FileDownloader.post("https://api.example/Repair/no_such_api")
                .parama("id", "9")
                .execute(new BxtCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A well-formed envelope with a non-zero code still arrives in onSuccess;
                        // the caller has to branch on the code, and onFailure is not called.
                        if ("0".equals(response.getReturncode())) {
                            shown.set("ok");
                        } else {
                            shown.set(response.getReturncode() + ":" + response.getReturnmsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        failure.set(errorMessage);
                    }
                });
        awaitDelivery(shown);

        // The expected text is the server's code, a colon, and its message naming the path.
        assertEquals(StubServer.UNKNOWN_PATH_CODE + ":no answer for /Repair/no_such_api", shown.get());
        assertNull(failure.get());
        assertEquals("unknown", server.awaitRequest("/Repair/no_such_api", 1000).answeredFrom);
    }

    @Test
    public void noServerListeningEndsInOnFailure() throws Exception {
        // Stopped before the call, so the connection finds no listener and only onFailure runs.
        server.stop();
        final AtomicReference<String> failure = new AtomicReference<>();
        final AtomicReference<BaseResponse> success = new AtomicReference<>();

        FileDownloader.post("https://data.workorder.example/Login/logout")
                .execute(new BxtCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        success.set(response);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        // String.valueOf turns a null message into "null", so the wait still ends.
                        failure.set(String.valueOf(errorMessage));
                    }
                });
        awaitDelivery(failure);

        assertNotNull("onFailure not called", failure.get());
        assertNull(success.get());
    }

    /** The text views of the status view LoadSir shows over the activity's content. */
    private static String shownStatusText(Activity activity) {
        // The content root's first child is the layout wrapped around the content; only its
        // visible children count, so the content's own text shows only when its view is shown.
        ViewGroup loadLayout = (ViewGroup) ((ViewGroup) activity.findViewById(android.view.Window.ID_ANDROID_CONTENT)).getChildAt(0);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                collectTexts(child, texts);
            }
        }
        return texts.toString();
    }

    /**
     * Depth first, appending every text in child order with no separator.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void statusViewsGoFromLoadingToErrorWhenTheRequestFails() throws Exception {
        // Passing this activity to the BxtCallBack constructor makes the callback show loading and
        // error views over its content.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        content.setText("内容");
        activity.setContentView(content);
        server.stop();
        final AtomicReference<String> failure = new AtomicReference<>();

        FileDownloader.post("https://data.workorder.example/User/get_im_token")
                .execute(new BxtCallBack<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        failure.set(String.valueOf(errorMessage));
                    }
                });
        // Checked before the looper runs any task, so the loading view has to appear during
        // execute itself.
        assertEquals(activity.getString(com.uf.commonlibrary.R.string.http_loading), shownStatusText(activity));

        awaitDelivery(failure);
        assertEquals(activity.getString(com.uf.commonlibrary.R.string.http_error), shownStatusText(activity));
    }

    @Test
    public void uploadSendsTokenFieldsAndNumberedFilesAsMultipart() throws Exception {
        server.answer("/Repair/upload_img", "{\"returncode\":\"0\",\"returnmsg\":\"ok\"}");
        // Upload reads its token from this preference file, not from PrefsCache as the post test
        // does.
        com.blankj.utilcode.util.SPUtils.getInstance("clean_info").put("token", "t-up");
        File photo = temp.newFile("photo1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes so the file is not empty; only its name is checked on the server.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        final AtomicReference<BaseResponse> result = new AtomicReference<>();

        FileDownloader.upload("https://files.example/Repair/upload_img")
                .parama("order_id", "42")
                .file(photo)
                .execute(new BxtCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        result.set(response);
                    }
                });
        awaitDelivery(result);

        assertEquals("0", result.get().getReturncode());
        RecordedRequest request = server.awaitRequest("/Repair/upload_img", 1000);
        assertEquals("t-up", request.field("token"));
        assertEquals("42", request.field("order_id"));
        // Parts are named by position from zero: the first file goes as "my_files0".
        assertEquals("photo1.jpg", request.files.get("my_files0").get(0));
    }

    @Test
    public void downloadSavesTheAnswerIntoTheNamedFile() throws Exception {
        server.answer("/uploads/manual.json", "{\"title\":\"说明书\"}");
        File dir = temp.newFolder("dl");
        final AtomicReference<File> result = new AtomicReference<>();

        FileDownloader.download("https://files.example/uploads/manual.json")
                .execute(dir.getPath(), "manual.json", new BxtCallBack<File>() {
                    @Override
                    public void onSuccess(File file) {
                        result.set(file);
                    }
                });
        awaitDelivery(result);

        assertNotNull("no file delivered", result.get());
        assertEquals(new File(dir, "manual.json"), result.get());
        assertEquals("{\"title\":\"说明书\"}", new String(Files.readAllBytes(result.get().toPath()), StandardCharsets.UTF_8));
        // Download asks with GET, while the post builder sends POST, as the login test checks.
        assertTrue(server.requests("/uploads/manual.json").get(0).method.equals("GET"));
    }
}
