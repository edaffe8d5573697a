/*
 * Shows picked media as thumbnails through BaseQuickAdapter, which calls convert for each
 * LocalMedia. loadMedia hides the delete icon and loads the media path with a placeholder, so rows
 * offer no removal.
 */
package app.checkin.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;
import imageloader.GlideManager;

import java.util.List;

public class MediaPreviewAdapter extends BaseQuickAdapter {
    //图片/视频最大数量
    private int maxCount = 9;

    public MediaPreviewAdapter(int layoutResId, List<LocalMedia> list) {
        super(layoutResId, list);
    }

    public MediaPreviewAdapter(int layoutResId, List<LocalMedia> list, int maxCount) {
        super(layoutResId, list);
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helpers, Object item) {
        loadMedia(helpers, (LocalMedia) item);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is returned for all positions.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setOnDeleteListener(OnMediaDeleteListener onMediaDeleteListener) {
    }

    protected void loadMedia(BaseViewHolder helpers, final LocalMedia media) {
        // The delete icon is made invisible on every bind, so no row can be removed from this
        // adapter.
        helpers.setVisible(R.id.iv_del, false);
        //原图
        String image = media.getPath();
        // The path from LocalMedia is passed to the image loader as its URL, with the placeholder
        // shown until loading finishes.
        GlideManager.with(mContext).url(image).placeholder(R.mipmap.placeholder_img).into((ImageView) helpers.getView(R.id.iv_image));
    }

    public interface OnMediaDeleteListener {
    }
}
