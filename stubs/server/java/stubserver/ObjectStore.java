// Stands in for Aliyun OSS, the object storage the app uploads files to (com.aliyun.dpa:oss-android-sdk, its
// endpoint pointed here by the bxt.oss setting; path-style: /<bucket>/<object key>): the multipart upload that
// the SDK's resumable upload speaks (initiate, upload part, complete) and a plain PUT, with their XML answers.
// It keeps the objects it receives, in memory. Started with the server stand-in (StubServer), on its own port of
// 127.0.0.1: the SDK reads header names as written (Content-Type), which the JDK's HTTP server does not keep, so
// this one speaks plain HTTP/1.1 over a socket, one request a connection.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Serves each connection on its own daemon thread: it reads one request, adds it to the journal,
 * and answers from handle, which keeps an upload's parts by id and joins them into a stored object
 * when the upload completes.
 */
final class ObjectStore {

    private final ServerSocket socket;
    private final Consumer<RecordedRequest> journal;
    private final AtomicInteger uploadIds = new AtomicInteger();
    /** Upload id to its parts by number. */
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    /** "/bucket/key" to the stored object. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    ObjectStore(Consumer<RecordedRequest> journal) throws IOException {
        this.journal = journal;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::accept, "object storage stand-in");
        accepting.setDaemon(true);
        accepting.start();
    }

    String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    void stop() throws IOException {
        socket.close();
    }

    /** The object stored at "/bucket/key", or null. */
    byte[] object(String path) {
        return objects.get(path);
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                Thread serving = new Thread(() -> serve(connection));
                serving.setDaemon(true);
                serving.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket connection) {
        try (Socket c = connection) {
            InputStream in = c.getInputStream();
            String[] head = readHead(in).split("\r\n");
            String[] requestLine = head[0].split(" ");
            long length = 0;
            for (int i = 1; i < head.length; i++) {
                if (head[i].toLowerCase().startsWith("content-length:")) {
                    length = Long.parseLong(head[i].substring(15).trim());
                }
            }
            byte[] body = new byte[(int) length];
            for (int read = 0; read < length; ) {
                int n = in.read(body, read, (int) length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String target = requestLine[1];
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            String query = q < 0 ? null : target.substring(q + 1);
            Map<String, List<String>> fields = new LinkedHashMap<>();
            StubServer.parseUrlEncoded(query, fields);
            journal.accept(new RecordedRequest(requestLine[0], path, query, fields, new LinkedHashMap<>(), "object storage"));

            String[] answer = handle(requestLine[0], path, fields, body);
            byte[] xml = answer[2].getBytes(StandardCharsets.UTF_8);
            StringBuilder response = new StringBuilder("HTTP/1.1 ").append(answer[0]).append(answer[0].equals("200") ? " OK" : " Error")
                    .append("\r\nContent-Type: application/xml\r\nContent-Length: ").append(xml.length)
                    .append("\r\nx-oss-request-id: ").append(uploadIds.get()).append("\r\nConnection: close\r\n");
            if (answer[1] != null) {
                response.append("ETag: ").append(answer[1]).append("\r\n");
            }
            OutputStream out = c.getOutputStream();
            out.write(response.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(xml);
            out.flush();
        } catch (IOException | RuntimeException e) {
            System.err.println("object storage stand-in: " + e);
        }
    }

    /** Status, ETag (or null) and XML body of the answer to one request. */
    private String[] handle(String method, String path, Map<String, List<String>> query, byte[] body) {
        int slash = path.indexOf('/', 1);
        String bucket = slash < 0 ? path.substring(1) : path.substring(1, slash);
        String key = slash < 0 ? "" : path.substring(slash + 1);
        if ("POST".equals(method) && query.containsKey("uploads")) {
            String id = "upload-" + uploadIds.incrementAndGet();
            uploads.put(id, new TreeMap<>());
            return new String[]{"200", null, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key
                    + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>"};
        }
        String id = first(query, "uploadId");
        if ("PUT".equals(method) && id == null) {
            objects.put(path, body);
            return new String[]{"200", etag(body), ""};
        }
        TreeMap<Integer, byte[]> parts = id == null ? null : uploads.get(id);
        if (parts == null) {
            return new String[]{"404", null, "<Error><Code>NoSuchUpload</Code><Message>no upload " + id + " of " + method + " " + path
                    + "</Message></Error>"};
        }
        if ("PUT".equals(method)) {
            parts.put(Integer.parseInt(first(query, "partNumber")), body);
            return new String[]{"200", etag(body), ""};
        }
        // Unlike OSS, which builds the object from the part list in the completion request's XML
        // body and checks each listed part's ETag, this stub ignores that body and joins every
        // part it received for the upload, in part-number order.
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (byte[] part : parts.values()) {
            whole.write(part, 0, part.length);
        }
        uploads.remove(id);
        objects.put(path, whole.toByteArray());
        String etag = etag(whole.toByteArray());
        return new String[]{"200", etag, "<CompleteMultipartUploadResult><Location>" + path + "</Location><Bucket>" + bucket
                + "</Bucket><Key>" + key + "</Key><ETag>" + etag + "</ETag></CompleteMultipartUploadResult>"};
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last4 = 0;
        for (int b; (b = in.read()) >= 0; ) {
            head.write(b);
            last4 = (last4 << 8) | b;
            if (last4 == 0x0D0A0D0A) {
                break;
            }
        }
        return head.toString("ISO-8859-1");
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String etag(byte[] body) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
            return "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
