/*
 * Runnable that appends the first data entry's approval fields to the activity's approvalItems and
 * builds the activity's value map from them. It then stores an MD5 of that map's JSON in
 * originalHash and fills the display values.
 */
package com.uf.approval.ui;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.uf.approval.entity.StartApprovalEntity;

class ApprovalDataUpdater implements Runnable {
    final LaunchApprovalActivity activity;
    final StartApprovalEntity entity;

    ApprovalDataUpdater(LaunchApprovalActivity activity, StartApprovalEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        activity.approvalItems.addAll(entity.getData().get(0).getApproval_json());
        activity.buildValueMap(0, activity.approvalItems);
        // The hash is computed after buildValueMap, so it covers the values just loaded.
        activity.originalHash = EncryptUtils.encryptMD5ToString(GsonUtils.toJson(activity.valueMap));
        activity.fillDisplayValues();
    }
}
