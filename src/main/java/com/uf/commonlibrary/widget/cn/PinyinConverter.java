/*
 * Wraps each item in a CNPinyin that holds the upper-case pinyin of item.chinese(), keeping input
 * order and using one lazily created ICU transliterator.
 */
package com.uf.commonlibrary.widget.cn;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns Chinese names into pinyin (through ICU's Han-Latin transliteration) for the A-Z lists.
 */
public class PinyinConverter {

    /**
     * Created on first use and then shared; toPinyin is synchronized, so only one thread uses it
     * at a time.
     */
    private static Transliterator transliterator;

    public static <T extends CN> ArrayList<CNPinyin<T>> createCNPinyinList(List<T> items) {
        ArrayList<CNPinyin<T>> list = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                list.add(new CNPinyin<>(item, toPinyin(item.chinese())));
            }
        }
        return list;
    }

    static synchronized String toPinyin(String chinese) {
        if (chinese == null) {
            // A null name gives an empty pinyin, which CNPinyin files under '#'.
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // Locale.ROOT keeps the upper-casing independent of the device language.
        return transliterator.transliterate(chinese.trim()).toUpperCase(Locale.ROOT);
    }
}
