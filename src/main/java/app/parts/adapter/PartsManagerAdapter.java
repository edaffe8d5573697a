/*
 * Lists parts with name, code, depot type, model and total quantity, plus a warning badge shown
 * only when the entity's warning sign maps to a label.
 */
package app.parts.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;

import java.util.List;

import app.util.DrawableUtils;

public class PartsManagerAdapter extends BaseQuickAdapter {
    public PartsManagerAdapter(int layoutResId, List<PartsManagerList.DataEntity> data) {
        super(layoutResId, data);
    }
    /**
     * Maps the warning sign to a badge label: "-1" and "1" each give a label, and anything else,
     * including null, gives an empty string that hides the badge.
     */
    private String warningText(String type) {
        String warning = "";
        if (TextUtils.equals("-1", type)) {
            warning = "过少";
        } else if (TextUtils.equals("1", type)) {
            warning = "过多";
        }
        return warning;
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        PartsManagerList.DataEntity dataEntity= (PartsManagerList.DataEntity) item;
        bindPartsItem(helper, dataEntity);
    }

    protected void bindPartsItem(BaseViewHolder helper, PartsManagerList.DataEntity entity) {
        helper.setText(R.id.tv_order_name, entity.getName());
        helper.setText(R.id.tv_num_des, entity.getCode());
        helper.setText(R.id.tv_type_des, entity.getDepot_type_name());
        helper.setText(R.id.tv_model_des, entity.getModel_number());
        TextView tv_state = helper.getView(R.id.tv_state);
        String warning = warningText(entity.getWarning_sign());
        // Both branches set visibility, because a recycled row may still show the badge of a
        // previous entity; the left-rounded orange background is rebuilt on each bind with radius
        // 2.0.
        if (!TextUtils.isEmpty(warning)) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(warning);
            Drawable drawable = DrawableUtils.getDrawableLeftRadius(mContext, R.color.list_state_orange_bg, 2.0F);
            tv_state.setBackground(drawable);
        } else {
            tv_state.setVisibility(View.GONE);
        }
        // The quantity comes from total_num and the unit from depot_unit_name, formatted by
        // parts_amount.
        helper.setText(R.id.tv_amount, mContext.getString(R.string.parts_amount, entity.getTotal_num(), entity.getDepot_unit_name()));
    }
}
