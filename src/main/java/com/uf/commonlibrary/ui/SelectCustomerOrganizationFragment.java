/*
 * Shows a paged list of entries fetched with target_type 1, lets the user pick one (radio) or
 * several (multiple), and posts the choice back over LiveEventBus. lazyInit starts the first page
 * load. The adapter's load-more callback raises pageNum and loads again, and each response is
 * added to dataList, whose items carry the selection flags. Selections from the search screen
 * arrive on the search_data and selected_is_change events, are kept in searchFilters, and are
 * applied to loaded items by id. The response handler relies on the dataList and adapter that
 * initView creates.
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.entity.TargetListsEntity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.viewmodel.SelectTargetViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.SelectCustomerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SelectCustomerOrganizationFragment extends BaseFragment<SelectCustomerBinding> {
    SelectType selectType;
    /**
     * Slot index read from the launching intent's position extra, 0 if absent; it is passed
     * unchanged to the search screen and back with the result.
     */
    private int position;
    /**
     * Page to request next. It starts at 1, is raised before each load-more and lowered again if
     * that load fails, so page 1 always means a fresh list.
     */
    private int pageNum = 1;
    private BaseQuickAdapter adapter;
    /**
     * Items loaded so far, in display order. onItemClick indexes it with the adapter position, so
     * it must stay aligned with the adapter's rows.
     */
    private List<TargetListsEntity.DataEntity> dataList;
    /**
     * Ids chosen on the search screen; loaded items whose id matches one of them get marked
     * selected.
     */
    private List<ItemFilter> searchFilters = new ArrayList<>();

    public static SelectCustomerOrganizationFragment newInstance(Context context) {
        return new SelectCustomerOrganizationFragment();
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first page is fetched here, on lazy initialisation, not in initData.
        loadTargetLists();
    }

    private void loadTargetLists() {
        Map<String, String> params = new WeakHashMap<>();
        params.put("target_type", "1");
        params.put("page", String.valueOf(pageNum));
        params.put("pagesize", String.valueOf(pageSize));
        getViewModel(SelectTargetViewModel.class).targetLists(getActivity(), params).observe(this, targetListsEntity -> {
            if ("0".equals(targetListsEntity.getReturncode())) {
                // Page 1 replaces the list, and dataList is emptied before the new items are added
                // below, so a reload does not duplicate rows.
                if (pageNum == 1) {
                    dataList.clear();
                    adapter.setNewData(targetListsEntity.getData());
                } else {
                    if (targetListsEntity.getData() != null) {
                        adapter.addData(targetListsEntity.getData());
                    }
                }
                if (targetListsEntity.getData() != null) {
                    dataList.addAll(targetListsEntity.getData());
                }
                if (selectType == SelectType.MULTIPLE) {
                    syncSelectionWithFilters();
                }
                // A page shorter than pageSize means no more data. With pageSize 20, a first page
                // of 7 items calls loadMoreEnd(true), a later page of 7 calls loadMoreEnd(false),
                // and a full page of 20 keeps load-more open. Null data also falls through to
                // loadMoreComplete.
                if (targetListsEntity.getData() != null && targetListsEntity.getData().size() < pageSize) {
                    adapter.loadMoreEnd(pageNum == 1 ? true : false);
                } else {
                    adapter.loadMoreComplete();
                }
            } else if ("002".equals(targetListsEntity.getReturncode())) {
                if (pageNum == 1) {
                    dataList.clear();
                    adapter.setNewData(targetListsEntity.getData());
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    adapter.loadMoreEnd(false);
                }
            } else {
                // Any other code shows the server message. A failed load-more is reported to the
                // adapter and its page number is taken back.
                ToastUtils2.showFail(getActivity(), targetListsEntity.getReturnmsg());
                if (pageNum > 1) {
                    pageNum--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 多选时 自动选择filters
     */
    private void syncSelectionWithFilters() {
        // Only ever sets flags and never clears them, so callers needing an exact match must
        // unselect items first, as the selected_is_change handler does.
        if (searchFilters.size() == 0) {
            return;
        }
        for (TargetListsEntity.DataEntity item : dataList) {
            if (isInSearchFilters(item)) {
                item.setSelected(true);
            }
        }
    }

    @Override
    public void initListener() {
        bindClickListeners();

        // Pull-to-refresh and the layout's own load-more are off; paging is driven by the
        // adapter's load-more listener bound to the RecyclerView instead.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(() -> loadNextPage(), mBinding.recycleview);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        //粘性事联动（记录ID）
        LiveEventBus.get().with("search_data", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List data) {
                searchFilters.clear();
                // In radio mode only the first incoming filter is kept, so three ids from the
                // search screen become one. Selections already on the items are not cleared here,
                // and the button shows the new filter count.
                searchFilters.addAll(selectType == SelectType.RADIO && data.size() > 1 ? data.subList(0, 1) : data);
                syncSelectionWithFilters();
                adapter.notifyDataSetChanged();
                mBinding.btnReset.setText(getString(R.string.confirm_, searchFilters.size()));
            }
        });
        // Unlike search_data, this replaces the selection outright: every loaded item is
        // unselected before the new filters are applied.
        LiveEventBus.get().with("selected_is_change", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List data) {
                searchFilters.clear();
                searchFilters.addAll(data);
                for (TargetListsEntity.DataEntity item : dataList) {
                    item.setSelected(false);
                }
                syncSelectionWithFilters();
                adapter.notifyDataSetChanged();
                mBinding.btnReset.setText(getString(R.string.confirm_, searchFilters.size()));
            }
        });
        LiveEventBus.get().<String>with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // The value close removes the selected-items overlay that showSelectedCustomers
                // added under the tag close; any other value finishes the whole activity.
                if ("close".equals(data)) {
                    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                } else {
                    getActivity().finish();
                }
            }
        });
        // This button shows the selected count in its label and opens the selected-items overlay.
        mBinding.btnReset.setOnClickListener(view -> onShowSelectedClick(view));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        position = getActivity().getIntent().getIntExtra("position", 0);
        // The mode is set to radio here; convert, onItemClick, the event handlers and the load
        // handler all branch on it.
        selectType = SelectType.RADIO;
        mBinding.rlLeft.setVisibility(View.GONE);
        if (selectType == SelectType.MULTIPLE) {
            mBinding.btnReset.setVisibility(View.GONE);
        }
        dataList = new ArrayList<>();
        View pop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_show_detail, null);
        TextView tv_detail = pop.findViewById(R.id.tv_detail);
        adapter = new BaseQuickAdapter<TargetListsEntity.DataEntity, BaseViewHolder>(R.layout.filter_item_show_selected, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, TargetListsEntity.DataEntity item) {
                // Radio mode marks the chosen row with blue name and description text and hides
                // the check icon; multiple mode shows a checked or unchecked icon instead.
                if (selectType == SelectType.RADIO) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                    helper.setGone(R.id.iv_check, false);
                } else {
                    helper.setImageResource(R.id.iv_check, item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                }
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                tv_name.setTypeface(Typeface.DEFAULT_BOLD);

                // The description and the detail area are hidden for every row, so only the bold
                // name shows.
                TextView tv_des = helper.getView(R.id.tv_des);
                tv_des.setVisibility(View.GONE);
                helper.setGone(R.id.rl_detail, false);
            }
        };

        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivity(), SizeUtils.dp2px(1.0F), null, SizeUtils.dp2px(15.0F)));
        mBinding.recycleview.setAdapter(adapter);
        onViewBound(mBinding.refreshLayout);

    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        initData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectType == SelectType.RADIO) {
            // Radio mode leaves exactly the clicked row selected and clears every other loaded
            // item.
            for (int i = 0; i < dataList.size(); i++) {
                if (i == position) {
                    dataList.get(i).setSelected(true);
                } else {
                    dataList.get(i).setSelected(false);
                }
            }
        } else {
            // Multiple mode toggles only the clicked row, then recounts the selected items for the
            // button label.
            dataList.get(position).setSelected(!dataList.get(position).isSelected());
            mBinding.btnReset.setText(getString(R.string.confirm_, getSelectedFilters().size()));
        }
        adapter.notifyDataSetChanged();
    }

    private void loadNextPage() {
        // If this request fails, loadTargetLists lowers pageNum again so the same page is
        // requested next time.
        pageNum++;
        loadTargetLists();
    }

    private void onConfirmClick(View view) {
        List<ItemFilter> filters = getSelectedFilters();
        // The result carries the slot position from the intent and the selected name/id pairs; the
        // activity closes right after posting.
        LiveEventBus.get().with("customerorganization_selected").post(new EventBusEntity(position, filters));
        getActivity().finish();
    }

    private void onSearchClick(View view) {
        // The current selection is posted on sticky_search before the search screen opens, so that
        // screen can start from it. The mode and position travel in the bundle.
        LiveEventBus.get().with("sticky_search").post(getSelectedFilters());
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectType", selectType);
        bundle.putInt("position", position);
        ActivityUtils.startActivity(bundle, SearchCustomersActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private boolean isInSearchFilters(TargetListsEntity.DataEntity dataEntity) {
        for (ItemFilter filter : searchFilters) {
            // Items match by id alone, through a linear scan of the filters; the first hit returns
            // true.
            if (dataEntity.getId().equals(filter.getId())) {
                return true;
            }
        }
        return false;
    }

    private List<ItemFilter> getSelectedFilters() {
        // Builds name/id pairs for the selected items in list order; the list is empty when
        // nothing is selected.
        List<ItemFilter> filters = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                filters.add(new ItemFilter(dataList.get(i).getName(), dataList.get(i).getId()));
            }
        }
        return filters;
    }

    /**
     * 点击显示已选择
     */
    private void onShowSelectedClick(View view) {
        showSelectedCustomers();
    }

    /**
     * 显示已选择
     */
    private void showSelectedCustomers() {
        List<TargetListsEntity.DataEntity> showData = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                showData.add(dataList.get(i));
            }
        }
        // The selected items are posted before the overlay fragment is added, for it to pick up.
        // The tag close is what the close event handler later looks up to remove it.
        LiveEventBus.get().with("show_selected").post(showData);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_selected, SelectedCustomersFragment.newInstance(), "close").commit();
    }

    private void bindClickListeners() {
        mBinding.searchBar.llSearch.setOnClickListener(view -> onSearchClick(view));
        mBinding.tvConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    protected SelectCustomerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return SelectCustomerBinding.inflate(inflater, container, false);
    }

}
