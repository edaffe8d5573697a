package com.uf.commonlibrary.widget.cn;

import java.io.Serializable;

/**
 * An entry of an A-Z list: the item and its name in pinyin. Entries sort by that pinyin; names
 * that do not start with a letter come last, under '#'.
 */
public class CNPinyin<T extends CN> implements Comparable<CNPinyin<T>>, Serializable {

    public final T data;
    /** The name in upper-case pinyin, e.g. "ZHANG SAN". */
    final String pinyin;

    CNPinyin(T data, String pinyin) {
        this.data = data;
        this.pinyin = pinyin;
    }

    /** The index letter: 'A'..'Z', or '#'. */
    public char getFirstChar() {
        char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        return first >= 'A' && first <= 'Z' ? first : '#';
    }

    @Override
    public int compareTo(CNPinyin<T> other) {
        char a = getFirstChar();
        char b = other.getFirstChar();
        if (a != b) {
            return a == '#' ? 1 : b == '#' ? -1 : a - b;
        }
        return pinyin.compareTo(other.pinyin);
    }
}
