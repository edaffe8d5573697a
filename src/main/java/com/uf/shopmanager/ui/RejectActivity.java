/*
 * Rejects a store open or close request, or its delay request, with a typed reason. initView reads
 * the request id, the type, the delay flag and the request items from the intent and marks every
 * item as selected. For a normal request, initData lists the items as checkboxes whose toggles
 * keep selectedIds in step; for a delay request the list is hidden. On submit the reason, and for
 * a normal request the selected item ids, are posted to the matching endpoint; success broadcasts
 * order_refresh and closes the page.
 */
package com.uf.shopmanager.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.entity.OpenOrCloseShopListEntity;
import com.uf.shopmanager.entity.ShopDetailEntity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.layout.binding.RejectBinding;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 驳回开关店的申请
 */
public class RejectActivity extends BaseActivity<RejectBinding> {
    /**
     * From the "isDelay" extra; it picks the delay-approval endpoint and hides the item list.
     */
    private boolean delay = false;
    private String orderId;
    private List items;
    private List jsonArr;
    /**
     * Ids of the checked items; every item starts selected, and the ids are sent as oc_json_ids
     * only for a normal request.
     */
    private List selectedIds = new ArrayList();
    private String ocType;

    /**
     * 处理驳回结果
     */
    private void onApprovalResult(BaseResponse entity) {
        // On success the shared order_refresh event is posted so that observers reload, then the
        // page closes; on failure the server message is shown.
        if ("0".equals(entity.getReturncode())) {
            //更新列表
            LiveEventBus.get()
                    .with("order_refresh")
                    .post(true);
            initData();
            ToastUtils2.show(this, "操作成功");
            finish();
        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    /**
     * Reassigned on every submission according to the delay flag.
     */
    String apiUrl = "";

    /**
     * 提交驳回申请
     */
    private void submitApproval(View v) {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("oc_id", orderId);
        map.put("approval_type", "2");
        // The reason is trimmed, so input made only of spaces is sent as an empty string.
        map.put("reason", mBinding.etReason.getText().toString().trim());
        if (delay) {
            apiUrl = "https://data.shop.example/Stores_manage/stores_delay_approval";
        } else {
            apiUrl = "https://data.shop.example/Stores_manage/stores_oc_approval";
            map.put("oc_json_ids", StringUtils2.listToString(selectedIds));

        }
        ShopViewModule moduleData = getViewModel(ShopViewModule.class);
        moduleData.buttonData(this, apiUrl, map)
                .observe(this, entity -> onApprovalResult(entity));
    }

    @Override
    public void initData() {
        // Items are listed only for a normal request, since only that request sends item ids.
        if (delay) {
            mBinding.llContent.setVisibility(View.GONE);
        } else {
            BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.item_checkbox, items) {
                // Flips the item's isClick flag and adds its id to selectedIds or removes it. For
                // example, unticking one of three preselected items leaves two ids, and redrawing
                // all rows updates the icons.
                private void toggleItem(BaseViewHolder helper, View v) {
                    int position = helper.getAbsoluteAdapterPosition();
                    if (!((ShopDetailEntity.DataEntity.OcJsonArrEntity) items.get(position)).isClick()) {
                        ((ShopDetailEntity.DataEntity.OcJsonArrEntity) items.get(position)).setClick(true);
                        selectedIds.add(((ShopDetailEntity.DataEntity.OcJsonArrEntity) items.get(position)).getOc_json_id());
                    } else {
                        ((ShopDetailEntity.DataEntity.OcJsonArrEntity) items.get(position)).setClick(false);
                        selectedIds.remove(((ShopDetailEntity.DataEntity.OcJsonArrEntity) items.get(position)).getOc_json_id());
                    }
                    notifyDataSetChanged();
                }

                @Override
                protected void convert(BaseViewHolder helper, Object item) {
                    bindItem(helper, (ShopDetailEntity.DataEntity.OcJsonArrEntity) item);
                }

                // The icon follows isClick, and the row click listener is attached again each time
                // the row is bound.
                protected void bindItem(BaseViewHolder helper, ShopDetailEntity.DataEntity.OcJsonArrEntity item) {
                    helper.setText(R.id.tvName, item.getTitle());
                    TextView tvName = helper.getView(R.id.tvName);
                    if (item.isClick()) {
                        tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0, 0, 0);
                    } else {
                        tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_unchecked, 0, 0, 0);
                    }
                    tvName.setCompoundDrawablePadding(SizeUtils.dp2px(10));
                    helper.getView(R.id.rl_main).setOnClickListener(v -> toggleItem(helper, v));
                }
            };

            mBinding.recyclerview.setLayoutManager((new LinearLayoutManager(this)));
            mBinding.recyclerview.setAdapter(adapter);
        }
    }

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(v -> submitApproval(v));
    }

    @Override
    public void initView() {
        delay = getIntent().getBooleanExtra("isDelay", false);
        orderId = getIntent().getStringExtra("id");
        ocType = getIntent().getStringExtra("oc_type");
        String s;
        // An oc_type of "1" gives the open-shop wording; any other value gives the close-shop
        // wording.
        if (ocType.equals("1")) {
            s = "开店";
        } else {
            s = "闭店";
        }
        if (delay) {
            mBinding.titleBar.tvTitle.setText("驳回延期" + s + "申请");
        } else {
            mBinding.titleBar.tvTitle.setText("驳回" + s + "申请");
        }
        // Items come from the "entity" extra but are replaced when "oc_json_arr" is non-empty;
        // each list entry's title and id are copied into a new detail-type item, so 2 entries give
        // 2 items.
        items = (List) getIntent().getSerializableExtra("entity");

        jsonArr = (List) getIntent().getSerializableExtra("oc_json_arr");
        if (ObjectUtils.isNotEmpty(jsonArr)) {
            if (jsonArr.size() > 0) {
                items = new ArrayList<ShopDetailEntity.DataEntity.OcJsonArrEntity>();
                for (int i = 0; i < jsonArr.size(); i++) {
                    ShopDetailEntity.DataEntity.OcJsonArrEntity jsonArrEntity = new ShopDetailEntity.DataEntity.OcJsonArrEntity();
                    jsonArrEntity.setTitle(((OpenOrCloseShopListEntity.DataEntity.OcJsonArrEntity) jsonArr.get(i)).getTitle());
                    jsonArrEntity.setOc_json_id(((OpenOrCloseShopListEntity.DataEntity.OcJsonArrEntity) jsonArr.get(i)).getOc_json_id());
                    items.add(jsonArrEntity);
                }
            }
        }


        // Every item is preselected, so a rejection covers all items unless the user unticks some.
        if (ObjectUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                ((ShopDetailEntity.DataEntity.OcJsonArrEntity) items.get(i)).setClick(true);
                selectedIds.add(((ShopDetailEntity.DataEntity.OcJsonArrEntity) items.get(i)).getOc_json_id());
            }
        }

    }

    @Override
    public RejectBinding getViewBinding() {
        return RejectBinding.inflate(getLayoutInflater());
    }
}
