/*
 * Pairs a string type tag with a list of repairer entries so that both travel together as one
 * message.
 */
package com.uf.commonlibrary.ui.entity;

import java.util.ArrayList;

public class ListEventBusEntity {
    private String mType;
    private ArrayList<ChooseRepairerEntity.DataEntity> mList;

    /**
     * The list reference is kept as given, so later changes to the caller's list show through
     * getList.
     */
    public ListEventBusEntity(String type, ArrayList<ChooseRepairerEntity.DataEntity> list) {
        this.mType = type;
        this.mList = list;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getList() {
        return mList;
    }

    public void setList(ArrayList<ChooseRepairerEntity.DataEntity> list) {
        this.mList = list;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }
}
