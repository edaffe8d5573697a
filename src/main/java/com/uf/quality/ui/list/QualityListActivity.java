/*
 * Shows one of five quality-check lists, chosen by the "state" intent extra, and pages it from
 * QualityViewModel through one shared request-parameter map. Every filter, sort tag, search, "only
 * mine" toggle, popup choice or refresh event writes into that map and reloads from page 1.
 * initView picks the list type, seeds the parameters and default filter data, and builds the list
 * and tag adapters. initListener then wires clicks and LiveEventBus channels, and initData starts
 * the first load. Each load goes through loadPoolList, which replaces or appends rows depending on
 * currentPage. The pending-to-accept list also has a batch mode where ticked rows are submitted
 * together.
 */
package com.uf.quality.ui.list;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.ui.ScanActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.R;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.PoolListsEntity;
import com.uf.quality.ui.CheckDetailActivity;
import com.uf.quality.ui.CheckDetailEditActivity;
import com.uf.quality.ui.list.filter.FilterDataStore;
import com.uf.quality.ui.list.filter.QualityFilterRes;
import com.uf.quality.ui.list.filter.QualityListFilterActivity;
import com.uf.quality.viewmodule.QualityViewModel;

import app.filter2.FilterGroup;
import app.quality.adapter.PoolListAdapter;
import app.util.StringUtils2;
import order.filter.FilterUtils;
import quality.DaijieListBinding;
import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 质量检查单列表活动 - 展示检查单列表，支持筛选、批量操作和搜索
 * <p>
 * 功能：列表展示 | 页面筛选 | 批量接单 | 分页加载 | 跳转扫码/编辑
 */
@Route(path = "/quality/QualityListActivity")
public class QualityListActivity extends BaseActivity<DaijieListBinding> {

    // ==================== 列表相关 ====================
    /** 列表适配器 - 展示质量检查单 */
    protected PoolListAdapter poolAdapter;
    /** 筛选适配器 - 展示筛选标签 */
    protected BaseQuickAdapter filterAdapter;
    /** 列表类型(1-待接检查2-待我检查3-我参与的检查4-我的被检查单5-全部检查) */
    private int listType;
    /** 当前页码 */
    protected int currentPage = 1;
    /** 请求参数 */
    private WeakHashMap requestParams = new WeakHashMap<>();

    // ==================== 状态相关 ====================
    /** 入口状态(1-待接检查2-待我检查3-我参与的检查4-我的被检查单) */
    private String entryState;
    /** 仅看我的检查单 */
    private boolean isMineOnly = false;
    /** 仅看我的标识(0-否,1-是) */
    private String isMineValue = "0";
    /** 选择模式(是否批量操作) */
    private boolean isSelectMode = false;

    // ==================== 筛选相关 ====================
    /** 筛选结果对象 */
    private QualityFilterRes filterRes;
    /** 筛选数据存储 */
    private FilterDataStore filterStore = new FilterDataStore();
    /** 筛选标签列表 */
    private List filterItems = new ArrayList<>();
    private boolean isFirstLoad = false;

    // ==================== 常量 ====================
    /** 相机权限 */
    private String cameraPermission = "CAMERA";

    // 筛选标签对象引用(用于重建时移除旧标签)
    ItemFilter inspectIsMeFilter = null;
    ItemFilter targetTypeFilter = null;
    ItemFilter areaFilter = null;
    ItemFilter shopNoFilter = null;
    ItemFilter contractNoFilter = null;
    ItemFilter recheckFilter = null;
    ItemFilter stateFilter = null;
    
    /** 对象类型列表 */
    List objTypeList = new ArrayList<>();
    /** 检查类型列表 */
    List currentCheckList = new ArrayList<>();
    /** 检查状态列表 */
    List stateList = new ArrayList<>();

