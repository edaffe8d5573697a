/*
 * Handles selections from a bottom popup for one approval form field of `ApprovalInfoActivity`.
 * Picking an option copies that option's id into the field's result and its name into
 * `user_names`, marks the field non-empty, refreshes the field's row and dismisses the popup.
 * Reset clears result and names and refreshes the row but leaves the popup open. The row to
 * refresh comes from the position in the `EventBusEntity`.
 */
package com.uf.approval.ui;

import com.uf.approval.entity.StartApprovalEntity;
import com.uf.commonlibrary.popupwindow.ObjectBottomPopup;
import com.uf.commonlibrary.ui.entity.EventBusEntity;

class BottomPopupListener implements ObjectBottomPopup.OnObjectSelectListener {
    final ApprovalInfoActivity activity;
    final StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJson;
    final EventBusEntity eventEntity;

     @Override
    public void onResetClick() {
        this.approvalJson.setResult("");
        this.approvalJson.setUser_names("");
        // The `"payload"` argument asks the adapter for a partial rebind of that one row.
        this.activity.adapter.notifyItemChanged(this.eventEntity.getPosition(), "payload");
    }

     BottomPopupListener(ApprovalInfoActivity activity, StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity, EventBusEntity eventBusEntity) {
        this.activity = activity;
        this.approvalJson = approvalJsonEntity;
        this.eventEntity = eventBusEntity;
    }

     @Override
    public void onClick(int position) {
        // `position` indexes the field's `getFiles()` list, so it must lie within that list's
        // range.
        this.approvalJson.setResult(this.approvalJson.getFiles().get(position).getId());
        this.approvalJson.setUser_names(this.approvalJson.getFiles().get(position).getName());
        this.approvalJson.setEmpty(false);
        this.activity.adapter.notifyItemChanged(this.eventEntity.getPosition(), "payload");
        // Only a selection dismisses the popup; reset keeps it open.
        this.activity.bottomPopup.dismiss();
    }
}
