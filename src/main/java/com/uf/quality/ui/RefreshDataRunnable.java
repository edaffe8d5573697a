/*
 * Appends a loaded head entity's rows to the activity's shared list and then rebinds them; it runs
 * as a task posted after the load response arrives.
 */
package com.uf.quality.ui;

import com.uf.quality.entity.StartApprovalEntity;

class RefreshDataRunnable implements Runnable {
    final THeadActivity activity;
    final StartApprovalEntity entity;

    RefreshDataRunnable(THeadActivity activity, StartApprovalEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        activity.dataList.addAll(entity.getData());
        activity.bindLoadedData();
    }
}
