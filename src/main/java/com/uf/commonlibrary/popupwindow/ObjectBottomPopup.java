/*
 * Shows a full-width list of FileEntity names that slides up from the bottom, with cancel and
 * reset buttons beneath it. The constructor loads the layout, sizes and positions the window, then
 * builds the list and wires the buttons. Row taps and the reset button report to the single
 * OnObjectSelectListener. Only cancel and reset close the popup; a row tap leaves it open for the
 * caller to handle.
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
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择对象底部弹窗
 */
public class ObjectBottomPopup extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    /**
     * Must be non-null: row taps and reset call it directly, with no check.
     */
    private OnObjectSelectListener listener;

    public interface OnObjectSelectListener {
        /**
         * Receives the 0-based position of the tapped row in the list passed to the constructor.
         */
        void onClick(int select);
        void onResetClick();
    }

    public ObjectBottomPopup(Context context, List<FileEntity> data, OnObjectSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_object_list_bottom);
        setWidth(ScreenUtils.getAppScreenWidth());
        this.context = context;
        this.listener = listener;
        //底部弹出
        setPopupGravity(Gravity.BOTTOM);
        // Runs after setContentView, so the findViewById calls inside initList can find the
        // recyclerview, tv_cancel and tv_reset views.
        initList(data);
    }

    /**
     * 列表子项点击
     *
     * @param adapter adapter
     * @param view    点击的view
     * @param i       点击的子项索引
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Passes only the position. It does not dismiss, so the popup stays visible until the
        // caller acts.
        listener.onClick(i);
    }

    /**
     * 初始化列表
     *
     * @param data 数据源
     */
    @SuppressWarnings("unchecked")
    private void initList(List data) {
        RecyclerView rv = findViewById(R.id.recyclerview);
        //创建adapter
        BaseQuickAdapter adapter = new BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_pop_list, data) {
            @Override
            protected void convert(BaseViewHolder helper, FileEntity item) {
                bindItem(helper, item);
            }

            /**
             * 绑定子项
             */
            protected void bindItem(BaseViewHolder helper, FileEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                // The first row gets a different v_divider visibility from every row below it, so
                // the list shows no divider above its top item.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.v_divider, false);
                } else {
                    helper.setGone(R.id.v_divider, true);
                }
            }
        };
        //设置线性布局
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, i) -> onItemClick(adapter1, view, i));

        //底部两个按钮，取消和重置
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_reset = findViewById(R.id.tv_reset);
        tv_cancel.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if ( viewId == R.id.tv_cancel) {
            dismiss();
        } else if (viewId == R.id.tv_reset) {
            //通知重置后关闭弹窗
            listener.onResetClick();
            dismiss();
        }
    }
}
