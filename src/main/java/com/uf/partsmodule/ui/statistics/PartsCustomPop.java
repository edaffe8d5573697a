/*
 * Bottom popup that shows one trend entry: its month, storeroom, parts type, stock cost and chain
 * ratio with an up or down arrow. All views are filled once in the constructor from
 * lists.get(position), so position must be a valid index when the popup is built. Tapping outside
 * dismisses it.
 */
package com.uf.partsmodule.ui.statistics;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.TrendEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.util.StatisticUtils;

public class PartsCustomPop extends BasePopupWindow {

    private int position;
    private List lists;
    public PartsCustomPop(Context context, List<TrendEntity.DataEntity.ListsEntity> lists, int position) {
        super(context);
        this.setContentView(R.layout.parts_pop_custom_part);
        this.lists = lists;
        this.position = position;
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        // Caps the height at two thirds of the screen; for example, a 1920 px tall display gives
        // 1280.
        int mMaxHeight = getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
        setMaxHeight(mMaxHeight);

        bindViews();
    }

    private void bindViews() {

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_room = findViewById(R.id.tv_room);
        TextView tv_type = findViewById(R.id.tv_type);
        TextView tv_money = findViewById(R.id.tv_money);
        TextView tv_hb = findViewById(R.id.tv_hb);
        // The time is a string of seconds, parsed to a long and scaled to milliseconds in
        // stampToDate; a non-numeric value throws NumberFormatException.
        tv_title.setText(stampToDate(Long.parseLong(((TrendEntity.DataEntity.ListsEntity)lists.get(position)).getThis_time())));
        tv_room.setText(((TrendEntity.DataEntity.ListsEntity)lists.get(position)).getDepot_room_name());
        tv_type.setText(((TrendEntity.DataEntity.ListsEntity)lists.get(position)).getParts_type_name());
        tv_money.setText(((TrendEntity.DataEntity.ListsEntity)lists.get(position)).getStock_cost()+"元");

        // Picks the arrow from the ratio text: a "-" anywhere gives the down arrow, exactly "0"
        // gives no icon, and any other value gives the up arrow.
        if (((TrendEntity.DataEntity.ListsEntity)lists.get(position)).getChain_ratio().contains("-")){
            tv_hb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_down,0,0,0);//画在左边
            tv_hb.setCompoundDrawablePadding(SizeUtils.dp2px(10));//设置图片和text之间的间距
        }else if(!((TrendEntity.DataEntity.ListsEntity)lists.get(position)).getChain_ratio().equals("0")){
            tv_hb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_up,0,0,0);//画在左边
            tv_hb.setCompoundDrawablePadding(SizeUtils.dp2px(10));//设置图片和text之间的间距
        }
        // Shows the ratio after StatisticUtils.getIntDecimal100, followed by a percent sign.
        tv_hb.setText(String.format("%s%s", String.valueOf(StatisticUtils.getIntDecimal100(((TrendEntity.DataEntity.ListsEntity)lists.get(position)).getChain_ratio())), "%"));

    }

    /**
     * Takes seconds, not milliseconds, and formats only the year and month in the device's default
     * time zone.
     */
    public String stampToDate(long s){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(s*1000L);
        return simpleDateFormat.format(date);
    }

}
