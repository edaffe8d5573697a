/*
 * Shows a form field's pictures in the shared image grid. Only when power is not 1 does it change
 * the parent's behaviour: the grid then counts and shows just the stored pictures, without delete
 * keys.
 */
package approval.form;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;

import java.util.List;

/**
 * 审批表单的图片九宫格：字段可编辑(power 为 1)时带添加格和删除键，否则只显示已有图片
 */
public class ImagePickerAdapter extends ImageGridAdapter {
    private final int power;

    public ImagePickerAdapter(int layoutResId, @Nullable List<LocalMedia> data, int maxCount, int power) {
        super(layoutResId, data, maxCount);
        this.power = power;
    }

    @Override
    public int getItemCount() {
        // Any power other than 1 counts only the stored pictures, so any extra cell the parent's
        // count includes is dropped; three pictures give three cells.
        if (power != 1) {
            return mData.size();
        }
        return super.getItemCount();
    }

    @Override
    protected void bindMedia(BaseViewHolder helper, LocalMedia item) {
        super.bindMedia(helper, item);
        // The parent binds the picture first, and the delete key is hidden afterwards.
        if (power != 1) {
            helper.setVisible(R.id.iv_del, false);
        }
    }
}
