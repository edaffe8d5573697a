/*
 * Handles the result of the image picker opened from OrderHandleActivity and replaces the
 * activity's selected images with the picked set. For each picked item it points the path at the
 * compressed copy and records that path, without an id, as a fixed_pic entry in the draft. It then
 * clears the required-image warning, saves the draft to orderCache and refreshes the counter and
 * grid.
 */
package com.uf.repair.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;

import java.util.ArrayList;
import java.util.List;

class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {
    final OrderHandleActivity activity;

    ImageSelectCallback(OrderHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Replace rather than append: the picker was preselected with the current images, so the
        // result is already the full new set.
        activity.images.clear();
        int i, size = result.size();
        List<OrderDetailEntity.DataEntity.PicEntity> picEntities = new ArrayList<>();
        LocalMedia localMedia;
        for (i = 0; i < size; i++) {
            localMedia = result.get(i);
            // Previews and startUpload read the compressed file from here on; the fixed_pic entry
            // has no id, so a restored draft treats these images as not yet uploaded.
            localMedia.setPath(localMedia.getCompressPath());
            picEntities.add(new OrderDetailEntity.DataEntity.PicEntity(localMedia.getCompressPath()));
            activity.images.add(localMedia);
        }
        if (activity.needImgFrom == 1) {
            activity.mBinding.requiredImg.setVisibility(View.VISIBLE);
            activity.mBinding.warningImg.setVisibility(View.GONE);
            activity.mBinding.tvImageCount.setTextColor(ContextCompat.getColor(activity, R.color.home_item_text4));
        }
        // Keeps fixed_pic in the same order as images, which delete() relies on when it removes
        // both by position.
        activity.orderDetail.setFixed_pic(picEntities);
        activity.orderCache.put(activity.workId, GsonUtils.toJson(activity.orderDetail));
        // Images and the video share one total shown against 9, e.g. 3 images and 1 video shows
        // 4/9.
        activity.mBinding.tvImageCount.setText((activity.images.size() + activity.videos.size()) + "/9");
        activity.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
    }
}
