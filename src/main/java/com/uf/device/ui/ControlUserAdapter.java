/*
 * Binds each control-user entry to one list row. When the entry has a head-picture URL, Glide
 * loads it into the image view. Otherwise a text avatar shows the first character of the name. The
 * name and duty text are filled in either way. convert only delegates to bindUser, so a subclass
 * can change the binding by overriding that one method.
 */
package com.uf.device.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.device.R;
import com.uf.device.entity.DeviceDetailEntity;

import java.util.List;

import imageloader.GlideManager;

public class ControlUserAdapter extends BaseQuickAdapter<DeviceDetailEntity.DataEntity.ControlUsersArrEntity, BaseViewHolder> {

    public ControlUserAdapter(int layout, List<DeviceDetailEntity.DataEntity.ControlUsersArrEntity> datas) {
        super(layout, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, DeviceDetailEntity.DataEntity.ControlUsersArrEntity item) {
        bindUser(helper, item);
    }

    protected void bindUser(BaseViewHolder baseViewHolder, DeviceDetailEntity.DataEntity.ControlUsersArrEntity controlUsersArrEntity) {
        TextView tvHead = baseViewHolder.getView(R.id.tv_head);
        NiceImageView ivHead = baseViewHolder.getView(R.id.iv_head);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tvDepartment = baseViewHolder.getView(R.id.tv_department);
        // INVISIBLE rather than GONE keeps the hidden view's layout space, so the image avatar and
        // the text avatar swap without shifting the row.
        if (!TextUtils.isEmpty(controlUsersArrEntity.getHead_pic())) {
            tvHead.setVisibility(View.INVISIBLE);
            ivHead.setVisibility(View.VISIBLE);
            GlideManager.with(mContext).url(controlUsersArrEntity.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(ivHead);
        } else {
            tvHead.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.INVISIBLE);
            // This branch needs a non-empty name: substring(0, 1) on an empty string throws
            // StringIndexOutOfBoundsException.
            tvHead.setText(controlUsersArrEntity.getName().substring(0, 1));
        }
        tvName.setText(controlUsersArrEntity.getName());
        tvDepartment.setText(controlUsersArrEntity.getDuty_name());
    }
}
