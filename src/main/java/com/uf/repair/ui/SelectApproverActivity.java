/*
 * Builds the ordered list of approvers for a repair order and posts it back to the screen that
 * opened this one. initView creates an adapter and drag helper that work directly on selectedList.
 * initData then fills that list from a passed-in list, from the configured approval chain, or from
 * the manager list, so it relies on initView having created the adapter first. The picker result
 * on "select_confirm", the reporter switch, row deletion and drag all change the same
 * selectedList. The reporter entry is found by faultUserId throughout, and confirm posts the list
 * with the caller's type on "choosePeople".
 */
package com.uf.repair.ui;

import android.widget.CompoundButton;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.ListEventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.OrderHandleViewModel;
import com.uf.commonlibrary.widget.SwitchButton;
import com.uf.repair.R;

import app.common.Constants2;
import app.ui.binding.SelectApproverActBinding;
import imageloader.GlideManager;
import recycler.ArrowItemDecoration;
import recycler.DragSortCallback;
import recycler.RecyclerItemTouchListener;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 选择维修确认程序
 */

/**
 * Repair approver confirmation screen.
 * Lets the user add, remove, reorder and submit approvers.
 */
public class SelectApproverActivity extends BaseActivity<SelectApproverActBinding> {
    // Approvers shown in the list, in approval order.
    private ArrayList<ChooseRepairerEntity.DataEntity> selectedList = new ArrayList<>();
    /**
     * Reporter taken from the "faultUser" extra; its id and plain name are cached below so list
     * entries can be matched and the reporter label rebuilt.
     */
    private ChooseRepairerEntity.DataEntity faultUser;
    private String faultUserId;
    private String faultUserName;
    // False when the fault reporter has role id 2 or 3; such a reporter is not handed to the picker.
    private boolean allowFaultUser = true;
    private String workId;
    private String faultId;
    private String placeId;
    private String storesId;
    // 1 loads the approval chain configured for the order instead of the manager list.
    private int customConfirm;
    // Type given by the caller and sent back with the chosen list.
    private String type;
    private BaseQuickAdapter adapter;
    // Non-zero: managers of type 2 are offered instead of type 1.
    private int hasPause;
    // Managers of the matching type; their ids are passed to the picker.
    private ArrayList<ChooseRepairerEntity.DataEntity> managerList;
    // Whether approvers can be dragged and deleted in this screen.
    private boolean canEdit = true;
    private DragSortCallback dragCallback;


