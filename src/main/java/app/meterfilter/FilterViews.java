/*
 * Static helpers that tie filter rows to their MeterFilterDataStore. Each helper switches on the
 * item's filter type and does nothing for types it does not list. Date rows, 17 for start and 3
 * for end, store a timestamp in the request object from getRes and keep the display text. Grid
 * rows, 64 to 69, store the chosen option's id, except 68, which posts the id on the event bus.
 * Place row 10 fills its tags, sets its style, posts its selection and opens the picker.
 */
package app.meterfilter;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.MeterFilterRes;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.energy.R;
import com.uf.energy.list.MeterFilterDataStore;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import order.filter.FilterUtils;

public class FilterViews {

    /**
     * Only place type 10 has tags. Other types leave the flow layout as it is.
     */
    public static void setFlowLayout(final Context context, FlowLayout flowLayout, final FilterItem data, final RelativeLayout rlArrow, final RelativeLayout rlSelect, final TextView tvSelect) {
        switch (data.getFilterType()) {
            case 10:
                bindPlaceTags(context, flowLayout, data, rlArrow, rlSelect, tvSelect, data.getDataStore().getPlaceSelected());
                break;
        }
    }

    private static void bindPlaceTags(final Context context,
                                     FlowLayout flowLayout,
                                     FilterItem data,
                                     final RelativeLayout rlArrow,
                                     final RelativeLayout rlSelect,
                                     final TextView tvSelect,
                                     List list) {
        // The adapter shows the stored TreeNode selection by name. When it reports no data, the
        // row switches to the unselected style, so a selection emptied by removing tags loses its
        // selected look.
        flowLayout.setAdapter(new TagAdapter<TreeNode>(list) {
            @Override
            public void onRemoveListener(TreeNode data) {
                super.onRemoveListener(data);
            }

            @Override
            public void noData() {
                super.noData();
                FilterUtils.setUnSelectedStyle(context, rlArrow, rlSelect, tvSelect);
            }

            @Override
            public void bindDataToView(ViewHolder holder, int position, TreeNode data) {
                holder.setText(R.id.tv, data.getName());
            }
        });
    }

    /**
     * time goes through FilterUtils.getTimeStamp into the request's start or end field, while text
     * is kept unchanged for display. The date dialog's destroy callback passes empty strings here
     * to clear the filter.
     */
    public static void setTime(String time, FilterItem data, String text) {
        MeterFilterDataStore dataStore = data.getDataStore();
        MeterFilterRes res = dataStore.getRes();
        switch (data.getFilterType()) {//res，存储id
            case 17:
                res.setStart_time(FilterUtils.getTimeStamp(time));
                dataStore.setOrderStartTime(text);   //dataStore，存储实时数据
                break;
            case 3:
                res.setEnd_time(FilterUtils.getTimeStamp(time));
                dataStore.setOrderEndTime(text);
                break;
        }
    }

    /**
     * position indexes the option list tied to the filter type. For example, tapping the second
     * cell of a type 66 grid stores getPayModeData().get(1).getId() as prepayment.
     */
    public static void setIds(FilterItem data, int position) {
        MeterFilterDataStore dataStore = data.getDataStore();
        MeterFilterRes res = dataStore.getRes();

        switch (data.getFilterType()) {
            case 68:
                // Status is not written into the request here. It is posted on the cb_status_click
                // channel for its observers to apply.
                LiveEventBus.get().with("cb_status_click").post(dataStore.getCbStatusData().get(position).getId());
                break;
            case 65:
                res.setCheck_type(dataStore.getCbModeData().get(position).getId());
                break;
            case 66:
                res.setPrepayment(dataStore.getPayModeData().get(position).getId());
                break;
            case 64:
                res.setEnergy_type(dataStore.getMeterData().get(position).getId());
                break;
            case 67:
                res.setMeter_type(dataStore.getCbTypeData().get(position).getId());
                break;
            case 69:
                res.setLabel_id(dataStore.getLableData().get(position).getId());
                break;
        }
    }

    /**
     * Sends the current place selection on the sticky_place channel, so the picker opened next can
     * start from it.
     */
    public static void setStickyData(FilterItem data) {
        switch (data.getFilterType()) {
            case 10:
                LiveEventBus.get().with("sticky_place").post(data.getDataStore().getPlaceSelected());
                break;
        }
    }

    /**
     * For type 10 this navigates directly to the place-picker route with type 0 and isFilter true,
     * using the given context. It returns null for every type, so the navigation happens here
     * rather than in the caller.
     */
    public static Intent getToWhere(Context context, FilterItem data) {
        switch (data.getFilterType()) {
            case 10://选择位置
                ARouter.getInstance().build("/repair/SelectPlaceActivity").
                        withInt("type", 0).withBoolean("isFilter", true).navigation(context);
                break;
        }
        return null;
    }

    /**
     * For the place row, one or more stored places give the selected style and an empty list gives
     * the unselected one. getPlaceSelected is expected to return a non-null list.
     */
    public static void setVisibilityOrGone(final Context context, final FilterItem data, final RelativeLayout rlArrow, final TextView tvArrow, final RelativeLayout rlSelect, final TextView tvSelect) {
        final MeterFilterDataStore dataStore = data.getDataStore();
        switch (data.getFilterType()) {
            case 10://选择位置
                if (dataStore.getPlaceSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, rlArrow, rlSelect, tvSelect);
                } else {
                    FilterUtils.setUnSelectedStyle(context, rlArrow, rlSelect, tvSelect);
                }
                break;
        }
    }
}