    /**
     * 关闭筛选弹窗
     */
    private void dismissPopFilter() {
        // onPause calls this, so the check skips the popup call when no binding is set.
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    /**
     * 统计已选中的检查单数量
     */
    private int countSelected() {
        // Counts ticked rows across every page loaded so far, not only the visible ones. For
        // example, 3 ticked rows among 25 loaded gives 3.
        int count = 0;
        for (int i = 0; i < poolAdapter.getData().size(); i++) {
            if (poolAdapter.getData().get(i).isSelect()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 应用筛选条件
     *
     * @param store 筛选数据存储
     */
    private void applyFilter(FilterDataStore store) {
        // The store is kept so that openFilterPage can post the same selections back to the filter
        // screen. filterRes is kept because sort-tag clicks write the order into it.
        filterStore = store;
        filterRes = store.getRes();
        rebuildFilterItems();
        // These puts overwrite keys that other paths also write. For example, is_my now follows
        // the filter screen's value and no longer the look-me checkbox, and target_type,
        // recheck_type and state replace any popup choice.
        requestParams.put("recheck_type", filterRes.getRecheck_type());
        requestParams.put("state", filterRes.getState());
        requestParams.put("target_type", filterRes.getTarget_type());
        requestParams.put("stores_check_types", filterRes.getStores_check_types());
        requestParams.put("start_time_s", filterRes.getReceiveStartTime());
        requestParams.put("start_time_e", filterRes.getReceiveEndTime());
        requestParams.put("is_my", filterRes.getInspectIsMe());
        // A new filter makes the loaded pages stale, so paging restarts at 1. With currentPage at
        // 1, loadPoolList replaces the adapter data instead of appending.
        currentPage = 1;
        requestParams.put("page", "" + currentPage);
        loadPoolList(requestParams);
    }

    /**
     * 打开编辑页面(从隐患点事件)
     */
    private void openEditFromPoint(EventBusEntity event) {
        Bundle bundle = new Bundle();
        // The event's position indexes the adapter's current data, so the row must still be
        // loaded. An out-of-range position makes List.get throw.
        bundle.putString("id", poolAdapter.getData().get(event.getPosition()).getId());
        bundle.putInt("type", listType);
        startActivity(CheckDetailEditActivity.class, bundle);
    }

    /**
     * 切换"仅看我的检查单"标识
     */
    private void toggleLookMe(View view) {
        // Flips the flag, the "0"/"1" value sent as is_my, and the checkbox icon together, so the
        // three always agree. The list is then reloaded from page 1.
        if (!isMineOnly) {
            isMineOnly = true;
            isMineValue = "1";
            mBinding.ivChoose.setBackground(ContextCompat.getDrawable(this, R.mipmap.rect_selected));
        } else {
            isMineOnly = false;
            isMineValue = "0";
            mBinding.ivChoose.setBackground(ContextCompat.getDrawable(this, R.mipmap.rect_unselected));
        }
        requestParams.put("is_my", isMineValue);
        currentPage = 1;
        requestParams.put("page", "" + currentPage);
        loadPoolList(requestParams);
    }

    /**
     * 打开搜索页面
     */
    private void openSearch(View view) {
        // Publishes the current search text with type 9 before the fragment is added. The
        // search_result observer in initListener only accepts results carrying type 9. The cast
        // gives null when no search has been made yet.
        LiveEventBus.get().with("stick_search").post(new OrderSearch(9, (String) requestParams.get("search_name")));
        // The fragment is tagged "close". onBackPressed and the "close" bus observer look it up by
        // that tag to remove it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    /**
     * 打开高级筛选页面
     */
    private void openFilterPage(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", listType);
        // The current store is posted before the filter screen starts, so that screen can pick up
        // the present selections. Finished selections arrive on the "quality_filter" channel and
        // are handled by applyFilter.
        LiveEventBus.get().with("quality_sticky_order_list").post(filterStore);
        startActivity(QualityListFilterActivity.class, bundle);
    }

    /**
     * 切换全选状态
     */
    private void toggleSelectAll(View view) {
        toggleAllItems();
    }

    /**
     * 切换批量操作模式或确认批量接单
     */
    private void confirmBatchAccept(View view) {
        // The tvConfirm tag marks the mode: Integer 1 means batch mode is off and 2 means it is
        // on. equals(1) compares against an autoboxed Integer. The tag is set only in initView for
        // list type 1, the one that shows the bottom bar.
        if (mBinding.tvConfirm.getTag().equals(1)) {
            // 进入批量操作模式
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setText("批量接单");
            mBinding.rlSelectAll.setVisibility(View.VISIBLE);
            isSelectMode = true;
            poolAdapter.showSelect(true);
            // Switching the tag to 2 makes the next click take the submit branch instead of
            // re-entering batch mode.
            mBinding.tvConfirm.setTag(2);
        } else {
            // 提交批量接单
            List<String> selectedIds = new ArrayList<>();
            // Gathers ids of ticked rows across all loaded pages. They are joined into one string
            // and sent as pool_ids by commitPoolAccept.
            for (PoolListsEntity.DataEntity item : poolAdapter.getData()) {
                if (item.isSelect()) {
                    selectedIds.add(item.getId());
                }
            }
            // An empty selection sends no request; only a toast is shown.
            if (selectedIds.size() > 0) {
                commitPoolAccept(StringUtils2.listToString(selectedIds));
            } else {
                ToastUtils2.show(this, "请至少选择一个");
            }
        }
    }

    /**
     * 退出批量操作模式
     */
    private void cancelBatchMode(View view) {
        // Restores tag 1, so the next confirm click re-enters batch mode. Row ticks and the
        // tvAlreadySelect tag are left as they are; showSelect(false) only stops showing the
        // selection.
        mBinding.tvCancel.setVisibility(View.GONE);
        mBinding.rlSelectAll.setVisibility(View.GONE);
        mBinding.tvConfirm.setText("批量处理");
        mBinding.tvConfirm.setTag(1);
        isSelectMode = false;
        poolAdapter.showSelect(false);
    }

    /**
     * 打开编辑页面(从扫码事件)
     */
    private void openEditFromScan(EventBusEntity event) {
        Bundle bundle = new Bundle();
        // Same lookup as openEditFromPoint, driven by the "scan_point" event. The position must
        // still index a loaded row.
        bundle.putString("id", poolAdapter.getData().get(event.getPosition()).getId());
        bundle.putInt("type", listType);
        startActivity(CheckDetailEditActivity.class, bundle);
    }

    /**
     * 筛选标签点击处理
     */
    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single-select over the tag row: the clicked tag becomes selected and every other tag is
        // deselected. Clicking a tag that is already selected flips its isSelectedThisBtn flag and
        // swaps the last digit of its id between 1 and 2. Clicking an unselected tag only selects
        // it and keeps its current id.
        for (int i = 0; i < filterItems.size(); i++) {
            if (i == position) {
                if (((ItemFilter) filterItems.get(i)).isSelected()) {
                    if (((ItemFilter) filterItems.get(i)).isSelectedThisBtn()) {
                        ((ItemFilter) filterItems.get(i)).setSelectedThisBtn(false);
                        // Trace for the default time tag, which starts as id "12" selected with
                        // the flag true. The first click clears the flag and sets id "11", and a
                        // second click restores "12". Ids outside these five pairs, such as 00, 01
                        // or 02, keep their id when clicked.
                        if (((ItemFilter) filterItems.get(i)).getId().equals("12")) ((ItemFilter) filterItems.get(i)).setId("11");
                        else if (((ItemFilter) filterItems.get(i)).getId().equals("22")) ((ItemFilter) filterItems.get(i)).setId("21");
                        else if (((ItemFilter) filterItems.get(i)).getId().equals("32")) ((ItemFilter) filterItems.get(i)).setId("31");
                        else if (((ItemFilter) filterItems.get(i)).getId().equals("42")) ((ItemFilter) filterItems.get(i)).setId("41");
                        else if (((ItemFilter) filterItems.get(i)).getId().equals("52")) ((ItemFilter) filterItems.get(i)).setId("51");
                    } else {
                        ((ItemFilter) filterItems.get(i)).setSelectedThisBtn(true);
                        if (((ItemFilter) filterItems.get(i)).getId().equals("11")) ((ItemFilter) filterItems.get(i)).setId("12");
                        else if (((ItemFilter) filterItems.get(i)).getId().equals("21")) ((ItemFilter) filterItems.get(i)).setId("22");
                        else if (((ItemFilter) filterItems.get(i)).getId().equals("31")) ((ItemFilter) filterItems.get(i)).setId("32");
                        else if (((ItemFilter) filterItems.get(i)).getId().equals("41")) ((ItemFilter) filterItems.get(i)).setId("42");
                        else if (((ItemFilter) filterItems.get(i)).getId().equals("51")) ((ItemFilter) filterItems.get(i)).setId("52");
                    }
                    ((ItemFilter) filterItems.get(i)).setSelected(true);
                } else {
                    ((ItemFilter) filterItems.get(i)).setSelected(true);
                }
                // The order value always comes from the clicked tag's id after any swap. For
                // example, clicking an unselected "00" tag sends order "00".
                filterRes.setOrder(((ItemFilter) filterItems.get(i)).getId());
            } else {
                ((ItemFilter) filterItems.get(i)).setSelected(false);
            }
        }
        filterRes.getOrder();
        adapter.notifyDataSetChanged();
        // A new order invalidates loaded pages, so the request goes out for page 1 and the adapter
        // data is replaced.
        requestParams.put("order", filterRes.getOrder());
        currentPage = 1;
        requestParams.put("page", "" + currentPage);
        loadPoolList(requestParams);
    }

    /**
     * 筛选弹窗类型选择处理
     */
    private void onPopFilterSelected(int type, int position, String no) {
        // Each popup choice writes one of the keys that applyFilter also sets. Any other type
        // value changes no key but still restarts at page 1.
        switch (type) {
            case 0:
                requestParams.put("target_type", no);
                break;
            case 1:
                requestParams.put("recheck_type", no);
                break;
            case 2:
                requestParams.put("state", no);
                break;
        }
        currentPage = 1;
        requestParams.put("page", "" + currentPage);
        // initData reloads with the updated map, just like the other paths.
        initData();
    }

    /**
     * 关闭对话框
     */
    private static void dismissDialog(Dialog dlg, boolean canceled) {
        // Passed as the DetailDialog callback in handleCommitResult, so the dialog closes when
        // that callback fires.
        dlg.dismiss();
    }

    /**
     * 解析提交结果
     */
    private void handleCommitResult(WeakHashMap params, CommitResponseEntity response) {
        // Return code "0" means the batch accept succeeded. The list is reloaded from page 1 and
        // the server message is shown in a DetailDialog. Any other code shows the message as a
        // failure toast and leaves the list unchanged.
        if ("0".equals(response.getReturncode())) {
            currentPage = 1;
            requestParams.put("page", "" + currentPage);
            loadPoolList(requestParams);
            new DetailDialog(this, response.getReturnmsg(), (dialog, canceled) -> dismissDialog(dialog, canceled)).show();
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }

    /**
     * 加载检查单列表
     */
    private void loadPoolList(WeakHashMap params) {
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        // The LiveData is observed before the request is started, so the response reaches this
        // onChanged. The observer is tied to this activity's lifecycle.
        viewModel.getPoolList().observe(this, new Observer<PoolListsEntity>() {
            @Override
            public void onChanged(PoolListsEntity response) {
                if ("0".equals(response.getReturncode())) {
                    // Page 1 ends any pull-to-refresh and replaces the rows. Later pages are
                    // appended after the rows already shown.
                    if (currentPage == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        poolAdapter.setNewData(response.getData());
                    } else {
                        poolAdapter.addData(response.getData());
                    }
                    // A page with fewer than pageSize rows is treated as the last one. showEnd is
                    // true only when the first page has fewer than 4 rows. In BaseQuickAdapter,
                    // true hides the end footer, so a short list of 3 rows shows no footer, while
                    // a last page 2 of 5 rows shows it.
                    if (response.getData().size() < pageSize) {
                        boolean showEnd = currentPage == 1 && response.getData().size() < 4;
                        poolAdapter.loadMoreEnd(showEnd);
                    } else {
                        poolAdapter.loadMoreComplete();
                    }
                } else if ("002".equals(response.getReturncode())) {
                    if (currentPage == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        poolAdapter.setNewData(response.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        poolAdapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // On failure the page counter is rolled back, because onLoadMoreRequested
                    // increments it before requesting. For example, if page 3 fails, currentPage
                    // returns to 2 and the next load-more asks for page 3 again.
                    if (currentPage > 1) {
                        currentPage--;
                        poolAdapter.loadMoreFail();
                    }
                    ToastUtils2.show(QualityListActivity.this, response.getReturnmsg());
                }
            }
        });
        viewModel.loadPoolListData(getBaseLoadService(), params);
        // Refresh and load-more set this flag to false just before calling. It is set back to true
        // after the request starts, so only those calls run with it false.
        mIsShowProgressBar = true;
    }

    /**
     * 带权限检查的扫码启动
     */
    private void startScanWithPermission(Bundle bundle) {
        // ScanActivity starts only once the camera permission is granted, and it receives the
        // caller's bundle. A denial, temporary or permanent, only shows a toast.
        PermissionUtils.permission(cameraPermission)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        startActivity(ScanActivity.class, bundle);
                        LogUtils.d(permissionsGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils2.show(QualityListActivity.this, getString(R.string.no_photo_permission));
                    }
                })
                .request();
    }

    /**
     * 初始化筛选弹窗
     */
    private void initPopFilter() {
        // Called only from initView for list type 4, so the state group, which is added for types
        // 3, 4 and 5, is always present here.
        List<FilterGroup> groups = new ArrayList<>();
        FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_obj_type), new String[]{"0", "1", "2"}, objTypeList);
        FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_current_check), new String[]{"0", "1", "2"}, currentCheckList);
        FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_state), new String[]{"0", "1", "2", "9", "8", "7"}, stateList);
        // Each FilterGroup gets a title and one of the lists filled by FilterUtils above.
        groups.add(new FilterGroup("对象类型", false, objTypeList, true));
        groups.add(new FilterGroup("当前检查", false, currentCheckList, true));
        if (listType == 3 || listType == 4 || listType == 5) {
            groups.add(new FilterGroup("当前状态", false, stateList, true));
        }
        mBinding.popFilter.setData(groups);
        QualityListActivity self = this;
        // Choices from the popup go to onPopFilterSelected, which writes the matching key and
        // reloads.
        mBinding.popFilter.setOnSelectedListener((type, position, no) -> self.onPopFilterSelected(type, position, no));
    }

    /**
     * 切换全选/取消全选
     */
    private void toggleAllItems() {
        // The tvAlreadySelect tag holds the next action: true means the next click selects
        // everything. initView sets it to true. Selecting marks every loaded row, and the count
        // shown equals the adapter size; for example, 25 rows loaded over 3 pages shows 已选25.
        if ((Boolean) mBinding.tvAlreadySelect.getTag()) {
            for (PoolListsEntity.DataEntity item : poolAdapter.getData()) {
                item.setSelect(true);
            }
            mBinding.tvAlreadySelect.setTag(false);
            mBinding.tvSelectAll.setText("取消全选");
            mBinding.tvAlreadySelect.setText("已选" + poolAdapter.getData().size());
            countSelected();
        } else {
            for (PoolListsEntity.DataEntity item : poolAdapter.getData()) {
                item.setSelect(false);
            }
            mBinding.tvAlreadySelect.setTag(true);
            mBinding.tvSelectAll.setText("全选");
            mBinding.tvAlreadySelect.setText("已选0");
        }
        // One full redraw covers every row whose tick just changed.
        poolAdapter.notifyDataSetChanged();
    }

    /**
     * 重建筛选标签列表
     */
    private void rebuildFilterItems() {
        // Each condition follows the same pattern: remove the previous tag, then add a new one
        // only when the condition is set. This stops tags from duplicating across rebuilds, and
        // new tags go after the time tag. The equals calls expect non-null strings from filterRes.
        if (filterRes.getInspectIsMe().equals("1")) {
            if (inspectIsMeFilter != null) {
                filterItems.remove(inspectIsMeFilter);
            }
            // Tags with ids 00, 01 and 02 are drawn gray with no icon by the tag adapter, whatever
            // their selection state.
            inspectIsMeFilter = new ItemFilter("00", "首检是我", false, true);
            filterItems.add(inspectIsMeFilter);
        } else {
            if (inspectIsMeFilter != null) {
                filterItems.remove(inspectIsMeFilter);
            }
        }
        if (filterRes.getRecheck_type().equals("1")) {
            if (recheckFilter != null) {
                filterItems.remove(recheckFilter);
            }
            recheckFilter = new ItemFilter("01", "首检", false, true);
            filterItems.add(recheckFilter);
        } else if (filterRes.getRecheck_type().equals("2")) {
            if (recheckFilter != null) {
                filterItems.remove(recheckFilter);
            }
            recheckFilter = new ItemFilter("01", "复检", false, true);
            filterItems.add(recheckFilter);
        } else {
            if (recheckFilter != null) {
                filterItems.remove(recheckFilter);
            }
        }
        // Only state codes 1, 2, 8, 9 and 7 produce a tag. For example, "2" gives 整改中. Any other
        // value just removes the old state tag.
        if (filterRes.getState().equals("1")) {
            if (stateFilter != null) {
                filterItems.remove(stateFilter);
            }
            stateFilter = new ItemFilter("02", "进行中", false, true);
            filterItems.add(stateFilter);
        } else if (filterRes.getState().equals("2")) {
            if (stateFilter != null) {
                filterItems.remove(stateFilter);
            }
            stateFilter = new ItemFilter("02", "整改中", false, true);
            filterItems.add(stateFilter);
        } else if (filterRes.getState().equals("8")) {
            if (stateFilter != null) {
                filterItems.remove(stateFilter);
            }
            stateFilter = new ItemFilter("02", "完成-合格", false, true);
            filterItems.add(stateFilter);
        } else if (filterRes.getState().equals("9")) {
            if (stateFilter != null) {
                filterItems.remove(stateFilter);
            }
            stateFilter = new ItemFilter("02", "完成-不合格", false, true);
            filterItems.add(stateFilter);
        } else if (filterRes.getState().equals("7")) {
            if (stateFilter != null) {
                filterItems.remove(stateFilter);
            }
            stateFilter = new ItemFilter("02", "未完成", false, true);
            filterItems.add(stateFilter);
        } else {
            if (stateFilter != null) {
                filterItems.remove(stateFilter);
            }
        }
        // Target codes map to labels; codes 13 and 22 both give 客户, and 17 and 23 both give 供应商.
        String targetName = "";
        if (filterRes.getTarget_type().equals("1")) {
            targetName = "人员";
        } else if (filterRes.getTarget_type().equals("2")) {
            targetName = "机构";
        } else if (filterRes.getTarget_type().equals("11")) {
            targetName = "员工";
        } else if (filterRes.getTarget_type().equals("13")) {
            targetName = "客户";
        } else if (filterRes.getTarget_type().equals("17")) {
            targetName = "供应商";
        } else if (filterRes.getTarget_type().equals("21")) {
            targetName = "部门";
        } else if (filterRes.getTarget_type().equals("22")) {
            targetName = "客户";
        } else if (filterRes.getTarget_type().equals("23")) {
            targetName = "供应商";
        }
        // The target tag is always removed first and added back only when target_type is
        // non-empty. Clearing the type therefore drops the tag.
        if (targetTypeFilter != null) {
            filterItems.remove(targetTypeFilter);
        }
        if (!TextUtils.isEmpty(filterRes.getTarget_type())) {
            targetTypeFilter = new ItemFilter("22", targetName, false, true);
            filterItems.add(targetTypeFilter);
        }
        // stores_check_types is tested with contains, so several codes can match at once. For
        // example, "1,3" adds both the area and contract-number tags and removes the shop-number
        // tag.
        if (!TextUtils.isEmpty(filterRes.getStores_check_types())) {
            if (filterRes.getStores_check_types().contains("1")) {
                if (areaFilter != null) {
                    filterItems.remove(areaFilter);
                }
                areaFilter = new ItemFilter("32", "区域 ", false, true);
                filterItems.add(areaFilter);
            } else {
                if (areaFilter != null) {
                    filterItems.remove(areaFilter);
                }
            }
            if (filterRes.getStores_check_types().contains("2")) {
                if (shopNoFilter != null) {
                    filterItems.remove(shopNoFilter);
                }
                shopNoFilter = new ItemFilter("42", "店铺号", false, true);
                filterItems.add(shopNoFilter);
            } else {
                if (shopNoFilter != null) {
                    filterItems.remove(shopNoFilter);
                }
            }
            if (filterRes.getStores_check_types().contains("3")) {
                if (contractNoFilter != null) {
                    filterItems.remove(contractNoFilter);
                }
                contractNoFilter = new ItemFilter("52", "合同号", false, true);
                filterItems.add(contractNoFilter);
            } else {
                if (contractNoFilter != null) {
                    filterItems.remove(contractNoFilter);
                }
            }
        } else {
            if (areaFilter != null) {
                filterItems.remove(areaFilter);
            }
            if (shopNoFilter != null) {
                filterItems.remove(shopNoFilter);
            }
            if (contractNoFilter != null) {
                filterItems.remove(contractNoFilter);
            }
        }
        // A single notify redraws the tag grid after all the removals and additions.
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 提交批量接单
     */
    private void commitPoolAccept(String ids) {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        // The batch request carries only the joined ids. Paging and filter keys stay in
        // requestParams and are not sent here.
        params.put("pool_ids", ids);
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        // aboutCommit returns LiveData that is observed with this activity as owner. Its result
        // goes to handleCommitResult, which reloads the list on success.
        viewModel.aboutCommit(this, "https://data.api.example/Quality/pool_accept_batch", params).observe(this, 
            response -> handleCommitResult(params, response));
    }

    @Override
    protected void reload(View view) {
        // After the base class reload, the list is fetched again with the current map, so page,
        // filters and search are kept.
        super.reload(view);
        loadPoolList(requestParams);
    }

    @Override
    public void initData() {
        // The first load uses the from, page, pagesize and order values seeded in initView. The
        // popup selection path also calls this.
        loadPoolList(requestParams);
    }

    @Override
    public void initListener() {
        // 筛选数据变更监听
        LiveEventBus.get().with("quality_filter", FilterDataStore.class)
                .observe(this, filterData -> applyFilter(filterData));

        // 隐患点问题事件
        LiveEventBus.get().with("point_trouble", EventBusEntity.class)
                .observe(this, event -> openEditFromPoint(event));

        // 仅看我的检查单 - 切换按钮状态
        mBinding.llLookme.setOnClickListener(view -> toggleLookMe(view));

        // 搜索按钮
        mBinding.titleBar.ivSearch.setOnClickListener(view -> openSearch(view));

        // 筛选按钮
        mBinding.titleBar.ivFilter.setOnClickListener(view -> openFilterPage(view));

        // 全选
        mBinding.tvSelectAll.setOnClickListener(view -> toggleSelectAll(view));

        // 批量接单 / 批量处理
        mBinding.tvConfirm.setOnClickListener(view -> confirmBatchAccept(view));

        // 取消批量处理
        mBinding.tvCancel.setOnClickListener(view -> cancelBatchMode(view));

        // 刷新列表
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh restarts at page 1 with the progress flag off. Load-more on the refresh
        // layout is disabled because paging runs through the adapter's load-more listener.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            mIsShowProgressBar = false;
            requestParams.put("page", "" + currentPage);
            loadPoolList(requestParams);
        });

        // 加载更多
        poolAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. loadPoolList moves it back if the
                // request fails.
                currentPage++;
                requestParams.put("page", "" + currentPage);
                mIsShowProgressBar = false;
                loadPoolList(requestParams);
            }
        }, mBinding.recycleview);

        // 列表项点击
        poolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only list type 2 checks rbi_way. A value of "3" goes through the camera
                // permission to the scanner, passing encode, a "from" value of 5 and the row
                // position; any other value opens the edit screen.
                if (listType == 2) {
                    if (poolAdapter.getData().get(position).getRbi_way().equals("3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("encode", poolAdapter.getData().get(position).getEncode());
                        bundle.putInt("from", 5);
                        bundle.putInt("position", position);
                        startScanWithPermission(bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", poolAdapter.getData().get(position).getId());
                        bundle.putInt("type", listType);
                        startActivity(CheckDetailEditActivity.class, bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", poolAdapter.getData().get(position).getId());
                    // In list type 1, a click in batch mode ticks or unticks the row. Outside
                    // batch mode it opens the read-only detail screen; every other list type opens
                    // the edit screen with its type.
                    if (listType == 1) {
                        if (isSelectMode) {
                            // Only the clicked row is redrawn, and the shown count is recomputed
                            // over all loaded rows.
                            poolAdapter.getData().get(position).setSelect(!poolAdapter.getData().get(position).isSelect());
                            poolAdapter.notifyItemChanged(position);
                            int selectedCount = countSelected();
                            mBinding.tvAlreadySelect.setText("已选" + selectedCount);
                        } else {
                            startActivity(CheckDetailActivity.class, bundle);
                        }
                    } else {
                        bundle.putInt("type", listType);
                        startActivity(CheckDetailEditActivity.class, bundle);
                    }
                }
            }
        });

        // 扫码问题事件
        LiveEventBus.get().with("scan_point", EventBusEntity.class)
                .observe(this, event -> openEditFromScan(event));

        // 搜索结果监听
        LiveEventBus.get().with("search_result", OrderSearch.class)
                .observe(this, new Observer<OrderSearch>() {
                    @Override
                    public void onChanged(OrderSearch search) {
                        // Type 9 matches the OrderSearch posted in openSearch. A new search term
                        // resets paging to page 1.
                        if (search.getType() == 9) {
                            requestParams.put("search_name", search.getSearchName());
                            currentPage = 1;
                            requestParams.put("page", "" + currentPage);
                            loadPoolList(requestParams);
                        }
                    }
                });

        // 关闭搜索fragment监听
        LiveEventBus.get().with("close", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Removes the search fragment found by its "close" tag when the string
                        // "close" is posted. When no such fragment exists, nothing happens.
                        if ("close".equals(s)) {
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                            if (fragment != null) {
                                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                            }
                        }
                    }
                });

        // 订单刷新事件
        LiveEventBus.get().with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean s) {
                        // Only true triggers a reload from page 1; false is ignored.
                        if (s) {
                            currentPage = 1;
                            requestParams.put("page", "" + currentPage);
                            loadPoolList(requestParams);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        String title = "";
        // The "state" extra picks the list type and the "from" value. Values outside 1 to 4, or a
        // missing extra, give type 5 with no "from" key.
        entryState = getIntent().getStringExtra("state");
        
        // Only list type 1 shows the look-me row and the bottom bar, and it sets the tvConfirm tag
        // that confirmBatchAccept relies on.
        if ("1".equals(entryState)) {
            listType = 1;
            requestParams.put("from", "1");
            title = "待接检查";
            mBinding.llLookme.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setTag(1);
            mBinding.tvConfirm.setText("批量处理");
        } else if ("2".equals(entryState)) {
            listType = 2;
            requestParams.put("from", "2");
            title = "待我检查";
        } else if ("3".equals(entryState)) {
            listType = 3;
            requestParams.put("from", "3");
            title = "我参与的检查";
        } else if ("4".equals(entryState)) {
            listType = 4;
            requestParams.put("from", "4");
            title = "我的被检查单";
            // List type 4 swaps the tag grid and the filter-screen button for the popup filter
            // row, which initPopFilter builds.
            mBinding.llFilter.setVisibility(View.VISIBLE);
            mBinding.recycleviewFilter.setVisibility(View.GONE);
            mBinding.titleBar.ivFilter.setVisibility(View.GONE);
            initPopFilter();
        } else {
            listType = 5;
            title = "全部检查";
        }
        
        // pageSize comes from the base class. loadPoolList compares each page's size against the
        // same value to detect the last page.
        requestParams.put("page", "" + currentPage);
        requestParams.put("pagesize", "" + pageSize);
        mBinding.titleBar.tvTitle.setText(title);
        mBinding.titleBar.ivSearch.setBackgroundResource(R.mipmap.icon_search);

        poolAdapter = new PoolListAdapter(R.layout.quality_item_list, new ArrayList(), listType);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(poolAdapter);
        initLoadService(mBinding.refreshLayout);
        // Starting the tag at true makes the first select-all click select every row.
        mBinding.tvAlreadySelect.setTag(true);

        // 首次加载初始化筛选数据
        if (filterStore.getInspectData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_inspect), new String[]{"0"}, filterStore.getInspectData());
            filterStore.getInspectData().get(0).setSelected(false);
        }
        if (filterStore.getObjTypeData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_objtype), new String[]{"2", "1"}, filterStore.getObjTypeData());
            filterStore.getObjTypeData().get(0).setSelected(false);
        }
        if (filterStore.getObjTypeJgData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_objtype_jg), new String[]{"21", "22", "23"}, filterStore.getObjTypeJgData());
            filterStore.getObjTypeJgData().get(0).setSelected(false);
        }
        if (filterStore.getObjTypeRyData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_objtype_ry), new String[]{"11", "13", "17"}, filterStore.getObjTypeRyData());
            filterStore.getObjTypeRyData().get(0).setSelected(false);
        }
        if (filterStore.getSpecialData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_special), new String[]{"1", "2", "3"}, filterStore.getSpecialData());
            filterStore.getSpecialData().get(0).setSelected(false);
        }
        if (filterStore.getCheckCurrentData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_current_check_no_all), new String[]{"1", "2"}, filterStore.getCheckCurrentData());
            filterStore.getCheckCurrentData().get(0).setSelected(false);
        }
        if (filterStore.getStateData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_state_no_all), new String[]{"1", "2", "8", "9", "7"}, filterStore.getStateData());
            filterStore.getStateData().get(0).setSelected(false);
        }

        // 默认按时间排序
        filterRes = filterStore.getRes();
        // The default order "12" matches the time tag created just below, selected and with its
        // flag set. The first click on that tag therefore switches the order to "11".
        filterRes.setOrder("12");
        requestParams.put("order", filterRes.getOrder());
        ItemFilter timeFilter = new ItemFilter("12", "时间", true, true);
        filterItems.add(timeFilter);

        // 初始化筛选标签列表
        mBinding.recycleviewFilter.setLayoutManager(new GridLayoutManager(this, 3));
        // The tag grid has 3 columns with 10dp spacing. It shares the filterItems list that
        // rebuildFilterItems edits.
        mBinding.recycleviewFilter.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        filterAdapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.quality_item_filter_name, filterItems) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                TextView tv = helper.getView(R.id.tv_name);
                tv.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                tv.setText(item.getName());
                // A selected tag is drawn blue and an unselected one gray. isSelectedThisBtn picks
                // which of the two icons appears at the right edge.
                if (item.isSelected()) {
                    if (item.isSelectedThisBtn()) {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jx_blue, 0);
                        tv.setTextColor(ContextCompat.getColor(QualityListActivity.this, R.color.tab_color_blue));
                        tv.setBackgroundResource(R.drawable.shape_rectangle_2dp_light_blue);
                    } else {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.sx_blue, 0);
                        tv.setTextColor(ContextCompat.getColor(QualityListActivity.this, R.color.tab_color_blue));
                        tv.setBackgroundResource(R.drawable.shape_rectangle_2dp_light_blue);
                    }
                } else {
                    if (item.isSelectedThisBtn()) {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jx_gray, 0);
                        tv.setTextColor(ContextCompat.getColor(QualityListActivity.this, R.color.gray));
                        tv.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_gray);
                    } else {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.sx_gray, 0);
                        tv.setTextColor(ContextCompat.getColor(QualityListActivity.this, R.color.gray));
                        tv.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_gray);
                    }
                }
                // These ids are drawn last, so their gray, icon-free style overrides the styling
                // above even when the tag is selected.
                if (item.getId().equals("00") || item.getId().equals("01") || item.getId().equals("02")) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv.setTextColor(ContextCompat.getColor(QualityListActivity.this, R.color.gray));
                    tv.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_gray);
                }
            }
        };
        mBinding.recycleviewFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener((adapter, view, position) -> onFilterItemClick(adapter, view, position));
    }

    @Override
    public void onBackPressed() {
        // Back first closes the search fragment when one is showing. Only without it does the
        // activity finish as usual.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // The popup is dismissed before the activity pauses, so it does not stay open when the
        // user returns.
        dismissPopFilter();
        super.onPause();
    }

    @Override
    public DaijieListBinding getViewBinding() {
        return DaijieListBinding.inflate(getLayoutInflater());
    }
}
