package adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.MyPassNewEntity;

import java.util.List;

/**
 * The visits of a visitor's pass to choose from (whom, when); one row is marked as chosen.
 */
public class ChooseTimeAdapter extends BaseQuickAdapter<MyPassNewEntity.DataEntity.VisitorListsEntity, BaseViewHolder> {

    public ChooseTimeAdapter(int layoutResId, @Nullable List<MyPassNewEntity.DataEntity.VisitorListsEntity> data) {
        super(layoutResId, data);
    }

    /** Marks the row at this position as the chosen one, and only it. */
    public void setSelection(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPassNewEntity.DataEntity.VisitorListsEntity item) {
        holder.setText(R.id.tv_name, item.getTarget_name());
        holder.setText(R.id.tv_time, item.getPerson_date() + " " + item.getPerson_time());
        holder.setVisible(R.id.iv_select, item.isSelected());
    }
}
