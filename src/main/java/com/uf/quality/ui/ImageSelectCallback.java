/*
 * Receives the images picked in AddRectificationActivity and writes them into its images list, its
 * counter and its adapter.
 */
package com.uf.quality.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;


class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {
      final AddRectificationActivity activity;

      ImageSelectCallback(AddRectificationActivity activity) {
         this.activity = activity;
      }

      @Override
      public void onResult(List<LocalMedia> result) {
         this.activity.images.clear();
         for (LocalMedia media : result) {
            // Each path is replaced by the compressed path, which uploadFiles reads later. The
            // count also includes the video, so 4 images and 1 video show "5/9".
            media.setPath(media.getCompressPath());
            this.activity.images.add(media);
         }
         this.activity.mBinding.tvImageCount.setText(this.activity.images.size() + this.activity.videos.size() + "/9");
         this.activity.imageAdapter.notifyDataSetChanged();
      }

      @Override
      public void onCancel() {
      }
   }
