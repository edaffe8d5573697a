/*
 * Shows the people from a passed-in list whose use_type is "8" and lets the user toggle selection
 * on them, posting the whole list after each tap. initView reads the list and mFromWhere from the
 * arguments and builds the adapter over filteredList. lazyInit fills filteredList from peopleList,
 * and initListener wires the tap handler. When the argument list is empty or absent no adapter is
 * built, and lazyInit and initListener then do nothing.
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.adapter.RepairerAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;

import app.ui.binding.FrgSelectedPeopleBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectedHouseFragment extends BaseFragment<FrgSelectedPeopleBinding> {

    private List<ChooseRepairerEntity.DataEntity> peopleList; //传递过来的待选择的人员
    /**
     * Backing list of the adapter. It holds the same entry objects as peopleList, so a selection
     * change here is also visible in peopleList. The instance must not be replaced, because the
     * adapter was built over it.
     */
    private List<ChooseRepairerEntity.DataEntity> filteredList = new ArrayList<>();
    private RepairerAdapter adapter;
    private String fromWhere = "";

    public static SelectedHouseFragment newInstance(Context context, Bundle args) {
        SelectedHouseFragment f = new SelectedHouseFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // adapter is null only when initView found no people, in which case peopleList may be
        // null, so returning here also keeps the loop off a null list.
        if (adapter == null) return;
        for (int i = 0; i < peopleList.size(); i++) {
            if (peopleList.get(i).getUse_type().equals("8")) {
                filteredList.add(peopleList.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        if (adapter == null) return;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped entry's selected flag and redraws only that row.
                if (!filteredList.get(position).isSelected()) {
                    filteredList.get(position).setSelected(true);
                    SelectedHouseFragment.this.adapter.notifyItemChanged(position);
                } else {
                    filteredList.get(position).setSelected(false);
                    SelectedHouseFragment.this.adapter.notifyItemChanged(position);
                }
                // After the toggle, any peopleList entry whose id matches an unselected shown
                // entry is set unselected. For example, with ids A and B in peopleList and A shown
                // and just deselected, every entry with id A is cleared and B keeps its state.
                // This pass only clears flags and never sets them.
                for (int i = 0; i < filteredList.size(); i++) {
                    for (int j = 0; j < peopleList.size(); j++) {
                        if (filteredList.get(i).getId().equals(peopleList.get(j).getId()) && !filteredList.get(i).isSelected()) {
                            peopleList.get(j).setSelected(false);
                        }
                    }
                }
                // Posts the full peopleList, including entries not shown in this list, so the
                // receiver sees every person's current flag.
                LiveEventBus.get().with("select_people_confirm4").post(peopleList);
            }
        });
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        fromWhere = bundle.getString("mFromWhere");
        // Unchecked cast of the serialized argument; it may be null or empty, which the next line
        // handles.
        peopleList = (List<ChooseRepairerEntity.DataEntity>) bundle.getSerializable("choosePeopleList");
        if (ObjectUtils.isEmpty(peopleList)) return;
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is bound to filteredList while it is still empty. lazyInit fills that list
        // later and calls notifyDataSetChanged.
        adapter = new RepairerAdapter(R.layout.item_choose_people, filteredList, fromWhere);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(getActivityContext(), getActivityContext().getResources().getDimensionPixelSize(R.dimen.dp_1), null));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected FrgSelectedPeopleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FrgSelectedPeopleBinding.inflate(inflater, container, false);
    }
}
