/*
 * Hosts two child tabs, one for the user's own custom statistics and one for all of them, in
 * fl_custom_content. initView finds the children restored by the child fragment manager, or else
 * adds the "my" tab. switchTab then creates each child lazily and switches with hide/show so the
 * existing instances are reused. The date icon opens a picker whose result goes through
 * ResultCallback to the "energy_statistic_custom" bus, which EnergyCustomAllFragment observes. The
 * energy type from the arguments is handed to both children.
 */
package com.uf.energy.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.uf.commonlibrary.BaseFragment;
import com.uf.energy.R;

import app.datepicker.DateSelectPopupHelper;
import app.energy.binding.CustomBinding;

public class EnergyCustomFragment extends BaseFragment<CustomBinding> {

    private EnergyCustomMyFragment myFragment;
    private EnergyCustomAllFragment allFragment;
    private int energyType;

    public static EnergyCustomFragment newInstance(int energyType) {
        EnergyCustomFragment fragment = new EnergyCustomFragment();
        final Bundle args = new Bundle();
        args.putInt("energyType", energyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    /**
     * Hides whichever children exist, so the one shown afterwards is the only visible tab.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (myFragment != null) {
            transaction.hide(myFragment);
        }

        if (allFragment != null) {
            transaction.hide(allFragment);
        }
    }

    @Override
    public void initListener() {
        mBinding.ivSelectDate.setOnClickListener(view -> {
            ResultCallback resultCallback = new ResultCallback(EnergyCustomFragment.this);
            DateSelectPopupHelper.show(requireContext(), resultCallback);
        });

        mBinding.topView.setOnItemClickListener(this::switchTab);
    }

    /**
     * Tab 0 is the "my" list and tab 1 the "all" list. Any other position commits with both
     * hidden.
     */
    private void switchTab(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideAll(transaction);
        if (position == 0) {
            if (myFragment == null) {
                myFragment = EnergyCustomMyFragment.newInstance(energyType);
                transaction.add(R.id.fl_custom_content, myFragment);
            } else {
                transaction.show(myFragment);
            }
        } else if (position == 1) {
            if (allFragment == null) {
                allFragment = EnergyCustomAllFragment.newInstance(energyType);
                transaction.add(R.id.fl_custom_content, allFragment);
            } else {
                transaction.show(allFragment);
            }
        }

        transaction.commit();
    }

    @Override
    public void initView() {
        energyType = getArguments().getInt("energyType", 1);

        // After recreation the child manager already holds the old children. Reusing them stops a
        // second copy of either tab from being added on top.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof EnergyCustomMyFragment) {
                myFragment = (EnergyCustomMyFragment) child;
            } else if (child instanceof EnergyCustomAllFragment) {
                allFragment = (EnergyCustomAllFragment) child;
            }
        }
        if (myFragment == null) {
            myFragment = EnergyCustomMyFragment.newInstance(energyType);
            // Added under a tag at startup, so the "my" tab is visible before any tab click.
            getChildFragmentManager().beginTransaction().add(R.id.fl_custom_content, myFragment, "EnergyCustomFragment").commit();
        }
    }

    @Override
    protected CustomBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {

        return CustomBinding.inflate(inflater, container, false);
    }
}
