/*
 * Receives the video picked in AddRectificationActivity, shows the delete button and the video
 * placeholder, and starts compression.
 */
package com.uf.quality.ui;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.quality.R;

import java.util.List;


  class VideoSelectCallback implements OnResultCallbackListener<LocalMedia> {
      final AddRectificationActivity activity;

      VideoSelectCallback(AddRectificationActivity activity) {
         this.activity = activity;
      }

      @Override
      public void onCancel() {
         (this.activity.mBinding).ivDelVideo.setVisibility(View.GONE);
      }

      @Override
      public void onResult(List<LocalMedia> result) {
         this.activity.videos.clear();
         (this.activity.mBinding).ivDelVideo.setVisibility(View.VISIBLE);
         this.activity.mBinding.ivVideo.setImageResource(R.mipmap.video_default);
         // Only the first result is used. videos stays empty until messageHandler adds the
         // compressed file, so a failed compression leaves the list empty.
         this.activity.compressVideo(result.get(0).getRealPath());
      }
   }
