/*
 * Shows a dialog-sized screen listing the add-sign entries passed in the launching intent, with a
 * title chosen by an `addedType` flag. `initView` reads the extras and copies the serializable
 * list into `addedList`. It then sizes the window from the entry count and builds an adapter
 * directly on that list, so the entries must be copied in before the adapter is made. The confirm
 * button and the back key both close the screen with a fade transition.
 */
package com.uf.approval.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.commonlibrary.BaseActivity;

import approval.binding.ApprovalAddSignInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class ApprovalAddSignInfoActivity extends BaseActivity<ApprovalAddSignInfoBinding> {
     /**
      * Untyped list that the adapter is built on; at bind time each element is treated as an
      * `AddedEntity`. It stays empty when the extras carry no entries.
      */
     private List addedList = new ArrayList();
    /**
     * A value of 1 selects the reply title; any other value selects the application title.
     */
    private int addedType;
     private BaseQuickAdapter adapter;

    @Override
    public void initData() {
    }

     @Override
    public void initListener() {
        this.mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
             @Override
            public void onClick(View v) {
                ApprovalAddSignInfoActivity.this.finish();
                ApprovalAddSignInfoActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

     @Override
    public void initView() {
        this.mBinding.tvConfirm.setText(R.string.confirm);
        this.mBinding.tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            // `getInt` yields 0 when the key is absent, which falls to the application title.
            this.addedType = getIntent().getExtras().getInt("addedType");
            if (this.addedType==1){
                this.mBinding.tvTitle.setText("加签回复");
            }else {
                this.mBinding.tvTitle.setText("加签申请");
            }
            // Unchecked cast of the serializable extra; a null or empty list leaves `addedList`
            // empty.
            List list = (List) getIntent().getExtras().getSerializable("added");
            if (ObjectUtils.isNotEmpty(list)) {
                this.addedList.addAll(list);
            }
        }
        // Width is 80% and height 60% of the app screen, e.g. 1080×2000 gives 864×1200 pixels.
        int dialogWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8d);
        int dialogHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.6d);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // -2 is `WRAP_CONTENT`, so a single entry shrinks the dialog to one row. Zero or several
        // entries get the fixed 60% height, and longer lists scroll inside the `RecyclerView`.
        if (this.addedList.size() == 1) {
            getWindow().setLayout(dialogWidth, -2);
        } else {
            getWindow().setLayout(dialogWidth, dialogHeight);
        }
         // The adapter holds `addedList` itself, so rows match the entries copied above.
         this.adapter = new BaseQuickAdapter<ApprovalDetailEntity.DataEntity.AddedEntity, BaseViewHolder>(R.layout.approval_dialog_item_logs, this.addedList) {
             @Override
            protected void convert(BaseViewHolder helper, ApprovalDetailEntity.DataEntity.AddedEntity item) {
                bindAddedItem(helper, item);
            }

             // Writes "duty-name" and the message, then shows the reason and date rows only when
             // they have content. The boolean passed to `setGone` is visibility: true shows the
             // view and false collapses it.
             protected void bindAddedItem(BaseViewHolder holder, ApprovalDetailEntity.DataEntity.AddedEntity item) {
                holder.setText(R.id.tv_control_person, item.getDuty_name() + "-" + item.getName());
                 holder.setText(R.id.tv_control_person_do, item.getMsg());
                if (ObjectUtils.isNotEmpty(item.getReason())) {
                    holder.setText(R.id.tv_des, "原因描述：" + item.getReason());
                    holder.setGone(R.id.tv_des, true);
                } else {
                    holder.setGone(R.id.tv_des, false);
                }
                if (ObjectUtils.isNotEmpty(item.getCreate_date())) {
                    holder.setText(R.id.tv_date, item.getCreate_date());
                    holder.setGone(R.id.tv_date, true);
                    // Returning early keeps the date visible; only an empty date reaches the line
                    // that hides it.
                    return;
                }
                holder.setGone(R.id.tv_date, false);
            }
        };
        this.mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.recyclerview.setAdapter(this.adapter);
    }

     @Override
    public void onBackPressed() {
        super.onBackPressed();
         // Applied after `super` finishes so the closing uses the same fade as the confirm button.
         overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

     @Override
    public ApprovalAddSignInfoBinding getViewBinding() {
        return ApprovalAddSignInfoBinding.inflate(getLayoutInflater());
    }
}
