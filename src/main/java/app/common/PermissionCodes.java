/*
 * Holds the permission codes the app checks and tests one of them against the permission string
 * cached for the shop. hasPermission gets that string through the PrefsCache singleton, which may
 * first load it from shared preferences, and hands both strings to StringUtils2.compareString.
 * isHave runs the same comparison on strings the caller supplies. The class keeps no mutable
 * state: the eagerly built instance exists only so isHave can be called, and every other check
 * goes through the static method.
 */
package app.common;

import app.util.StringUtils2;

/**
 * Every code is a String constant set from a literal, so the compiler copies its value into each
 * class that reads it; after changing a value, rebuild those classes as well or they keep the old
 * one.
 */
public class PermissionCodes {
    /**
     * Each *_STATISTICS code further down begins with these same two characters.
     */
    public static final String STATISTICS = "53";

    public static final String ASSIGN_ORDER = "520104";
    public static final String TRANSFER_ORDER = "520105";

    public static final String PATROL_MANAGER = "520300";
    public static final String PATROL_DISPATCH = "520302";

    public static final String PATROL_EVENT = "520400";
    public static final String PATROL_ALL_EVENT = "520401";

    public static final String NEW_LS_TASK = "510200";
    public static final String QUALITY_LS_TASK = "522300";
    public static final String NEW_FEFORM_ORDER = "510300";
    public static final String QUICK_ACTIONS = "510100";
    public static final String QUERY_INFO = "510101";
    public static final String BIND_TAG = "510102";
    public static final String UNBIND_TAG = "510103";

    public static final String MAINTENANCE_MANAGER = "520200";
    public static final String MAINTENANCE_DISPATCH = "520202";

    public static final String REPAIR_MANAGER = "520100";

    public static final String BILL_MANAGER = "520800";
    public static final String ADDRESS_BOOK = "540100";
    public static final String ANNOUNCEMENT_MANAGER = "520900";
    public static final String ANNOUNCEMENT_ADD = "520901";
    public static final String DEVICE_MANAGER = "520500";
    public static final String UNBIND_TAG_MANAGER = "520501";
    public static final String DEVICE_CHANGE_STATE = "520502";
    public static final String DEVICE_SET_PARAMS = "520503";
    public static final String DEVICE_ADD = "520506";
    public static final String DEVICE_EDIT = "520507";
    public static final String ENERGY_MANAGER = "520600";
    public static final String ELECTRIC_AUTHORIZE = "520602";
    public static final String WATER_AUTHORIZE = "520603";
    public static final String GAS_AUTHORIZE = "520604";
    public static final String HEAT_AUTHORIZE = "520605";
    public static final String WRITE_METER = "520601";
    public static final String PARTS_MANAGER = "520700";
    public static final String PARTS_MANAGER_ALL = "520701";
    public static final String ARREARS_MODULE = "521400";
    public static final String CHARGE_MODULE = "521300";
    public static final String MANAGER_APPROVAL = "521000";
    /**
     * Not every code has six characters: this one and others such as ORDER_PTT, IM_MODULE and
     * THROUGH are shorter, yet all are passed to the same comparison unchanged.
     */
    public static final String REPAIR_CHARGE = "15";
    public static final String NORMAL_REPORT = "540201";
    public static final String NORMAL_RECEIVE = "540203";
    public static final String GUADAN_APPROVE = "540207";
    public static final String REPAIR_RESTART = "540208";
    public static final String REPAIR_PARTS = "540209";
    public static final String HOME_BL_ORDER = "540210";
    public static final String HOME_BL_RANDOM = "540211";

    public static final String REPAIR_APPROVE = "540206";
    public static final String REPAIR_MINE = "540200";
    public static final String MINE_APPROVAL = "540300";
    public static final String MINE_SEND_APPROVAL = "540301";
    public static final String MY_EVENT = "540400";
    public static final String MY_WORK = "540500";
    public static final String DAI_ORDER = "540202";
    public static final String ORDER_PTT = "135";
    public static final String APPROVE_PTT = "521200";
    public static final String PTT_ADD = "521201";
    public static final String PTT_DELETE = "521202";

