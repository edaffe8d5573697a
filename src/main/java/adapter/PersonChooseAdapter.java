/*
 * Shows intercom contacts as rows whose check mark follows each item's own selected flag. The base
 * adapter calls convert for each item. Because the selection lives on the items, whatever flips a
 * flag must notify the adapter before the row redraws.
 */
package adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.ptt.R;
import com.uf.ptt.entity.PttPersonEntity;

import java.util.List;

/**
 * Rows of the intercom people to pick from: name, department and duty, and whether the person is
 * picked.
 */
public class PersonChooseAdapter extends BaseQuickAdapter<PttPersonEntity.DataBean.ListsBean, BaseViewHolder> {

    public PersonChooseAdapter(int layoutResId, @Nullable List<PttPersonEntity.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PttPersonEntity.DataBean.ListsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_department, item.getDepartment_name() + "-" + item.getDuty_name());
        // Unselected rows get the unchecked icon set explicitly, so a recycled row never keeps the
        // previous item's mark.
        helper.setImageResource(R.id.iv_select, item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
    }
}
