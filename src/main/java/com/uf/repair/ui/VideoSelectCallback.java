/*
 * Handles the video picker result for OrderHandleActivity. It clears the old video, shows the
 * delete button and a placeholder, and passes the first result's real path to compressVideo, whose
 * handler later adds the video. A required-media warning is cleared at once, and cancelling hides
 * the delete button.
 */
package com.uf.repair.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.repair.R;

import java.util.List;

class VideoSelectCallback implements OnResultCallbackListener<LocalMedia> {
    final OrderHandleActivity activity;

    VideoSelectCallback(OrderHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        activity.videos.clear();
        activity.mBinding.ivDelVideo.setVisibility(View.VISIBLE);
        activity.mBinding.ivVideo.setImageResource(R.mipmap.video_default);
        // The video list stays empty until compression finishes, and a failure resets the slot.
        activity.compressVideo(result.get(0).getRealPath());
        if (activity.needImgFrom == 1) {
            activity.mBinding.requiredImg.setVisibility(View.VISIBLE);
            activity.mBinding.warningImg.setVisibility(View.GONE);
            activity.mBinding.tvImageCount.setTextColor(ContextCompat.getColor(activity, R.color.home_item_text4));
        }
    }

    @Override
    public void onCancel() {
        activity.mBinding.ivDelVideo.setVisibility(View.GONE);
    }
}
