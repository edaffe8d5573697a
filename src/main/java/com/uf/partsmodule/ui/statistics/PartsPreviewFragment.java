/*
 * Stacks two child fragments on one page: TrendFragment in fl_part1 with the first room list, and
 * CRKTypeFragment in fl_part2 with the second. Both lists come in through the arguments set by
 * newInstance and are read in initView, which then adds the children.
 */
package com.uf.partsmodule.ui.statistics;

import parts.binding.StatisticFragmentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.partsmodule.R;

import java.io.Serializable;
import java.util.List;

public class PartsPreviewFragment extends BaseFragment<StatisticFragmentBinding> {
    List trendRooms;
    List roomFilters;

    /**
     * Takes two lists so that each child fragment gets its own room list.
     */
    public static PartsPreviewFragment newInstance(List<ItemFilter> trendRooms, List<ItemFilter> crkRooms) {
        PartsPreviewFragment fragment = new PartsPreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("roomLists1", (Serializable) trendRooms);
        args.putSerializable("roomLists2", (Serializable) crkRooms);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StatisticFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        trendRooms = (List) getArguments().getSerializable("roomLists1");
        roomFilters = (List) getArguments().getSerializable("roomLists2");
        addChildFragments();
    }

    @Override
    public void initData() {
    }

    private void addChildFragments(){
        // Checking the tag first keeps a second copy from being added when initView runs again
        // while the child fragment manager still holds the earlier fragment.
        if (getChildFragmentManager().findFragmentByTag("TrendFragment") == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_part1, TrendFragment.newInstance(trendRooms), "TrendFragment").commit();
        }
        if (getChildFragmentManager().findFragmentByTag("CRKTypeFragment") == null) {
            // The tag is what the lookup above finds on a later call.
            getChildFragmentManager().beginTransaction().add(R.id.fl_part2, CRKTypeFragment.newInstance(roomFilters), "CRKTypeFragment").commit();
        }
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        lazyInit();
    }
}
