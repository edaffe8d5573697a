/*
 * Carries a filled company or people sub-form back through the event bus. It holds an int type, a
 * detail flag, the list of form items and three positions. All fields are set once in the
 * constructor and only read afterwards. The three positions tell the receiver which nested item
 * the list belongs to, so sender and receiver must agree on what each index means.
 */
package com.uf.approval.entity;

import java.util.ArrayList;

/**
 * 公司/人员子表单填写结果：ApprovalInfoActivity 经总线 "companyAndPeople" 交回审批详情
 */
public class CompanyAndPeopleEventBusEntity {
    private int mType;
    private boolean mIsDetail;
    private ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> mList;
    private int position;
    private int position1;
    private int position2;

    public CompanyAndPeopleEventBusEntity(int type, boolean isDetail, ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> list,
                                          int position, int position1, int position2) {
        this.mType = type;
        this.mIsDetail = isDetail;
        // Stores the caller's list itself, not a copy, so later changes made by either side are
        // seen by the other.
        this.mList = list;
        this.position = position;
        this.position1 = position1;
        this.position2 = position2;
    }

    public int getmType() {
        return mType;
    }

    public boolean ismIsDetail() {
        return mIsDetail;
    }

    public ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> getmList() {
        return mList;
    }

    public int getPosition() {
        return position;
    }

    public int getPosition1() {
        return position1;
    }

    public int getPosition2() {
        return position2;
    }
}
