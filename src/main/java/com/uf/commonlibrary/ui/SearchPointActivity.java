/*
 * Shows a searchable, paged list of points and lets the user pick exactly one, then posts the
 * chosen point on the "point" event channel and closes itself along with SelectPointActivity. A
 * search action resets paging and calls loadData, which asks SelectPointViewModel for one page;
 * handleResult then replaces or extends the rows depending on page. The rows live in dataList, and
 * the adapter draws them, with selection kept as a flag on each row object. When opened with the
 * "bind" extra, rows already bound for the current scanType are greyed out and cannot be selected.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.PointListEntity;
import com.uf.commonlibrary.ui.viewmodel.SelectPointViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.RepairActSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchPointActivity extends BaseActivity<RepairActSearchBinding> {

    /**
     * Row last tapped in onItemClick; onConfirmClick refuses to finish while this is still null.
     */
    private PointListEntity.DataEntity selectedEntity;
    /**
     * Parallel copy of every row loaded so far, in adapter order, so a click position indexes the
     * same row here; selection flags are set on these shared objects before the adapter redraws.
     */
    private List dataList = new ArrayList();
    private BaseQuickAdapter adapter;
    /**
     * One-based page number: reset to 1 by a new search, raised by load-more, and lowered again
     * when a later page fails so the next load-more retries it.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * Both values come from the intent extras in initView and default to false and 0 when there
     * are no extras.
     */
    private boolean bindMode;
    private int scanType;
    private void loadData() {
        String barcode="";
        // scanType picks the barcode value sent with the request: 1 and 2 each map to a fixed
        // code, and any other value sends an empty string.
        if(scanType==1){
            barcode="41";
        }else if(scanType==2){
            barcode="42";
        }
        getViewModel(SelectPointViewModel.class).getData(this,keyword,barcode,page,pageSize).observe(this,pointListEntity -> {
            handleResult(pointListEntity);
        });
    }

    private void setupAdapter() {
        adapter = new BaseQuickAdapter<PointListEntity.DataEntity,BaseViewHolder>(R.layout.filter_item_select_type,dataList) {
            @Override
            protected void convert(BaseViewHolder helper, PointListEntity.DataEntity item) {
                bindItem(helper,item);
            }
            protected void bindItem(BaseViewHolder holder, PointListEntity.DataEntity entity) {
                // The detail arrow is always hidden here, and the name is shown in tv_code while
                // tv_name shows the code in bold.
                holder.setGone(R.id.rl_detail,false);
                holder.setTextColor(R.id.tv_name,ContextCompat.getColor(mContext,entity.isSelected()?R.color.tab_color_blue:R.color.home_item_text1));
                holder.setTextColor(R.id.tv_des,ContextCompat.getColor(mContext,entity.isSelected()?R.color.tab_color_blue:R.color.home_item_text4));

                TextView tvName=holder.getView(R.id.tv_name);

                String pointCode=entity.getCode();
                tvName.setText(pointCode);
                tvName.setTypeface(Typeface.DEFAULT_BOLD);
                holder.setGone(R.id.tv_code,true);
                holder.setText(R.id.tv_code,entity.getName());
                TextView tvDes=holder.getView(R.id.tv_des);
                // An empty or missing description shows "-" instead of a blank line.
                if(!TextUtils.isEmpty(entity.getDesc())){
                    tvDes.setText(entity.getDesc());
                }else {
                    tvDes.setText("-");
                }

                // A row counts as already bound when its QR field is set for scanType 1 or its
                // RFID field is set for scanType 2; such a row is greyed out and its code is
                // prefixed with the bound label, e.g. code "P01" becomes "(label)P01". Every
                // branch sets text and colours again because row views are reused, so a row could
                // otherwise keep the grey or the prefix from an earlier item.
                if(bindMode){//如果是绑定界面过来
                    if(scanType==1&&!TextUtils.isEmpty(entity.getQrcode_encode())){
                        tvName.setText("("+getString(R.string.already_bind)+")"+pointCode);
                        tvName.setTextColor(ContextCompat.getColor(mContext,R.color.item_gray));
                        holder.setTextColor(R.id.tv_code,ContextCompat.getColor(mContext,R.color.item_gray));
                        tvDes.setTextColor(ContextCompat.getColor(mContext,R.color.item_gray));
                    }else if(scanType==2&&!TextUtils.isEmpty(entity.getRfid())){
                        tvName.setText("("+getString(R.string.already_bind)+")"+pointCode);
                        tvName.setTextColor(ContextCompat.getColor(mContext,R.color.item_gray));
                        holder.setTextColor(R.id.tv_code, ContextCompat.getColor(mContext,R.color.item_gray));
                        tvDes.setTextColor(ContextCompat.getColor(mContext,R.color.item_gray));
                    }
                    else {
                        tvName.setText(pointCode);
                        holder.setTextColor(R.id.tv_name,ContextCompat.getColor(mContext,entity.isSelected()?R.color.tab_color_blue:R.color.home_item_text1));
                        holder.setTextColor(R.id.tv_code,ContextCompat.getColor(mContext,entity.isSelected()?R.color.tab_color_blue:R.color.home_item_text1));
                        holder.setTextColor(R.id.tv_des,ContextCompat.getColor(mContext,entity.isSelected()?R.color.tab_color_blue:R.color.home_item_text4));
                    }
                }
                else {
                    tvName.setText(pointCode);
                    holder.setTextColor(R.id.tv_name,ContextCompat.getColor(mContext,entity.isSelected()?R.color.tab_color_blue:R.color.home_item_text1));
                    holder.setTextColor(R.id.tv_code,ContextCompat.getColor(mContext,entity.isSelected()?R.color.tab_color_blue:R.color.home_item_text1));
                    holder.setTextColor(R.id.tv_des,ContextCompat.getColor(mContext,entity.isSelected()?R.color.tab_color_blue:R.color.home_item_text4));
                }



            }
        };

        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));

        // Draws a 1dp divider between rows.
        RecyclerView.ItemDecoration BViewDecoration = new DividerItemDecoration2(this,
                SizeUtils.dp2px(1), null);

        mBinding.recycleview.addItemDecoration(BViewDecoration);

        mBinding.recycleview.setAdapter(adapter);
    }

    private void bindClickListeners() {
        mBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
        mBinding.searchBar.tvCancel.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * 渲染数据
     */
    private void handleResult(PointListEntity pointList) {
        // Return code "0" means rows came back: page 1 replaces the list, later pages append, and
        // the rows are also copied into dataList.
        if("0".equals(pointList.getReturncode())){// 返回数据有
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            if(page==1){
                dataList.clear();
                adapter.setNewData(pointList.getData());
            }else if (pointList.getData() != null) {
                adapter.addData(pointList.getData());
            }
            if (pointList.getData() != null) {
                dataList.addAll(pointList.getData());
            }
            // Fewer than 10 rows marks the last page: 7 rows on page 1 calls loadMoreEnd(true),
            // which hides the footer; 7 rows on page 3 ends with the footer still shown; a full 10
            // rows, or null data, leaves load-more open.
            if (pointList.getData() != null && pointList.getData().size() < 10) {
                adapter.loadMoreEnd(page == 1);
            } else {
                adapter.loadMoreComplete();
            }
        } else if("002".equals(pointList.getReturncode())){ // 返回数据没有
            if(page==1){
                mBinding.rlBottom.setVisibility(View.GONE);
                dataList.clear();
                adapter.setNewData(pointList.getData());
                ToastUtils2.show(this, pointList.getReturnmsg());
            }else {
                adapter.loadMoreEnd(false);
            }
        } else { // 返回异常情况
            ToastUtils2.show(this, pointList.getReturnmsg());
            // Any other code shows the message; on a later page, page is stepped back so a retry
            // asks for the same page again, e.g. page 3 fails, page goes to 2, and the next
            // load-more requests 3.
            if(page>1){
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    private void onConfirmClick(View view) {
        if (ObjectUtils.isEmpty(selectedEntity)) {
            ToastUtils2.show(this, getResources().getString(R.string.please_select_point));
        } else {
            LiveEventBus.get().with("point").post(selectedEntity);
            // Closes SelectPointActivity as well as this screen, so both leave once the point has
            // been posted.
            ActivityUtils.finishActivity(SelectPointActivity.class);
            finish();
        }
    }

    private void onCancelClick(View view) {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onLoadMore() {
        page++;
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(bindMode){
            // Taps on already-bound rows are ignored in bind mode, so selectedEntity can only be
            // an unbound row.
            if(scanType==1&&!TextUtils.isEmpty(((PointListEntity.DataEntity)dataList.get(position)).getQrcode_encode())||
                    scanType==2&&!TextUtils.isEmpty(((PointListEntity.DataEntity)dataList.get(position)).getRfid()))return;
            else {
                // Single choice: the tapped row is flagged and stored, and every other row is
                // unflagged before one full redraw.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        ((PointListEntity.DataEntity) dataList.get(i)).setSelected(true);
                        selectedEntity = (PointListEntity.DataEntity) dataList.get(i);
                    } else {
                        ((PointListEntity.DataEntity) dataList.get(i)).setSelected(false);
                    }
                }
                this.adapter.notifyDataSetChanged();
            }
        }else {
            for (int i = 0; i < dataList.size(); i++) {
                if (i == position) {
                    ((PointListEntity.DataEntity) dataList.get(i)).setSelected(true);
                    selectedEntity = (PointListEntity.DataEntity) dataList.get(i);
                } else {
                    ((PointListEntity.DataEntity) dataList.get(i)).setSelected(false);
                }
            }
            this.adapter.notifyDataSetChanged();
        }

    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The emptiness check uses the untrimmed text, so input of only spaces passes it and
            // searches with an empty keyword.
            if(TextUtils.isEmpty(mBinding.searchBar.etSearch.getText().toString())){
                ToastUtils2.show(this,getResources().getString(R.string.please_input_search));
            }else {
                keyword = mBinding.searchBar.etSearch.getText().toString().trim();
                page=1;
                loadData();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // Returning false leaves the editor's default action handling in place.
        return false;
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // The refresh layout's own pull gestures are off; paging is driven only by the adapter's
        // load-more listener.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Dereferences adapter, so setupAdapter in initView must already have run.
        adapter.setOnLoadMoreListener(()-> onLoadMore(), mBinding.recycleview);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        mBinding.searchBar.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    @Override
    public void initView() {
        mBinding.titleBar.rlBack.setVisibility(View.INVISIBLE);
        // When there are no extras, bindMode stays false and scanType stays 0, so no row is greyed
        // out and an empty barcode is sent.
        if(!ObjectUtils.isEmpty(getIntent().getExtras())){
            bindMode=getIntent().getExtras().getBoolean("bind",false);
            scanType=getIntent().getExtras().getInt("scanType",0);
        }
        mBinding.titleBar.tvTitle.setText(getString(R.string.select_point));
        setupAdapter();
        KeyboardUtils.showSoftInput(mBinding.searchBar.etSearch);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK){
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RepairActSearchBinding getViewBinding() {
        return RepairActSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }
}
