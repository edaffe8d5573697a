/*
 * Binds repairer rows like RepairerAdapter, but shows only the avatar or initial, the name and the
 * department; it sets no workload badge and no selection mark. BaseQuickAdapter calls convert for
 * each item, which hands the work to the protected convertEntity. The constructor takes
 * sourceActivity first, ahead of the layout and data.
 */
package com.uf.commonlibrary.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.NiceImageView;

import java.util.List;

import imageloader.GlideManager;

/**
 * 描述　: 维修人的适配器
 */
public class SimpleRepairerAdapter extends BaseQuickAdapter<ChooseRepairerEntity.DataEntity, BaseViewHolder> {
    private String sourceActivity;

    public SimpleRepairerAdapter(String sourceActivity, @LayoutRes int layoutResId, @Nullable List<ChooseRepairerEntity.DataEntity> data ) {
        super(layoutResId, data);
        this.sourceActivity = sourceActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
        convertEntity(helper, item);
    }

    protected void convertEntity(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {

        NiceImageView iv_head = helper.getView(R.id.iv_head);
        TextView iv_man_type_head = helper.getView(R.id.iv_man_type_head);

        // A non-empty head_pic is loaded through Glide with a placeholder; otherwise the first
        // character of the name is shown in its place.
        if (!TextUtils.isEmpty(item.getHead_pic())) {
            iv_man_type_head.setVisibility(View.INVISIBLE);
            iv_head.setVisibility(View.VISIBLE);

            //加载头像
            GlideManager.with(Utils.getApp())
                    .url(item.getHead_pic())
                    .placeholder(R.mipmap.placeholder_head)
                    .into(iv_head);
        } else {
            iv_man_type_head.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(item.getName())) {
                // For example, the name "Li" shows "L"; the isEmpty check keeps substring from
                // throwing on an empty name.
                iv_man_type_head.setText(item.getName().substring(0, 1));
            }
        }

        //设置姓名
        helper.setText(R.id.tv_man_type_name, item.getName());

        //设置维修单位
        helper.setText(R.id.tv_man_type_department, item.getDepartment_name());

    }
}
