/*
 * Shows an ordered list of approvers and returns it to the caller over the "choosePeople" event.
 * In view-only mode ("ismodify" false) the bottom bar is hidden and the people named by the "ids"
 * extra are fetched from the server. In edit mode the list starts from the serialized
 * "selectedList" extra and is replaced by results from ChooseRepairerActivity, which answer on
 * "select_confirm". Rows can also be deleted, or long-pressed and dragged. showApproverList and
 * showEmptyState switch the list, the empty view and the confirm button's enabled state together.
 */
package com.uf.partsmodule.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity.DataEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;

import app.ui.binding.SelectApproverActBinding;
import imageloader.GlideManager;
import recycler.ArrowItemDecoration;
import recycler.DragSortCallback;
import recycler.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * description ：配件选择审批人
 * <p>
 * use getViewBinding
 */
public class SelectPartsApproverActivity extends BaseActivity<SelectApproverActBinding> {
    /**
     * Backs the adapter and is the list posted on confirm.
     */
    private ArrayList selectedPeople = new ArrayList();//选中结果
    private BaseQuickAdapter adapter;
    /**
     * From "ismodify"; false means view-only: the bottom bar is hidden, delete icons are not
     * shown, drag is off, and people are loaded by id.
     */
    private boolean editable = true;
    private DragSortCallback dragHelper;
    /**
     * Forwarded unchanged to the person query and to the picker screen.
     */
    private String selectedIds = "";//选中人员id
    /**
     * Built only on confirm, and only when allocation is non-empty.
     */
    private PostChooseRepairerEntity postEntity;

    /**
     * When non-empty, confirm wraps the list in a PostChooseRepairerEntity tagged with this value
     * instead of posting the bare list.
     */
    private String allocation;

