/*
 * Binds a title row that shows a room name and, in mode 0, a store-count summary with a
 * three-column grid of per-type counts from total_arr. The mode is fixed per instance, so each
 * delegate uses one layout for all of its rows. The delegate takes part in a multi-type list
 * through ItemViewDelegate, which calls bindData with items that must be TitleData.
 */
package app.checklist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.ShopLeveFloorEntity.DataEntity.TotalArrEntity;
import com.uf.shopmanager.entity.TitleData;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeViewHolder;

import java.util.List;

import app.util.DrawableUtils;

public class RoomDataAdapter extends ItemViewDelegate {
    /**
     * Only 0 turns on the count summary and grid. Any other value hides them.
     */
    int mode;

    public RoomDataAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shopmanager_item_roomdata;
    }

    @Override
    public void bindData(MultiTypeViewHolder helper, Object item, int position) {
        // Items sent to this delegate must be TitleData, or the cast throws ClassCastException.
        bindData(helper, (TitleData) item, position);
    }

    public void bindData(MultiTypeViewHolder helper, TitleData item, int position) {
        TextView tvRoom = helper.getView(R.id.tv_room);
        TextView tvNum = helper.getView(R.id.tv_num);
        RelativeLayout rlEveryNum = helper.getView(R.id.rlEveryNum);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        if (mode == 0) {//需要用到每个房间有多少数据的
            tvNum.setVisibility(View.VISIBLE);
            rlEveryNum.setVisibility(View.VISIBLE);
            rlEveryNum.setBackground(DrawableUtils.getRoundDrawable(Utils.getApp(), R.color.home_item_bg, 8));
            tvNum.setText("店铺总数量：" + item.getTotalNum());
            // As in the other grids, the layout manager is replaced on each bind, and the spacing
            // decoration is added only once per RecyclerView.
            recyclerView.setLayoutManager(new GridLayoutManager(Utils.getApp(), 3));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10.0F), false));
            }
            recyclerView.setHasFixedSize(true);
            // A new anonymous raw adapter is built on every bind over total_arr. Each entry must
            // be a TotalArrEntity and is shown as "name：num", for example a name "A" with a num of
            // 3 shows "A：3".
            BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.shopmanager_item_grid_value, (List) item.getTotal_arr()) {

                @Override
                protected void convert(BaseViewHolder helper, Object item) {
                    TotalArrEntity entity = (TotalArrEntity) item;
                    helper.setText(R.id.tvValue, entity.getName() + "：" + entity.getNum());
                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            // The nested grid keeps its last adapter. It is only hidden through rlEveryNum,
            // assuming the grid sits inside that layout.
            tvNum.setVisibility(View.GONE);
            rlEveryNum.setVisibility(View.GONE);
        }
        tvRoom.setText(item.getRoomName());
    }

}
