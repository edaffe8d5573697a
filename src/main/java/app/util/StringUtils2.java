package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * String helpers shared by the modules: comma lists (ids, permission codes), number text, months
 * in "yyyy-MM", masked contacts.
 */
public class StringUtils2 {

    /**
     * 列表转逗号分隔的字符串: [1, 2, 3] -> "1,2,3". A null or empty list gives "".
     */
    public static String listToString(List<?> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 逗号分隔的字符串转列表: "1,2,3" -> [1, 2, 3]. An empty string gives an empty list.
     */
    public static List<String> stringToList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        list.addAll(Arrays.asList(str.split(",")));
        return list;
    }

    /**
     * Whether the comma list {@code str} holds the item {@code item}: ("550100,550200", "550200")
     * is true, ("5501000", "550100") is false.
     */
    public static boolean compareString(String str, String item) {
        if (TextUtils.isEmpty(str) || item == null) {
            return false;
        }
        return Arrays.asList(str.split(",")).contains(item);
    }

    /**
     * 去掉多余的0和小数点: "1.50" -> "1.5", "2.00" -> "2", "10" -> "10".
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * The number with two decimals and no exponent: 1.0E7 -> "10000000.00".
     */
    public static String formatNumber(double d) {
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The number with the given count of decimals and no exponent: (2.5, 2) -> "2.50".
     */
    public static String double2String(double d, int scale) {
        return new BigDecimal(String.valueOf(d)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * num of total as a percent with two decimals: (1, 3) -> "33.33%". A total of 0 throws
     * ArithmeticException.
     */
    public static String getPercent(float num, float total) {
        BigDecimal percent = new BigDecimal(String.valueOf(num)).multiply(new BigDecimal(100))
                .divide(new BigDecimal(String.valueOf(total)), 2, RoundingMode.HALF_UP);
        return subZeroAndDot(percent.toPlainString()) + "%";
    }

    /**
     * Keeps at most {@code digits} decimals in the field while the user types, and a leading "."
     * or "0" in a valid form. The field is rewritten only when its text changes; returns the text
     * it holds.
     */
    public static String getDecimal(EditText editText, CharSequence s, int digits) {
        String str = s.toString();
        int dot = str.indexOf(".");
        if (dot >= 0 && str.length() - 1 - dot > digits) {
            str = str.substring(0, digits > 0 ? dot + digits + 1 : dot);
            editText.setText(str);
            editText.setSelection(str.length());
        }
        if (str.startsWith(".")) {
            str = "0" + str;
            editText.setText(str);
            editText.setSelection(str.length());
        }
        if (str.startsWith("0") && str.length() > 1 && str.charAt(1) != '.') {
            str = str.substring(1);
            editText.setText(str);
            editText.setSelection(str.length());
        }
        return str;
    }

    /**
     * The year (year true) or the month of a "yyyy-MM" text: ("2024-03", true) -> 2024,
     * ("2024-03", false) -> 3.
     */
    public static int getTime(String month, boolean year) {
        String[] parts = month.split("-");
        return Integer.parseInt(year ? parts[0] : parts[1]);
    }

    /**
     * The month {@code offset} months from {@code date}, both in the given format:
     * ("2024-01", yyyy-MM, -1) -> "2023-12".
     */
    public static String getMonth(String date, SimpleDateFormat sdf, int offset) {
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = sdf.parse(date);
            if (d != null) {
                calendar.setTime(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.MONTH, offset);
        return sdf.format(calendar.getTime());
    }

    /**
     * 隐藏手机号中间四位: "13812345678" -> "138****5678". Other lengths are returned as given.
     */
    public static String hideMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 隐藏邮箱: "abcdef@x.com" -> "ab****@x.com". Text without "@" is returned as given.
     */
    public static String hideEmail(String email) {
        if (email == null) {
            return null;
        }
        int at = email.indexOf("@");
        if (at < 0) {
            return email;
        }
        String name = email.substring(0, at);
        String shown = name.length() > 2 ? name.substring(0, 2) : name.substring(0, Math.min(1, name.length()));
        return shown + "****" + email.substring(at);
    }

    /**
     * A copy of the list and its items made by serializing them; the items must be Serializable.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(new ArrayList<>(src));
        out.flush();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
        return (List<T>) in.readObject();
    }

    /**
     * The qr_content value of a scanned code, as it stands URL-encoded in the code's query.
     */
    public static String customDecode(String str) {
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return str;
        }
    }

    /**
     * 复制内容到剪贴板.
     */
    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
    }
}
