package app.quality.filter;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.quality.ui.list.filter.FilterDataStore;
import com.uf.quality.ui.list.filter.QualityFilterRes;

import order.filter.FilterUtils;

/**
 * Static helpers keyed on the quality filter types: 74 inspector, 17 start time, 75 object type
 * (76 institution / 77 person sub-types), 79 current check, 80 current state, 78 special info
 * (read on confirm). The grids call back before they flip the tapped flag, so "selected" here is
 * the state before the tap. The quality filter has no selection pages, flow or people rows.
 */
public class FilterHelper {

    public static Intent getToWhere(Context context, StoredFilter item) {
        return null;
    }

    public static void setStickyData(StoredFilter item) {
    }

    public static void setVisibilityOrGone(Context context, StoredFilter item, RelativeLayout rlArrow, TextView tvArrow,
                                           RelativeLayout rlSelect, TextView tvSelect) {
    }

    public static void setRecyclerView(RecyclerView recyclerView, StoredFilter item, Context context) {
    }

    public static void setFlowLayout(Context context, FlowLayout flowLayout, StoredFilter item, RelativeLayout rlArrow,
                                     RelativeLayout rlSelect, TextView tvSelect) {
    }

    /**
     * 检查人：首检是我 toggles is_my between "1" and "0".
     */
    public static void setIsInspect(StoredFilter item, int position) {
        ItemFilter filter = item.getItemData().get(position);
        item.getDataStore().getRes().setInspectIsMe(filter.isSelected() ? "0" : "1");
    }

    public static void setIds(StoredFilter item, int position) {
        QualityFilterRes res = item.getDataStore().getRes();
        ItemFilter filter = item.getItemData().get(position);
        switch (item.getFilterType()) {
            case 75:
                res.setTarget_type(filter.isSelected() ? "" : filter.getId());
                break;
            case 76:
            case 77:
                res.setTarget_type(filter.getId());
                break;
            case 79:
                res.setRecheck_type(filter.getId());
                break;
            case 80:
                res.setState(filter.getId());
                break;
            default:
                break;
        }
    }

    /**
     * Type 17 sets the start-time range and the label shown again on rebinding. The picker gives
     * whole days (yyyy-MM-dd); the range runs from the first day's start to the last day's end, in
     * seconds. A cleared range ("", "") clears both.
     */
    public static void setTime(String start, String end, StoredFilter item, String time) {
        FilterDataStore dataStore = item.getDataStore();
        if (item.getFilterType() == 17) {
            dataStore.getRes().setReceiveStartTime(start.isEmpty() ? "" : FilterUtils.getTimeStamp(start + " 00:00"));
            dataStore.getRes().setReceiveEndTime(end.isEmpty() ? "" : FilterUtils.getTimeStamp(end + " 23:59"));
            dataStore.setOrderStartTime(time);
        }
    }
}
