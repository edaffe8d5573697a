/*
 * Lets the user pick PTT people from a list and then, depending on the intent extras, forwards the
 * choice or sends it to a channel. initView builds the people list, an empty selectedPeople and
 * the adapter, and initData then fills people from the "deleteList" extra or from
 * ChannelViewModel.getUserList. Row taps keep each row's selected flag and selectedPeople in step.
 * The reset button hands selectedPeople to PttSelectedPeopleActivity, which can post an edited
 * list back under "change_ptt_people" to reset the selection here. Confirm routes selectedPeople
 * to SetAdminActivity, to a channel add or delete call, or to PttSelectedPeopleActivity.
 */
package com.uf.ptt.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.ptt.R;
import com.uf.ptt.entity.PttPersonEntity;
import com.uf.ptt.viewmodel.ChannelViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapter.PersonChooseAdapter;
import binding.ActAddDeletePeopleBinding;

import app.util.StringUtils2;

/**
 * describe: 添加组员
 */
public class PttAddOrDeletePeopleActivity extends BaseActivity<ActAddDeletePeopleBinding> {

    /**
     * Rows shown by the adapter, which is built over this same list, so anything added here needs
     * a notify call to appear.
     */
    private List people;
    /**
     * Reused on every reset-button tap; its "selectedPttPeople" entry is overwritten each time.
     */
    Bundle selectedBundle = new Bundle();
    PersonChooseAdapter adapter;
    /**
     * The rows the user has picked, in tap order; this is the list sent on confirm and to the
     * selected-people screen.
     */
    private List selectedPeople;
    /**
     * Read from the "type" extra in initView. 2 sends confirm to SetAdminActivity with the channel
     * extras; otherwise, for a channel (the "channelId" extra), confirm adds the picked people to it
     * or, with "deleteOrAdd" 2, removes them; without one it goes to PttSelectedPeopleActivity.
     */
    private int mode = 1; //1 添加人 2 下一步设置管理员
    /**
     * channelName, channelAttrId and endTime are only passed through to SetAdminActivity; they
     * stay null when the intent carries no extras and become "" when a key is missing.
     */
    private String channelName;
    private String channelAttrId;
    private String endTime;

    @Override
    public void initData() {
        // removing members offers the channel's members; adding and creating offer everyone
        if (getIntent().getIntExtra("deleteOrAdd", 1) == 2) {
            // Relies on initView having already created people and adapter; the rows come straight
            // from the extra, with no server call.
            people.addAll((List) getIntent().getSerializableExtra("deleteList"));
            adapter.notifyDataSetChanged();
            return;
        }
        ChannelViewModel viewModel = getViewModel(ChannelViewModel.class);
        // The reply arrives later through the observed LiveData, which is bound to this activity's
        // lifecycle, so rows appear only once onPeopleLoaded runs.
        viewModel.getUserList(this, "", "1").observe(this, bean -> onPeopleLoaded(bean));
    }

