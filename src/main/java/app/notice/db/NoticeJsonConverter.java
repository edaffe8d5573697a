/*
 * Turns an AboutMoreBean into a JSON string and back with one shared Gson instance.
 */
package app.notice.db;

import com.google.gson.Gson;
import com.uf.bxt.notice.entity.AboutMoreBean;

import java.lang.reflect.Type;

public class NoticeJsonConverter {

    Gson gson = new Gson();

    public String aboutMoreToString(AboutMoreBean aboutMore) {
        return gson.toJson(aboutMore);
    }

    public AboutMoreBean stringToAboutMore(String data) {
        // AboutMoreBean is not generic, so this token resolves to the same type as
        // AboutMoreBean.class.
        Type type = new com.google.gson.reflect.TypeToken<AboutMoreBean>(){}.getType();

        return gson.fromJson(data, type);
    }
}
