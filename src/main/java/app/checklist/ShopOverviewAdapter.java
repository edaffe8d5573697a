/*
 * Binds one store row in a multi-type list: the store's logo, name, a nested list of message
 * strings, a state label styled by its code, and a click that publishes the store id. The
 * multi-type framework gets the row layout from getLayoutId and calls the Object overload of
 * bindData, which casts the item and forwards it to the typed overload. Row views are recycled, so
 * every bind resets the nested adapter, the label style and the click listener. The label's first
 * text colors are kept in a view tag so they can be restored later.
 */
package app.checklist;

import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.ShopLeveFloorEntity;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeViewHolder;

import imageloader.GlideManager;

import app.util.DrawableUtils;

public class ShopOverviewAdapter extends ItemViewDelegate {
    @Override
    protected int getLayoutId() {
        return R.layout.shopmanager_item_overview_list;
    }

    @Override
    public void bindData(MultiTypeViewHolder multiTypeViewHolder, Object item, int position) {
        // Any item of another type makes this cast throw ClassCastException.
        bindData(multiTypeViewHolder, (ShopLeveFloorEntity.DataEntity.StoresArrEntity) item, position);
    }

    public void bindData(MultiTypeViewHolder multiTypeViewHolder, ShopLeveFloorEntity.DataEntity.StoresArrEntity store, int position) {
        LinearLayout llItem= multiTypeViewHolder.getView(R.id.llItem);
        NiceImageView headImg = multiTypeViewHolder.getView(R.id.iv_head);
        TextView tvState = multiTypeViewHolder.getView(R.id.tv_state);
        RecyclerView recyclerView = multiTypeViewHolder.getView(R.id.recyclerview);
        LinearLayout lltv1 = multiTypeViewHolder.getView(R.id.lltv1);
        LinearLayout lltv2 = multiTypeViewHolder.getView(R.id.lltv2);
        LinearLayout lltv3 = multiTypeViewHolder.getView(R.id.lltv3);
        LinearLayout lltv4 = multiTypeViewHolder.getView(R.id.lltv4);
        TextView tv_title = multiTypeViewHolder.getView(R.id.tv_title);
        TextView tv1title = multiTypeViewHolder.getView(R.id.tv1title);
        TextView tv_1 = multiTypeViewHolder.getView(R.id.tv1);
        TextView tv_2 = multiTypeViewHolder.getView(R.id.tv2);
        TextView tv_3 = multiTypeViewHolder.getView(R.id.tv3);
        TextView tv_4 = multiTypeViewHolder.getView(R.id.tv4);
        // The placeholder head image is shown until the image from the store's logo URL arrives.
        GlideManager.with(Utils.getApp()).url(store.getLogo_url()).placeholder(R.mipmap.placeholder_head).into(headImg);
        tv_title.setText(store.getStores_name());
        // The nested list is built only when msg_info has entries; a null or empty list clears the
        // RecyclerView's adapter.
        if (ObjectUtils.isNotEmpty(store.getMsg_info())) {
            // A fresh adapter is built on every bind over this store's own msg_info list, and each
            // string goes into tv_name of the n_v item layout.
            BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.shopmanager_item_overview_n_v,store.getMsg_info()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    setMsgText(helper,item);
                }

                protected void setMsgText(BaseViewHolder helper, String item){
                    helper.setText(R.id.tv_name, item);
                }
            };
            // The layout manager is set again on each bind, giving a vertical list for the nested
            // messages.
            recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
            recyclerView.setAdapter(baseQuickAdapter);
        } else {
            recyclerView.setAdapter(null);
        }

        // The state code picks the text color and the left-rounded background
        if (tvState.getTag(R.id.tv_state) == null) {
            tvState.setTag(R.id.tv_state, tvState.getTextColors());
        }
        // Codes come in pairs that share one style. For example, "12" and "22" both give
        // color_ff9c17 text on a color_fff0dc background with a radius of 8. A null state code
        // makes this String switch throw NullPointerException.
        switch (store.getState()) {
            case "12":
            case "22":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_ff9c17));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_fff0dc, R.color.color_fff0dc, 8));
                break;
            case "13":
            case "23":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_fc5820));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ffece5, R.color.color_ffece5, 8));
                break;
            case "10":
            case "20":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_1ed278));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ebfff, R.color.color_ebfff, 8));
                break;
            case "11":
            case "21":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_0065ff));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ddeaff, R.color.color_ddeaff, 8));
                break;
            case "40":
                tvState.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.order_gray));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ededed, R.color.color_ededed, 8));
                break;
            // Other codes get the view's original text color and no background.
            default:
                tvState.setTextColor((ColorStateList) tvState.getTag(R.id.tv_state));
                tvState.setBackground(null);
                break;
        }
        // The label text is set for every code, including codes the switch does not list.
        tvState.setText(store.getState_name());
        // The listener is replaced on every bind, so a recycled row posts the id of the store it
        // now shows. The id goes to the shop_level_click key of LiveEventBus, where any observer
        // of that key receives it.
        llItem.setOnClickListener(v -> LiveEventBus.get().with("shop_level_click").post(store.getId()));
    }




}
