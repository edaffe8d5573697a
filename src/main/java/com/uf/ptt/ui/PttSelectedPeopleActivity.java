/*
 * Shows the people picked on the add screen, lets the user untick some of them, and posts the
 * remaining picks back. initView copies the "selectedPttPeople" extra into selectedPeople and into
 * a separate people list for the adapter, so unticked rows stay visible after they leave
 * selectedPeople. The confirm button posts selectedPeople under "change_ptt_people", and
 * PttAddOrDeletePeopleActivity rebuilds its selection from it by id.
 */
package com.uf.ptt.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.ptt.R;
import com.uf.ptt.entity.PttPersonEntity;

import java.util.ArrayList;
import java.util.List;

import adapter.PersonChooseAdapter;
import binding.PttActSelectedPeopleBinding;

/**
 * describe: 添加组员 已选人员界面
 */
public class PttSelectedPeopleActivity extends BaseActivity<PttActSelectedPeopleBinding> {


    /**
     * A separate list from selectedPeople, so dropping a pick never removes its row.
     */
    private List people;
    PersonChooseAdapter adapter;
    /**
     * Arrives through the "selectedPttPeople" extra (an empty list when absent) and is posted back
     * on confirm.
     */
    private List selectedPeople;

    /**
     * Nothing to load, because every row comes from the intent in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Same toggle as on the add screen: an unselected row is flagged and appended to
                // selectedPeople, and a selected one is cleared and removed, so a dropped row can
                // be picked again.
                if (!((PttPersonEntity.DataBean.ListsBean) people.get(position)).isSelected()) {
                    ((PttPersonEntity.DataBean.ListsBean) people.get(position)).setSelected(true);
                    ((PttPersonEntity.DataBean.ListsBean) people.get(position)).setPosition(position);
                    adapter.notifyItemChanged(position);
                    selectedPeople.add(people.get(position));
                } else {
                    ((PttPersonEntity.DataBean.ListsBean) people.get(position)).setSelected(false);
                    ((PttPersonEntity.DataBean.ListsBean) people.get(position)).setPosition(position);
                    adapter.notifyItemChanged(position);
                    selectedPeople.remove(people.get(position));
                }
            }
        });

        mBinding.btnConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        // Posts the selectedPeople list itself, and the receiver copies it before use. An empty
        // list is posted as it is and clears every selection on the add screen.
        LiveEventBus.get().with("change_ptt_people").post(selectedPeople);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.ptt_add_person);
        // A missing or empty extra gives an empty selection, so the screen shows no rows.
        selectedPeople = (List) getIntent().getSerializableExtra("selectedPttPeople");
        if (ObjectUtils.isEmpty(selectedPeople))
            selectedPeople = new ArrayList();
        // the list shows the people picked on the add screen
        people = new ArrayList(selectedPeople);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonChooseAdapter(R.layout.ptt_item_choose_people, people);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this,
                getResources().getDimensionPixelSize(R.dimen.dp_1), null));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public PttActSelectedPeopleBinding getViewBinding() {
        return PttActSelectedPeopleBinding.inflate(getLayoutInflater());
    }

}
