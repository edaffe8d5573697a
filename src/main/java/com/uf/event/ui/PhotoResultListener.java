/*
 * Receives the picker result for EvaluationActivity and replaces the contents of its shared
 * selectedMedia list in place. The grid adapter holds that same list, so it redraws the new
 * selection.
 */
package com.uf.event.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

class PhotoResultListener implements OnResultCallbackListener<LocalMedia> {

    final EvaluationActivity activity;

    PhotoResultListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        activity.selectedMedia.clear();
        activity.selectedMedia.addAll(result);
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Cancelling leaves the earlier selection untouched.
     */
    @Override
    public void onCancel() {
    }
}
