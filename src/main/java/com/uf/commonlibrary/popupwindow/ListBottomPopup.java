/*
 * Bottom popup that lists plain strings above a cancel row. A tapped row's index goes straight to
 * the listener, which must not be null, and the popup stays open unless the listener closes it.
 * Only the cancel view makes this class dismiss.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListBottomPopup extends BasePopupWindow implements View.OnClickListener {
    private OnItemSelectListener listener;
    /**
     * Kept for the layout manager built in initList.
     */
    private Context context;

    public ListBottomPopup(Context context, List<String> list, OnItemSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_list_bottom);
        setWidth(ScreenUtils.getAppScreenWidth());
        this.context = context;
        this.listener = listener;
        setPopupGravity(Gravity.BOTTOM);
        initList(list);
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        listener.onClick(position);
    }

    private void initList(List list) {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.item_pop_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                convertItem(helper, (String) item);
            }

            protected void convertItem(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
                // In this adapter library, setGone's flag means visible, so the divider is hidden
                // on the first row and shown on every later one.
                if (helper.getAdapterPosition()==0){
                    helper.setGone(R.id.v_divider,false);
                }else {
                    helper.setGone(R.id.v_divider,true);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public interface OnItemSelectListener {
        void onClick(int position);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
