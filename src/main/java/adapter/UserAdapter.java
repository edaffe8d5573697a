/*
 * Shows chosen people as rows of avatar, name and department. The base adapter calls convert for
 * each item, which sets two texts and starts an image load into the avatar view.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.approval.R;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;

import java.util.List;

import imageloader.GlideManager;

/**
 * 已选人员列表（头像、姓名、部门）
 */
public class UserAdapter extends BaseQuickAdapter<ChooseRepairerEntity.DataEntity, BaseViewHolder> {

    public UserAdapter(int layoutResId, List<ChooseRepairerEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvDepartment, item.getDepartment_name());
        // The placeholder image is set for the avatar while the head picture loads.
        GlideManager.with(mContext).url(item.getHead_pic()).placeholder(R.mipmap.placeholder_img)
                .into((ImageView) helper.getView(R.id.ivHead));
    }
}
