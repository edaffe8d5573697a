/*
 * Shows stock statistics for one storeroom: total part count and money, a pie chart and a
 * two-column grid of the four stock states, and a list of depot types with their share. The room
 * comes from a popup over the argument list minus its first entry. The parts type comes from a
 * picker activity, whose choice arrives on the "select_parts_type_res" event. Every reload goes
 * through loadRoomStatistic, which records roomId and roomName and requests data with the current
 * partsTypeId. initView must run before initListener and initData, because both read filterList
 * and statisticAdapter, which initView creates.
 */
package com.uf.partsmodule.ui.statistics;

import parts.binding.RoomStatisticBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.StatisticChartDetailViewModel;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.ui.SelectPartsTypeActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.RoomStatisticEntity;
import com.uf.partsmodule.viewmodel.PartsStatisticViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.StatisticUtils;

/**
 * 库房统计
 */
public class RoomStatisticFragment extends BaseFragment<RoomStatisticBinding> {

    /**
     * Room chooser built in initListener over filterList; onRoomNameClick uses it without a null
     * check, so it must exist before the room name can be tapped.
     */
    private EnergyCustomPop customPop;
    /**
     * Raw list of ItemFilter rooms: the argument list copied in initView with its first entry
     * removed; initData loads its first element.
     */
    List filterList;
    /**
     * Adapter of the stock-state grid, created once in initView and refilled by each successful
     * load; its click handler in initListener maps grid positions to list states.
     */
    private BaseQuickAdapter statisticAdapter;
    /**
     * One colour per stock state, in the detail grid's order (有库存, 无库存, 库存不足, 库存过多): the pie
     * lists the states in another order but gives each state the same colour as its grid cell.
     */
    private final int[] chartColors = new int[]{R.color.color_42a8ff, R.color.color_ff6e6e, R.color.color_597ef7, R.color.color_9079ff};
    /**
     * Last requested room, kept so that a parts-type change and the grid's click handler reuse the
     * same room. All three start empty, and partsTypeId stays empty until a type is picked.
     */
    private String roomId = "";
    private String roomName = "";
    private String partsTypeId = "";

    /**
     * Popup callback: only the chosen item's id and name are used; the position is ignored.
     */
    private void onRoomFilterSelected(ItemFilter itemFilter, int position) {
        loadRoomStatistic(itemFilter.getId(), itemFilter.getName());
    }

    /**
     * Stores the room first, then observes the room LiveData, and only then starts the request, so
     * the observer is in place before the result arrives. Called for the first room, a popup pick
     * and a parts-type change.
     */
    private void loadRoomStatistic(String roomId, String name) {
        this.roomId = roomId;
        this.roomName = name;
        PartsStatisticViewModel viewModel = getViewModel(PartsStatisticViewModel.class);
        viewModel.getRoomData().observe(this, roomStatisticEntity -> {
            // A return code of "0" marks success; only then are the views filled.
            if ("0".equals(roomStatisticEntity.getReturncode())){
                mBinding.tvShopOrBuildingName.setText(name);
                mBinding.tvTotalCount.setText(roomStatisticEntity.getData().getParts_num());
                mBinding.tvTotalMoney.setText(roomStatisticEntity.getData().getTotal_money());
                // Pie entries parse the count strings to floats with StatisticUtils.getFloatNum,
                // while the grid below keeps the raw strings.
                List<PieItem> mPieEntries = new ArrayList<>();
                mPieEntries.add(new PieItem("库存过多",StatisticUtils.getFloatNum(roomStatisticEntity.getData().getTo_much_num()),chartColors[3]));
                mPieEntries.add(new PieItem("库存不足",StatisticUtils.getFloatNum(roomStatisticEntity.getData().getTo_little_num()),chartColors[2]));
                mPieEntries.add(new PieItem("有库存",StatisticUtils.getFloatNum(roomStatisticEntity.getData().getNornal_num()),chartColors[0]));
                mPieEntries.add(new PieItem("无库存",StatisticUtils.getFloatNum(roomStatisticEntity.getData().getNo_have_num()),chartColors[1]));
                mBinding.pieChart.setDataList(mPieEntries);

                // Grid order fixes the click mapping in initListener: index 2 is 库存不足 and index 3
                // is 库存过多.
                List<Object> items = new ArrayList<>();
                items.add(new StatisticChartDetailViewModel("有库存",roomStatisticEntity.getData().getNornal_num(),chartColors[0]));
                items.add(new StatisticChartDetailViewModel("无库存",roomStatisticEntity.getData().getNo_have_num(),chartColors[1]));
                items.add(new StatisticChartDetailViewModel("库存不足",roomStatisticEntity.getData().getTo_little_num(),chartColors[2]));
                items.add(new StatisticChartDetailViewModel("库存过多",roomStatisticEntity.getData().getTo_much_num(),chartColors[3]));
                statisticAdapter.setNewData(items);

                // The depot-type list is rebuilt from scratch on every successful load.
                showDepotTypes(roomId, roomStatisticEntity.getData().getDepot_type_lists());

            }else if ("002".equals(roomStatisticEntity.getReturncode())){

            }else {

            }
        });
        viewModel.roomStatistic(getActivity(),roomId,partsTypeId);
    }

