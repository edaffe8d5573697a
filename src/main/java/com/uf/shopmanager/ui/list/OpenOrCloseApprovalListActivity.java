/*
 * Shows the open and close shop requests waiting for the current user's approval, as a paged list
 * with approve and reject actions on each row. loadData sends pageNum with the request, and its
 * observer fills or extends the adapter the same way for refresh, load-more, reload and bus
 * events. The adapter reports button taps through onBtnClick. Approving asks for confirmation,
 * posts the decision, then reloads page 1 and broadcasts "order_refresh". Rejecting hands the
 * request to a separate reject screen.
 */
package com.uf.shopmanager.ui.list;

import android.os.Bundle;
import android.view.View;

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
import com.uf.shopmanager.ui.RejectActivity;
import com.uf.shopmanager.ui.ShopDetailActivity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.checklist.OpenOrCloseShopAdapter;
import app.layout.binding.OpenCloseListActBinding;
import ui.dialog.DetailDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.WeakHashMap;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * <pre>
 *     desc   : 开关店申请 审批
 * </pre>
 */
@Route(path = "/shopmanager/OpenOrCloseApprovalActivity")
public class OpenOrCloseApprovalListActivity extends BaseActivity<OpenCloseListActBinding> implements OpenOrCloseShopAdapter.OnButtonClickListener {

    /**
     * Created in initView. The adapter is given this activity as its button callback.
     */
    private OpenOrCloseShopAdapter adapter;
    protected int pageNum = 1;
    private boolean isDelay = false;

    @Override
    protected void reload(View view) {
        super.reload(view);
        initData();
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        // Any screen posting true on "order_refresh" makes this list reload from page 1. False is
        // ignored.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    pageNum = 1;
                    loadData();
                }

            }
        });

        // Paging uses the adapter's footer, so the refresh layout's own load-more is turned off.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // The progress bar is suppressed only for this request; loadData sets it back to
                // true afterwards.
                mIsShowProgressBar = false;
                loadData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The error branch in loadData undoes this step if the page fails.
                pageNum += 1;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", OpenOrCloseApprovalListActivity.this.adapter.getData().get(position).getId());
                bundle.putBoolean("isDelay", isDelay);
                startActivity(ShopDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("开闭店审批");

        // isDelay is always false in this class, so the adapter and the detail and reject screens
        // all receive false.
        adapter = new OpenOrCloseShopAdapter(R.layout.shopmanager_item_approval, new ArrayList<>(), isDelay);
        adapter.setCallBack(this);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);

        // Called after the views are set up, so loading and empty states cover the refresh layout.
        initLoadService(mBinding.refreshLayout);
    }


    protected void loadData() {
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        // Requests are filtered only by approver id, read fresh from the "clean_info" preferences
        // on each load.
        hashMap.put("approval_uid", SPUtils.getInstance("clean_info").getString("user_id"));

        ShopViewModule viewModel = getViewModel(ShopViewModule.class);
        viewModel.getOpenOrCloseListData().observe(this, new Observer<OpenOrCloseShopListEntity>() {
                    @Override
                    public void onChanged(OpenOrCloseShopListEntity entity) {

                        // Code "0": page 1 replaces the rows, and later pages append.
                        if ("0".equals(entity.getReturncode())) {
                            if (pageNum == 1) {
                                mBinding.refreshLayout.finishRefresh();
                                adapter.setNewData(entity.getData());
                            } else {
                                adapter.addData(entity.getData());
                            }

                            // With a hypothetical pageSize of 10, page 1 with 2 rows gives
                            // loadMoreEnd(true), which hides the end footer. Page 3 with 5 rows
                            // gives loadMoreEnd(false), which shows it.
                            if (entity.getData().size() < pageSize) {
                                adapter.loadMoreEnd(pageNum == 1 && entity.getData().size() < 4);
                            } else {
                                adapter.loadMoreComplete();
                            }

                        } else if ("002".equals(entity.getReturncode())) {
                            // Code "002" means empty: the empty view on page 1, or end of list on
                            // later pages.
                            mBinding.refreshLayout.finishRefresh();
                            if (pageNum == 1) {
                                adapter.setNewData(entity.getData());
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                adapter.loadMoreEnd(false);
                            }
                        } else {
                            // The refresh is finished on every error. Only a failed later page
                            // steps pageNum back, so a retry requests the same page.
                            mBinding.refreshLayout.finishRefresh();
                            if (pageNum > 1) {
                                pageNum -= 1;
                                adapter.loadMoreFail();
                            }
                            ToastUtils2.show(OpenOrCloseApprovalListActivity.this, entity.getReturnmsg());
                        }
                    }
                }
        );
        viewModel.loadOpenOrCloseList(getBaseLoadService(), hashMap, pageNum, pageSize);
        mIsShowProgressBar = true;

    }

    /**
     * Here position is the action code from the adapter, 1 for approve and 2 for reject, not the
     * row index. Other values do nothing.
     */
    @Override
    public void onBtnClick(int position, OpenOrCloseShopListEntity.DataEntity entity) {
        //通过
        if (position == 1) {
            WeakHashMap<String, String> hashMap = new WeakHashMap<>();
            hashMap.put("oc_id", entity.getId());
            ShopViewModule viewModel = getViewModel(ShopViewModule.class);
            // Approval type "1" marks an approval.
            hashMap.put("approval_type", "1");
            // oc_type must not be null. "1" names an opening request, and any other value a
            // closing one.
            String oc = entity.getOc_type().equals("1") ? "开店" : "闭店";
            new DetailDialog(this, "确认通过" + entity.getStores_name() + "的" + oc + "申请吗", (dialog, isConfirm) -> {
                if (isConfirm) {
                    // The request is sent only after confirmation, and its result is handled by
                    // onOperationResult.
                    viewModel.buttonData(this, "https://data.shopservice.example/Stores_manage/stores_oc_approval", hashMap).observe(this, new Observer<BaseResponse>() {
                        @Override
                        public void onChanged(BaseResponse baseResponse) {
                            onOperationResult(baseResponse);
                        }
                    });

                }
                // The dialog is dismissed whether the user confirmed or cancelled.
                dialog.dismiss();
            }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        }
        //驳回
        else if (position == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("id", entity.getId());
            // The reject screen gets the request id, its open or close type and its attached item
            // list.
            bundle.putString("oc_type", entity.getOc_type());
            bundle.putBoolean("isDelay", isDelay);
            // The cast needs the list's runtime type to be Serializable, or it throws.
            bundle.putSerializable("oc_json_arr", (Serializable) entity.getOc_json_arr());
            startActivity(RejectActivity.class, bundle);
        }
    }

    private void onOperationResult(BaseResponse baseResponse) {
        // On success the list reloads from page 1. The posted event then also reaches this screen's
        // listener, which reloads from page 1.
        if ("0".equals(baseResponse.getReturncode())) {
            pageNum = 1;
            initData();
            // Broadcast so other screens listening on "order_refresh" reload as well.
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(this, "操作成功");
        } else {
            ToastUtils2.showFail(this, baseResponse.getReturnmsg());
        }
    }

    @Override
    public OpenCloseListActBinding getViewBinding() {
        return OpenCloseListActBinding.inflate(getLayoutInflater());
    }
}
