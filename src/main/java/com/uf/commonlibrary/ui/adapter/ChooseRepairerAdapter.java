/*
 * Binds a list of people to selectable rows, each showing an avatar image or a one-letter badge,
 * the name, a department line and a workload badge. The source string picks which widgets appear
 * and what fills the department line. Permission code "551100" picks between two layouts. The
 * detailed one shows "(department-duty)", an on-duty tag, a two-column shift grid and a gray or
 * dark badge. The simple one shows the department name and a green or yellow badge. setSelection
 * rewrites the items' selected flags and refreshes the list, and renderItem then paints each row's
 * selected state and check icon from those flags.
 */
package com.uf.commonlibrary.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.NiceImageView;

import app.common.PermissionCodes;
import app.util.DrawableUtils;
import imageloader.GlideManager;

import java.util.List;

public class ChooseRepairerAdapter extends BaseQuickAdapter<ChooseRepairerEntity.DataEntity,BaseViewHolder> {
    /**
     * Compared by exact string equality on every bind, so it must not be null or renderItem
     * throws.
     */
    private String source;
    SelectType selectType;

    public ChooseRepairerAdapter(String source,int layoutResId, @Nullable List<ChooseRepairerEntity.DataEntity> data, SelectType selectType) {
        super(layoutResId, data);
        this.selectType = selectType;
        this.source = source;
    }

    /**
     * 单选
     * @param position
     */
    public void setSelection(int position) {
        // A tap on the marked row unmarks it; a tap on another row marks that row alone. The flags
        // are set here, so what a caller hands on right after matches what the rows then show.
        for (int i = 0; i < getData().size(); i++) {
            // Worked case with three rows where row 1 is marked: setSelection(1) leaves all three
            // false, and setSelection(2) leaves only row 2 true. A position outside the list
            // clears every flag.
            getData().get(i).setSelected(i == position && !getData().get(i).isSelected());
        }
        // Refreshes the whole list, because up to two rows change state: the old mark and the new
        // one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
        renderItem(helper, item);
    }

    protected void renderItem(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
        NiceImageView iv_head = helper.getView(R.id.iv_head);
        TextView iv_man_type_head = helper.getView(R.id.iv_man_type_head);
        // Both branches set the visibility of both views, so a recycled row never keeps the other
        // state. INVISIBLE rather than GONE keeps the hidden view's space, so the avatar slot does
        // not collapse.
        if (!TextUtils.isEmpty(item.getHead_pic())){
            iv_man_type_head.setVisibility(View.INVISIBLE);
            iv_head.setVisibility(View.VISIBLE);
            // Loads with the application context from Utils.getApp() rather than mContext, and
            // shows the placeholder head until the image arrives.
            GlideManager.with(Utils.getApp())
                    .url(item.getHead_pic())
                    .placeholder(R.mipmap.placeholder_head)
                    .into(iv_head);
        }else {
            iv_man_type_head.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.INVISIBLE);
            // Takes the first UTF-16 char of the name. An empty name clears the text.
            if (!TextUtils.isEmpty(item.getName())){
                // 设置头像文字
                iv_man_type_head.setText(item.getName().substring(0,1));
            } else {
                iv_man_type_head.setText("");
            }
        }

        helper.setText(R.id.tv_man_type_name, item.getName());

        TextView tv_status = helper.getView(R.id.tv_status);

