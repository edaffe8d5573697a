/*
 * Shows a paged list of points fetched through SelectPointViewModel, lets the user pick one, and
 * posts the chosen entity on the "point" LiveEventBus channel before closing. initView reads the
 * launch extras and builds the adapter, initListener attaches paging and click handlers to that
 * adapter, and initData requests page 1, so initView has to run before initListener. Each page
 * from loadPoints goes into both the adapter and the points list. onItemSelected indexes points by
 * adapter position, so the two must hold the same rows in the same order. The search button
 * forwards the bind flag and scanType to SearchPointActivity.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.PointListEntity;
import com.uf.commonlibrary.ui.entity.PointListEntity.DataEntity;
import com.uf.commonlibrary.ui.viewmodel.SelectPointViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.SelectRefreshBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Select point activity.
 */
public class SelectPointActivity extends BaseActivity<SelectRefreshBinding> {

    /**
     * Holds the "from" extra. When it equals "QrCodeObjActivity", the tvSelected view is hidden.
     */
    private String fromPage;
    /**
     * When true, a row that already has a value in the binding field for the current scanType is
     * greyed out, prefixed with the already-bound label, and ignored on click.
     */
    private boolean bindMode;
    /**
     * Read from the "scanType" extra, default 0. Values 1 and 2 choose the object type sent to the
     * server and the field tested for an existing binding (getQrcode_encode for 1, getRfid for 2).
     * Any other value applies neither.
     */
    private int scanType;
    private String placeId;

    private List<DataEntity> points = new ArrayList<>();
    private BaseQuickAdapter pointAdapter;
    /**
     * Last row picked in onItemSelected. It stays null until a click, and confirmSelection refuses
     * to post while it is empty.
     */
    private PointListEntity.DataEntity selectedPoint;

    /**
     * One-based page number. loadNextPage increments it before fetching, and a failed later page
     * rolls it back, so a retry asks for the same page again.
     */
    private int page = 1;

    /**
     * Fetches page `page` and merges it into the list: page 1 replaces the rows and later pages
     * append. scanType 1 sends objectType "41", 2 sends "42", and any other value sends an empty
     * string.
     */
    private void loadPoints() {
        String objectType = "";
        if (scanType == 1) {
            objectType = "41";
        } else if (scanType == 2) {
            objectType = "42";
        }
        getViewModel(SelectPointViewModel.class).getData(this, "", objectType, page, pageSize).observe(this, data -> {
            // Only return code "0" counts as success. Codes other than "0" and "002" fall through
            // to the error branch.
            boolean success = "0".equals(data.getReturncode());
            if (success) {

                // Page 1 clears the mirror list before the adapter takes the fresh rows. Without
                // the clear, a reload would leave old rows in points and shift position lookups.
                if (page == 1){
                    points.clear();
                    pointAdapter.setNewData(data.getData());
                }else {
                    pointAdapter.addData(data.getData());
                }
                points.addAll(data.getData());

                // A page shorter than 10 rows is taken as the last one. For example, 7 rows on
                // page 1 call loadMoreEnd(true), which hides the end footer, while 7 rows on page
                // 3 leave it visible. A full page of 10, or null data, keeps load-more armed.
                if (data.getData() != null && data.getData().size() < 10) {
                    pointAdapter.loadMoreEnd(page == 1);
                } else {
                    pointAdapter.loadMoreComplete();
                }
            } else if ("002".equals(data.getReturncode())) {
                if (page == 1){
                    points.clear();
                    pointAdapter.setNewData(data.getData());
                    ToastUtils2.show(this, data.getReturnmsg());
                }else{
                    pointAdapter.loadMoreEnd(false);
                }
            } else {
                ToastUtils2.show(this, data.getReturnmsg());
                // A failed first page only shows the toast and leaves the list as it was. A failed
                // later page steps the counter back and puts the footer into its retry state.
                if (page > 1) {
                    page--;
                    pointAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Builds the list adapter over points, with the custom load-more footer, a 1dp divider and a
     * vertical layout.
     */
    private void initAdapter() {
        (pointAdapter = new BaseQuickAdapter<DataEntity, BaseViewHolder>(R.layout.filter_item_select_type, points) {

            @Override
            protected void convert(BaseViewHolder helper, DataEntity item) {
                bindItem(helper, item);
            }

            // The bold name line shows the item code, and tv_code shows the item name. Selected
            // rows turn blue on every path except bound rows in bind mode.
            protected void bindItem(BaseViewHolder helper, DataEntity item) {
                helper.setGone(R.id.rl_detail, false);
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                TextView tvName = helper.getView(R.id.tv_name);

                final String scanCode = item.getCode();
                tvName.setText(scanCode);
                tvName.setTypeface(Typeface.DEFAULT_BOLD);

                // In bind mode, a row whose binding field for the current scanType is non-empty
                // gets the already-bound prefix and grey text whether or not it is selected. Every
                // other path applies the normal blue-or-default colours.
                if (bindMode) {
                    if (scanType == 1) {
                        if (!TextUtils.isEmpty(item.getQrcode_encode())) {
                            tvName.setText("(" + getString(R.string.already_bind) + ")" + scanCode);
                            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.item_gray));
                            helper.setTextColor(R.id.tv_code, ContextCompat.getColor(mContext, R.color.item_gray));
                            helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, R.color.item_gray));
                        } else {
                            tvName.setText(scanCode);
                            tvName.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                            helper.setTextColor(R.id.tv_code, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                            helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                        }
                    } else if (scanType == 2) {
                        if (!TextUtils.isEmpty(item.getRfid())) {
                            tvName.setText("(" + getString(R.string.already_bind) + ")" + scanCode);
                            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.item_gray));
                            helper.setTextColor(R.id.tv_code, ContextCompat.getColor(mContext, R.color.item_gray));
                            helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, R.color.item_gray));
                        } else {
                            tvName.setText(scanCode);
                            tvName.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                            helper.setTextColor(R.id.tv_code, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                            helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                        }
                    } else {
                        tvName.setText(scanCode);
                        tvName.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                        helper.setTextColor(R.id.tv_code, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                        helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                    }
                } else {
                    tvName.setText(scanCode);
                    tvName.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_code, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                }
                TextView tvDesc = helper.getView(R.id.tv_des);
                // An empty description is shown as "-" so the second line never appears blank.
                if (!TextUtils.isEmpty(item.getDesc())) {
                    tvDesc.setText(item.getDesc());
                } else {
                    tvDesc.setText("-");
                }
                helper.setGone(R.id.tv_code, true);
                helper.setText(R.id.tv_code, item.getName());

            }
        }).setLoadMoreView(new CustomLoadMoreView());
        // The layout manager, divider and adapter are attached only after the adapter exists,
        // because initListener later hooks paging onto this same adapter.
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(SelectPointActivity.this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(SelectPointActivity.this, SizeUtils.dp2px(1), null));
        mBinding.recycleview.setAdapter(pointAdapter);
    }

