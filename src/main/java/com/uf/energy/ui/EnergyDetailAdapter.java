/*
 * Multi-type adapter for an energy detail screen. Each EnergyDetailItem's view type selects one of
 * five layouts registered in the constructor, and convertItem sends it to the matching binder. The
 * top card shows a title, a tappable device name that routes to the device detail screen, optional
 * icons and an energy-type label coloured by type. Key/value rows can show an arrow, a pile of up
 * to five user avatars with an overflow marker, and an optional click that starts the item's
 * intent. Line rows switch between a thick full-width bar and the layout's own size.
 */
package com.uf.energy.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.PileLayout;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyDetailEntity;
import com.uf.energy.entity.EnergyDetailItem;

import java.util.List;

import app.routing.ArouterNavigator;
import app.util.DrawableUtils;
import imageloader.GlideManager;

public class EnergyDetailAdapter extends BaseMultiItemQuickAdapter {



    public EnergyDetailAdapter(List<EnergyDetailItem> data) {
        // Raw cast for the raw base adapter. Items must be EnergyDetailItem, because convert casts
        // them back.
        super((List) data);
        // The view-type constants must match the types the items report; a type registered here is
        // the only way it gets a layout.
        addItemType(EnergyDetailItem.TITLE_TOP, R.layout.energy_detail_top_content);
        addItemType(EnergyDetailItem.KEY_VALUE, R.layout.energy_item_detail_key_value);
        addItemType(EnergyDetailItem.TITLE_CONTENT, R.layout.energy_item_detail_title_content);
       addItemType(EnergyDetailItem.LINE, R.layout.energy_item_line);

        addItemType(EnergyDetailItem.METER_RECORD_LIST, R.layout.energy_item_meter_record);

    }


