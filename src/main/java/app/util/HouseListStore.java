/*
 * Saves a list of house entries as one JSON string in a private shared-preferences file and reads
 * it back as a typed list. Each method opens the preferences on first use and keeps them in a
 * static field, so whichever method runs first sets them up.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uf.commonlibrary.entity.UserInfoEntity;

import java.util.List;

/**
 * 缓存房屋列表的信息
 */
public class HouseListStore {

    /**
     * Shared by both methods and set only once, from whichever context arrives first.
     */
    private static SharedPreferences sp;

    /**
     * 保存住户的房屋list信息
     */
    public static void putHouseList(Context context, List<UserInfoEntity.DataEntity.UserHouseArrEntiy> userHouseArr) {
        if (sp == null) {
            sp = context.getSharedPreferences("clean_info", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        editor.putString("user_house_arr", gson.toJson(userHouseArr));
        editor.commit();
    }

    /**
     * 获取住户的房屋list信息
     */
    public static List<UserInfoEntity.DataEntity.UserHouseArrEntiy> getHouseList(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("clean_info", Context.MODE_PRIVATE);
        }
        // If nothing has been saved the string is null, and Gson returns null for null input, so
        // callers can get a null list.
        String json = sp.getString("user_house_arr", null);
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds house entries
        // rather than untyped maps.
        return gson.fromJson(json,
            new TypeToken<List<UserInfoEntity.DataEntity.UserHouseArrEntiy>>() {
            }.getType());
    }



}