    private void bindClicks() {
        mBinding.searchBar.llSearch.setOnClickListener(this::openSearch);
        mBinding.tvConfirm.setOnClickListener(this::confirmSelection);
    }

    /**
     * Passes the same "bind" and "scanType" keys that initView reads from its own extras.
     */
    private void openSearch(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind", bindMode);
        bundle.putInt("scanType", scanType);
        ActivityUtils.startActivity(bundle, SearchPointActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Posts the picked entity itself, not a copy or an id, then closes. With no pick, only a toast
     * is shown and the screen stays open.
     */
    private void confirmSelection(View view) {
        if (ObjectUtils.isEmpty(selectedPoint)) {
            ToastUtils2.show(this, getString(R.string.please_select_point));
        } else {
            LiveEventBus.get().with("point").post(selectedPoint);
            finish();
        }
    }

    /**
     * Called by the adapter when the list is scrolled to its end. It advances the page before
     * loadPoints reads it.
     */
    private void loadNextPage() {
        page++;
        loadPoints();
    }

    /**
     * Single choice: sets the clicked row's flag, clears every other row's flag, and records the
     * clicked row as selectedPoint. In bind mode, a click on a row that bindItem shows as bound
     * returns early, so the previous selection is kept.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        if (bindMode) {
            if ((scanType == 1 && !TextUtils.isEmpty(points.get(position).getQrcode_encode())) || (scanType == 2 && !TextUtils.isEmpty(points.get(position).getRfid())))
                return;
            for (int i = 0; i < points.size(); i++) {
                if (i == position) {
                    points.get(i).setSelected(true);
                    selectedPoint = points.get(i);
                } else {
                    points.get(i).setSelected(false);
                }
            }
            // Redraws all rows, because both the newly selected row and the previously selected
            // one change colour.
            pointAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < points.size(); i++) {
                if (i == position) {
                    points.get(i).setSelected(true);
                    selectedPoint = points.get(i);
                } else {
                    points.get(i).setSelected(false);
                }
            }
            pointAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public SelectRefreshBinding getViewBinding() {
        return SelectRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        loadPoints();
    }

    @Override
    public void initListener() {
        bindClicks();

        // Pull-to-refresh and the layout's own load-more are both turned off. Paging runs only
        // through the adapter's load-more listener below.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        pointAdapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        pointAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));
    }

    @Override
    public void initView() {
        fromPage = getIntent().getStringExtra("from");
        // The extras are read only when a bundle is present. Otherwise bindMode stays false and
        // scanType stays 0, which gives the unfiltered object type and plain selection.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            placeId = getIntent().getExtras().getString("placeId");
            bindMode = getIntent().getExtras().getBoolean("bind", false);
            scanType = getIntent().getExtras().getInt("scanType", 0);
        }

        if (fromPage.equals("QrCodeObjActivity")){
            mBinding.tvSelected.setVisibility(View.GONE);
        }

        mBinding.titleBar.tvTitle.setText(getString(R.string.select_point));

        // The adapter is created last, after bindMode and scanType are set, because bindItem reads
        // both of them.
        initAdapter();
    }

}
