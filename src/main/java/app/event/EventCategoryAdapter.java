/*
 * Shows a list of categories, each row holding a title and a nested four-column grid of the
 * category's sub-items. convert hands each row to convertCategory, which rebuilds the grid's
 * layout manager, spacing decoration and inner adapter on every bind. A tap on a grid cell is
 * resolved to the matching ListsEntity of that row's category. That entity is then passed to the
 * single listener registered through addOnClickListener.
 */
package app.event;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration2;
import com.uf.event.R;
import com.uf.event.entity.EventTypeStartEntity.DataEntity;
import com.uf.event.entity.EventTypeStartEntity.DataEntity.ListsEntity;
import imageloader.GlideManager;

import java.util.List;

public class EventCategoryAdapter extends BaseQuickAdapter<DataEntity, BaseViewHolder> {
    /**
     * One listener shared by every nested grid; it is replaced on each addOnClickListener call and
     * invoked from onItemClick.
     */
    private OnSubItemClickListener listener;
    public EventCategoryAdapter(int layoutResId, @Nullable List<DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataEntity item) {
        convertCategory(helper, item);
    }

    /**
     * Rows are recycled, so everything in the nested RecyclerView is reset here rather than set up
     * once per view.
     */
    protected void convertCategory(BaseViewHolder helper, DataEntity item) {
        helper.setText(R.id.title, item.getCategory_name());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A recycled row keeps the decorations added on earlier binds; without clearing them, a
        // row bound three times would apply the 10dp spacing three times over.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // The span count of 4 matches the GridLayoutManager, and the sub-item count of this
        // category is passed along with the spacing converted from 10dp to pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration2( 4, ConvertUtils.dp2px(10f), item.getLists().size()));
        BaseQuickAdapter adapter = new BaseQuickAdapter<ListsEntity,BaseViewHolder>(R.layout.event_item_model_sub, item.getLists()) {
            @Override
            protected void convert(BaseViewHolder helper, ListsEntity item) {
                convertSub(helper, item);
            }

            protected void convertSub(BaseViewHolder helper, ListsEntity item) {
                GlideManager.with(mContext).url(item.getIcon_url())
                        .placeholder(R.mipmap.placeholder_img)
                        .into(helper.getView(R.id.ivIcon));
                helper.setText(R.id.tvName, item.getName());
            }
        };
        recyclerView.setAdapter(adapter);
        // The lambda captures this row's DataEntity, so a tap is resolved against the category
        // shown in this row, not against the outer adapter position.
        adapter.setOnItemClickListener((adapter1, view, i) -> onItemClick(item,adapter1, view, i));
    }

    /**
     * i is the position inside the inner adapter, whose data is entity.getLists(); a tap on the
     * third cell, i = 2, sends the third ListsEntity of that category.
     */
    private void onItemClick(DataEntity entity,BaseQuickAdapter adapter1, View view, int i) {
        ListsEntity entity1 = entity.getLists().get(i);
        listener.onClick(entity1);
    }

    public void addOnClickListener(OnSubItemClickListener onSubItemClickListener){
        listener = onSubItemClickListener;
    }

    public interface OnSubItemClickListener{
        void onClick(ListsEntity item);
    }
}
