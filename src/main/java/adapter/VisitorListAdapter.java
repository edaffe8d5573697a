package adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.visitor.R;
import com.uf.visitor.entity.VisitorListEntity;

import java.util.List;

/**
 * Rows of the visitor lists: the visitors' names, the state, the visit time and whom they visit.
 * The list screens pass 1 as the last argument; every list shows its rows the same way.
 */
public class VisitorListAdapter extends BaseQuickAdapter<VisitorListEntity.DataEntity, BaseViewHolder> {

    public VisitorListAdapter(int layoutResId, @Nullable List<VisitorListEntity.DataEntity> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorListEntity.DataEntity item) {
        StringBuilder names = new StringBuilder();
        if (item.getPerson_lists() != null) {
            for (VisitorListEntity.DataEntity.PersonListsEntity person : item.getPerson_lists()) {
                names.append(names.length() == 0 ? "" : "、").append(person.getName());
            }
        }
        holder.setText(R.id.tv_name, names.toString());
        holder.setText(R.id.tv_state, item.getState_name());
        holder.setText(R.id.tv_time, "来访时间：" + item.getPerson_date() + " " + item.getPerson_time());
        holder.setText(R.id.tv_content, "被访人：" + item.getVisit_user_name());
    }
}
