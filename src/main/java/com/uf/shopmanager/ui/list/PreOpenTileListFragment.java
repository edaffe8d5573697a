/*
 * Shows a paged, searchable list of shops from ShopViewModule and opens OpenOrCloseCheckActivity
 * for a tapped row. Every load path sets page and then calls loadData: first lazy init, the search
 * action, pull-to-refresh, adapter load-more, a true "order_refresh" bus event and reload from the
 * load service. loadData observes a fresh LiveData from the view model and sends the request with
 * the current search keyword. Its observer uses the return code and page to replace the list,
 * append to it, end paging or roll page back. The adapter built in initView must exist before
 * initListener or loadData touch it.
 */
package com.uf.shopmanager.ui.list;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.PreShopListEntity;
import com.uf.shopmanager.ui.OpenOrCloseCheckActivity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.checklist.PreShopListAdapter;

import app.layout.binding.TileFragmentBinding;

import java.util.ArrayList;

import app.util.DrawableUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PreOpenTileListFragment extends BaseFragment<TileFragmentBinding> {
    /**
     * Page being requested, starting at 1; load-more increments it before the request and a failed
     * page decrements it again, so a retry asks for the same page.
     */
    protected int page = 1;

    private PreShopListAdapter adapter;
    /**
     * Text last submitted from the search box; it starts empty and is sent as search_name on every
     * request, including refresh and load-more.
     */
    private String searchKeyword = "";

    public static PreOpenTileListFragment newInstance() {
        PreOpenTileListFragment fragment = new PreOpenTileListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the IME search action is handled: it captures the keyword, restarts at page 1 and hides
     * the keyboard; returning false leaves the event to the editor's default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.etSearch.clearFocus();
            searchKeyword = mBinding.etSearch.getText().toString();
            page = 1;
            loadData();
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        return false;
    }

    private void loadData(){
        // getListData replaces the view model's listData with a new LiveData, so it must run
        // before loadPreListData, whose success callback posts into whatever listData is current;
        // observers from earlier calls stay attached to their old LiveData and receive nothing
        // further.
        ShopViewModule viewModel = getViewModel(ShopViewModule.class);
        viewModel.getListData().observe(this, new Observer<PreShopListEntity>() {
            @Override
            public void onChanged(PreShopListEntity preShopListEntity) {
                if ("0".equals(preShopListEntity.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(preShopListEntity.getData());

                    } else {
                        adapter.addData(preShopListEntity.getData());
                    }

                    // A page shorter than pageSize means the server has no further page.
                    if (preShopListEntity.getData().size() < pageSize) {
                        // The argument is true only on page 1 with fewer than 4 items: page 1 with
                        // 3 rows gives true, while page 2 with 3 rows gives false;
                        // BaseQuickAdapter hides the end footer when it is true.
                        adapter.loadMoreEnd(!(page != 1 || preShopListEntity.getData().size() >= 4));
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // "002" on page 1 clears the list and shows the empty state. On later pages it
                    // ends load-more.
                    if ("002".equals(preShopListEntity.getReturncode())) {
                        if (page == 1) {
                            mBinding.refreshLayout.finishRefresh();
                            adapter.setNewData(preShopListEntity.getData());
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            adapter.loadMoreEnd(false);
                        }
                    } else {
                        ToastUtils2.show(getActivity(), preShopListEntity.getReturnmsg());
                        if (page == 1) {
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment from onLoadMoreRequested so the failed page is
                            // requested again on retry.
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                }
            }
        });

        viewModel.loadPreListData(getBaseLoadService(),searchKeyword,"",page,pageSize);
        // Refresh and load-more clear this flag before calling loadData; setting it back
        // afterwards makes the next search, event or reload show the progress bar again.
        isShowProgressBar = true;
    }

    @Override
    protected void initLoadService(View view) {
        // The load service is attached to mBinding.refreshLayout instead of the view passed in.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadData();
    }

    @Override
    public void initListener() {
        // SmartRefresh's own load-more is turned off because paging is driven by the adapter's
        // load-more listener below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isShowProgressBar = false;
                loadData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isShowProgressBar = false;
                loadData();
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // Reads from the fragment's adapter field, because the callback's adapter
                // parameter shadows that name.
                mBundle.putString("stores_id", PreOpenTileListFragment.this.adapter.getData().get(position).getStores_id());
                mBundle.putString("oc_type", PreOpenTileListFragment.this.adapter.getData().get(position).getOc_type());
                startActivity(OpenOrCloseCheckActivity.class, mBundle);
            }
        });

        // Only a true value reloads from page 1; a false event is ignored.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b) {
                    page = 1;
                    loadData();
                }
            }
        });

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    @Override
    public void initView() {
        mBinding.search.setBackground(DrawableUtils.getRoundDrawable(requireContext(), R.color.home_item_bg, 20));

        // Created here with an empty list; loadData and the listeners set in initListener
        // dereference this field.
        adapter = new PreShopListAdapter(R.layout.shopmanager_item_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected TileFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return TileFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void onReload2(View v) {
        loadData();
    }
}
