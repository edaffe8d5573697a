/*
 * Fills rows of store open-or-close records with the store name, the creation-time text and a
 * state label whose gradient background follows the state code. convert only forwards to the
 * protected fillItem. It shows the same OpenOrCloseShopListEntity.DataEntity rows as
 * StoreOcTypeAdapter, but titles them by store name instead of by type name.
 */
package app.checklist;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.OpenOrCloseShopListEntity;

import java.util.List;

import app.util.DrawableUtils;

public class StoreOpenCloseAdapter extends BaseQuickAdapter<OpenOrCloseShopListEntity.DataEntity, BaseViewHolder> {


    /**
     * BaseQuickAdapter keeps the given list and layout id and calls convert once for each bound
     * row.
     */
    public StoreOpenCloseAdapter(int layoutResId, List<OpenOrCloseShopListEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenOrCloseShopListEntity.DataEntity item) {
        fillItem(helper, item);
    }

    protected void fillItem(BaseViewHolder helper, OpenOrCloseShopListEntity.DataEntity item){
        TextView tvState = helper.getView(R.id.tv_state);
        helper.setText(R.id.tv_title, item.getStores_name());
        // The secondary text also shows the store name, so tv_title and tv_major_des carry the
        // same value.
        helper.setText(R.id.tv_major_des, item.getStores_name());
        helper.setText(R.id.tv_content_des, item.getCreate_time_name());
        tvState.setText(item.getState_name());
        // Codes "1" and "5" share the tab_color_blue and color_3484ff pair, and every listed code
        // uses a radius of 4. A code outside 1 to 5 leaves the label's previous background on a
        // recycled row, and a null code throws NullPointerException.
        switch (item.getState()){
            case "1":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue,
                        R.color.color_3484ff, 4));
                break;
            case "5":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue,
                        R.color.color_3484ff, 4));
                break;
            case "2":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ffa500,
                        R.color.color_ffc65d, 4));
                break;
            case "3":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_1ed278,
                        R.color.color_5ee09f, 4));
                break;
            case "4":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_9699A2,
                        R.color.color_c6c9d1, 4));

        }
    }
}
