/*
 * Carries a tap on a sub-form picture: the whole picture list and the index that was tapped, so
 * the receiver can open a preview starting at that picture. Its picture type is
 * ApprovalDetailEntity's PicArrEntity, not StartApprovalEntity's.
 */
package com.uf.approval.entity;

import java.util.List;

/**
 * 子表单图片点击：图片列表和点中的序号，经总线 "approval_company_and_userinfo_item_click" 发给审批详情预览
 */
public class CompanyAndPeoplePicEventBusEntity {
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> list;
    /**
     * Index into list. Nothing here checks that it is in range.
     */
    private int position;

    public CompanyAndPeoplePicEventBusEntity(List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> list, int position) {
        this.list = list;
        this.position = position;
    }

    public List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }
}
