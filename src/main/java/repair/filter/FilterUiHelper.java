/*
 * Turns a filter item's numeric type code into on-screen wiring and stored results for the repair
 * order filter. Most public methods switch on FilterItem.getFilterType() and read or write the
 * item's FilterDataStore and its FilterRes. The same store holds both the picked entities shown as
 * tags and the ids placed into FilterRes. setFlowLayout and setRecyclerView show the current picks
 * as removable tags, and the tag callbacks apply the unselected style through FilterUtils once
 * nothing is left. setIds and setTime record choices into FilterRes, setVisibilityOrGone restyles
 * a row from its list size, setStickyData posts picks on LiveEventBus channels, and getToWhere
 * opens or builds the picker for a type; codes a switch does not list are ignored.
 */
package repair.filter;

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
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.ui.SelectMajorActivity;
import com.uf.commonlibrary.ui.SelectSystemActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.repair.ui.list.filter.FilterDataStore;
import com.alibaba.android.arouter.launcher.ARouter;
import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers for the filter views of the repair order list.
 */
public class FilterUiHelper {

    /**
     * description: recycler view
     */
    private static void setupEmployeeRecycler(RecyclerView recyclerView, Context context, ArrayList<ChooseRepairerEntity.DataEntity> list, List <ItemFilter> datas,
                                              RelativeLayout leftLayout, RelativeLayout rightLayout, TextView leftText) {

        // One row per ItemFilter in datas, each showing its name and a FlowLayout of its sub list
        // as tags; the adapter is given datas itself, so the datas.remove in noData changes the
        // caller's list and the rows drawn together.
        BaseQuickAdapter quickAdapter = new BaseQuickAdapter <ItemFilter, BaseViewHolder>
                (R.layout.repair_item_filter_employee, datas){
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                helper.setText(R.id.tv_employee, item.getName());
                // A fresh TagAdapter is built on every bind over the row's own sub list, so each
                // row's tags and removal callbacks refer to that row's item.
                TagAdapter <ItemFilter> tagAdapter = new TagAdapter <ItemFilter>(item.getSubList()) {
                    @Override
                    public void bindDataToView(ViewHolder holder, int position, ItemFilter entity) {
                        holder.setText(R.id.tv, entity.getName());
                    }

                    @Override
                    public void onRemoveListener(ItemFilter removedItem) {
                        super.onRemoveListener(removedItem);
                        // Every entry in list whose id matches the removed tag is dropped, not
                        // just the first, so the picked-person list later handed to the chooser in
                        // getToWhere no longer carries that person; Iterator.remove lets entries
                        // be deleted while walking the list.
                        Iterator<ChooseRepairerEntity.DataEntity> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getId().equals(removedItem.getId())) {
                                iterator.remove();
                            }
                        }
                    }

                    // Fires when the row's sub list has been emptied; the empty row is then
                    // removed from datas.
                    @Override
                    public void noData() {
                        //当子列表数据被删完的时候，父视图也删除
                        datas.remove(item);
                        // Redraws the recycler so the removed row disappears.
                        notifyDataSetChanged();
                        // Only when the last row has gone is the filter row restyled as
                        // unselected; with two rows of one person each, removing the first person
                        // leaves size 1 and keeps the style, removing the second gives size 0 and
                        // clears it.
                        if (datas.size() == 0) {
                            FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, leftText);
                        }
                    }
                };
                ((FlowLayout) helper.getView(R.id.fl_personnel)).setAdapter(tagAdapter);
            }
        };
        // The layout manager is set before the adapter so the list can lay out as soon as it has
        // data.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(quickAdapter);
    }

    /**
     * description: set flow layout
     * @param filter
     * @param flowLayout
     */
    public static void setFlowLayout(Context context,
                                     FlowLayout flowLayout,
                                     FilterItem filter,
                                     final RelativeLayout leftLayout,
                                     final RelativeLayout rightLayout,
                                     final TextView leftText
                                     ) {
        // Types 4, 10 and 7 show TreeNode picks through setTreeFlowLayout, while 8 and 100008 show
        // ItemFilter picks through setItemFlowLayout; any other code leaves flowLayout untouched.
        switch (filter.getFilterType()) {
            case 4:
                setTreeFlowLayout(context,
                        flowLayout,
                        filter,
                        leftLayout,
                        rightLayout,
                        leftText,
                        filter.getDataStore().getDepartmentSelected());
                break;
            case 10:
                setTreeFlowLayout(context,
                        flowLayout,
                        filter,
                        leftLayout,
                        rightLayout,
                        leftText,
                        filter.getDataStore().getPlaceSelected());
                break;
            case 8:
                setItemFlowLayout(context,
                        flowLayout,
                        filter,
                        leftLayout,
                        rightLayout,
                        leftText,
                        filter.getDataStore().getMajorData());
                break;
            case 7:
                setTreeFlowLayout(context,
                        flowLayout,
                        filter,
                        leftLayout,
                        rightLayout,
                        leftText,
                        filter.getDataStore().getFaultSelected());
                break;
            case 100008:
                setItemFlowLayout(context,
                        flowLayout,
                        filter,
                        leftLayout,
                        rightLayout,
                        leftText,
                        filter.getDataStore().getSystemDataSelected());
                break;


        }
    }

    /**
     * description: ETView & RADIOGROUP
     *
     * @param filter
     * @param position
     */

    public static void setIds(FilterItem filter, int position) {
        // position must index into the option list that matches the filter type, because each case
        // reads that list with get(position) and List.get throws IndexOutOfBoundsException outside
        // its range.
        FilterRes res = filter.getDataStore().getRes();
        FilterDataStore dataStore = filter.getDataStore();
        // Each case copies the id of the option at position into one FilterRes field; unlisted
        // types change nothing.
        switch (filter.getFilterType()) {
            case 12://工单状态
                res.setOrderStateId(dataStore.getStateData().get(position).getId());
                break;
            case 100007://是否超时
                res.setOverTime(dataStore.getOverTimeData().get(position).getId());
                break;
            case 100009://处理方式
                res.setHandleId(dataStore.getReasonData().get(position).getId());
                break;
            case 100006://是否预约
                res.setIsAppointment(dataStore.getIsAppointmentData().get(position).getId());
                break;

            case 11://是否生成替代品
                res.setReplace(dataStore.getInsteadData().get(position).getId());
                break;
            case 13://是否有更高级维修
                res.setReinforce(dataStore.getReinforceData().get(position).getId());
                break;
            case 14://故障状态
                res.setState(dataStore.getHandleData().get(position).getId());
                // Type 14 also posts the chosen id on the "unsolved_reason" channel, so listeners
                // can react to the fault state choice right away.
                LiveEventBus.get().with("unsolved_reason").post(dataStore.getHandleData().get(position).getId());
                break;

            case 9://是否该公司问题
                res.setIsRelation(dataStore.getAccountData().get(position).getId());
                break;
            case 15://费用状态
                res.setCost(dataStore.getCostData().get(position).getId());
                break;
            case 16://材料
                res.setMaterial(dataStore.getMaterialData().get(position).getId());
                break;
            case 6://紧急程度
                res.setUrgency(dataStore.getUrgencyData().get(position).getId());
                break;
            case 2://暂停状态
                res.setPauseState(dataStore.getTypeData().get(position).getId());
                break;

        }
    }

    /**
     * description: employee recycler view
     *
     * @param filter
     */
    public static void setRecyclerView(RecyclerView recyclerView, FilterItem filter, Context context,
                                       RelativeLayout leftLayout, RelativeLayout rightLayout, TextView leftText) {
        // Type 5 uses the report-person lists and 100005 the receive-person lists, each passing
        // the picked-person list together with the grouped list shown as rows.
        FilterDataStore dataStore = filter.getDataStore();
        switch (filter.getFilterType()) {
            case 5:
                setupEmployeeRecycler(recyclerView, context, dataStore.getChoosePeopleList(), dataStore.getEmployeeData(), leftLayout, rightLayout, leftText);
                break;
            case 100005:
                setupEmployeeRecycler(recyclerView, context, dataStore.getChoosePeopleListReceive(), dataStore.getEmployeeDataReceive(), leftLayout, rightLayout, leftText);
                break;
        }
    }

    /**
     * description: time RelativeLayout & text
     * @param startTime
     * @param endTime
     * @param filter
     */
    public static void setTime(String startTime,
                               String endTime,
                               FilterItem filter,
                               String timeForLeft) {
        // startTime and endTime are turned into timestamps by FilterUtils.getTimeStamp for one
        // pair of FilterRes fields, while timeForLeft is stored as the text the store keeps for
        // that range.
        FilterDataStore dataStore = filter.getDataStore();
        FilterRes res = dataStore.getRes();
        // Type 1 sets the approval range, 3 the report range and 17 the receive range; any other
        // type writes nothing.
        switch (filter.getFilterType()) {
            case 1:
                res.setApprovalStartTime(FilterUtils.getTimeStamp(startTime));
                res.setApprovalEndTime(FilterUtils.getTimeStamp(endTime));
                dataStore.setApprovalTime(timeForLeft);
                break;
            case 3:
                res.setReportStartTime(FilterUtils.getTimeStamp(startTime));
                res.setReportEndTime(FilterUtils.getTimeStamp(endTime));
                dataStore.setFaultOrderTime(timeForLeft);
                break;
            case 17:
                res.setReceiveStartTime(FilterUtils.getTimeStamp(startTime));
                res.setReceiveEndTime(FilterUtils.getTimeStamp(endTime));
                dataStore.setReceiveOrderTime(timeForLeft);
                break;
        }
    }

    /**
     * description: RelativeLayout & text
     *
     * @param filter
     */
    public static void setVisibilityOrGone(Context context,
                                           FilterItem filter,
                                           final RelativeLayout leftLayout,
                                           final TextView leftText,
                                           final RelativeLayout rightLayout,
                                           final TextView rightText) {
        // Each listed type is shown as selected when its pick list holds at least one entry and as
        // unselected when it is empty; these are the same types handled by setFlowLayout and
        // setRecyclerView.
        FilterDataStore filterDataStore = filter.getDataStore();
        switch (filter.getFilterType()) {
            case 4:
                if (filterDataStore.getDepartmentSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, leftLayout, rightLayout, rightText);
                } else {
                    FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, rightText);
                }
                break;
            case 5:
                // Type 5 looks at the picked report-person list, the same list the employee rows
                // trim when a tag is removed.
                if (filterDataStore.getChoosePeopleList().size() > 0) {
                    FilterUtils.setSelectedStyle(context, leftLayout, rightLayout, rightText);
                } else {
                    FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, rightText);
                }
                break;
            case 10:
                if (filterDataStore.getPlaceSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, leftLayout, rightLayout, rightText);
                } else {
                    FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, rightText);
                }
                break;
            case 8:
                if (filterDataStore.getMajorData().size() > 0) {
                    FilterUtils.setSelectedStyle(context, leftLayout, rightLayout, rightText);
                } else {
                    FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, rightText);
                }
                break;
            case 7:
                if (filterDataStore.getFaultSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, leftLayout, rightLayout, rightText);
                } else {
                    FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, rightText);
                }
                break;
            case 100005:
                // Type 100005 looks at the picked receive-person list.
                if (filterDataStore.getChoosePeopleListReceive().size() > 0) {
                    FilterUtils.setSelectedStyle(context, leftLayout, rightLayout, rightText);
                } else {
                    FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, rightText);
                }
                break;
            case 100008:
                if (filterDataStore.getSystemDataSelected().size() > 0) {
                    FilterUtils.setSelectedStyle(context, leftLayout, rightLayout, rightText);
                } else {
                    FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, rightText);
                }
                break;
        }
    }

    /**
     * description: 设置黏贴View的数据
     *
     * @param filter
     */
    public static void setStickyData(FilterItem filter) {
        // Each type posts its current picks on its own channel name so any view listening on that
        // channel can show the same selection.
        switch (filter.getFilterType()) {
            case 4:
                LiveEventBus.get().with("sticky_department")
                        .post(filter.getDataStore().getDepartmentSelected());
                break;
            case 10:
                LiveEventBus.get().with("sticky_place")
                        .post(filter.getDataStore().getPlaceSelected());
                break;
            case 8:
                LiveEventBus.get().with("sticky_major")
                        .post(filter.getDataStore().getMajorData());
                break;
            case 7:
                LiveEventBus.get().with("sticky_fault")
                        .post(filter.getDataStore().getFaultSelected());
                break;
            case 100008:
                // Type 100008 posts the list from getSystemData on the wb_sticky_system channel.
                LiveEventBus.get().with("wb_sticky_system")
                        .post(filter.getDataStore().getSystemData());
                break;
        }
    }


    /**
     * description: 需要传递ids对象数组的View（递归的）
     *
     * @param preSelectedList
     */
    private static void setTreeFlowLayout(Context context,
                                         FlowLayout flowLayout,
                                         final FilterItem mResList,
                                         final RelativeLayout leftLayout,
                                         final RelativeLayout rightLayout,
                                         final TextView textView,
                                         final List <TreeNode> preSelectedList) {

        // The adapter is built over preSelectedList, which is the store's list for the type, so
        // tags show and remove entries of that store list.
        flowLayout.setAdapter(new TagAdapter<TreeNode>(preSelectedList) {
            @Override
            public void bindDataToView(ViewHolder holder, int position, TreeNode entity) {
                holder.setText(R.id.tv, entity.getName());
            }

            // Removal does only what the TagAdapter base does; no FilterRes field is rewritten for
            // tree types here.
            @Override
            public void onRemoveListener(TreeNode item) {
                // 这里需要根据不同类型操作不同字段..  跟setFlowLayout()  但实在不知道该怎么抽
                super.onRemoveListener(item);

            }

            // When the last tag is gone the filter row returns to the unselected style.
            @Override
            public void noData() {
                super.noData();
                FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, textView);
            }
        });
    }

    /**
     * description: flow layout for selected ItemFilter items
     *
     * @param flowLayout
     * @param mResList
     * @param preSelectedList
     */
    private static void setItemFlowLayout(Context context,
                                         FlowLayout flowLayout,
                                         final FilterItem mResList,
                                         final RelativeLayout leftLayout,
                                         final RelativeLayout rightLayout,
                                         final TextView textView,
                                         final List <ItemFilter> preSelectedList) {
        // Same tag display as the tree version, but removal also rewrites ids in FilterRes for the
        // item types.
        flowLayout.setAdapter(new TagAdapter<ItemFilter>(preSelectedList) {
            @Override
            public void bindDataToView(ViewHolder holder, int position, ItemFilter entity) {
                holder.setText(R.id.tv, entity.getName());
            }

            @Override
            public void onRemoveListener(final ItemFilter item) {
                super.onRemoveListener(item);
                // Type 8 writes its ids back into FilterRes here; type 100008 also unmarks the
                // system in the picker's list, so a deleted tag is neither sent nor shown picked.
                if (mResList.getFilterType() == 8) {
                    // The major ids are rebuilt by FilterUtils.getIds from preSelectedList as it
                    // stands after the super call has run.
                    mResList.getDataStore().getRes().setMajorId(FilterUtils.getIds(preSelectedList));//添加移除这种删除操作，目前只放到回调中了=-=
                } else if (mResList.getFilterType() == 100008) {
                    item.setSelected(false);
                    // The device system ids are rebuilt the same way, after the removed item has
                    // been marked unselected.
                    mResList.getDataStore().getRes().setDeviceSystemId(FilterUtils.getIds(preSelectedList));
                }

            }

            @Override
            public void noData() {
                // Emptying the tags restores the unselected style of the filter row.
                super.noData();
                FilterUtils.setUnSelectedStyle(context, leftLayout, rightLayout, textView);
            }
        });
    }

    /**
     * description: 进入二级二维页面
     *
     * @param context
     */
    public static Intent getToWhere(Context context, FilterItem item) {
        // Returns null for types 10 and 7, because those start their screen through ARouter right
        // away, and for any type not listed here. Callers must check for null before starting an
        // activity.
        Intent intent = null;
        // The bundle is only built for the two person-picker types.
        Bundle bundle = null;
        switch (item.getFilterType()) {
            case 4: //科室
                intent = new Intent(context, SelectDepartmentActivity.class);
                // Department and major pickers are opened in RADIO select mode.
                intent.putExtra("selectType", SelectType.RADIO);
                break;
            case 10: //位置
                // Navigation to the place picker starts at once, passing type 0 and isFilter true.
                ARouter.getInstance().build("/repair/SelectPlaceActivity")
                        .withInt("type", 0)
                        .withBoolean("isFilter", true)
                        .navigation(context);
                break;
            case 8: //附属专业
                intent = new Intent(context, SelectMajorActivity.class);
                intent.putExtra("selectType", SelectType.RADIO);
                break;
            case 7: //故障类型
                ARouter.getInstance().build("/repair/SelectFaultTypeActivity")
                        .withInt("type", 0)
                        .withBoolean("isFilter", true)
                        .navigation(context);
                break;
            case 100005: //接单人
                // The person picker gets the current picks under selectedList so it opens with
                // them marked, a type string that tells report and receive apart, and
                // is_from_filter set to true.
                bundle = new Bundle();
                bundle.putSerializable("chooseType", SelectType.RADIO);
                bundle.putString("type", "order_receive_person");
                bundle.putSerializable("selectedList", item.getDataStore().getChoosePeopleListReceive());
                bundle.putBoolean("is_from_filter", true);
                intent = new Intent(context, ChooseRepairerActivity.class);
                intent.putExtras(bundle);
                break;
            case 5: //上报人
                bundle = new Bundle();
                bundle.putSerializable("chooseType", SelectType.RADIO);
                bundle.putString("type", "order_report_person");
                bundle.putSerializable("selectedList", item.getDataStore().getChoosePeopleList());
                bundle.putBoolean("is_from_filter", true);
                intent = new Intent(context, ChooseRepairerActivity.class);
                intent.putExtras(bundle);
                break;
            case 100008: //系统
                // The system picker is started with no extras.
                intent = new Intent(context, SelectSystemActivity.class);
                break;
        }
        // For types 10 and 7 the screen has already been started and this is null.
        return intent;
    }

    /**
     * Builds a parent ItemFilter from id and text whose sub list is filled from a string-array
     * resource by FilterUtils.setOrderListPlus and tagged with subListType, giving one option that
     * carries its own nested choices.
     */
    public static ItemFilter getSubState(Context context, String id, String text, int subListType, int stringArrayId) {
        ItemFilter data = new ItemFilter(id, text);
        ArrayList <ItemFilter> reason = new ArrayList <>();
        // getStringArray throws Resources.NotFoundException when stringArrayId names no string
        // array.
        FilterUtils.setOrderListPlus(context.getResources().getStringArray(stringArrayId), reason);
        data.setSubList(reason);
        data.setSubListType(subListType);
        return data;
    }

}
