/*
 * Media picker callback that passes the chosen media to the activity's compressAndUpload, together
 * with a new EventBusEntity holding the same three positions and the flags true and false.
 */
package com.uf.approval.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.ui.entity.EventBusEntity;

import java.util.List;

class MediaResultListener implements OnResultCallbackListener<LocalMedia> {
    final LaunchApprovalActivity activity;
    final EventBusEntity entity;

    MediaResultListener(LaunchApprovalActivity activity, EventBusEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        activity.compressAndUpload(result, new EventBusEntity(entity.getPosition(), entity.getPosition1(), entity.getPosition2()), true, false);
    }

    @Override
    public void onCancel() {
    }
}
