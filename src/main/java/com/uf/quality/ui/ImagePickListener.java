/*
 * Receives the images chosen in the photo picker. It replaces the activity's image list with them,
 * points each entry at its compressed file, and refreshes the grid and the media counter.
 */
package com.uf.quality.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;


class ImagePickListener implements OnResultCallbackListener<LocalMedia> {
    final ReformDetailActivity activity;

    ImagePickListener(ReformDetailActivity m) {
        activity = m;
    }

    @Override
    public void onResult(List<LocalMedia> apps) {
        activity.imageList.clear();
        for (LocalMedia localMedia : apps) {
            // Each entry's path is set to its compressed file, so previews of the picked images
            // show the compressed copy.
            localMedia.setPath(localMedia.getCompressPath());
            activity.imageList.add(localMedia);
        }
        // The counter shows images and video together out of nine. For example, 3 images and 1
        // video show "4/9".
        activity.mBinding.tvImageCount.setText(activity.imageList.size() + activity.videoList.size() + "/9");
        activity.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
    }
}
