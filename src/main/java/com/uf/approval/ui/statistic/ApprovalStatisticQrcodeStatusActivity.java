/*
 * Shows a paged list of QR-scan records for one place in a window that takes 90% of the screen
 * height and sits at the bottom. initView reads place_id from the intent, sizes the window and
 * creates the adapter; initListener hooks paging onto that adapter, so it needs initView to have
 * run first. initData asks ApprovalStatisticModel for the current page. Every response reaches
 * handleQrCodeData through one LiveData observer, which replaces or appends rows and tells the
 * adapter whether more pages remain. Closing by tvCancel or the back key finishes with the popup
 * exit animation.
 */
package com.uf.approval.ui.statistic;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.approval.R;
import com.uf.approval.entity.QrStatusEntity;
import com.uf.approval.viewmodule.ApprovalStatisticModel;
import com.uf.commonlibrary.BaseActivity;

import approval.binding.ApprovalActQrStatusBinding;

import java.util.ArrayList;

import app.util.StatisticUtils;

public class ApprovalStatisticQrcodeStatusActivity extends BaseActivity<ApprovalActQrStatusBinding> {
    private int dateType = 2;
    private String datePattern = StatisticUtils.getDatePatternMonth();

    private String placeId = "";
    protected int page = 1;

    private BaseQuickAdapter adapter;

    @Override
    public ApprovalActQrStatusBinding getViewBinding() {
        return ApprovalActQrStatusBinding.inflate(getLayoutInflater());
    }

    /**
     * The model returns the same LiveData object on every call, so the observer is attached only
     * on the first load and later pages reuse it; without the hasObservers check each page would
     * add another observer and every response would be handled more than once.
     */
    private void loadQrCodeData() {
        LiveData<QrStatusEntity> liveData = getViewModel(ApprovalStatisticModel.class).
                getStatisticQrCodeData(this, String.valueOf(dateType),
                        datePattern, placeId, page, pageSize);
        if (!liveData.hasObservers()) {
            liveData.observe(this, qrStatusEntity -> {
                handleQrCodeData(qrStatusEntity);
            });
        }
    }

    private void handleQrCodeData(QrStatusEntity qrStatusEntity) {
        // Responses whose return code is not "0" change nothing, and neither loadMoreComplete nor
        // loadMoreEnd is called for them.
        if ("0".equals(qrStatusEntity.getReturncode())) {
            if (page == 1) {
                mBinding.refreshLayout.finishRefresh();
                adapter.setNewData(qrStatusEntity.getData());
            } else {
                adapter.addData(qrStatusEntity.getData());
            }
            // A page shorter than pageSize is taken as the last one. For example, with a pageSize
            // of 10, a first page of 3 rows calls loadMoreEnd(true), a third page of 3 rows calls
            // loadMoreEnd(false), and a full page of 10 calls loadMoreComplete, so the next scroll
            // to the end asks for another page.
            if (qrStatusEntity.getData().size() < pageSize) {
                adapter.loadMoreEnd(page == 1 && qrStatusEntity.getData().size() < 4);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    private void closeActivity(View view) {
        finish();
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public void initData() {
        loadQrCodeData();
    }

    @Override
    public void initListener() {
        // The refresh layout's own refresh and load-more are switched off, so paging comes only
        // from the adapter's load-more listener on the RecyclerView.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before reloading and sets mIsShowProgressBar to false for the
                // follow-up request.
                page++;
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            closeActivity(v);
        });
    }

    @Override
    public void initView() {
        mBinding.tvTitle.setText("扫码情况");
        // place_id is read only when the intent carries extras; otherwise placeId keeps its
        // default.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            placeId = getIntent().getExtras().getString("place_id");
        }
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Takes 90% of the app screen height and truncates it to an int, so a 2000-pixel-tall app
        // area gives 1800.
        wl.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        wl.width = ScreenUtils.getAppScreenWidth();//宽全屏
        wl.gravity = Gravity.BOTTOM;//底部
        getWindow().setAttributes(wl);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        adapter = new BaseQuickAdapter<QrStatusEntity.DataEntity, BaseViewHolder>(R.layout.approval_item_qr_status, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, QrStatusEntity.DataEntity qrStatusEntity) {
                bindItem(baseViewHolder, qrStatusEntity);
            }

            protected void bindItem(BaseViewHolder helper, QrStatusEntity.DataEntity dataEntity) {
                helper.setText(R.id.tv_time, dataEntity.getCreate_time_name());
                helper.setText(R.id.tv_name, dataEntity.getUser_name() + "扫码，施工位置：" + dataEntity.getTrue_place());
                // Through setGone's visible flag, the first row hides tvTopLine and the last row
                // hides tvBottomLine, while other rows show both.
                if (helper.getAbsoluteAdapterPosition() == 0) {
                    helper.setGone(R.id.tvTopLine, false);
                } else {
                    helper.setGone(R.id.tvTopLine, true);
                }
                if (helper.getAbsoluteAdapterPosition() == ApprovalStatisticQrcodeStatusActivity.this.adapter.getData().size() - 1) {
                    helper.setGone(R.id.tvBottomLine, false);
                } else {
                    helper.setGone(R.id.tvBottomLine, true);
                }
            }

        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);

    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // The back key closes with the same exit animation as tvCancel, and the event is still
        // passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

}
