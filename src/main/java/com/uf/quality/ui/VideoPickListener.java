/*
 * Receives the video chosen in the gallery, clears any earlier one and shows a placeholder with a
 * delete button. It then passes the first item's real path to compressVideo, which adds the video
 * once compression finishes.
 */
package com.uf.quality.ui;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.quality.R;

import java.util.List;


class VideoPickListener implements OnResultCallbackListener<LocalMedia> {
    final ReformDetailActivity activity;

    VideoPickListener(ReformDetailActivity m) {
        activity = m;
    }

    @Override
    public void onResult(List<LocalMedia> apps) {
        activity.videoList.clear();
        activity.mBinding.ivDelVideo.setVisibility(View.VISIBLE);
        activity.mBinding.ivVideo.setImageResource(R.mipmap.video_default);
        // Only the first item is used; the picker is limited to one video.
        activity.compressVideo(apps.get(0).getRealPath());
    }

    @Override
    public void onCancel() {
        // Cancelling hides the delete button.
        activity.mBinding.ivDelVideo.setVisibility(View.GONE);
    }
}
