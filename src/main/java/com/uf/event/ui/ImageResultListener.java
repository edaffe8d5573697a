/*
 * Receives the picker's result and replaces HandleEventActivity's image list with it, so images
 * deselected in the picker are dropped. It then refreshes the "n/3" counter and the grid through
 * the activity's package-visible fields; cancelling changes nothing.
 */
package com.uf.event.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

class ImageResultListener implements OnResultCallbackListener<LocalMedia> {

    final HandleEventActivity mActivity;

    ImageResultListener(HandleEventActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        mActivity.images.clear();
        mActivity.images.addAll(result);
        mActivity.mBinding.tvImageCount.setText(mActivity.images.size() + "/" + mActivity.maxImageCount);
        mActivity.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }
}
