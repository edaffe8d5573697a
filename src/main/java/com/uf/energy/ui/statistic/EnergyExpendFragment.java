/*
 * Energy statistics page that lists one summary row per energy type for the selected period and
 * opens EnergyStatisticDetailActivity for a tapped row. dateType, date and dateTypeName are
 * package-visible so that DateSelectCallback can write them after a picker choice and then call
 * initData. initData loads the type list through the view model. showStatistic fills the adapter
 * and records each row's rank id in rankIds, and the whole array is passed to the detail screen
 * together with the tapped position.
 */
package com.uf.energy.ui.statistic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseFragment;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyTypeStatistic;
import com.uf.energy.viewmodel.EnergyStatisticViewModel;

import java.util.ArrayList;
import java.util.List;

import app.datepicker.DateSelectPopupHelper;

import app.energy.binding.EnergyExpendBinding;

import app.util.StatisticUtils;

//能耗统计页面
public class EnergyExpendFragment extends BaseFragment<EnergyExpendBinding> {
    private EnergyStatisticViewModel viewModel;
    private BaseQuickAdapter adapter;
    String date;
    /**
     * The initial 2 is paired with the date that initView sets; dateTypeName starts as null and is
     * first set by the picker's three-argument callback.
     */
    int dateType = 2;
    String dateTypeName;
    /**
     * Four slots, matching the four label icons in setLabelIcon; showStatistic writes slot i for
     * row i, and slots it doesn't reach keep their earlier values.
     */
    private int[] rankIds = new int[4];

    public static EnergyExpendFragment newInstance() {
        EnergyExpendFragment epm = new EnergyExpendFragment();
        Bundle bundle = new Bundle();
        epm.setArguments(bundle);
        return epm;
    }

    @Override
    public void initData() {

        viewModel.getEnergyType(loadService, dateType, date).observe(this, energyTypeList -> {
            showStatistic(energyTypeList);
        });
    }

    @Override
    public void initListener() {
        mBinding.ivSelectDate.setOnClickListener(this::showDatePicker);
    }


    private void showDatePicker(View view) {
        // Each tap creates a new callback bound to this fragment, which writes the chosen date
        // back into it.
        DateSelectPopupHelper.show(requireContext(), new DateSelectCallback(this));
    }

    @Override
    public void initView() {
        date = StatisticUtils.getDatePatternMonth();
        // dateTypeName is still null at this point.
        mBinding.tvDateRange.setText(StatisticUtils.getStatisticCycle(getActivityContext(), dateType, date, dateTypeName));

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());

        mBinding.rlEnergyExpend.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<EnergyTypeStatistic.DataEntity, BaseViewHolder>(R.layout.energy_item_energy_expend, new ArrayList<EnergyTypeStatistic.DataEntity>()) {

            private void startDetail(BaseViewHolder helper, View view) {
                Intent intent = new Intent(requireContext(), EnergyStatisticDetailActivity.class);
                // The detail screen receives the tapped row's position along with all rank ids and
                // the current dateType, dateTypeName and date.
                intent.putExtra("position", helper.getAdapterPosition());
                intent.putExtra("rank_ids", rankIds);
                intent.putExtra("date_type", dateType);
                intent.putExtra("date_type_name", dateTypeName);
                intent.putExtra("date", date);
                startActivity(intent);
            }

            @Override
            protected void convert(BaseViewHolder helper, EnergyTypeStatistic.DataEntity item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, EnergyTypeStatistic.DataEntity item) {
                helper.setText(R.id.tv_all_cost, getString(R.string.energy_energy_type_statistic, item.getUnit()));
                helper.setText(R.id.tv_num, item.getSelf_num());
                helper.setText(R.id.tv_an, StatisticUtils.getCompareText(getActivityContext(), R.string.energy_energy_compare_an, item.getAn_num(), item.getAn_sign()));
                helper.setText(R.id.tv_mom, StatisticUtils.getCompareText(getActivityContext(), R.string.energy_energy_compare_mom, item.getMom_num(), item.getMom_sign()));

                ImageView imageView = helper.getView(R.id.iv_label);
                // The icon is chosen by adapter position: 0 electricity, 1 water, 2 gas, 3 hot; at
                // other positions a recycled view keeps whatever image it had.
                setLabelIcon(helper.getAdapterPosition(), imageView);

                // The listener is reattached on every bind, and the position is read when the
                // click happens.
                helper.getView(R.id.ll_item_root).setOnClickListener(v -> {
                    startDetail(helper, v);
                });

            }
        };
        mBinding.rlEnergyExpend.setAdapter(adapter);

        // Assigned at the end of initView, and initData reads it.
        viewModel = getViewModel(EnergyStatisticViewModel.class);
    }

    private void setLabelIcon(int position, ImageView imageView) {
        switch (position) {
            case 0:
                imageView.setImageResource(R.mipmap.energy_label_ele);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.energy_label_water);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.energy_label_gas);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.energy_label_hot);
                break;
            default:
                break;
        }
    }

    private void showStatistic(EnergyTypeStatistic statistic) {
        List energyTypeList = statistic.getData();
        // Null or empty data leaves both the adapter and rankIds unchanged.
        if (energyTypeList != null && !energyTypeList.isEmpty()) {
            adapter.setNewData(energyTypeList);
            for (int i = 0; i < energyTypeList.size(); i++) {
                // rank_id arrives as a string and is parsed to an int, for example "3" gives 3; a
                // non-numeric value throws NumberFormatException.
                rankIds[i] = Integer.parseInt(((EnergyTypeStatistic.DataEntity) energyTypeList.get(i)).getRank_id());
            }
        }
    }

    @Override
    protected EnergyExpendBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EnergyExpendBinding.inflate(inflater, container, false);
    }
}
