// Stands in for the app's whole server (every made-up host the code calls, reached through the bxt.server
// setting): a plain HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers each path with the
// JSON stored for it in a folder (<folder>/<path>.json) or registered by a test (or a file a test registers, as
// a download), answers an unknown path with an error in the app's envelope (returncode/returnmsg), and keeps a
// journal of every request.
// It has no answers of its own. It starts the object storage stand-in (ObjectStore) beside it, whose requests go
// into the same journal.
//
// Start from the command line: java stubserver.StubServer <folder> [port (8099)] [journal file]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** The returncode of the error envelope sent for a path with no answer. */
    public static final String UNKNOWN_PATH_CODE = "404";

    private final HttpServer server;
    private final ExecutorService executor;
    private final File folder;
    private final File journalFile;
    private final Map<String, String> registered = new ConcurrentHashMap<>();
    private final Map<String, byte[]> registeredFiles = new ConcurrentHashMap<>();
    private final ObjectStore objectStore;
    private final List<RecordedRequest> journal = new ArrayList<>();

    private StubServer(int port, File folder, File journalFile) throws IOException {
        this.folder = folder;
        this.journalFile = journalFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        objectStore = new ObjectStore(this::record);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. The folder may be null (answers only by registration). */
    public static StubServer start(int port, File folder) throws IOException {
        return start(port, folder, null);
    }

    public static StubServer start(int port, File folder, File journalFile) throws IOException {
        StubServer stub = new StubServer(port, folder, journalFile);
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StubServer <folder> [port] [journal file]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8099;
        File journal = args.length > 2 ? new File(args[2]) : null;
        StubServer stub = start(port, new File(args[0]), journal);
        System.out.println("server stand-in on " + stub.url() + " answering from " + new File(args[0]).getAbsolutePath()
                + "; object storage stand-in on " + stub.objectStorageUrl());
    }

    /** The value for the bxt.server setting, e.g. http://127.0.0.1:8099. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Registers the JSON answer of a path (e.g. "/Login/do_login"); it comes before the folder's. */
    public StubServer answer(String path, String json) {
        registered.put(path, json);
        return this;
    }

    /** Registers a file served at a path as it is (e.g. a package the app downloads); it comes before a JSON answer. */
    public StubServer answerFile(String path, byte[] content) {
        registeredFiles.put(path, content);
        return this;
    }

    /** The value for the bxt.oss setting: the object storage stand-in started with this server (ObjectStore). */
    public String objectStorageUrl() {
        return objectStore.url();
    }

    /** The object the app uploaded to the object storage stand-in at "/bucket/key", or null. */
    public byte[] storedObject(String path) {
        return objectStore.object(path);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            objectStore.stop();
        } catch (IOException e) {
            System.err.println("object storage stand-in: " + e);
        }
    }

    /** Every request so far, oldest first. */
    public List<RecordedRequest> journal() {
        synchronized (journal) {
            return new ArrayList<>(journal);
        }
    }

    /** The requests made to one path, oldest first. */
    public List<RecordedRequest> requests(String path) {
        List<RecordedRequest> result = new ArrayList<>();
        for (RecordedRequest request : journal()) {
            if (request.path.equals(path)) {
                result.add(request);
            }
        }
        return result;
    }

    /** Waits until a request to the path has come in, or the time is up; returns the last one or null. */
    public RecordedRequest awaitRequest(String path, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            List<RecordedRequest> found = requests(path);
            if (!found.isEmpty()) {
                return found.get(found.size() - 1);
            }
            if (System.currentTimeMillis() >= end) {
                return null;
            }
            synchronized (journal) {
                journal.wait(Math.max(1, Math.min(50, end - System.currentTimeMillis())));
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");

            Map<String, List<String>> fields = new LinkedHashMap<>();
            Map<String, List<String>> files = new LinkedHashMap<>();
            parseUrlEncoded(query, fields);
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, boundaryOf(contentType), fields, files);
            } else if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
            }

            byte[] file = registeredFiles.get(path);
            String answer = registered.get(path);
            String from = "registered";
            if (file != null) {
                record(new RecordedRequest(method, path, query, fields, files, from));
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            if (answer == null) {
                answer = fromFolder(path);
                from = "folder";
            }
            if (answer == null) {
                from = "unknown";
                answer = "{\"returncode\":\"" + UNKNOWN_PATH_CODE + "\",\"returnmsg\":\"" + escape("no answer for " + path) + "\"}";
                System.err.println("server stand-in: no answer for " + method + " " + path);
            }
            record(new RecordedRequest(method, path, query, fields, files, from));

            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private void record(RecordedRequest request) {
        synchronized (journal) {
            journal.add(request);
            journal.notifyAll();
        }
        System.out.println("server stand-in: " + request);
        if (journalFile != null) {
            synchronized (journalFile) {
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(journalFile, true), StandardCharsets.UTF_8)) {
                    writer.write(request + "\n");
                } catch (IOException e) {
                    System.err.println("server stand-in: journal not written: " + e);
                }
            }
        }
    }

    private String fromFolder(String path) throws IOException {
        if (folder == null || path.contains("..")) {
            return null;
        }
        String relative = path.startsWith("/") ? path.substring(1) : path;
        if (relative.endsWith("/")) {
            relative = relative.substring(0, relative.length() - 1);
        }
        if (relative.isEmpty()) {
            return null;
        }
        File file = new File(folder, relative + ".json");
        if (!file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void add(Map<String, List<String>> map, String key, String value) {
        List<String> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add(value);
    }

    static void parseUrlEncoded(String text, Map<String, List<String>> fields) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                add(fields, URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String boundaryOf(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    /** Splits a multipart/form-data body into its fields and file names. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, List<String>> fields,
                                       Map<String, List<String>> files) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null;
            String filename = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                }
            }
            if (name != null) {
                if (filename != null) {
                    add(files, name, filename);
                } else {
                    add(fields, name, new String(body, headerEnd + 4, Math.max(0, end - headerEnd - 4), StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String header, String key) {
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) {
                String value = p.substring(key.length() + 1);
                return value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
