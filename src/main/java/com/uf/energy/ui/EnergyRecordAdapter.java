/*
 * Binds each meter record into a row with the time, user name, "department-duty" text and an
 * avatar, either an image or the first character of the name. The adapter-wide type picks the
 * layout: type "1" shows the total reading and usage and hides the period block, while any other
 * type does the reverse. The four period readings are always filled in. "Look more" opens
 * EnergyRecordActivity with the record id and with type and prepayment as ints.
 */
package com.uf.energy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyRecordListEntity;

import java.util.List;

import imageloader.GlideManager;

/**
 * @Description: 能源仪表 本期记录数据适配
 */
public class EnergyRecordAdapter extends BaseQuickAdapter {
    /**
     * Fixed for the adapter's life. Both must be numeric strings, because they are parsed with
     * Integer.parseInt when "look more" is tapped. A null type also throws at bind, where equals
     * is called on it.
     */
    private String type;
    private String prepayment;


    public EnergyRecordAdapter(@LayoutRes int layoutResId, String type, String prepayment, @Nullable List<EnergyRecordListEntity.DataEntity> data) {
        super(layoutResId, (List) data);
        this.type = type;
        this.prepayment = prepayment;


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertRecord(helper, (EnergyRecordListEntity.DataEntity) item);
    }

    protected void convertRecord(BaseViewHolder helper, final EnergyRecordListEntity.DataEntity item) {

        helper.setText(R.id.tv_time, item.getCreate_date());
        helper.setText(R.id.tv_man_type_name, item.getUser_name());
        // Example: department "Ops" and duty "Engineer" show as "Ops-Engineer". A null part shows
        // as "null".
        helper.setText(R.id.tv_man_type_department, item.getUser_department() + "-" + item.getDuty_name());
        TextView mTextView = helper.getView(R.id.tv_man_type_head);

        if (TextUtils.isEmpty(item.getHead_pic())) {
            //显示默认头像
            mTextView.setVisibility(View.VISIBLE);
            // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so the hidden
            // image keeps its space behind the text avatar.
            helper.setVisible(R.id.iv_man_type_head, false);

            if (ObjectUtils.isNotEmpty(item.getUser_name())) {
                // Only a non-null, non-empty name reaches substring, which takes its first
                // character. Otherwise the localized "nothing" text is shown.
                mTextView.setText(item.getUser_name().substring(0, 1));
            } else {
                mTextView.setText(R.string.nothing);
            }

        } else {

            mTextView.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.iv_man_type_head, true);

            GlideManager.with(mContext)
                    .url(item.getHead_pic())
                    .placeholder(R.mipmap.placeholder_head)
                    .into((ImageView) helper.getView(R.id.iv_man_type_head));

        }


        RelativeLayout rl_total_display = helper.getView(R.id.rl_total_display);
        TextView tv_total_display = helper.getView(R.id.tv_total_display);
        TextView tv_total_amount = helper.getView(R.id.tv_total_amount);
        LinearLayout ll_show = helper.getView(R.id.ll_show);


        // Type "1" shows the summary block with the labelled current reading and usage.
        if (this.type.equals("1")) {
            rl_total_display.setVisibility(View.VISIBLE);
            tv_total_display.setText("本期示数：" + item.getTotal_display());
            tv_total_amount.setText("本期用量：" + item.getTotal_amount());
            ll_show.setVisibility(View.GONE);

        } else {
            // For other types the summary is hidden, and usage appears inside the period block
            // through the second usage view.
            rl_total_display.setVisibility(View.GONE);
            tv_total_amount.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
        }

        // A state of "0" makes the marker INVISIBLE, and any other value shows it. A null state
        // throws here.
        if (item.getTotal_around_state().equals("0")) {
            helper.setVisible(R.id.tv_around, false);

        } else {
            helper.setVisible(R.id.tv_around, true);

        }


        // These are filled for every row, even when the period block is hidden.
        helper.setText(R.id.tv_peak_segment_display, "尖峰示数：" + item.getPeak_segment_display());
        helper.setText(R.id.tv_peak_period_display, "峰段示数：" + item.getPeak_period_display());
        helper.setText(R.id.tv_flat_section_display, "平段示数：" + item.getFlat_section_display());
        helper.setText(R.id.tv_valley_section_display, "谷段示数：" + item.getValley_section_display());
        helper.setText(R.id.tv_total_amount2, "本期用量：" + item.getTotal_amount());


        TextView tv_look_more = helper.getView(R.id.tv_look_more);

        // The click reads the item and the adapter's type and prepayment when tapped. Example:
        // type "2" is sent as the int 2.
        tv_look_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EnergyRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putInt("type", Integer.parseInt(type));
                bundle.putInt("prepayment", Integer.parseInt(prepayment));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


    }


}
