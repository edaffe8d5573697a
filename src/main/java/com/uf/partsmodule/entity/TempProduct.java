/*
 * Wraps a map from String keys to lists of PartsManagerList.DataEntity, set by the constructor and
 * read or replaced through the accessors.
 */
package com.uf.partsmodule.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包含所有产品列表信息
 */
public class TempProduct {
    private Map<String,List<PartsManagerList.DataEntity>> mListMap = new HashMap<>();
    /**
     * The argument replaces the initial HashMap, so passing null leaves the field null.
     */
    public TempProduct(Map listMap) {
        this.mListMap=listMap;
    }

    public Map<String, List<PartsManagerList.DataEntity>> getListMap() {
        return mListMap;
    }

    public void setListMap(Map<String, List<PartsManagerList.DataEntity>> listMap) {
        mListMap = listMap;
    }
}
