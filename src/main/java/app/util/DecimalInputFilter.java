/*
 * Rejects an edit whose resulting text would carry more decimals than allowed.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入框的小数位限制：小数点后最多 digits 位
 */
public class DecimalInputFilter implements InputFilter {
    private final int digits;

    public DecimalInputFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text as it would read after the edit; with digits 2, typing 4 after "1.23"
        // gives "1.234", and returning "" drops that edit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > digits) {
            return "";
        }
        return null;
    }
}
