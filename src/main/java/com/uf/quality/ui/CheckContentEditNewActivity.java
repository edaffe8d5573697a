/*
 * Edits one check record for an order. initView reads the order ID, number and entity from the
 * Intent and sets a default result of "1". The form fills a RecordJsonEntity with title, notes,
 * score and the radio result. Once etNum and etScore are filled, submitRecord sends the record as
 * a one-element JSON list through QualityViewModel.aboutCommit with the order ID.
 * handleCommitResponse then decides whether to close the screen or offer the next check.
 */
package com.uf.quality.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.R;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.OrderDetailEntity;
import com.uf.quality.entity.RecordJsonEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.DetailDialog;

import quality.CheckContentBinding2;

/**
 * 编辑检查内容
 */

public class CheckContentEditNewActivity extends BaseActivity<CheckContentBinding2> {

    private String orderId = "";
    private String orderNum;
    private List recordList = new ArrayList<>();
    private OrderDetailEntity.DataEntity.NormListsEntity normListEntity;

    /**
     * Created in initView. The radio listener and submitRecord both write into this one instance,
     * so it has to exist before any radio change.
     */
    private RecordJsonEntity recordJson;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


        mBinding.etNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 200, for example "57/200".
                mBinding.tvNotesCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter colour changes once text is present but is not changed back when the
                // field is emptied.
                if (!ObjectUtils.isEmpty(s.toString())) {
                    mBinding.tvNotesCount.setTextColor(ContextCompat.getColor(CheckContentEditNewActivity.this, R.color.home_item_text4));
                }
            }
        });
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb1, rb2 and rb3 map to results "1", "2" and "3". Without a change, the "1" set
                // in initView is sent.
                if (i == R.id.rb1) {
                    recordJson.setResult("1");
                } else if (i == R.id.rb2) {
                    recordJson.setResult("2");
                } else if (i == R.id.rb3) {
                    recordJson.setResult("3");
                }

            }
        });
        mBinding.btnLeft.setOnClickListener(this::closePage);
        mBinding.btnRight.setOnClickListener(this::validateAndSubmit);

    }

    private void closePage(View view) {
        finish();
    }

    private void validateAndSubmit(View view) {
        boolean passed = true;
        // Only the title and score are required; notes may be empty.
        String num = mBinding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            passed = false;
        }

        String score = mBinding.etScore.getText().toString().trim();
        if (TextUtils.isEmpty(score)) {
            passed = false;
        }

        if (passed) {
            submitRecord();
        } else {
            ToastUtils2.show(this, "带*为必填项");
        }
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("检查内容");
        recordJson = new RecordJsonEntity();
        recordJson.setResult("1");
        orderId = getIntent().getStringExtra("orderId");
        orderNum = getIntent().getStringExtra("num");
        normListEntity = (OrderDetailEntity.DataEntity.NormListsEntity) getIntent().getSerializableExtra("entity");
        mBinding.tvNum.setText(orderNum);
    }

    /**
     * 提交记录
     */
    private void submitRecord() {
        recordJson.setTitle(mBinding.etNum.getText().toString().trim());
        recordJson.setDesc(mBinding.etNotes.getText().toString().trim());
        recordJson.setScore(mBinding.etScore.getText().toString().trim());
        // Cleared first so each submission sends exactly one record, even after an earlier failed
        // attempt.
        recordList.clear();
        recordList.add(recordJson);
        GsonUtils.toJson(recordList);
        QualityViewModel qualityViewModel = getViewModel(QualityViewModel.class);
        qualityViewModel.aboutCommit(this, orderId, GsonUtils.toJson(recordList)).observe(this, this::handleCommitResponse);
    }





    private void handleCommitResponse(CommitResponseEntity commitResponseEntity) {
        String code = commitResponseEntity.getReturncode();
        if ("0".equals(code)) {//成功
            // A successful reply with data only acts when its field is "next_repeat", in which
            // case it shows a dialog. Any other data leaves the screen open with no message. A
            // successful reply without data refreshes the orders and closes.
            if (ObjectUtils.isNotEmpty(commitResponseEntity.getData())) {
                if (!TextUtils.isEmpty(commitResponseEntity.getData().getField()) && commitResponseEntity.getData().getField().equals("next_repeat")) {
                    new DetailDialog(this, "", ((dialog, isConfirm) -> onNextCheckChoice(commitResponseEntity, dialog, isConfirm))).setPositiveButton("下一个检查").show();
                }
            } else {
                LiveEventBus.get().with("order_refresh").post(true);
                ToastUtils2.show(this, commitResponseEntity.getReturnmsg());
                finish();
            }
        } else {
            ToastUtils2.showFail(this, commitResponseEntity.getReturnmsg());
        }
    }

    /**
     * 下一个检查选择
     *
     * @param commitResponseEntity
     * @param dialog
     * @param isConfirm
     */
    private void onNextCheckChoice(CommitResponseEntity commitResponseEntity, Dialog dialog, boolean isConfirm) {
        // Confirming refreshes the order list, shows the reply message and closes the screen. The
        // dialog is dismissed in every case.
        if (isConfirm) {
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(this, commitResponseEntity.getReturnmsg());
            finish();
        }
        dialog.dismiss();
    }

    @Override
    public CheckContentBinding2 getViewBinding() {
        return CheckContentBinding2.inflate(getLayoutInflater());
    }
}
