/*
 * Opens PhotoShowFragment when a grid picture is tapped. The viewer lists all of the store's
 * pictures and starts at the tapped cell.
 */
package com.uf.repair.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.util.ArrayList;

class ImageClickListener implements View.OnClickListener {
  final ImageAdapter imageAdapter;
  final BaseViewHolder holder;

  ImageClickListener(ImageAdapter imageAdapter, BaseViewHolder holder) {
    this.imageAdapter = imageAdapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The gallery is rebuilt from the store record on every click rather than from the adapter's
    // own data.
    ArrayList<LocalMedia> images = new ArrayList<>();
    for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity item :
        imageAdapter.detailEntity.getStores_pic_arr()) {
      LocalMedia localMedia = new LocalMedia();
      localMedia.setPath(item.getPhoto_file());
      images.add(localMedia);
    }
    // The holder's absolute adapter position at click time selects the starting picture.
    PhotoShowFragment.newInstance(holder.getAbsoluteAdapterPosition(), images)
        .show(imageAdapter.activity.getSupportFragmentManager(), "");
  }
}
