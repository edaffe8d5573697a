/*
 * Shows outbound and inbound part figures for one storeroom over a chosen period, with a tab
 * switch between the two. The initial load, the room popup and the date picker all go through
 * loadData. loadData asks PartsStatisticViewModel for data and, when the return code is "0",
 * caches the entity and the room it was requested for. showStatistic then redraws the totals and
 * the list from that cache without a new request. statisticType and datePattern are
 * package-visible so that CycleCallback can change them before it reloads.
 */
package com.uf.partsmodule.ui.statistics;

import parts.binding.CrkTypeBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.CrkTypeEntity;
import com.uf.partsmodule.viewmodel.PartsStatisticViewModel;

import java.io.Serializable;
import java.util.List;

import app.datepicker.DateSelectPopupHelper;
import app.util.StatisticUtils;

public class CRKTypeFragment extends BaseFragment<CrkTypeBinding> {

    /**
     * Read from the "roomLists" argument in initView; initListener builds the room popup from it.
     */
    List roomLists;
    /**
     * Holds the last response with return code "0"; it stays null until then, which is why
     * showStatistic checks it before drawing.
     */
    CrkTypeEntity crkEntity;
    OutRecordAdapter outAdapter;
    InRecordAdapter inAdapter;
    private EnergyCustomPop roomPopup;
    /**
     * Uses select type 2, the same type initView passes to getStatisticCycle, so the first request
     * and the cycle label agree until CycleCallback replaces both.
     */
    String statisticType = "2";
    String datePattern = StatisticUtils.getDatePatternMonth();

    /**
     * Set only on a successful load; CycleCallback reloads with these values so that a period
     * change keeps the current room.
     */
    String roomId = "";
    String roomName = "";
    /**
     * Stored even before any data is cached, so a load that finishes later still shows the tab the
     * user picked.
     */
    int selectedTab = 0;
    /**
     * The list is cast to Serializable, so the caller must pass a serializable implementation such
     * as ArrayList, or the cast throws.
     */
    public static CRKTypeFragment newInstance(List<ItemFilter> roomLists) {
        CRKTypeFragment trendFragment = new CRKTypeFragment();
        Bundle args = new Bundle();
        args.putSerializable("roomLists", (Serializable) roomLists);
        trendFragment.setArguments(args);
        return trendFragment;
    }

    private void bindClickListeners() {
        mBinding.ivSelectDate.setOnClickListener(this::showDatePicker);

        mBinding.tvShopOrBuildingName.setOnClickListener(this::showRoomPopup);


    }

    private void showDatePicker(View v) {
        // CycleCallback writes the new period into this fragment and then calls loadData.
        DateSelectPopupHelper.show(getActivity(), new CycleCallback(this));
    }

    private void showRoomPopup(View v) {
        roomPopup.showPopupWindow();
    }

    private void onRoomSelected(ItemFilter item, int position) {
        // The position is not used; only the entry's id and name reach the request and the header.
        loadData(item.getId(), item.getName());
    }


    /**
     * Each call registers a new observer on the view model's LiveData and then starts the request.
     * The room arguments are captured by the observer and copied into the fields only on success,
     * so a failed request leaves the previous room in place.
     */
    final void loadData(String roomId, String roomName) {
        PartsStatisticViewModel model = getViewModel(PartsStatisticViewModel.class);
        model.getTypeData().observe(this, new Observer<CrkTypeEntity>() {
            @Override
            public void onChanged(CrkTypeEntity crkTypeEntity) {
                // Only "0" redraws the view; any other return code leaves the earlier figures on
                // screen.
                if ("0".equals(crkTypeEntity.getReturncode())) {
                    crkEntity = crkTypeEntity;
                    CRKTypeFragment.this.roomId = roomId;
                    CRKTypeFragment.this.roomName = roomName;
                    // A successful load shows the outbound figures, then the selected tab's
                    // figures through showStatistic.
                    mBinding.tvTotalNum.setText(crkEntity.getData().getOut_act().getNum());
                    mBinding.tvTotalNumName.setText("出库总数量");
                    mBinding.tvShopOrBuildingName.setText(CRKTypeFragment.this.roomName);
                    mBinding.tvTotalMoneyName.setText("出库总金额（元）");
                    mBinding.tvTotalMoney.setText(crkEntity.getData().getOut_act().getMoney());
                    outAdapter = new OutRecordAdapter(R.layout.parts_item_crk_type, crkEntity.getData().getOut_act().getLists());
                    mBinding.recyclerView.setAdapter(outAdapter);
                    // Tab 0 is already drawn above, so another tab needs a redraw; for example,
                    // with tab 1 selected, the totals and adapter are swapped for inbound data.
                    if (selectedTab != 0) {
                        showStatistic(selectedTab);
                    }
                } else if ("002".equals(crkTypeEntity.getReturncode())) {
                }
            }
        });
        // The room name is not sent; it is used only for the header text.
        model.actStatistic(getActivity(), roomId, "", statisticType, datePattern);
    }

    // Tab 0 shows the outbound totals, any other tab the inbound totals
    private void showStatistic(int position) {
        selectedTab = position;
        if (crkEntity == null) {
            return;
        }
        if (position == 0) {
            mBinding.tvTotalNumName.setText("出库总数量");
            mBinding.tvTotalMoneyName.setText("出库总金额（元）");
            mBinding.tvTotalNum.setText(crkEntity.getData().getOut_act().getNum());
            mBinding.tvTotalMoney.setText(crkEntity.getData().getOut_act().getMoney());
            outAdapter = new OutRecordAdapter(R.layout.parts_item_crk_type, crkEntity.getData().getOut_act().getLists());
            mBinding.recyclerView.setAdapter(outAdapter);
        } else {
            mBinding.tvTotalNumName.setText("入库总数量");
            mBinding.tvTotalMoneyName.setText("入库总金额（元）");
            mBinding.tvTotalNum.setText(crkEntity.getData().getIn_act().getNum());
            mBinding.tvTotalMoney.setText(crkEntity.getData().getIn_act().getMoney());
            inAdapter = new InRecordAdapter(R.layout.parts_item_crk_type, crkEntity.getData().getIn_act().getLists());
            mBinding.recyclerView.setAdapter(inAdapter);
        }

    }

    @Override
    protected CrkTypeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return CrkTypeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void initData() {
        // The first load uses an empty room id together with the all-storerooms label.
        loadData("", "所有库房");
    }

    @Override
    public void initListener() {
        bindClickListeners();

        roomPopup = new EnergyCustomPop(requireActivity(), "选择库房", roomLists, (item, position) -> {
            onRoomSelected(item, position);
        });

        // The top view passes tab positions straight to showStatistic, which redraws from the
        // cached entity.
        mBinding.topView.setOnItemClickListener(
                this::showStatistic
        );
    }

    @Override
    public void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
        roomLists = (List) getArguments().getSerializable("roomLists");
        // Matches the field defaults: type 2 and the current month pattern.
        mBinding.tvTimeCycle.setText(StatisticUtils.getStatisticCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        lazyInit();
    }
}
