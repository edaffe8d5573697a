/*
 * Collects the header of a parts inbound (type 1, the default) or outbound (type 2) record:
 * warehouse, category, reviewers, operator, supplier, remark and custom fields. Picker screens are
 * opened with startActivity, and their choices come back as LiveEventBus events whose handlers
 * store ids and switch the required and warning markers. On submit the required fields are
 * checked, then the values are packed into a PartsResultEntity with tax and sign extras. The
 * bundle goes to an info screen when a sticky detail was received, and otherwise to
 * ChoosePartsActivity. Choosing a warehouse clears the category, so the category must be picked
 * after the warehouse.
 */
package com.uf.partsmodule.ui;

import parts.binding.IncomingActivityBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.CustomListEntity;
import com.uf.partsmodule.entity.PartsDetail;
import com.uf.partsmodule.entity.PartsEntity;
import com.uf.partsmodule.entity.PartsResultEntity;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.viewmodel.IncomingViewModel;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomingActivity extends BaseActivity<IncomingActivityBinding> {
    /**
     * Submit treats a null or empty warehouseId or typeId as missing. The warehouse supplies
     * actType, which limits the category picker.
     */
    private String warehouseId, typeId, actType;
    private String supplierId = "";
    private PartsDetail.DataEntity jumpDetail;
    /**
     * 1 selects the inbound titles and the supplier row; 2 selects the outbound titles.
     */
    private int type = 1;
    private String operatorId = "", approvalUids = "", taxType = "", taxRateText = "", supplierContent = "";
    /**
     * approvalState 1 makes reviewers required. needSign is forwarded as isNeedSign. moneyType
     * picks the price label and is stored in the result.
     */
    private int needSign = 2, approvalState = 1, moneyType = 1;
    /**
     * Package-private because ContentWatcher writes edited content into these entries through
     * adapter.activity. It stays null until the custom list loads with data.
     */
    List customLists;
    private BaseQuickAdapter adapter;
    private ArrayList reviewers;
    private String faultContent = "";

    @Override
    public void initData() {
        observeCustomList();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Each channel carries the choice made on a picker screen opened by one of the click
        // handlers below.
        LiveEventBus.get().with("place", Rooms.DataEntity.class).observe(this, this::onWarehouseSelected);
        LiveEventBus.get().with("fault", PartsEntity.class).observe(this, this::onFaultSelected);
        LiveEventBus.get().with("choosePeople", List.class).observe(this, this::onReviewersChosen);
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onOperatorChosen);
        LiveEventBus.get().with("account", PartsEntity.class).observe(this, this::onSupplierSelected);
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against 200; for example, 12 characters give "12/200".
                mBinding.tvBackupCount.setText(s.length() + "/200");
            }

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
        observeJumpDetail();
        // Without extras, type keeps its default of 1 and the screen opens as inbound.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras()))
            type = getIntent().getExtras().getInt("type", 1);
        if (type == 2) {
            mBinding.titleBar.tvTitle.setText(getString(R.string.parts_out));
            mBinding.operator.setText(R.string.parts_get_person);
        } else {
            mBinding.titleBar.tvTitle.setText(getString(R.string.parts_in));
            mBinding.operator.setText(R.string.parts_hand_person);
            // The supplier row is shown only for inbound records.
            mBinding.llSupplier.setVisibility(View.VISIBLE);
        }
        mBinding.tvBackupCount.setText("0/200");
    }

    private void observeJumpDetail() {
        // Sticky observation delivers a detail posted before this screen started. When one is
        // present, submit opens the info screen instead of choosing parts.
        LiveEventBus.get().with("sticky_jump_to", PartsDetail.DataEntity.class)
                .observeSticky(this, new Observer<PartsDetail.DataEntity>() {
                    @Override
                    public void onChanged(PartsDetail.DataEntity dataEntity) {
                        jumpDetail = dataEntity;
                    }
                });
    }

    private void observeCustomList() {
        IncomingViewModel viewModel = ViewModelProviders.of(this).get(IncomingViewModel.class);
        viewModel.getCustomList(this).observe(this, entity -> {
            // A return code of "0" means success; any other code shows the server message as a
            // toast.
            if ("0".equals(entity.getReturncode())) {
                if (ObjectUtils.isNotEmpty(entity.getData())) {
                    // Each successful emission copies the lists into a new list and builds a new
                    // adapter over it.
                    customLists = new ArrayList();
                    customLists.addAll(entity.getData().getLists());
                    adapter = new CustomListAdapter(IncomingActivity.this, R.layout.item_input_view, customLists);
                    mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
                    mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this,
                            getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
                    mBinding.recyclerview.setAdapter(adapter);
                }
            } else ToastUtils2.show(this, entity.getReturnmsg());
        });
    }

    private void bindClickListeners() {
        mBinding.llWarehouse.setOnClickListener(this::onWarehouseClick);
        mBinding.llType.setOnClickListener(this::onTypeClick);
        mBinding.rlMoney.setOnClickListener(IncomingActivity::onMoneyClick);
        mBinding.rlReviewer.setOnClickListener(this::onReviewerClick);
        mBinding.rlOperator.setOnClickListener(this::onOperatorClick);
        mBinding.llSupplier.setOnClickListener(this::onSupplierClick);
        mBinding.ivDeleteSupplier.setOnClickListener(this::onClearSupplierClick);
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * The warehouse decides the allowed categories, whether approval is needed and whether signing
     * is needed. Any earlier category, money row and typeId are reset, so the category must be
     * chosen again after every warehouse change.
     */
    private void onWarehouseSelected(Rooms.DataEntity rooms) {
        warehouseId = rooms.getId();
        actType = rooms.getDepot_act_type_ids();
        approvalState = rooms.getApproval_state();
        needSign = rooms.getOperate_need_sign();
        mBinding.tvWarehouse.setText("");
        mBinding.tvWarehouse.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvWarehouseName.setText(rooms.getName());
        mBinding.tvWarehouseName.setVisibility(View.VISIBLE);
        mBinding.requiredWarehouse.setVisibility(View.VISIBLE);
        mBinding.warningWarehouse.setVisibility(View.GONE);
        mBinding.llType.setVisibility(View.VISIBLE);
        typeId = "";
        mBinding.tvType.setText(R.string.please_select);
        mBinding.tvTypeName.setVisibility(View.GONE);
        mBinding.rlMoney.setVisibility(View.GONE);
        // With approval on, the reviewer row is shown and prefilled with the warehouse's default
        // reviewers. Otherwise the row is hidden and reviewers is emptied, so submit sends no
        // reviewer ids.
        if (approvalState == 1) {
            mBinding.rlReviewer.setVisibility(View.VISIBLE);
            approvalUids = rooms.getApproval_uids();
            reviewers = new ArrayList();
            if (ObjectUtils.isNotEmpty(rooms.getApproval_user_default_user())) {
                reviewers.addAll(rooms.getApproval_user_default_user());
                // The label is the count followed by the person string; for example, three
                // defaults give "3" plus that string.
                mBinding.tvReviewer.setText(reviewers.size() + getString(R.string.person));
                mBinding.requiredReviewer.setVisibility(View.VISIBLE);
                mBinding.warningReviewer.setVisibility(View.GONE);
                mBinding.tvReviewer.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
            } else mBinding.tvReviewer.setText(R.string.please_select);
        } else {
            mBinding.rlReviewer.setVisibility(View.GONE);
            reviewers = new ArrayList();
        }
    }

    /**
     * A fault event carries the chosen category, its tax type and its content.
     */
    private void onFaultSelected(PartsEntity fault) {
        typeId = fault.getEntity().getId();
        taxType = fault.getEntity().getTax_type();
        faultContent = fault.getContent();
        mBinding.tvType.setText("");
        mBinding.tvType.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvTypeName.setText(fault.getEntity().getName());
        mBinding.tvTypeName.setVisibility(View.VISIBLE);
        mBinding.requiredType.setVisibility(View.VISIBLE);
        mBinding.warningType.setVisibility(View.GONE);
        // For tax type "2", the category content is kept as the fallback tax rate that submit uses
        // when no supplier rate is set.
        if ("2".equals(taxType)) {
            taxRateText = faultContent;
        }

        // Only inbound records show a money row. in_money_type values 1 to 3 pick their own
        // labels, and any other value gets the after-tax money label.
        if (type == 1) {
            moneyType = fault.getEntity().getIn_money_type();
            if (moneyType == 1) mBinding.tvMoney.setText(R.string.parts_tax_price);
            else if (moneyType == 2) mBinding.tvMoney.setText(R.string.parts_tax_money);
            else if (moneyType == 3) mBinding.tvMoney.setText(R.string.parts_after_tax_price);
            else mBinding.tvMoney.setText(R.string.parts_after_tax_money);
            mBinding.rlMoney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The new selection always replaces the old one. An empty choice leaves reviewers empty, so
     * submit flags it when approval is required.
     */
    private void onReviewersChosen(List rooms) {
        reviewers = new ArrayList();
        if (rooms.size() > 0) {
            mBinding.requiredReviewer.setVisibility(View.VISIBLE);
            mBinding.warningReviewer.setVisibility(View.GONE);
            reviewers.addAll(rooms);
            mBinding.tvReviewer.setText(reviewers.size() + getString(R.string.person));
            mBinding.tvReviewer.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        } else {
            mBinding.tvReviewer.setText(R.string.please_select);
        }
    }

    private void onOperatorChosen(PostChooseRepairerEntity entity) {
        // "select_confirm" may be shared with other pickers, so only events typed "operator" (the
        // type put in onOperatorClick) are handled.
        if ("operator".equals(entity.getType())) {
            if (ObjectUtils.isNotEmpty(entity.getData())) {
                // The picker runs in RADIO mode, so only the first selected entry is used.
                operatorId = entity.getData().get(0).getId();
                mBinding.tvOperator.setText(entity.getData().get(0).getName());
            } else {
                operatorId = "";
                mBinding.tvOperator.setText(R.string.please_select);
            }
        }
    }

    /**
     * The supplier's content is its tax rate, which takes precedence over the category rate at
     * submit.
     */
    private void onSupplierSelected(PartsEntity supplier) {
        supplierId = supplier.getId();
        supplierContent = supplier.getContent();
        mBinding.tvSupplier.setText("");
        mBinding.tvSupplierName.setText(supplier.getName());
        mBinding.rlSupplier.setVisibility(View.VISIBLE);
    }

    private void onWarehouseClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        startActivity(SelectWarehouseActivity.class, bundle);
    }


    private void onTypeClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // actType comes from the chosen warehouse and is null before one is picked.
        bundle.putString("actType", actType);
        bundle.putString("isSimple", "1");
        startActivity(SelectActTypeActivity.class, bundle);
    }

    private static void onMoneyClick(View v) {

    }

    private void onReviewerClick(View v) {
        Bundle bundle = new Bundle();
        // The current selection is passed so the picker can mark it; approvalUids is the
        // warehouse's list of allowed approvers.
        bundle.putSerializable("selectedList", reviewers);
        bundle.putString("ids", approvalUids);
        startActivity(SelectPartsApproverActivity.class, bundle);
    }

    private void onOperatorClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "operator");
        bundle.putSerializable("chooseType", SelectType.RADIO);
        bundle.putBoolean("is_from_filter", true);
        startActivity(ChooseRepairerActivity.class, bundle);
    }

    private void onSupplierClick(View v) {
        startActivity(SelectSupplierActivity.class);
    }

    /**
     * Clearing the supplier also drops its tax rate, so submit falls back to the category rate.
     */
    private void onClearSupplierClick(View v) {
        supplierId = "";
        supplierContent = "";
        mBinding.tvSupplier.setText(R.string.nothing);
        mBinding.rlSupplier.setVisibility(View.GONE);
    }

    private void onSubmitClick(View v) {
        Bundle bundle = new Bundle();
        boolean checked = true;
        // Category and reviewers are checked only after a warehouse is chosen, so a missing
        // warehouse shows just its own warning.
        if (TextUtils.isEmpty(warehouseId)) {
            mBinding.requiredWarehouse.setVisibility(View.GONE);
            mBinding.warningWarehouse.setVisibility(View.VISIBLE);
            mBinding.tvWarehouse.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            checked = false;
        } else {
            if (TextUtils.isEmpty(typeId)) {
                mBinding.requiredType.setVisibility(View.GONE);
                mBinding.warningType.setVisibility(View.VISIBLE);
                mBinding.tvType.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                checked = false;
            }
            // Reviewers are required only when the warehouse has approvalState 1.
            if (approvalState == 1 && ObjectUtils.isEmpty(reviewers)) {
                mBinding.requiredReviewer.setVisibility(View.GONE);
                mBinding.warningReviewer.setVisibility(View.VISIBLE);
                mBinding.tvReviewer.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                checked = false;
            }
        }
        if (checked) {
            List users = new ArrayList();
            // Reviewer entries are read as ChooseRepairerEntity.DataEntity and only their ids are
            // sent, joined by StringUtils2.listToString.
            if (ObjectUtils.isNotEmpty(reviewers)) {
                for (int i = 0; i < reviewers.size(); i++) {
                    users.add(((ChooseRepairerEntity.DataEntity) reviewers.get(i)).getId());
                }
            }

            // All custom entries go into one map from id to content, wrapped in a one-element
            // list. Null or empty content is set to "" so that every id appears, and a repeated id
            // keeps the later entry's content.
            List contentList = new ArrayList();
            if (ObjectUtils.isNotEmpty(customLists)) {
                Map contents = new HashMap(customLists.size());
                for (int i = 0; i < customLists.size(); i++) {
                    if (TextUtils.isEmpty(((CustomListEntity.DataEntity.ListsEntity)customLists.get(i)).getContent()))
                        ((CustomListEntity.DataEntity.ListsEntity)customLists.get(i)).setContent("");
                    contents.put(((CustomListEntity.DataEntity.ListsEntity)customLists.get(i)).getId(),
                            ((CustomListEntity.DataEntity.ListsEntity)customLists.get(i)).getContent());
                }
                contentList.add(contents);
            }
            // Serialises the list, for example [{"7":"abc"}].
            String content = GsonUtils.toJson(contentList);
            // strip the enclosing JSON array brackets
            content = content.substring(1, content.length()-1);
            bundle.putSerializable("result", new PartsResultEntity(warehouseId, typeId, StringUtils2.listToString(users),
                    operatorId, supplierId, mBinding.etBackup.getText().toString().trim(), content, moneyType));
            bundle.putInt("isNeedSign", needSign);
            bundle.putString("taxType", taxType);
            // For tax type "2", the rate is sent as a percentage, taken from the supplier if set
            // and otherwise from the category; for example, "0.5" becomes "50.0".
            if ("2".equals(taxType)) {
                if (!TextUtils.isEmpty(supplierContent))
                    bundle.putString("tax", String.valueOf(Double.parseDouble(supplierContent) * 100));
                else bundle.putString("tax", String.valueOf(Double.parseDouble(taxRateText) * 100));
            }
            // With a received detail, the record goes straight to the matching info screen;
            // otherwise parts are chosen first.
            if (type == 1) {
                if (ObjectUtils.isNotEmpty(jumpDetail)) {
                    bundle.putSerializable("detail", jumpDetail);
                    startActivity(IncomingInfoActivity.class, bundle);
                } else {
                    bundle.putInt("type", type);
                    // Request code 1 is matched in onActivityResult, which closes this screen when
                    // ChoosePartsActivity returns result code 1.
                    startActivityForResult(ChoosePartsActivity.class, bundle, 1);
                }
            } else {
                if (ObjectUtils.isNotEmpty(jumpDetail)) {
                    bundle.putSerializable("detail", jumpDetail);
                    startActivity(OutgoingInfoActivity.class, bundle);
                } else {
                    bundle.putInt("type", type);
                    startActivityForResult(ChoosePartsActivity.class, bundle, 1);
                }
            }
        } else {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1; any other result leaves the form open for editing.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public IncomingActivityBinding getViewBinding() {
        return IncomingActivityBinding.inflate(getLayoutInflater());
    }
}
