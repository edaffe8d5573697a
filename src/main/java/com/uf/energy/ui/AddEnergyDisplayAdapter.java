/*
 * Binds each AddEnergyEntity.DataEntity into a read-only row: the reading name and value, the turn
 * name, the amount with its unit appended, and a thumbnail of the first attached image, or a text
 * placeholder when there is no usable image. A tap on the thumbnail is passed to the one
 * OnDisplayImageClickListener as the holder's adapter position. That listener must be registered
 * through addOnClickListener before the first tap.
 */
package com.uf.energy.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.energy.R;
import com.uf.energy.entity.AddEnergyEntity;

import java.util.List;

import app.util.StringUtils2;
import imageloader.GlideManager;

public class AddEnergyDisplayAdapter extends BaseQuickAdapter {
    private OnDisplayImageClickListener listener;

    public AddEnergyDisplayAdapter(@LayoutRes int layoutResId, @Nullable List<AddEnergyEntity.DataEntity> data) {
        // The base adapter is raw, so the typed list is cast to a raw List here. The list must
        // hold only DataEntity objects, because convert casts each item back to that type.
        super(layoutResId, (List) data);
    }

    private void onImageClicked(BaseViewHolder helper, View view) {
        // getAdapterPosition is read when the tap happens, not when the row is bound, so it still
        // points at the right row after items are inserted or removed.
        listener.onImageClick(helper.getAdapterPosition());
    }

    public void addOnClickListener(OnDisplayImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (AddEnergyEntity.DataEntity) item);
    }

    protected void convertItem(BaseViewHolder helper, AddEnergyEntity.DataEntity item) {
        helper.setText(R.id.display, item.getDisplay_name());
        helper.setText(R.id.tv_display, StringUtils2.subZeroAndDot(item.getDisplay_value()));

        helper.setText(R.id.tv_is_turn, item.getTurn_name());
        helper.setText(R.id.amount, item.getAmount_name());
        // The amount value is parsed with Double.valueOf before formatting, so a null value or a
        // non-numeric string throws while the row is being bound.
        helper.setText(R.id.tv_amount, StringUtils2.subZeroAndDot(StringUtils2.formatNumber(Double.valueOf(item.getAmount_value()))) + item.getUnit());


        ImageView mImageView = helper.getView(R.id.iv_image);
        // The thumbnail is shown only when the list is non-empty and its first path is non-empty.
        // BaseViewHolder.setGone(id, true) makes a view VISIBLE and false makes it GONE, so each
        // branch shows one view and hides the other.
        if (!ObjectUtils.isEmpty(item.getImageItems()) && !TextUtils.isEmpty(item.getImageItems().get(0).getPath())) {
            helper.setGone(R.id.tv_image, false);
            helper.setGone(R.id.iv_image, true);
            GlideManager.with(mContext).url(item.getImageItems().get(0).getPath()).placeholder(R.mipmap.placeholder_img).into(mImageView);
        } else {
            helper.setGone(R.id.tv_image, true);
            helper.setGone(R.id.iv_image, false);
        }

        // The listener is attached on every bind, including when the image view is GONE.
        helper.getView(R.id.iv_image).setOnClickListener(view -> onImageClicked(helper, view));
    }

    public interface OnDisplayImageClickListener {
        void onImageClick(int position);
    }
}
