/*
 * Presents a bottom-sheet template picker that fetches available approval templates and forwards
 * the chosen one to `LaunchApprovalActivity`. `initView` sizes the window, creates the adapter and
 * reads six event, fire and alarm id/code strings from the intent. `initData` observes the
 * `ViewModel`'s template `LiveData`, and each result either fills the adapter or shows a toast and
 * closes. `handleTemplateResult` uses the adapter created in `initView`, so results must arrive
 * after `initView` has run. Tapping a template starts the launch screen with the template id and
 * name plus the six intent values passed through unchanged.
 */
package com.uf.approval.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalListStartEntity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import approval.binding.ApprovalModelBinding;
import form.ApprovalModelAdapter;

import java.util.ArrayList;

/**
 * 模板页面
 */
@Route(path = "/approval/ApprovalModelActivity")
public class ApprovalModelActivity extends BaseActivity<ApprovalModelBinding> implements ApprovalModelAdapter.OnModelClickListener {

    /**
     * These defaults are replaced in `initView` by `getStringExtra`, which returns null for an
     * absent extra; nulls are then forwarded as they are.
     */
    private String eventId = "";
    private String eventCode = "";
    private String fireId = "";
    private String fireCode = "";
    private String alarmId = "";
    private String alarmCode = "";
    private ApprovalModelAdapter adapter;


    @Override
    public void initData() {
        loadTemplates();
    }

    /**
     * The observer is bound to this activity's lifecycle, so results stop being delivered once it
     * is destroyed.
     */
    private void loadTemplates() {
        ApprovalViewModel model = getViewModel(ApprovalViewModel.class);
        LiveData<ApprovalListStartEntity> data = model.getTemplateListData(this);
        data.observe(this, this::handleTemplateResult);
    }

    private void handleTemplateResult(ApprovalListStartEntity entity) {
        // The constant is compared first so a null return code falls through instead of throwing;
        // the entity itself must be non-null.
        if ("0".equals(entity.getReturncode())) {
            adapter.setNewData(entity.getData());
            return;
        }
        // Code "002" means no templates and gets a fixed toast. Any other non-"0" code shows the
        // server's `returnmsg`. Both close the picker.
        if ("002".equals(entity.getReturncode())) {
            ToastUtils2.show(this, "暂无可用审批模板");
            finish();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
            finish();
        }
    }

    @Override
    public void initListener() {
        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        finish();
        // Uses the popup enter/exit pair so closing matches the sheet style used by the back key.
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public void initView() {

        // The window becomes a full-width sheet pinned to the bottom at 90% height, e.g. a
        // 2000-pixel screen gives 1800.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int height = (int) (ScreenUtils.getAppScreenHeight() * 0.9d);
        params.height = height;
        int i = ScreenUtils.getAppScreenWidth();
        params.width = i;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        adapter = new ApprovalModelAdapter(R.layout.approval_item_model, new ArrayList<>());
        // This activity receives the tapped template item through `onClick`.
        adapter.addOnClickListener(this);

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);

        eventId = getIntent().getStringExtra("eventId");
        eventCode = getIntent().getStringExtra("eventCode");

        fireId = getIntent().getStringExtra("fireId");
        fireCode = getIntent().getStringExtra("fireCode");

        alarmId = getIntent().getStringExtra("alarmId");
        alarmCode = getIntent().getStringExtra("alarmCode");
    }


    @Override
    public void onClick(ApprovalListStartEntity.DataDTO.ListsDTO item) {
        // The template id and name travel as `"id"` and `"title"`, alongside the six ids captured
        // in `initView`.
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("title", item.getName());
        bundle.putString("eventId", eventId);
        bundle.putString("eventCode", eventCode);

        bundle.putString("fireId", fireId);
        bundle.putString("fireCode", fireCode);

        bundle.putString("alarmId", alarmId);
        bundle.putString("alarmCode", alarmCode);

        startActivity(LaunchApprovalActivity.class, bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the popup animation, and the key event is still passed on to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ApprovalModelBinding getViewBinding() {
        return ApprovalModelBinding.inflate(getLayoutInflater());
    }
}
