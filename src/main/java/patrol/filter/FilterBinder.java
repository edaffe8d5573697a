/*
 * Maps each patrol filter item's numeric filter type to its UI behaviour: which selection screen
 * to open, how its chosen values appear as removable tags, whether the row is drawn as selected,
 * and how picks are written into the PatrolFilterRes request held by the item's XJFilterDataStore.
 * Every public method switches on item.getFilterType(), and a type with no matching case is left
 * untouched; getToWhere returns null for it. The data store is the shared state. Tag adapters are
 * built directly over its lists, removal callbacks rebuild id fields in the request from what
 * remains, and setStickyData posts those same lists on LiveEventBus. When a tag list runs empty,
 * its noData callback resets the row through FilterUtils.setUnSelectedStyle.
 */
package patrol.filter;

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
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.ui.SelectTypeActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.ui.list.SelectEventTypeActivity;
import com.uf.patrol.ui.list.SelectLineActivity;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;

import com.alibaba.android.arouter.launcher.ARouter;
import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterBinder {

    /**
     * Builds a vertical list of employee groups, each holding a FlowLayout of person tags, for the
     * two people filters (types 5 and 10028). selectedList holds the chosen
     * ChooseRepairerEntity.DataEntity objects, and employees holds the ItemFilter groups shown
     * here. Removing a tag also drops the matching person from selectedList, so the chooser opened
     * by getToWhere sees the reduced selection. When a group's tags are used up, that group is
     * dropped, and once no groups remain the row is restyled as unselected.
     */
    private static void setupEmployeeRecycler(RecyclerView recyclerView, Context context, ArrayList selectedList, List employees, RelativeLayout layout1, RelativeLayout layout2, TextView tv2) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.repair_item_filter_employee, employees) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                helper.setText(R.id.tv_employee, item.getName());
                TagAdapter<ItemFilter> tagAdapter = new TagAdapter<ItemFilter>(item.getSubList()) {
                    @Override
                    public void noData() {
                        // Reached when this group's tag list reports no data. The whole group row
                        // is removed from the outer adapter and redrawn, so an empty header never
                        // stays on screen.
                        getData().remove(item);
                        notifyDataSetChanged();
                        // Reads the employees list passed in rather than getData(), so the reset
                        // depends on the group removal above being visible through that list.
                        if (employees.size() <= 0) {
                            FilterUtils.setUnSelectedStyle(context, layout1, layout2, tv2);
                        }
                    }

                    @Override
                    public void bindDataToView(ViewHolder holder, int position, ItemFilter o) {
                        holder.setText(R.id.tv, o.getName());
                    }

                    @Override
                    public void onRemoveListener(ItemFilter o) {
                        super.onRemoveListener(o);
                        // Walks the selected people with an explicit Iterator so entries can be
                        // removed during the loop without a ConcurrentModificationException. Every
                        // entry whose id equals the removed tag's id is dropped, duplicates
                        // included. The raw list must really hold DataEntity objects, and each
                        // getId() must be non-null, because equals is called on it.
                        Iterator<ChooseRepairerEntity.DataEntity> iterator = ((ArrayList<ChooseRepairerEntity.DataEntity>) selectedList).iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getId().equals(o.getId())) {
                                iterator.remove();
                            }
                        }
                    }
                };
                FlowLayout flowLayout = helper.getView(R.id.fl_personnel);
                flowLayout.setAdapter(tagAdapter);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the Intent the caller should start for the item's selection screen. Type 10 is the
     * exception: it opens its screen itself through ARouter and returns null, exactly like an
     * unknown type. A caller therefore cannot treat null as "nothing to open" versus "already
     * opened". The data store is only read for types 5 and 10028.
     */
    public static Intent getToWhere(Context context, XJFilterItem item) {
        Intent intent = null;
        XJFilterDataStore dataStore = item.getDataStore();
        switch (item.getFilterType()) {
            case 10: // 地点
                // Opens the place picker by route path, in filter mode with type 0, using the
                // given context. The result is delivered by whatever that screen does, not through
                // a returned Intent.
                ARouter.getInstance().build("/repair/SelectPlaceActivity")
                        .withInt("type", 0)
                        .withBoolean("isFilter", true)
                        .navigation(context);
                intent = null;
                break;
            case 26: // 路线
                intent = new Intent(context, SelectLineActivity.class);
                break;
            case 4: // 部门
                intent = new Intent(context, SelectDepartmentActivity.class);
                // RADIO requests single selection in the department picker.
                intent.putExtra("selectType", SelectType.RADIO);
                break;
            case 25: // 事件类型
                intent = new Intent(context, SelectEventTypeActivity.class);
                intent.putExtra("selectType", SelectType.RADIO);
                break;
            case 20: // 巡检类型
                intent = new Intent(context, SelectTypeActivity.class);
                // Passes the integer 2 under "from" to the shared type picker.
                intent.putExtra("from", 2);
                break;
            case 5: // 上报人
                intent = new Intent(context, ChooseRepairerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("chooseType", SelectType.RADIO);
                bundle.putString("type", "event_report_person");
                // Passes the current reporter selection so the chooser opens with it checked. This
                // is the same list that setupEmployeeRecycler edits when a person tag is removed.
                bundle.putSerializable("selectedList", dataStore.getChoosePeopleList());
                bundle.putBoolean("is_from_filter", true);
                intent.putExtras(bundle);
                break;
            // Same bundle layout as type 5, but with a different "type" string and the
            // notify-person selection list, so the two people filters keep separate state.
            case 10028: // 通知人
                intent = new Intent(context, ChooseRepairerActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("chooseType", SelectType.RADIO);
                bundle2.putString("type", "event_notify_person");
                bundle2.putSerializable("selectedList", dataStore.getNotifyPeopleList());
                bundle2.putBoolean("is_from_filter", true);
                intent.putExtras(bundle2);
                break;
        }
        return intent;
    }

    /**
     * Attaches a tag adapter for the list-based filters 10, 4, 20, 25 and 26; people filters use
     * setRecyclerView instead. Each adapter wraps the data store's own list, and each resets the
     * row style when its tags run out. For 20, 25 and 26, removing a tag also rewrites the
     * matching id field in the request. Types 10 and 4 leave the request unchanged on removal.
     */
    public static void setFlowLayout(Context context, FlowLayout flowLayout, XJFilterItem item, RelativeLayout layout1, RelativeLayout layout2, TextView tv2) {
        switch (item.getFilterType()) {
            case 10:
                    flowLayout.setAdapter(new TagAdapter<TreeNode>(item.getDataStore().getPlaceSelected()) {

                        @Override
                        public void noData() {
                            super.noData();
                            FilterUtils.setUnSelectedStyle(context, layout1, layout2, tv2);
                        }

                        @Override
                        public void bindDataToView(ViewHolder holder, int position, TreeNode o) {
                            holder.setText(R.id.tv, o.getName());
                        }
                    });

                break;
            case 4:
                    flowLayout.setAdapter(new TagAdapter<TreeNode>(item.getDataStore().getDepartmentSelected()) {

                        @Override
                        public void noData() {
                            super.noData();
                            FilterUtils.setUnSelectedStyle(context, layout1, layout2, tv2);
                        }

                        @Override
                        public void bindDataToView(ViewHolder holder, int position, TreeNode o) {
                            holder.setText(R.id.tv, o.getName());
                        }

                        @Override
                        public void onRemoveListener(TreeNode o) {
                            // Only the base handling runs here, so removing a department tag does
                            // not touch any request field.
                            super.onRemoveListener(o);

                        }
                    });

                break;
            case 20:
                    flowLayout.setAdapter(new TagAdapter<ItemFilter>(item.getDataStore().getTypeData()) {

                        @Override
                        public void noData() {
                            super.noData();
                            FilterUtils.setUnSelectedStyle(context, layout1, layout2, tv2);
                        }

                        @Override
                        public void bindDataToView(ViewHolder holder, int position, ItemFilter o) {
                            TextView tv= holder.getView(R.id.tv);
                            tv.setText(o.getName());
                        }

                        @Override
                        public void onRemoveListener(ItemFilter o) {
                            super.onRemoveListener(o);
                            // Runs after the base removal handling, then rebuilds the patrol-type
                            // ids from the list that remains, so the request matches the visible
                            // tags. For example, removing one of two types leaves only the other's
                            // id.
                            item.getDataStore().getRes().setPatrolType(FilterUtils.getIds(item.getDataStore().getTypeData()));
                        }
                    });
                break;
            case 25:
                flowLayout.setAdapter(new TagAdapter<ItemFilter>(item.getDataStore().getEventTypeData()) {

                    @Override
                    public void bindDataToView(ViewHolder holder, int position, ItemFilter o) {
                        holder.setText(R.id.tv, o.getName());
                    }

                    @Override
                    public void noData() {
                        super.noData();
                        FilterUtils.setUnSelectedStyle(context, layout1, layout2, tv2);
                    }

                    @Override
                    public void onRemoveListener(ItemFilter o) {
                        super.onRemoveListener(o);
                        // Same pattern as type 20: event-type ids are recomputed from the
                        // remaining event-type list.
                        item.getDataStore().getRes().setEventType(FilterUtils.getIds(item.getDataStore().getEventTypeData()));
                    }
                });
                break;
            case 26:
                flowLayout.setAdapter(new TagAdapter<ItemFilter>(item.getDataStore().getLineData()) {

                    @Override
                    public void noData() {
                        super.noData();
                        FilterUtils.setUnSelectedStyle(context, layout1, layout2, tv2);
                    }

                    @Override
                    public void bindDataToView(ViewHolder holder, int position, ItemFilter o) {
                        holder.setText(R.id.tv, o.getName());
                    }

                    @Override
                    public void onRemoveListener(ItemFilter o) {
                        super.onRemoveListener(o);
                        // Recomputes the related-line ids from the remaining line list after a
                        // line tag is removed.
                        item.getDataStore().getRes().setRelateLine(FilterUtils.getIds(item.getDataStore().getLineData()));
                    }
                });
                break;
        }
    }

    /**
     * 设置标签时间
     */
    public static void setTime(String start, String end, XJFilterItem item, String string) {
        // Both cases convert start and end with FilterUtils.getTimeStamp and also store the
        // display string in the data store. Any other filter type changes nothing.
        XJFilterDataStore dataStore = item.getDataStore();
        PatrolFilterRes res = dataStore.getRes();
        switch (item.getFilterType()) {
            case 3: // 上报时间
                res.setReportStartTime(FilterUtils.getTimeStamp(start));
                res.setReportEndTime(FilterUtils.getTimeStamp(end));
                // For type 3 the display string goes through setOrderEndTime; type 17 below uses
                // setOrderStartTime. Each case therefore writes a different store field.
                dataStore.setOrderEndTime(string);
                break;
            case 17: // 接收时间
                res.setReceiveStartTime(FilterUtils.getTimeStamp(start));
                res.setReceiveEndTime(FilterUtils.getTimeStamp(end));
                dataStore.setOrderStartTime(string);
                break;
        }
    }

    /**
     * Restyles a row from its data: a non-empty selection list draws it selected, an empty one
     * unselected. Only the seven list or people types are covered, so time and single-choice rows
     * keep their current style.
     */
    public static void setVisibilityOrGone(Context mContext, XJFilterItem xjFilterItem, RelativeLayout layout, TextView tv, RelativeLayout layout2, TextView tv2) {
        XJFilterDataStore dataStore = xjFilterItem.getDataStore();
        switch (xjFilterItem.getFilterType()) {
            case 4:
                if (dataStore.getDepartmentSelected().size()>0) {
                    FilterUtils.setSelectedStyle(mContext, layout, layout2, tv2);
                } else {
                    FilterUtils.setUnSelectedStyle(mContext, layout, layout2, tv2);
                }
                break;
            case 20:
                if (dataStore.getTypeData().size()>0) {
                    FilterUtils.setSelectedStyle(mContext, layout, layout2, tv2);
                } else {
                    FilterUtils.setUnSelectedStyle(mContext, layout, layout2, tv2);
                }
                break;
            case 10:
                if (dataStore.getPlaceSelected() .size()>0) {
                    FilterUtils.setSelectedStyle(mContext, layout, layout2, tv2);
                } else {
                    FilterUtils.setUnSelectedStyle(mContext, layout, layout2, tv2);
                }
                break;
            case 10028:
                if (dataStore.getNotifyPeopleList().size()>0) {
                    FilterUtils.setSelectedStyle(mContext, layout, layout2, tv2);
                } else {
                    FilterUtils.setUnSelectedStyle(mContext, layout, layout2, tv2);
                }
                break;
            case 5:
                if (dataStore.getChoosePeopleList().size()>0) {
                    FilterUtils.setSelectedStyle(mContext, layout, layout2, tv2);
                } else {
                    FilterUtils.setUnSelectedStyle(mContext, layout, layout2, tv2);
                }
                break;
            case 25:
                if (dataStore.getEventTypeData() .size()>0) {
                    FilterUtils.setSelectedStyle(mContext, layout, layout2, tv2);
                } else {
                    FilterUtils.setUnSelectedStyle(mContext, layout, layout2, tv2);
                }
                break;
            case 26:
                if (dataStore.getLineData().size()>0) {
                    FilterUtils.setSelectedStyle(mContext, layout, layout2, tv2);
                } else {
                    FilterUtils.setUnSelectedStyle(mContext, layout, layout2, tv2);
                }
                break;
        }
    }

    /**
     * Applies a single-choice pick: index is the position of the tapped option in that type's
     * option list. The chosen option's id is copied into the request. index must lie within the
     * list, or get throws IndexOutOfBoundsException.
     */
    public static void setIds(XJFilterItem tempItem, int index) {
        XJFilterDataStore dataStore = tempItem.getDataStore();
        PatrolFilterRes res = dataStore.getRes();
        switch (tempItem.getFilterType()) {
            case 18: // 任务状态
                // Types 18 and 10027 both write through setState, so whichever is applied last
                // decides the value sent.
                res.setState(dataStore.getStateData().get(index).getId());
                break;
            case 19: // 漏检状态
                res.setMissState(dataStore.getMissData().get(index).getId());
                break;
            case 21:
                // Types 21 to 24 each copy the id from their own option list into the request
                // field of the same position in this switch.
                res.setDotOrder(dataStore.getDotOrderData().get(index).getId());
                break;
            case 22:
                res.setHasUnusual(dataStore.getUnusualData().get(index).getId());
                break;
            case 23:
                res.setHasEvent(dataStore.getEventData().get(index).getId());
                break;
            case 24:
                res.setApprovalState(dataStore.getApprovalData().get(index).getId());
                break;
            case 10027: // 事件状态
                res.setState(dataStore.getEventState().get(index).getId());
                break;
        }
    }

    /**
     * Only the two people filters get this grouped list view. The reporter filter uses the
     * chosen-people list and employee groups, and the notify filter uses its own pair. Any other
     * type leaves the RecyclerView unchanged.
     */
    public static void setRecyclerView(RecyclerView mRvSelectedTime, XJFilterItem tempItem, Context mContext, RelativeLayout layout1, RelativeLayout layout2, TextView tv2) {
        XJFilterDataStore dataStore = tempItem.getDataStore();
        switch (tempItem.getFilterType()) {
            case 5:
                setupEmployeeRecycler(mRvSelectedTime, mContext, dataStore .getChoosePeopleList(), dataStore .getEmployeeData(), layout1, layout2, tv2);
                break;
            case 10028:
                setupEmployeeRecycler(mRvSelectedTime, mContext, dataStore .getNotifyPeopleList(), dataStore .getNotifyEmployeeData(), layout1, layout2, tv2);
                break;
        }

    }

    /**
     * Posts the current selection on a LiveEventBus channel per type, so a selection screen
     * listening on that key can pick it up. Types 5 and 10028 pass their selection through the
     * Intent in getToWhere instead, and type 20 posts nothing.
     */
    public static void setStickyData(XJFilterItem tempItem) {
        XJFilterDataStore dataStore = tempItem.getDataStore();
        switch (tempItem.getFilterType()) {
            case 4:
                LiveEventBus.get()
                        .with("sticky_department")
                        .post(dataStore.getDepartmentSelected());
                break;
            case 10:
                // 设置地点
                LiveEventBus.get()
                        .with("sticky_place")
                        .post(dataStore.getPlaceSelected());
                break;
            case 25:
                // 设置事件类型
                LiveEventBus.get()
                        .with("patrol_stick_select_event_type")
                        .post(dataStore.getEventTypeAllData());
                // Posts getEventTypeAllData rather than the getEventTypeData list that backs the
                // tags in setFlowLayout.
                break;
            case 26:
                // 设置关联路线
                LiveEventBus.get()
                        .with("stick_patrol_select_line")
                        .post(dataStore.getLineData());
                break;
        }
    }
}