    /**
     * Builds a fresh adapter over depotTypeLists on each call and swaps it into recyclerView1;
     * each row opens PartsStatisticListActivity for this room and that row's depot type.
     */
    private void showDepotTypes(String roomId, List depotTypeLists) {
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.parts_item_parts_type,depotTypeLists) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                RoomStatisticEntity.DataEntity.DepotTypeListsEntity mitem = (RoomStatisticEntity.DataEntity.DepotTypeListsEntity) item;
                // Row numbers are 1-based: the first row shows 1.
                helper.setText(R.id.tv_num, String.valueOf(helper.getAdapterPosition()+1));
                helper.setText(R.id.tv_name,mitem.getDepot_type_name());
                helper.setText(R.id.tv_type,mitem.getParts_type_num());
                helper.setText(R.id.tv_count,mitem.getNum());
                helper.setText(R.id.tv_money,mitem.getMoney()+"元");
                PercentView percentView = helper.getView(R.id.percent);
                // The rate string drives two views: PercentView gets it as a float scale, and
                // tv_percent shows StatisticUtils.getIntDecimal100 of it followed by a percent
                // sign.
                percentView.setScales(StatisticUtils.getFloatNum(mitem.getRate()));
                String percent = String.format("%s%s", String.valueOf(StatisticUtils.getIntDecimal100(mitem.getRate())),"%");
                helper.setText(R.id.tv_percent,percent);
            }
        };
        mBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));
        // recyclerView1 is reused across loads, so the divider is added only on the first call;
        // without this check each reload would stack another divider.
        if (mBinding.recyclerView1.getItemDecorationCount() == 0) {
            mBinding.recyclerView1.addItemDecoration(new DividerItemDecoration2(getActivity()));
        }
        mBinding.recyclerView1.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("depot_room_id",roomId);
                // The row is read by position from the captured adapter's data, so it matches the
                // list this adapter was built with.
                bundle.putString("depot_type_id",((RoomStatisticEntity.DataEntity.DepotTypeListsEntity)adapter.getData().get(position)).getDepot_type_id());
                startActivity(PartsStatisticListActivity.class,bundle);
            }
        });
    }

    /**
     * The list is stored through a cast to Serializable, so the runtime list must implement
     * Serializable or the cast throws ClassCastException.
     */
    public static RoomStatisticFragment newInstance(List<ItemFilter> roomLists) {
        RoomStatisticFragment fragment = new RoomStatisticFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomLists", (Serializable) roomLists);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void bindClickListeners() {
        mBinding.tvShopOrBuildingName.setOnClickListener(v -> {
            onRoomNameClick(v);
        });
        mBinding.tvSelectPartsType.setOnClickListener(v -> {
            onPartsTypeClick(v);
        });
    }

    private void onRoomNameClick(View v) {
        customPop.showPopupWindow();
    }

    private void onPartsTypeClick(View v){
        // The chosen type comes back through the "select_parts_type_res" event observed in
        // initListener, not as an activity result.
        LiveEventBus.get().with("sticky_select_parts_type").post(new ArrayList<>());
        Intent it = new Intent(getActivity(),SelectPartsTypeActivity.class);
        it.putExtra("selectType", SelectType.RADIO);
        startActivity(it);
    }

    /**
     * Only the first selected node is used; an empty list would throw IndexOutOfBoundsException at
     * get(0). The statistics are then reloaded for the current room with the new type.
     */
    private void onPartsTypeResult(List list){
        mBinding.tvSelectPartsType.setText(((TreeNode)list.get(0)).getName());
        partsTypeId = ((TreeNode)list.get(0)).getId();
        loadRoomStatistic(roomId,roomName);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void initData() {
        // Loads the first room of the trimmed list; if the argument list had fewer than two
        // entries, filterList is empty and get(0) throws.
        loadRoomStatistic(((ItemFilter)filterList.get(0)).getId(),((ItemFilter)filterList.get(0)).getName());
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Receives the parts-type picker's result list and reloads the statistics with it.
        LiveEventBus.get().with("select_parts_type_res", List.class).observe(this,list -> {
            onPartsTypeResult(list);
        });
        customPop = new EnergyCustomPop(requireActivity(), "选择库房", filterList,
                (itemFilter, aInt) -> onRoomFilterSelected(itemFilter,aInt));
        statisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the grid order set in loadRoomStatistic: tapping 库存不足 (2) opens
                // the parts list with state "3", and tapping 库存过多 (3) opens it with state "4"; 有库存
                // and 无库存 open nothing.
                switch (position){
                    case 2:
                        ARouter.getInstance().build("/parts/PartsManagerListActivity").withString("roomId",roomId).withString("roomName",roomName)
                                .withString("state","3").navigation(getActivity());
                        break;
                    case 3:
                        ARouter.getInstance().build("/parts/PartsManagerListActivity").withString("roomId",roomId).withString("roomName",roomName)
                                .withString("state","4").navigation(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        // A copy of the argument list is trimmed, and this trimmed list is the one given to the
        // room popup.
        filterList = new ArrayList((List) getArguments().getSerializable("roomLists"));
        filterList.remove(0);//移除第一项
        // Two-column grid with 5 dp spacing for the four stock-state cells.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(),2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,SizeUtils.dp2px(5),false));
        // Starts empty; loadRoomStatistic supplies the four items through setNewData.
        statisticAdapter = new BaseQuickAdapter(R.layout.item_statistic_chart_detail,new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                StatisticChartDetailViewModel itemViewModel = (StatisticChartDetailViewModel) item;
                StatisticChartDetailView statDetail = helper.getView(R.id.chart_item_view);
                // Each cell shows the title, the count string and the state's colour from
                // chartColors.
                statDetail.setContentArrow(itemViewModel.title,itemViewModel.num, itemViewModel.iconResId);
            }
        };
        mBinding.recyclerView.setAdapter(statisticAdapter);

    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        // Reload only calls lazyInit, whose override here adds nothing to the base class.
        lazyInit();
    }

    @Override
    protected RoomStatisticBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, because the fragment framework adds the returned root to
        // container itself.
        return RoomStatisticBinding.inflate(inflater, container, false);
    }



}
