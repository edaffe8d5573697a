/*
 * Lets the user pick one activity type from a list supplied by the server, then hands the choice
 * back over LiveEventBus and finishes. initView registers the sticky "sticky_select_opt" observer
 * and reads the intent extras. initData then queries the view model with actType, type and
 * isSimple, and marks preselected entries once the list arrives. Tapping a row clears every other
 * row's flag and remembers the tapped entity. Confirm posts a PartsEntity on "fault" or a one-item
 * filter list on "select_opt_res", depending on whether a preselection was received.
 */
package com.uf.partsmodule.ui;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.ActTypeEntity.DataEntity;
import com.uf.partsmodule.entity.PartsEntity;
import com.uf.partsmodule.viewmodel.IncomingViewModel;

import app.ui.binding.SelectBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectActTypeActivity extends BaseActivity<SelectBinding> {
    /**
     * Raw list backing the adapter; it holds DataEntity items and is filled only from a successful
     * type-list response.
     */
    private List typeList = new ArrayList();
    private BaseQuickAdapter adapter;
    /**
     * Passed through to getActTypeList; stays 1 when the intent has no extras or no "type" key.
     */
    private int type = 1;
    private String actType;
    /**
     * The single chosen entity; null until a row is tapped or applyPreselection matches one, and
     * confirm refuses to go on while it is null.
     */
    private DataEntity selectedEntity;
    private String defaultRate;
    /**
     * ItemFilter objects received from the sticky event; isPreselected compares their ids against
     * row ids.
     */
    private List preselected = new ArrayList();
    private boolean hasPreselected = false;//是否有预选数据
    private String isSimple;

    @Override
    public SelectBinding getViewBinding() {
        return SelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.parts_select_type);
        // Registered here, before initData issues the request, so that an earlier preselection can
        // fill preselected and set hasPreselected before results are matched.
        observeStickyOptions();
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            type = getIntent().getExtras().getInt("type", 1);
            actType = getIntent().getExtras().getString("actType", "");
            isSimple = getIntent().getExtras().getString("isSimple", "");
        }

        adapter = new BaseQuickAdapter<DataEntity, BaseViewHolder>(R.layout.item_name, typeList) {
            @Override
            protected void convert(BaseViewHolder helper, DataEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                // Selected rows get blue text on a blue-tinted background, and every other row
                // resets both colours, because recycled holders keep the previous row's styling.
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SelectActTypeActivity.this, R.color.tab_color_blue));
                    helper.setBackgroundColor(R.id.ll_parent, ContextCompat.getColor(SelectActTypeActivity.this, R.color.text_bg_blue));
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SelectActTypeActivity.this, R.color.home_item_text1));
                    helper.setBackgroundColor(R.id.ll_parent, ContextCompat.getColor(SelectActTypeActivity.this, R.color.white));
                }
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), true));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        ViewModelProviders.of(this).get(IncomingViewModel.class).getActTypeList(this, actType, type, isSimple)
                .observe(this, actTypeEntity -> {
                    // Only return code "0" fills the list; any other code leaves it empty and
                    // shows no message.
                    if ("0".equals(actTypeEntity.getReturncode())) {
                        typeList.addAll(actTypeEntity.getData());
                        defaultRate = actTypeEntity.getDefault_rate();
                        // Runs after the rows are added so preselected ids can match them, and
                        // before the refresh so the highlight is drawn in the same pass.
                        applyPreselection();
                        adapter.notifyDataSetChanged();
                    }
                });
    }



    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Without a preselection the result goes to "fault" as a PartsEntity carrying the
            // response's default rate together with the entity; with one, it goes to
            // "select_opt_res" as a filter list. Both paths need a selection first.
            if (!hasPreselected) {
                if (ObjectUtils.isEmpty(selectedEntity)) {
                    ToastUtils2.show(this, getString(R.string.parts_please_select_type));
                } else {
                    LiveEventBus.get().with("fault").post(new PartsEntity(defaultRate, selectedEntity));
                    finish();
                }
            } else if (ObjectUtils.isEmpty(selectedEntity)) {
                ToastUtils2.show(this, getString(R.string.parts_please_select_type));
            } else {
                LiveEventBus.get().with("select_opt_res")
                        .post(buildSelectedFilters());
                finish();
            }

        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Single choice: every row other than position is cleared, so at most one row shows as
            // selected and selectedEntity points at the last tap.
            for (int i = 0; i < typeList.size(); i++) {
                if (i == position) {
                    ((DataEntity) typeList.get(i)).setSelected(true);
                    selectedEntity = (DataEntity) typeList.get(i);
                } else {
                    ((DataEntity) typeList.get(i)).setSelected(false);
                }
            }
            adapter1.notifyDataSetChanged();
        });
    }

    /**
     * Always returns exactly one ItemFilter built from the tapped or preselected entity.
     */
    private List buildSelectedFilters() {
        // Reads selectedEntity directly; the confirm handler only calls this after checking that
        // it is set.
        List selectList = new ArrayList<>();
        selectList.add(new ItemFilter(selectedEntity.getName(), selectedEntity.getId()));
        return selectList;
    }

    /**
     * 接收预选参数
     */
    private void observeStickyOptions() {
        LiveEventBus.get().with("sticky_select_opt", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                preselected.clear();
                preselected.addAll(list);
                hasPreselected = true;
            }
        });
    }

    /**
     * 预选数据是否有该Item
     */
    private boolean isPreselected(DataEntity item) {
        // Linear scan matching by id equality only; equals is called on the row's id, so the row
        // id must be non-null.
        for (Object object : preselected) {
            ItemFilter itemFilter = (ItemFilter) object;
            if (item.getId().equals(itemFilter.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 预选类型情况
     */
    private void applyPreselection() {
        // With no preselection nothing is touched, so no row gets flagged here.
        if (preselected.size() == 0) {
            return;
        }
        // If several preselected ids match, every matching row is flagged, but selectedEntity ends
        // on the last match in list order.
        for (Object o : typeList) {
            DataEntity repairPersonEntity = (DataEntity) o;
            if (isPreselected(repairPersonEntity)) {
                repairPersonEntity.setSelected(true);
                selectedEntity = repairPersonEntity;
            }
        }
    }

}