        // The badge is visible only for these three sources. For every other source it is GONE,
        // though its text and colors are still set further down.
        if (source.equals("OrderDetailActivity_3") || source.equals("OrderDetailActivity_4") || source.equals("OrderDetailActivity_10")) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }

        //是否显单选多选控件
        if (source.equals("EventDetailActivity")){
            // setGone takes a "visible" flag, so false hides the check icon for
            // EventDetailActivity and true shows it for every other source.
            helper.setGone(R.id.iv_is_selected,false);
        }else{
            helper.setGone(R.id.iv_is_selected,true);
        }
        if (PermissionCodes.hasPermission("551100")) {
            // For these two sources the permitted branch shows house numbers and skips the on-duty
            // tag, the shift grid and the badge styling entirely.
            if (source.equals("OpenNoticeActivity1") || source.equals("OpenNoticeActivity2")) {
                helper.setText(R.id.tv_man_type_department, item.getHouse_numbers());
            } else {
                //当前部门全称-选的职位的名称
                helper.setText(R.id.tv_man_type_department, "(" + item.getDepartment_name() + "-" + item.getDuty_name() + ")");
                TextView tvAtwork = helper.getView(R.id.tvAtwork);
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);
                // equals is called on the value, so it must not be null. Any value other than "1"
                // hides the tag.
                if (item.getIs_atwork().equals("1")){
                    tvAtwork.setVisibility(View.VISIBLE);
                    tvAtwork.setTextColor(ContextCompat.getColor(mContext, R.color.color_0065ff));
                    tvAtwork.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.color_edf4ff, 1));
                    // Padding values are raw pixels, not dp.
                    tvAtwork.setPadding(8, 2, 8, 2);
                    tvAtwork.setText("在岗");
                }else{
                    tvAtwork.setVisibility(View.GONE);
                }

                //处理班次设置
                if (ObjectUtils.isNotEmpty(item.getShift_arr())){
                    recyclerView.setVisibility(View.VISIBLE);
                    // A new layout manager is set on each bind, replacing the one left by the
                    // previous item in a recycled row.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    // A recycled RecyclerView keeps its decorations, so adding one on every bind
                    // would stack the spacing. The count check adds it once.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                                2,  SizeUtils.dp2px(1), false));
                    }
                    recyclerView.setHasFixedSize(true);
                    // A fresh inner adapter is built on each bind over this item's own shift list,
                    // so the chips always match the bound person.
                    BaseQuickAdapter mAdapter = new BaseQuickAdapter<ChooseRepairerEntity.DataEntity.ShiftArrEntity, BaseViewHolder>(R.layout.item_choose_people_checkingin_layout, item.getShift_arr()) {
                        @Override
                        protected void convert(BaseViewHolder helper, ChooseRepairerEntity.DataEntity.ShiftArrEntity item) {
                            renderItem(helper, item);
                        }

                        protected void renderItem(BaseViewHolder helper, ChooseRepairerEntity.DataEntity.ShiftArrEntity item) {
                            TextView name = helper.getView(R.id.name);
                            // Color.parseColor throws IllegalArgumentException on text it cannot
                            // parse, such as a value without the leading '#' or a null.
                            name.setTextColor(Color.parseColor(item.getColor()));
                            name.setBackground(DrawableUtils.getRoundDrawable2(mContext, Color.parseColor(item.getColor()), 1));
                            // Alpha 30 out of 255 leaves the fill about 12% opaque, so the chip
                            // reads as a light tint of the text color.
                            name.getBackground().setAlpha(30);
                            name.setPadding(8, 2, 8, 2);
                            name.setText(item.getShift_name());
                        }
                    };
                    recyclerView.setAdapter(mAdapter);
                }else{
                    recyclerView.setVisibility(View.GONE);
                }
                // parseInt throws on null or non-numeric text. "0" gives the gray "空闲" badge; "3"
                // gives "3单".
                if (Integer.parseInt(item.getWorkorder_num()) == 0) {
                    tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.order_gray));
                    tv_status.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.order_gray, 1));
                    tv_status.getBackground().setAlpha(30);
                    tv_status.setPadding(8, 2, 8, 2);
                    tv_status.setText("空闲");
                } else {
                    tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_323c4b));
                    tv_status.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.color_323c4b, 1));
                    tv_status.getBackground().setAlpha(30);
                    tv_status.setPadding(8, 2, 8, 2);
                    tv_status.setText(item.getWorkorder_num() + "单");
                }
            }
        } else {
            if (source.equals("OpenNoticeActivity1") || source.equals("OpenNoticeActivity2")) {
                helper.setText(R.id.tv_man_type_department, item.getHouse_numbers());
            } else {
                //显示部门及空闲状态
                helper.setText(R.id.tv_man_type_department, item.getDepartment_name());
            }
            // The simple layout uses fixed foreground and background color pairs, with no alpha
            // change or padding.
            if (Integer.parseInt(item.getWorkorder_num()) == 0) {
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.is_free_green));
                tv_status.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.is_free_green_bg, 1));
                tv_status.setText("空闲");
            } else {
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.is_free_yellow));
                tv_status.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.is_free_yellow_bg, 1));
                tv_status.setText(item.getWorkorder_num() + "单");
            }
        }

        // A row only mirrors its item's own flag: setSelection sets it in RADIO, the caller in the
        // other modes.
        helper.itemView.setSelected(item.isSelected());
        // The multiple-choice icons are used in every mode; the icon only follows the item's flag.
        helper.getView(R.id.iv_is_selected).setBackgroundResource(item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);

    }
}
