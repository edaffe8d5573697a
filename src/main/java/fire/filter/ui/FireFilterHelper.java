/*
 * Static helpers that link filter rows to the data store and to selection pages, each choosing its
 * behaviour from the row's filter type: 4 department, 10 place, 100 device, 73 state, 3 and 17 end
 * and start time. On a tap the adapter calls setStickyData and then getToWhere, so the sticky
 * LiveEventBus posts happen before a page opens. Filter types not listed in a switch fall through
 * it and leave views and store untouched.
 */
package fire.filter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.firenew.R;
import com.uf.firenew.entity.FireFilterRes;
import com.uf.firenew.ui.list.filter.FireFilterDataStore;

import java.util.ArrayList;
import java.util.List;

import app.routing.ArouterNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import order.filter.FilterUtils;

public class FireFilterHelper {

    /**
     * 获取下一级选择页面的Intent，经路由跳转的返回null
     */
    public static Intent getToWhere(Context context, FireFilterItem item) {
        // Returns an Intent only for type 4; types 10 and 100 navigate by routing here and return
        // null, as does any other type.
        Intent filterIntent = null;
        switch (item.getFilterType()) {
            case 4:
                // 部门选择页的粘性数据置空，单选进入
                LiveEventBus.get().with("sticky_department").post(new ArrayList<>());
                filterIntent = new Intent(context, SelectDepartmentActivity.class);
                filterIntent.putExtra("selectType", SelectType.RADIO);
                break;
            case 10: // 地点选择模块
                // Navigation starts right here with type 0 and isFilter true, so nothing is
                // returned for the caller to start.
                ARouter.getInstance().build("/repair/SelectPlaceActivity")
                        .withInt("type", 0)
                        .withBoolean("isFilter", true)
                        .navigation(context);
                break;
            case 100: // 设备选择模块
                Bundle bundle = new Bundle();
                bundle.putString("from", "ApplyFireListFragment");
                ArouterNavigator.navigation("/repair/SelectDeviceActivity", bundle);
                break;
        }
        return filterIntent;
    }

    /**
     * 选择模块
     *
     * @param rlArrow 右箭头
     * @param rlSelectLayout 选择的父布局
     */
    public static void setFlowLayout(final Context context, FlowLayout flowLayout, FireFilterItem item, final RelativeLayout rlArrow, final RelativeLayout rlSelectLayout, final TextView tvSelect) {
        //部门，地点，设备
        switch (item.getFilterType()) {
            case 4:
                // Each case binds the flow layout to the matching selection list in the store;
                // other types leave the layout's adapter unchanged.
                bindFlowLayoutAdapter(context, flowLayout, item, rlArrow, rlSelectLayout, tvSelect, item.getDataStore().getDepartmentSelected());
                break;
            case 10:
                bindFlowLayoutAdapter(context, flowLayout, item, rlArrow, rlSelectLayout, tvSelect, item.getDataStore().getPlaceSelected());
                break;
            case 100:
                bindFlowLayoutAdapter(context, flowLayout, item, rlArrow, rlSelectLayout, tvSelect, item.getDataStore().getmDeviceSelected());
                break;
        }
    }

    /**
     * Wraps the raw list in a tag adapter that shows each entry by its TreeNode name, so the list
     * must hold TreeNode elements.
     */
    private static void bindFlowLayoutAdapter(final Context context, FlowLayout flowLayout, FireFilterItem item, final RelativeLayout rlArrow, final RelativeLayout rlSelectLayout, final TextView tvSelect, List list) {
        TagAdapter<TreeNode> mTagAdapter = new TagAdapter<TreeNode>(list) {

            @Override
            public void bindDataToView(ViewHolder holder, int position, TreeNode node) {
                holder.setText(R.id.tv, node.getName());
            }

            @Override
            public void noData() {
                // When the tag adapter reports no data, the row switches back to the unselected
                // style.
                super.noData();
                FilterUtils.setUnSelectedStyle(context, rlArrow, rlSelectLayout, tvSelect);
            }

            @Override
            public void onRemoveListener(TreeNode node) {
                super.onRemoveListener(node);
            }
        };
        flowLayout.setAdapter(mTagAdapter);
    }

    /**
     * 状态选择过滤
     */
    public static void setIds(FireFilterItem filterItem, int position) {
        // Only type 73 is handled: the tapped grid position indexes the store's state list, and
        // that entry's id becomes the state in the result object; a position outside the list
        // makes List.get throw.
        FireFilterDataStore dataStore = filterItem.getDataStore();
        FireFilterRes filterRes = dataStore.getRes();
        switch (filterItem.getFilterType()) {
            //状态
            case 73:
                filterRes.setState(dataStore.getStateData().get(position).getId());
                break;
        }
    }

    /**
     * 设置部门、地点粘贴的数据
     */
    public static void setStickyData(FireFilterItem filterItem) {
        // Posts the current place (type 10) or department (type 4) selection to its sticky channel
        // so the page opened next can read it; other types post nothing.
        switch (filterItem.getFilterType()) {
            //地点
            case 10:
                LiveEventBus.get()
                        .with("sticky_place")
                        .post(filterItem.getDataStore().getPlaceSelected());
                break;
            //部门
            case 4:
                LiveEventBus.get()
                        .with("sticky_department")
                        .post(filterItem.getDataStore().getDepartmentSelected());
                break;
        }
    }

    /**
     * 根据是否已有选中项设置样式
     */
    public static void setVisibilityOrGone(final Context context, FireFilterItem filterItem, final RelativeLayout rlArrow, final TextView tvArrow, final RelativeLayout rlSelectLayout, final TextView tvSelect) {
        FireFilterDataStore dataStore = filterItem.getDataStore();
        // Types 10 and 100 use the selected style when their list has at least one entry, e.g. one
        // chosen place gives selected and none gives unselected; type 4 and other types are not
        // styled here.
        switch (filterItem.getFilterType()) {
            case 10: // 地点选择
                if (dataStore.getPlaceSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, rlArrow, rlSelectLayout, tvSelect);
                } else {
                    FilterUtils.setUnSelectedStyle(context, rlArrow, rlSelectLayout, tvSelect);
                }
                break;
            case 100: // 设备选择
                if(dataStore.getmDeviceSelected().size()>0){
                    FilterUtils.setSelectedStyle(context, rlArrow, rlSelectLayout, tvSelect);
                }else {
                    FilterUtils.setUnSelectedStyle(context, rlArrow, rlSelectLayout, tvSelect);
                }
                break;
        }
    }

    /**
     * 设置单个时间选择
     * @param curTime 选中的时间
     */
    public static void setTime(String starTime, FireFilterItem filterItem, String curTime) {
        FireFilterDataStore dataStore = filterItem.getDataStore();
        FireFilterRes filterRes = dataStore.getRes();
        // Only curTime is stored: type 3 writes it as the end time and 17 as the start time, and
        // an empty string clears that time.
        switch (filterItem.getFilterType()) {
            case 3:
                dataStore.setOrderEndTime(curTime);
                break;
            case 17:
                dataStore.setOrderStartTime(curTime);
                break;
        }
    }

}
