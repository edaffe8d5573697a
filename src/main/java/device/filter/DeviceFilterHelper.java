/*
 * Maps a device filter item's numeric type code to the UI work for that filter. That work covers
 * which picker screen to open, how chosen values become removable tags in a FlowLayout, which
 * LiveEventBus channel gets the current data, and whether the row shows selected or unselected
 * styling. Every method switches on DeviceFilterItem.getFilterType() and reads or writes the
 * item's DeviceFilterDataStore, and through it the DeviceFilterRes request object. Codes a method
 * does not list fall through to default and change nothing. setTime and setIds write single-value
 * choices straight into the request, while the list-based filters go through the tag adapters.
 */
package device.filter;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.SelectDeviceTypeActivity;
import com.uf.commonlibrary.ui.SelectSystemActivity;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.device.R;
import com.uf.device.ui.list.filter.DeviceFilterDataStore;
import com.uf.device.ui.list.filter.DeviceFilterRes;
import com.uf.device.ui.list.filter.SelectDeviceStateActivity;
import com.uf.device.ui.list.filter.SelectMaterTypeActivity;

import order.filter.FilterUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Holds no state; every member is static and works only on the DeviceFilterItem and views passed
 * in.
 */
public class DeviceFilterHelper {


    /**
     * Returns an Intent for system (53), material type (57), device type (59) and device state
     * (60). For place (10) it starts the ARouter route itself, with type 0 and isFilter true, and
     * then returns null, as it also does for unknown codes. Callers must therefore null-check
     * before starting the result.
     */
    public static Intent getToWhere(Context context, DeviceFilterItem filterItem) {
        switch (filterItem.getFilterType()) {
            case 10: // place
                ARouter.getInstance().build("/repair/SelectPlaceActivity").withInt("type",0)
                        .withBoolean("isFilter",true).navigation(context);
                break;
            case 53: // system
                return new Intent(context, SelectSystemActivity.class);
            case 57: // material type
                return new Intent(context, SelectMaterTypeActivity.class);
            case 59: // device type
                return new Intent(context, SelectDeviceTypeActivity.class);
            case 60: // device state
                return new Intent(context, SelectDeviceStateActivity.class);
            default:
                break;
        }
        return null;
    }

