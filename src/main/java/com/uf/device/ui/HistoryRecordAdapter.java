/*
 * Binds record rows for a BaseQuickAdapter list. convert joins the content text and the titles
 * into one body, fills four text views and wires clicks back through a single listener. The
 * listener is read at click time rather than when a row is bound, so it can be set after the rows
 * are shown.
 */
package com.uf.device.ui;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.device.R;
import com.uf.device.entity.HistoryRecordEntity;

import java.util.List;

/**
 * Rows of a device's history (type 1) or run records (type 2). A tap on the person opens the
 * person; a tap on the row of a history record opens its work order.
 */
public class HistoryRecordAdapter extends BaseQuickAdapter<HistoryRecordEntity.DataEntity, BaseViewHolder> {

    public interface OnHistoryClickListener {
        void onClick(int position);

        void onOrderClick(int position);
    }

    /**
     * Fixed at construction and read in convert, so every row of one adapter gets the same click
     * behaviour.
     */
    private final int type;
    private OnHistoryClickListener listener;

    public HistoryRecordAdapter(int layoutResId, List<HistoryRecordEntity.DataEntity> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    public void addOnClickListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRecordEntity.DataEntity item) {
        // Starts from opt_content, or from an empty builder when it is null or empty.
        StringBuilder content = new StringBuilder(TextUtils.isEmpty(item.getOpt_content()) ? "" : item.getOpt_content());
        if (item.getOpt_content_arr() != null) {
            for (HistoryRecordEntity.DataEntity.OptContentArrEntity entity : item.getOpt_content_arr()) {
                // Puts a newline only between parts. Content "A" with titles "B" and "C" gives
                // "A\nB\nC", while empty content gives "B\nC" with no leading blank line.
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(entity.getTitle());
            }
        }
        helper.setText(R.id.tv_title, item.getOpt_title())
                .setText(R.id.tv_name, item.getOpt_user_name())
                .setText(R.id.tv_time, item.getCreate_time_name())
                .setText(R.id.tv_content, content.toString());
        helper.getView(R.id.tv_name).setOnClickListener(v -> {
            if (listener != null) {
                // The adapter position counts header views, so subtracting the header count gives
                // the index into the data list. With one header, the first record at position 1
                // reports 0. Clicks made before a listener is set do nothing.
                listener.onClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        // Because type never changes after construction, either every row gets this row click or
        // none does.
        if (type == 1) {
            helper.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOrderClick(helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            });
        }
    }
}
