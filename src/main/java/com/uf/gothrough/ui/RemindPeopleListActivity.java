/*
 * Lists the people to remind for the ids passed in the "ids" intent extra and opens a person's
 * detail screen when a row is tapped. initView reads the ids and sets up the recycler view with an
 * adapter backed by the people list. initData then requests the people with those ids through
 * ChoosePeopleViewModel and appends the result to that list. Refresh and load-more are switched
 * off, so one request fills the whole list.
 */
package com.uf.gothrough.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.adapter.SimpleRepairerAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.databinding.RemindPeopleActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class RemindPeopleListActivity extends BaseActivity<RemindPeopleActivityBinding> {
    private String ids;//需要请求的数据的id
    /**
     * Shared with the adapter created in initView, which shows this same list; adding to it needs
     * notifyDataSetChanged to redraw.
     */
    private List<ChooseRepairerEntity.DataEntity> people =new ArrayList<>();
    /**
     * Created in initView; initListener attaches the click listener to it, so initView must run
     * first.
     */
    protected SimpleRepairerAdapter adapter;

    @Override
    public void initData() {
        getData();
    }

    /**
     * Sends ids under the "ids" key; on returncode "0" the returned people are appended rather
     * than replacing the list, so a second call would list them twice; other codes show returnmsg.
     */
    private void getData() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("ids",ids); //需要请求的数据的id

        ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);
        viewModel.getPersonData(RemindPeopleListActivity.this,params).observe(this, new Observer<ChooseRepairerEntity>() {
            @Override
            public void onChanged(@Nullable ChooseRepairerEntity entity) {
                if ("0".equals(entity.getReturncode())){
                    people.addAll(entity.getData());
                    adapter.notifyDataSetChanged();
                }else{
                    ToastUtils2.show(RemindPeopleListActivity.this, entity.getReturnmsg());
                }
            }
        });
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the adapter's own data at the tapped position; the outer
                // adapter field is qualified because the listener's parameter has the same name.
                ARouter.getInstance().build("/app/PersonDetailActivity")
                        .withString("id",RemindPeopleListActivity.this.adapter.getData().get(position).getId())
                        .navigation(RemindPeopleListActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        mBinding.topView.tvTitle.setText("所有提醒人");
        ids= getIntent().getStringExtra("ids");
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // R here is the common library's, so the row layout and the divider size come from that
        // module.
        adapter = new SimpleRepairerAdapter("",R.layout.item_show_people,people);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this,getResources().getDimensionPixelSize(R.dimen.dp_1), null));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public RemindPeopleActivityBinding getViewBinding() {
        return RemindPeopleActivityBinding.inflate(getLayoutInflater());
    }
}
