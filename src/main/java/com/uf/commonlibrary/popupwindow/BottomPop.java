/*
 * Bottom action sheet that lists BottomPopBean titles in a rounded list with dividers, plus a
 * cancel row, across the app screen width; tapping outside also closes it. A row tap sends the row
 * index and that bean's tag to the listener given through setOnItemClickListener, and the popup
 * does not dismiss itself on a row tap.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.BottomPopBean;
import com.uf.commonlibrary.widget.DividerItemDecoration2;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.util.DrawableUtils;

/**
 * description：底部选项popWindow
 */
public class BottomPop extends BasePopupWindow {
    /**
     * May stay null, in which case row taps are ignored.
     */
    private OnOptionClickListener listener;

    public BottomPop(Context context, List<BottomPopBean> list) {
        super(context);
        setContentView(R.layout.pop_bottom);
        setWidth(ScreenUtils.getAppScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        RecyclerView rvOption = findViewById(R.id.rv_option);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // The list and the cancel row both get a white background with corner value 13.
        rvOption.setBackground(DrawableUtils.getRoundDrawable(getContext(), R.color.white, 13));
        tvCancel.setBackground(DrawableUtils.getRoundDrawable(getContext(), R.color.white, 13));
        tvCancel.setOnClickListener(this::onCancelClick);
        rvOption.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOption.addItemDecoration(new DividerItemDecoration2(getContext(), context.getResources().getDimensionPixelSize(R.dimen.dp_0_5), null, false));
        setupAdapter(rvOption, list);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * adapter1 receives the adapter built in setupAdapter, and the tag is read from its data at
     * the tapped position, so every item must be a BottomPopBean.
     */
    private void onItemClick(BaseQuickAdapter adapter1, BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.click(position, ((BottomPopBean) adapter1.getData().get(position)).getTag());
        }
    }

    /**
     * list is raw; items are cast to BottomPopBean in convert, so any other type fails when the
     * row binds.
     */
    private void setupAdapter(RecyclerView rvOption, List list) {
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.item_pop_bottom, list) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                convertItem(helper, (BottomPopBean) item);
            }

            protected void convertItem(BaseViewHolder helper, BottomPopBean bean) {
                helper.setText(R.id.tv_opt, bean.getTitle());
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The outer adapter goes first and the callback's adapter second; onItemClick reads
            // only the first.
            BottomPop.this.onItemClick(adapter, adapter1, view, position);
        });
        rvOption.setAdapter(adapter);
    }


    /**
     * Replaces any earlier listener; taps made before one is set are dropped.
     */
    public void setOnItemClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    public interface OnOptionClickListener {
        void click(int position, String tag);
    }
}
