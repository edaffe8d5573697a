/*
 * Lists the delay applications that wait for the current user's approval, paged with
 * pull-to-refresh and load-more. Approving goes through a confirm dialog, while rejecting opens a
 * separate screen. pageIndex is shared state: a refresh, the refresh event and a successful
 * approval reset it to 1, load-more raises it, and an empty or failed later page lowers it again.
 * loadData registers a result observer and then starts the request; the observer replaces the list
 * for page 1 and appends for later pages.
 */
package com.uf.shopmanager.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.OpenOrCloseShopListEntity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.layout.binding.OpenCloseListActBinding;
import app.checklist.OpenOrCloseShopAdapter;
import ui.dialog.DetailDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.WeakHashMap;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/shopmanager/DelayApprovalActivity")
public class DelayApprovalActivity extends BaseActivity<OpenCloseListActBinding> implements OpenOrCloseShopAdapter.OnButtonClickListener {
	private OpenOrCloseShopAdapter adapter;
	/**
	 * A 1-based page number. The observer in loadData reads it to choose between replacing and
	 * appending, so it must be set before loadData is called.
	 */
	protected int pageIndex = 1;
	/**
	 * Always true here. It is passed to the adapter and to the detail and reject screens to mark
	 * the delay context.
	 */
	private boolean delayMode = true;
	@Override
	protected void reload(View v) {
		super.reload(v);
		initData();
	}
	@Override
	public OpenCloseListActBinding getViewBinding() {
		return OpenCloseListActBinding.inflate(getLayoutInflater());
	}
	@Override
	public void initData() {
		loadData();
	}
	
	/**
	 * The request is sent only when confirmed, and the dialog is dismissed either way.
	 */
	private void approve(ShopViewModule viewModel, WeakHashMap<String, String> map, Dialog anotherDialog, boolean isConfirm) {
		if (isConfirm) {
			String url = "https://data.shopapi.example/Stores_manage/stores_delay_approval";
			LiveData<BaseResponse> data = viewModel.buttonData(this, url, map);
			data.observe(this, response -> handleApproveResult(response));
		}
		anotherDialog.dismiss();
	}
	
