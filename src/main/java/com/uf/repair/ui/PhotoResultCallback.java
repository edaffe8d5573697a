/*
 * Receives the picker's result and replaces the activity's selected photos with it. Each item's
 * path is pointed at its compressed file, orderDetail's picture list is rebuilt in the same order,
 * and the counter, warning and grid are refreshed. It writes the activity's package-visible fields
 * directly.
 */
package com.uf.repair.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;

import java.util.ArrayList;
import java.util.List;


/**
 * 图片选择返回结果
 */
 class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
     final AdditionalHandleActivity activity;

     PhotoResultCallback(AdditionalHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // The picker returns the whole selection, so the old list is cleared and not appended to.
        activity.selectedMedia.clear();
        List<OrderDetailEntity.DataEntity.PicEntity> picList = new ArrayList<>();
        for (final LocalMedia media : result) {
            // 压缩图路径
            media.setPath(media.getCompressPath());
            picList.add(new OrderDetailEntity.DataEntity.PicEntity(media.getCompressPath()));
            activity.selectedMedia.add(media);
        }
        //必须上传图片
        if (activity.needImage == 1) {
            activity.mBinding.requiredImg.setVisibility(View.VISIBLE);
            activity.mBinding.warningImg.setVisibility(View.GONE);
            activity.mBinding.tvImageCount.setTextColor(ContextCompat.getColor(activity, R.color.home_item_text4));
        }
        activity.orderDetail.setFixed_pic(picList);
        // Example: four chosen photos show "4/9".
        activity.mBinding.tvImageCount.setText(activity.selectedMedia.size() + "/9");
        activity.imageAdapter.notifyDataSetChanged();


    }

    @Override
    public void onCancel() {

    }
}
