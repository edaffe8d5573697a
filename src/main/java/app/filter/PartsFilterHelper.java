/*
 * Static helpers for the parts filter panel, following the same pattern as the bill helpers but
 * using PartsFilterDataStore and PartsFilterRes. Types 31 and 37 open pickers and show tags. Type
 * 32 writes the unsalable time range, and 33 and 34 store one chosen id each. Every method
 * branches on the filter type code and does nothing for types it does not list.
 */
package app.filter;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.SelectPartsTypeActivity;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.partsmodule.R;
import com.uf.partsmodule.ui.SelectWarehouseActivity;
import com.uf.partsmodule.ui.list.filter.PartsFilterDataStore;
import com.uf.partsmodule.ui.list.filter.PartsFilterRes;

import java.util.List;

import order.filter.FilterUtils;

/**
 * 零件筛选的帮助类
 */
public class PartsFilterHelper {

    /**
     * 点击事件需要跳转的界面
     */
    public static Intent getToWhere(Context context, PartsFilterItem partsFilterItem) {

        // Null is returned for any type other than 31 and 37.
        Intent toWhere = null;
        switch (partsFilterItem.getFilterType()){
            case 31:
                toWhere = new Intent(context, SelectPartsTypeActivity.class);
                // The parts type picker opens in single-choice mode.
                toWhere.putExtra("selectType", SelectType.RADIO);
                break;
            case 37:
                toWhere = new Intent(context, SelectWarehouseActivity.class);
                // Same warehouse picker and "type" extra as the bill filter's type 37.
                toWhere.putExtra("type",5);
                break;
        }

        return toWhere;

    }

    /**
     * 设置界面上的标签
     */
    public static void setFlowLayout(Context context, FlowLayout flow_layout, final PartsFilterItem childItem, final RelativeLayout relative_have_chosen, final RelativeLayout relative_no_chose, final TextView tv_no_chose){

        PartsFilterDataStore dataStore = childItem.getDataStore();
        switch (childItem.getFilterType()){
            case 31:  //选择零件类型
                // The selected part types are shown as TreeNode tags, with the list cast to a raw
                // List to fit TagAdapter<TreeNode>. This adapter has no onRemoveListener override,
                // so removing a part-type tag rewrites no PartsFilterRes field; only noData resets
                // the panel style.
                flow_layout.setAdapter(new TagAdapter<TreeNode>((List) dataStore.getmPartsTypeSelected()) {
                    @Override
                    public void bindDataToView(ViewHolder holder, int position, TreeNode data) {
                        holder.setText(R.id.tv, data.getName());
                    }

                    @Override
                    public void noData() {
                        super.noData();
                        FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose, tv_no_chose);
                    }
                });
                break;
            case 37:   //选择 仓库
                setFlowAdapter(context, flow_layout, childItem, relative_have_chosen, relative_no_chose, tv_no_chose, dataStore.getSelectedRoomData(), false);
                break;
        }
    }


    private static void setFlowAdapter(Context context, FlowLayout flow_layout, final PartsFilterItem childItem, final RelativeLayout labelLayout, final RelativeLayout iconLayout, final TextView tv_no_chose, final List<ItemFilter> selectedList, boolean isSupportMore) {

        flow_layout.setAdapter(new TagAdapter<ItemFilter>(selectedList) {
            @Override
            public void bindDataToView(ViewHolder holder, int position, ItemFilter data) {
                holder.setText(R.id.tv, data.getName());
            }

            @Override
            public void onRemoveListener(ItemFilter data) {
                super.onRemoveListener(data);

                // Only type 37 updates the request, rebuilding roomId from the tags still in
                // selectedList.
                switch (childItem.getFilterType()){
                    case 37:   //选择仓库 界面
                        childItem.getDataStore().getRes().setRoomId(FilterUtils.getIds(selectedList));
                        break;
                }

            }

            @Override
            public void noData() {
                super.noData();
                FilterUtils.setUnSelectedStyle(context, labelLayout, iconLayout, tv_no_chose);
            }
        });
    }


    /**
     * 保存数据到 stickyData
     */
    public static void setStickyData(PartsFilterItem childItem){
        // Type 37 posts on "sticky_select_room", the same channel the bill filter uses for its
        // warehouse lists.
        switch (childItem.getFilterType()){
            case 31:      //保存 零件类型
                LiveEventBus.get().with("sticky_select_parts_type").post(childItem.getDataStore().getmPartsTypeSelected());
                break;
            case 37:   //保存 选中的仓库
                LiveEventBus.get().with("sticky_select_room").post(childItem.getDataStore().getSelectedRoomData());
                break;
        }
    }

    /**
     * 处理日期选择的帮助方法
     */
    public static void setTime(String timeStart, String timeOver, final PartsFilterItem childItem, final String times){
        PartsFilterDataStore dataStore = childItem.getDataStore();
        PartsFilterRes res = dataStore.getRes();

        // Unlike the bill setTime, the stamps are written inside the case, so any type other than
        // 32 changes nothing.
        switch(childItem.getFilterType()){
            case 32:           //设置滞销 时间
                res.setUnsalableTimeStart(FilterUtils.getTimeStamp(timeStart));      //开始时间
                res.setUnsalableTimeEnd(FilterUtils.getTimeStamp(timeOver));         //结束时间
                // Keeps the display text alongside the two stamps so the panel can show the chosen
                // range.
                dataStore.setUnsalableTimeStr(times);
                break;
        }

    }

    /**
     * 设置 标签的展示、收起
     */
    public static void setVisibilityOrGone(Context context, PartsFilterItem childItem, RelativeLayout relative_have_chosen, TextView tv_notice, RelativeLayout relative_no_chose, TextView tv_no_chose) {
        PartsFilterDataStore dataStore = childItem.getDataStore();

        // A non-empty selection gives the chosen style and an empty one gives the not-chosen
        // style; other types leave the views unchanged.
        switch(childItem.getFilterType()){
            case 37:   //仓库
                if (dataStore.getSelectedRoomData().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose, tv_no_chose);
                }
                break;
            case 31:  //零件类型
                if (dataStore.getmPartsTypeSelected().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }
                break;
        }
    }


    /**
     * 拿到这个item对应的返回对象参数
     */
    public static void setIds(PartsFilterItem childItem, int position) {

        PartsFilterDataStore dataStore = childItem.getDataStore();
        PartsFilterRes res = dataStore.getRes();

        // position must be a valid index into the list for the matching type. Each case overwrites
        // one request field with that entry's id.
        switch (childItem.getFilterType()){
            case 33:   //有无库存
                res.setHasRepertory(dataStore.getHasRepertoryData().get(position).getId());
                break;
            case 34: //库存状态
                res.setRepertoryState(dataStore.getRepertoryStateData().get(position).getId());
                break;
        }
    }

}
