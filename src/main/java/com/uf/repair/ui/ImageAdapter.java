/*
 * Binds a store's picture list into the grid in AssociatedCustomerActivity. Each cell loads one
 * photo url with a placeholder image and hides the delete icon. Each cell also gets a click
 * listener that opens the store's full gallery. The adapter keeps the activity and the store
 * record so the listener can reach the fragment manager and the whole picture list.
 */
package com.uf.repair.ui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.ui.entity.StoresDetailEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.repair.R;
import imageloader.GlideManager;

import java.util.List;

/**
 * The adapter uses raw types. convert casts every item to PicArrEntity, so the data list must
 * contain only that type or binding throws ClassCastException.
 */
class ImageAdapter extends BaseQuickAdapter {
  final AssociatedCustomerActivity activity;
  final StoresDetailEntity.DataEntity detailEntity;

  ImageAdapter(
      AssociatedCustomerActivity activity,
      int layoutResId,
      List data,
      StoresDetailEntity.DataEntity detailEntity) {
    super(layoutResId, data);
    this.activity = activity;
    this.detailEntity = detailEntity;
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    bindImage(helper, (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity) item);
  }

  protected void bindImage(
      BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity item) {
    // The delete icon in the item layout is hidden for these cells.
    helper.getView(R.id.iv_del).setVisibility(View.GONE);
    ImageView imageView = helper.getView(R.id.iv_image);
    GlideManager.with(mContext)
        .url(item.getPhoto_file())
        .placeholder(R.mipmap.placeholder_img)
        .into(imageView);
    // A fresh listener is attached on every bind. It keeps the holder so the position is read when
    // the click happens, not when the cell is bound.
    imageView.setOnClickListener(new ImageClickListener(this, helper));
  }
}
