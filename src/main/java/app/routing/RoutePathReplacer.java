/*
 * Rewrites ARouter string paths through a lookup map. A path registered with replacePath is
 * swapped for its target, while any other path, and every Uri, passes through unchanged.
 */
package app.routing;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.service.PathReplaceService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RoutePathReplacer implements PathReplaceService {
    private Map<String, String> replacePaths;

    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public String forString(String path) {
        if (replacePaths.containsKey(path)) {
            return replacePaths.get(path);
        } else {
            return path;
        }
    }

    @Override
    public void init(Context context) {
        // init must run before forString or replacePath, because the map is created only here.
        // Calling init again discards every earlier replacement.
        replacePaths = new HashMap<>();
    }

    public void replacePath(String path, String replacePath) {
        replacePaths.put(path, replacePath);
    }

    /**
     * Returns a read-only view, so callers can inspect replacements but can change them only
     * through replacePath.
     */
    public Map<String, String> getReplacePathMap() {
        return Collections.unmodifiableMap(replacePaths);
    }
}