    @Override
    public void initData() {
        // Every branch below depends on the extras; with none the list stays empty and the empty
        // state from initView remains.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            faultUser = (ChooseRepairerEntity.DataEntity) getIntent().getExtras().getSerializable("faultUser");
            faultUserId = faultUser.getId();
            faultUserName = faultUser.getName();
            // Reporters with role id 2 or 3 are not handed to the picker.
            if ("2".equals(faultUser.getRole_id()) || "3".equals(faultUser.getRole_id())) {
                allowFaultUser = false;
            }

            // The caller page owns this type and gets it back with the selected list over LiveEventBus.
            type = getIntent().getExtras().getString("type");
            hasPause = getIntent().getExtras().getInt("mHasPause", 0);

            // A list handed back in by the caller takes priority, so no backend request is made in
            // that case.
            ArrayList havaSelectedList = (ArrayList) getIntent().getExtras().getSerializable("selectedList");

            if (ObjectUtils.isNotEmpty(havaSelectedList)) {
                selectedList.addAll(havaSelectedList);
                // If the reporter is already in the passed list, its entry is relabelled and the
                // switch turned on.
                markFaultUserSelected(selectedList);
                showContentState();

                // The adapter wraps selectedList itself, so adding to the list and notifying is
                // enough to show it.
                adapter.notifyDataSetChanged();
            } else {
                customConfirm = getIntent().getExtras().getInt("customConfirm", 0);
                // When no selected list was passed in, ask the backend for the default approval chain.
                if (customConfirm == 1) {

                    // These four ids form the query sent by loadConfirmData.
                    workId = getIntent().getExtras().getString("workId", "");
                    faultId = getIntent().getExtras().getString("faultId", "");
                    placeId = getIntent().getExtras().getString("placeId", "");
                    storesId = getIntent().getExtras().getString("storesId", "");

                    loadConfirmData();

                } else {
                    // Without a configured chain, the defaults come from the reporter's manager
                    // list.
                    loadManagerData();
                }

            }


        }
    }

    @Override
    public void initListener() {

        onClick();

        // Consume the selection returned by ChooseRepairerActivity for the add approver action.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, new Observer<PostChooseRepairerEntity>() {
            @Override
            public void onChanged(PostChooseRepairerEntity postChooseRepairerEntity) {
                handleSelectResult(postChooseRepairerEntity);
            }
        });

        // Keep the fault-user switch synchronized with the approver sequence when toggled.
        mBinding.switchFault.setOnCheckedChangeListener((button, isChecked) -> onFaultSwitchChanged(button, isChecked));

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_confirm_procedure));


        // Start from the empty state; selected approvers decide the empty/content branch below.
        showEmptyState();
        mBinding.rlOpenFault.setVisibility(View.VISIBLE);

        managerList = new ArrayList<>();
        // BaseQuickAdapter is given selectedList itself rather than a copy, so every change to
        // selectedList in this class shows up once the adapter is notified.
        adapter = new BaseQuickAdapter<ChooseRepairerEntity.DataEntity, BaseViewHolder>(R.layout.repair_item_approver, selectedList) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
                helper.setText(R.id.tv_name, item.getName());

                helper.setText(R.id.department, item.getDepartment_name());


                // Without a head picture, the first character of the name is shown as a text
                // avatar, which needs a non-empty name.
                if (ObjectUtils.isEmpty(item.getHead_pic())) {
                    helper.setText(R.id.tv_header, item.getName().substring(0, 1));
                    helper.setGone(R.id.tv_header, true);
                    helper.setGone(R.id.iv_header, false);
                } else {
                    GlideManager.with(mContext).url(item.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(helper.getView(R.id.iv_header));
                    helper.setGone(R.id.iv_header, true);
                    helper.setGone(R.id.tv_header, false);
                }
                // The delete icon is only forced visible while editing; when canEdit is false
                // nothing is set here and the layout's own visibility applies.
                if (canEdit) {
                    helper.setGone(R.id.iv_delete, true);
                }

                helper.setOnClickListener(R.id.iv_delete, view -> onDeleteClick(helper, view));


            }

            private void onDeleteClick(BaseViewHolder helper, View view) {
                // The position is read at click time, so it reflects any drag reordering done
                // after the row was bound.
                int position = helper.getAdapterPosition();
                ChooseRepairerEntity.DataEntity item = selectedList.get(position);
                // Deleting the reporter also turns the switch off, keeping the switch in step with
                // the list.
                if (faultUserId.equals(item.getId())) {
                    mBinding.switchFault.setChecked(false);
                }
                // The identity check removes the row only if the same entry is still at that
                // position, so nothing is removed twice or wrongly when the switch change has
                // already taken the reporter out.
                if (position < selectedList.size() && selectedList.get(position) == item) {
                    selectedList.remove(position);
                }
                // Sync approver count to drag callback so it knows current list size
                dragCallback.setCount(selectedList.size());
                notifyDataSetChanged();

                // Removing the last approver returns to the empty state, which also disables
                // confirm.
                if (selectedList.size() == 0) {
                    showEmptyState();
                }
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(SelectApproverActivity.this));
        mBinding.recycleview.addItemDecoration(new ArrowItemDecoration(this, R.mipmap.ic_head_arrow));
        // Drag callback starts with the current item count
        dragCallback = new DragSortCallback(adapter, selectedList.size());
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.recycleview);

        // Short clicks do nothing; only a long press starts a drag, and only while editing is
        // allowed.
        mBinding.recycleview.addOnItemTouchListener(new RecyclerItemTouchListener(mBinding.recycleview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Guard: edit mode controls whether long-press drag is available
                if (!canEdit) return;
                VibrateUtils.vibrate(100);
                itemTouchHelper.startDrag(vh);
            }
        });


        mBinding.recycleview.setAdapter(adapter);


    }

    @Override
    public SelectApproverActBinding getViewBinding() {
        return SelectApproverActBinding.inflate(getLayoutInflater());
    }

    /**
     * Events on "select_confirm" are handled only when tagged "SelectApproverActivity", the tag
     * onAddPersonClick sets, so results meant for other screens are ignored.
     */
    private void handleSelectResult(PostChooseRepairerEntity postChooseRepairerEntity) {
        // Merge the picker result while preserving the selected fault reporter when appropriate.
        if ("SelectApproverActivity".equals(postChooseRepairerEntity.getType())) {
            if (postChooseRepairerEntity.getData().size() > 0) {
                // Switch on and reporter allowed: the picker saw the reporter, so its result
                // replaces the list outright.
                if (mBinding.switchFault.isChecked()) {
                    if (allowFaultUser) {

                        selectedList.clear();
                        selectedList.addAll(postChooseRepairerEntity.getData());
                        boolean checkfaultuser = true;
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (faultUserId.equals(selectedList.get(i).getId())) {
                                checkfaultuser = false;
                                // Same labelling as markFaultUserSelected, without touching the
                                // switch, which is already on.
                                selectedList.get(i).setName(faultUserName + "（报单人）");
                                break;
                            }
                        }
                        if (checkfaultuser) {
                            // The reporter is not among the picked approvers, so the switch goes off.
                            mBinding.switchFault.setChecked(false);
                        }

                        showContentState();//列表有内容


                    } else {
                        // Reporter withheld from the picker: count is how many picked ids already
                        // appear in the list. Example: list [reporter, A, B] and result [A, B]
                        // give count 2, equal to both size − 1 and the result size, so the list is
                        // kept. A result of [A, C] gives count 1, and the list is rebuilt as
                        // [reporter, A, C].
                        int count = 0;
                        for (int i = 0; i < postChooseRepairerEntity.getData().size(); i++) {

                            for (int j = 0; j < selectedList.size(); j++) {

                                if (postChooseRepairerEntity.getData().get(i).getId().equals(selectedList.get(j).getId())) {
                                    count++;
                                }
                            }
                        }
                        // The list stays only when the picked approvers match all current ones except the reporter, and nothing else was picked.
                        if (count == 0 || count != selectedList.size() - 1 || count != postChooseRepairerEntity.getData().size()) {
                            selectedList.clear();
                            // The reporter is put back at the head because it was never sent to
                            // the picker.
                            selectedList.add(faultUser);
                            selectedList.addAll(postChooseRepairerEntity.getData());
                            markFaultUserSelected(selectedList);
                            showContentState();//列表有内容

                        }

                    }


                } else {

                    // Switch off: the result replaces the list, and markFaultUserSelected turns
                    // the switch on if the reporter was picked.
                    selectedList.clear();
                    selectedList.addAll(postChooseRepairerEntity.getData());
                    markFaultUserSelected(selectedList);
                    showContentState();//列表有内容
                }


            } else {//选择结果为空时



                // An empty pick clears everything; with the switch on, only the reporter remains
                // as the single approver.
                selectedList.clear();
                if (mBinding.switchFault.isChecked()) {
                    selectedList.add(faultUser);
                    markFaultUserSelected(selectedList);
                } else {
                    showEmptyState();//清空 列表暂无内容
                }
            }
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * When checked, the reporter is appended if absent, so it becomes the last approver. When
     * unchecked, the first entry with the reporter id is removed.
     */
    private void onFaultSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Add the reporter at the end or remove the existing reporter entry from the list.

        if (isChecked) {
            boolean checkFaultUser = true;
            for (int i = 0; i < selectedList.size(); i++) {
                if (faultUserId.equals(selectedList.get(i).getId())) {
                    checkFaultUser = false;
                    break;
                }
            }
            if (checkFaultUser) {
                selectedList.add(faultUser);
                markFaultUserSelected(selectedList);
                showContentState();//列表有内容
            }

        } else {
            for (int j = 0; j < selectedList.size(); j++) {
                if (faultUserId.equals(selectedList.get(j).getId())) {
                    // Removing by index inside the loop is followed straight away by break, so the
                    // shifted indices are never read.
                    selectedList.remove(j);
                    break;
                }
            }
            if (selectedList.size() == 0) {
                showEmptyState();//清空 列表暂无内容
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Confirm is enabled only in the content state, so the button can be used only after something
     * has been listed.
     */
    private void showContentState() {
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_blue);
        mBinding.tvConfirm.setEnabled(true);
        mBinding.llError.setVisibility(View.GONE);
        mBinding.recycleview.setVisibility(View.VISIBLE);
        mBinding.tvDrag.setVisibility(View.VISIBLE);
    }

    /**
     * Empty state hides the list and drag hint, shows the error view and disables confirm.
     */
    private void showEmptyState() {
        mBinding.llError.setVisibility(View.VISIBLE);
        mBinding.tvDrag.setVisibility(View.GONE);
        mBinding.recycleview.setVisibility(View.GONE);
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_gray);
        mBinding.tvConfirm.setEnabled(false);
    }

    /**
     * The suffix is appended to the cached plain name, not to the entry's current name, so
     * repeated calls never stack it. Only the first matching entry is labelled, and the switch is
     * set on.
     */
    private void markFaultUserSelected(ArrayList<ChooseRepairerEntity.DataEntity> selectList) {
        for (int i = 0; i < selectList.size(); i++) {
            if (faultUserId.equals(selectList.get(i).getId())) {
                selectList.get(i).setName(faultUserName + "（报单人）");
                mBinding.switchFault.setChecked(true);
                break;
            }
        }
    }

    /**
     * The result is observed with this activity as owner and handled by handleConfirmData.
     */
    private void loadConfirmData() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("workorder_id", workId);
        params.put("faulttype_id", faultId);
        params.put("place_id", placeId);
        params.put("stores_id", storesId);
        getViewModel(OrderHandleViewModel.class)
                .getConfirmData(this,params)
                .observe(this, new Observer<ChooseRepairerEntity>() {
                    @Override
                    public void onChanged(ChooseRepairerEntity chooseRepairerEntity) {
                        handleConfirmData(chooseRepairerEntity);
                    }
                });
    }

    /**
     * Managers are requested for the reporter's id; handleManagerData filters them by hasPause.
     */
    private void loadManagerData() {
        getViewModel(OrderHandleViewModel.class)
                .getManagerData(this,faultUserId)
                .observe(this, new Observer<ChooseRepairerEntity>() {
                    @Override
                    public void onChanged(ChooseRepairerEntity chooseRepairerEntity) {
                        handleManagerData(chooseRepairerEntity);

                    }
                });
    }

    private void onClick() {
        mBinding.tvAddPerson.setOnClickListener(view -> onAddPersonClick(view));
        mBinding.tvConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * Success with a non-empty chain appends it, hides adding and the reporter switch, and sets
     * canEdit false, which blocks long-press drag. Success with no rows leaves the empty state.
     * Any other code falls back to the manager list, and "505" also shows the tips text first.
     */
    private void handleConfirmData(ChooseRepairerEntity chooseRepairerEntity) {
        // Repair procedure drives the returned approvers; fall back to manager defaults otherwise.
        if (Constants2.SUCCESS.equals(chooseRepairerEntity.getReturncode())) {
            if (chooseRepairerEntity.getData().size() > 0) {
                selectedList.addAll(chooseRepairerEntity.getData());
                markFaultUserSelected(selectedList);

                showContentState();
                mBinding.tvAddPerson.setVisibility(View.GONE);
                mBinding.rlOpenFault.setVisibility(View.GONE);
                canEdit = false;
                adapter.notifyDataSetChanged();
            }
        }else{

            if ("505".equals(chooseRepairerEntity.getReturncode())) {
                mBinding.tvTips.setVisibility(View.VISIBLE);
            }
            loadManagerData();
        }
    }

    /**
     * Only managers whose type matches hasPause (1 when it is zero, 2 otherwise) are kept; those
     * with is_default 1 are also preselected. Example: hasPause 0 and rows [M1 type 1 default, M2
     * type 2 default, M3 type 1] give managerList [M1, M3] and selectedList [M1]. The reporter is
     * then appended, giving [M1, reporter]. A non-success code changes nothing.
     */
    private void handleManagerData(ChooseRepairerEntity chooseRepairerEntity) {
        // Without a pause managers of type 1 are offered, otherwise those of type 2; defaults are preselected.
        if (Constants2.SUCCESS.equals(chooseRepairerEntity.getReturncode())) {
            if (chooseRepairerEntity.getData().size() > 0) {
                for (int i = 0; i < chooseRepairerEntity.getData().size(); i++) {
                    if (hasPause == 0) {
                        if (chooseRepairerEntity.getData().get(i).getType() == 1) {
                            managerList.add(chooseRepairerEntity.getData().get(i));
                            if (chooseRepairerEntity.getData().get(i).getIs_default() == 1) {
                                selectedList.add(chooseRepairerEntity.getData().get(i));
                            }
                        }

                    } else {
                        if (chooseRepairerEntity.getData().get(i).getType() == 2) {
                            managerList.add(chooseRepairerEntity.getData().get(i));
                            if (chooseRepairerEntity.getData().get(i).getIs_default() == 1) {
                                selectedList.add(chooseRepairerEntity.getData().get(i));
                            }
                        }

                    }
                }

            }
            // The reporter is always ensured in the list: matching entries are relabelled (the
            // loop has no break, so every match is), otherwise the reporter is appended.
            if (selectedList.size() > 0) {
                boolean check = false;
                for (int i = 0; i < selectedList.size(); i++) {
                    if (faultUserId.equals(selectedList.get(i).getId())) {
                        check = true;
                        selectedList.get(i).setName(faultUserName + "（报单人）");
                        mBinding.switchFault.setChecked(true);
                    }
                }
                if (!check) {
                    selectedList.add(faultUser);
                    markFaultUserSelected(selectedList);
                }
            } else {
                selectedList.add(faultUser);

                markFaultUserSelected(selectedList);
            }
            showContentState();//列表有内容
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The current approvers are sent to ChooseRepairerActivity as its preselection. The reporter
     * is left out when allowFaultUser is false; handleSelectResult restores it at the head. The
     * manager ids go as one "ids" string, and the result returns on "select_confirm".
     */
    private void onAddPersonClick(View view) {
        // Pass the current list forward but exclude a fault reporter that may not be handed on.
        List ids = new ArrayList();
        Bundle bundle = new Bundle();
        bundle.putString("type", "SelectApproverActivity");
        ArrayList<ChooseRepairerEntity.DataEntity> data = new ArrayList<>();
        for (int i = 0; i < selectedList.size(); i++) {
            if (faultUserId.equals(selectedList.get(i).getId())) {
                if (allowFaultUser) {
                    data.add(selectedList.get(i));
                    data.get(i).setName(faultUserName);
                }

            } else {
                data.add(selectedList.get(i));
            }
        }
        bundle.putSerializable("selectedList", data);
        // Manager ids are sent only when the manager list has been loaded; the chain and passed-in
        // paths leave it empty.
        if (ObjectUtils.isNotEmpty(managerList)) {
            for (int i = 0; i < managerList.size(); i++) {
                ids.add(managerList.get(i).getId());
            }
            bundle.putString("ids", StringUtils2.listToString(ids));

        }
        bundle.putBoolean("is_from_filter", true);
        startActivity(ChooseRepairerActivity.class, bundle);

    }

    /**
     * The list is posted in its current, possibly dragged, order along with the caller's type,
     * then the screen closes.
     */
    private void onConfirmClick(View view) {
        // Return the user-confirmed sequence to whichever action screen opened this page.
        ListEventBusEntity listEventBusEntity = new ListEventBusEntity(type, selectedList);
        LiveEventBus.get().with("choosePeople").post(listEventBusEntity);
        finish();

    }


}
