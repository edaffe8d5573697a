/*
 * Row delegate for time items: uses the time layout and writes the TimeData text into its single
 * TextView.
 */
package app.announcement.adapter;

import android.widget.TextView;

import com.uf.bxt.R;
import com.uf.bxt.announcement.bean.TimeData;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeViewHolder;

public class TimeItemAdapter extends ItemViewDelegate {
    @Override
    protected int getLayoutId() {
        return R.layout.adapter_time_item;
    }

    @Override
    public void bindData(MultiTypeViewHolder viewHolder, Object item, int position) {
        TextView tvTime = viewHolder.getView(R.id.tv_time);
        // The cast holds because only TimeData items get view type 1, which builds this delegate.
        tvTime.setText(((TimeData) item).getTime());
    }
}
