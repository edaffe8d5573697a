package com.uf.approval.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.ui.entity.EventBusEntity;

import java.util.List;

/**
 * Receives picked media for `ApprovalDetailActivity` and passes it to `compressAndUploadImages`
 * with flags true, false, false. Cancelling the picker does nothing.
 */
class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {
    final ApprovalDetailActivity activity;
    final EventBusEntity entity;

     @Override
    public void onCancel() {
    }

     MediaResultCallback(ApprovalDetailActivity activity, EventBusEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

     @Override
    public void onResult(List<LocalMedia> result) {
        // A new `EventBusEntity` is built from the four positions of the stored entity.
        this.activity.compressAndUploadImages(result, new EventBusEntity(this.entity.getPosition(), this.entity.getPosition1(), this.entity.getPosition2(), this.entity.getPosition3()), true, false, false);
    }
}
