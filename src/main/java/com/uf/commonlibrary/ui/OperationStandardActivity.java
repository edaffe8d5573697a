/*
 * Shows an HTML work standard from the "content" extra, read-only, in a rich editor. When opened
 * with from 1, a visible confirm button posts the position and "read" on "update_data" and closes
 * the screen. The back button and the title bar's back only close it, so nothing is posted that
 * way.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;

import app.ui.binding.OperationStandardBinding;

public class OperationStandardActivity extends BaseActivity<OperationStandardBinding> {

    private String content="";
    private int from;
    private int position;

    private void onConfirmClick(View v){
        // Only the confirm button triggers the post; clicks with any other view id do nothing.
        if(v.getId()== R.id.btn_confirm){
            LiveEventBus.get().with("update_data").post(new EventBusEntity(this.position,"read"));
            finish();
        }
    }

    @Override
    public void goBack(View view) {   //覆盖BaseActivity里面的同名方法，直接关闭页面
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always just finishes and never posts the read event.
        finish();
    }

    @Override
    public OperationStandardBinding getViewBinding() {
        return OperationStandardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        this.mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        this.mBinding.tvTitle.setText(R.string.work_standards);
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())){
            this.content=getIntent().getExtras().getString("content","");
            this.from=getIntent().getExtras().getInt("from",0);
            this.position=getIntent().getExtras().getInt("position",0);
        }
        // Only from 1 makes the confirm button visible; other values leave it as the layout sets
        // it.
        if (this.from==1){
            this.mBinding.btnConfirm.setVisibility(View.VISIBLE);
        }
        this.mBinding.richEditor.setEditorFontSize(14);
        this.mBinding.richEditor.setEditorFontColor(Color.BLACK);
        // Input is disabled before the HTML is set, so the editor acts purely as a viewer.
        this.mBinding.richEditor.setInputEnabled(false);
        this.mBinding.richEditor.setHtml(this.content);
    }
}
