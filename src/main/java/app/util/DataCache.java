package app.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A key-value store kept as files in one folder (work kept offline, home counters, cached lists):
 * each key is a file in the folder holding its text. One instance per folder.
 */
public class DataCache {
    private static final Map<String, DataCache> INSTANCES = new HashMap<>();

    private final File dir;

    private DataCache(File dir) {
        this.dir = dir;
    }

    public static synchronized DataCache get(File dir) {
        String key = dir.getAbsolutePath();
        DataCache cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new DataCache(dir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }

    private File fileOf(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try {
            Files.write(fileOf(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The text stored under the key, or null when there is none.
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }
}
