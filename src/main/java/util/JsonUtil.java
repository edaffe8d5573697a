package util;

import com.google.gson.Gson;

import java.util.List;

/**
 * Lists and objects as JSON text for request parameters.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    /** A list as a JSON array: ["a","b"] or [{"id":"1"}]. */
    public static String list2json(List<?> list) {
        return GSON.toJson(list);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
