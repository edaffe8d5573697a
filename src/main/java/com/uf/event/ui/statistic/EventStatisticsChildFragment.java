/*
 * Shows one top-ten ranking of abnormal statistics as a card with an optional total header and a
 * ranked list, and opens a detail list when a row is tapped. newInstance packs the rows, the total
 * and a from flag into the arguments. initView reads them back, fills the adapter's backing list,
 * and picks the title, the header numbers and an eventType string from whether a total is present
 * and whether from is 1. The click listener then reuses total, from and eventType, with the view
 * model's date fields, to build the extras for EventStatisticListActivity. initView must run
 * before initListener, because the listener is attached to the adapter that initView creates.
 */
package com.uf.event.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.event.R;
import com.uf.event.entity.EventStatisticAbnormalEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;

import event.binding.StatisticsChildBinding;

public class EventStatisticsChildFragment extends StatisticBaseFragment {

    /**
     * Stays null until initView builds it, so initListener can only be called after initView.
     */
    private BaseQuickAdapter adapter;
    /**
     * Backing list handed to the adapter, so the rows copied in by initView are what the list
     * shows.
     */
    private List<EventStatisticAbnormalEntity.DataDTO.AbnormalListsDTO> items=new ArrayList<>();
    /**
     * When null or empty, the header stays as laid out and no pool_type is put into the click
     * extras.
     */
    private EventStatisticAbnormalEntity.DataDTO.TotalDTO total;
    /**
     * The value 1 selects the first branch of each choice in initView and the click handler; any
     * other value selects the second.
     */
    private int from;
    /**
     * Set only in initView and read on each row tap.
     */
    private String eventType;

    /**
     * The rows and the total travel as Serializable arguments and from as an int; initView reads
     * them back under the same keys.
     */
    public static EventStatisticsChildFragment newInstance(ArrayList<EventStatisticAbnormalEntity.DataDTO.AbnormalListsDTO> data, EventStatisticAbnormalEntity.DataDTO.TotalDTO total, int from) {
        EventStatisticsChildFragment fragment = new EventStatisticsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        bundle.putSerializable("total",total);
        bundle.putInt("from",from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                if(ObjectUtils.isNotEmpty(total)) {
                    // from 1 gives "2", and any other value gives "1".
                    bundle.putString("pool_type", from==1?"2":"1");
                }
                bundle.putString("eventType",eventType);
                // The row is read from the outer adapter's data at the tapped position, not from
                // the callback's adapter parameter.
                bundle.putString("relevant_type",((EventStatisticAbnormalEntity.DataDTO.AbnormalListsDTO)
                        EventStatisticsChildFragment.this.adapter.getData().get(position)).getRelevant_type());
                bundle.putString("relevant_id",((EventStatisticAbnormalEntity.DataDTO.AbnormalListsDTO)
                        EventStatisticsChildFragment.this.adapter.getData().get(position)).getRelevant_id());
                // Read at tap time, so the extras carry whatever cycle the view model holds when
                // the row is tapped.
                bundle.putString("date",StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date,viewModel.weekText));
                ActivityUtils.startActivity(bundle, EventStatisticListActivity.class, R.anim.popwindow_enter,0);
            }
        });
    }

    @Override
    public void initView() {
        List<EventStatisticAbnormalEntity.DataDTO.AbnormalListsDTO> data = (List<EventStatisticAbnormalEntity.DataDTO.AbnormalListsDTO>) getArguments().getSerializable("data");
        total = (EventStatisticAbnormalEntity.DataDTO.TotalDTO) getArguments().getSerializable("total");
        from = getArguments().getInt("from");

        // isNotEmpty is false for both a null and an empty list, and either one shows the no-data
        // view instead of the list.
        if(ObjectUtils.isNotEmpty(data)){
            items.addAll(data);
            //显示列表
            ((StatisticsChildBinding) mBinding).recyclerView.setVisibility(View.VISIBLE);
            ((StatisticsChildBinding) mBinding).llNoData.setVisibility(View.GONE);
        }else {
            //列表隐藏
            ((StatisticsChildBinding) mBinding).recyclerView.setVisibility(View.GONE);
            ((StatisticsChildBinding) mBinding).llNoData.setVisibility(View.VISIBLE);
        }

        // Four cases pick eventType: a total with from 1 gives "51", a total with another from
        // gives "3", no total with from 1 gives "4", and no total otherwise gives "2". The count
        // header is made visible only in the first two cases.
        if(ObjectUtils.isNotEmpty(total)){
            ((StatisticsChildBinding) mBinding).rlEventNum.setVisibility(View.VISIBLE);

            if(from==1){
                eventType="51";
                ((StatisticsChildBinding) mBinding).tvNum.setText(total.getTend_num());
                // The helper's string result is parsed as a float for the ring; a non-numeric
                // string would throw NumberFormatException here.
                float percent=Float.parseFloat(StatisticUtils.getIntDecimal100(total.getTend_rate()));
                ((StatisticsChildBinding) mBinding).circlePercent.setPercentage(percent);
                ((StatisticsChildBinding) mBinding).tvTitle.setText(R.string.event_wb_abnormal_top10);
            }else {
                eventType="3";
                //巡检异常次数
                ((StatisticsChildBinding) mBinding).tvNum.setText(total.getPatrol_num());
                float percent=Float.parseFloat(StatisticUtils.getIntDecimal100(total.getPatrol_rate()));
                ((StatisticsChildBinding) mBinding).circlePercent.setPercentage(percent);
                ((StatisticsChildBinding) mBinding).tvTitle.setText(R.string.event_patrol_abnormal_top10);
            }
        }else {
            if(from==1){
                eventType="4";
                ((StatisticsChildBinding) mBinding).tvTitle.setText(R.string.event_tag_miss_top10);
            }else {
                eventType="2";
                ((StatisticsChildBinding) mBinding).tvTitle.setText(R.string.event_tag_trouble_top10);
            }
        }

        ((StatisticsChildBinding) mBinding).recyclerView.setNestedScrollingEnabled(false);
        ((StatisticsChildBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //分割线
        ((StatisticsChildBinding) mBinding).recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
        adapter = new BaseQuickAdapter<EventStatisticAbnormalEntity.DataDTO.AbnormalListsDTO, BaseViewHolder>(R.layout.patrol_item_statistics_ranking, items) {
            @Override
            protected void convert(BaseViewHolder holder, EventStatisticAbnormalEntity.DataDTO.AbnormalListsDTO item) {
                bind(holder, item);
            }

            protected void bind(BaseViewHolder holder, EventStatisticAbnormalEntity.DataDTO.AbnormalListsDTO s) {
                // The rank is the binding position plus one, so the first row shows "1" and the
                // order follows the list as received.
                holder.setText(R.id.tv_num, String.valueOf(holder.getBindingAdapterPosition() + 1));
                holder.setText(R.id.tv_name, s.getName());
                holder.setText(R.id.tv_count, s.getCount_num());
                // The bar is scaled from the rate converted by getFloatNum, while the label shows
                // the getIntDecimal100 result with a percent sign appended, so a result of "35"
                // reads "35%".
                float percent = StatisticUtils.getFloatNum(s.getRate());
                holder.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(s.getRate())));
                PercentView percentView = holder.getView(R.id.percent);
                percentView.setScales(percent);
            }
        };
        ((StatisticsChildBinding) mBinding).recyclerView.setAdapter(adapter);
    }

    /**
     * Inflates without attaching to the parent; the result is what mBinding is cast back to
     * throughout this class.
     */
    @Override
    protected StatisticsChildBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return StatisticsChildBinding.inflate(inflater, parent, false);
    }
}
