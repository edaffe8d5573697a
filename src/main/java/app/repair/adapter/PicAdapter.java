/*
 * Shows each LocalMedia as an image cell, loading its path through GlideManager with a placeholder
 * and hiding the delete icon in every cell.
 */
package app.repair.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;
import imageloader.GlideManager;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private int maxCount = 9;

    public PicAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    public PicAdapter(int layoutResId, List<LocalMedia> data, int maxCount) {
        super(layoutResId, data);
        this.maxCount = maxCount;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        bindImage(helper, item);
    }

    @Override
    public int getItemCount() {
        // Reports exactly the size of mData, with no header, footer or extra cell counted.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same view type, so all cells share one layout and one binding
        // path.
        return 0;
    }

    protected void bindImage(BaseViewHolder helper, LocalMedia item) {
        helper.setVisible(R.id.iv_del, false);
        GlideManager.with(mContext).url(item.getPath()).placeholder(R.mipmap.placeholder_img).into(helper.getView(R.id.iv_image));
    }

    public interface OnDeleteListener {
    }
}
