/*
 * Lets the user search for people by name, mark one or several, and post the marked list back over
 * LiveEventBus. initView reads the caller's extras, seeds selectedList and selectedIds with
 * earlier picks, and binds the adapter to an empty repairerList. An IME search action asks
 * ChoosePeopleViewModel for matches, and RepairerDataObserver swaps the result into repairerList
 * and re-marks earlier picks. Taps and select-all change the selected flag on row objects and
 * selectedList, and confirm posts selectedList under a key chosen by index, then closes.
 */
package com.uf.commonlibrary.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ChooseRepairerSearchBinding;
import app.common.PermissionCodes;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.adapter.ChooseRepairerAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class ChooseRepairerSearchActivity extends BaseActivity<ChooseRepairerSearchBinding> {

    //列表数据
    List repairerList;
    ChooseRepairerAdapter adapter;
    /**
     * Which slot the caller is filling, 0 to 3; it picks user_type in the query and the event key
     * on confirm.
     */
    private int index = 0;
    SelectType selectType;
    /**
     * People handed back on confirm: earlier picks from the intent plus rows touched here, which
     * can include entries whose selected flag is false.
     */
    List selectedList;
    private int userType = 1;
    private String isRepair = "";
    private String fromWhere = "";
    private String needZong = "";
    private String ids = "";
    private String workorderId = "";
    private String tendOrderId = "";
    private String eventId = "";
    private String alarmId = "";
    private String fireId = "";
    /**
     * Ids of the people passed in as already selected, filled once in initView and read by
     * onItemClick.
     */
    List selectedIds = new ArrayList();
    private Boolean allSelected = false;

    @Override
    public ChooseRepairerSearchBinding getViewBinding() {
        return ChooseRepairerSearchBinding.inflate(getLayoutInflater());
    }

    /**
     * The adapter is created in initView, so this setup needs initView to have run first.
     */
    @Override
    public void initListener() {
        mBinding.tvSelect.setOnClickListener((view) -> {toggleSelectAll(view);});
        mBinding.etSearch.setOnEditorActionListener((view, i, event) -> onSearchAction(view, i, event));
        adapter.setOnItemClickListener((baseAdapter, view, i) -> onItemClick(baseAdapter, view, i));
        mBinding.rlBack.setOnClickListener((view) -> {onBackClick(view);});
        mBinding.btnConfirm.setOnClickListener((view) -> {onConfirmClick(view);});
    }

    /**
     * Both branches rebuild selectedList from every row of the current result, so earlier picks
     * missing from this result drop out; deselecting still adds each row, only with selected
     * false.
     */
    private void toggleSelectAll(View view) {
        if (!allSelected) {
            allSelected = true;
            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0, 0, 0);
            selectedList.clear();
            for (ChooseRepairerEntity.DataEntity datum : (List<ChooseRepairerEntity.DataEntity>) repairerList) {
                datum.setSelected(true);
                selectedList.add(datum);
            }
            adapter.notifyDataSetChanged();
        } else {
            allSelected = false;
            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_unchecked, 0, 0, 0);
            selectedList.clear();
            for (ChooseRepairerEntity.DataEntity datum : (List<ChooseRepairerEntity.DataEntity>) repairerList) {
                datum.setSelected(false);
                selectedList.add(datum);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the search action starts a query; returning false leaves the event unconsumed, so the
     * editor's default handling still runs.
     */
    private boolean onSearchAction(TextView view, int i, KeyEvent event) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            WeakHashMap<String, String> weakHashMap = new WeakHashMap<>();
            weakHashMap.put("is_repair", isRepair);
            weakHashMap.put("workorder_id", workorderId);//工单id
            weakHashMap.put("tend_order_id", tendOrderId);
            weakHashMap.put("event_id", eventId);
            weakHashMap.put("alarm_id", alarmId);
            weakHashMap.put("fire_id", fireId);
            weakHashMap.put("ids", ids);
            weakHashMap.put("not_ids", "");
            weakHashMap.put("user_type", String.valueOf(userType));
            weakHashMap.put("search_name", mBinding.etSearch.getText().toString().trim());
            weakHashMap.put("stores_id", "");
            weakHashMap.put("factory_id", "");
            weakHashMap.put("is_free", "");
            weakHashMap.put("subgroup_id", "");
            weakHashMap.put("need_zong", needZong);
            // One page of up to 1000 matches is requested, and no further page is fetched.
            weakHashMap.put("page", String.valueOf(1));
            weakHashMap.put("pagesize", String.valueOf(1000));
            ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);
            // The observer is bound to this activity's lifecycle; results arrive later in
            // RepairerDataObserver.onChanged.
            viewModel.getRepairerData().observe(this, new RepairerDataObserver(this));
            viewModel.loadRepairerData(ChooseRepairerSearchActivity.this, loadService, weakHashMap);
        }
        return false;
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        if (selectType == SelectType.RADIO) {
            ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) baseAdapter.getItem(i);
            adapter.setSelection(i);
            // One person is marked: whoever was picked before goes back unmarked.
            for (Object picked : selectedList) {
                if (picked != dataEntity) {
                    ((ChooseRepairerEntity.DataEntity) picked).setSelected(false);
                }
            }
        } else {
            // Multi mode: flip the tapped row's flag, record position i either way, and redraw
            // only that row.
            if (!((ChooseRepairerEntity.DataEntity) repairerList.get(i)).isSelected()) {
                ((ChooseRepairerEntity.DataEntity) repairerList.get(i)).setSelected(true);
                ((ChooseRepairerEntity.DataEntity) repairerList.get(i)).setPosition(i);
                adapter.notifyItemChanged(i);
            } else {
                ((ChooseRepairerEntity.DataEntity) repairerList.get(i)).setSelected(false);
                ((ChooseRepairerEntity.DataEntity) repairerList.get(i)).setPosition(i);
                adapter.notifyItemChanged(i);
            }
        }
        // The tapped row is moved to the end of selectedList; it stays marked only if it is now
        // selected and its id was not among the ids passed in, otherwise it is stored with
        // selected false.
        if (!selectedIds.contains(((ChooseRepairerEntity.DataEntity) repairerList.get(i)).getId()) && ((ChooseRepairerEntity.DataEntity) repairerList.get(i)).isSelected()) {
            selectedList.remove(repairerList.get(i));
            selectedList.add(((ChooseRepairerEntity.DataEntity) repairerList.get(i)));
        } else {
            selectedList.remove(repairerList.get(i));
            ((ChooseRepairerEntity.DataEntity) repairerList.get(i)).setSelected(false);
            selectedList.add(((ChooseRepairerEntity.DataEntity) repairerList.get(i)));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * index 0 to 3 maps to search_people1 to search_people4, matching the userType mapping in
     * initView; any other index leaves the key empty.
     */
    private void onConfirmClick(View view) {
        String eventKey = "";
        if (index == 0) {
            eventKey = "search_people1";
        } else if (index == 1) {
            eventKey = "search_people2";
        } else if (index == 2) {
            eventKey = "search_people3";
        } else if (index == 3) {
            eventKey = "search_people4";
        }
        LiveEventBus.get()
                .with(eventKey)
                .post(selectedList);
        finish();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // With no index extra the default 0 applies, giving userType 1 and key search_people1.
        index = intent.getIntExtra("index", 0);
        ids = intent.getStringExtra("ids");
        selectType = (SelectType) intent.getSerializableExtra("chooseType");
        fromWhere = intent.getStringExtra("mFromWhere");
        needZong = intent.getStringExtra("need_zong");
        tendOrderId = intent.getStringExtra("tend_order_id");
        eventId = intent.getStringExtra("event_id");
        alarmId = intent.getStringExtra("alarm_id");
        fireId = intent.getStringExtra("fire_id");
        // Select-all is offered only for index 1.
        if (index != 1) {
            mBinding.tvSelect.setVisibility(View.GONE);
        }
        selectedList = new ArrayList();
        //已经选中的人
        List<ChooseRepairerEntity.DataEntity> cacheSelectedList = (List<ChooseRepairerEntity.DataEntity>) intent.getSerializableExtra("selectedList");
        // Earlier picks seed both selectedList and selectedIds, so a later search result can
        // re-mark them.
        if (ObjectUtils.isNotEmpty(cacheSelectedList)) {
            selectedList.addAll(cacheSelectedList);
        }
        if (ObjectUtils.isNotEmpty(selectedList)) {
            for (int i = 0; i < selectedList.size(); i++) {
                selectedIds.add(((ChooseRepairerEntity.DataEntity) selectedList.get(i)).getId());
            }
        }
        // workorder_id is read only for these five callers; for the rest it stays the empty string
        // sent in the query.
        if (fromWhere.equals("OrderDetailActivity_3") || fromWhere.equals("OrderDetailActivity_4") ||
                fromWhere.equals("OrderDetailActivity_10") || fromWhere.equals("OrderDetailActivity_27")
                || fromWhere.equals("OrderDetailActivity_29")) {
            workorderId = intent.getStringExtra("workorder_id");
        }
        // Example: index 2 sends user_type "7" in the search and confirms under search_people3.
        if (index == 0) {
            userType = 1;
        } else if (index == 1) {
            userType = 3;
        } else if (index == 2) {
            userType = 7;
        } else if (index == 3) {
            userType = 8;
        }
        // The search box takes focus and the keyboard opens so typing can start at once;
        // RepairerDataObserver hides it after a successful search.
        mBinding.etSearch.setFocusable(true);
        mBinding.etSearch.setFocusableInTouchMode(true);
        mBinding.etSearch.requestFocus();
        //弹出输入法
        KeyboardUtils.toggleSoftInput();
        repairerList = new ArrayList();

        // Pull-to-refresh is off, and initData loads nothing, so rows come only from an IME
        // search.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.recyclerview.setHasFixedSize(false);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        int tempId = R.layout.item_choose_people;
        // When PermissionCodes reports this code granted, rows use the check-in item layout
        // instead of the default one.
        if(PermissionCodes.hasPermission("551100")) {
            tempId = R.layout.item_choose_people_checkingin;
        }
        // The adapter starts on the empty repairerList, so the list shows nothing until the first
        // search returns.
        adapter = new ChooseRepairerAdapter(fromWhere, tempId, repairerList, selectType);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_1), null));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
}
