/*
 * Carries a chosen set of related approvals. It holds the source type string, the selected
 * ApprovalListEntity rows and an EventBusEntity giving the form position, so the receiver can put
 * the rows into the right field. Values are fixed at construction and read through getters.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.ui.entity.EventBusEntity;

import java.util.ArrayList;

/**
 * 关联审批选择结果：来源(type)、选中的审批和表单位置，经总线 "select_relation" 交回发起/详情页
 */
public class PostRelationEntity {
    private String type;
    private ArrayList<ApprovalListEntity.DataEntity> data;
    private EventBusEntity eventBusEntity;

    public PostRelationEntity(String type, ArrayList<ApprovalListEntity.DataEntity> data, EventBusEntity eventBusEntity) {
        this.type = type;
        // Keeps the caller's list, not a copy, so the receiver sees the same row objects with
        // their selected flags.
        this.data = data;
        this.eventBusEntity = eventBusEntity;
    }

    public String getType() {
        return type;
    }

    public ArrayList<ApprovalListEntity.DataEntity> getData() {
        return data;
    }

    public EventBusEntity getEventBusEntity() {
        return eventBusEntity;
    }
}