    private void onPeopleLoaded(PttPersonEntity bean) {
        // Return code "0" means success; any other code shows the server message and leaves the
        // list empty. A successful reply with no data or an empty list also changes nothing.
        if ("0".equals(bean.getReturncode())) {
            if (ObjectUtils.isNotEmpty(bean.getData()) && ObjectUtils.isNotEmpty(bean.getData().getLists())) {
                people.addAll(bean.getData().getLists());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils2.show(this, bean.getReturnmsg());
        }
    }

    @Override
    public void initListener() {
        // Receives the list that PttSelectedPeopleActivity posts on confirm; the observer is bound
        // to this activity's lifecycle.
        LiveEventBus.get().with("change_ptt_people", List.class).observe(this, list -> onSelectedPeopleChanged(list));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // A tap flips the row: an unselected row is flagged and appended to
                // selectedPeople, and a selected one is cleared and removed, so two taps on the
                // same row leave selectedPeople as it was. In both cases the row's index is stored
                // on it.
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

        mBinding.btnReset.setOnClickListener(v -> onResetClick(v));
        mBinding.btnConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * The list posted under "change_ptt_people" sets which rows are selected: selectedPeople is
     * rebuilt from the rows in people whose ids appear in the posted list, and row flags follow.
     */
    private void onSelectedPeopleChanged(List list) {
        // Works on a copy of the posted list and matches rows by getId rather than by identity, so
        // posted objects that are different instances still select their rows. Example: people
        // with ids 1, 2, 3 and a posted list holding only id 3 leave selectedPeople as [row 3],
        // with rows 1 and 2 unselected. selectedPeople follows the order of people, not the posted
        // order.
        List posted = new ArrayList(list);
        selectedPeople.clear();
        for (int i = 0; i < people.size(); i++) {
            PttPersonEntity.DataBean.ListsBean row = (PttPersonEntity.DataBean.ListsBean) people.get(i);
            boolean kept = false;
            for (Object item : posted) {
                if (ObjectUtils.equals(row.getId(), ((PttPersonEntity.DataBean.ListsBean) item).getId())) {
                    kept = true;
                    break;
                }
            }
            row.setSelected(kept);
            if (kept) selectedPeople.add(row);
        }
        adapter.notifyDataSetChanged();
    }

    private void onResetClick(View v) {
        // The cast requires selectedPeople to be a serializable list, such as the ArrayList made
        // in initView.
        selectedBundle.putSerializable("selectedPttPeople", (Serializable) selectedPeople);
        startActivity(PttSelectedPeopleActivity.class, selectedBundle);
    }

    private void onConfirmClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("userList", (Serializable) selectedPeople);
        // Mode 2 takes precedence over a "channelId" extra, and the channel extras read in
        // initView are forwarded unchanged along with "userList".
        if (mode == 2) {
            bundle.putString("channelAttrId", channelAttrId);
            bundle.putString("channelName", channelName);
            bundle.putString("endTime", endTime);
            startActivity(SetAdminActivity.class, bundle);
        } else if (getIntent().hasExtra("channelId")) {
            // the channel's member list: the picked people are removed from it or added to it
            List ids = new ArrayList();
            // Only the ids are sent; StringUtils2.listToString turns them into the single string
            // that the add and delete calls take.
            for (Object person : selectedPeople) {
                ids.add(((PttPersonEntity.DataBean.ListsBean) person).getId());
            }
            ChannelViewModel viewModel = getViewModel(ChannelViewModel.class);
            String channelId = getIntent().getStringExtra("channelId");
            (getIntent().getIntExtra("deleteOrAdd", 1) == 2 ? viewModel.delUser(this, channelId, StringUtils2.listToString(ids))
                    : viewModel.addUser(this, channelId, StringUtils2.listToString(ids))).observe(this, response -> {
                if ("0".equals(response.getReturncode())) {
                    // Result code 1 tells the caller that the channel's members changed. The
                    // screen closes only on success, so after a failure the selection remains for
                    // another try.
                    setResult(1);
                    finish();
                } else {
                    ToastUtils2.show(this, response.getReturnmsg());
                }
            });
        } else {
            // Without a channel and outside mode 2, the picked people go to
            // PttSelectedPeopleActivity under the "userList" key.
            startActivity(PttSelectedPeopleActivity.class, bundle);
        }
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.ptt_add_person);
        // Any value other than 2 (the default is 1) keeps add mode; mode 2 relabels confirm as the
        // next-step button and reads the channel extras.
        mode = getIntent().getIntExtra("type", 1);
        if (mode == 2) {
            mBinding.btnConfirm.setText(R.string.next_step);
            if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
                channelAttrId = getIntent().getExtras().getString("channelAttrId", "");
                channelName = getIntent().getExtras().getString("channelName", "");
                endTime = getIntent().getExtras().getString("endTime", "");
            }
        }
        people = new ArrayList();
        // An existing non-empty selectedPeople is kept; it is replaced only when it is null or
        // empty.
        if (ObjectUtils.isEmpty(selectedPeople))
            selectedPeople = new ArrayList();
        // Refresh and load-more are both off because initData fills the list only once.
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
    public ActAddDeletePeopleBinding getViewBinding() {
        return ActAddDeletePeopleBinding.inflate(getLayoutInflater());
    }
}
