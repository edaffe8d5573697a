/*
 * Shows the approvers passed in the intent as a numbered list with avatar, name, department, duty
 * and approval state. Tapping a row opens that person's detail page. initView reads the list from
 * the "people" extra and initData builds the adapter around it, so the extra must be read before
 * setupAdapter runs.
 */
package com.uf.event.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.event.R;
import com.uf.event.entity.EventDetailEntity;

import java.util.ArrayList;
import java.util.List;

import recycler.ArrowItemDecoration;
import event.binding.ApprovalBinding;
import imageloader.GlideManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class EventApprovalActivity extends BaseActivity<ApprovalBinding> {
    /**
     * Replaced wholesale in initView by the deserialized extra. The adapter keeps whatever list
     * reference exists at the moment setupAdapter runs.
     */
    private List<EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> approvers = new ArrayList<>();


    /**
     * Routes to the person detail screen with the tapped approver's id. The id is taken from the
     * adapter's own data, so it matches what the row displays.
     */
    private void onApproverClick(BaseQuickAdapter adapter, View view, int position) {
        EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity menu = (EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity) adapter.getData().get(position);

        ARouter.getInstance().build("/app/PersonDetailActivity")
                .withString("id", menu.getId())
                .navigation(getApplicationContext());
    }


    private void setupAdapter() {

        BaseQuickAdapter<EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity, BaseViewHolder> adapter =
                new BaseQuickAdapter<EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity, BaseViewHolder>
                        (R.layout.event_item_bill_detail_approval, approvers) {

                    @Override
                    protected void convert(BaseViewHolder helper, EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity item) {
                        bindApprover(helper, item);
                    }

                    protected void bindApprover(BaseViewHolder helper,
                                                EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity item) {
                        int position = helper.getAdapterPosition();
                        // The row number is the adapter position plus one, so the first approver
                        // shows 1.
                        helper.setText(R.id.tv_num, String.valueOf(position + 1));

                        ImageView ivHead = helper.getView(R.id.iv_head);
                        TextView tvHead = helper.getView(R.id.tv_head);
                        helper.setText(R.id.tv_name, item.getName());
                        // Department and duty are joined with a hyphen, giving text such as
                        // "Sales-Manager".
                        helper.setText(R.id.tv_duty, item.getDepartment_name()+"-"+item.getDuty_name());
                        helper.setText(R.id.tv_state, item.getApprovalState());
                        // With a head picture, the image view shows it, with a placeholder while
                        // loading. Otherwise the text view shows the first character of the name,
                        // and an empty name shows nothing. INVISIBLE rather than GONE keeps both
                        // views' space, so rows stay aligned.
                        if (!TextUtils.isEmpty(item.getHead_pic())) {
                            ivHead.setVisibility(View.VISIBLE);
                            tvHead.setVisibility(View.INVISIBLE);
                            GlideManager.with(mContext)
                                    .url(item.getHead_pic())
                                    .placeholder(R.mipmap.placeholder_head)
                                    .into(ivHead);
                        } else {
                            ivHead.setVisibility(View.INVISIBLE);
                            tvHead.setVisibility(View.VISIBLE);
                            tvHead.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName().substring(0, 1));
                        }
                    }
                };

        mBinding.recyclerview.setAdapter(adapter);


        adapter.setOnItemClickListener((adapter1, view, position) -> onApproverClick(adapter1, view, position));
    }


    @Override
    public void initData() {

        setupAdapter();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.reviewer));
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new ArrowItemDecoration(EventApprovalActivity.this, R.mipmap.ic_head_arrow));

        // getSerializableExtra returns null when no "people" extra was sent. The unchecked cast
        // expects the sender to have put a List of these entities.
        approvers = (List<EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity>) getIntent()
                .getSerializableExtra("people");

    }

    @Override
    public ApprovalBinding getViewBinding() {
        return ApprovalBinding.inflate(getLayoutInflater());
    }

}
