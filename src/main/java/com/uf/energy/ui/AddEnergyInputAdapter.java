/*
 * Binds each AddEnergyEntity.DataEntity as an input row. The row shows the previous reading, the
 * current-reading field (a "please input" prompt when there is no value), warning or required
 * markers for both the reading and the image, and an image slot. The slot shows the first attached
 * image with a delete button, or an add-image picture. Taps on the reading row, the image and the
 * delete button each go to the single OnInputClickListener with the holder's current adapter
 * position. The adapter never changes the data: it only reads the empty and need-image flags on
 * each entity.
 */
package com.uf.energy.ui;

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

public class AddEnergyInputAdapter extends BaseQuickAdapter {
    private OnInputClickListener listener;

    public AddEnergyInputAdapter(@LayoutRes int layoutResId, @Nullable List<AddEnergyEntity.DataEntity> data) {
        // Raw cast to fit the raw base adapter. Every item must be a DataEntity, because convert
        // casts it back.
        super(layoutResId, (List) data);
    }

    private void onDisplayClicked(BaseViewHolder helper, View view) {
        listener.onDisplayClick(helper.getAdapterPosition());
    }

    private void onImageClicked(BaseViewHolder helper, View view) {
        listener.onImageClick(helper.getAdapterPosition());
    }

    private void onDeleteClicked(BaseViewHolder helper, View view) {
        listener.onDeleteClick(helper.getAdapterPosition());
    }

    /**
     * Replaces any earlier listener. One must be set before the first tap, because each click
     * handler calls it directly.
     */
    public void addOnClickListener(OnInputClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertInput(helper, (AddEnergyEntity.DataEntity) item);
    }

    protected void convertInput(BaseViewHolder helper, AddEnergyEntity.DataEntity item) {
        helper.setText(R.id.tv_last_display, item.getLast_display());
        helper.setText(R.id.current_display, item.getCurrent_display_name());
        // ObjectUtils.isEmpty is true for a null or zero-length value, and both show the localized
        // prompt instead of a number.
        if (ObjectUtils.isEmpty(item.getCurrent_display_value()))
            helper.setText(R.id.tv_current_display, mContext.getString(R.string.please_input));
        else
            helper.setText(R.id.tv_current_display, StringUtils2.subZeroAndDot(item.getCurrent_display_value()));

        //本期示数
        if (item.isIs_current_display_empty()) {
            // The warning and the required marker are never shown together: an empty current
            // reading swaps the required marker for the warning.
            helper.getView(R.id.warning_current).setVisibility(View.VISIBLE);
            helper.getView(R.id.required_current).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.warning_current).setVisibility(View.GONE);
            helper.getView(R.id.required_current).setVisibility(View.VISIBLE);
        }

        //图片
        if (item.getIs_need_image()) {
            // The same swap happens for the image, but only when the entity needs an image.
            // Otherwise the else branch hides both markers.
            if (item.isIs_image_empty()) {
                helper.getView(R.id.warning_img).setVisibility(View.VISIBLE);
                helper.getView(R.id.required_img).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.warning_img).setVisibility(View.GONE);
                helper.getView(R.id.required_img).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.warning_img).setVisibility(View.GONE);
            helper.getView(R.id.required_img).setVisibility(View.GONE);
        }

        ImageView mImageView = helper.getView(R.id.iv_image);
        // Only list emptiness is checked here. The first item's path goes to Glide as it is, even
        // if it is empty.
        if (!ObjectUtils.isEmpty(item.getImageItems())) {
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
            GlideManager.with(mContext).url(item.getImageItems().get(0).getPath()).placeholder(R.mipmap.placeholder_img).into(mImageView);
        } else {
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            // The add-image picture is set explicitly because holders are recycled; without it, a
            // picture from an earlier row would stay in this slot.
            mImageView.setImageResource(R.mipmap.add_image);
        }

        // All three listeners are re-attached on every bind, so each one reads the position of the
        // holder that was tapped.
        helper.getView(R.id.rl_current_display).setOnClickListener(view -> onDisplayClicked(helper, view));
        helper.getView(R.id.iv_image).setOnClickListener(view -> onImageClicked(helper, view));
        helper.getView(R.id.iv_del).setOnClickListener(view -> onDeleteClicked(helper, view));
    }

    public interface OnInputClickListener {
        void onDisplayClick(int position);

        void onImageClick(int position);

        void onDeleteClick(int position);
    }
}