    @Override
    public SelectApproverActBinding getViewBinding() {
        return SelectApproverActBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.reviewer));
        mBinding.tvConfirm.setText(R.string.confirm);
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            editable = getIntent().getExtras().getBoolean("ismodify", true);
            selectedIds = getIntent().getExtras().getString("ids", "");
            allocation = getIntent().getExtras().getString("allocation", "");
        }
        if (!editable) {
            mBinding.llBottom.setVisibility(View.GONE);
        } else {

            // Edit mode starts with the empty view and a grey, disabled confirm button; initData
            // or the picker result switches to the list once someone is present.
            showEmptyState();
        }
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<DataEntity, BaseViewHolder>(R.layout.repair_item_approver, selectedPeople) {
            @Override
            protected void convert(BaseViewHolder helper, DataEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.department, item.getDepartment_name() + "-" + item.getDuty_name());
                if (ObjectUtils.isEmpty(item.getHead_pic())) {
                    // Without a picture, the first character of the name is shown as a text avatar
                    // and the image view is hidden.
                    helper.setText(R.id.tv_header, item.getName().substring(0, 1));
                    helper.setGone(R.id.tv_header, true);
                    helper.setGone(R.id.iv_header, false);
                } else {
                    GlideManager.with(mContext).url(item.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(helper.getView(R.id.iv_header));
                    helper.setGone(R.id.iv_header, true);
                    helper.setGone(R.id.tv_header, false);
                }

                // The delete icon is only made visible here; otherwise its visibility comes from
                // the item layout.
                if (editable) {
                    helper.setGone(R.id.iv_delete, true);
                }

                helper.setOnClickListener(R.id.iv_delete, v -> {
                    // Removes by the holder's current adapter position, so the tapped row is
                    // removed even after drags; the drag callback's count is then set to the new
                    // size.
                    selectedPeople.remove(helper.getAdapterPosition());
                    dragHelper.setCount(selectedPeople.size());
                    notifyDataSetChanged();
                    // Removing the last approver returns to the empty view and disables confirm.
                    if (selectedPeople.size() == 0) {
                        showEmptyState();
                    }

                });

            }
        };

        //1.初始化
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        //2.添加分割线
        mBinding.recycleview.addItemDecoration(new ArrowItemDecoration(this, R.mipmap.ic_head_arrow));
        //3.为recyclerView指定自定义ItemTouchHelper.Callback的子类
        dragHelper = new DragSortCallback(adapter, selectedPeople.size());
        // The callback was created before the list is filled, using the size at that moment; the
        // delete handler keeps the count in step through setCount.
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragHelper);
        touchHelper.attachToRecyclerView(mBinding.recycleview);

        mBinding.recycleview.addOnItemTouchListener(new RecyclerItemTouchListener(mBinding.recycleview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Dragging starts only from a long press and only in edit mode, with a short
                // vibration as feedback.
                if (editable) {
                    VibrateUtils.vibrate(100);
                    touchHelper.startDrag(vh);
                }
            }
        });
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (!editable) {
            // View-only mode ignores any "selectedList" extra and queries by id instead.
            loadPeople();
        } else {
            if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
                // An absent key leaves list null, which isNotEmpty rejects, so the empty view
                // stays.
                ArrayList list = (ArrayList) getIntent().getExtras().getSerializable("selectedList");
                if (ObjectUtils.isNotEmpty(list)) {
                    selectedPeople.addAll(list);
                    showApproverList();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void initListener() {
        mBinding.tvAddPerson.setOnClickListener(this::openAddPerson);
        mBinding.tvConfirm.setOnClickListener(this::onConfirm);
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, postChooseRepairerEntity -> {
            // The event is shared, so only results tagged with this class's type string are taken;
            // the result replaces the current list rather than adding to it.
            if ("SelectPartsApproverActivity".equals(postChooseRepairerEntity.getType())) {
                selectedPeople.clear();
                if (postChooseRepairerEntity.getData().size() > 0) {
                    selectedPeople.addAll(postChooseRepairerEntity.getData());
                    showApproverList();
                } else {
                    showEmptyState();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 查询 审批完成选中人员
     */
    private void loadPeople() {
        // Query parameters: the known ids, with nothing excluded.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("ids", selectedIds);
        map.put("not_ids", "");
        ChoosePeopleViewModel choosePeopleViewModel = getViewModel(ChoosePeopleViewModel.class);
        choosePeopleViewModel.getPersonData(this, map).observe(this, personEntity -> {
            // Return code "0" appends the returned people; any other code only shows the server
            // message.
            if ("0".equals(personEntity.getReturncode())) {
                selectedPeople.addAll(personEntity.getData());
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils2.show(this, personEntity.getReturnmsg());
            }
        });
    }

    /**
     * 新增人员
     */
    private void openAddPerson(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "SelectPartsApproverActivity");
        // The current list is passed so the picker can show who is already chosen; its answer
        // comes back through the "select_confirm" observer.
        bundle.putSerializable("selectedList", selectedPeople);
        bundle.putString("ids", selectedIds);
        bundle.putBoolean("is_from_filter", true);
        startActivity(ChooseRepairerActivity.class, bundle);
    }

    /**
     * 选择完成按钮
     */
    private void onConfirm(View v) {
        // Posts the bare list when no allocation extra was given, otherwise the wrapped entity;
        // either way the screen closes.
        if (TextUtils.isEmpty(allocation)) {
            LiveEventBus.get().with("choosePeople").post(selectedPeople);
        } else {
            postEntity = new PostChooseRepairerEntity(allocation, selectedPeople);
            LiveEventBus.get().with("choosePeople").post(postEntity);
        }
        finish();
    }

    /**
     * 展示审批人列表
     */
    private void showApproverList() {
        mBinding.tvConfirm.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tvConfirm.setEnabled(true);
        mBinding.llError.setVisibility(View.GONE);
        mBinding.recycleview.setVisibility(View.VISIBLE);
    }

    /**
     * 展示缺省图
     */
    private void showEmptyState() {
        mBinding.llError.setVisibility(View.VISIBLE);
        mBinding.recycleview.setVisibility(View.GONE);
        mBinding.tvConfirm.setBackgroundColor(ContextCompat.getColor(this, R.color.button_bg_gray)); // 置灰
        mBinding.tvConfirm.setEnabled(false);
    }
}
