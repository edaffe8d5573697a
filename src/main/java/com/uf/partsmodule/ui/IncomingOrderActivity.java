/*
 * Builds and submits a parts stock-in or stock-out form. initView reads the room, the chosen parts
 * and the direction type from the launching intent, and turns each part into a bill item map.
 * initData loads the custom field definitions that ItemAdapter shows as editable rows. Approvers
 * start from the room's defaults and are replaced whenever a list arrives on the "choosePeople"
 * bus channel. On submit, the approver ids, custom field values and bill items are serialized and
 * sent through addBill2 for type 5 or submitParts for other types; each observes its own response
 * and, on success, finishes with result code 1.
 */
package com.uf.partsmodule.ui;

import parts.binding.IncomingOrderBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.CustomListEntity;
import com.uf.partsmodule.entity.ParsControlEntity;
import com.uf.partsmodule.entity.PartsEntity;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.viewmodel.IncomingViewModel;
import com.uf.partsmodule.viewmodel.PartsControlViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import util.JsonUtil;
import app.util.StringUtils2;

/**
 * 维修件模块
 */
public class IncomingOrderActivity extends BaseActivity<IncomingOrderBinding> {
    /**
     * Current approver selection. It is handed to the picker as "selectedList", and
     * onApproversChosen clears and refills it, so it always holds the latest full selection.
     */
    private ArrayList<ChooseRepairerEntity.DataEntity> approvers =
            new ArrayList<ChooseRepairerEntity.DataEntity>();//审批人
    /**
     * Package-visible because ItemTextWatcher writes each row's typed text into these entries by
     * adapter position, and onSubmitClick reads the same entries back.
     */
    List<CustomListEntity.DataEntity.ListsEntity> lists;  //自定义参数
    private BaseQuickAdapter adapter;
    /**
     * Rebuilt on each submit as a list holding exactly one map of field id to content.
     */
    private List<Map<String, String>> contentList;
    private Rooms.DataEntity room;
    /**
     * Raw list from the "data" extra; every element is cast to PartsManagerList.DataEntity in
     * initView.
     */
    private List parts;
    /**
     * Work-order id from the "id" extra, passed through unchanged to submitParts.
     */
    private String orderId;
    /**
     * Besides 1 and 2, the code also checks for 5: type 5 routes submission through addBill2, and
     * only type 1 keeps quantities positive.
     */
    private int type = 1;//1是入库 2是出库
    /**
     * Starts as the room's approval_uids string. It is sent to the picker and to addBill2, while
     * submitParts sends ids taken from approvers instead.
     */
    private String approvalUids = "";
    /**
     * Filled once in initView with one map per selected part, then serialized on every submit.
     */
    private List billItems = new ArrayList();//物品id、数量、仓库id列表

    /**
     * 自定义参数(列表)
     */
    private void observeCustomList() {
        // ViewModelProviders scopes the view model to this activity, so addBill2 gets the same
        // IncomingViewModel instance.
        IncomingViewModel vm = ViewModelProviders.of(this).get(IncomingViewModel.class);
        LiveData<CustomListEntity> customList = vm.getCustomList(this);
        customList.observe(this, entity -> onCustomListLoaded(entity));
    }

    private void bindClicks() {
        mBinding.rlReviewer.setOnClickListener(view -> onReviewerClick(view));
        mBinding.tvSubmit.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onCustomListLoaded(CustomListEntity entity) {
        // Only return code "0" with non-empty data builds the list; any other code just shows the
        // server message and leaves lists null, so submit sends no custom content.
        if ("0".equals(entity.getReturncode())) {
            if (ObjectUtils.isNotEmpty(entity.getData())) {
                lists = new ArrayList<>();
                lists.addAll(entity.getData().getLists());
                // The adapter wraps the same list instance that onSubmitClick reads, so edits made
                // through ItemTextWatcher are visible at submit time without copying.
                adapter = new ItemAdapter(IncomingOrderActivity.this, R.layout.item_input_view, lists);
                mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(IncomingOrderActivity.this));
                mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(IncomingOrderActivity.this,
                        getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
                mBinding.recyclerview.setAdapter(adapter);
            }
        } else {
            ToastUtils2.show(IncomingOrderActivity.this, entity.getReturnmsg());
        }
    }

    /**
     * The picker gets the current selection plus the room's uid string; its result comes back
     * through the "choosePeople" channel observed in initListener, not through an activity result.
     */
    private void onReviewerClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedList", approvers);
        bundle.putString("ids", approvalUids);
        startActivity(SelectPartsApproverActivity.class, bundle);
    }

