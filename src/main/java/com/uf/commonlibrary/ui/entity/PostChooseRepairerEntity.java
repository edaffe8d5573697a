/*
 * Bundles a type string, a list of ChooseRepairerEntity.DataEntity items and an optional
 * EventBusEntity into one object. The two-argument constructor leaves the EventBusEntity null.
 * Both constructors store the given list reference itself, so later changes to that list show
 * through getData.
 */
package com.uf.commonlibrary.ui.entity;

import java.util.List;

public class PostChooseRepairerEntity {
    private String mType;
    private List<ChooseRepairerEntity.DataEntity> mData;

    public EventBusEntity getEventBusEntity() {
        return mEventBusEntity;
    }

    public void setEventBusEntity(EventBusEntity mEventBusEntity) {
        this.mEventBusEntity = mEventBusEntity;
    }

    private EventBusEntity mEventBusEntity;

    /**
     * There is no no-argument constructor, so a type and a list must be supplied at creation.
     */
    public PostChooseRepairerEntity(String mType, List<ChooseRepairerEntity.DataEntity> mData) {
        this.mType = mType;
        this.mData = mData;
    }

    public PostChooseRepairerEntity(String mType, List<ChooseRepairerEntity.DataEntity> mData, EventBusEntity eventBusEntity) {
        this.mType = mType;
        this.mData = mData;
        this.mEventBusEntity = eventBusEntity;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }


    public List<ChooseRepairerEntity.DataEntity> getData() {
        return mData;
    }

    public void setData(List<ChooseRepairerEntity.DataEntity> mData) {
        this.mData = mData;
    }
}
