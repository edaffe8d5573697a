/*
 * Holds input-validation patterns, result code strings, size limits, date picker bounds, date
 * formatters and intent extra keys as static fields.
 */
package app.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * des:动态常量
 */
public class Constants2 {
    public static final String REGEX_CREDIT_CODE_15 = "^[1-9]\\d{14}$"; // 注册号 15位数字
    /**
     * The letter classes omit I, O, S, V and Z. The pattern is two such characters, then six
     * digits, then ten more, 18 in all.
     */
    public static final String REGEX_CREDIT_CODE_18 = "^[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$";			// 统一信用代码 18位数字或字母的组合
    public static final String ADD_REPAIR_TYPE = "add_repair_type";

    /**
     * The lookbehind rejects a trailing underscore, so ab_c passes but abc_ fails. \w also admits
     * digits.
     */
    public static final String REGEX_USERNAME = "^[\\w\\u4e00-\\u9fa5]{2,10}(?<!_)$"; // 2-10位字符，可包含_字母数字汉字
    /**
     * The two lookaheads reject all-digit and all-letter input: abc123 passes, while 123456 and
     * abcdef fail. Any symbol fails the character class.
     */
    public static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$"; // 6-20位字符，必须由数字和字母组成
    public static final String REGEX_NAME = "^[A-Za-z\\u4e00-\\u9fa5]+$"; // 名称
    /**
     * An optional sign and digits, then an optional fraction that needs at least one digit after
     * the dot: -3.5 passes, while .5 and 3. fail.
     */
    public static final String REGEX_NUMBER = "^[-+]?[0-9]+(\\.[0-9]+)?$"; // 数字

    public static final String SUCCESS = "0"; // 成功
    public static final String NODATA = "002"; // 无数据
    public static final String REPEAT = "006"; // 重复
    public static final String EXCEPTION = "014"; // 异常
    public static final String WARNING = "046"; // 有缺陷
    public static final String EXPIRE = "051"; // 14天前的订单
    public static final String EXPIRED = "061"; // 使用期已过期
    public static final String ERROR = "505"; // token过期

    public static final boolean LOG_TURN = true; // 是否记录日志

    public static final String EXCEPTION_018 = "018"; // 异常 消防点位未取到

    public static final String APP_TYPE = "1"; // 1-区audit，2-区svip,3-集团audit,4-集团svip

    public static final int MAX_WORD_SIZE = 200; // 备注字数

    public static final int MAX_IMAGE_SIZE = 9; // 图片数量

    public static final String PICKER_MAX_TIME = "2030-12-31"; // 最晚时间

    public static final String PICKER_MIN_TIME = "2008-01-01"; // 最早时间

    public static int GPS_REQUEST_CODE = 0x1; // 打开GPS参数

    public static final int RES_CODE_DELETE_PICTURE = 1000; // 删除图片的回调

    /**
     * The patterns use only numeric fields. For example, one date prints as 2030-12-31 with
     * DATE_FORMAT_YMD and as 2030.12.31 with DATE_FORMAT_YMD1.
     */
    public static DateFormat DATE_FORMAT_YM = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    public static DateFormat DATE_FORMAT_YM1 = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
    public static DateFormat DATE_FORMAT_YMD = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static DateFormat DATE_FORMAT_YMD1 = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    public static DateFormat DATE_FORMAT_YMD_HM = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public static DateFormat DATE_FORMAT_YMD_HM1 = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);

    public static final String INTENT_TYPE = "intent_type"; // 选择的intent type
    public static final String CURRENT_IMG_POSITION = "current_img_position"; // 当前图片位置

    public static final String IMAGE_LIST = "image_list"; // 图片
    public static final String PATROL_LIST = "patrol_list"; // 巡检list

}