    /**
     * At least one approver is required; with none, the required marker is hidden, the warning
     * marker shown and a toast raised, and nothing is sent.
     */
    private void onSubmitClick(View view) {
        if (ObjectUtils.isNotEmpty(approvers)) {
            List<String> listIds = new ArrayList<>();//审批人的id
            for (int i = 0; i < approvers.size(); i++) {
                listIds.add(approvers.get(i).getId());
            }
            // Empty contents are normalized to "" so every field id appears in the map. Example:
            // fields a typed as "x" and b left untouched give {a=x, b=}.
            if (ObjectUtils.isNotEmpty(lists)) {
                contentList = new ArrayList<>();
                Map<String, String> map = new HashMap<String, String>(lists.size());
                for (int i = 0; i < lists.size(); i++) {
                    if (TextUtils.isEmpty(lists.get(i).getContent())) {
                        lists.get(i).setContent("");
                    }
                    map.put(lists.get(i).getId(), lists.get(i).getContent());
                }
                contentList.add(map);
            }
            // contentList holds one map, so Gson yields an array such as [{"a":"x"}]; stripping
            // the first and last characters leaves the bare object {"a":"x"}. The null check keeps
            // content as "" when no fields were loaded.
            String itemsJson = JsonUtil.list2json(billItems);
            String jsonStr = GsonUtils.toJson(contentList);
            String content = "";
            if (contentList != null && !TextUtils.isEmpty(jsonStr)) {
                content = jsonStr.substring(1, jsonStr.length() - 1);
            }
            // Type 5 sends act type "2" with depot_act_type_id "4", the room's uid string and an
            // empty description, so the remark text is not included. Other types send the joined
            // approver ids and the trimmed remark.
            if (type == 5) {
                //按新单据提交
                WeakHashMap<String, String> params = new WeakHashMap<>();
                params.put("depot_act_type_id", "4");
                params.put("content", content);
                addBill2(params, "2", room.getId(), itemsJson, approvalUids, "");
            } else {
                // itemType comes straight from the intent extra of that name and may be null if
                // the caller did not set it.
                submitParts(room.getId(), itemsJson, StringUtils2.listToString(listIds),
                        mBinding.etBackup.getText().toString().trim(), getIntent().getStringExtra("itemType"),
                        orderId, content);

            }
            // Posted as soon as the request has been started, before any response, carrying the
            // approver ids, remark, content and type.
            LiveEventBus.get().with("refresh").post(new PartsEntity(StringUtils2.listToString(listIds),
                    mBinding.etBackup.getText().toString().trim(), content, type));

        } else {
            mBinding.requiredReviewer.setVisibility(View.GONE);
            mBinding.warningReviewer.setVisibility(View.VISIBLE);
            ToastUtils2.show(IncomingOrderActivity.this, getString(R.string.repair_please_input_correct_info));
        }
    }

    /**
     * Replaces the selection rather than merging it. An empty list leaves approvers empty and the
     * label asking for a choice.
     */
    private void onApproversChosen(List<ChooseRepairerEntity.DataEntity> entities) {
        approvers.clear();
        if (entities.size() > 0) {
            mBinding.requiredReviewer.setVisibility(View.VISIBLE);
            mBinding.warningReviewer.setVisibility(View.GONE);
            approvers.addAll(entities);
            // The label is the count followed by the "person" string, so three approvers show "3"
            // plus that text.
            mBinding.tvReviewer.setText(approvers.size() + getString(R.string.person));
        } else {
            mBinding.tvReviewer.setText(R.string.please_select);
        }
    }

    /**
     * Shows the server message in every case; only return code "0" returns the room id under
     * "finishRoomId" with result code 1 and closes the screen.
     */
    private void onBillAdded(BaseResponse response) {
        ToastUtils2.show(IncomingOrderActivity.this, response.getReturnmsg());
        if ("0".equals(response.getReturncode())) {
            Intent intent = new Intent();
            intent.putExtra("finishRoomId", room.getId());
            setResult(1, intent);
            finish();
        }
    }

    @Override
    public void initData() {
        observeCustomList();
    }

    @Override
    public void initListener() {
        bindClicks();
        // The channel is typed only as List, and its elements are used as
        // ChooseRepairerEntity.DataEntity.
        LiveEventBus.get().with("choosePeople", List.class).observe(this, list -> onApproversChosen(list));
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            //传递字符串，起始下标，被替换的长度，新字符的长度
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200; for example, 37 characters display
                // "37/200".
                mBinding.tvBackupCount.setText(new StringBuilder().append(s.length()).append("/200").toString());
            }

