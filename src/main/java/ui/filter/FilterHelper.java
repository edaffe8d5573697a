/*
 * Static helpers branch on a FilterItem's filter type to choose which WbFilterDataStore list backs
 * a section, which MaintenanceFilterRes field receives ids or timestamps, and which selection page
 * opens. During a bind the adapter calls setVisibilityOrGone and then setFlowLayout or
 * setRecyclerView. Before startActivity with getToWhere's intent it calls setStickyData, and from
 * click and date callbacks it calls setIds or setTime. Selections live in the shared data store,
 * so a tag removed here changes what the next bind shows. Public methods do nothing, or return
 * null in getToWhere's case, for filter types without a case.
 */
package ui.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.MaintenanceFilterRes;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.SelectMajorActivity;
import com.uf.commonlibrary.ui.SelectSystemActivity;
import com.uf.commonlibrary.ui.SelectTypeActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.maintenance.R;
import com.uf.maintenance.ui.list.WbFilterDataStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import order.filter.FilterUtils;

public class FilterHelper {
    /**
     * Shows one row per employee entry, with its name and a flow of tags built from its sub list.
     * Removing a tag also removes matching entries from selectedPeople, the list later passed to
     * the picker. When a row's last tag goes, the row is dropped, and once employees is empty the
     * section switches to unselected style.
     */
    private static void setupEmployeeRecycler(RecyclerView recyclerView,
                                              final Context mContext, final
                                              ArrayList
                                                      selectedPeople, final List employees,
                                              final RelativeLayout rlArrow, final RelativeLayout rlSelect,
                                              final TextView tvSelect) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<ItemFilter,
                BaseViewHolder>(R.layout.repair_item_filter_employee,
                employees) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter
                    item) {
                renderItem(helper, item);
            }

            protected void renderItem(BaseViewHolder helper, final
            ItemFilter item) {
                helper.setText(R.id.tv_employee, item.getName());
                FlowLayout flowLayout = helper.getView(R.id.fl_personnel);
                TagAdapter tagAdapter = new TagAdapter<ItemFilter>
                        (item.getSubList()) {
                    @Override
                    public void bindDataToView(TagAdapter.ViewHolder holder,
                                               int position, ItemFilter item) {
                        holder.setText(R.id.tv, item.getName());

                    }

                    @Override
                    public void noData() {
                        // Here item is the employee row captured by renderItem, not a tag, so the
                        // whole row is removed once its tag list runs out.
                        getData().remove(item);
                        notifyDataSetChanged();
                        // This reads employees directly, and the style flips to unselected only
                        // when no row remains.
                        if (employees.size() == 0) {
                            FilterUtils.setUnSelectedStyle(mContext, rlArrow, rlSelect, tvSelect);
                        }
                    }

                    @Override
                    public void onRemoveListener(ItemFilter item) {
                        super.onRemoveListener(item);
                        // The raw list is treated as holding ChooseRepairerEntity.DataEntity, so
                        // any other element type fails with ClassCastException when the iterator
                        // reads it.
                        ArrayList<ChooseRepairerEntity.DataEntity>
                                people = selectedPeople;
                        // An explicit iterator allows removal during the loop, and every entry
                        // whose id matches is removed, not just the first. Each entry needs a
                        // non-null id, or equals throws.
                        Iterator<ChooseRepairerEntity.DataEntity> iterator = people.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getId().equals(item.getId())) {
                                iterator.remove();
                            }
                        }
                    }
                };
                flowLayout.setAdapter(tagAdapter);
            }
        };
        // Rows stack vertically, each with its own flow of tags.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    private static void setupFlowAdapter(final Context
                                                 mContext,
                                         FlowLayout flowLayout, final FilterItem
                                                 filterItem,
                                         final RelativeLayout rlArrow,
                                         final RelativeLayout
                                                 rlSelect,
                                         final TextView
                                                 tvSelect,
                                         final List data) {
        TagAdapter homeAdapter =
                new TagAdapter<ItemFilter>(data) {
                    @Override
                    public void bindDataToView(TagAdapter.ViewHolder holder,
                                               int position, ItemFilter item) {
                        holder.setText(R.id.tv, item.getName());
                    }

                    public void onRemoveListener(ItemFilter item) {
                        super.onRemoveListener(item);
                        // After the base removal handling, the id value is rebuilt from the whole
                        // data list by FilterUtils.getIds rather than patched. It is then stored
                        // on the request field for this filter type: 52 to the type field, 8 to
                        // major id, 53 to system id.
                        switch (filterItem.getFilterType()) {
                            case 52:
                                filterItem.getDataStore().getRes()
                                          .setWbType(FilterUtils.getIds
                                                  (data));
                                break;
                            case 8:
                                filterItem.getDataStore().getRes()
                                          .setMajorId(FilterUtils.getIds
                                                  (data));
                                break;
                            case 53:
                                filterItem.getDataStore().getRes()
                                          .setSystemId(FilterUtils.getIds
                                                  (data));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void noData() {
                        super.noData();
                        // An emptied tag list turns the section header back to its unselected
                        // look.
                        FilterUtils.setUnSelectedStyle(mContext,
                                rlArrow, rlSelect, tvSelect);

                    }
                };
        flowLayout.setAdapter(homeAdapter);
    }

    /**
     * 获取接下来要跳转的Activity
     */
    public static Intent getToWhere(Context mContext, FilterItem
            item) {
        // Returns null for filter types without a selection page; both callers in the adapter
        // check for null before starting it.
        Intent intent = null;
        switch (item.getFilterType()) {
            case 8:
                intent = new Intent(mContext, SelectMajorActivity
                        .class);
                intent.putExtra("selectType", SelectType
                        .RADIO);
                break;

            // The receiver picker opens in single-choice mode, and the people already chosen are
            // passed as selectedList.
            case 100005:
                // 接单人
                Bundle bundle = new Bundle();
                bundle.putSerializable("chooseType",
                        SelectType.RADIO);
                bundle.putString("type", "order_receive_person");
                bundle.putSerializable("selectedList",
                        item.getDataStore().getChoosePeopleListReceive());
                bundle.putBoolean("is_from_filter", true);

                intent = new Intent(mContext, ChooseRepairerActivity
                        .class);
                intent.putExtras(bundle);
                break;

            case 52:
                intent = new Intent(mContext, SelectTypeActivity
                        .class);
                // Only filter type 52 passes an extra value; type 53 opens its page with no
                // extras.
                intent.putExtra("from", 1);
                break;

            case 53:
                intent = new Intent(mContext, SelectSystemActivity
                        .class);
                break;
            default:
                break;
        }
        return intent;

    }

    /**
     * flowlayout初始化
     */
    public static void setFlowLayout(Context mContext, FlowLayout
            flowLayout, FilterItem item, RelativeLayout rlArrow,
                                     RelativeLayout rlSelect,
                                     TextView tvSelect) {
        // Picks the data-store list whose tags this section shows: major data for 8, main type
        // data for 52, selected system data for 53.
        switch (item.getFilterType()) {
            case 8:
                setupFlowAdapter(mContext, flowLayout, item, rlArrow,
                        rlSelect, tvSelect, item.getDataStore()
                                                 .getMajorData());

                break;

            case 52:
                setupFlowAdapter(mContext, flowLayout, item, rlArrow,
                        rlSelect, tvSelect, item.getDataStore()
                                                 .getMainTypeData());
                break;

            case 53:
                setupFlowAdapter(mContext, flowLayout, item, rlArrow,
                        rlSelect, tvSelect, item.getDataStore()
                                                 .getSystemDataSelected
                                                         ());
                break;
            default:
                break;
        }
    }

    /**
     * 每个分组获取在Entity里对应的字段
     */
    public static void setIds(FilterItem item, int position) {
        WbFilterDataStore dataStore = item.getDataStore();
        MaintenanceFilterRes res = dataStore.getRes();
        // Each case copies the id at position from the data-store list for that filter type, and a
        // position outside that list throws IndexOutOfBoundsException. For example, a tap on the
        // second grid cell of type 12 stores getStateData().get(1).getId() as the order state id.
        switch (item.getFilterType()) {
            case 54:
                res.setMaintenanceObjId(
                        dataStore.getObjData().get(position).getId());
                break;
            case 12:
                res.setOrderStateId(
                        dataStore.getStateData().get(position).getId());
                break;

            case 100007:
                res.setIsTimeOut(dataStore.getTimeoutData()
                                                        .get(position)
                        .getId());
                break;

            default:
                break;
        }
    }

    /**
     * 设置RecyclerView相关属性
     */
    public static void setRecyclerView(RecyclerView recyclerView, FilterItem
            item, Context mContext, RelativeLayout rlArrow, RelativeLayout rlSelect,
                                       TextView tvSelect) {
        WbFilterDataStore dataStore = item.getDataStore();
        // Only filter type 100005 has an employee section; it passes both the chosen people and
        // the employee rows to setupEmployeeRecycler.
        switch (item.getFilterType()) {
            case 100005:
                setupEmployeeRecycler(recyclerView, mContext,
                        dataStore.getChoosePeopleListReceive(),
                        dataStore.getEmployeeDataReceive(), rlArrow, rlSelect, tvSelect);
                break;

            default:
                break;
        }
    }

    public static void setStickyData(FilterItem item) {
        // Posts the stored list for this filter type on its own LiveEventBus channel; the adapter
        // does this just before starting the picker page.
        switch (item.getFilterType()) {
            case 8:
                LiveEventBus.get()
                            .with("sticky_major")
                            .post(item.getDataStore().getMajorData());
                break;
            case 52:
                LiveEventBus.get()
                            .with("sticky_department")
                            .post(item.getDataStore().getMainTypeData
                                    ());
                break;
            case 53:
                LiveEventBus.get()
                            .with("wb_sticky_system")
                            .post(item.getDataStore().getSystemData());
                break;
            default:
                break;
        }
    }

    /**
     * Called from the adapter's date callbacks, including the clearing path, where start, end and
     * time are all empty strings.
     */
    public static void setTime(String start, String end, FilterItem item,
                               String time) {
        WbFilterDataStore dataStore = item.getDataStore();
        MaintenanceFilterRes res = dataStore.getRes();
        // Type 17 fills the receive start and end request fields and the order start label, while
        // type 3 fills the report start and end fields and the order end label. Other types fall
        // through, since there is no default branch.
        switch (item.getFilterType()) {
            case 17:
                res.setReceiveStartTime(FilterUtils.getTimeStamp(start));
                res.setReceiveEndTime(FilterUtils.getTimeStamp(end));
                dataStore.setOrderStartTime(time);
                break;
            case 3:
                res.setReportStartTime(FilterUtils.getTimeStamp(start));
                res.setReportEndTime(FilterUtils.getTimeStamp(end));
                dataStore.setOrderEndTime(time);
                break;
        }
    }

    public static void setVisibilityOrGone(Context mContext, FilterItem
            item, RelativeLayout rlArrow, TextView tvArrow, RelativeLayout
                                                   rlSelect,
                                           TextView tvSelect) {
        WbFilterDataStore dataStore = item.getDataStore();
        // Each case applies selected style when its list has at least one entry and unselected
        // style when it is empty; a null list would throw on size().
        switch (item.getFilterType()) {
            case 8:
                if (dataStore.getMajorData().size() > 0) {
                    FilterUtils.setSelectedStyle(mContext,
                            rlArrow, rlSelect, tvSelect);

                } else {

                    FilterUtils.setUnSelectedStyle(mContext,
                            rlArrow, rlSelect, tvSelect);
                }
                break;

            case 100005:
                if (dataStore.getChoosePeopleListReceive().size() >
                        0) {
                    FilterUtils.setSelectedStyle(mContext,
                            rlArrow, rlSelect, tvSelect);
                } else {
                    FilterUtils.setUnSelectedStyle(mContext,
                            rlArrow, rlSelect, tvSelect);
                }
                break;
            case 52:
                if (dataStore.getMainTypeData().size() > 0) {

                    FilterUtils.setSelectedStyle(mContext,
                            rlArrow, rlSelect, tvSelect);

                } else {
                    FilterUtils.setUnSelectedStyle(mContext,
                            rlArrow, rlSelect, tvSelect);
                }
                break;
            case 53:
                if (dataStore.getSystemDataSelected().size() > 0) {

                    FilterUtils.setSelectedStyle(mContext,
                            rlArrow, rlSelect, tvSelect);

                } else {
                    FilterUtils.setUnSelectedStyle(mContext,
                            rlArrow, rlSelect, tvSelect);
                }
                break;

            default:
                break;
        }
    }
}
