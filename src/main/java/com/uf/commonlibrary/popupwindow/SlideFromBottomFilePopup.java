/*
 * Shows a bottom list of FileItem names with a cancel button. Row taps report the tapped position
 * to FileClickListener and leave the popup open. Cancel dismisses it without any callback.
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
import com.uf.commonlibrary.bean.FileItem;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 附件选择等底部弹出窗
 */
public class SlideFromBottomFilePopup extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    /**
     * Must be non-null, since onItemClick calls it without a check.
     */
    private FileClickListener listener;

    public interface FileClickListener {
        void onClick(int selected);
    }

    public SlideFromBottomFilePopup(Context context, List<FileItem> data, FileClickListener listener) {
        super(context);
        setContentView(R.layout.pop_slide_bottom_file);
        this.context = context;
        setWidth(ScreenUtils.getAppScreenWidth());
        this.listener = listener;
        //底部弹出
        setPopupGravity(Gravity.BOTTOM);
        // Called after setContentView, so recyclerview and tv_cancel can be found.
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
        // Forwards only the index, a position in the data list given to the constructor.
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
        // Elements of the raw list are bound as FileItem, so any other type fails when its row is
        // converted.
        BaseQuickAdapter adapter = new BaseQuickAdapter<FileItem, BaseViewHolder>(R.layout.item_pop_list, data) {
            @Override
            protected void convert(BaseViewHolder helper, FileItem item) {
                bindItem(helper, item);
            }

            /**
             * 绑定子项
             */
            protected void bindItem(BaseViewHolder helper, FileItem item) {
                helper.setText(R.id.tv_name, item.getFile_name());
                // The divider's visibility is keyed to the binding adapter position, which lets
                // row 0 be shown differently from the rows under it.
                if (helper.getBindingAdapterPosition() == 0) {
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
        TextView cancelTxt = findViewById(R.id.tv_cancel);
        cancelTxt.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The popup implements OnClickListener only for cancel, and tv_cancel is the only view
        // wired to it here.
        if (viewId == R.id.tv_cancel) {
            dismiss();
        }
    }
}
