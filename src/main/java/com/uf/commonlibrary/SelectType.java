package com.uf.commonlibrary;

/**
 * Describe: 单选还是多选
 */
public enum SelectType {

    /**
     * 单选.
     */
    RADIO,

    /**
     * 多选.
     */
    MULTIPLE
}
