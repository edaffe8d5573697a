/*
 * Base fragment for meter lists: it owns the recycler view, its MeterListAdapter and the 1-based
 * page counter that subclasses such as AllMeterFragment page through. initView creates the adapter
 * and wires the recycler, and initLoadService wraps refreshLayout in LoadSir loading, empty and
 * error states. Its reload action and any subclass reload path reset pageIndex to 1 and call
 * initData, which subclasses override to do the actual loading.
 */
package com.uf.energy.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.http.bxt.ErrorCallback;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.energy.R;

import app.energy.binding.AllMeterBinding;

import java.util.ArrayList;

import app.meter.MeterListAdapter;

public class BaseMeterListFragment extends BaseFragment<AllMeterBinding> {
    /**
     * Null until initView runs.
     */
    protected MeterListAdapter adapter;
    /**
     * 1-based page number of the last page requested; subclasses advance and reset it.
     */
    protected int pageIndex;

    public BaseMeterListFragment() {
        this.pageIndex = 1;
    }

    /**
     * Closes the pop-up filter's open panels; it does nothing when the binding has not been
     * created.
     */
    public void dismissAll() {
        if (this.mBinding != null) {
            this.mBinding.popFilter.dismissAll();
        }
    }

    @Override
    protected void initLoadService(final View v) {
        // The loading state is shown first, until a subclass's response switches it.
        this.loadService = new LoadSir.Builder().addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback()).addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class).build().register(
                this.mBinding.refreshLayout,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // A reload from the empty or error state restarts at page 1; initData is
                        // empty here, so a subclass must override it to fetch anything.
                        BaseMeterListFragment.this.onReload2(v);
                        pageIndex = 1;
                        BaseMeterListFragment.this.initData();
                    }
                });
        this.includeViewBinding = true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        this.adapter = new MeterListAdapter(R.layout.energy_item_list, new ArrayList());
        this.mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this.getActivityContext()));
        this.mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this.getActivityContext()));
        this.mBinding.recycleview.setAdapter(this.adapter);
    }

    @Override
    protected AllMeterBinding getViewBinding(final LayoutInflater inflater, final ViewGroup parent) {
        return AllMeterBinding.inflate(inflater, parent, false);
    }
}
