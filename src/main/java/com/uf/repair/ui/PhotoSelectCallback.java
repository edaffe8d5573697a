/*
 * Receives the gallery picker's result for EvaluationActivity. It swaps the picked items into the
 * activity's selected media and redraws the photo grid. Cancelling leaves the selection unchanged.
 */
package com.uf.repair.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * @description 相册选择
 */
class PhotoSelectCallback implements OnResultCallbackListener<LocalMedia> {

    final EvaluationActivity evaluationActivity;

    PhotoSelectCallback(EvaluationActivity evaluationActivity) {
        this.evaluationActivity = evaluationActivity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // The picker was seeded with the current selection, so its result is the full new
        // selection and replaces the old one rather than adding to it.
        evaluationActivity.selectedMedia.clear();
        evaluationActivity.selectedMedia.addAll(result);
        evaluationActivity.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
    }
}
