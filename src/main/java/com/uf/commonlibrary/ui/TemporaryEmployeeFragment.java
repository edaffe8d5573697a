/*
 * Shows a paged list of people that the user can pick from, either one at a time or several at
 * once, and broadcasts the current picks after every tap. initView reads the selection mode and
 * filter from the arguments and creates the adapter. setListeners and loadData both use that
 * adapter, so initView must run first. loadData requests one page and reuses a single observer for
 * every response. The load-more listener and the observer share pageNum, and the click handler
 * keeps selectedItems across pages.
 */
package com.uf.commonlibrary.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.databinding.TemporaryEmployeeBinding;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.adapter.ChoosePeopleAdapter;
import com.uf.commonlibrary.ui.viewmodel.ChooseRepairerViewModel;
import com.uf.commonlibrary.widget.ToastHelper;
import com.uf.commonlibrary.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TemporaryEmployeeFragment extends BaseFragment<TemporaryEmployeeBinding> {
    /**
     * Survives paging; in RADIO mode it holds at most one item, and in other modes it holds every
     * toggled-on row.
     */
    private List<ChooseRepairerEntity.DataEntity> selectedItems = new ArrayList<>();
    /**
     * Starts as the empty list handed to the adapter and is replaced by adapter.getData() after
     * each successful page, so click positions index the same rows the adapter shows.
     */
    private List<ChooseRepairerEntity.DataEntity> dataList;
    private ChoosePeopleAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 15;
    SelectType selectType;

    private String needZong = "";
    @Override
    protected TemporaryEmployeeBinding createBinding(LayoutInflater inflater,ViewGroup container) {
        return TemporaryEmployeeBinding.inflate(inflater, container, false);
    }


    @Override
    public void setListeners() {
        // Each load-more bumps pageNum before requesting, so page 1 is only ever requested by the
        // first loadData call.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum += 1;
                loadData();
            }
        },binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if (selectType == SelectType.RADIO){
                    // single choice: the clicked item replaces the current selection
                    ChooseRepairerEntity.DataEntity item = (ChooseRepairerEntity.DataEntity) baseAdapter.getItem(position);
                    if (!item.isSelected()){
                        String id = item.getId();
                    }
                    // Clearing before adding keeps a single selection, and the adapter's selected
                    // position drives the highlight.
                    selectedItems.clear();
                    selectedItems.add(item);

                    adapter.setSelectedPosition(position);

                }else{
                    // In multi mode the row's own flag decides the toggle, and the list is updated
                    // in step with it.
                    if (!dataList.get(position).isSelected()) {
                        dataList.get(position).setSelected(true);
                        adapter.notifyItemChanged(position);

                        //添加
                        selectedItems.add(dataList.get(position));
                    }else {
                        dataList.get(position).setSelected(false);
                        adapter.notifyItemChanged(position);
                        //删除
                        selectedItems.remove(dataList.get(position));
                    }
                }
                // The same list object is posted each time, so listeners on "change_people" see
                // the full current selection.
                LiveEventBus.get().with("change_people").post(selectedItems);
            }
        });    }

    @Override
    public void loadData() {
        ChooseRepairerViewModel model = ViewModelProviders.of(this).get(ChooseRepairerViewModel.class);
        // loadData runs again for every page; without this check each call would add another
        // observer and each response would be applied several times.
        if (!model.getLiveData().hasObservers())
        model.getLiveData().observe(this, new Observer<ChooseRepairerEntity>() {
            @Override
            public void onChanged(ChooseRepairerEntity chooseRepairerEntity) {
                if ("0".equals(chooseRepairerEntity.getReturncode())) {
                    // Page 1 replaces the adapter contents, and later pages append to them.
                    if (pageNum == 1) {
                        binding.refreshLayout.finishRefresh();
                        adapter.setNewData(chooseRepairerEntity.getData());
                    } else {
                        adapter.addData(chooseRepairerEntity.getData());
                    }
                    dataList = adapter.getData();
                    adapter.loadMoreComplete();
                } else if ("002".equals(chooseRepairerEntity.getReturncode())){
                    // Any page after the first only ends load-more, so rows already shown stay in
                    // place.
                    if (pageNum == 1) {
                        adapter.setNewData(chooseRepairerEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                }else {
                    ToastHelper.show(getFragmentContext(), chooseRepairerEntity.getReturnmsg());
                    // Undoing the increment lets the next load-more retry the same page: a failed
                    // page 3 resets pageNum to 2, and the retry asks for 3 again.
                    if (pageNum > 1) {
                        pageNum -= 1;
                        adapter.loadMoreFail();
                    }
                }
            }
        });

        // Only needZong, pageNum and pageSize vary between calls; the other arguments are fixed.
        model.requestData(getActivity(), loadService, "", "", "",
                3, "", "", "", "", "", needZong, pageNum, pageSize);
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        // The arguments must carry "chooseType" and "need_zong", or the adapter gets a null mode.
        selectType = (SelectType) getArguments().getSerializable("chooseType");
        needZong = getArguments().getString("need_zong");
        // Pull-to-refresh is off, so paging comes only from load-more.
        binding.refreshLayout.setEnableRefresh(false);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChoosePeopleAdapter("", R.layout.item_choose_people, dataList,selectType);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(
                getFragmentContext(), getFragmentContext().getResources().getDimensionPixelSize(R.dimen.dp_1),null));
        binding.recyclerView.setAdapter(adapter);
    }
}