	private void handleApproveResult(BaseResponse response) {
		if ("0".equals(response.getReturncode())) { // 0代表请求成功
			// After an approval the first page is reloaded, so the list shows the changed item.
			pageIndex = 1;
			initData();
			ToastUtils2.show(this, "操作成功");
		} else {
			ToastUtils2.showFail(this, response.getReturnmsg());
		}
	}
	@Override
	public void initListener() {
		// DelayApplyActivity posts true on "order_refresh" after a successful submit, which makes
		// this list reload from page 1.
		LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				if (aBoolean) {
					pageIndex = 1;
					loadData();
				}
			}
		});
		// Paging is handled by the adapter's load-more, not by the refresh layout.
		mBinding.refreshLayout.setEnableLoadMore(false);
		mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				pageIndex = 1;
				// The flag is turned off for gesture-driven loads; loadData sets it back to true
				// once the request has started.
				mIsShowProgressBar = false;
				loadData();
			}
		});
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				pageIndex++;
				mIsShowProgressBar = false;
				loadData();
			}
		}, mBinding.recycleview);
		
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Bundle bundle = new Bundle();
				// Uses the activity's adapter field, because the callback parameter of the same
				// name hides it.
				bundle.putString("id", DelayApprovalActivity.this.adapter.getData().get(position).getId());
				bundle.putBoolean("isDelay", delayMode); // 延期or开闭店
				startActivity(ShopDetailActivity.class, bundle);
			}
		});
	}
	@Override
	public void initView() {
		mBinding.titleBar.tvTitle.setText("延期审批");
		// initListener uses adapter, so it relies on this having run first.
		adapter = new OpenOrCloseShopAdapter(R.layout.shopmanager_item_approval, new ArrayList<OpenOrCloseShopListEntity.DataEntity>(), delayMode);
		adapter.setCallBack(this);
		mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
		//加分割线
		DividerItemDecoration2 divider = new DividerItemDecoration2(this);
		mBinding.recycleview.addItemDecoration(divider);
		mBinding.recycleview.setAdapter(adapter);
		initLoadService(mBinding.refreshLayout);
	}
	protected void loadData() {
		WeakHashMap<String, String> map = new WeakHashMap<>();
		map.put("approval_uid", SPUtils.getInstance("clean_info").getString("user_id"));
		ShopViewModule model = getViewModel(ShopViewModule.class);
		// The observer is registered before the request starts, so that request's result reaches
		// it.
		model.getOpenOrCloseListData().observe(this, new Observer<OpenOrCloseShopListEntity>() {
			@Override
			public void onChanged(OpenOrCloseShopListEntity openOrCloseShopListEntity) {
				if ("0".equals(openOrCloseShopListEntity.getReturncode())) {
					if (pageIndex == 1) {
						mBinding.refreshLayout.finishRefresh();
						adapter.setNewData(openOrCloseShopListEntity.getData());
					} else {
						adapter.addData(openOrCloseShopListEntity.getData()); //设置分页的数据
					}
					// 加载更多
					if (openOrCloseShopListEntity.getData().size() < pageSize) {
						adapter.loadMoreEnd(pageIndex == 1 && openOrCloseShopListEntity.getData().size() < 4);
					} else {
						adapter.loadMoreComplete();
					}
				} else if ("002".equals(openOrCloseShopListEntity.getReturncode())) { //判断是否数据为空
					// On page 1 the empty view is shown. On a later page the increment is undone,
					// for example 3 back to 2, so the next load-more asks for the same page again.
					if (pageIndex == 1) {
						mBinding.refreshLayout.finishRefresh();
						adapter.setNewData(openOrCloseShopListEntity.getData());
						loadService.showCallback(EmptyCallback.class);
					} else {
						pageIndex--;
						adapter.loadMoreEnd(false);
					}
				} else {
					ToastUtils2.show(DelayApprovalActivity.this, openOrCloseShopListEntity.getReturnmsg());
					// Page 1 only stops the refresh spinner. A later page rolls pageIndex back and
					// shows the failure footer, from which the page can be retried.
					if (pageIndex == 1) {
						mBinding.refreshLayout.finishRefresh();
					} else {
						pageIndex--;
						adapter.loadMoreFail();
					}
				}
			}
		});
		model.loadDelayApprolList(getBaseLoadService(), map, pageIndex, pageSize);
		mIsShowProgressBar = true;
	}
	@Override
	public void onBtnClick(int type, OpenOrCloseShopListEntity.DataEntity data) {
		if (type == 1) { // 通过
			WeakHashMap<String, String> map = new WeakHashMap<>();
			map.put("oc_id", data.getId());
			ShopViewModule viewModel = getViewModel(ShopViewModule.class);
			map.put("approval_type", "1"); // 1：通过
			String typeTxt = "延期";
			// The label reads opening delay when oc_type is "1" and closing delay for any other
			// value.
			if (data.getOc_type().equals("1")) { // 1：开店
				typeTxt = "开店" + typeTxt;
			} else {
				typeTxt = "闭店" + typeTxt;
			}
			
			// The lambda keeps the map and view model, so the approval request uses them only
			// after the user confirms.
			new DetailDialog(this, "确认通过" + data.getStores_name() + "的" + typeTxt+"申请吗",
					(anotherDialog, isConfirm) -> approve(viewModel, map, anotherDialog, isConfirm))
					.setNegativeButton(getString(R.string.cancel)).
					setPositiveButton(getString(R.string.confirm)).show();
		} else if (type == 2) { // 拒绝
			Bundle bundle = new Bundle();
			bundle.putString("id", data.getId());
			bundle.putString("oc_type", data.getOc_type());
			bundle.putBoolean("isDelay", delayMode); // 延期or开闭店
			// The cast requires the list returned by getOc_json_arr to be Serializable.
			bundle.putSerializable("oc_json_arr", (Serializable) data.getOc_json_arr());
			startActivity(RejectActivity.class, bundle);
		}
	}
}
