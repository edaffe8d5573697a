/*
 * Two static writers copy login results into SharedPreferences through SPUtils, one key per value,
 * without reading anything back. saveUserInfoToSp writes the user's fields to "clean_info" and two
 * intercom values to "login", then clears PrefsCache; saveConfigToSp writes project switches to
 * "clean_info" only. Each put overwrites the key's earlier value.
 */
package config;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.login.entity.ConfigEntity;
import com.uf.commonlibrary.entity.UserInfoEntity;

import app.common.PrefsCache;

/**
 * Saves what the login brings (the user's info and the project's configuration) to the stores the
 * screens read: "clean_info" (cleared on logout) and "login".
 */
public class AppConfigStore {

    public static void saveUserInfoToSp(UserInfoEntity entity) {
        // entity and its data must be non-null; nothing here checks them before the first read.
        UserInfoEntity.DataEntity data = entity.getData();
        SPUtils sp = SPUtils.getInstance("clean_info");
        sp.put("user_id", data.getId());
        sp.put("user_type", data.getUser_type());
        sp.put("my_account", data.getAccount());
        sp.put("my_name", data.getName());
        sp.put("my_sex", data.getGender());
        sp.put("my_head", data.getHead());
        sp.put("face_pic", data.getFace_pic());
        sp.put("my_email", data.getEmail());
        sp.put("my_bind_phone", data.getMobile());
        sp.put("my_department", data.getDepartment_name());
        sp.put("my_duty", data.getDuty_name());
        sp.put("my_specialty", data.getSubgroup_names());
        sp.put("my_score", data.getTotal_score());
        sp.put("role_id", data.getRole_id());
        sp.put("shop_id", data.getShop_id());
        sp.put("shop_name", data.getShop_name());
        sp.put("store_id", data.getStores_id());
        sp.put("store_name", data.getStores_name());
        // The place list is stored as a JSON string, or as an empty string when absent, so a
        // reader parses it back.
        sp.put("store_place_list", data.getStores_place_lists() == null ? "" : GsonUtils.toJson(data.getStores_place_lists()));
        // power is joined with commas, so ["a","b"] becomes "a,b"; a null list is stored as an
        // empty string.
        sp.put("shop_permission", data.getPower() == null ? "" : TextUtils.join(",", data.getPower()));
        // The intercom uid and user name go to the separate "login" store, not to "clean_info".
        SPUtils login = SPUtils.getInstance("login");
        login.put("ptt_intercom_uid", data.getIntercom_uid());
        login.put("ptt_user_name", data.getAllptt_username());
        // the cached values of the previous user or project are read again
        PrefsCache.get().clearCache();
    }

    /**
     * This method does not clear PrefsCache; only saveUserInfoToSp does.
     */
    public static void saveConfigToSp(ConfigEntity entity) {
        SPUtils sp = SPUtils.getInstance("clean_info");
        sp.put("repair_img_from", entity.getWorkorder_img_from());
        sp.put("repair_need_img_from", entity.getWorkorder_img_from_id());
        sp.put("repair_need_sign", entity.getWorkorder_scene_sign());
        sp.put("repair_need_img", entity.getFault_need_img());
        sp.put("have_cost", entity.getWorkorder_has_money());
        sp.put("have_materiel", entity.getWorkorder_has_parts());
        sp.put("workorder_has_money_types", entity.getWorkorder_has_money_types());
        sp.put("close_notes_need", entity.getClose_notes_need());
        sp.put("related_stores", entity.getRelated_stores());
        sp.put("evaluate_star", entity.getEvaluate_star());
        sp.put("total_price_decimal", entity.getTotal_price_decimal());
        sp.put("unit_price_decimal", entity.getUnit_price_decimal());
        sp.put("number_decimal", entity.getNumber_decimal());
        // is_open_return is written only when return_workorder_json is present; otherwise the
        // value stored earlier stays.
        if (entity.getReturn_workorder_json() != null) {
            sp.put("is_open_return", entity.getReturn_workorder_json().getIs_open());
        }
    }
}
