/*
 * Binds a list of LocalMedia items into rows, loading each item's path into an image view with a
 * placeholder and hiding the row's delete view.
 */
package dalrenex;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;
import imageloader.GlideManager;

import java.util.List;

public class MediaAdapter extends BaseQuickAdapter {
    /**
     * Defaults to 9; only the three-argument constructor changes it.
     */
    private int maxCount = 9;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
    }

    public MediaAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    public MediaAdapter(int layoutResId, List<LocalMedia> data, int maxCount) {
        super(layoutResId, data);
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items arrive untyped from the base adapter and are cast, so a non-LocalMedia entry
        // throws ClassCastException.
        convertMedia(helper, (LocalMedia) item);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected void convertMedia(BaseViewHolder helper, LocalMedia item) {
        helper.setVisible(R.id.iv_del, false);
        GlideManager.with(mContext)
                .url(item.getPath())
                .placeholder(R.mipmap.placeholder_img)
                .into(helper.getView(R.id.iv_image));
    }

    public interface OnDeleteListener {
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so all rows share one view type.
        return 0;
    }
}
