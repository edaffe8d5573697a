/*
 * Binds each control user into a row with an avatar, a name and a duty name. When a head-picture
 * URL is present, the avatar is that picture loaded with a placeholder. Otherwise it is a text
 * avatar showing the first character of the name. Both avatar views are set in each branch,
 * because recycled holders may still carry the other state.
 */
package com.uf.energy.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyDetailEntity;

import java.util.List;

import imageloader.GlideManager;

public class ControlUserAdapter extends BaseQuickAdapter {


    public ControlUserAdapter(@LayoutRes int layoutResId, @Nullable List<EnergyDetailEntity.DataEntity.ControlUsersListsEntity> data) {
        // Raw cast for the raw base adapter. Each item must be a ControlUsersListsEntity, because
        // convert casts it back.
        super(layoutResId, (List) data);


    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertUser(helper, (EnergyDetailEntity.DataEntity.ControlUsersListsEntity) item);
    }

    protected void convertUser(BaseViewHolder helper, final EnergyDetailEntity.DataEntity.ControlUsersListsEntity item) {

        TextView  tv_head =helper.getView(R.id.tv_head);
        NiceImageView iv_head =helper.getView(R.id.iv_head);
        TextView tv_name =helper.getView(R.id.tv_name);
        TextView tv_department =helper.getView(R.id.tv_department);

        // The two avatar views are swapped with INVISIBLE rather than GONE, so the hidden one
        // keeps its place in the layout.
        if (!TextUtils.isEmpty(item.getHead_pic())) {
            tv_head.setVisibility(View.INVISIBLE);
            iv_head.setVisibility(View.VISIBLE);
            GlideManager.with(mContext).url(item.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(iv_head);

        } else {
            tv_head.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.INVISIBLE);
            // Shows the first character of the name; an empty or null name leaves the text
            // avatar blank.
            tv_head.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName().substring(0, 1));

        }
        tv_name.setText(item.getName());
        // The view named for the department shows the user's duty name.
        tv_department.setText(item.getDuty_name());


    }


}
