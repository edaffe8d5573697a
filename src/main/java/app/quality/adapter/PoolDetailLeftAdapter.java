/*
 * Left-hand selector of a pool detail: each row shows an order item name and a record/norm count,
 * and one row is highlighted as selected. setData loads the order list and at once reports the
 * current row to the listener, and a tap on a different row moves the highlight and reports that
 * row, so the listener hears of the selection both on load and on change. selectedPosition is the
 * state shared by setData, selectItem and onBindViewHolder.
 */
package app.quality.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.quality.R;
import com.uf.quality.entity.PoolDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class PoolDetailLeftAdapter extends RecyclerView.Adapter<PoolDetailLeftAdapter.PoolDetailViewHolder> {

    private List<PoolDetailEntity.DataEntity.OrderListsEntity> items = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted and reported on the first load.
     */
    private int selectedPosition = 0;
    private OnLeftItemClickListener onLeftItemClickListener = null;

    /**
     * A tap on the row already selected does nothing, and so does any tap while no listener is
     * set; otherwise the selection moves and all rows redraw so the old and new highlight both
     * update.
     */
    private void selectItem(int position, PoolDetailEntity.DataEntity.OrderListsEntity item, View view) {
        if (onLeftItemClickListener != null && selectedPosition!=position){
            selectedPosition = position;
            onLeftItemClickListener.onLeftItemClick(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(PoolDetailEntity entity) {
        List<PoolDetailEntity.DataEntity.OrderListsEntity> order_lists = entity.getData().getOrder_lists();
        if (order_lists != null) {
            items.clear();
            items.addAll(order_lists);
            if (selectedPosition >= items.size()) {
                selectedPosition = 0;
            }
            notifyDataSetChanged();
        }
        // Reports the current selection without a click. The listener must be set before data
        // arrives. selectedPosition is kept, and reset to the first row only if it falls outside the new list.
        if(items.size()>0){
            onLeftItemClickListener.onLeftItemClick(items.get(selectedPosition));
        }
    }

    public interface OnLeftItemClickListener {
        void onLeftItemClick(PoolDetailEntity.DataEntity.OrderListsEntity item);
    }

    public void setOnLeftItemClickListener(OnLeftItemClickListener listener) {
        this.onLeftItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PoolDetailViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PoolDetailEntity.DataEntity.OrderListsEntity item = items.get(position);
        holder.tvName.setText(item.getItem_name());
        // Shows progress as record_num/norm_num, so 2 recorded of 5 norms reads "2/5".
        holder.tvNum.setText(item.getRecord_num() + "/" + item.getNorm_num());
        // The selected row gets a gray background with blue text and a blue indicator line; other
        // rows are white with dark text, and their line is white so it blends in.
        if (selectedPosition == position){
            holder.llBack.setBackgroundColor(Color.parseColor("#F0F2F5"));
            holder.tvName.setTextColor(Color.parseColor("#0065FF"));
            holder.tvNum.setTextColor(Color.parseColor("#0065FF"));
            holder.lineView.setBackgroundColor(Color.parseColor("#0065FF"));
        } else {
            holder.llBack.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvName.setTextColor(Color.parseColor("#2C3746"));
            holder.tvNum.setTextColor(Color.parseColor("#2C3746"));
            holder.lineView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The captured position stays accurate because every selection change calls
        // notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener((View view) -> selectItem(position, item, view));
    }

    @NonNull
    @Override
    public PoolDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.quality_item_detailleft, parent, false);
        return new PoolDetailViewHolder(view);
    }

    class PoolDetailViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llBack;
        TextView tvName;
        TextView tvNum;
        View lineView;

        public PoolDetailViewHolder(View itemView) {
            super(itemView);
            llBack = itemView.findViewById(R.id.llBack);
            tvName = itemView.findViewById(R.id.tv1);
            tvNum = itemView.findViewById(R.id.tv2);
            lineView = itemView.findViewById(R.id.line);
        }
    }

}
