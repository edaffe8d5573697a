/*
 * Binds pre-shop list entries to rows showing a logo, name, place, opening and closing times, and
 * a state label. The reason block shows only when msg_info has entries, and then lists them all in
 * one line. The state label's colors come from applyStateStyle, which keys off the entity's state
 * code and keeps the label's original text colors in a view tag so that some codes can restore
 * them.
 */
package app.checklist;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.PreShopListEntity;
import com.uf.shopmanager.entity.PreShopListEntity.DataEntity;

import java.util.List;

import imageloader.GlideManager;
import app.util.DrawableUtils;

/**
             * -- 店铺场景
             */
public class PreShopListAdapter extends BaseQuickAdapter<DataEntity, BaseViewHolder> {

    public PreShopListAdapter(int layoutResId, @Nullable List<PreShopListEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataEntity entity) {
        // The logo view is loaded through GlideManager with the application context, not the
        // adapter's context.
        NiceImageView imageView = helper.getView(R.id.iv_head);
        TextView tvState = helper.getView(R.id.tv_state);
        RelativeLayout rlReason = helper.getView(R.id.rlReason);
        // A null or empty msg_info hides the reason block. Otherwise the entries are joined in
        // order with a full-width comma, for example ["a", "b", "c"] becomes "a，b，c".
        if (ObjectUtils.isEmpty(entity.getMsg_info())) {
            rlReason.setVisibility(View.GONE);
        } else {
            rlReason.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < entity.getMsg_info().size(); i++) {
                sb.append(entity.getMsg_info().get(i));
                // The separator is skipped after the last entry, so the text never ends with a
                // comma.
                if (i != entity.getMsg_info().size() - 1) {
                    sb.append("，");
                }
            }
            helper.setText(R.id.tv_reason, sb.toString());
        }

        GlideManager.with(Utils.getApp()).url(entity.getLogo_url()).placeholder(R.mipmap.placeholder_head).into(imageView);
        helper.setText(R.id.tv_title, entity.getStores_name());
        helper.setText(R.id.tvPlace, entity.getTrue_place());
        helper.setText(R.id.tv_begin_time, entity.getOpen_time());
        helper.setText(R.id.tv_end_time, entity.getClose_time());
        // The label text comes from state_name, while its style is chosen separately from the
        // state code, so the two fields may disagree.
        tvState.setText(entity.getState_name());

        // The state must not be null here, or the switch inside applyStateStyle throws.
        applyStateStyle(entity.getState(), tvState);
    }

    /**
     * Maps state codes to a text color and a background, and some pairs such as "10"/"20" share a
     * style. state must be non-null, because switching on a null String throws
     * NullPointerException. Codes not listed get the view's original text color and no background.
     */
    private void applyStateStyle(String state, TextView tvState) {
        // On the first bind of a view, its layout text colors are stored under the tv_state tag.
        // This must happen before any setTextColor, or a state color would be kept as the
        // original. Later binds of a recycled view reuse the stored value.
        if (tvState.getTag(R.id.tv_state) == null) {
            tvState.setTag(R.id.tv_state, tvState.getTextColors());
        }
        switch (state) {
            case "10":
            case "20":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_1ed278));
                // The left-radius gradient drawable gets the same color for both ends here, so it
                // draws a single flat fill.
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ebfff, R.color.color_ebfff, 8.0F));
                break;
            case "11":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white));
                // This code alone uses a fully rounded drawable and white text, not the
                // left-radius gradient.
                tvState.setBackground(DrawableUtils.getRoundDrawable(Utils.getApp(), R.color.color_0065ff, 8));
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
            // The text color goes back to the view's original layout color here.
            case "21":
                tvState.setTextColor((ColorStateList) tvState.getTag(R.id.tv_state));
                // This gradient runs between two different grey resources, unlike the flat fills
                // used by the other codes.
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 8.0F));
                break;
            case "40":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.order_gray));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ededed, R.color.color_ededed, 8.0F));
                break;
            default:
                tvState.setTextColor((ColorStateList) tvState.getTag(R.id.tv_state));
                // The background is cleared, not restored, because only the text colors were
                // stored in the tag.
                tvState.setBackground(null);
                break;
        }
    }

}
