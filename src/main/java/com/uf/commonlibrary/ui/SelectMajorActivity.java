/*
 * Lists repair majors loaded through a view model with an extra entry in front, lets the user mark
 * one or several depending on the intent's selection type, and on confirm posts the marked entries
 * as filters. A sticky event supplies earlier chosen filters, which are matched by id onto each
 * freshly loaded list. Selection state lives on the entity objects themselves, which the adapter
 * and the majors list both hold.
 */
package com.uf.commonlibrary.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.MajorEntity;
import com.uf.commonlibrary.ui.viewmodel.SelectMajorViewModel;

import app.ui.binding.SelectBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectMajorActivity extends BaseActivity<SelectBinding> {
    /**
     * Used for clicks and for collecting the result; it copies the response list given to the
     * adapter, so both refer to the same entity objects.
     */
    private List<MajorEntity.DataEntity> majors = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Read only when data arrives, so preselection depends on the sticky list being delivered
     * before the load result.
     */
    private List<ItemFilter> selectedFilters = new ArrayList<>();
    SelectType selectType;

    @Override
    protected void reload(View v) {
        super.reload(v);
        // A reload from the base class simply repeats the load.
        this.initData();
    }

    @Override
    public void initData() {
        loadMajors();
    }

    @Override
    public void initListener() {
        // The adapter is created in initView and must exist before this listener is set.
        adapter
                .setOnItemClickListener(this::onMajorClick);

        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_major));
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");

        // Being sticky, the last filter list posted before this screen opened is delivered on
        // registration.
        LiveEventBus.get().with("sticky_major", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List itemFilters) {
                selectedFilters.clear();
                selectedFilters.addAll(itemFilters);
            }
        });

        adapter = new BaseQuickAdapter<MajorEntity.DataEntity, BaseViewHolder>(R.layout.item_select_major, majors) {
            @Override
            protected void convert(BaseViewHolder helper, MajorEntity.DataEntity item) {
                // Colour is read from isSelected on every bind, which is why a click handler only
                // needs notifyDataSetChanged to repaint.
                helper.setText(R.id.tvName, item.getSubgroup());
                helper.setTextColor(R.id.tvName, ContextCompat.
                                getColor(helper.itemView.getContext(),
                                        item.isSelected() ?
                                                R.color.tab_color_blue :
                                                R.color.home_item_text4));

            }

        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public SelectBinding getViewBinding() {
        return SelectBinding.inflate(getLayoutInflater());
    }

    private void loadMajors() {
        SelectMajorViewModel viewModel = getViewModel(SelectMajorViewModel.class);
        viewModel.getMajorData().observe(this, new Observer<MajorEntity>() {
            @Override
            public void onChanged(MajorEntity majorEntity) {
                // Null or empty data leaves the current list as it is.
                if (majorEntity.getData() != null && majorEntity.getData().size() > 0) {
                    // Adds an entry with id "0" at position 0, shifting every loaded major down by
                    // one.
                    majorEntity.getData().add(0, new MajorEntity.DataEntity("0", "全部"));
                    adapter.setNewData(majorEntity.getData());
                    majors.clear();
                    majors.addAll(majorEntity.getData());
                    // Runs after the copy so the flags land on the same objects the adapter shows.
                    applySelectedFilters();
                }
            }
        });
        viewModel.getMajor(this);
    }

    private List<ItemFilter> collectSelectedItems() {
        List<ItemFilter> filters = new ArrayList<>();
        for (MajorEntity.DataEntity major : majors) {
            if (major.isSelected()) {
                filters.add(new ItemFilter(major.getSubgroup(), major.getId()));
            }
        }
        return filters;
    }

    private boolean matchesFilter(MajorEntity.DataEntity major) {
        for (ItemFilter filter : selectedFilters) {
            if (major.getId().equals(filter.getId())) {
                return true;
            }
        }
        return false;
    }

    private void onMajorClick(BaseQuickAdapter adapter, View view, int position) {
        // MULTIPLE flips only the tapped entry; otherwise, with four entries and a tap at position
        // 2, only index 2 ends up selected.
        if (selectType == SelectType.MULTIPLE) {

            majors.get(position).setSelected(!majors.get(position).isSelected());
        } else {

            for (int i = 0; i < majors.size(); i++) {
                if (i == position) {
                    majors.get(i).setSelected(true);
                } else {
                    majors.get(i).setSelected(false);
                }

            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View view) {

        // Posts a filter of subgroup and id per selected entry on the "major" channel, even if the
        // list is empty.
        List<ItemFilter> filters = collectSelectedItems();
        LiveEventBus.get().with("major").post(filters);
        finish();
    }

    private void applySelectedFilters() {
        // With no earlier filters, the freshly loaded entities keep their own flags.
        if (selectedFilters.size() == 0) {
            return;
        }
        for (MajorEntity.DataEntity major : majors) {
            if (matchesFilter(major)) {
                major.setSelected(true);
            }
        }
    }
}