    public static final String REPAIR_STATISTICS = "530100";
    public static final String MAINTENANCE_STATISTICS = "530200";
    public static final String PATROL_STATISTICS = "530300";
    public static final String PERSON_STATISTICS = "530400";
    public static final String ENERGY_STATISTICS = "530500";
    public static final String PARTS_STATISTICS = "530600";
    public static final String APPROVE_STATISTICS = "530700";
    public static final String FIRE_STATISTICS = "530900";
    public static final String EVENT_STATISTICS = "530800";
    public static final String APPROVAL_STATISTICS = "531000";
    public static final String IM_MODULE = "150"; // IM模块权限
    public static final String FIRENEW_STATISTICS = "531100";
    public static final String QUALITY_STATISTICS = "531300";
    /**
     * 语音转文字
     */
    public static final String VOICE_TO_WORDS_MODULE = "134";
    /**
     * 远程直开门
     */
    public static final String REMOTE_OPEN_DOOR = "139";
    /**
     * 上传视频
     */
    public static final String UP_VIDEO_MODULE = "151";
    public static final String FIRENEW_MANAGE = "521800";
    public static final String FIRENEW_BATCH_MODULE = "551001";

    public static final String FIRENEW_MODULE = "551000";
    public static final String SHOP_MANAGE = "521700";

    public static final String VISITOR_MANAGE = "521600";
    public static final String FIRE_MANAGE = "521500";
    public static final String FIRE_PARTS_MANAGE = "521501";
    public static final String FIRE_PARTS_MANAGE_ALL = "521502";

    public static final String IOT = "521900";

    public static final String IOT_CGQ = "522400";

    public static final String THROUGH = "23";
    // 停车场
    public static final String PARKING_MANAGE = "522000";
    public static final String OPEN_DOOR_NOTICE = "522500";

    public static final String HOME_REPAIR = "550100";
    public static final String HOME_MAINTENANCE = "550200";
    public static final String HOME_PATROL = "550300";
    public static final String HOME_PARTS_APPROVAL = "550400";
    public static final String HOME_APPROVAL = "550500";
    public static final String HOME_EVENT = "550600";

    public static final String FIRE_MODULE = "550700";
    public static final String FIRE_PEOPLE = "550701";
    public static final String FIRE_PEOPLE_MANAGE = "550702";

    public static final String HOME_VISITOR = "550800";
    public static final String HOME_SHOP_MANAGE = "550900";
    public static final String HOME_SHOP_MANAGE_OVERVIEW = "550901";

    public static final String HOME_PARKING = "551200";

    public static final String HOME_CHECKINGIN = "551100";

    public static final String HOME_QUALITY = "551300";
    public static final String QUALITY_CHECK_ORDER = "522100";
    public static final String QUALITY_REFORM_ORDER = "522200";

    public static final String VISITOR_ADD_MANAGE = "540601";

    public static final String HISENSE = "136";

    /**
     * Returns exactly the verdict of StringUtils2.compareString on the shop permission string held
     * by PrefsCache and the given code.
     */
    public static boolean hasPermission(String permission) {
        // getsShopPermission rereads the "shop_permission" key of the "clean_info" preferences
        // whenever its in-memory copy is empty, so a stored value is still seen after
        // PrefsCache.clearCache; the cached string goes first and the code second, the same order
        // isHave uses.
        if (StringUtils2.compareString(PrefsCache.get().getsShopPermission(), permission)) {
            return true;
        }
        return false;
    }

    /**
     * Private so no other instance can be made; the one below is the only instance.
     */
    private PermissionCodes() {
    }

    /**
     * Built when the class is initialized, so getInstance needs no lock or null check.
     */
    private static PermissionCodes instance = new PermissionCodes();

    /**
     * Returns the same object on every call.
     */
    public static PermissionCodes getInstance() {
        return instance;
    }

    /**
     * This ignores the cached permissions and applies the same comparison as hasPermission to the
     * two given strings, permissions first, then permission.
     */
    public boolean isHave(String permissions, String permission) {
        // Returns exactly the result of compareString for these two arguments; the branch adds no
        // other case, so the outcome for null or empty strings depends on that method alone.
        if (StringUtils2.compareString(permissions, permission)) {
            return true;
        }
        return false;
    }

}
