/*
 * Serializable holder of one ItemFilter list, empty at first; the setter swaps in the caller's
 * list by reference instead of copying its items.
 */
package com.uf.partsmodule.ui.list.filter;

import com.uf.commonlibrary.bean.ItemFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartsChooseTitleData implements Serializable {


    private List<ItemFilter> hasTitleData = new ArrayList<>();

    public List<ItemFilter> getHasTitleData() {
        return hasTitleData;
    }

    public void setHasTitleData(List<ItemFilter> hasTitleData) {
        this.hasTitleData = hasTitleData;
    }
}
