/*
 * Shows LocalMedia items as images loaded from each item's path, with the delete icon hidden on
 * every row. Every position reports view type 0, and the row count is just the size of the backing
 * list.
 */
package app.event;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;
import imageloader.GlideManager;

import java.util.List;

public class MediaAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Defaults to 9 and is replaced only by the three-argument constructor.
     */
    private int maxCount = 9;
    public MediaAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
        super(layoutResId, data);
    }

    public MediaAdapter(int layoutResId, @Nullable List<LocalMedia> data,int maxCount){
        super(layoutResId,data);
        this.maxCount = maxCount;
    }
    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        convertMedia(helper, item);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning 0 for every position puts all rows in one view type, so each is bound through
        // convert.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Counts only the media list; an empty list gives zero rows.
        return mData.size();
    }

    protected void convertMedia(BaseViewHolder helper, LocalMedia item) {
        // The delete icon is hidden on each bind, so a recycled row never shows it.
        helper.setVisible(R.id.iv_del,false);
        GlideManager.with(mContext).url(item.getPath())
                .placeholder(R.mipmap.placeholder_img)
                .into(helper.getView(R.id.iv_image));
    }


    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
    }

    public interface OnDeleteListener {
    }
}
