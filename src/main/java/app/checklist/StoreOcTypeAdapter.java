/*
 * Fills rows of open-or-close records. convert hands each entry to fillItem, which writes the type
 * name, the creation-time text and the state label, then picks a gradient background for the label
 * from the state code. Because fillItem is protected, a subclass can override how a row is filled.
 */
package app.checklist;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.OpenOrCloseShopListEntity;

import java.util.List;

import app.util.DrawableUtils;

public class StoreOcTypeAdapter extends BaseQuickAdapter<OpenOrCloseShopListEntity.DataEntity, BaseViewHolder> {


    /**
     * The row layout id and the backing list go straight to BaseQuickAdapter, which inflates the
     * layout for each row and calls convert for each entry.
     */
    public StoreOcTypeAdapter(int layoutResId, List<OpenOrCloseShopListEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenOrCloseShopListEntity.DataEntity item) {
        fillItem(helper, item);
    }

    protected void fillItem(BaseViewHolder helper, OpenOrCloseShopListEntity.DataEntity item){
        TextView tvState = helper.getView(R.id.tv_state);
        helper.setText(R.id.tv_title, item.getOc_type_name());
        helper.setText(R.id.tv_content_des, item.getCreate_time_name());
        tvState.setText(item.getState_name());

        // Each listed code gives two color resources and a radius of 4; for example, "5" uses
        // color_ff5b34 with color_ff8264. Codes outside 1 to 5 set no background, so a recycled
        // label keeps the one from its previous entry while its text is always replaced above. A
        // null code throws NullPointerException.
        switch (item.getState()){
            case "1":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue,
                        R.color.color_3484ff, 4));
                break;
            case "5":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ff5b34,
                        R.color.color_ff8264, 4));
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
