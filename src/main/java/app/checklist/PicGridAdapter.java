/*
 * Shows a list of LocalMedia as image cells, with one view type and one cell per list entry. Each
 * cell hides its delete icon and loads the media path through GlideManager, with a placeholder
 * shown while it loads.
 */
package app.checklist;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;

import java.util.List;

import imageloader.GlideManager;

public class PicGridAdapter extends BaseQuickAdapter {

    private int maxSelect = 9;

    public PicGridAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
        super(layoutResId, data);
    }

    public PicGridAdapter(int layoutResId, @Nullable List<LocalMedia> data, int selectMax) {
        super(layoutResId, data);
        this.maxSelect = selectMax;

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The raw adapter type means the list must hold only LocalMedia objects, or this cast
        // throws ClassCastException.
        LocalMedia entity = (LocalMedia) item;
        helper.setVisible(R.id.iv_del, false);


        // The path may be a local file path or whatever string the caller stored in the
        // LocalMedia.
        GlideManager.with(mContext).url(entity.getPath()).placeholder(R.mipmap.placeholder_img).into((ImageView) helper.getView(R.id.iv_image));
    }


    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell uses the same layout.
        return 0;
    }

    @Override
    public int getItemCount() {
        // The count follows the backing list directly, with no extra cell added.
        return mData.size();
    }

    public interface OnDeleteListener {
    }

}
