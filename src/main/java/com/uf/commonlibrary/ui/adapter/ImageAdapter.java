/*
 * Binds picked images into a grid whose last position is an add tile unless exactly nine are
 * picked. getItemCount adds that position and convert draws a null item as the add tile. The
 * delete button reports its position through OnDeleteListener.
 */
package com.uf.commonlibrary.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.uf.commonlibrary.R;

import java.util.List;

import imageloader.GlideManager;

/**
 * Grid of picked images (lzy ImageItem) with a trailing add tile while fewer than nine are picked.
 */
public class ImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    private OnDeleteListener deleteListener;

    public ImageAdapter(int layoutResId, List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position, the extra tile included, has the same view type.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Nine items give nine positions, and any other count n gives n+1; for example, 3 picked
        // show 4 tiles.
        return mData.size() == 9 ? 9 : mData.size() + 1;
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        if (item == null) {
            helper.setVisible(R.id.iv_del, false);
            helper.setImageResource(R.id.iv_image, R.mipmap.add_image);
        } else {
            helper.setVisible(R.id.iv_del, true);
            GlideManager.with(mContext).url(item.path).placeholder(R.mipmap.placeholder_img)
                    .into((ImageView) helper.getView(R.id.iv_image));
        }
        helper.setOnClickListener(R.id.iv_del, v -> {
            if (deleteListener != null) {
                // The position is read at click time, so it stays right after earlier items were
                // removed.
                deleteListener.onDelete(helper.getAdapterPosition());
            }
        });
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
