/*
 * Shows the outcome of looking up a visitor invitation whose id arrives as the "id" intent extra.
 * initView reads that id and installs an empty form adapter, and initData observes the detail
 * result and then requests it, so initView must run first. On success, icon_state picks the icon,
 * the message and whether the list and detail button show. A separate check on state decides
 * whether the rows are filled. The detail button then opens VisitorDetailActivity for the loaded
 * record.
 */
package com.uf.visitor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.visitor.R;
import com.uf.visitor.entity.MyVisitorDetailEntity;
import com.uf.visitor.viewmodule.VisitorViewModule;

import visitor.detail.VisitorDetailAdapter;

import app.visitor.binding.VisitorActFromQrcodeBinding;

import visitor.form.FormItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/visitor/FromQrcodeVisitorActivity")
public class FromQrcodeVisitorActivity extends BaseActivity<VisitorActFromQrcodeBinding> {

    private String visitorId;
    private VisitorDetailAdapter detailAdapter;
    /**
     * Set only when a result with return code "0" arrives. onDetailClick reads it, so it stays
     * null until then.
     */
    private MyVisitorDetailEntity visitorDetail;

    private void setClickListeners() {
        mBinding.tvDetail.setOnClickListener(this::onDetailClick);
    }

    private void onDetailClick(View view) {
        Bundle bundle = new Bundle();
        // The id comes from the loaded record, not from the visitorId taken from the intent.
        bundle.putString("id", visitorDetail.getData().getId());
        startActivity(VisitorDetailActivity.class, bundle);
    }

    @Override
    public void initData() {
        VisitorViewModule viewModule = getViewModel(VisitorViewModule.class);
        viewModule.getMyDetailData().observe(this, new Observer<MyVisitorDetailEntity>() {
            @Override
            public void onChanged(MyVisitorDetailEntity myVisitorDetailEntity) {
                if ("0".equals(myVisitorDetailEntity.getReturncode())) {
                    visitorDetail = myVisitorDetailEntity;

                    // These defaults apply when icon_state matches none of "1", "2" or "3": no
                    // icon (the background is cleared below), an empty message, and visibility
                    // left as it was.
                    int iconId = 0;
                    String content = "";
                    if (myVisitorDetailEntity.getData().getIcon_state().equals("1")) {
                        iconId = R.mipmap.visitor_nottime;
                        content = "未到预约访问时间";
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.tvDetail.setVisibility(View.VISIBLE);
                    } else if (myVisitorDetailEntity.getData().getIcon_state().equals("2")) {
                        iconId = R.mipmap.visitor_right;
                        content = "验证成功 ";
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.tvDetail.setVisibility(View.VISIBLE);
                    } else if (myVisitorDetailEntity.getData().getIcon_state().equals("3")) {
                        iconId = R.mipmap.visitor_error;
                        content = "未查到有效预约记录";
                        // Code "3" hides both the rows and the detail button, so onDetailClick
                        // cannot be reached while this state is shown.
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.tvDetail.setVisibility(View.GONE);
                    }
                    mBinding.ivIcon.setBackground(iconId == 0 ? null : ContextCompat.getDrawable(FromQrcodeVisitorActivity.this, iconId));
                    mBinding.tvContent.setText(content);
                    // This checks state, not icon_state. Rows are built unless state is "3", even
                    // when icon_state has hidden the list.
                    if (!myVisitorDetailEntity.getData().getState().equals("3")) {
                        List<FormItem> formItemList = new ArrayList<>();
                        // Date and time are joined with no separator between them.
                        formItemList.add(new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "访问时间：", myVisitorDetailEntity.getData().getPerson_date() + myVisitorDetailEntity.getData().getPerson_time()));
                        formItemList.add(new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "访问人：", myVisitorDetailEntity.getData().getPerson_info().getName()));
                        formItemList.add(new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "访问人手机号：", myVisitorDetailEntity.getData().getPerson_info().getMobile()));
                        formItemList.add(new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "来访原因：", myVisitorDetailEntity.getData().getPerson_reason()));
                        formItemList.add(new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "被访公司：", myVisitorDetailEntity.getData().getVisit_stores_name()));
                        formItemList.add(new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "被访人：", myVisitorDetailEntity.getData().getVisit_user_name()));
                        formItemList.add(new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "被访人手机号：", myVisitorDetailEntity.getData().getVisit_user_mobile()));
                        // Custom fields follow the fixed rows, each using its title as the key and
                        // its content as the value.
                        if (ObjectUtils.isNotEmpty(myVisitorDetailEntity.getData().getVisit_diy_field())) {
                            for (int i = 0; i < myVisitorDetailEntity.getData().getVisit_diy_field().size(); i++) {
                                formItemList.add(new FormItem(FormItem.KEY_VALUE_HORIZONTAL, myVisitorDetailEntity.getData().getVisit_diy_field().get(i).getTitle(), myVisitorDetailEntity.getData().getVisit_diy_field().get(i).getContent()));
                            }
                        }
                        detailAdapter.setNewData(formItemList);
                    }
                } else if (!"002".equals(myVisitorDetailEntity.getReturncode())) {
                    ToastUtils2.show(FromQrcodeVisitorActivity.this, myVisitorDetailEntity.getReturnmsg());
                }
            }
        });
        viewModule.loadMyVisitorDetailData(getBaseLoadService(), visitorId);
    }

    @Override
    public void initListener() {
        setClickListeners();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("邀请信息");
        // The id is read here so that initData can send it; getStringExtra returns null if the
        // extra is missing.
        visitorId = this.getIntent().getStringExtra("id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<FormItem> formItemList = new ArrayList<>();
        // The adapter starts empty, and setNewData in initData replaces its rows.
        detailAdapter = new VisitorDetailAdapter(formItemList);
        mBinding.recyclerView.setAdapter(detailAdapter);
    }

    @Override
    public VisitorActFromQrcodeBinding getViewBinding() {
        return VisitorActFromQrcodeBinding.inflate(getLayoutInflater());
    }
}
