/*
 * Shows one part's details in two tabs: a base-information list in rvLeft and a stock list in
 * rvRight. newInstance packs the part id and a display type into the arguments, and initView reads
 * them back, wires the lists and creates the empty base-info adapter with its picture-click
 * handler. lazyInit and onReload2 both run loadDetail, whose observer turns each loaded detail
 * into an ordered row list and stores it in detailData. The stock adapter is built from that
 * stored detail the first time the stock tab is opened.
 */
package com.uf.partsmodule.ui.list;

import parts.binding.PartsDetailBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.parts.adapter.PartsStockAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsDetail;
import com.uf.partsmodule.entity.PartsDetailItem;
import com.uf.partsmodule.viewmodel.PartsDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class PartsDetailFragment extends BaseFragment<PartsDetailBinding> {

    /**
     * Replaced in initView by the "parts_id" argument; Bundle.getString gives null when that key
     * is absent.
     */
    private String partsId = "";
    private PartsDetailAdapter adapter;

    /**
     * Set by the loadDetail observer and read by showRepertoryTab, so it holds the most recently
     * loaded detail.
     */
    private PartsDetail.DataEntity detailData;
    private PartsStockAdapter repertoryAdapter;

    /**
     * The keys "parts_id" and "type" must match the reads in initView; type 1 hides the header
     * there.
     */
    public static PartsDetailFragment newInstance(int type,String partsId) {
        PartsDetailFragment partsDetailFragment = new PartsDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("parts_id",partsId);
        arguments.putInt("type",type);
        partsDetailFragment.setArguments(arguments);
        return partsDetailFragment;
    }

    /**
     * 显示基本信息
     * @param view tab
     */
    private void showBaseTab(View view) {
        // Shows the base list and hides the stock list, then colours this tab blue and the stock
        // tab with the normal text colour.
        mBinding.rvLeft.setVisibility(View.VISIBLE);
        mBinding.rvRight.setVisibility(View.GONE);
        mBinding.tvBaseMsg.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue));
        mBinding.tvRepertoryMsg.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.home_item_text1));
    }

    /**
     * 显示库存消息
     * @param view tab
     */
    private void showRepertoryTab(View view) {
        mBinding.rvLeft.setVisibility(View.GONE);
        mBinding.rvRight.setVisibility(View.VISIBLE);
        mBinding.tvBaseMsg.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.home_item_text1));
        mBinding.tvRepertoryMsg.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue));
        // Built once, so a later reload does not rebuild it: the stock rows and unit name stay
        // those of the detail loaded before the tab was first opened.
        if (repertoryAdapter == null) {
            repertoryAdapter = new PartsStockAdapter(R.layout.parts_item_repertory_list, detailData.getStock(), detailData.getDepot_unit_name());
            mBinding.rvRight.setAdapter(repertoryAdapter);
        }
    }

    /**
     * 加载详情数据
     */
    private void loadDetail() {
        PartsDetailViewModel viewModel = getViewModel(PartsDetailViewModel.class);
        // Each emitted detail rebuilds the whole row list from scratch.
        viewModel.getmCustomData().observe(this,new Observer<PartsDetail>() {
            @Override
            public void onChanged(PartsDetail partsDetail) {
                detailData = partsDetail.getData();
                List<PartsDetailItem> list = new ArrayList<>();
                // Fixed row order: code, name, type, bar code, model, unit, price, description;
                // the first argument picks the row kind.
                list.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE,getString(R.string.parts_detail_item_num),detailData.getCode()));
                list.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT,getString(R.string.parts_detail_item_name),detailData.getName()));
                list.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT,getString(R.string.parts_detail_item_type),detailData.getDepot_type_name()));
                list.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE,getString(R.string.parts_msg_bar_code),detailData.getBar_code()));
                list.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE,getString(R.string.parts_detail_item_model),detailData.getModel_number()));
                list.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE,getString(R.string.parts_detail_item_unit),detailData.getDepot_unit_name()));
                // The sale price is put into the parts_unit_yuan format string instead of being
                // shown raw.
                list.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE,getString(R.string.parts_detail_item_price), getString(R.string.parts_unit_yuan,detailData.getSale_price())));
                list.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT,getString(R.string.parts_detail_item_des),detailData.getDesc()));
                // A picture row is added only when there is at least one picture; null and empty
                // lists add nothing.
                if (detailData.getPic_arr() != null && detailData.getPic_arr().size() > 0){
                    list.add(new PartsDetailItem(PartsDetailItem.TITLE_PIC,getString(R.string.parts_detail_item_pic),detailData.getPic_arr()));
                }
                if (detailData.getDiy_json() != null && detailData.getDiy_json().size() > 0){
                    // Each custom field becomes one title/content row after the fixed rows, in the
                    // order of the list.
                    for (PartsDetail.DataEntity.DiyJsonEntity diyJsonEntity : detailData.getDiy_json()) {
                        list.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT,diyJsonEntity.getTitle(),diyJsonEntity.getContent()));
                    }
                }
                // Replaces the adapter's rows rather than appending, so repeated loads do not
                // duplicate them.
                adapter.setNewData(list);
            }
        });
        // The observer is registered before the load starts, so the result is delivered through
        // it.
        viewModel.loadData(loadService,partsId);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Loading waits until the base class calls lazyInit instead of starting when the view is
        // created.
        loadDetail();
    }

    @Override
    protected void onReload2(View v) {
        // The reload callback repeats the same load-and-observe sequence.
        loadDetail();
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            partsId = getArguments().getString("parts_id");
            int type = getArguments().getInt("type",0);
            // Type 1 hides the header area.
            if (type == 1){
                mBinding.llHead.setVisibility(View.GONE);
            }
        }
        mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The base list gets a 1 dp divider; the stock list uses the decoration's defaults.
        mBinding.rvLeft.addItemDecoration(new DividerItemDecoration2(getActivityContext(), SizeUtils.dp2px(1),null));
        mBinding.rvRight.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.rvRight.addItemDecoration(new DividerItemDecoration2(getActivityContext()));

        //基础信息
        List<PartsDetailItem> list = new ArrayList<>();
        // Created empty here so rvLeft has an adapter before any data arrives; the loadDetail
        // observer fills it later.
        adapter = new PartsDetailAdapter(list);
        adapter.setCallBack(new PartsDetailAdapter.OnPicClickListener() {
            @Override
            public void onItemClick(int position, int pos) {
                ArrayList<LocalMedia> lists = new ArrayList<>();
                for (PartsDetail.DataEntity.PicArrEntity picArrEntity : adapter.getData().get(position).getPics()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picArrEntity.getPhoto_file());
                    lists.add(localMedia);
                }
                PhotoShowFragment instance = PhotoShowFragment.newInstance(pos, lists);
                instance.show(getActivity().getSupportFragmentManager(), "");
            }
        });
        mBinding.rvLeft.setAdapter(adapter);

    }

    @Override
    public void initListener() {
       // Each tab label switches the two lists and the highlighted tab.
       mBinding.tvBaseMsg.setOnClickListener(view -> showBaseTab(view));
       mBinding.tvRepertoryMsg.setOnClickListener(view -> showRepertoryTab(view));
    }

    @Override
    public void initData() {

    }

    @Override
    protected PartsDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PartsDetailBinding.inflate(inflater,container,false);
    }
}
