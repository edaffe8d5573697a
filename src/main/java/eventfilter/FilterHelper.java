/*
 * Holds the per-filter-type rules behind the filter panel; each method switches on
 * item.getFilterType() and ignores types it has no case for. Type 4 is the department filter and
 * 10 the place filter. Their selections live in the data store as TreeNode lists, are handed to
 * selection screens through sticky LiveEventBus keys, and are shown as tags in a FlowLayout. Type
 * 73 stores a state id on the store's EventFilterRes, and types 3 and 17 store the end and start
 * times. The adapter calls setStickyData before getToWhere, and setVisibilityOrGone before
 * setFlowLayout.
 */
package eventfilter;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.event.R;
import com.uf.event.entity.EventFilterRes;
import com.uf.event.ui.list.filter.EventFilterDataStore;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import order.filter.FilterUtils;

public class FilterHelper {


    /**
     * Only type 4 yields an Intent for the caller to start. Type 10 navigates through ARouter
     * right here and, like every other type, returns null.
     */
    public static Intent getToWhere(Context context, FilterItem item) {
        Intent intent = null;
        switch (item.getFilterType()) {
            case 4:
                LiveEventBus.get().with("sticky_department").post(new ArrayList<TreeNode>());//提前清除缓存
                intent = new Intent(context, SelectDepartmentActivity.class);
                intent.putExtra("selectType", SelectType.RADIO);
                break;

            case 10:
                ARouter.getInstance().build("/repair/SelectPlaceActivity")
                        .withInt("type", 0)
                        .withBoolean("isFilter", true)
                        .navigation(context);
                break;

        }
        return intent;
    }

    /**
     * Binds the tag list for types 4 and 10 from the department or place selection. Any other type
     * leaves the flow layout's adapter as it was.
     */
    public static void setFlowLayout(Context context, FlowLayout flowLayout, FilterItem item, RelativeLayout rlArrow,
                                     RelativeLayout rlSelect, TextView tv_select) {
        List<TreeNode> treeNodeList;
        switch (item.getFilterType()) {
            case 4:
                treeNodeList = item.getDataStore().getDepartmentSelected();
                setupFlowAdapter(context, flowLayout, item, rlArrow, rlSelect, tv_select, treeNodeList);
                break;

            case 10:
                treeNodeList = item.getDataStore().getPlaceSelected();
                setupFlowAdapter(context, flowLayout, item, rlArrow, rlSelect, tv_select, treeNodeList);
                break;
        }
    }

    private static void setupFlowAdapter(Context context, FlowLayout flowLayout, FilterItem item, RelativeLayout rlArrow,
                                         RelativeLayout rlSelect, TextView tv_select, List<TreeNode> tagList) {
        // The store's list is handed straight to the TagAdapter, so the tags show the selection as
        // it stands at bind time.
        flowLayout.setAdapter(new TagAdapter<TreeNode>(tagList) {

            @Override
            public void noData() {
                super.noData();
                //没有已选项时恢复未选中样式
                FilterUtils.setUnSelectedStyle(context, rlArrow, rlSelect, tv_select);
            }


            @Override
            public void bindDataToView(ViewHolder holder, int position, TreeNode node) {
                holder.setText(R.id.tv, node.getName());
            }

            // Removal runs only the base behavior, and nothing extra is updated in the data store
            // here.
            @Override
            public void onRemoveListener(TreeNode node) {
                super.onRemoveListener(node);


            }


        });
    }


    /**
     * Types 4 and 10 are styled here, from whether any department or place is selected. Other
     * types keep their current style.
     */
    public static void setVisibilityOrGone(Context context, FilterItem item, RelativeLayout rlArrow, TextView tv_arrow,
                                           RelativeLayout rlSelect, TextView tv_select) {

        EventFilterDataStore dataStore = item.getDataStore();
        switch (item.getFilterType()) {
            case 4:
                if (dataStore.getDepartmentSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, rlArrow, rlSelect, tv_select);
                } else {
                    FilterUtils.setUnSelectedStyle(context, rlArrow, rlSelect, tv_select);
                }
                break;
            case 10:
                if (dataStore.getPlaceSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, rlArrow, rlSelect, tv_select);
                } else {
                    FilterUtils.setUnSelectedStyle(context, rlArrow, rlSelect, tv_select);
                }
                break;
        }
    }

    /**
     * Only type 73 is handled: position indexes getStateData(), and that entry's id becomes the
     * state on the store's EventFilterRes. The position must therefore lie within the state list's
     * range.
     */
    public static void setIds(FilterItem item, int position) {
        EventFilterDataStore dataStore = item.getDataStore();
        EventFilterRes res = dataStore.getRes();
        switch (item.getFilterType()) {
            case 73:
                res.setState(dataStore.getStateData().get(position).getId());
                break;
        }
    }

    /**
     * Only the last argument is stored: type 3 sets the end time and 17 the start time. An empty
     * string clears the value, as the adapter does when the picker is destroyed.
     */
    public static void setTime(String year, FilterItem item, String time) {
        EventFilterDataStore dataStore = item.getDataStore();
        dataStore.getRes();
        switch (item.getFilterType()) {
            case 3:
                dataStore.setOrderEndTime(time);
                break;

            case 17:
                dataStore.setOrderStartTime(time);
                break;
        }
    }

    /**
     * Posts the current department or place selection to its sticky key so the selection screen
     * opened next can show it. Other types post nothing.
     */
    public static void setStickyData(FilterItem item) {
        switch (item.getFilterType()) {
            case 4:
                LiveEventBus.get().with("sticky_department").post(item.getDataStore().getDepartmentSelected());
                break;
            case 10:
                LiveEventBus.get().with("sticky_place").post(item.getDataStore().getPlaceSelected());
                break;
        }
    }


}
