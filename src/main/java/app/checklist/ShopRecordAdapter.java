/*
 * Binds shop record entries to rows showing the record type name, the store name, the creation
 * time text and a state label. applyStateStyle sets the label's background from the state code,
 * while the text color is left as it is in the layout.
 */
package app.checklist;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.OpenOrCloseShopListEntity.DataEntity;

import java.util.List;

import app.util.DrawableUtils;

public class ShopRecordAdapter extends BaseQuickAdapter {

    public ShopRecordAdapter(int layoutResId, @Nullable List<DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The data list must hold OpenOrCloseShopListEntity.DataEntity objects, or this cast
        // throws ClassCastException.
        DataEntity entity = (DataEntity) item;
        TextView tvState = helper.getView(R.id.tv_state);

        helper.setText(R.id.tv_title, entity.getOc_type_name());//审核类型
        helper.setText(R.id.tv_major_des, entity.getStores_name());//店铺名字
        helper.setText(R.id.tv_content_des, entity.getCreate_time_name());
        tvState.setText(entity.getState_name());

        // The state must not be null here, because switching on a null String throws
        // NullPointerException.
        applyStateStyle(entity.getState(), tvState);
    }

    /**
     * Codes "1" to "5" each pick a two-color gradient with a left radius of 4. The text color is
     * never changed.
     */
    private void applyStateStyle(String state, TextView tvState) {
        switch (state) {
            case "1":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4.0F));
                break;
            case "2":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4.0F));
                break;
            case "3":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_1ed278, R.color.color_5ee09f, 4.0F));
                break;
            case "4":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4.0F));
                break;
            case "5":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ff5b34, R.color.color_ff8264, 4.0F));
                break;
            default:
                // Codes not listed leave the background untouched, so a recycled label keeps the
                // previous row's gradient.
                break;
        }
    }

}