            //改变之前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("id");
        // Without extras, type keeps its initial value 1.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            type = getIntent().getExtras().getInt("type", 1);
        }
        // Only type 2 gets the stock-out title; 1, 5 and any other value get the stock-in title.
        if (type == 2) {
            mBinding.titleBar.tvTitle.setText(getString(R.string.parts_out));
        } else {
            mBinding.titleBar.tvTitle.setText(getString(R.string.parts_in));
        }
        mBinding.tvBackupCount.setText("0/200");
        room = (Rooms.DataEntity) getIntent().getSerializableExtra("roomData");
        parts = (List) getIntent().getSerializableExtra("data");
        // room and parts are dereferenced directly, so the launching intent must supply "roomData"
        // and "data".
        approvalUids = room.getApproval_uids();
        // Room default approvers become the initial selection, and the count label shows how many
        // there are.
        if (ObjectUtils.isNotEmpty(room.getApproval_user_default_user())) {
            approvers.addAll(room.getApproval_user_default_user());
            mBinding.tvReviewer.setText(approvers.size() + getString(R.string.person));
        }
        // Each part becomes a map with depot_parts_id, num, depot_room_id and an empty price, in
        // the same order as the incoming list.
        for (int i = 0; i < parts.size(); i++) {
            LogUtils.i("下标顺序" + i, "---->>物品Id：" + ((PartsManagerList.DataEntity) parts.get(i)).getId()
                    + "---物品数量：" + ((PartsManagerList.DataEntity) parts.get(i)).getNumber() +
                    "---对应仓库ID：" + ((PartsManagerList.DataEntity) parts.get(i)).getDepot_room_ids());
            Map<String, String> itemMap = new HashMap<>();//封装的物品id和对应数量
            itemMap.put("depot_parts_id", ((PartsManagerList.DataEntity) parts.get(i)).getId());
            // Type 1 keeps the quantity as is; every other type prefixes "-", so a quantity of 3
            // becomes "-3" for outgoing stock.
            if (type == 1) {
                itemMap.put("num", String.valueOf(((PartsManagerList.DataEntity) parts.get(i)).getNumber()));
            } else {
                itemMap.put("num", "-" + ((PartsManagerList.DataEntity) parts.get(i)).getNumber());
            }
            itemMap.put("depot_room_id", ((PartsManagerList.DataEntity) parts.get(i)).getDepot_room_ids());
            itemMap.put("price", "");
            billItems.add(itemMap);
        }
    }

    @Override
    public IncomingOrderBinding getViewBinding() {
        return IncomingOrderBinding.inflate(getLayoutInflater());
    }

    /*******
     * 提交 出入库信息
     * @param orderId：所属于 工单
     */
    private void submitParts(String roomId, String items, String userIds,
                             String description, String itemType, String orderId, String content) {
        PartsControlViewModel vm = ViewModelProviders.of(IncomingOrderActivity.this).get(PartsControlViewModel.class);
        LiveData<ParsControlEntity> data = vm.getData();
        // The observer is attached before the request starts so the response is not missed. On
        // success it also broadcasts "part_num_refresh" and returns result code 1; failures show
        // the server message.
        data.observe(this, new Observer<ParsControlEntity>() {
            @Override
            public void onChanged(ParsControlEntity entity) {
                if ("0".equals(entity.getReturncode())) {
                    LiveEventBus.get().with("part_num_refresh").post(true);
                    Intent intent = new Intent();   //Intent就是我们要发送的内容
                    intent.putExtra("finishRoomId", room.getId());
                    setResult(1, intent);   //设置返回数据
                    IncomingOrderActivity.this.finish();   //关闭Activity
                } else {
                    ToastUtils2.show(IncomingOrderActivity.this, entity.getReturnmsg());
                }
            }
        });
        // Type 2 calls addOrderParts; every other type, including 1, calls returnOrderParts. Both
        // feed the LiveData observed above.
        if (type == 2) {
            vm.addOrderParts(this, roomId, items, userIds, description, itemType, orderId, content);
        } else {
            vm.returnOrderParts(this, roomId, items, userIds, description, itemType, orderId, content);
        }
    }

    /**
     * Sends the bill through IncomingViewModel.addBill and passes the returned LiveData's value to
     * onBillAdded. LiveData delivers its latest value to a new observer, so a response set before
     * observe is still handled.
     */
    private void addBill2(WeakHashMap<String, String> params, String actType, String changeRoomId,
                          String nonSuppliesJson, String approvalUsers, String desc) {
        IncomingViewModel viewModel = ViewModelProviders.of(this).get(IncomingViewModel.class);
        LiveData<BaseResponse> data = viewModel.addBill(this, params, actType, changeRoomId,
                nonSuppliesJson, approvalUsers, desc);
        data.observe(this, response -> onBillAdded(response));
    }
}
