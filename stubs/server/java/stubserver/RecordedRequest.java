// Stands in for nothing outside: one entry of the server stand-in's journal (see StubServer), the request
// as the app sent it: method, path, query, form fields (URL-encoded or multipart) and uploaded file names.
package stubserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecordedRequest {
    public final String method;
    public final String path;
    public final String query;
    /** Form fields by name, in the order sent (query fields of a GET included). */
    public final Map<String, List<String>> fields;
    /** Uploaded files: field name to the file names sent under it. */
    public final Map<String, List<String>> files;
    /** "folder", "registered", "unknown" or "object storage" (ObjectStore): where the answer came from. */
    public final String answeredFrom;

    RecordedRequest(String method, String path, String query, Map<String, List<String>> fields,
                    Map<String, List<String>> files, String answeredFrom) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        this.files = Collections.unmodifiableMap(new LinkedHashMap<>(files));
        this.answeredFrom = answeredFrom;
    }

    /** The first value sent for a field, or null. */
    public String field(String name) {
        List<String> values = fields.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public String toString() {
        return method + " " + path + (query == null ? "" : "?" + query) + " fields=" + fields + " files=" + files
                + " (" + answeredFrom + ")";
    }
}