    protected void convertItem(BaseViewHolder helper, EnergyDetailItem item) {
        // Dispatch uses the holder's view type. Types not listed fall into default and are left
        // unbound.
        switch (helper.getItemViewType()) {

            case EnergyDetailItem.TITLE_TOP:
                convertTopContent(helper, item);
                break;

            case EnergyDetailItem.KEY_VALUE:
                convertKeyValue(helper, item);
                break;
            case EnergyDetailItem.TITLE_CONTENT:
                convertTitleContent(helper, item);
                break;
            case EnergyDetailItem.LINE:
                convertLine(helper, item);
                break;

            case EnergyDetailItem.METER_RECORD_LIST:
                convertMeterRecord(helper, item);
                break;
            default:

                break;

        }


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (EnergyDetailItem) item);
    }

    private void convertTitleContent(BaseViewHolder helper, EnergyDetailItem item) {
        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvKey1 = helper.getView(R.id.tv_key1);
        TextView tvValue = helper.getView(R.id.tv_value);
        tvKey.setText(item.getKey());
        tvValue.setText(item.getValue());
        // key1 is hidden explicitly when not wanted, so a recycled row does not keep an earlier
        // row's key1.
        if (item.isShowKey1()) {
            tvKey1.setVisibility(View.VISIBLE);
            tvKey1.setText(item.getKey1());
        } else {
            tvKey1.setVisibility(View.GONE);
        }

    }

    private void convertTopContent(BaseViewHolder helper, EnergyDetailItem item) {
        TextView tv_device_name = helper.getView(R.id.tv_device_name);
        ImageView iv1 = helper.getView(R.id.iv_1);
        ImageView iv2 = helper.getView(R.id.iv_2);
        TextView tv_lable = helper.getView(R.id.tv_lable);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv1_value = helper.getView(R.id.tv1_value);
        TextView tv2_value = helper.getView(R.id.tv2_value);


        // TITLE_TOP items must carry a non-null detail-top object, because every line below reads
        // from it.
        tv_device_name.setText(item.getDetailTop().getTitle());



       RelativeLayout  rlShiTi = helper.getView(R.id.rlShiTi);
        TextView  tvShiTiname = helper.getView(R.id.tvShiTiname);

        // Example: device name "Meter A" and tv1 value "001" display as "Meter A(001)".
        tvShiTiname.setText(item.getDetailTop().getDevice_name()+"("+item.getDetailTop().getTv1_value()+")") ;

        // The click reads the device id when tapped. The route path and the "id" key must match
        // what the device detail screen reads.
        rlShiTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle mBundle = new Bundle();
                mBundle.putString("id", item.getDetailTop().getDevice_id());
                ArouterNavigator.navigation("/device/DeviceDetailActivity", mBundle);


            }
        });

        // Only the presence of the icon strings controls visibility; their content is not loaded
        // here.
        if (!TextUtils.isEmpty(item.getDetailTop().getIv1())) {
            iv1.setVisibility(View.VISIBLE);
        } else {
            iv1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDetailTop().getIv2())) {
            iv2.setVisibility(View.VISIBLE);
        } else {
            iv2.setVisibility(View.GONE);
        }
        // label colours depend on the energy type
        if(item.getDetailTop().getEnergy_type().equals("1")){
            tv_lable. setTextColor(ContextCompat.getColor(mContext, R.color.list_state_green));
            tv_lable. setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.list_state_green_bg,2));

        }else if(item.getDetailTop().getEnergy_type().equals("2")){
            tv_lable. setTextColor(ContextCompat.getColor(mContext, R.color.list_state_blue));
            tv_lable. setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.list_state_blue_bg,2));


        }
        else if(item.getDetailTop().getEnergy_type().equals("3")){
            tv_lable. setTextColor(ContextCompat.getColor(mContext, R.color.list_state_yellow));
            tv_lable. setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.list_state_light_yellow_bg,2));


        }
        else if(item.getDetailTop().getEnergy_type().equals("4")){
            tv_lable. setTextColor(ContextCompat.getColor(mContext, R.color.list_state_orange));
            tv_lable. setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.list_state_orange_bg,2));

        }
        tv_lable.setText(item.getDetailTop().getTv_lable());
        tv1.setText(item.getDetailTop().getTv1());
        tv2.setText(item.getDetailTop().getTv2());
        tv1_value.setText(item.getDetailTop().getTv1_value());
        tv2_value.setText(item.getDetailTop().getTv2_value());

    }

    private void convertMeterRecord(BaseViewHolder helper, EnergyDetailItem item) {

    }


    // shows the avatars of at most five users
    private void initPraises(PileLayout layout, List<EnergyDetailEntity.DataEntity.ControlUsersListsEntity> praiseList) {
        // The pile is cleared first because holders are recycled; otherwise avatars would pile up
        // across binds.
        layout.removeAllViews();
        for (EnergyDetailEntity.DataEntity.ControlUsersListsEntity entity : praiseList) {

            if (!TextUtils.isEmpty(entity.getHead_pic())) {
                NiceImageView view = createHeaderImage(entity);
                layout.addView(view);
            } else {
                TextView view = createHeaderText(entity);
                layout.addView(view);

            }
            // The count is checked after each add, so the loop stops right after the fifth child.
            // Example: seven users give five views.
            if (layout.getChildCount() >= 5) {
                break;
            }

        }
    }

    private NiceImageView createHeaderImage(EnergyDetailEntity.DataEntity.ControlUsersListsEntity entity) {
        NiceImageView view = new NiceImageView(mContext);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each image avatar is limited to 24dp by 24dp through adjustViewBounds, with 4dp rounded
        // corners.
        view.setCornerRadius(SizeUtils.dp2px(2 * 2));
        view.setAdjustViewBounds(true);
        view.setMaxWidth(SizeUtils.dp2px(24));
        view.setMaxHeight(SizeUtils.dp2px(24));

        GlideManager.with(mContext)
                .url(entity.getHead_pic())

                .into(view);

        return view;
    }


    private TextView createHeaderText(EnergyDetailEntity.DataEntity.ControlUsersListsEntity entity) {

        TextView view = new TextView(mContext);

        view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setHeight(SizeUtils.dp2px(24));
        view.setWidth(SizeUtils.dp2px(24));

        view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_header));
        // An empty or null name leaves the circle without text.
        if (!TextUtils.isEmpty(entity.getName())) {
            view.setText(TextUtils.isEmpty(entity.getName()) ? "" : entity.getName().substring(0, 1));
        }

        return view;
    }

    private void convertKeyValue(BaseViewHolder helper, EnergyDetailItem item) {

        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);


        tvKey.setText(item.getKey());
        tvValue.setText(item.getValue());
        if (item.isShowArrow()) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }

        // A non-empty list fills the pile. The overflow marker is made visible only above five
        // users: six users show five avatars plus the marker, while exactly five show no marker.
        if (ObjectUtils.isNotEmpty(item.getControlUsersListsEntities())) {
            initPraises(helper.getView(R.id.pl_header), item.getControlUsersListsEntities());

            if(item.getControlUsersListsEntities().size()>5){
                helper.setGone(R.id.tv_dian,true);
            }else{
                helper.setGone(R.id.tv_dian,false);
            }
        }else{
            ((PileLayout) helper.getView(R.id.pl_header)).removeAllViews();
            // With no users, the pile is cleared and the marker hidden, so a recycled row shows no
            // leftovers.
            helper.setGone(R.id.tv_dian,false);
        }

        // Rows that are not clickable get a null listener, which removes a click left from a
        // recycled row.
        if (item.isClick()) {
            rlKeyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // A clickable row with no intent does nothing when tapped.
                        if (item.getToWhere() != null) {
                            mContext.startActivity(item.getToWhere());
                        }
                }
            });
        } else {
            rlKeyValue.setOnClickListener(null);
        }
    }

    private void convertLine(BaseViewHolder helper, EnergyDetailItem item) {

        View line = helper.getView(R.id.line);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
        // The first bind of this view stores the layout's own height and side margins in its tag.
        // A later non-bold bind can then restore them after a bold bind has overwritten them on
        // the same recycled view.
        if (line.getTag() == null) {
            line.setTag(new int[]{layoutParams.height, layoutParams.leftMargin, layoutParams.rightMargin});
        }
        if (item.isBlodLine()) {

            // A bold line becomes a 10dp full-width bar with no side margins.
            layoutParams.height = SizeUtils.dp2px(10);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            int[] defaults = (int[]) line.getTag();
            layoutParams.height = defaults[0];
            layoutParams.leftMargin = defaults[1];
            layoutParams.rightMargin = defaults[2];
        }
        // The changed params are set back so the view is laid out again.
        line.setLayoutParams(layoutParams);
    }

}
