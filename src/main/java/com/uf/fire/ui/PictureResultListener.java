/*
 * Receives the picture picker's result for FireCloseActivity, replacing its whole selection with
 * the chosen media and refreshing the counter and grid; cancelling leaves the current selection
 * unchanged.
 */
package com.uf.fire.ui;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

class PictureResultListener implements OnResultCallbackListener {
    final FireCloseActivity activity;

    PictureResultListener(FireCloseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List result) {
        activity.selectedMedia.clear();
        activity.selectedMedia.addAll(result);
        activity.mBinding.tvImageCount.setText(activity.selectedMedia.size() + "/" + activity.maxImageCount);
        activity.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
    }
}