    /**
     * Picks the selected list for the filter type and hands it to the matching tag adapter. Place
     * (10) and device type (59) hold TreeNode lists, while system, material type and state hold
     * ItemFilter lists, which is why two adapter builders exist.
     */
    public static void setFlowLayout(final Context context, final FlowLayout flowLayout,
                                     final DeviceFilterItem filterItem, final RelativeLayout rlSelected,
                                     final RelativeLayout rlUn,final TextView tvSelected) {
        switch (filterItem.getFilterType()) {
            case 10:
                final List<TreeNode> placeSelected = filterItem.getDataStore().getPlaceSelected();
                setTreeNodeAdapter(context,flowLayout,filterItem,rlSelected,rlUn,tvSelected,placeSelected);
                break;
            case 53:
                final List<ItemFilter> systemSelected = filterItem.getDataStore().getSystemDataSelected();
                setItemFilterAdapter(context,flowLayout,filterItem,rlSelected,rlUn,tvSelected,systemSelected);
                break;
            case 57:
                final List<ItemFilter> materSelected = filterItem.getDataStore().getMaterDataSelected();
                setItemFilterAdapter(context,flowLayout,filterItem,rlSelected,rlUn,tvSelected,materSelected);
                break;
            case 59:
                 List<TreeNode> deviceTypeSelected = filterItem.getDataStore().getDeviceTypeSelected();
                 setTreeNodeAdapter(context,flowLayout,filterItem,rlSelected,rlUn,tvSelected,deviceTypeSelected);
                break;
            case 60:
                final List<ItemFilter> stateSelectedData = filterItem.getDataStore().getStateSelectedData();
                setItemFilterAdapter(context,flowLayout,filterItem,rlSelected,rlUn,tvSelected,stateSelectedData);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a tag adapter for tree selections that labels each tag with the node name. When the
     * adapter's noData callback fires, it switches the row back to the unselected style.
     */
    private static void setTreeNodeAdapter(final Context context, FlowLayout flowLayout,final DeviceFilterItem filterItem, final RelativeLayout rlSelected, final RelativeLayout rlUn,final TextView tvSelected, final List<TreeNode> list) {
        flowLayout.setAdapter(new TagAdapter<TreeNode>(list) {

            @Override
            public void bindDataToView(ViewHolder holder, int position, TreeNode str) {
                // The tag label id comes from the common library's R here, while the ItemFilter
                // adapter uses the device module's R.
                holder.setText(com.uf.commonlibrary.R.id.tv, str.getName());
            }

            @Override
            public void onRemoveListener(TreeNode s) {
                super.onRemoveListener(s);
            }

            @Override
            public void noData() {
                super.noData();
                FilterUtils.setUnSelectedStyle(context, rlSelected, rlUn,tvSelected);
            }
        });
    }

    /**
     * Builds a tag adapter for flat ItemFilter selections. It also keeps the request's id fields
     * in step with the same list the adapter displays.
     */
    private static void setItemFilterAdapter(final Context context, FlowLayout flowLayout,
                                         final DeviceFilterItem filterItem, final RelativeLayout rlSelected,
                                         final RelativeLayout rlUn,final TextView tvSelected, final List<ItemFilter> list) {
        flowLayout.setAdapter(new TagAdapter<ItemFilter>(list) {

            @Override
            public void bindDataToView(ViewHolder holder, int position, ItemFilter str) {
                holder.setText(R.id.tv, str.getName());
            }

            // Runs the base removal handling first and then rebuilds the ids from the list's
            // current contents. It stores them as the system id for type 53 and the material type
            // id for type 57; any other code leaves the request unchanged.
            @Override
            public void onRemoveListener(ItemFilter s) {
                super.onRemoveListener(s);
                switch (filterItem.getFilterType()) {
                    case 53:
                        filterItem.getDataStore().getRes().setSystemId(FilterUtils.getIds(list));
                        break;
                    case 57:
                        filterItem.getDataStore().getRes().setMaterTypeId(FilterUtils.getIds(list));
                        break;
                    default:
                        break;
                }
            }

            // Fires through the adapter's noData callback and resets the row to the unselected
            // style, the same as the tree version.
            @Override
            public void noData() {
                super.noData();
                FilterUtils.setUnSelectedStyle(context, rlSelected, rlUn,tvSelected);
            }
        });
    }

    /**
     * Posts data for the filter type to a named LiveEventBus channel. Place (10) and device type
     * (59) post only the selected nodes, while system (53), material type (57) and state (60) post
     * their full data lists. Material type and state share the "common_select_type" channel, so a
     * later post for one replaces what an earlier post for the other put there.
     */
    public static void setStickyData(DeviceFilterItem filterItem) {
        switch (filterItem.getFilterType()) {
            case 10:
                LiveEventBus.get().with("sticky_place").post(filterItem.getDataStore().getPlaceSelected());
                break;
            case 53:
                LiveEventBus.get().with("wb_sticky_system").post(filterItem.getDataStore().getSystemData());
                break;
            case 57:
                LiveEventBus.get().with("common_select_type").post(filterItem.getDataStore().getMaterData());
                break;
            case 59:
                LiveEventBus.get().with("sticky_device_type").post(filterItem.getDataStore().getDeviceTypeSelected());
                break;
            case 60:
                LiveEventBus.get().with("common_select_type").post(filterItem.getDataStore().getStateData());
                break;
            default:
                break;
        }
    }

    /**
     * Applies the selected style when the type's selected list is non-empty and the unselected
     * style when it is empty. For example, an empty place list with code 10 gives the unselected
     * style. Both branches pass tvUn as the text view, and unknown codes leave the views
     * untouched.
     */
    public static void setVisibilityOrGone(Context context, DeviceFilterItem filterItem, RelativeLayout rlSelected,TextView tvSelected, RelativeLayout rlUn,TextView tvUn) {
        DeviceFilterDataStore dataStore = filterItem.getDataStore();
        int filterType = filterItem.getFilterType();
        switch (filterType) {
            case 10:
                if (dataStore.getPlaceSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, rlSelected, rlUn,tvUn);
                } else {
                    FilterUtils.setUnSelectedStyle(context, rlSelected, rlUn,tvUn);
                }
                break;
            case 53:
                if (dataStore.getSystemDataSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, rlSelected, rlUn,tvUn);
                } else {
                    FilterUtils.setUnSelectedStyle(context, rlSelected, rlUn,tvUn);
                }
                break;
            case 57:
                if (dataStore.getMaterDataSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, rlSelected, rlUn,tvUn);
                } else {
                    FilterUtils.setUnSelectedStyle(context, rlSelected, rlUn,tvUn);
                }
                break;
            case 59:
                if (dataStore.getDeviceTypeSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, rlSelected, rlUn,tvUn);
                } else {
                    FilterUtils.setUnSelectedStyle(context, rlSelected, rlUn,tvUn);
                }
                break;
            case 60:
                if (dataStore.getStateSelectedData().size() > 0) {
                    FilterUtils.setSelectedStyle(context, rlSelected, rlUn,tvUn);
                } else {
                    FilterUtils.setUnSelectedStyle(context, rlSelected, rlUn,tvUn);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only handle time (61) is handled. It stores the range on the request as epoch seconds and
     * keeps the display text separately in the data store.
     */
    public static void setTime(String start, String end, DeviceFilterItem item, String timeTxt) {
        DeviceFilterDataStore dataStore = item.getDataStore();
        final DeviceFilterRes res = dataStore.getRes();
        switch (item.getFilterType()) {
            case 61: // handle time
                // Both dates are parsed with the shared year-month-day pattern from FilterUtils
                // into epoch milliseconds.
                long startTime = TimeUtils.string2Millis(start, FilterUtils.getYMDFormat());
                long endTime = TimeUtils.string2Millis(end, FilterUtils.getYMDFormat());
                // Integer division by 1000 drops the milliseconds, so a parsed value of
                // 1700000000123 is stored as the string "1700000000".
                res.setHandleTimeStart(String.valueOf(startTime / 1000));
                res.setHandleTimeEnd(String.valueOf(endTime / 1000));
                dataStore.setHandleTime(timeTxt);
                break;
            default:
                break;
        }
    }

    /**
     * position indexes the option list of the filter type, and the chosen option's id replaces any
     * earlier value on the request. An out-of-range position makes List.get throw
     * IndexOutOfBoundsException. Unlisted codes write nothing.
     */
    public static void setIds(DeviceFilterItem item, int position) {
        DeviceFilterDataStore dataStore = item.getDataStore();
        DeviceFilterRes res = dataStore.getRes();
        switch (item.getFilterType()) {
            case 56:
                res.setProperty(dataStore.getPropertyData().get(position).getId());
                break;
            case 58:
                res.setGradeId(dataStore.getGradeData().get(position).getId());
                break;
            case 62:
                res.setHandleType(dataStore.getOptTypeData().get(position).getId());
                break;
            case 63:
                res.setHandleContent(dataStore.getOptContentData().get(position).getId());
                break;
            case 70:
                res.setHasWeibao(dataStore.getWeibaoData().get(position).getId());
                break;
            case 71:
                res.setHasPatrol(dataStore.getPatrolData().get(position).getId());
                break;
            case 72:
                res.setHasFile(dataStore.getFileData().get(position).getId());
                break;
            default:
                break;
        }
    }
}
