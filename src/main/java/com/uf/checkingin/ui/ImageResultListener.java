/*
 * Receives the images picked in the selector and copies them into the activity's selectedImages,
 * replacing any earlier selection, then refreshes the counter and grid. Cancelling leaves the
 * current selection untouched.
 */
package com.uf.checkingin.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

class ImageResultListener implements OnResultCallbackListener<LocalMedia> {
        final AddOrLeaveActivity activity;

        ImageResultListener(AddOrLeaveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // 用压缩后的图片替换已选图片
            activity.selectedImages.clear();
            for (LocalMedia localMedia : result) {
                // Points the path at the compressed copy, so previews show the same file that
                // uploadImages sends.
                localMedia.setPath(localMedia.getCompressPath());
                activity.selectedImages.add(localMedia);
            }
            activity.mBinding.tvImageCount.setText(activity.selectedImages.size() + "/9");
            activity.imageAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel() {

        }
    }
