/*
 * Binds a store entry of a floor listing to a row with a logo, name, opening and closing times, a
 * state label and at most one reason line. The place line is always hidden. Tapping the row posts
 * the store id and oc_type on the LiveEventBus key "shop_level_click", so screens listening on
 * that key react to selection. The label style comes from applyStateStyle, which stores the
 * label's original text colors and background in a view tag so that unknown codes can restore
 * both.
 */
package app.checklist;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.ShopLeveFloorEntity.DataEntity.StoresArrEntity;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeViewHolder;

import imageloader.GlideManager;

import app.util.DrawableUtils;

/**
             * -- 店铺场景
             */
public class ShopLevelAdapter extends ItemViewDelegate {

    @Override
    protected int getLayoutId() {
        return R.layout.shopmanager_item_list;
    }

    @Override
    public void bindData(MultiTypeViewHolder helper, Object item, int position) {
        // Items sent to this delegate must be StoresArrEntity, or the cast throws
        // ClassCastException.
        bindData(helper, (StoresArrEntity) item, position);
    }

    public void bindData(MultiTypeViewHolder helper, StoresArrEntity item, int position) {
        LinearLayout llItem = helper.getView(R.id.llItem);
        NiceImageView imageView = helper.getView(R.id.iv_head);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvPlace = helper.getView(R.id.tvPlace);
        RelativeLayout rlReason = helper.getView(R.id.rlReason);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvBeginTime = helper.getView(R.id.tv_begin_time);
        TextView tvEndTime = helper.getView(R.id.tv_end_time);
        TextView tvReason = helper.getView(R.id.tv_reason);
        // The place line is hidden for every row of this delegate.
        tvPlace.setVisibility(View.GONE);
        if (ObjectUtils.isEmpty(item.getMsg_info())) {
            rlReason.setVisibility(View.GONE);
        } else {
            rlReason.setVisibility(View.VISIBLE);
            // Only the first message is shown, unlike PreShopListAdapter, which joins all of them.
            tvReason.setText(item.getMsg_info().get(0));
        }

        GlideManager.with(Utils.getApp()).url(item.getLogo_url()).placeholder(R.mipmap.placeholder_head).into(imageView);
        tvTitle.setText(item.getStores_name());
        tvBeginTime.setText(item.getOpen_time());
        tvEndTime.setText(item.getClose_time());
        tvState.setText(item.getState_name());
        // A null state makes the switch in applyStateStyle throw.
        applyStateStyle(item.getState(), tvState);

        // The listener is replaced on each bind, so a recycled row always posts the item it
        // currently shows.
        llItem.setOnClickListener(v -> {
            postClickEvent(item, llItem);
        });
    }

    private static void postClickEvent(StoresArrEntity entity, View v) {
        // The event carries only the store id and the type, so listeners must look up anything
        // else themselves.
        LiveEventBus.get().with("shop_level_click").post(new EventBusEntity(entity.getStores_id(), entity.getOc_type()));
    }

    /**
     * Uses the same codes as PreShopListAdapter, except that here "21" shares the blue style of
     * "11" and also sets the text color. A null state throws NullPointerException, and codes not
     * listed restore the view's original style.
     */
    private void applyStateStyle(String state, TextView tvState) {
        // The tag holds a two-element array: the original text colors, then the original
        // background.
        Object[] defaults = (Object[]) tvState.getTag(R.id.tv_state);
        if (defaults == null) {
            // The array is filled on the first bind, before any state styling, so it holds the
            // layout's own values. Each recycled view keeps its own array.
            defaults = new Object[]{tvState.getTextColors(), tvState.getBackground()};
            tvState.setTag(R.id.tv_state, defaults);
        }
        switch (state) {
            case "10":
            case "20":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_1ed278));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ebfff, R.color.color_ebfff, 8.0F));
                break;
            case "11":
            case "21":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_0065ff));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ddeaff, R.color.color_ddeaff, 8.0F));
                break;
            case "12":
            case "22":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ff9c17));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_fff0dc, R.color.color_fff0dc, 8.0F));
                break;
            case "13":
            case "23":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_fc5820));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ffece5, R.color.color_ffece5, 8.0F));
                break;
            case "40":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.order_gray));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ededed, R.color.color_ededed, 8.0F));
                break;
            default:
                // Restoring both values means a recycled label shows no style from the previous
                // row's code.
                tvState.setTextColor((ColorStateList) defaults[0]);
                tvState.setBackground((Drawable) defaults[1]);
                break;
        }
    }

}
