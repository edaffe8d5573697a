/*
 * Shows a paged, filterable list of approvals whose query depends on the "state" argument, and
 * also works as a picker that posts selected rows back over the event bus. initView reads the
 * arguments, picks listType and the filter-bar layout, and builds the adapter. initListener then
 * wires refresh, load-more, search, item clicks and the event-bus channels. Every reload goes
 * through initData, which sends the shared filter fields (stateId, dates, keyword, listType,
 * templateId, repairerIds, pageIndex) to ApprovalViewModel; one observer, registered once,
 * replaces or appends rows depending on whether pageIndex is 1. Filter, date, initiator and tab
 * changes all set pageIndex back to 1 before reloading.
 */
package com.uf.approval.ui.list;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalListEntity;
import com.uf.approval.entity.PostRelationEntity;
import com.uf.approval.entity.TemplateEntity;
import com.uf.approval.ui.ApprovalDetailActivity;
import com.uf.approval.ui.LaunchApprovalActivity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.popupwindow.SlideFromBottomCustomPopup;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.pop.SelectPop;

import app.common.Constants2;
import app.common.PermissionCodes;

import app.filter2.FilterGroup;

import approval.binding.ApprovalFrgApprovallistBinding;

import approval.adapter.ApprovalListAdapter;

import app.util.StringUtils2;

import datetime.util.DatePickerDialog;

import order.filter.FilterUtils;

import ui.dialog.DetailDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 审批列表
 */
public class ApprovalListFragment extends BaseFragment<ApprovalFrgApprovallistBinding> {
    /**
     * Created in initView; initListener and the list observer both dereference it, so initView
     * must have run before either of them.
     */
    private ApprovalListAdapter adapter;
    TextView titleView;
    /**
     * Page number sent with each request. A value of 1 makes the observer replace the rows, and
     * any larger value makes it append them. Every filter change sets it back to 1, and
     * loadNextPage raises it.
     */
    protected int pageIndex = 1;
    /**
     * Template choices shown in the filter bar. After a successful load, index 0 is the "全部" entry
     * with an empty id, so filter positions map directly onto this list.
     */
    private List<ItemFilter> templateFilters = new ArrayList<>();
    /**
     * Status choices filled from the approval_title_state array for the layouts that show a status
     * group; setFilterListener reads its positions back directly.
     */
    private List<ItemFilter> stateFilters = new ArrayList<>();
    /**
     * Both dates stay empty until the date dialog returns a range, and they are cleared again when
     * that dialog is destroyed.
     */
    private String startDate = "";
    private String endDate = "";
    private String listType = "1";   //2.我处理的 3.我发起的 4.抄送我的 5.草稿箱
    private String templateId = ""; //审批模板
    /**
     * Status filter sent with each request. It starts at "0", and state "7" sets it to "1" before
     * the first load.
     */
    private String stateId = "0";
    /**
     * Ids of the chosen initiators joined by StringUtils2.listToString; it stays "0" until the
     * picker returns a choice.
     */
    private String repairerIds = "0";
    private String keyword = "";    //关键字
    /**
     * Set from the "show_edit" channel. While it is true, a row tap toggles that row's selection
     * instead of opening it.
     */
    private boolean editMode;
    /**
     * Taken from the arguments and only forwarded inside the PostRelationEntity posted on submit.
     */
    private String from;
    /**
     * Built once by initTypePopup from tabs and shown on the "click_title" event. tabs is filled
     * only for state "5", so in other states the popup has no options.
     */
    private SlideFromBottomCustomPopup typePopup;
    /**
     * Passed unchanged as "need_zong" to ChooseRepairerActivity.
     */
    private String needZong = "1";
    /**
     * From the "is_radio" argument. It is only consulted when state is "6", where a value of 1
     * makes row selection exclusive.
     */
    private int radioMode;
    /**
     * The "state" argument. It decides listType, which filter groups are built, how title clicks
     * map to actions and how row taps behave.
     */
    private String state;
    /**
     * Serializable argument passed back untouched together with the selected relations.
     */
    private EventBusEntity entity;
    /**
     * Guards initData so the list observer is added once. Without it, every reload would stack
     * another observer and each response would be applied several times.
     */
    private boolean listObserved;

