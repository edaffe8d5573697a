/*
 * After each edit, takes the text returned by StringUtils2.getDecimal for the decimal limit. If
 * the digits before the point exceed maxIntegers, it cuts the excess from the end of the integer
 * part and moves the cursor to the end.
 */
package com.uf.commonlibrary.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util.StringUtils2;

/**
 * Keeps a number field to at most maxIntegers digits before the point and decimals after it.
 */
public class DecimalTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int maxIntegers;
    private final int decimals;

    public DecimalTextWatcher(EditText editText, int maxIntegers, int decimals) {
        this.editText = editText;
        this.maxIntegers = maxIntegers;
        this.decimals = decimals;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = StringUtils2.getDecimal(editText, s, decimals);
        int dot = str.indexOf('.');
        int integers = dot < 0 ? str.length() : dot;
        if (integers > maxIntegers) {
            // Example: with maxIntegers 3, "12345.6" becomes "123.6". setText runs this watcher
            // again, but then the integer part fits and nothing more changes.
            str = str.substring(0, maxIntegers) + str.substring(integers);
            editText.setText(str);
            editText.setSelection(str.length());
        }
    }
}
