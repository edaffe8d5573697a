/*
 * Shows a full-width bottom popup that lists the names of IdNameBean items in a vertical
 * RecyclerView. A tapped row is reported to the OnItemSelectListener by its adapter position, not
 * by the bean. The constructor sets the content view before calling initList, because initList
 * looks up the RecyclerView and the cancel TextView in that layout. Only the cancel button
 * dismisses the popup, so a row tap leaves closing it to the caller.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.IdNameBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SqListPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Kept so that initList can build the LinearLayoutManager after the constructor has stored it.
     */
    private Context context;
    private OnItemSelectListener listener;

    public SqListPopup(Context context, List<IdNameBean> list, OnItemSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_list_bottom);
        setWidth(ScreenUtils.getAppScreenWidth());
        this.context = context;
        this.listener = listener;
        setPopupGravity(Gravity.BOTTOM);
        initList(list);
    }

    /**
     * The raw List goes straight to the adapter, so its elements must be IdNameBean instances when
     * rows bind, or the typed convert call fails on the cast.
     */
    private void initList(final List list) {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerview);
        BaseQuickAdapter<IdNameBean, BaseViewHolder> mAdapter
                = new BaseQuickAdapter<IdNameBean, BaseViewHolder>(R.layout.item_pop_list, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, IdNameBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // The row at adapter position 0 gets the opposite v_divider visibility from every
                // other row, so the top item is drawn differently from the rest.
                if (helper.getAbsoluteAdapterPosition() == 0) {
                    helper.setGone(R.id.v_divider, false);
                } else {
                    helper.setGone(R.id.v_divider, true);
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        // The lambda forwards only the position; onItemClick ignores the adapter and the view.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        TextView mTvCancel = findViewById(R.id.tv_cancel);
        //设置取消按钮监听事件
        mTvCancel.setOnClickListener(this);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // The listener is not null-checked here, so the constructor must be given one.
        listener.onClick(position);
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancel is handled, because this class registers itself on no other view.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    //列表条目点击回调，返回点击的位置
    public interface OnItemSelectListener {
        void onClick(int selectedPos);
    }
}
