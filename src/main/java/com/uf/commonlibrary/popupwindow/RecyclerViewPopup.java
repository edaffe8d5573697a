/*
 * Shows a top-anchored floating list of strings with a soft shadow around it. The constructor does
 * all the work: it binds the list with dividers, sets the position and background, and wraps the
 * ll_pop container in a ShadowViewDrawable. A row tap reports its index to ItemClickListener and
 * leaves the popup open.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;

/**
 * 通用的浮框
 */
public class RecyclerViewPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Holds the recycleview from the pop_list layout. It is assigned in the constructor, right
     * after setContentView.
     */
    private RecyclerView recyclerView;
    private ItemClickListener listener;

    public interface ItemClickListener {
        /**
         * 点击 item 回调
         *
         * @param position 位置
         */
        void onClick(int position);

    }

    public RecyclerViewPopup(Context context, List<String> list, ItemClickListener listener) {
        super(context);
        setContentView(R.layout.pop_list);
        this.listener = listener;
        recyclerView = findViewById(R.id.recycleview);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.repair_item_bottom_button, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
                // Uses the RecyclerViewPopup.this qualifier so the popup's context resolves the
                // color, not a member of the anonymous adapter.
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(RecyclerViewPopup.this.getContext(), R.color.tab_color_blue));
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers are 0.5dp thick, converted to pixels through the dp_0_5 dimension resource.
        recyclerView.addItemDecoration(new DividerItemDecoration2(getContext(), getContext().getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        recyclerView.setAdapter(adapter);
        setPopupGravity(Gravity.TOP);
        setBackground(0);
        // The lambda hands the constructor's listener parameter to the static dispatcher, which
        // then forwards only the position.
        adapter.setOnItemClickListener((adapter1, view, i) -> dispatchItemClick(listener, adapter1, view, i));
        LinearLayout ll_pop = findViewById(R.id.ll_pop);
        // The 8dp left and top padding leaves room for the shadow drawn by the background set
        // below.
        ll_pop.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);
        ShadowProperty shadowProperty = new ShadowProperty().setShadowColor(ContextCompat.getColor(getContext(), R.color.shadow)).setShadowDy(SizeUtils.dp2px(0.5f)).setShadowRadius(SizeUtils.dp2px(3f)).setShadowSide(17);
        ShadowViewDrawable shadowDrawable = new ShadowViewDrawable(shadowProperty, 0, 0, 0);
        ViewCompat.setBackground(ll_pop, shadowDrawable);
        // Draws ll_pop in a software layer instead of with hardware acceleration while this shadow
        // background is in use.
        ll_pop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Static, so it reads no instance state. It ignores the adapter and view arguments and calls
     * the listener directly, which must therefore be non-null.
     */
    private static void dispatchItemClick(ItemClickListener listener, BaseQuickAdapter adapter, View view, int i) {
        listener.onClick(i);
    }

    @Override
    public void onClick(View view) {

    }
}