    /**
     * The context parameter is not used. The bundle becomes the fragment arguments that initView
     * reads: state, from, is_radio and entity.
     */
    public static ApprovalListFragment newInstance(Context context, Bundle bundle) {
        ApprovalListFragment fragment = new ApprovalListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ApprovalFrgApprovallistBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        return ApprovalFrgApprovallistBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initLoadService(View view) {
        // The refresh layout, not the whole view, is handed to the load service, so loading and
        // empty states such as EmptyCallback cover only the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    /**
     * Loads page pageIndex with the current filters. The observer on the list data is registered on
     * the first call only, and the same entry point serves refresh, search, filter changes and load-more.
     */
    @Override
    public void initData() {
        ApprovalViewModel model = getViewModel(ApprovalViewModel.class);
        if (!listObserved) {
        listObserved = true;
        model.getListData().observe(this, new Observer<ApprovalListEntity>() {
            @Override
            public void onChanged(ApprovalListEntity entity) {
                // Code "0" is a normal page. On page 1 it stops the pull-to-refresh spinner and
                // replaces the rows; later pages append their rows.
                if ("0".equals(entity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    // A page shorter than pageSize means there is nothing more to load. flag is
                    // true only for a first page with fewer than 4 rows, and BaseQuickAdapter
                    // hides the end footer when loadMoreEnd gets true. For example, page 1
                    // returning 3 rows gives loadMoreEnd(true), while a short page 3 gives
                    // loadMoreEnd(false). A full page calls loadMoreComplete so the next scroll
                    // can request the following page.
                    if (entity.getData().size() < pageSize) {
                        boolean flag = (pageIndex == 1 && entity.getData().size() < 4);
                        adapter.loadMoreEnd(flag ? true : false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(entity.getReturncode())) {
                    if (pageIndex == 1) {
                        adapter.setNewData(entity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Any other code only shows the server message, and the rows stay as they
                    // were.
                    ToastUtils2.show(getActivity(), entity.getReturnmsg());
                }
            }
        });
        }
        // The filter fields are read at call time, so every caller updates them before calling
        // initData. pageSize comes from BaseFragment.
        model.loadListData(loadService, stateId, startDate, endDate, "", keyword, listType, templateId, "", repairerIds, "", pageIndex, pageSize);
    }

    @Override
    public void initListener() {
        // Pull-up loading on the refresh layout is off, and paging is driven by the adapter's
        // load-more listener instead.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so the observer replaces the rows rather than
                // appending them.
                pageIndex = 1;
                initData();
            }
        });
        // loadNextPage increments pageIndex before reloading, so the observer takes the append
        // branch.
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action reloads, and the keyword is read from the field at that
            // moment. Text typed without pressing search is applied on the next reload. Returning
            // false leaves the action to the default editor handling as well.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mBinding.etSearch.clearFocus();
                keyword = mBinding.etSearch.getText().toString();
                pageIndex = 1;
                initData();
                KeyboardUtils.hideSoftInput(getActivity());
            }
            return false;
        });

        //选择处理人
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onRepairerChosen);

        // Another screen toggles edit mode. The rows selected here are what "event_submit" later
        // deletes.
        LiveEventBus.get().with("show_edit", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                adapter.showEdit(flag);
                editMode = flag;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // In edit mode a tap only flips the row's selected flag and redraws that row.
                if (editMode) {
                    adapter.getData().get(position).setSelected(!adapter.getData().get(position).isSelected());
                    adapter.notifyItemChanged(position);
                } else {
                    // State "6" is the relation-picking mode, where taps select rows for btSubmit
                    // rather than opening them.
                    if ("6".equals(state)) {
                        // Single choice: the loop clears every other row and flips the tapped one,
                        // so a second tap on the same row leaves nothing selected. All rows are
                        // redrawn because any of them may have changed.
                        if (radioMode == 1) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (i == position) {
                                    if (!adapter.getData().get(position).isSelected()) {
                                        adapter.getData().get(position).setSelected(true);
                                    } else {
                                        adapter.getData().get(position).setSelected(false);
                                    }
                                } else {
                                    adapter.getData().get(i).setSelected(false);
                                }
                            }
                            adapter.getData().get(position).setPosition(position);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Multiple choice: only the tapped row flips, so redrawing that one
                            // row is enough.
                            if (!adapter.getData().get(position).isSelected()) {
                                adapter.getData().get(position).setSelected(true);
                            } else {
                                adapter.getData().get(position).setSelected(false);
                            }
                            adapter.getData().get(position).setPosition(position);
                            adapter.notifyItemChanged(position);
                        }
                    } else if ("5".equals(adapter.getData().get(position).getState())) {   //草稿箱处理继续编辑
                        // Drafts with is_update "1" can only be deleted, after confirmation. Other
                        // drafts reopen in LaunchApprovalActivity with from=2 plus the template
                        // id, approval id and token.
                        if ("1".equals(adapter.getData().get(position).getIs_update())) {
                            new DetailDialog(getActivityContext(), getString(R.string.approval_is_sure_delete1), (dialog, b) -> {
                                if (b) {
                                    deleteDraft(adapter.getData().get(position).getId());
                                }
                                dialog.dismiss();
                            }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.delete)).show();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 2);
                            bundle.putString("id", adapter.getData().get(position).getApproval_temp_id());
                            bundle.putString("approvalId", adapter.getData().get(position).getId());
                            bundle.putString("approvalToken", adapter.getData().get(position).getApproval_token());
                            startActivity(LaunchApprovalActivity.class, bundle);
                        }
                    } else {
                        // Any other row opens its detail screen, and state "4" adds is_special="1"
                        // to the bundle.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", adapter.getData().get(position).getId());
                        if ("4".equals(state)) {
                            bundle.putString("is_special", "1");
                        }
                        startActivity(ApprovalDetailActivity.class, bundle);
                    }
                }
            }
        });

        mBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the selected rows in list order. The list, from and entity are posted
                // on "select_relation" and the host activity is closed. With nothing selected it
                // only shows a toast and the screen stays open.
                ArrayList<ApprovalListEntity.DataEntity> tempList = new ArrayList<>();
                for (ApprovalListEntity.DataEntity data : adapter.getData()) {
                    if (data.isSelected()) {
                        tempList.add(data);
                    }
                }
                if (tempList.size() > 0) {
                    LiveEventBus.get().with("select_relation").post(new PostRelationEntity(from, tempList, entity));
                    getActivity().finish();
                } else {
                    ToastUtils2.show(getActivity(), "请选择关联");
                }
            }
        });

        // Another screen can ask for a reload. Only true triggers it, and the reload starts again
        // at page 1.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    pageIndex = 1;
                    initData();
                }
            }
        });
        // A title tap on the host screen opens the tab popup built in initView.
        LiveEventBus.get().with("click_title", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    typePopup.showPopupWindow();
                }
            }
        });
        // Closes any open dropdown of the filter bar.
        LiveEventBus.get().with("dissmiss_pop", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                	mBinding.popFilter.dismissAll();
            }
        });
        // The start button is visible only in state "5" when PermissionCodes grants the code
        // checked in initView.
        mBinding.ivStart.setOnClickListener(this::openApprovalModel);

        // Batch delete: the ids of all selected rows are joined by StringUtils2.listToString and,
        // after confirmation, deleted in one call. With none selected only a toast is shown.
        LiveEventBus.get().with("event_submit", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (flag) {
                    List<String> ids = new ArrayList<>();
                    for (ApprovalListEntity.DataEntity entity : adapter.getData()) {
                        if (entity.isSelected()) {
                            ids.add(entity.getId());
                        }
                    }
                    if (ObjectUtils.isNotEmpty(ids)) {
                        new DetailDialog(getActivityContext(), getString(R.string.approval_is_sure_delete), (dialog, b) -> {
                            if (b) {
                                deleteDraft(StringUtils2.listToString(ids));
                            }
                            dialog.dismiss();
                        }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.delete)).show();
                    } else {
                        ToastUtils2.show(getActivityContext(), "请选择审批");
                    }
                }
            }
        });
    }

    /**
     * 删除草稿
     *
     */
    private void deleteDraft(String id) {
        // Shows the server message whatever the result, and reloads from page 1 only on code "0",
        // so a failed delete leaves the list as it is. It takes either a single id or the joined
        // ids from the batch path.
        getViewModel(ApprovalViewModel.class).deleteDraft(getActivityContext(), id).observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse response) {
                        ToastUtils2.show(getActivityContext(), response.getReturnmsg());
                        if ("0".equals(response.getReturncode())) {
                            pageIndex = 1;
                            initData();
                        }
                    }
                }
        );
    }

    @Override
    public void initView() {
        // All arguments are read here. A null state matches none of the branches below and falls
        // through to the last one, which shows the list without search or filters.
        entity = (EventBusEntity) getArguments().getSerializable("entity");
        from = getArguments().getString("from");
        radioMode = getArguments().getInt("is_radio", 0); //0.多选 1.单选
        state = getArguments().getString("state");
        // The title view belongs to the hosting activity's layout, not to this fragment's binding;
        // the tab popup writes the chosen tab name into it.
        titleView = getActivity().findViewById(R.id.tv_title);
        // Each state sets the listType request value and builds its filter layout through
        // loadTemplates. State "2" keeps the default listType "1" and loads no filters. State "7"
        // builds the "4" layout while sending listType "4".
        if ("1".equals(state)) {
            mBinding.popFilter.setVisibility(View.VISIBLE);
            listType = "1";
            loadTemplates(state);
        } else if ("2".equals(state)) {
            mBinding.popFilter.setVisibility(View.GONE);
        } else if ("3".equals(state)) {
            mBinding.popFilter.setVisibility(View.VISIBLE);
            listType = "3";
            loadTemplates(state);
        } else if ("4".equals(state)) {
            mBinding.popFilter.setVisibility(View.VISIBLE);
            loadTemplates(state);
            listType = "9";
        } else if ("5".equals(state)) {
            mBinding.popFilter.setVisibility(View.VISIBLE);
            if (PermissionCodes.hasPermission("540301")) {
                mBinding.ivStart.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivStart.setVisibility(View.GONE);
            }
            // Only this state fills tabs, so only here does the tab popup have options. The first
            // list shown uses listType "3".
            initTabs();
            listType = "3";
            loadTemplates(state);
        } else if ("6".equals(state)) {
            mBinding.popFilter.setVisibility(View.VISIBLE);
            mBinding.btSubmit.setVisibility(View.VISIBLE);
            listType = "3";
            loadTemplates(state);
        } else if ("7".equals(state)) {
            mBinding.popFilter.setVisibility(View.VISIBLE);
            stateId = "1";
            listType = "4";
            loadTemplates("4");
        } else {
            mBinding.popFilter.setVisibility(View.GONE);
            listType = "5";
            mBinding.rlSearch.setVisibility(View.GONE);
        }
        // The popup is built before the adapter, but its click handler only touches the adapter
        // later, when a tab is chosen.
        initTypePopup();
        // The adapter receives state so rows can render per mode. It starts empty and is filled by
        // the list observer.
        adapter = new ApprovalListAdapter(R.layout.approval_item_list, new ArrayList<>(), state);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivity()));
        mBinding.recycleview.setAdapter(adapter);
        onViewBound(mBinding.refreshLayout);
    }

    /**
     * Tab ids 0 to 3 are only labels. initTypePopup maps popup positions 0 to 3 to listType "3",
     * "2", "4" and "5".
     */
    private void initTabs(){
        IdNameBean item1=new IdNameBean();
        item1.setId("0");
        item1.setName("我发起的");

        IdNameBean item2=new IdNameBean();
        item2.setId("1");
        item2.setName("我处理的");

        IdNameBean item3=new IdNameBean();
        item3.setId("2");
        item3.setName("抄送我的");

        IdNameBean item4=new IdNameBean();
        item4.setId("3");
        item4.setName("草稿箱");
        tabs.add(item1);
        tabs.add(item2);
        tabs.add(item3);
        tabs.add(item4);
    }

    /**
     * Untyped list of IdNameBean tabs, filled only by initTabs and cast back to IdNameBean when a
     * tab is picked.
     */
    List tabs=new ArrayList();
    /**
     * 获取审批模板
     */
    private void loadTemplates(String state) {
        // Both lists are cleared before the request so that a tab switch which reloads templates
        // does not keep the previous entries. The positions read by setFilterListener depend on
        // this.
        templateFilters.clear();
        stateFilters.clear();
        getViewModel(ApprovalViewModel.class).getTemplateData(getActivity()).observe(this, new Observer<TemplateEntity>() {
            @Override
            public void onChanged(TemplateEntity entity) {
                if ("0".equals(entity.getReturncode())) {
                    List<TemplateEntity.DataEntity> list = entity.getData();
                    // The leading "全部" entry has an empty id, and setFilterListener maps position
                    // 0 to an empty templateId, which means no template filter.
                    templateFilters.add(new ItemFilter("全部", ""));
                    for (TemplateEntity.DataEntity data : list) {
                        // Templates with from == 2 get a suffix on their label only; the id is
                        // unchanged.
                        if (data.getFrom() == 2) {
                            templateFilters.add(new ItemFilter(data.getName() + "(内置审批)", data.getId()));
                        } else {
                            templateFilters.add(new ItemFilter(data.getName(), data.getId()));
                        }
                    }
                    List<FilterGroup> groups = new ArrayList<>();
                    // The group order fixes the indexes used by both listeners. State "1" gives
                    // template, initiator, time. "6" gives status, template, time. "4" gives
                    // status, template, initiator, time. "3" and "5" give status, template, time.
                    if ("1".equals(state)) {
                        groups.add(new FilterGroup("审批模板", false, templateFilters, true, false));
                        groups.add(new FilterGroup("发起人", false,true));
                    } else if ("6".equals(state)) {
                        FilterUtils.setOrderList(getResources().getStringArray(R.array.approval_title_state), stateFilters);
                        // Needs the state array to have at least two entries, because the second
                        // entry starts selected.
                        stateFilters.get(0).setSelected(false);
                        stateFilters.get(1).setSelected(true); //默认第二项选中
                        groups.add(new FilterGroup("审批中", false, stateFilters));
                        groups.add(new FilterGroup("审批模板", false, templateFilters, true, false));
                    }else if ("4".equals(state)) {
                        FilterUtils.setOrderList(getResources().getStringArray(R.array.approval_title_state), stateFilters);
                        stateFilters.get(0).setSelected(false);
                        stateFilters.get(1).setSelected(true); //默认第二项选中
                        groups.add(new FilterGroup("审批中", false, stateFilters));
                        groups.add(new FilterGroup("审批模板", false, templateFilters, true, false));
                        groups.add(new FilterGroup("发起人", false,true));
                    }else if ("3".equals(state)||"5".equals(state)) {
                        FilterUtils.setOrderList(getResources().getStringArray(R.array.approval_title_state), stateFilters);
                        groups.add(new FilterGroup("状态", false, stateFilters));
                        groups.add(new FilterGroup("审批模板", false, templateFilters, true, false));
                    }

                    // Every layout ends with the time group, so its index is one past the last
                    // group added above.
                    groups.add(new FilterGroup("发起时间", false, true));
                    mBinding.popFilter.setData(groups);
                    // Listeners are attached only after the groups exist. On a non-"0" code the
                    // bar is hidden and no listeners are attached.
                    setFilterListener();
                    setTitleClickListener();
                } else {
                    mBinding.popFilter.setVisibility(View.GONE);
                }
            }
        });
    }


    private void setFilterListener() {
        mBinding.popFilter.setOnSelectedListener((groupPosition, position, name) -> {
            // The mapping follows listType, not state. For listType "1", group 0 is the template
            // list. Example: with templateFilters [全部, A, B], choosing position 2 sets templateId
            // to B's id, and position 0 clears it.
            if (listType.equals("1")) {
                if (groupPosition == 0) {
                    templateId = position == 0 ? "" : templateFilters.get(position).getId();
                }
            } else if (listType.equals("0") || listType.equals("3") || listType.equals("5")) {
                if (groupPosition == 0) {
                    stateId = stateFilters.get(position).getId();
                } else if (groupPosition == 1) {
                    templateId = position == 0 ? "" : templateFilters.get(position).getId();
                }
            } else if (listType.equals("2")||listType.equals("4")||listType.equals("9")) { //抄送我的
                if (groupPosition == 0) {
                    stateId = stateFilters.get(position).getId();
                } else if (groupPosition == 1) {
                    templateId = position == 0 ? "" : templateFilters.get(position).getId();
                }
            }
            // Any selection, including groups not mapped above, restarts at page 1 and reloads.
            pageIndex = 1;
            initData();
        });
    }

    private void setTitleClickListener() {
        mBinding.popFilter.setOnTitleClickListener(new SelectPop.OnTitleClickListener() {
            @Override
            public void onClick(int index) {
                // For states "4", "5" and "7" the indexes follow the "4" layout: 2 is the initiator and
                // 3 is the time. When listType is "3", the bar uses the status/template/time
                // layout instead, so index 2 is the time.
                if(state.equals("4")||state.equals("5")||state.equals("7")){
                    if (index == 2) {
                        if(listType.equals("3")){
                            showDatePicker(index);
                        }else{
                            Bundle bundle = new Bundle();
                            // The previous choice is passed back so the picker can show it. The
                            // type value is the tag that onRepairerChosen checks on the returned
                            // event.
                            if (ObjectUtils.isNotEmpty(selectedRepairers))
                                bundle.putSerializable("selectedList", (Serializable) selectedRepairers);
                            bundle.putString("type", "ApprovalListActivity");
                            bundle.putString("need_zong", needZong);
                            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
                            startActivity(ChooseRepairerActivity.class, bundle);
                        }

                    }else if(index==3){
                        showDatePicker(index);
                    }
                }else {
                    // Other states use the layout where index 1 opens the multi-select initiator
                    // picker and index 2 opens the date picker.
                    if (index == 1) {
                        Bundle bundle = new Bundle();
                        if (ObjectUtils.isNotEmpty(selectedRepairers))
                            bundle.putSerializable("selectedList", (Serializable) selectedRepairers);
                        bundle.putString("type", "ApprovalListActivity");
                        bundle.putString("need_zong", needZong);
                        bundle.putSerializable("chooseType", SelectType.MULTIPLE);
                        startActivity(ChooseRepairerActivity.class, bundle);
                    } else if (index == 2) {
                        showDatePicker(index);
                    }
                }

            }
        });
    }

    /**
     * 审批切换
     */
    private void initTypePopup() {
        // Built only once; later calls keep the existing popup and its listener.
        if (typePopup == null) {
            typePopup = new SlideFromBottomCustomPopup(getActivity(), tabs, new SlideFromBottomCustomPopup.OptionClickListener() {
                @Override
                public void onClick(int position) {
                    // Positions 0 to 2 reload templates and data for their list and leave edit
                    // mode, by posting false on is_show_edit and turning off the adapter's edit
                    // rows. Positions 1 and 2 both use the "4" filter layout, which has the
                    // initiator group at index 2.
                    if (position == 0) {
                        titleView.setText(((IdNameBean) tabs.get(0)).getName());
                        listType = "3";
                        loadTemplates("3");
                        pageIndex = 1;
                        initData();
                        LiveEventBus.get().with("is_show_edit").post(false);
                        adapter.showEdit(false);
                        mBinding.rlSearch.setVisibility(View.VISIBLE);
                        mBinding.popFilter.setVisibility(View.VISIBLE);
                    } else if (position == 1) {
                        titleView.setText(((IdNameBean) tabs.get(1)).getName());
                        listType = "2";
                        loadTemplates("4");
                        pageIndex = 1;
                        initData();
                        LiveEventBus.get().with("is_show_edit").post(false);
                        adapter.showEdit(false);
                        mBinding.rlSearch.setVisibility(View.VISIBLE);
                        mBinding.popFilter.setVisibility(View.VISIBLE);
                    } else if (position == 2){
                        titleView.setText(((IdNameBean) tabs.get(2)).getName());
                        listType = "4";
                        loadTemplates("4");
                        pageIndex = 1;
                        initData();
                        LiveEventBus.get().with("is_show_edit").post(false);
                        adapter.showEdit(false);
                        mBinding.rlSearch.setVisibility(View.VISIBLE);
                        mBinding.popFilter.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setText(((IdNameBean) tabs.get(3)).getName());
                        listType = "5";
                        pageIndex = 1;
                        initData();
                        LiveEventBus.get().with("is_show_edit").post(true);
                        mBinding.rlSearch.setVisibility(View.GONE);
                        mBinding.popFilter.setVisibility(View.GONE);
                    }
                    typePopup.dismiss();
                }
            });
        }
    }

    /**
     * 显示日期dialog
     */
    private void showDatePicker(final int index) {
        // The latest selectable day is today, formatted with Constants2.DATE_FORMAT_YMD; the
        // earliest day is fixed in the constructor call.
        String endlastDate = com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis(), Constants2.DATE_FORMAT_YMD);
        DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), true, false, "2018-01-01", endlastDate, "", true);
        dateDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String startdate, String endDate) {
                startDate = startdate;
                ApprovalListFragment.this.endDate = endDate;
                // With both dates empty, the group title falls back to the default label.
                // Otherwise it shows start-end at the clicked index, so index must be the time
                // group's position.
                if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(ApprovalListFragment.this.endDate)) {
                    mBinding.popFilter.changeTitle("发起时间", index);
                } else {
                    mBinding.popFilter.changeTitle(startDate + "-" + endDate, index);
                }
                pageIndex = 1;
                initData();
            }
        });
        // Destroying the dialog clears both dates and reloads from page 1.
        dateDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                startDate = "";
                ApprovalListFragment.this.endDate = "";
                pageIndex = 1;
                initData();
            }
        });
        if (!dateDialog.isShowing())
            dateDialog.show();
    }

    /**
     * The last list received from the picker, kept untyped so it can be passed back as
     * "selectedList" next time. It is null until the first choice arrives.
     */
    List selectedRepairers;

    /**
     * 选择处理人
     */
    private void onRepairerChosen(PostChooseRepairerEntity entity) {
        // Events whose type is not "ApprovalListActivity" belong to other screens and are ignored.
        if (entity.getType().equals("ApprovalListActivity")) {
            List<String> list = new ArrayList<>();
            List<String> listname = new ArrayList<>();
            selectedRepairers = entity.getData();
            for (ChooseRepairerEntity.DataEntity data : (List<ChooseRepairerEntity.DataEntity>) selectedRepairers) {
                list.add(data.getId());
                listname.add(data.getName());
            }
            // Ids and names are joined in the order received. An empty name string resets the
            // title to "发起人".
            repairerIds = StringUtils2.listToString(list);
            String title = StringUtils2.listToString(listname);
            if (TextUtils.isEmpty(title)) title = "发起人";
            // The title index is the initiator group's position: 1 in the state "1" layout, and 2
            // in the "4" layout, including state "5" after tab 1 or 2 switched to it. In other
            // cases the filter is applied without renaming the title.
            if ("1".equals(state)) {
                mBinding.popFilter.changeTitle(title, 1);
            } else if ("4".equals(state)) {
                mBinding.popFilter.changeTitle(title, 2);
            }else if("5".equals(state)&&listType.equals("2")){
                mBinding.popFilter.changeTitle(title, 2);
            }else if("5".equals(state)&&listType.equals("4")){
                mBinding.popFilter.changeTitle(title, 2);
            }
            pageIndex = 1;
            initData();
        }
    }


    /**
     * 打开审批模块
     */
    private void openApprovalModel(View view) {
        // Opens the template screen through an ARouter path.
        ARouter.getInstance().build("/approval/ApprovalModelActivity").navigation(getActivity());
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Increments first so that the observer sees pageIndex greater than 1 and appends the new
        // rows.
        pageIndex++;
        initData();
    }

}
