/*
 * Shows picked images in a grid, with a trailing add tile until maxCount images are present. Each
 * image gets a delete button, which reports its current adapter position to an OnDeleteListener.
 */
package com.uf.commonlibrary.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;
import imageloader.GlideManager;

import java.util.List;

/**
 * des:选择图片的九宫格
 */
public class ImageGridAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {
    private OnDeleteListener deleteListener;

    public ImageGridAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
        super(layoutResId, data);
    }

    /**
     * Field initializers run before the constructor body, so the three-argument constructor
     * overwrites this default of 9; the two-argument one keeps it.
     */
    private int maxCount = 9;

    public ImageGridAdapter(int layoutResId, @Nullable List<LocalMedia> data,int maxCount) {
        super(layoutResId, data);
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        bindMedia(helper, item);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position, including the extra add tile, uses the plain item view type and so the
        // same layout.
        return 0;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, four images give 5 rows (four plus the add tile), and nine images give
        // 9 rows with no add tile. A list larger than maxCount still adds one.
        if (mData.size() == maxCount) {
            return maxCount;
        }
        return mData.size() + 1;
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    private void onDeleteClick(BaseViewHolder helper,View view) {
        if (deleteListener != null) {
            // The position is read when the click happens, not when the row was bound, so it
            // follows later moves. It is -1 if the row is no longer in the adapter.
            deleteListener.delete(helper.getAdapterPosition());
        }
    }

    protected void bindMedia(BaseViewHolder helper, LocalMedia item) {

        // The position one past the last image is the add tile, so the item argument is not used
        // here.
        if (helper.getAdapterPosition() == mData.size()) {
            helper.setVisible(R.id.iv_del, false);
            helper.setImageResource(R.id.iv_image, R.mipmap.add_image);
        } else {

            helper.setVisible(R.id.iv_del, true);
            GlideManager.with(mContext)
                    .url(item.getPath())
                    .placeholder(R.mipmap.placeholder_img)
                    .into(((ImageView)helper.getView(R.id.iv_image)));
        }
        // The listener is attached on the add tile too, where the delete icon is hidden.
        helper.setOnClickListener(R.id.iv_del, view -> onDeleteClick(helper,view));

    }

    public interface OnDeleteListener {
        void delete(int position);
    }
}
