/*
 * Lists the replacement entries of an order, passed in as the serializable "orderDetailEntity"
 * extra. Each entry in the extra's replace list becomes one row built in code, with the name on
 * the left and the content on the right, followed by a grey divider. All rows go into llContainer
 * in list order.
 */
package com.uf.repair.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;

import repair.binding.NameValueShowBinding;

/**
 * @description 替换过滤展示
 */
public class NameValueShowActivity extends BaseActivity<NameValueShowBinding> {

    private OrderDetailEntity.DataEntity replaceData;

    @Override
    public void initData() {

    }

    @Override
    public NameValueShowBinding getViewBinding() {
        return NameValueShowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_filter_instead));
        replaceData = (OrderDetailEntity.DataEntity) getIntent().getSerializableExtra("orderDetailEntity");
        // The layout params are built once and shared by every row. The name sits left and the
        // value right, each vertically centred with a 15 dp outer margin.
        RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        nameParams.addRule(RelativeLayout.CENTER_VERTICAL);
        nameParams.setMargins(SizeUtils.dp2px(15), 0, 0, 0);
        RelativeLayout.LayoutParams valueParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        valueParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        valueParams.addRule(RelativeLayout.CENTER_VERTICAL);
        valueParams.setMargins(0, 0, SizeUtils.dp2px((15)), 0);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each row is fixed at 54 dp tall.
        rootParams.height = SizeUtils.dp2px(54);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The divider is 1 dp high and inset 15 dp from both sides.
        lineParams.height = SizeUtils.dp2px(1);
        lineParams.setMargins(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);

        // An empty replace list leaves the container with no rows.
        for (int i = 0; i < replaceData.getReplace_json().size(); i++) {
            RelativeLayout relativeLayout = new RelativeLayout(this);
            relativeLayout.setLayoutParams(rootParams);
            TextView tv_name = new TextView(this);
            tv_name.setGravity(Gravity.LEFT);
            tv_name.setTextSize(17);
            tv_name.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
            tv_name.setText(replaceData.getReplace_json().get(i).getName());
            tv_name.setTag(1);
            tv_name.setLayoutParams(nameParams);
            relativeLayout.addView(tv_name);
            TextView tv_value = new TextView(this);
            tv_value.setGravity(Gravity.RIGHT);
            tv_value.setTextSize(16);
            tv_value.setTextColor(ContextCompat.getColor(this, R.color.order_gray));
            tv_value.setText(replaceData.getReplace_json().get(i).getContent());
            tv_value.setTag(1);
            tv_value.setLayoutParams(valueParams);
            relativeLayout.addView(tv_value);
            View view = new View(this);
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.line_gray));
            view.setLayoutParams(lineParams);
            mBinding.llContainer.addView(relativeLayout);
            mBinding.llContainer.addView(view);
        }

    }
}
