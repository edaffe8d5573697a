/*
 * Bottom sheet that shows a titled single-choice list of ItemFilter entries, capped at two thirds
 * of the screen height. Tapping a row marks it selected and clears the flag on all others in the
 * caller's list, then remembers that item and its index. Confirm passes them to the listener and
 * always dismisses.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.ItemFilter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description 底部显示的单选pop
 */
public class EnergyCustomPop extends BasePopupWindow {
    private OnFilterSelectListener listener;
    private List<ItemFilter> filters;
    /**
     * Set only by a tap in this popup, so an item that arrives already selected shows blue but is
     * not reported unless tapped.
     */
    private ItemFilter itemFilter;
    private String title;
    private int position;


    public EnergyCustomPop(Context context, String title, List<ItemFilter> filters, OnFilterSelectListener listener) {
        super(context);
        setContentView(R.layout.dialog_bottom_sheet);
        this.filters = filters;
        this.listener = listener;
        this.title = title;
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        // E.g. a 2400px display caps the sheet at 1600px.
        int height = getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
        setMaxHeight(height);
        setWidth(ScreenUtils.getAppScreenWidth());
        initViews();
    }

    private void initViews() {
        Button btnConfirm = findViewById(R.id.btn_confirm);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the caller's list directly, so the selection flags set below show on the next bind
        // and stay on the caller's objects.
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.custom_tost, filters) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                convertItem(helper, (ItemFilter) item);
            }

            protected void convertItem(BaseViewHolder helper, ItemFilter item) {
                helper.setText(R.id.tv_content, item.getName());
                //已选中的项显示为蓝色
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.tab_color_blue));
                } else {
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.home_item_text1));
                }
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemSelected(adapter1, view, position);
        });
        recyclerView.setAdapter(adapter);
        btnConfirm.setOnClickListener(v -> onConfirm(v));
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Exactly one item ends up selected; tapping a row that is already selected keeps it
        // selected.
        for (int i = 0; i < filters.size(); i++) {
            ItemFilter itemFilter = filters.get(i);
            if (position == i) {
                itemFilter.setSelected(true);
                this.itemFilter = itemFilter;
                this.position = position;
            } else {
                itemFilter.setSelected(false);
            }
        }
        // Rebinds every row so the old choice loses its blue colour.
        adapter.notifyDataSetChanged();
    }

    private void onConfirm(View view) {
        if (listener != null) {
            // If nothing was tapped, no callback is made, but the popup still dismisses below.
            if (ObjectUtils.isNotEmpty(itemFilter)) {
                listener.onClick(itemFilter, position);
            }
        }
        dismiss();
    }

    public interface OnFilterSelectListener {
        void onClick(ItemFilter itemFilter, int position);
    }
}
