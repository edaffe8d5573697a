/*
 * Collects a cancellation reason for an order and submits it. The order id comes from the intent
 * extra "id", and the reason options come from the view model's common data. They are shown as a
 * three-column grid whose click handler keeps one option selected and keeps its id in reasonType.
 * Choosing the option with id "1" reveals the required-description marker, and submit is refused
 * while that marker is visible and the notes are blank. A successful submit posts on
 * "order_refresh", closes the screen and shows the server message.
 */
package com.uf.parking.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.parking.R;
import com.uf.parking.entity.CommonDataEntity;
import com.uf.parking.viewmodel.ParkingViewModule;

import java.util.WeakHashMap;

import app.parking.ui.ActAddReasonBinding;

public class CancelReasonActivity extends BaseActivity<ActAddReasonBinding> {

    private String orderId = "";
    /**
     * Sent as the request's "type" field; nothing in this class changes it.
     */
    private String cancelType = "1";
    /**
     * Id of the selected reason. It is set to the first option when the list loads and replaced on
     * each click, so it stays empty only until data arrives.
     */
    private String reasonType = "";

    @Override
    public void initData() {
        observeCommonData();
    }

    private void observeCommonData() {
        getViewModel(ParkingViewModule.class).getCommonData(this)
                .observe(this, this::handleCommonData);
    }

    @Override
    public void initListener() {
        orderId = getIntent().getStringExtra("id");
        bindClickListeners();
    }

    private void bindClickListeners() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("填写取消原因");
    }

    private void onReasonSelected(
            CommonDataEntity commonDataEntity,
            BaseQuickAdapter baseQuickAdapter,
            BaseQuickAdapter adapter,
            View view,
            int position
    ) {
        // The clicked position indexes the same reason list the adapter was built on, so the
        // position maps directly to an entry.
        reasonType = commonDataEntity.getData().getReason_cancel().get(position).getId();
        if (reasonType.equals("1")) {
            mBinding.requiredDescription.setVisibility(View.VISIBLE);
        } else {
            mBinding.requiredDescription.setVisibility(View.GONE);
        }
        // Every flag is cleared before the clicked one is set, so only one reason is drawn as
        // selected, and notifyDataSetChanged redraws all rows so the old highlight disappears.
        for (int i = 0; i < commonDataEntity.getData().getReason_cancel().size(); i++) {
            commonDataEntity.getData().getReason_cancel().get(i).setSelected(false);
        }
        commonDataEntity.getData().getReason_cancel().get(position).setSelected(true);
        baseQuickAdapter.notifyDataSetChanged();
    }

    private void handleCommonData(CommonDataEntity commonDataEntity) {
        if ("0".equals(commonDataEntity.getReturncode())) {
            mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
            // Preselects the first reason both in reasonType and on its entity, so a submit with
            // no click still sends a reason.
            reasonType = commonDataEntity.getData().getReason_cancel().get(0).getId();
            commonDataEntity.getData().getReason_cancel().get(0).setSelected(true);
            // This guard keeps the spacing decoration from stacking if the data is delivered again
            // and this handler reruns.
            if (mBinding.recyclerview.getItemDecorationCount() == 0) {
                mBinding.recyclerview.addItemDecoration(new ItemSpaceDecoration(this));
            }

            final BaseQuickAdapter<Object, BaseViewHolder> adapter = new ReasonAdapter(
                    this,
                    R.layout.item_filter_state,
                    commonDataEntity.getData().getReason_cancel()
            );
            mBinding.recyclerview.setAdapter(adapter);
            // The outer adapter goes into the parameter that onReasonSelected notifies, and the
            // library's callback adapter goes into the one it ignores.
            adapter.setOnItemClickListener(
                    (baseQuickAdapter, view, position) -> onReasonSelected(
                            commonDataEntity,
                            adapter,
                            baseQuickAdapter,
                            view,
                            position
                    )
            );
        } else {
            ToastUtils2.showFail(this, commonDataEntity.getReturnmsg());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        // Blocks only when both conditions hold. For example, notes of three spaces with reason
        // "1" selected trim to empty and show the toast, while the same notes with any other
        // reason submit with an empty desc.
        boolean reasonEmpty = TextUtils.isEmpty(mBinding.etNotes.getText().toString().trim())
                && mBinding.requiredDescription.getVisibility() == View.VISIBLE;
        if (reasonEmpty) {
            ToastUtils2.show(this, "带*号为必填项");
        } else {
            submitCancel();
        }
    }

    @Override
    public ActAddReasonBinding getViewBinding() {
        return ActAddReasonBinding.inflate(getLayoutInflater());
    }

    private void submitCancel() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", orderId);
        map.put("type", cancelType);
        map.put("reason_type", reasonType);
        // desc is trimmed the same way as in the check in onSubmitClick.
        map.put("desc", mBinding.etNotes.getText().toString().trim());

        getViewModel(ParkingViewModule.class)
                .buttonData(this, "https://data.example/Valet_parking/cancel_parking", map)
                .observe(this, this::handleSubmitResult);
    }

    private void handleSubmitResult(BaseResponse baseResponse) {
        if ("0".equals(baseResponse.getReturncode())) {
            // Posts true on the "order_refresh" channel before closing, so any observer of it is
            // notified.
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
            ToastUtils2.show(this, baseResponse.getReturnmsg());
        } else {
            ToastUtils2.showFail(this, baseResponse.getReturnmsg());
        }
    }

}
