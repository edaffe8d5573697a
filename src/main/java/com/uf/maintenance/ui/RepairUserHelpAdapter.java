/*
 * Binds each helper of a maintenance task order into a list row, showing an avatar picture when
 * one is given and otherwise the first character of the helper's name in a text badge, along with
 * the name and duty name.
 */
package com.uf.maintenance.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintennanceTaskOrderDetailEntity;

import java.util.List;

import imageloader.GlideManager;

public class RepairUserHelpAdapter extends BaseQuickAdapter {
    public RepairUserHelpAdapter(int layoutResId, List<MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so each item arrives as Object and is cast here; a list holding any
        // other item type fails with a ClassCastException.
        bindHelper(helper, (MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity) item);
    }

    protected void bindHelper(BaseViewHolder helper, MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity dataEntity) {
        TextView headNameView = helper.getView(R.id.tv_head);
        NiceImageView headPicView = helper.getView(R.id.iv_head);
        TextView nameView = helper.getView(R.id.tv_name);
        TextView dutyNameView = helper.getView(R.id.tv_department);
        if (!TextUtils.isEmpty(dataEntity.getHead_pic())) {
            // The badge and the picture share one slot; INVISIBLE rather than GONE keeps the
            // hidden view's space, so the row does not shift between the two cases.
            headNameView.setVisibility(View.INVISIBLE);
            headPicView.setVisibility(View.VISIBLE);
            GlideManager.with(mContext).url(dataEntity.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(headPicView);
        } else {
            headNameView.setVisibility(View.VISIBLE);
            headPicView.setVisibility(View.INVISIBLE);
            // Needs a non-empty name, since substring(0, 1) throws on an empty string; for
            // example, "Lee" gives the badge text "L".
            headNameView.setText(dataEntity.getName().substring(0, 1));
        }
        nameView.setText(dataEntity.getName());
        dutyNameView.setText(dataEntity.getDuty_name());
    }
}
